package com.eldero.android.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.widget.Button;

import com.eldero.android.widget.dialog.JmDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JmDialogTest {

    @Test
    public void positiveClickReachesListenerWithButtonTextAndInput() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Object> received = new ArrayList<>();
        JmDialog dialog = new JmDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("请输入weex的根路径")
                .setEditText("http://host")
                .setNegativeButton("取消", (which, click, input) -> fail("negative listener called"))
                .setPositiveButton("确定", (which, click, input) -> received.addAll(Arrays.asList(which, click, input)))
                .create();
        dialog.show();
        assertTrue(dialog.isShowing());

        Button positive = dialog.findViewById(R.id.jm_dialog_positive_btn);
        assertEquals("确定", positive.getText().toString());
        assertTrue(positive.performClick());

        assertEquals(Arrays.asList(1, "确定", "http://host"), received);
        assertFalse(dialog.isShowing());
    }
}
