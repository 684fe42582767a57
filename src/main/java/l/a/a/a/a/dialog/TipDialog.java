/*
 * Shows a titleless tip dialog whose only exit is the close image, since back and outside touches
 * are blocked. Pressing it saves the guide flag through the Context that callback provides and
 * then dismisses; with no callback the press does nothing and the dialog stays up.
 */
package l.a.a.a.a.dialog;

import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import app.face.permission.activity.ContextHolder;
import app.device.util.PrefsApplyMethod;

import hc.mhis.paic.com.essclibrary.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Closing writes isGuide=false to the private "share_data" preferences. callback must be a
 * ContextHolder, which supplies the Context for that write.
 */
public class TipDialog extends DialogFragment implements DialogInterface.OnKeyListener, View.OnClickListener {
    public ImageView closeView;
    public TipCallback callback;

    @Override
    public void onClick(View v) {
        if (callback != null) {
            Context context = ((ContextHolder) callback).context;
            SharedPreferences.Editor editor = context.getSharedPreferences("share_data", Context.MODE_PRIVATE).edit();
            editor.putBoolean("isGuide", false);
            // Prefer apply() when it is available, otherwise fall back to commit()
            boolean applied = false;
            try {
                // APPLY_METHOD comes from PrefsApplyMethod; when it is null, or invoking it throws
                // one of the three caught exceptions, applied stays false and the synchronous
                // commit() below stores the value instead, so one of the two paths always writes
                // the flag.
                Method applyMethod = PrefsApplyMethod.APPLY_METHOD;
                if (applyMethod != null) {
                    applyMethod.invoke(editor);
                    applied = true;
                }
            } catch (IllegalArgumentException | IllegalAccessException | InvocationTargetException e) {
            }
            if (!applied) {
                editor.commit();
            }
            // dismiss() runs only after the write has been queued or committed, so the flag is
            // saved before the dialog goes away.
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(this);
        // Only the close image gets a click listener; taps elsewhere in the layout do nothing.
        View rootView = inflater.inflate(R.layout.essc_dialog_tip, container);
        closeView = rootView.findViewById(R.id.iv_x);
        closeView.setOnClickListener(this);
        return rootView;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Swallow the back key so the dialog can only be closed through its button
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return false;
    }

    public interface TipCallback {
    }
}
