package app.face.permission.audio.capture;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Camera;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.face.permission.network.ConnectivityListener;
import app.net.model.KeyValuePair;
import app.scan.viewfinder.ViewfinderCallbackAdapter;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import e.a0.ScanCamera;

import hc.mhis.paic.com.essclibrary.R;
import hc.mhis.paic.com.essclibrary.receiver.NetworkChangeReceiver;
import hc.mhis.paic.com.essclibrary.scancode.view.ViewfinderView;

import java.util.EnumMap;
import java.util.Map;

/**
 * The scan screen's camera view: the layout given as "layout_id" with the back camera's preview,
 * the scan frame, the torch button and a notice shown while there is no network. It decodes the
 * preview's frames with ZXing and, on a code, returns it to the caller as "scanresult" (format, text).
 */
public class CameraFragment extends Fragment implements ConnectivityListener, SurfaceHolder.Callback, Camera.PreviewCallback {
    public FragmentListener listener;
    public boolean hasNetwork = true;
    public View noNetworkView;
    public NetworkChangeReceiver receiver;
    public final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The scan frame's default size is taken from the screen width while the layout inflates.
        ScanCamera.screenWidth = getResources().getDisplayMetrics().widthPixels;
        View root = inflater.inflate(getArguments().getInt("layout_id"), container, false);
        noNetworkView = root.findViewById(R.id.tv_no_network);
        hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK,
                new ViewfinderCallbackAdapter((ViewfinderView) root.findViewById(R.id.viewfinder)));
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
        ScanCamera.open(holder, this);
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        try {
            Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(
                    data, size.width, size.height, 0, 0, size.width, size.height, false))), hints);
            requireActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("scanresult",
                    new KeyValuePair(result.getBarcodeFormat().name(), result.getText())));
            requireActivity().finish();
        } catch (NotFoundException e) {
            // No code in this frame; the next one is tried.
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        ScanCamera.close();
    }
}
