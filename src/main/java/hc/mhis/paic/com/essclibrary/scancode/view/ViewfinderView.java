/*
 * Draws the scanner overlay. It dims everything outside a framing rectangle taken from
 * ScanFrameManager, then draws coloured corner brackets, a scan-line bitmap that moves down the
 * frame on each draw, and dots for candidate result points. The constructor reads the styleable
 * attributes and writes the frame width, height and top margin into ScanFrameManager's static
 * fields. onDraw schedules its own redraw of the frame area every 100 ms, which keeps the line
 * moving. Points added to the public possiblePoints set are drawn once at full strength, then one
 * more time, smaller and fainter, through lastPoints.
 */
package hc.mhis.paic.com.essclibrary.scancode.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import e.a0.ScanCamera;

import hc.mhis.paic.com.essclibrary.R;

import java.util.Collection;
import java.util.HashSet;

import com.google.zxing.ResultPoint;

import app.face.permission.audio.camera.ScanFrameManager;

/**
 * @ClassName ViewfinderView
 * @Description 提供扫码界面view
 */
public final class ViewfinderView extends View {
    /**
     * Pixels the scan line moves per draw, from inner_scan_speed with a default of 5; at one draw
     * per 100 ms that is roughly 50 pixels a second.
     */
    public int scanSpeed;

    /**
     * When false, neither batch of result points is drawn; the default is true.
     */
    public boolean isCircle;


    /**
     * One Paint is shared by the mask, corners, scan bitmap and points, and its colour is set
     * again before each shape group.
     */
    public final Paint maskPaint;
    /**
     * Stretched onto a strip 30 pixels tall across the frame's width.
     */
    public Bitmap scanBitmap;
    /**
     * 四角颜色
     */
    public int cornerColor;
    /**
     * 四个边角对应的长度
     */
    public int cornerLength;
    /**
     * 四个边角对应的宽度
     */
    public int cornerWidth;
    /**
     * 扫描线当前位置
     */
    public int scanY;

    /**
     * Mask, result and possible-point colours are read from resources once in the constructor.
     */
    public final int maskColor;
    public final int resultColor;
    /**
     * Points for the next draw. onDraw swaps in a new empty set whenever it finds any, so points
     * added afterwards go into the new set.
     */
    public Collection<ResultPoint> possiblePoints;
    /**
     * The batch drawn on the previous pass; it becomes null after a pass that finds no new points.
     */
    public Collection<ResultPoint> lastPoints;
    public final int possibleColor;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs, -1);
        maskPaint = new Paint();
        Resources resources = getResources();
        this.maskColor = resources.getColor(R.color.viewfinder_mask);
        this.resultColor = resources.getColor(R.color.result_view);
        this.possibleColor = resources.getColor(R.color.possible_result_points);
        this.possiblePoints = new HashSet<ResultPoint>(5);
        scanBitmap = BitmapFactory.decodeResource(resources, R.drawable.essc_scan_light);


        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ViewfinderView);
        // -1 marks an unset attribute, so the static top margin is overwritten only when the
        // attribute is given; otherwise the earlier value is kept.
        float marginTop = typedArray.getDimension(R.styleable.ViewfinderView_inner_margintop, -1);
        if (marginTop != -1) {
            ScanFrameManager.frameMarginTop = (int) marginTop;
        }
        // Width and height both default to ScanCamera.screenWidth / 2, giving a square frame; for
        // example 1080 gives 540 by 540. Being static, these values come from the most recently
        // constructed view.
        ScanFrameManager.frameWidth = (int) typedArray.getDimension(R.styleable.ViewfinderView_inner_width, ScanCamera.screenWidth / 2);
        ScanFrameManager.frameHeight = (int) typedArray.getDimension(R.styleable.ViewfinderView_inner_height, ScanCamera.screenWidth / 2);
        this.cornerColor = typedArray.getColor(R.styleable.ViewfinderView_inner_corner_color, Color.parseColor("#45DDDD"));
        // getDimension returns these defaults, 65 and 15, as raw pixels, without any density
        // scaling.
        this.cornerLength = (int) typedArray.getDimension(R.styleable.ViewfinderView_inner_corner_length, 65);
        this.cornerWidth = (int) typedArray.getDimension(R.styleable.ViewfinderView_inner_corner_width, 15);
        typedArray.getDrawable(R.styleable.ViewfinderView_inner_scan_bitmap);
        scanBitmap = BitmapFactory.decodeResource(this.getResources(), typedArray.getResourceId(R.styleable.ViewfinderView_inner_scan_bitmap,
                R.drawable.essc_scan_light));

        this.scanSpeed = typedArray.getInt(R.styleable.ViewfinderView_inner_scan_speed, 5);
        isCircle = typedArray.getBoolean(R.styleable.ViewfinderView_inner_scan_iscircle, true);
        // Must come after the last attribute read, because the TypedArray cannot be used once
        // recycled.
        typedArray.recycle();

    }


    @Override
    public void onDraw(Canvas canvas) {
        // Without a frame nothing is drawn and no redraw is posted, so the animation starts only
        // on a later invalidate.
        Rect frame = ScanFrameManager.instance.getFramingRect();
        if (frame == null) {
            return;
        }
        int width = canvas.getWidth();
        int height = canvas.getHeight();

        maskPaint.setColor(maskColor);
        // The four bands cover the areas above, left, right and below the frame. Their offsets
        // leave every pixel from frame.left to frame.right and from frame.top to frame.bottom
        // inclusive undimmed.
        canvas.drawRect(0, 0, width, frame.top, maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, maskPaint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, maskPaint);
        canvas.drawRect(0, frame.bottom + 1, width, height, maskPaint);


        //画四个角
        maskPaint.setColor(cornerColor);
        // Each corner below is drawn as two filled bars that overlap: one cornerWidth wide and
        // cornerLength tall, and one the other way round, both kept inside the frame.
        maskPaint.setStyle(Paint.Style.FILL);
        //左上
        canvas.drawRect(frame.left, frame.top, frame.left + cornerWidth, frame.top + cornerLength, maskPaint);
        canvas.drawRect(frame.left, frame.top, frame.left + cornerLength, frame.top + cornerWidth, maskPaint);
        //右上
        canvas.drawRect(frame.right - cornerWidth, frame.top, frame.right, frame.top + cornerLength, maskPaint);
        canvas.drawRect(frame.right - cornerLength, frame.top, frame.right, frame.top + cornerWidth, maskPaint);
        //左下
        canvas.drawRect(frame.left, frame.bottom - cornerLength, frame.left + cornerWidth, frame.bottom, maskPaint);
        canvas.drawRect(frame.left, frame.bottom - cornerWidth, frame.left + cornerLength, frame.bottom, maskPaint);
        //右下
        canvas.drawRect(frame.right - cornerWidth, frame.bottom - cornerLength, frame.right, frame.bottom, maskPaint);
        canvas.drawRect(frame.right - cornerLength, frame.bottom - cornerWidth, frame.right, frame.bottom, maskPaint);


        // A scanY of 0 means the line has not started yet, so the first pass puts it at frame.top.
        if (scanY == 0) scanY = frame.top;
        // The line jumps back once its 30-pixel strip reaches the bottom. For example, with top
        // 300, bottom 840 and speed 5, it steps through 300, 305 and on to 810, and the next pass
        // returns it to 300.
        if (scanY >= frame.bottom - 30) {
            scanY = frame.top;
        } else {
            scanY += scanSpeed;
        }
        Rect scanRect = new Rect(frame.left, scanY, frame.right, scanY + 30);
        canvas.drawBitmap(scanBitmap, null, scanRect, maskPaint);

        // Local copies are taken before the fields are reassigned, so this pass draws the batches
        // as they were while new points collect in a fresh set.
        Collection<ResultPoint> currentPossible = possiblePoints;
        Collection<ResultPoint> currentLast = lastPoints;
        if (currentPossible.isEmpty()) {
            lastPoints = null;
        } else {
            // The drawn set is replaced, and it becomes lastPoints for exactly one more pass.
            possiblePoints = new HashSet<ResultPoint>(5);
            lastPoints = currentPossible;
            maskPaint.setAlpha(255);
            maskPaint.setColor(possibleColor);
            if (isCircle) {
                for (ResultPoint point : currentPossible) {
                    // Point coordinates are offset by the frame's top-left corner, so they are
                    // treated as relative to the frame.
                    canvas.drawCircle(frame.left + point.getX(), frame.top
                            + point.getY(), 6.0f, maskPaint);
                }
            }
        }
        if (currentLast != null) {
            // The previous batch is drawn at half alpha (127 of 255) with radius 3 instead of 6.
            maskPaint.setAlpha(127);
            maskPaint.setColor(possibleColor);
            if (isCircle) {
                for (ResultPoint point : currentLast) {
                    canvas.drawCircle(frame.left + point.getX(), frame.top
                            + point.getY(), 3.0f, maskPaint);
                }
            }
        }
        //只刷新扫描框的内容，其他地方不刷新
        postInvalidateDelayed(100, frame.left, frame.top, frame.right, frame.bottom);
    }


}
