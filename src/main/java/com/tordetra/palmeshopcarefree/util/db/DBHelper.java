package com.tordetra.palmeshopcarefree.util.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's own SQLite file for OrderRecordDB: table OrderRecord holds the recent order records
 * (OrderRecordData, a Base64 text of the serialized record) under an autoincrement id.
 */
public class DBHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "palmeshop.db";
    private static final int DB_VERSION = 1;

    private static volatile DBHelper dbHelper;

    private DBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public static DBHelper getInstance(Context context) {
        if (dbHelper == null) {
            synchronized (DBHelper.class) {
                if (dbHelper == null) {
                    dbHelper = new DBHelper(context.getApplicationContext());
                }
            }
        }
        return dbHelper;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table if not exists OrderRecord ("
                + "id integer primary key autoincrement, "
                + "OrderRecordData text, "
                + "ProdCateId text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("drop table if exists OrderRecord");
        onCreate(db);
    }
}
