/*
 * Styles a text span as a link by giving it a fixed color and turning off the underline; it holds
 * no state, so INSTANCE is shared.
 */
package app.agreement;

import android.graphics.Color;
import android.text.TextPaint;

import com.eldero.android.complat.SpannableUtils;

public final class LinkStyleListener implements SpannableUtils.MyCharacter {
    public static final LinkStyleListener INSTANCE = new LinkStyleListener();

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.setColor(Color.parseColor("#1677FF"));
        textPaint.setUnderlineText(false);
    }
}
