package com.eldero.android.comment.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import app.comment.dialog.CommentDialogCloseListener;

import com.eldero.android.comment.R;

/**
 * Bottom input dialog for a comment. "取消" closes it; "发表" hands the text, untrimmed, to the
 * listener, which decides whether to close.
 */
public class JmCommentDialog extends AppCompatDialog {

    public interface OnCommitListener {
        void onCommit(String content);
    }

    private final OnCommitListener listener;
    private EditText input;

    public JmCommentDialog(@NonNull Context context, OnCommitListener listener) {
        super(context, R.style.BottomDialog);
        this.listener = listener;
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
        input = findViewById(R.id.comment_input);
        TextView close = findViewById(R.id.comment_close);
        TextView send = findViewById(R.id.comment_send);
        close.setOnClickListener(new CommentDialogCloseListener(this));
        send.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCommit(input.getText().toString());
            }
        });
    }

    public void clear() {
        if (input != null) {
            input.setText("");
        }
    }
}
