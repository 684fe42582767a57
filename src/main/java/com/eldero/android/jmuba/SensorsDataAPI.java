package com.eldero.android.jmuba;

import android.app.Application;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;

import com.eldero.android.base.BaseConfig;
import com.eldero.android.callback.RequestCallBack;
import com.eldero.android.complat.TimeUtils;
import com.eldero.android.http.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Automatic tracking: once init has run, page events (AppStart, AppEnd, AppViewScreen) and taps
 * (AppClick) are sent to the statistics service, each with the device and session fields of
 * SensorsDataPrivate.getDeviceInfo and the event's own properties.
 */
public class SensorsDataAPI {
    private static final String TAG = "SensorsDataAPI";
    private static volatile SensorsDataAPI INSTANCE;

    private final Application mApplication;

    private SensorsDataAPI(Application application) {
        mApplication = application;
        SensorsDataPrivate.registerActivityLifecycleCallbacks(application);
        SensorsDataPrivate.registerActivityStateObserver(application);
    }

    /** Starts the tracking once per process; later calls return the same instance. */
    public static SensorsDataAPI init(Application application) {
        if (INSTANCE == null) {
            synchronized (SensorsDataAPI.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SensorsDataAPI(application);
                }
            }
        }
        return INSTANCE;
    }

    /** Null until init has run. */
    public static SensorsDataAPI getInstance() {
        return INSTANCE;
    }

    /** A page event: eventName with the page in properties ("page_name"). */
    public void trackStepData(String eventName, View view, JSONObject properties) {
        track(JmubaConfig.STEP_INTERFACE_ID, eventName, view, properties);
    }

    /** A tap: eventName with the tapped point and views in properties ("axis_x", "axis_y"). */
    public void trackHeatData(String eventName, View view, JSONObject properties) {
        track(JmubaConfig.HEAT_INTERFACE_ID, eventName, view, properties);
    }

    private void track(String interfaceId, String eventName, View view, JSONObject properties) {
        try {
            JSONObject event = new JSONObject(SensorsDataPrivate.getDeviceInfo(mApplication));
            event.put("event", eventName);
            event.put("actionTime", TimeUtils.formatDate4(System.currentTimeMillis()));
            String elementId = elementId(view);
            if (elementId != null) {
                event.put("element_id", elementId);
            }
            if (properties != null) {
                SensorsDataPrivate.mergeJSONObject(properties, event);
            }
            HttpUtils.jpaasPost(BaseConfig.ZWH_JPAAS_URL, BaseConfig.JMUBA_APP_ID, interfaceId, BaseConfig.DECRYPT_SECRET, false)
                    .upForms("str", event.toString())
                    .execute(new RequestCallBack<String>() {
                        // The answer is not needed; a lost event is not sent again.
                        @Override
                        public void onSuccess(String result) {
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            Log.d(TAG, eventName + " not sent: " + msg);
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** The resource name of the view's id, or null. */
    private static String elementId(View view) {
        if (view == null || view.getId() == View.NO_ID) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
