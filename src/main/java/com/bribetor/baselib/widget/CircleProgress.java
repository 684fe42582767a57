package com.bribetor.baselib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The splash's count-down: a ring that fills over the count-down (3 s) around a text ("跳过").
 * When the time is up, or on a click (it is its own OnClickListener), the TimeFinishListener is
 * told, once.
 */
public class CircleProgress extends View implements View.OnClickListener {
    private static final long DURATION = 3000;
    private static final long STEP = 50;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private String text = "跳过";
    private long elapsed;
    private boolean running;
    private boolean finished;
    private TimeFinishListener timeFinishListener;

    public interface TimeFinishListener {
        void timeFinish();
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            elapsed += STEP;
            invalidate();
            if (elapsed >= DURATION) {
                finish();
            } else {
                postDelayed(this, STEP);
            }
        }
    };

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.FILL);
        ringPaint.setColor(Color.parseColor("#80000000"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(2 * density);
        progressPaint.setColor(Color.WHITE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * density);
    }

    public void setTimeFinishListener(TimeFinishListener listener) {
        timeFinishListener = listener;
    }

    /** The text in the ring and its size in pixels. */
    public void setViewText(String text, int textSize) {
        this.text = text;
        textPaint.setTextSize(textSize);
        invalidate();
    }

    public void startTime() {
        elapsed = 0;
        finished = false;
        running = true;
        removeCallbacks(tick);
        postDelayed(tick, STEP);
    }

    @Override
    public void onClick(View v) {
        finish();
    }

    private void finish() {
        running = false;
        removeCallbacks(tick);
        if (!finished) {
            finished = true;
            if (timeFinishListener != null) {
                timeFinishListener.timeFinish();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        running = false;
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = progressPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        oval.set(stroke, stroke, size - stroke, size - stroke);
        canvas.drawOval(oval, ringPaint);
        canvas.drawArc(oval, -90, 360f * Math.min(elapsed, DURATION) / DURATION, false, progressPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        canvas.drawText(text, size / 2, size / 2 - (fm.ascent + fm.descent) / 2, textPaint);
    }
}
