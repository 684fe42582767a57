package com.bribetor.baselib.util;

import android.content.Context;

public class DipPxUtil {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
