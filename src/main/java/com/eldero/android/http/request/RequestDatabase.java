package com.eldero.android.http.request;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The device's store of cached answers (table request: flag, data), behind requestDao().
 */
public class RequestDatabase extends SQLiteOpenHelper {
    private static volatile RequestDatabase instance;
    private final RequestDao dao = new RequestDao();

    private RequestDatabase(Context context) {
        super(context, "request.db", null, 1);
    }

    public static RequestDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (RequestDatabase.class) {
                if (instance == null) {
                    instance = new RequestDatabase(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE request (flag TEXT PRIMARY KEY, data TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public RequestDao requestDao() {
        return dao;
    }

    /** Reads and writes rows of the request table. */
    public class RequestDao {
        /** The row stored under flag, or null. */
        public RequestBean query(String flag) {
            try (Cursor c = getReadableDatabase().rawQuery("SELECT flag, data FROM request WHERE flag = ?", new String[]{flag})) {
                if (!c.moveToFirst()) {
                    return null;
                }
                RequestBean bean = new RequestBean();
                bean.setFlag(c.getString(0));
                bean.setData(c.getString(1));
                return bean;
            }
        }

        public void insert(RequestBean bean) {
            ContentValues values = new ContentValues();
            values.put("flag", bean.getFlag());
            values.put("data", bean.getData());
            getWritableDatabase().insertWithOnConflict("request", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }
}
