package com.eldero.android.article.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.eldero.android.article.R;

/**
 * Bottom input dialog for commenting on an article. "取消" closes it; "发表" hands the text,
 * untrimmed, to the listener, which checks it and closes the dialog.
 */
public class ArticleCommentDialog extends AppCompatDialog {

    public interface OnCommitListener {
        void onCommit(String commitContent);
    }

    private OnCommitListener listener;

    private ArticleCommentDialog(@NonNull Context context) {
        super(context, R.style.BottomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.comment_dialog);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        EditText input = findViewById(R.id.comment_input);
        findViewById(R.id.comment_close).setOnClickListener(v -> cancel());
        findViewById(R.id.comment_send).setOnClickListener(v -> {
            if (listener != null) {
                listener.onCommit(input.getText().toString());
            }
        });
    }

    public static class Builder {
        private final Context context;
        private OnCommitListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(OnCommitListener listener) {
            this.listener = listener;
            return this;
        }

        public ArticleCommentDialog create() {
            ArticleCommentDialog dialog = new ArticleCommentDialog(context);
            dialog.listener = listener;
            return dialog;
        }
    }
}
