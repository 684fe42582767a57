/*
 * Shared text style that paints a span in #1677FF and disables underlining, so the link shows only
 * through its color.
 */
package app.span;

import android.graphics.Color;
import android.text.TextPaint;

import com.eldero.android.complat.SpannableUtils;

public final class BlueLinkStyle implements SpannableUtils.MyCharacter {
    public static final BlueLinkStyle INSTANCE = new BlueLinkStyle();

    @Override
    public final void updateDrawState(TextPaint ds) {
        ds.setColor(Color.parseColor("#1677FF"));
        ds.setUnderlineText(false);
    }
}
