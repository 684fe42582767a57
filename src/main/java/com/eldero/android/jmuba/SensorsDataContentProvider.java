package com.eldero.android.jmuba;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

/**
 * The session state of the automatic tracking, shared by all processes of the app: whether an
 * activity has started (app_start), whether AppEnd was reported (app_end_state) and when the last
 * activity paused (app_paused_time). A write of app_start is announced to the observers of its
 * URI. Authority: the package name + ".SensorsDataContentProvider".
 */
public class SensorsDataContentProvider extends ContentProvider {

    static final String APP_START = "app_start";
    static final String APP_END_STATE = "app_end_state";
    static final String APP_PAUSED_TIME = "app_paused_time";

    private SharedPreferences mPreferences;

    @Override
    public boolean onCreate() {
        Context context = getContext();
        if (context != null) {
            mPreferences = context.getSharedPreferences("com.eldero.android.jmuba.SensorsData", Context.MODE_PRIVATE);
        }
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String key = uri.getLastPathSegment();
        if (mPreferences == null || values == null || key == null) {
            return uri;
        }
        SharedPreferences.Editor editor = mPreferences.edit();
        switch (key) {
            case APP_START:
            case APP_END_STATE:
                editor.putBoolean(key, Boolean.TRUE.equals(values.getAsBoolean(key)));
                break;
            case APP_PAUSED_TIME:
                Long time = values.getAsLong(key);
                editor.putLong(key, time == null ? 0L : time);
                break;
            default:
                return uri;
        }
        editor.apply();
        if (APP_START.equals(key) && getContext() != null) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return uri;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String key = uri.getLastPathSegment();
        if (mPreferences == null || key == null) {
            return null;
        }
        MatrixCursor cursor = new MatrixCursor(new String[]{key});
        switch (key) {
            case APP_START:
                cursor.addRow(new Object[]{mPreferences.getBoolean(key, false) ? 1 : 0});
                break;
            case APP_END_STATE:
                // no AppEnd reported yet counts as ended, so the first start reports AppStart
                cursor.addRow(new Object[]{mPreferences.getBoolean(key, true) ? 1 : 0});
                break;
            case APP_PAUSED_TIME:
                cursor.addRow(new Object[]{mPreferences.getLong(key, 0L)});
                break;
            default:
                return null;
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
