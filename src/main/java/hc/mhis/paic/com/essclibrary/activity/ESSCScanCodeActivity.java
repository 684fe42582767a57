/*
 * Hosts the code-scanning screen. initView finds the toolbar views, applies the configured
 * colours, places a CameraFragment carrying the camera layout into the container, and stores this
 * activity in FaceDetectManager.activities under "scan". A light-sensor listener shows the torch
 * toggle only in dim light, and taps on the toggle switch the torch through ScanCamera. The toggle
 * lives in the fragment's layout, so it is looked up in onStart, after initView has committed the
 * fragment. When the activity is finishing, onPause switches the torch off and removes the sensor
 * listener.
 */
package hc.mhis.paic.com.essclibrary.activity;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.face.permission.FaceDetectManager;
import app.face.permission.audio.capture.CameraFragment;
import app.face.permission.audio.capture.FragmentListener;
import app.face.permission.base.BaseActivity2;
import app.net.util.Logger;

import e.a0.ScanCamera;
import androidx.fragment.app.FragmentManager;

import hc.mhis.paic.com.essclibrary.R;

public class ESSCScanCodeActivity extends BaseActivity2 implements View.OnClickListener {

    public static final int DEFAULT_CODE = 0;

    public RelativeLayout toolbar;
    /**
     * The torch toggle from the fragment's layout; it stays null until onStart finds it, which the
     * sensor callback checks.
     */
    public TextView lightView;
    public ImageView ivBack;
    public TextView titleView;
    /**
     * Starts false and is never read back from the camera, so it only tracks the last setTorch
     * call made from this screen.
     */
    public boolean lightOn = false;
    public CameraFragment fragment;
    public SensorManager sensorManager;
    @Override
    public void initView(Bundle savedInstanceState) {
        ivBack = findViewById(R.id.sc_iv_back);
        ivBack.setOnClickListener(this);
        toolbar = findViewById(R.id.sc_toolbar);
        titleView = findViewById(R.id.tv_sctitle);

        if (!TextUtils.isEmpty(toolbarColor))
            applyToolbarColor(toolbar);
        if (!TextUtils.isEmpty(titleColor))
            applyTitleColor(titleView);
        if (!TextUtils.isEmpty(null)) {
            applyBackIcon(ivBack, R.mipmap.essc_iv_back);
        }
        fragment = new CameraFragment();

        int layout = R.layout.essc_camera;
        if (layout != -1) {
            Bundle bundle = new Bundle();
            bundle.putInt("layout_id", layout);
            fragment.setArguments(bundle);
        }
        // The fragment receives this listener before the transaction is committed, so it is set
        // from the fragment's first lifecycle callback onward.
        fragment.listener = fragmentListener;
        
        FragmentManager manager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.fl_my_container, fragment);
        transaction.commit();
        // Adds this activity to FaceDetectManager's static activities map under the key "scan",
        // replacing any earlier entry with that key.
        FaceDetectManager.activities.put("scan", this);
        // The light sensor listener registered here is removed in onPause when the activity
        // is finishing, and otherwise in onDestroy.
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        Sensor lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        sensorManager.registerListener(sensorListener, lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }


    @Override
    public int getLayoutId() {
        return R.layout.essc_activity_scancode;
    }


    @Override
    public void onClick(View v) {
        // Dispatches on view id; only the back icon and the torch toggle have this activity as
        // their click listener.
        int i = v.getId();
        if (i == R.id.sc_iv_back) {
            finish();
        } else if (i == R.id.tv_light) {
            // lightOn mirrors the last value passed to ScanCamera.setTorch, so the two must always
            // be flipped together.
            if (lightOn == false) {
                ScanCamera.setTorch(true);
                lightOn = true;
            } else {
                ScanCamera.setTorch(false);
                lightOn = false;
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initView has set sensorManager.
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorListener);
        }
    }

    public SensorEventListener sensorListener = new SensorEventListener() {
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }

        public void onSensorChanged(SensorEvent event) {
            // For a TYPE_LIGHT sensor, values[0] is the ambient light in lux. Below 80 the toggle
            // is shown: a reading of 50 shows it, and 120 hides it again.
            float lux = event.values[0];
            // Readings can arrive before onStart has found the toggle, so they are skipped until
            // then.
            if (lightView != null) {
                if (lux < 80) {
                    lightView.setVisibility(View.VISIBLE);
                } else {
                    lightView.setVisibility(View.GONE);
                }
            }
        }
    };

    public FragmentListener fragmentListener = new FragmentListener() {
    };

    @Override
    public void onStart() {
        super.onStart();
        if (fragment != null) {
            // Depends on the fragment's view existing once super.onStart has run; a null getView
            // here would throw. The listener is reattached on every start.
            lightView = fragment.getView().findViewById(R.id.tv_light);
            lightView.setOnClickListener(this);

        }
    }


    /**
     * Teardown happens only when the activity is finishing: the light is switched off and the
     * sensor listener is removed. An ordinary pause keeps both, and onDestroy removes the listener.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (isFinishing()) {
            Logger.logDebug("scanDestory");
            // The torch is switched off whatever lightOn says, and lightOn itself is left
            // unchanged.
            ScanCamera.setTorch(false);
            if (sensorManager != null) {
                sensorManager.unregisterListener(sensorListener);
            }
        } else
            Logger.logDebug("scanPause");
    }
}
