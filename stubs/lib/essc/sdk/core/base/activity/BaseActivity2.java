// Stand-in for the ESSC SDK (social-security-card web SDK, not served): the base of its screens.
// It shows getLayoutId() and calls initView(); the optional bar colours come from the intent extras
// "toolbarColor", "titleColor" and "textColor" (colour strings such as "#1E90FF").
package lib.essc.sdk.core.base.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public abstract class BaseActivity2 extends Activity {
    public String toolbarColor;
    public String titleColor;
    public String textColor;

    public abstract int getLayoutId();

    public abstract void initView(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbarColor = getIntent().getStringExtra("toolbarColor");
        titleColor = getIntent().getStringExtra("titleColor");
        textColor = getIntent().getStringExtra("textColor");
        setContentView(getLayoutId());
        initView(savedInstanceState);
    }

    private static Integer parse(String color) {
        if (TextUtils.isEmpty(color)) {
            return null;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public void applyToolbarColor(View toolbar) {
        Integer color = parse(toolbarColor);
        if (toolbar != null && color != null) {
            toolbar.setBackgroundColor(color);
            getWindow().setStatusBarColor(color);
        }
    }

    public void applyTitleColor(TextView title) {
        Integer color = parse(titleColor);
        if (title != null && color != null) {
            title.setTextColor(color);
        }
    }

    /** Shows the icon tinted with the title colour (or as it is without one). */
    public void tintIcon(ImageView view, int resId) {
        if (view == null) {
            return;
        }
        view.setImageResource(resId);
        Integer color = parse(titleColor);
        if (color != null) {
            view.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    public void showToast(String message) {
        runOnUiThread(() -> Toast.makeText(this, message, Toast.LENGTH_SHORT).show());
    }

    public void showTipDialog(String message) {
        runOnUiThread(() -> {
            if (!isFinishing()) {
                new AlertDialog.Builder(this).setMessage(message).setPositiveButton("确定", null).show();
            }
        });
    }
}
