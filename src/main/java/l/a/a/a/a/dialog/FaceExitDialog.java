/*
 * Shows a titleless dialog with an exit button and a retry button, each wired to its own listener
 * object that receives this dialog. The caller must set callback before either button is pressed;
 * the listeners read it at click time and cast it to a holder that exposes the activity to finish
 * or restart. Outside touches and the back key are both blocked, so the two buttons are the only
 * way out.
 */
package l.a.a.a.a.dialog;

import android.annotation.SuppressLint;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import hc.mhis.paic.com.essclibrary.R;

@SuppressLint("ValidFragment")
public class FaceExitDialog extends DialogFragment implements DialogInterface.OnKeyListener {

    public View rootView;
    public TextView exitView;
    public TextView retryView;
    /**
     * Set this before the dialog is shown; both button listeners cast it to ExitActivityHolder.
     */
    public FaceExitCallback callback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(this);
        rootView = inflater.inflate(R.layout.essc_dialog_face_exit, container);
        exitView = rootView.findViewById(R.id.tv_fed_out);
        retryView = rootView.findViewById(R.id.tv_fed_reset);
        // The listeners keep a reference to this fragment rather than a copy of callback, so a
        // callback assigned after the view is built is still seen on click.
        exitView.setOnClickListener(new FaceExitCancelListener(this));
        retryView.setOnClickListener(new FaceRetryListener(this));
        return rootView;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Swallow the back key so the dialog can only be left through its buttons
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return false;
    }

    public interface FaceExitCallback {
    }
}
