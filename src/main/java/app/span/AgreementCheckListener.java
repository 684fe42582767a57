/*
 * Checkbox listener for the agreement tip dialog that recolors the positive button text to follow
 * the checked state; it changes only the color, not whether the button is enabled.
 */
package app.span;

import android.graphics.Color;
import android.widget.CompoundButton;

import com.eldero.android.agreement.databinding.DialogAgreementTipBinding;

public final class AgreementCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final DialogAgreementTipBinding binding;

    public AgreementCheckListener(DialogAgreementTipBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        DialogAgreementTipBinding tipBinding = this.binding;
        if (isChecked) {
            // Checked uses #007aff and unchecked #999999, applied on every change.
            tipBinding.dialogPositiveBtn.setTextColor(Color.parseColor("#007aff"));
        } else {
            tipBinding.dialogPositiveBtn.setTextColor(Color.parseColor("#999999"));
        }

    }
}
