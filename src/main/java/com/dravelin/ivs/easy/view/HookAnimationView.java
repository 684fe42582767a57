package com.dravelin.ivs.easy.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A green circle with a tick that draws itself, shown when an action is done.
 */
public class HookAnimationView extends View {
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tickPath = new Path();
    private final Path drawnPath = new Path();
    private float progress = 1f;
    private ValueAnimator animator;

    public HookAnimationView(Context context) {
        this(context, null);
    }

    public HookAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(0xFF2BC06A);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setColor(0xFFFFFFFF);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        tickPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    /**
     * Draws the tick from nothing to whole over duration milliseconds.
     */
    public void startTickAnim(int duration) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            progress = (Float) animation.getAnimatedValue();
            invalidate();
        });
        progress = 0f;
        animator.start();
    }

    @Override
    public void clearAnimation() {
        super.clearAnimation();
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.drawCircle(cx, cy, size / 2f, circlePaint);
        tickPaint.setStrokeWidth(size / 12f);
        tickPath.reset();
        tickPath.moveTo(cx - size * 0.25f, cy);
        tickPath.lineTo(cx - size * 0.06f, cy + size * 0.18f);
        tickPath.lineTo(cx + size * 0.26f, cy - size * 0.16f);
        // The tick is one contour; only its first progress share is drawn.
        PathMeasure measure = new PathMeasure(tickPath, false);
        drawnPath.reset();
        measure.getSegment(0, measure.getLength() * progress, drawnPath, true);
        canvas.drawPath(drawnPath, tickPaint);
    }
}
