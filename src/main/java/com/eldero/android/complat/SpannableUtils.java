package com.eldero.android.complat;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Text with clickable names in it, e.g. the agreement names in an agreement prompt.
 */
public class SpannableUtils {

    /** How a clickable name is drawn. */
    public interface MyCharacter {
        void updateDrawState(TextPaint ds);
    }

    /** Called with the index in the names array of the name that was tapped. */
    public interface MyClickListener {
        void onClick(int position);
    }

    /**
     * content with every occurrence of each of clickNames made clickable; null for empty content.
     * A tap on names[i] calls listener.onClick(i), and character styles the names.
     */
    public static SpannableString getSpannable(String content, String[] clickNames,
                                               MyClickListener listener, MyCharacter character) {
        if (StringUtils.isEmpty(content)) {
            return null;
        }
        SpannableString spannable = new SpannableString(content);
        if (clickNames == null) {
            return spannable;
        }
        for (int i = 0; i < clickNames.length; i++) {
            String name = clickNames[i];
            if (StringUtils.isEmpty(name)) {
                continue;
            }
            final int position = i;
            int start = content.indexOf(name);
            while (start >= 0) {
                int end = start + name.length();
                spannable.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (listener != null) {
                            listener.onClick(position);
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        if (character != null) {
                            character.updateDrawState(ds);
                        }
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = content.indexOf(name, end);
            }
        }
        return spannable;
    }
}
