package com.eldero.android.jmuba;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A transparent layer over the whole window that sees every touch first, reports where the
 * finger went down and on which views (SensorsDataPrivate.trackViewOnClick), and passes the touch
 * on untouched to the screen below.
 */
public class SensorsDataAppClickOverlayLayout extends FrameLayout {

    public SensorsDataAppClickOverlayLayout(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            List<View> path = new ArrayList<>();
            View root = getRootView();
            if (root instanceof ViewGroup) {
                findTouchedViews((ViewGroup) root, (int) ev.getRawX(), (int) ev.getRawY(), path);
                path.add(root);
            }
            if (!path.isEmpty()) {
                SensorsDataPrivate.trackViewOnClick(path, ev.getRawX(), ev.getRawY());
            }
        }
        // not consumed: the window hands the touch to the views below
        return false;
    }

    /**
     * Adds the visible views under (x, y) inside group, the innermost first, leaving out this
     * layer; where children overlap, the one drawn on top counts.
     */
    private void findTouchedViews(ViewGroup group, int x, int y, List<View> path) {
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            if (child == this || child.getVisibility() != VISIBLE || !contains(child, x, y)) {
                continue;
            }
            if (child instanceof ViewGroup) {
                findTouchedViews((ViewGroup) child, x, y, path);
            }
            path.add(child);
            return;
        }
    }

    private static boolean contains(View view, int x, int y) {
        Rect rect = new Rect();
        return view.getGlobalVisibleRect(rect) && rect.contains(x, y);
    }
}
