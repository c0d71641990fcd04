/*
 * Keeps a short history of recent orders in the OrderRecord SQLite table, where each row holds one
 * serialized OrderRecord in its OrderRecordData column. init opens a writable database through
 * DBHelper and stores it in a static field that every other method shares, so init must run before
 * any of them. insert first removes older rows whose decoded record has the same car code, then
 * drops the oldest row when nine or more remain, then appends the new row. findAll reads rows
 * newest first and decodes each one that is not empty.
 */
package com.tordetra.palmeshopcarefree.util.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.entity.OrderRecord;
import com.tordetra.palmeshopcarefree.entity.OrderRecordDBUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderRecordDB {
    Context context;
    static DBHelper dbHelper;

    /**
     * Shared by all static methods and opened only once, by the first init call; before that it is
     * null.
     */
    static SQLiteDatabase db;

    public static OrderRecordDB init(Context context) {
        dbHelper = DBHelper.getInstance(context);
        if (db == null) {
            db = dbHelper.getWritableDatabase();
        }
        return null;
    }

    public static void insert(String OrderRecordData, String carCode) {
        // The decoded record's car code is compared with carCode, so there is at most one history
        // entry per car; the carCode argument itself is never stored.
        List<OrderRecordDBUtil> orderRecordDBUtils = findAll();
        for (int i = 0; i < orderRecordDBUtils.size(); i++) {
            if (orderRecordDBUtils.get(i).getOrderRecor().getCar().getCarCode()!=null&&orderRecordDBUtils.get(i).getOrderRecor().getCar().getCarCode().equals(carCode)) {
                deleteById(orderRecordDBUtils.get(i).getId());
            }
        }
        // The list is read again because the deletions above changed it, and the size check below
        // must see the current rows.
        orderRecordDBUtils = findAll();
        // findAll sorts by descending id, so the last element is the oldest row. With nine rows,
        // one is removed and the insert brings the count back to nine. Only one row is removed per
        // call.
        if (orderRecordDBUtils.size()>=9){
            deleteById(orderRecordDBUtils.get(orderRecordDBUtils.size() - 1).getId());
        }

        db.execSQL("insert into OrderRecord (OrderRecordData) values(?)",
                new Object[]{OrderRecordData});
    }

    public static void update(int id, String OrderRecordData) {
        db.execSQL("update OrderRecord set OrderRecordData=? where id=?",
                new Object[]{OrderRecordData, id});
    }

    public static void deleteById(int id) {
        db.execSQL("delete from OrderRecord where id=?",new Object[]{id});
    }

    public static void delete(){
        db.execSQL("delete from OrderRecord");
    }


    /**
     * 查询所有数据
     *
     * @return List<OrderRecordDBUtil>
     */
    public static List<OrderRecordDBUtil> findAll() {
        // Descending id puts the newest row first, which the trimming in insert relies on.
        Cursor cursor = db.rawQuery("select * from OrderRecord order by id desc", null);
        List<OrderRecordDBUtil> list = new ArrayList<OrderRecordDBUtil>();
        while (cursor.moveToNext()) {
            int id = cursor.getInt(cursor.getColumnIndex("id"));
            String OrderRecordData = cursor.getString(cursor.getColumnIndex("OrderRecordData"));
            // Rows with null or empty data are skipped, so ids of such rows never reach callers.
            if (OrderRecordData != null && !OrderRecordData.equals("")) {
                OrderRecordDBUtil orderRecordDBUtil = new OrderRecordDBUtil();
                orderRecordDBUtil.setId(id);
                // The stored string is turned back into an object by Util.getBase64Object and cast
                // to OrderRecord.
                orderRecordDBUtil.setOrderRecor((OrderRecord) Util.getBase64Object(OrderRecordData));
                list.add(orderRecordDBUtil);
            }
        }
        cursor.close();
        return list;
    }

    public static boolean findById(String ProdCateId) {
        Cursor cursor = db.rawQuery("select * from OrderRecord where ProdCateId=?", new String[]{ProdCateId});
        if (cursor.moveToNext()) {
            cursor.close();
            return true;
        }
        cursor.close();
        return false;
    }
}
