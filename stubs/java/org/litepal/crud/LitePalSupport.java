// Stand-in for org.litepal.crud.LitePalSupport of LitePal (not served): the base of the app's
// stored classes. save() inserts the object as a row of its class's table (or updates its row
// once saved) and writes the new row id into the object's "id" field; see org.litepal.LitePal.
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {
    long baseObjId;

    public boolean save() {
        return LitePal.saveObject(this);
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    public long getBaseObjId() {
        return baseObjId;
    }

    public void assignBaseObjId(long id) {
        baseObjId = id;
    }
}
