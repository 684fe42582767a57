package app.face.permission.activity;

import android.content.Context;

import l.a.a.a.a.dialog.TipDialog;

/**
 * The guide dialog's callback: the screen whose preferences record that the guide was seen.
 */
public class ContextHolder implements TipDialog.TipCallback {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
