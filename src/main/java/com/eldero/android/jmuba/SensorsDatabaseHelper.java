package com.eldero.android.jmuba;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Reads and writes the session state kept by SensorsDataContentProvider. Without the provider the
 * reads answer the defaults: not started, AppEnd reported, paused at time 0.
 */
public class SensorsDatabaseHelper {

    private final ContentResolver mContentResolver;
    private final Uri mAppStart;
    private final Uri mAppEndState;
    private final Uri mAppPausedTime;

    public SensorsDatabaseHelper(Context context, String packageName) {
        mContentResolver = context.getContentResolver();
        Uri base = Uri.parse("content://" + packageName + ".SensorsDataContentProvider");
        mAppStart = Uri.withAppendedPath(base, SensorsDataContentProvider.APP_START);
        mAppEndState = Uri.withAppendedPath(base, SensorsDataContentProvider.APP_END_STATE);
        mAppPausedTime = Uri.withAppendedPath(base, SensorsDataContentProvider.APP_PAUSED_TIME);
    }

    /** Its observers hear every commitAppStart. */
    public Uri getAppStartUri() {
        return mAppStart;
    }

    public void commitAppStart(boolean appStart) {
        ContentValues values = new ContentValues();
        values.put(SensorsDataContentProvider.APP_START, appStart);
        insert(mAppStart, values);
    }

    public void commitAppPausedTime(long pausedTime) {
        ContentValues values = new ContentValues();
        values.put(SensorsDataContentProvider.APP_PAUSED_TIME, pausedTime);
        insert(mAppPausedTime, values);
    }

    public long getAppPausedTime() {
        Cursor cursor = query(mAppPausedTime);
        if (cursor == null) {
            return 0;
        }
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        } finally {
            cursor.close();
        }
    }

    public void commitAppEndEventState(boolean appEndState) {
        ContentValues values = new ContentValues();
        values.put(SensorsDataContentProvider.APP_END_STATE, appEndState);
        insert(mAppEndState, values);
    }

    public boolean getAppEndEventState() {
        Cursor cursor = query(mAppEndState);
        if (cursor == null) {
            return true;
        }
        try {
            return !cursor.moveToFirst() || cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    private void insert(Uri uri, ContentValues values) {
        try {
            mContentResolver.insert(uri, values);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    private Cursor query(Uri uri) {
        try {
            return mContentResolver.query(uri, null, null, null, null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }
}
