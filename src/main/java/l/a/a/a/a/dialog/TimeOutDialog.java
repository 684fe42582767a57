/*
 * Shows a blocking dialog after a face detection attempt ends, with an exit button and a restart
 * button. The constructor's mode picks the tip text: 0 and 1 each set their own message, and any
 * other value leaves the layout's text. Callers set exitCallback and retryCallback before a button
 * is pressed; each button's listener reads only its own field and does nothing while it is null,
 * so the dialog then stays open because back and outside touches are blocked.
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
public class TimeOutDialog extends DialogFragment implements DialogInterface.OnKeyListener {

    public View rootView;
    public TextView exitView;
    public TextView retryView;
    public TimeOutRetryCallback retryCallback;
    public TimeOutExitCallback exitCallback;
    public int mode;

    public TimeOutDialog(int mode) {
        this.mode = mode;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(this);
        rootView = inflater.inflate(R.layout.essc_dialog_time_out, container);
        exitView = rootView.findViewById(R.id.tv_exit);
        retryView = rootView.findViewById(R.id.tv_re_start);
        TextView tipView = rootView.findViewById(R.id.tv_tip);
        /*0是时间过长，超时; 1是分析失败,(检测不通过)*/
        if (this.mode == 0) {
            tipView.setText("操作超时");
        } else if (this.mode == 1) {
            tipView.setText("检测不通过，请重试一次");
        }


        // The listeners hold this fragment, not the callbacks, so the callbacks may be assigned at
        // any time before a click.
        exitView.setOnClickListener(new TimeOutExitListener(this));
        retryView.setOnClickListener(new TimeOutRetryListener(this));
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

    public interface TimeOutRetryCallback {
    }

    public interface TimeOutExitCallback {
    }
}
