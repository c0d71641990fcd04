// Stand-in for org.litepal.FluentQuery of LitePal (not served): LitePal.where(..) with optional
// order, limit and offset, ended by find(Class). The where text is SQL with ? marks; its values are
// passed as parameters.
package org.litepal;

import java.util.List;

public class FluentQuery {
    String[] mConditions;
    String mOrderBy;
    String mLimit;
    String mOffset;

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

    public FluentQuery offset(int value) {
        mOffset = String.valueOf(value);
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        // SQLite's "offset,limit" form; a negative limit means no limit.
        String limit = mOffset == null ? mLimit : mOffset + "," + (mLimit == null ? "-1" : mLimit);
        return LitePal.query(modelClass, mConditions, mOrderBy, limit);
    }
}
