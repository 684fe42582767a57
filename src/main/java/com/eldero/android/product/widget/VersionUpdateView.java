/*
 * Shows a download progress bar with a percentage label that slides sideways to follow the fill.
 * The constructor inflates the layout and registers a one-shot layout listener that works out how
 * many pixels one progress unit is worth. setProgress stores the value and, only when it changes,
 * updates the bar, the label text and the label's horizontal offset. The view consumes every touch
 * event it receives.
 */
package com.eldero.android.product.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eldero.android.complat.DensityUtils;
import com.eldero.android.product.R;

public class VersionUpdateView extends RelativeLayout {

    private final ProgressBar progressBar;
    private final TextView progressText;

    /**
     * Pixel width the label can travel. It stays 0 until the first layout pass runs.
     */
    private float width = 0;
    /**
     * Pixels per progress unit. While it is 0, before layout, the label stays at offset 0 whatever
     * the progress.
     */
    private float scrollDistance = 0;
    private float currentPosition = 0;
    private int currentProgress = 0;
    private float tvWidth = 0;

    public VersionUpdateView(Context context) {
        this(context, null);
    }

    public VersionUpdateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("VisibleForTests")
    public VersionUpdateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.version_update_view, this);
        progressBar = findViewById(R.id.download_progressbar);
        progressText = findViewById(R.id.progress_percent);
        //初始化数据比较晚，所以用viewTreeObserver的回调函数
        initParamsOfProgressBar();
    }


    private void initParamsOfProgressBar() {
        progressBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so the step is computed once per view and not
                // on every later layout.
                progressBar.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                //获取 进度条的总宽度
                width = DensityUtils.dp2px(210);
                // Uses a fixed 210 dp, not the bar's measured width. With max 100 at density 2,
                // width is 420 px and each unit is 4.2 px.
                scrollDistance = (float) (1.0 / progressBar.getMax() * width);
            }
        });
    }

    private void updateProgressWithBar(int progress) {
        progressBar.setProgress(progress);
        progressText.setText(progress + "%");
        // The label sits at the progress value times one step, whatever the size of the jump. Going
        // from 10 to 50 moves it forty steps.
        currentPosition = scrollDistance * progress;
        progressText.setTranslationX(currentPosition);
    }

    public int getProgress() {
        return currentProgress;
    }

    //对外的方法
    public void setProgress(int progress) {
        // currentProgress starts at 0, so a first call of setProgress(0) changes nothing on
        // screen.
        if (progress != currentProgress) {
            currentProgress = progress;
            updateProgressWithBar(progress);
        }
    }

    // 拦截所有触摸事件
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true claims every touch, so no gesture passes through to views behind this
        // one.
        return true;
    }
}
