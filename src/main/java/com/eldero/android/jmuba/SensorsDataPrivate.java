/*
 * Collects analytics events for an Android app: activity lifecycle callbacks emit app-start,
 * app-end and screen-view events, and a click hook reports the tapped view chain with its
 * coordinates. Session boundaries depend on state kept in SensorsDatabaseHelper, namely the last
 * pause time and an app-end flag. A 30-second CountDownTimer started on each pause emits the end
 * event unless a change on the helper's app-start URI cancels it first.
 * registerActivityLifecycleCallbacks must run before registerActivityStateObserver, because the
 * observer dereferences mDatabaseHelper, which only the former creates. All state is static and
 * shared by every caller.
 */
package com.eldero.android.jmuba;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;

import com.eldero.android.base.BaseConfig;
import com.eldero.android.complat.StringUtils;
import com.eldero.android.http.utils.AMapLocationUtils;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsDataPrivate {

    /**
     * Shared by mergeJSONObject; SimpleDateFormat keeps mutable state, so every format call is
     * wrapped in a synchronized block on this instance.
     */
    private static final SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA);
    /**
     * Holds canonical class names; duplicates are allowed, and removeIgnoredActivity drops only
     * one occurrence per call.
     */
    private static final List<String> mIgnoredActivities = new ArrayList<>();
    /**
     * 30,000 ms, used both as the timer length and as the pause-to-start gap that forces an AppEnd
     * in onActivityStarted.
     */
    private static final int SESSION_INTERVAL_TIME = 30 * 1000;
    /**
     * Only getSessionId assigns it, and nothing in this class resets it once it is set.
     */
    private static String sessionId;
    /**
     * The last paused activity, held weakly so the pending timer does not keep it alive;
     * trackAppEnd sets it back to null after reporting.
     */
    private static WeakReference<Activity> mCurrentActivity;
    /**
     * Stays null until registerActivityLifecycleCallbacks runs; every lifecycle callback and the
     * observer dereference it.
     */
    private static SensorsDatabaseHelper mDatabaseHelper;
    /**
     * Created together with the helper; onActivityPaused starts it and the content observer
     * cancels it.
     */
    private static CountDownTimer countDownTimer;

    /**
     * Called from onActivityCreated; places a SensorsDataAppClickOverlayLayout over the entire
     * window with elevation 999 so it is drawn above the content. Any exception is printed and
     * swallowed, so activity creation carries on.
     */
    private static void addSensorsDataTrackLayout(final Activity activity) {
        try {
            final View rootView = activity.getWindow().getDecorView();
            rootView.setDrawingCacheEnabled(true);
            rootView.buildDrawingCache(true);
            rootView.getDrawingCache();
            // Only a ViewGroup decor view can take a child; for any other decor view nothing is
            // added.
            if (rootView instanceof ViewGroup) {
                final ViewGroup rootViewGroup = (ViewGroup) rootView;
                SensorsDataAppClickOverlayLayout layout = new SensorsDataAppClickOverlayLayout(activity);
                rootViewGroup.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                layout.setElevation(999f);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null for a null view, for a context chain that reaches a non-wrapper without finding
     * an Activity, and when any step throws.
     */
    private static Activity getActivityFromView(View view) {
        if (null == view) {
            return null;
        }

        Activity activity = null;

        try {
            Context context = view.getContext();
            if (null != context) {
                if (context instanceof Activity) {
                    activity = (Activity) context;
                } else if (context instanceof ContextWrapper) {
                    // Unwrap nested ContextWrappers until an Activity is found
                    while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                        context = ((ContextWrapper) context).getBaseContext();
                    }
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return activity;
    }

    /**
     * Returns an empty string if the settings lookup throws; otherwise it returns whatever
     * Settings.Secure returns.
     */
    @SuppressLint("HardwareIds")
    public static String getAndroidID(Context context) {
        String id = "";
        try {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    /**
     * Builds a fresh map on each call and returns it as a read-only view, so any put by a caller
     * throws. Calling it also creates the session id if none exists yet.
     */
    public static Map<String, Object> getDeviceInfo(Context context) {
        final Map<String, Object> deviceInfo = new HashMap<>();
        // Plain concatenation of the three location fields, with no separator between them.
        String region = AMapLocationUtils.province + AMapLocationUtils.locationCity + AMapLocationUtils.district;
        deviceInfo.put("webid", BaseConfig.SITEID);
        deviceInfo.put("triggerTime", 0);
        deviceInfo.put("trench", "2");
        deviceInfo.put("region", region);
        deviceInfo.put("appName", BaseConfig.APP_NAME);
        deviceInfo.put("version", BaseConfig.VERSION_NAME);
        deviceInfo.put("channelid", BaseConfig.JMUBA_CHANNEL_ID);
        deviceInfo.put("platformName", BaseConfig.JMUBA_PLATFORM_ID);

        {
            // Pixel size from the current display metrics; screen_y holds the height and screen_x
            // the width.
            final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            deviceInfo.put("screen_y", displayMetrics.heightPixels);
            deviceInfo.put("screen_x", displayMetrics.widthPixels);
        }
        deviceInfo.put("system_type", "Android");
        deviceInfo.put("controler_name", "");
        deviceInfo.put("categoryId", "");
        deviceInfo.put("itemId", "");

        {
            {
                String androidOSString = android.os.Build.VERSION.RELEASE;
                if (androidOSString == null) {
                    androidOSString = "UNKNOWN";
                }
                deviceInfo.put("system_version", androidOSString);
            }

            {
                String manufacturer = android.os.Build.MANUFACTURER;
                if (manufacturer == null) {
                    manufacturer = "UNKNOWN";
                }
                deviceInfo.put("manufacturer", manufacturer);
            }

            {
                // A null or empty model becomes "UNKNOWN"; any other value is stored with
                // surrounding whitespace trimmed.
                String model = Build.MODEL;
                if (!TextUtils.isEmpty(model)) {
                    model = model.trim();
                } else {
                    model = "UNKNOWN";
                }
                deviceInfo.put("model", model);
            }

            deviceInfo.put("sessionid", getSessionId());
        }
        return Collections.unmodifiableMap(deviceInfo);
    }

    /**
     * Builds the id lazily from 32 characters, each drawn uniformly from 62 letters and digits.
     * Later calls return the same string, since it is rebuilt only when StringUtils.isEmpty
     * reports it empty.
     */
    public static String getSessionId() {
        if (StringUtils.isEmpty(sessionId)) {
            Random rand = new Random();
            StringBuilder ret = new StringBuilder();
            String str = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
            for (int i = 0; i < 32; i++) {
                int index = rand.nextInt(str.length());
                ret.append(str.charAt(index));
            }
            sessionId = ret.toString();
        }
        return sessionId;
    }

    /**
     * A null class is ignored; otherwise its canonical name is what trackAppViewScreen matches
     * against.
     */
    public static void ignoreAutoTrackActivity(Class<?> activity) {
        if (activity == null) {
            return;
        }
        mIgnoredActivities.add(activity.getCanonicalName());
    }

    /**
     * Copies every key of source into dest and overwrites any key that already exists there. Date
     * values are stored as text in the yyyy-MM-dd HH:mm:ss.SSS pattern, and every other value is
     * copied through unchanged.
     */
    public static void mergeJSONObject(final JSONObject source, JSONObject dest) throws JSONException {
        Iterator<String> superPropertiesIterator = source.keys();
        while (superPropertiesIterator.hasNext()) {
            String key = superPropertiesIterator.next();
            Object value = source.get(key);
            if (value instanceof Date) {
                synchronized (mDateFormat) {
                    dest.put(key, mDateFormat.format((Date) value));
                }
            } else {
                dest.put(key, value);
            }
        }
    }

    /**
     * Creates the helper and the session timer, then installs the callbacks; call it once, and
     * before registerActivityStateObserver.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public static void registerActivityLifecycleCallbacks(Application application) {
        mDatabaseHelper = new SensorsDatabaseHelper(application.getApplicationContext(), application.getPackageName());
        // Ticks are ignored; only onFinish matters, and it reports AppEnd for the last paused
        // activity once 30 s pass without the timer being cancelled.
        countDownTimer = new CountDownTimer(SESSION_INTERVAL_TIME, 10000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // The field is null before the first pause and after an end has been reported; a
                // cleared weak reference passes null on, and trackAppEnd ignores null.
                if (mCurrentActivity != null)
                    trackAppEnd(mCurrentActivity.get());
            }
        };
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                addSensorsDataTrackLayout(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                Log.i("fhj", "onActivityStarted: " + activity.getClass().getSimpleName());
                mDatabaseHelper.commitAppStart(true);
                // Example: a pause at time t followed by a start at t+45,000 ms gives a gap of
                // 45,000, which exceeds 30,000, so if no end was logged yet, AppEnd is emitted
                // here for the starting activity.
                if (System.currentTimeMillis() - mDatabaseHelper.getAppPausedTime() > SESSION_INTERVAL_TIME && !mDatabaseHelper.getAppEndEventState()) {
                    trackAppEnd(activity);
                }

                // After any end, whether from the check above or from the timer, the flag is
                // cleared and exactly one AppStart follows on this start.
                if (mDatabaseHelper.getAppEndEventState()) {
                    mDatabaseHelper.commitAppEndEventState(false);
                    trackAppStart(activity);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Every resume counts as a screen view, including a return from another activity
                // of the same app.
                trackAppViewScreen(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // Remembers this activity for the timer's onFinish and records the pause time that
                // the gap check in onActivityStarted reads.
                mCurrentActivity = new WeakReference<>(activity);
                countDownTimer.start();
                mDatabaseHelper.commitAppPausedTime(System.currentTimeMillis());
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    public static void registerActivityStateObserver(Application application) {
        // Cancels the pending end timer when the helper's app-start URI reports a change, so a
        // pause followed by another start inside 30 s does not end the session. new Handler()
        // binds to the calling thread's Looper, so this must run on a thread that has one.
        application.getContentResolver().registerContentObserver(mDatabaseHelper.getAppStartUri(), false, new ContentObserver(new Handler()) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                if (mDatabaseHelper.getAppStartUri().equals(uri))
                    countDownTimer.cancel();
            }
        });
    }

    /**
     * Removes only the first matching entry; a null class does nothing.
     */
    public static void removeIgnoredActivity(Class<?> activity) {
        if (activity == null) {
            return;
        }
        mIgnoredActivities.remove(activity.getCanonicalName());
    }

    /**
     * Does nothing for null; any exception is printed and swallowed.
     */
    private static void trackAppEnd(Activity activity) {
        if (activity == null) {
            return;
        }
        try {
            Log.i("fhj", "===trackAppEnd===" + activity.getClass().getSimpleName());

            JSONObject eventProperties = new JSONObject();
            eventProperties.put("eid", "98d6fefbd89a4f4ca72c0cdc5b9bf4e5");
            eventProperties.put("page_name", activity.getClass().getCanonicalName());
            eventProperties.put("action", "touch");
            SensorsDataAPI.getInstance().trackStepData("AppEnd", null, eventProperties);

            // Setting the flag makes the next onActivityStarted emit AppStart, and clearing
            // mCurrentActivity stops a later timer finish from reporting again.
            mDatabaseHelper.commitAppEndEventState(true);

            mCurrentActivity = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void trackAppStart(Activity activity) {
        if (activity == null) {
            return;
        }
        try {
            Log.i("fhj", "===trackAppStart===" + activity.getClass().getSimpleName());

            JSONObject eventProperties = new JSONObject();
            eventProperties.put("eid", "a048fb5d56f04127ba804d05a437dc0d");
            eventProperties.put("page_name", activity.getClass().getCanonicalName());
            eventProperties.put("action", "touch");
            SensorsDataAPI.getInstance().trackStepData("AppStart", null, eventProperties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Skips activities whose canonical name is on the ignore list; the event carries the window's
     * root view.
     */
    @Keep
    private static void trackAppViewScreen(Activity activity) {
        if (activity == null) {
            return;
        }

        try {
            if (mIgnoredActivities.contains(activity.getClass().getCanonicalName())) {
                return;
            }
            final JSONObject properties = new JSONObject();
            properties.put("eid", "68f154ddce1a43f295d1f75c80c2f554");
            properties.put("page_name", activity.getClass().getCanonicalName());
            properties.put("action", "touch");
            SensorsDataAPI.getInstance().trackStepData("AppViewScreen", activity.getWindow().getDecorView().getRootView(), properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Index 0 of views is treated as the clicked view, and the list is joined in reverse. For
     * example [Button, LinearLayout, FrameLayout] gives "FrameLayout/LinearLayout/Button/". An
     * empty list makes views.get(0) throw, which is caught and printed, so no event is sent.
     */
    @Keep

    public static void trackViewOnClick(List<View> views, float x, float y) {

        try {
            final JSONObject properties = new JSONObject();
            StringBuilder viewControlBuilder = new StringBuilder();
            for(int i=views.size()-1;i>=0;i--){
                viewControlBuilder.append(views.get(i).getClass().getSimpleName());
                viewControlBuilder.append("/");
            }
            properties.put("eid", "813f6f274196474694a165419b6d535a");
            properties.put("controller_name", viewControlBuilder.toString());
            properties.put("axis_x", x);
            properties.put("axis_y", y);
            properties.put("action", "clicked");

            // page_name is left out when the view's context does not lead to an Activity.
            Activity activity = getActivityFromView(views.get(0));
            if (null != activity) {
                properties.put("page_name", activity.getClass().getCanonicalName());
            }
            SensorsDataAPI.getInstance().trackHeatData("AppClick", views.get(0), properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
