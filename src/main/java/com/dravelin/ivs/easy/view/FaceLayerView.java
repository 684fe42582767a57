package com.dravelin.ivs.easy.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The layer over the camera preview: a background colour everywhere except a round hole where the
 * face goes, and optionally a thin ring marking the hole. In light mode the background takes the
 * colour shown to the face.
 */
public class FaceLayerView extends View {
    private final Paint hintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path hollowPath = new Path();
    private RectF hollowRect;
    private RectF hintRect;
    private int bgColor = Color.WHITE;

    public FaceLayerView(Context context) {
        this(context, null);
    }

    public FaceLayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        hintPaint.setStyle(Paint.Style.STROKE);
        hintPaint.setColor(0xFFDDDDDD);
        hintPaint.setStrokeWidth(4f);
    }

    /**
     * The round hole: the oval inside rect, in this view's coordinates.
     */
    public void drawHollowRect(RectF rect) {
        hollowRect = new RectF(rect);
        invalidate();
    }

    /**
     * A ring drawn along the hole's edge.
     */
    public void drawHintRect(RectF rect) {
        hintRect = new RectF(rect);
        invalidate();
    }

    /**
     * The background colour as ARGB; 0 makes the layer fully transparent.
     */
    public void updateBgColor(int color) {
        bgColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        if (hollowRect != null) {
            hollowPath.reset();
            hollowPath.setFillType(Path.FillType.EVEN_ODD);
            hollowPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            hollowPath.addOval(hollowRect, Path.Direction.CW);
            canvas.clipPath(hollowPath);
        }
        canvas.drawColor(bgColor);
        canvas.restore();
        if (hintRect != null) {
            canvas.drawOval(hintRect, hintPaint);
        }
    }
}
