/*
 * Reacts to connectivity broadcasts by checking the active network and mirroring the result onto a
 * CameraFragment. When a network is available, hasNetwork is set to true and the fragment's
 * no-network view is hidden; otherwise hasNetwork is set to false and that view is shown.
 */
package hc.mhis.paic.com.essclibrary.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import app.face.permission.audio.capture.CameraFragment;
import app.face.permission.network.ConnectivityListener;
import app.net.util.Logger;

/**
 * 网络监听广播
 */
public class NetworkChangeReceiver extends BroadcastReceiver {
    public ConnectivityListener listener;

    /**
     * The listener is kept as a ConnectivityListener but cast to CameraFragment in onReceive, so
     * anything else makes the cast throw there.
     */
    public NetworkChangeReceiver(ConnectivityListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager connectionManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network counts as offline, and so does one that reports itself
        // unavailable.
        NetworkInfo networkInfo = connectionManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isAvailable()) {
            // A null listener turns the broadcast into a no-op in both branches.
            if (listener != null) {
                CameraFragment fragment = (CameraFragment) listener;
                Logger.logDebug("have");
                fragment.hasNetwork = true;
                // noNetworkView must already be set on the fragment, or this call throws.
                fragment.noNetworkView.setVisibility(View.GONE);
            }
        } else {
            if (listener != null) {
                CameraFragment fragment = (CameraFragment) listener;
                Logger.logDebug("no");
                fragment.hasNetwork = false;
                fragment.noNetworkView.setVisibility(View.VISIBLE);
            }
        }
    }
}
