package lib.essc.sdk.core.base.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the ESSC screens: shows the layout getLayoutId names, then calls initView. The colours
 * are "#rrggbb" strings a host may set to restyle the bars; left empty, the layout's colours stay.
 */
public abstract class BaseActivity2 extends AppCompatActivity {
    public String toolbarColor;
    public String titleColor;
    public String textColor;

    public abstract int getLayoutId();

    public abstract void initView(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initView(savedInstanceState);
    }

    public void applyToolbarColor(View toolbar) {
        toolbar.setBackgroundColor(Color.parseColor(toolbarColor));
    }

    public void applyTitleColor(TextView title) {
        title.setTextColor(Color.parseColor(titleColor));
    }

    public void applyTextColor(TextView text) {
        text.setTextColor(Color.parseColor(textColor));
    }

    /** Shows the icon in the title colour, or as drawn when no title colour is set. */
    public void tintIcon(ImageView icon, int resId) {
        icon.setImageResource(resId);
        if (!TextUtils.isEmpty(titleColor)) {
            icon.setColorFilter(Color.parseColor(titleColor));
        }
    }

    public void applyNavigationIcon(ImageView icon, int resId) {
        tintIcon(icon, resId);
    }

    public void applyBackIcon(ImageView icon, int resId) {
        tintIcon(icon, resId);
    }

    /** May be called from the page's script thread. */
    public void showToast(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(BaseActivity2.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** A message with one button that closes it; may be called from the page's script thread. */
    public void showTipDialog(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(BaseActivity2.this).setMessage(message).setPositiveButton("确定", null).show();
            }
        });
    }
}
