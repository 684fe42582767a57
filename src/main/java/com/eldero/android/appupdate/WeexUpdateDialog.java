/*
 * Shows a centred dialog that reports update progress as a percentage label and a progress bar,
 * and that the user cannot dismiss by back press or outside touch. The constructor inflates the
 * layout and looks up its views, so onCreate and setProgress rely on those references. onCreate
 * then installs the inflated view and sizes its root to three quarters of the screen width.
 */
package com.eldero.android.appupdate;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eldero.android.complat.ScreenUtils;

public class WeexUpdateDialog extends Dialog {

  private View view;
  private ConstraintLayout rootView;
  private TextView progressTv;
  private ProgressBar progressBar;

  public WeexUpdateDialog(Context context) {
    // Starts from the BottomSheet theme, but onCreate overrides the window gravity to centre.
    this(context, R.style.BottomSheet);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Window window = getWindow();
    if (window != null) {
      WindowManager.LayoutParams params = window.getAttributes();
      params.gravity = Gravity.CENTER;
      window.setAttributes(params);
    }
    setContentView(view);
    setCancelable(false);
    setCanceledOnTouchOutside(false);
    // Applied after setContentView, so the root already has layout params to change; for example,
    // a 1080 px wide screen gives an 810 px dialog.
    rootView.getLayoutParams().width = (int) (ScreenUtils.getScreenWidth() * 0.75);
  }

  public void setProgress(int progress) {
    // The label and the bar take the same value, so 42 shows as "更新中 42%" with the bar at 42.
    progressTv.setText("更新中 " + progress + "%");
    progressBar.setProgress(progress);
  }

  @SuppressLint("InflateParams")
  public WeexUpdateDialog(Context context, int themeResId) {
    super(context, themeResId);
    view = LayoutInflater.from(context).inflate(R.layout.weex_update_dialog, null);
    rootView = view.findViewById(R.id.root_view);
    progressTv = view.findViewById(R.id.tv_progress);
    progressBar = view.findViewById(R.id.progress_bar);
  }

  
}
