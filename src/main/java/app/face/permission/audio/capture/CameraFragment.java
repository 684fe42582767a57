package app.face.permission.audio.capture;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.face.permission.network.ConnectivityListener;

import e.a0.s_2;

import hc.mhis.paic.com.essclibrary.R;
import hc.mhis.paic.com.essclibrary.receiver.NetworkChangeReceiver;

/**
 * The scan screen's camera view: the layout given as "layout_id" with the back camera's preview,
 * the scan frame, the torch button and a notice shown while there is no network.
 */
public class CameraFragment extends Fragment implements ConnectivityListener, SurfaceHolder.Callback {
    public FragmentListener listener;
    public boolean hasNetwork = true;
    public View noNetworkView;
    public NetworkChangeReceiver receiver;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The scan frame's default size is taken from the screen width while the layout inflates.
        s_2.e_4 = getResources().getDisplayMetrics().widthPixels;
        View root = inflater.inflate(getArguments().getInt("layout_id"), container, false);
        noNetworkView = root.findViewById(R.id.tv_no_network);
        ((SurfaceView) root.findViewById(R.id.sv_preview)).getHolder().addCallback(this);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        receiver = new NetworkChangeReceiver(this);
        requireContext().registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onPause() {
        super.onPause();
        requireContext().unregisterReceiver(receiver);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        s_2.open(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        s_2.close();
    }
}
