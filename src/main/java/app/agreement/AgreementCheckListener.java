/*
 * Colors the agreement tip dialog's positive button from a checkbox state, so the button text
 * reads as active only while the box is checked.
 */
package app.agreement;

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
        // Only the text color changes; the button stays clickable in both states.
        if (isChecked) {
            binding.dialogPositiveBtn.setTextColor(Color.parseColor("#007aff"));
        } else {
            binding.dialogPositiveBtn.setTextColor(Color.parseColor("#999999"));
        }
    }
}
