/*
 * Shared text style that draws a span in #1677FF with the underline turned off, so the link stands
 * out only by color.
 */
package app.span;

import android.graphics.Color;
import android.text.TextPaint;

import com.eldero.android.complat.SpannableUtils;

public final class BlueLinkSpan implements SpannableUtils.MyCharacter {
    public static final BlueLinkSpan INSTANCE = new BlueLinkSpan();

    @Override
    public final void updateDrawState(TextPaint ds) {
        ds.setColor(Color.parseColor("#1677FF"));
        ds.setUnderlineText(false);
    }
}
