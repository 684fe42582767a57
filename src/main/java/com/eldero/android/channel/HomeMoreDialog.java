/*
 * Shows a full-width dialog pinned to the bottom of the screen with a grid of channel entries,
 * each cell showing the channel name and an icon built from two remote images. Tapping a cell
 * opens a page through ARouter at a URL that factoryService derives from the entry, then sends a
 * click record through analyticsService. onCreate sets the layout, injects the services, sizes the
 * window and only then calls initView to attach the adapter and click listener. Icons are
 * downloaded on a new thread for each bound cell; the result is posted back to the view's thread,
 * where a tag check stops a recycled cell from showing another item's icon. The adapter and the
 * click handler both read the caller's list by position.
 */
package com.eldero.android.channel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import app.home.SetMoreIconTask;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.eldero.android.base.BaseConfig;
import com.eldero.android.bean.UserInfoBean;
import com.eldero.android.callback.RequestCallBack;
import com.eldero.android.channel.bean.ChannelBean;
import com.eldero.android.complat.PhoneUtils;
import com.eldero.android.complat.StringUtils;
import com.eldero.android.http.utils.AMapLocationUtils;
import com.eldero.android.service.AnalyticsService;
import com.eldero.android.service.UserService;

import androidx.appcompat.app.AlertDialog;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

public class HomeMoreDialog extends AlertDialog {

    /**
     * Held as passed in, not copied; both the adapter and the click handler index into it, so it
     * must not be null.
     */
    private final List<ChannelBean> list;
    private final Context mContext;
    /**
     * Copied into the window's LayoutParams.y; with Gravity.BOTTOM this lifts the dialog that many
     * pixels above the bottom edge, e.g. 120 leaves a 120-pixel gap below it.
     */
    private final int y;
    /**
     * Assigned by HomeMoreDialog$$ARouter$$Autowired.inject from the route path in each
     * annotation, which runs inside onCreate.
     */
    @Autowired(name = "/channel/FragmentFactory")
    public FactoryService factoryService;
    @Autowired(name = "/user/UserModel")
    public UserService userService;
    @Autowired(name = "/jmuba/AnalyticsModel")
    public AnalyticsService analyticsService;


    /**
     * Applies the MyDialogStyle theme; y is only stored here and takes effect in onCreate.
     */
    public HomeMoreDialog(@NonNull Context context, List<ChannelBean> list, int y) {
        super(context, R.style.MyDialogStyle);
        this.list = list;
        mContext = context;
        this.y = y;
    }


    /**
     * Runs last in onCreate, after inject, so the click handler can rely on factoryService being
     * set; unlike tabbarClickStats, it does not check that service for null.
     */
    private void initView() {
        GridView gridview = findViewById(R.id.dialog_more_gridview);
        MoreGridAdapter adapter = new MoreGridAdapter();
        // If the layout lacks this id, the dialog stays empty and no clicks are wired.
        if (gridview == null) {
            return;
        }
        gridview.setAdapter(adapter);
        // position maps straight into list, matching getItem in the adapter.
        gridview.setOnItemClickListener((parent, view, position, id) -> {
            ChannelBean item = list.get(position);
            String weexUrl = factoryService.getWeexUrl(item);

            // Navigation comes first and the analytics report follows; hidebar is always true for
            // these pages.
            ARouter.getInstance().build("/weex/WXPageActivity").withString("url", weexUrl)
                .withBoolean("hidebar", true)
                .navigation();
            tabbarClickStats(item);

        });
    }


    /**
     * 数据分析 --底部栏点击数
     */
    private void tabbarClickStats(ChannelBean item) {
        // Skips the report when either service was not injected, so a missing route only loses the
        // statistic.
        if (analyticsService == null || userService == null) {
            return;
        }
        UserInfoBean info = userService.getUserInfo();
        String location = AMapLocationUtils.locationCity;
        // Joins province, city and district with no separator, e.g. "A", "B", "C" gives "ABC"; a
        // null part is written as the text null by Java string concatenation.
        location = AMapLocationUtils.province + location + AMapLocationUtils.district;
        // Without user info, name and id fall back to empty strings, and the userid entry then
        // uses the device id from PhoneUtils.getUUID() instead.
        String uname = info == null ? "" : info.getName();
        String uid = info == null ? "" : info.getUuid();
        JSONObject jsonObject = new JSONObject();
        String uuid1 = PhoneUtils.getUUID();
        jsonObject.put("timestamp", System.currentTimeMillis());
        jsonObject.put("siteID", BaseConfig.SITEID);
        jsonObject.put("siteName", BaseConfig.SITENAME);
        jsonObject.put("location", location);
        jsonObject.put("ipValue", "");
        jsonObject.put("deviceinfo", BaseConfig.APP_NAME);
        jsonObject.put("tabbarName", item.getName());
        jsonObject.put("userid", StringUtils.isEmpty(uid) ? uuid1 : uid);
        jsonObject.put("userName", uname);
        jsonObject.put("channelID", BaseConfig.JMUBA_CHANNEL_ID);
        jsonObject.put("channelName", BaseConfig.JMUBA_CHANNEL_ID);
        // Both callbacks are empty, so the outcome of the request is ignored and a failed report
        // is neither retried nor logged.
        analyticsService.reqeustAnalytics("6747292f548746d880e09d883288da18", jsonObject, new RequestCallBack<String>() {
            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * Order matters: setContentView must come before initView's findViewById, and inject before
     * initView. If getWindow returns null, onCreate returns before initView, so the grid gets no
     * adapter.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_home_tabmore);
        setCanceledOnTouchOutside(true);
        ARouter.getInstance().inject(this);
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawableResource(android.R.color.white);
        WindowManager mWindowManager = window.getWindowManager();
        WindowManager.LayoutParams wl = window.getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        mWindowManager.getDefaultDisplay().getMetrics(dm);
        // Full display width in pixels, e.g. 1080 on a screen 1080 pixels wide; the height keeps
        // whatever the attributes already held.
        wl.width = dm.widthPixels;
        wl.gravity = Gravity.BOTTOM;
        wl.y = y;
        window.setWindowAnimations(R.style.GeneralDialogAnimation);
        // Clearing FLAG_ALT_FOCUSABLE_IM makes the window's interaction with the input method
        // follow its normal focusable setting again.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Edits to wl take effect only when they are written back here.
        window.setAttributes(wl);
        initView();
    }

    /**
     * Reads the dialog's list and context; its private constructor means only the enclosing dialog
     * creates it.
     */
    public class MoreGridAdapter extends BaseAdapter {
        private MoreGridAdapter() {
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // When the grid hands back a recycled view, the icon tag is overwritten below, which
            // is what lets stale downloads be dropped.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.custom_home_tab, parent, false);
            }

            ChannelBean item = list.get(position);
            ImageView iv = convertView.findViewById(R.id.tab_iv);
            TextView tv = convertView.findViewById(R.id.tab_tv);
            // firstpic supplies the selected and pressed states and compoundPic the default state.
            loadTabImg(iv, item.getFirstpic(), item.getCompoundPic());
            tv.setText(item.getName());
            return convertView;
        }

        public static final int DEFAULT_INDEX = 0;

        /**
         * 加载按钮图标
         */
        private void loadTabImg(ImageView imageView, String imgSelected, String imgNormal) {
            // The empty third set matches any state, so it must be added last: StateListDrawable
            // uses the first entry that matches.
            final int[][] state = new int[3][];
            state[0] = new int[]{
                android.R.attr.state_selected
            };
            state[1] = new int[]{
                android.R.attr.state_pressed
            };
            state[2] = new int[0];

            // Tags the view with the same URL pair that applyStateDrawable later compares against.
            imageView.setTag(R.id.tab_iv, Arrays.asList(imgSelected, imgNormal));
            // Network reads are not allowed on the main thread, so each bind starts its own thread
            // for the download.
            new Thread(() -> applyStateDrawable(imgSelected, state, imgNormal, imageView)).start();
        }

        /**
         * Runs off the main thread: downloads the two images one after the other, builds the state
         * list, then posts the result to the view's thread.
         */
        @WorkerThread
        public void applyStateDrawable(String url, final @NonNull int[][] states, String defaultValueUrl,
                                       ImageView imageView) {
            StateListDrawable stateListDrawable = new StateListDrawable();
            Drawable selectDrawable = requestDrawable(url);

            // Selected and pressed share one drawable object.
            stateListDrawable.addState(states[0], selectDrawable);
            stateListDrawable.addState(states[1], selectDrawable);

            Drawable defaultDrawable;
            defaultDrawable = requestDrawable(defaultValueUrl);

            stateListDrawable.addState(states[2], defaultDrawable);
            Drawable result;
            // Copying through the constant state and then calling mutate gives this view its own
            // drawable state, so state changes are not shared with other drawables built from the
            // same state.
            Drawable.ConstantState constantState = stateListDrawable.getConstantState();
            if (constantState != null) {
                result = constantState.newDrawable();
            } else {
                result = stateListDrawable;
            }
            result = result.mutate();
            final Drawable icon = result;
            // Example: the download began with [a, b], but the cell was rebound to [c, d]; the tag
            // no longer equals the key, so the old icon is dropped.
            final List<String> key = Arrays.asList(url, defaultValueUrl);
            imageView.post(() -> {
                Object tag = imageView.getTag(R.id.tab_iv);
                // A null tag also passes, so a view that was never tagged accepts the icon.
                if (tag == null || key.equals(tag)) {
                    // run() is called directly, so the task executes on the view's thread inside
                    // this post.
                    new SetMoreIconTask(imageView, icon).run();
                }
            });
        }

        @Nullable
        private Drawable requestDrawable(final String url) {
            // An empty url (by StringUtils.isEmpty) returns null without touching the network,
            // leaving that state without an image.
            if (StringUtils.isEmpty(url)) {
                return null;
            }
            String srcName;
            // Takes the text after the last slash, e.g. "a/b/icon.png" gives "icon.png"; with no
            // slash, lastIndexOf returns -1 and the whole url is kept.
            srcName = url.substring(url.lastIndexOf("/") + 1);
            try {
                URL mURL = new URL(url);
                InputStream stream = mURL.openStream();
                Drawable drawable = Drawable.createFromStream(stream, srcName);
                stream.close();
                return drawable;
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            return null;
        }
    }


}
