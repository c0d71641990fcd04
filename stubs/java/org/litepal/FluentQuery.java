// Stand-in for org.litepal.FluentQuery of LitePal (not served): LitePal.where(..) with optional
// order and limit, ended by find(Class). The where text is SQL with ? marks; its values are
// passed as parameters.
package org.litepal;

import java.util.List;

public class FluentQuery {
    String[] mConditions;
    String mOrderBy;
    String mLimit;

    FluentQuery() {
    }

    public FluentQuery order(String column) {
        mOrderBy = column;
        return this;
    }

    public FluentQuery limit(int value) {
        mLimit = String.valueOf(value);
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return LitePal.query(modelClass, mConditions, mOrderBy, mLimit);
    }
}
