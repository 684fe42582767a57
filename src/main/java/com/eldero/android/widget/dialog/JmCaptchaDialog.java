package com.eldero.android.widget.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.eldero.android.widget.R;

import java.security.SecureRandom;

/**
 * Picture captcha: four random characters drawn with noise lines. Confirming with the right
 * characters (case ignored) dismisses the dialog and tells the positive listener; a wrong entry
 * draws a new picture. A tap on the picture also draws a new one.
 */
public class JmCaptchaDialog extends AppCompatDialog {

    private static final String CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghjkmnpqrstuvwxyz23456789";
    private static final int CODE_LENGTH = 4;
    private static final int WIDTH = 320;
    private static final int HEIGHT = 120;

    private final SecureRandom mRandom = new SecureRandom();
    private String mCode;

    private JmCaptchaDialog(Context context) {
        super(context, R.style.JmDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8);
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
        }
    }

    private void refreshCode(ImageView imageView) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < CODE_LENGTH; i++) {
            code.append(CHARS.charAt(mRandom.nextInt(CHARS.length())));
        }
        mCode = code.toString();

        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(240, 240, 240));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(HEIGHT * 0.6f);
        paint.setFakeBoldText(true);
        float step = (float) WIDTH / (CODE_LENGTH + 1);
        for (int i = 0; i < CODE_LENGTH; i++) {
            paint.setColor(randomColor());
            canvas.save();
            float x = step * (i + 0.5f);
            float y = HEIGHT * 0.7f;
            canvas.rotate(mRandom.nextInt(41) - 20, x, y);
            canvas.drawText(String.valueOf(mCode.charAt(i)), x, y, paint);
            canvas.restore();
        }
        paint.setStrokeWidth(2);
        for (int i = 0; i < 5; i++) {
            paint.setColor(randomColor());
            canvas.drawLine(mRandom.nextInt(WIDTH), mRandom.nextInt(HEIGHT),
                    mRandom.nextInt(WIDTH), mRandom.nextInt(HEIGHT), paint);
        }
        imageView.setImageBitmap(bitmap);
    }

    private int randomColor() {
        return Color.rgb(mRandom.nextInt(160), mRandom.nextInt(160), mRandom.nextInt(160));
    }

    public static class Builder {

        private final Context mContext;
        private OnPositiveListener mPositiveListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setPositiveListener(OnPositiveListener listener) {
            mPositiveListener = listener;
            return this;
        }

        public JmCaptchaDialog create() {
            final JmCaptchaDialog dialog = new JmCaptchaDialog(mContext);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(R.layout.jm_captcha_dialog);
            final ImageView imageView = dialog.findViewById(R.id.jm_captcha_image);
            final TextView tipTv = dialog.findViewById(R.id.jm_captcha_tip);
            final EditText editText = dialog.findViewById(R.id.jm_captcha_edit);
            dialog.refreshCode(imageView);
            imageView.setOnClickListener(v -> dialog.refreshCode(imageView));
            dialog.findViewById(R.id.jm_captcha_cancel).setOnClickListener(v -> dialog.cancel());
            dialog.findViewById(R.id.jm_captcha_confirm).setOnClickListener(v -> {
                if (dialog.mCode.equalsIgnoreCase(editText.getText().toString().trim())) {
                    dialog.dismiss();
                    if (mPositiveListener != null) {
                        mPositiveListener.onClick();
                    }
                } else {
                    tipTv.setText(R.string.jm_captcha_error);
                    editText.setText("");
                    dialog.refreshCode(imageView);
                }
            });
            return dialog;
        }

        public interface OnPositiveListener {
            void onClick();
        }
    }
}
