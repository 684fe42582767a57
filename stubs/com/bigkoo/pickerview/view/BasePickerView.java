// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served): the dialog a
// picker shows, with its title, the picking view, and cancel and submit buttons.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

public abstract class BasePickerView {
    protected final Context context;
    private final String title;
    private final String submitText;
    private final String cancelText;
    protected AlertDialog dialog;

    BasePickerView(Context context, String title, String submitText, String cancelText) {
        this.context = context;
        this.title = title;
        this.submitText = submitText != null ? submitText : "确定";
        this.cancelText = cancelText != null ? cancelText : "取消";
    }

    /** The dialog's body; made again on every show. */
    abstract View content();

    /** Submit was pressed: report the picked value. */
    abstract void submit(View button);

    public void show() {
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setNegativeButton(cancelText, null)
                .setPositiveButton(submitText, null)
                .setView(content())
                .create();
        dialog.show();
        View ok = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        ok.setOnClickListener(v -> {
            submit(v);
            dismiss();
        });
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
