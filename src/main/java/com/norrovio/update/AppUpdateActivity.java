/*
 * Shows a centered update dialog with the new version number and release notes, and on
 * confirmation downloads the installer package and hands it to the system installer. onCreate
 * reads the notes, version and URL from the launching intent, then initLayout sizes the window and
 * wires the two buttons. The update button starts a worker thread that streams the file into the
 * external cache directory. MyHandler runs on the main thread, swaps the dialog into a loading
 * view and shows progress from the shared fileSize and downloadSize fields. Failures on the
 * download path post a toast and close the screen through returnPreActivity.
 */
package com.norrovio.update;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.SocketException;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.text.NumberFormat;

/**
 * 功能描述：App更新提示界面，最低的基础界面
 */
@Route(path = "/update/activity")
public class AppUpdateActivity extends Activity {
    /**
     * Worker thread running the download; kept so the skip button can interrupt it and the copy
     * loop can poll its interrupt flag.
     */
    private Thread dthread;

    private MyHandler handler;
    private String updVer;
    private String updUrl;
    private String updMsg;
    /**
     * Directory and file name of the download, set in the update click handler just before the
     * thread starts; the name is the current time in milliseconds followed by ".apk".
     */
    private String fileSavePath;
    private String fileWhole;
    /**
     * Written by the worker thread and read by MyHandler on the main thread to build the progress
     * text; fileSize comes from the response's content length.
     */
    private int fileSize;
    private int downloadSize;

    private View line_update;
    private ImageView loadImageView;
    private TextView percentTextView;
    private TextView updateTv;
    private TextView skipTv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.file_app_update);
        // Together with the empty onBackPressed, this leaves the two buttons as the only way out
        // of the dialog.
        setFinishOnTouchOutside(false);
        updMsg = getIntent().getStringExtra("updMsg").replace(" ", "");

        // Inserts a blank line after each full-width semicolon. For "a；b" the first match is at 1,
        // so currentIndex becomes 2 and two newlines go in there. The next search starts at 3,
        // past the semicolon, so the same one is not matched again.
        int currentIndex = 0;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(updMsg);
        while (stringBuilder.indexOf("；", currentIndex) != -1) {
            currentIndex = stringBuilder.indexOf("；", currentIndex) + 1;
            stringBuilder = stringBuilder.insert(currentIndex, "\n\n");
            currentIndex = currentIndex + 1;
        }
        updMsg = stringBuilder.toString();
        updVer = getIntent().getStringExtra("updVer");
        updUrl = getIntent().getStringExtra("updUrl");

        handler = new MyHandler(this);

        initLayout();
    }

    /**
     * Holds the activity only weakly, so queued progress messages don't keep it alive. It is built
     * in onCreate with the no-argument Handler constructor, so it handles messages on the main
     * thread.
     */
    static class MyHandler extends Handler {
        private WeakReference<AppUpdateActivity> weakReference;

        public MyHandler(AppUpdateActivity activity) {
            super();
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            AppUpdateActivity appUpdateActivity = weakReference.get();
            String str;
            // Message codes: 0 switches to the loading view, 1 refreshes the percentage and -1
            // closes with a failure toast.
            switch (msg.what) {
                case 0: // 进入文件下载处理
                    appUpdateActivity.findViewById(R.id.file_app_update_loading_ll).setVisibility(View.VISIBLE);
                    appUpdateActivity.findViewById(R.id.file_app_update_content_ll).setVisibility(View.GONE);
                    Animation animation = AnimationUtils.loadAnimation(appUpdateActivity, R.anim.loading);
                    appUpdateActivity.loadImageView.startAnimation(animation);
                    appUpdateActivity.percentTextView.setText("正在下载升级包,请稍候...");
                    break;
                case 1: // 文件下载过程中
                    // getPercent is called with zero fraction digits, so 512 of 2048 bytes reads
                    // as 25%. Once every byte is counted, the text becomes a completion message
                    // instead.
                    str = "正在下载升级包,请稍候..." +
                            appUpdateActivity.getPercent(appUpdateActivity.downloadSize, appUpdateActivity.fileSize, 0);
                    if (appUpdateActivity.downloadSize == appUpdateActivity.fileSize) {
                        str = "升级包下载完成";
                    }
                    appUpdateActivity.percentTextView.setText(str);
                    break;
                case -1: // 文件下载异常错误处理
                    appUpdateActivity.returnPreActivity("客户端更新失败");
                    break;
            }
        }
    }

    private void initLayout() {
        Display mDisplay = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The dialog takes 70% of the display height and 85% of its width, e.g. 1344 by 918 pixels
        // on a 1920 by 1080 screen.
        lp.height = (int) (mDisplay.getHeight() * 0.7);
        lp.width = (int) (mDisplay.getWidth() * 0.85);
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.CENTER);

        TextView title_tv = findViewById(R.id.file_app_update_title_tv);
        title_tv.setText("发现新版本!   (V" + updVer + ")");

        updateTv = findViewById(R.id.file_app_update_update_tv);
        skipTv = findViewById(R.id.file_app_update_skip_tv);
        line_update = findViewById(R.id.line_update);
        TextView content_tv = findViewById(R.id.file_app_update_content_tv);
        loadImageView = findViewById(R.id.common_loading_dialog_iv);
        percentTextView = findViewById(R.id.common_loading_dialog_tv);
        content_tv.setText(updMsg);

        final AppUpdateActivity activity = AppUpdateActivity.this;
        // Nothing happens when no URL was passed. Otherwise skip and its divider are hidden and
        // the button is disabled, so a second download can't start and the user can no longer
        // cancel.
        updateTv.setOnClickListener(v -> {
            if (activity.updUrl != null) {
                activity.skipTv.setVisibility(View.GONE);
                activity.line_update.setVisibility(View.GONE);
                activity.updateTv.setEnabled(false);
                activity.fileWhole = System.currentTimeMillis() + ".apk";
                activity.fileSavePath = activity.getExternalCacheDir().getPath();

                getFile(activity.updUrl);
            }
        });
        skipTv.setOnClickListener(v -> {
            try {
                // Interrupting only sets the flag. The copy loop sees it at its next chunk, stops
                // and deletes the partial file.
                if (activity.dthread != null && activity.dthread.isAlive()) {
                    activity.dthread.interrupt();
                }
                activity.finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void onBackPressed() {

    }

    private void getFile(String url) {
        try {
            // An empty URL fails at once. Otherwise the download runs on a new thread, which keeps
            // the network call off the main thread.
            if (url.equals("")) {
                returnPreActivity("下载地址不正确，文件下载失败！");
            } else {
                Runnable runnable = () -> getDataSource(url);
                dthread = new Thread(runnable);
                dthread.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getDataSource(String v_urls) {
        try {
            // Only http and https URLs pass this check; anything else closes the screen with the
            // bad-address message.
            if (URLUtil.isNetworkUrl(v_urls)) {
                String err_msg = "";
                File dir = new File(fileSavePath);

                URL url = new URL(v_urls);
                URLConnection conn = url.openConnection();
                // Connecting and each read give up after 10 seconds.
                conn.setReadTimeout(10 * 1000);
                conn.setConnectTimeout(10 * 1000);
                conn.connect();

                InputStream inputStream = conn.getInputStream();
                if (inputStream == null) {
                    err_msg = "服务器连接失败，请重试！";
                }
                fileSize = conn.getContentLength();
                // getContentLength returns -1 when the server sends no length. A response without
                // a known size is therefore rejected before anything is written, because the
                // progress display divides by it.
                if (fileSize <= 0) {
                    err_msg = "无法获知文件大小，请重试！";
                }
                if (!err_msg.equals("")) { // 异常信息结束处理
                    returnPreActivity(err_msg);
                    return;
                }
                if (!dir.exists() && !dir.mkdirs()) { // 保存文件目录，如果不存在则创建
                    returnPreActivity("文件目录创建失败！");
                    return;
                }
                File file = new File(fileSavePath, fileWhole);
                FileOutputStream fos = new FileOutputStream(file);
                boolean completed = false;
                try {
                    int fileLen = 0;
                    downloadSize = 0;
                    // Switches the dialog to its loading view before the first byte is copied.
                    sendMsg(0); // 发送消息进入下载处理

                    byte[] bs = new byte[1024];
                    int len;
                    // Copies in 1024-byte chunks and posts one progress message per chunk. An
                    // interrupt leaves through return, which still runs the finally block.
                    while ((len = inputStream.read(bs)) != -1) {
                        if (!dthread.isInterrupted()) {
                            fos.write(bs, 0, len);
                            fileLen += len;
                            downloadSize = fileLen;
                            sendMsg(1);    //文件下载过程中处理
                        } else {
                            return;
                        }
                    }

                    fos.flush();
                    completed = true;
                } finally {
                    fos.close();
                    inputStream.close();
                    // completed is set only after the loop drains the stream, so an interrupt or a
                    // write error removes the incomplete file.
                    if (!completed) {
                        file.delete();
                    }
                }
                openFile(file);
            } else {
                returnPreActivity("下载地址不正确，文件下载失败！");
            }
        } catch (UnknownHostException e) {
            e.printStackTrace();
            returnPreActivity("远程地址无法解析，请检查网络后重试！");
        } catch (SocketException e) {
            e.printStackTrace();
            returnPreActivity("网络连接超时，请检查网络后重试！");
        } catch (Exception e) {
            e.printStackTrace();
            // Other failures show the exception's own message.
            returnPreActivity(e.getMessage());
        }
    }

    // 返回上一界面以及传递相关处理信息
    private void returnPreActivity(String str) {
        // Also called from the worker thread, so the toast and finish are posted to the main
        // thread.
        runOnUiThread(() -> {
            Toast.makeText(AppUpdateActivity.this, str, Toast.LENGTH_SHORT).show();
            finish();
        });
    }

    private void openFile(File file) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);

        // From Android 7.0, file URIs passed to other apps are refused. A content URI from the
        // FileProvider registered under the package name plus ".fileprovider" is used instead,
        // with read permission granted; older versions pass the file URI directly.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".fileprovider", file);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }

        startActivity(intent);
        finish();
    }

    /**
     * 发送消息标识
     */
    private void sendMsg(int i) {
        // Lets the worker thread drive UI changes through MyHandler.
        Message m = new Message();
        m.what = i;
        handler.sendMessage(m);
    }

    /**
     * 按百分比格式化输出
     */
    private String getPercent(double done, double total, int fractionDigits) {
        // A done count at or above the total reads as 100% without dividing, so a zero total never
        // reaches the division. A fractionDigits of 0 keeps the format's default digits.
        if (total <= done) {
            return "100%";
        }
        double result = done / total;
        NumberFormat num_format = NumberFormat.getPercentInstance();
        if (fractionDigits > 0) {
            num_format.setMinimumFractionDigits(fractionDigits);
        }
        return num_format.format(result);
    }

}
