package com.eldero.android.product.appproject.innovation.article;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eldero.android.article.ArticleEntity;
import com.eldero.android.article.widget.ArticleCommentDialog;
import com.eldero.android.base.BaseConfig;
import com.eldero.android.base.BaseFragment;
import com.eldero.android.bean.InfoBean;
import com.eldero.android.callback.ShareCallback;
import com.eldero.android.complat.BitmapUtils;
import com.eldero.android.complat.DensityUtils;
import com.eldero.android.complat.DoubleClickUtils;
import com.eldero.android.complat.FileUtils;
import com.eldero.android.complat.SDCardUtils;
import com.eldero.android.complat.SPUtils;
import com.eldero.android.complat.StringUtils;
import com.eldero.android.complat.TimeUtils;
import com.eldero.android.complat.ToastUtils;
import com.eldero.android.loader.ImageLoader;
import com.eldero.android.product.R;
import com.eldero.android.product.databinding.FragmentArticleBinding;
import com.eldero.android.product.widget.dialog.ArticleToolsDialog;
import com.eldero.android.service.PhotoService;
import com.eldero.android.service.ShareService;
import com.eldero.android.service.TtsService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;
import java.util.Random;

import org.apache.cordova.ConfigXmlParser;
import org.apache.cordova.CordovaInterfaceImpl;
import org.apache.cordova.CordovaPreferences;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.CordovaWebViewImpl;
import org.apache.cordova.PluginEntry;
import org.apache.cordova.engine.SystemWebView;
import org.apache.cordova.engine.SystemWebViewClient;
import org.apache.cordova.engine.SystemWebViewEngine;

@Route(path = "/project/innovation/article/ArticleFragment")
public class ArticleFragment extends BaseFragment<ArticlePresenter, FragmentArticleBinding> implements ArticleContract.View, View.OnClickListener {

    /**
     * Compared with "6" to decide whether the video player is added above the page; the HTML
     * template is chosen from infoEntity.getInfoType() instead.
     */
    @Autowired
    public String infoType;
    @Autowired
    public String videoUrl;
    /**
     * Poster image URL; initVideoView swaps "_middle" for "_source" in it, so it must be non-null
     * when infoType is "6".
     */
    @Autowired
    public String videoImg;
    /**
     * Article summary from the caller; when it is null, initData shows no loading view and sends
     * no requests.
     */
    @Autowired
    public InfoBean infoEntity;
    @Autowired
    public String siteId;
    /**
     * Both services are looked up by route path and may be null; shareArticle checks each one
     * before use.
     */
    @Autowired(name = "/photobrowse/PhotoModel")
    public PhotoService photoService;
    @Autowired(name = "/share/ShareUtils")
    public ShareService shareService;

    //承载WebView的LinearLayout
    private LinearLayout mLinearLayout;
    //Video
    private JzvdStd videoView;
    /**
     * The video's own layout params, captured once in initVideoView; the scroll listener mutates
     * and reapplies this same object, and showWebviewArticle reads its height.
     */
    private RelativeLayout.LayoutParams layoutParams;
    // 文章对象
    private ArticleEntity mArticleEntity;
    /**
     * Last like count and state from showArticleLike, replayed into the page by
     * showWebviewArticle; before the first answer they are 0 and false.
     */
    private int likeNum = 0;
    /**
     * Picks the like request flag: "1" when already liked, to cancel, and "0" otherwise.
     */
    private boolean isLike = false;
    /**
     * Set by showCollectBtn; chooses between cancelling and adding a collection.
     */
    private boolean isCollection;
    // 文章阅读起始时间
    private long startTime;
    /**
     * First page of comments as JSON, kept so showWebviewArticle can redraw it after the page
     * loads; stays empty until showCommentRefresh runs.
     */
    private String commentsJson = "";
    //WebView
    private SystemWebView webView;
    /**
     * These style strings are filled by initFontSize and initFontColor and sent unchanged to
     * doZoom and doColor; an index outside the handled cases leaves the previous values, which
     * start empty.
     */
    private String fontSize = "";//正文字体大小
    private String lineHeight = "";//正文行间距
    private String titleSize = "";//标题字体大小
    private String titleHeight = "";//标题行间距
    private String timeSize = "";//日期/来源字体大小
    private String visitWidth = "";//浏览量日期等图标宽
    private String visitHeight = "";//浏览量日期等图标高
    private String bgColor = "";
    private String textColor = "";
    /**
     * Created in onViewCreated and handed to the Cordova web view in initWebView, so it must exist
     * before that call.
     */
    public CordovaInterfaceImpl cordovaInterface;
    private CordovaWebView myCordovaWebView;
    /**
     * Both come from the Cordova config parsed in initWebView.
     */
    public CordovaPreferences preferences;
    public ArrayList<PluginEntry> pluginEntries;
    /**
     * Kept in a field so the dialog's own submit listener can cancel it.
     */
    private ArticleCommentDialog writeDialog;
    // 分享小图片路径
    private String shareImgPath;
    //TextToSpeech
    private TtsService ttsUtil;
    //工具dialog
    private ArticleToolsDialog toolsDialog;

    @Override
    public FragmentArticleBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        // Returned unattached, as a fragment's root view must be.
        return FragmentArticleBinding.inflate(inflater, container, false);
    }

    /**
     * Order matters here: toolsDialog must exist before initFontSize syncs its index and before
     * initClick sets its listener.
     */
    @SuppressLint("CheckResult")
    @Override
    public void initView(View view) {
        mLinearLayout = binding.webviewLinearlayout;
        //初始化TextToSpeech语音服务module
        ttsUtil = ARouter.getInstance().navigation(TtsService.class);
        toolsDialog = new ArticleToolsDialog(requireActivity());
        toolsDialog.setWechatShare(true);
        toolsDialog.setWechatMomentsShare(true);
        toolsDialog.setQqShare(false);
        toolsDialog.setQzoneShare(false);
        WebView.setWebContentsDebuggingEnabled(false);
        // Creates webView, which the next two calls use to send the stored size and color; those
        // early calls run before any page exists, so showWebviewArticle sends the same values
        // again.
        initWebView();
        //初始化字体大小
        initFontSize(-1);
        //初始化字体颜色模式
        initFontColor(-1);
        initClick();
        //分享保存默认图片
        if (BaseConfig.OPEN_SHARE) saveDefaultImage();
        binding.topToolbar.setTitle("资讯详情");
    }

    /**
     * Starts all loading: requests go to the presenter, whose answers come back through the view
     * callbacks, and the template load ends in onPageFinished.
     */
    @Override
    public void initData() {
        String infoId = infoEntity != null ? infoEntity.getInfoId() : null;
        String userId = presenter.getUserID();
        // Statistics flag: "0" for anonymous users; for a signed-in user it is read under infoId
        // plus userId and is "1" until showArticle stores "0". Example: infoId "100" and userId
        // "7" give key "1007"; the first open sends "1", later opens send "0".
        String isStatistics = "0";
        if (!StringUtils.isEmpty(userId)) {
            isStatistics = (String) SPUtils.init("isStatisticsUv").get(infoId + userId, "1");
        }
        //视频等html初始加载时隐藏
        if ("6".equals(infoType)) {
            // Must run before the listener below, which uses videoView and layoutParams.
            initVideoView();
            webView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                //修改videoView的topMargin
                RelativeLayout.LayoutParams params = layoutParams;
                // Keeps the video aligned with the page by moving it up as far as the page
                // scrolled; scrollY 120 gives topMargin -120.
                params.topMargin = -scrollY;
                videoView.setLayoutParams(params);
            });
        }

        if (infoEntity != null) {
            // The loading view stays until showArticle or showEmptyView replaces it.
            binding.statusView.showLoading();
            String webUrl = "";
            // Type "1" and any unlisted type use the classics template, "2" the source template
            // and "3" the ideas template.
            switch (infoEntity.getInfoType()) {
                case "1":
                    webUrl = "file:///android_asset/article/classicsArticle.html";
                    break;
                case "2":
                    webUrl = "file:///android_asset/article/sourceArticle.html";
                    break;
                case "3":
                    webUrl = "file:///android_asset/article/ideasArticle.html";
                    break;
                default:
                    webUrl = "file:///android_asset/article/classicsArticle.html";
                    break;
            }
            // Collect and like checks depend on build flags; the article, analytics, first comment
            // page and comment count are always requested, and the template load comes last.
            if (BaseConfig.OPEN_COLLECT) {
                presenter.queryIsCollection(siteId, infoEntity.getInfoId());
            }
            if (BaseConfig.OPEN_LIKE) {
                presenter.requestUserIsLike(infoEntity, siteId);
            }

            //正文标题时间评论赞收藏等
            presenter.requestArticle(infoEntity, siteId, isStatistics);
            //上报统计打开频道
            presenter.reportAnalytics(infoEntity.getResourceId(), infoEntity.getInfoId(), "clicked", "", startTime);
            //获取最新评论
            presenter.requestRefreshComment(siteId, infoEntity.getInfoId(), infoEntity.getResourceId(), "1");
            //更新评论数
            presenter.requestNum(siteId, infoEntity.getResourceId(), infoEntity.getInfoId(), 1);
            //加载文章正文
            webView.loadUrl(webUrl);
            WebView.setWebContentsDebuggingEnabled(false);
        }
    }

    /**
     * cordovaInterface is created and restored before super.onViewCreated; startTime is taken
     * afterwards and passed with later analytics, collection, comment and score calls.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        cordovaInterface = new CordovaInterfaceImpl((AppCompatActivity) requireActivity());
        if (savedInstanceState != null) {
            cordovaInterface.restoreInstanceState(savedInstanceState);
        }
        super.onViewCreated(view, savedInstanceState);
        startTime = System.currentTimeMillis();
    }

    @Override
    public void setPresenter() {
        presenter = new ArticlePresenter();
    }

    @Override
    public void showErrorView() {

    }

    /**
     * Caches the article, then sets up the bottom bar, removes the loading view, reveals the
     * hidden video, enables the buttons and renders through showWebviewArticle; if the page is not
     * loaded yet, onPageFinished renders it later.
     */
    @Override
    public void showArticle(ArticleEntity articleEntity, String time) {
        mArticleEntity = articleEntity;

        initBottomStyle();
        //隐藏加载视图
        binding.statusView.hideView();
        if (videoView != null)
            videoView.setVisibility(View.VISIBLE);
        binding.btnToComment.setEnabled(true);
        binding.btnCommentList.setEnabled(true);
        binding.btnLike.setEnabled(true);
        binding.btnCollect.setEnabled(true);
        binding.btnShare.setEnabled(true);
        String infoId = infoEntity.getInfoId();
        String userId = presenter.getUserID();
        // Marks this article as seen by this user, so later opens send isStatistics "0".
        SPUtils.init("isStatisticsUv").put(infoId + userId, "0");
        showWebviewArticle();
    }

    @Override
    public void showEmptyView() {
        binding.statusView.showEmpty();
        // Hides the web view container; the refresh listener in initClick shows it again.
        mLinearLayout.setVisibility(View.GONE);
    }

    @Override
    public void showCollectBtn(boolean collect) {
        isCollection = collect;
        if (collect) {
            binding.imgCollect.setImageResource(R.drawable.img_article_collect_press);
        } else {
            binding.imgCollect.setImageResource(R.drawable.img_article_collect);
        }
        // The check covers a callback arriving before initView creates the dialog.
        if (toolsDialog != null) {
            toolsDialog.setCollectBtn(collect);
        }
    }

    /**
     * Also re-enables the like button disabled in onClick. The count is shown only when nonzero,
     * and the page gets the count and a 'true' or 'false' string.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showArticleLike(boolean isLike, int likeNum) {
        //重新标记可点击
        enableLikeBtn();
        ArticleFragment.this.isLike = isLike;
        ArticleFragment.this.likeNum = likeNum;
        //文字数量显示
        if (likeNum != 0) {
            binding.txtLikeNum.setVisibility(View.VISIBLE);
        } else {
            binding.txtLikeNum.setVisibility(View.GONE);
        }
        binding.txtLikeNum.setText(likeNum + "");

        if (isLike) {
            webView.loadUrl("javascript:showArticleLike('" + likeNum + "', 'true')");
            binding.imgLike.setImageResource(R.drawable.img_article_like_press);
        } else {
            webView.loadUrl("javascript:showArticleLike('" + likeNum + "', 'false')");
            binding.imgLike.setImageResource(R.drawable.img_article_like);
        }
    }

    @Override
    public void showCommentRefresh(String json) {
        commentsJson = json;
        // Stored first so showWebviewArticle can replay it; 'true' marks a fresh first page, while
        // showCommentMore passes 'false' for further pages.
        webView.loadUrl("javascript:showCommentList('" + escapeJsString(commentsJson) + "', 'true')");
    }

    @Override
    public void toastMessage(String s) {
        // Empty or null messages show no toast.
        if (!StringUtils.isEmpty(s)) {
            ToastUtils.showShort(s);
        }
    }

    @Override
    public void showCommentNum(String totalRecord) {
        //文字数量显示
        binding.txtCommentNum.setVisibility(View.VISIBLE);
        binding.txtCommentNum.setText(totalRecord);
    }

    @Override
    public void enableLikeBtn() {
        //重新标记可点击
        binding.btnLike.setClickable(true);
    }

    @Override
    public void enableCollectBtn() {
        //重新标记可点击
        binding.btnCollect.setClickable(true);
    }

    @Override
    public void intentLogin() {
        // Opens the login screen as a routed activity with the login page URL and title.
        ARouter.getInstance()
                .build("/weex/WXLoginActivity")
                .withString("url", BaseConfig.LOGIN_WEEX_URL)
                .withString("title", "登录")
                .navigation();
    }

    @Override
    public void refreshParise(String cmid) {
        // Asks the page to show comment cmid as liked.
        webView.loadUrl("javascript:showCommentLikeStyle('" + escapeJsString(cmid) + "')");
    }

    @Override
    public void showCommentMore(String json) {
        webView.loadUrl("javascript:showCommentList('" + escapeJsString(json) + "', 'false')");
    }

    /**
     * 将文本转为可放入单引号JS字符串中的形式
     */
    private static String escapeJsString(Object value) {
        // String.valueOf turns null into the text "null", so a missing value shows as that word.
        String s = String.valueOf(value);
        StringBuilder sb = new StringBuilder(s.length() + 16);
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c < 0x20 || c == '\\' || c == '\'' || c == '"' || c == '<' || c == '>'
                    || c == '%' || c == '&' || c == '\u2028' || c == '\u2029') {
                // Each char is one UTF-16 unit, so four hex digits always fit; surrogate pairs are
                // not in the list and pass through as two plain chars.
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    private void initBottomStyle() {
        // Comment buttons need both the build flag and an article allowing comments (isComment 1);
        // the write button becomes INVISIBLE and keeps its space, while the list button is GONE.
        if (BaseConfig.OPEN_COMMENT && mArticleEntity.getIsComment() == 1) {
            binding.btnToComment.setVisibility(View.VISIBLE);
            binding.btnCommentList.setVisibility(View.VISIBLE);
        } else {
            binding.btnToComment.setVisibility(View.INVISIBLE);
            binding.btnCommentList.setVisibility(View.GONE);
        }

        if (BaseConfig.OPEN_LIKE) {
            binding.btnLike.setVisibility(View.VISIBLE);
        } else {
            binding.btnLike.setVisibility(View.GONE);
        }

        if (BaseConfig.OPEN_COLLECT) {
            binding.btnCollect.setVisibility(View.VISIBLE);
        } else {
            binding.btnCollect.setVisibility(View.GONE);
        }

        if (BaseConfig.OPEN_SHARE) {
            binding.btnShare.setVisibility(View.VISIBLE);
        } else {
            binding.btnShare.setVisibility(View.GONE);
        }
        // The bar and its divider disappear only when all four features are off; the article's
        // comment setting is not considered here.
        if (!BaseConfig.OPEN_COMMENT && !BaseConfig.OPEN_LIKE && !BaseConfig.OPEN_COLLECT && !BaseConfig.OPEN_SHARE) {
            binding.contentLine.setVisibility(View.GONE);
            binding.contentBottom.setVisibility(View.GONE);
        } else {
            binding.contentLine.setVisibility(View.VISIBLE);
            binding.contentBottom.setVisibility(View.VISIBLE);

        }
    }

    private void initClick() {
        // 点击重新加载
        binding.statusView.setOnRefreshListener(() -> {
            // Reload after an empty state: shows the container hidden by showEmptyView and repeats
            // initData's requests, except the like check, without reloading the template; the
            // article's arrival re-renders the page.
            mLinearLayout.setVisibility(View.VISIBLE);
            binding.statusView.showLoading();
            String infoId = infoEntity.getInfoId();
            String userId = presenter.getUserID();
            String isStatistics = "0";
            if (!StringUtils.isEmpty(userId)) {
                isStatistics = (String) SPUtils.init("isStatisticsUv").get(infoId + userId, "1");
            }
            if (BaseConfig.OPEN_COLLECT) {
                presenter.queryIsCollection(siteId, infoEntity.getInfoId());
            }
            presenter.requestArticle(infoEntity, siteId, isStatistics);
            // 上报统计打开频道
            presenter.reportAnalytics(infoEntity.getResourceId(), infoEntity.getInfoId(), "clicked", "", startTime);
            // 获取最新评论
            presenter.requestRefreshComment(siteId, infoEntity.getInfoId(), infoEntity.getResourceId(), "1");
            // 更新评论数
            presenter.requestNum(siteId, infoEntity.getResourceId(), infoEntity.getInfoId(), 1);
        });
        //顶部工具条点击事件
        binding.topToolbar.setOnLeftClickListener(() -> requireActivity().onBackPressed());
        // Both right toolbar buttons toggle reading aloud.
        binding.topToolbar.setOnRightClickListener(this::ttsPlay);
        binding.topToolbar.setOnRightOneClickListener(this::ttsPlay);
        //工具条dialog点击事件
        toolsDialog.setClickListener(new ArticleToolsDialog.OnToolsClickListener() {
            @Override
            public void changeFontSize(int position) {
                // A chosen position is stored and sent to the page at once.
                initFontSize(position);
            }

            @Override
            public void changeFontColor(int position) {
                initFontColor(position);
            }

            @Override
            public void copyLink() {
                // Nothing is copied until the article has arrived.
                if (mArticleEntity != null)
                    copyStrToClipboard(mArticleEntity.getDownUrl());
            }

            @Override
            public void collectArticle() {
                // Same choice as the collect button, but the button is not disabled on this path.
                if (isCollection) {
                    presenter.cancleCollection(siteId, infoEntity.getInfoId());
                } else {
                    presenter.collectInfo(infoEntity, siteId, startTime);
                }
            }

            @Override
            public void shareArticle(String type) {
                // Qualified call to reach the fragment's method rather than this listener method
                // of the same name.
                ArticleFragment.this.shareArticle(type);
            }
        });
        binding.btnToComment.setOnClickListener(this);
        binding.btnCommentList.setOnClickListener(this);
        binding.btnLike.setOnClickListener(this);
        binding.btnCollect.setOnClickListener(this);
        binding.btnShare.setOnClickListener(this);

    }

    /**
     * Builds the Cordova web view in order: the plain view is added to the container, config
     * preferences and plugins are parsed, the activity's intent extras become the preference
     * bundle, the engine is wrapped and initialized with cordovaInterface, and the plugin manager
     * is handed back to cordovaInterface.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        webView = new SystemWebView(getContext());
        mLinearLayout.addView(webView);
        ConfigXmlParser parser = new ConfigXmlParser();
        parser.parse(requireContext());
        preferences = parser.getPreferences();
        preferences.setPreferencesBundle(getActivity().getIntent().getExtras());
        //用户代理设置
        preferences.set("AppendUserAgent", BaseConfig.APPEND_USER_AGENT);
        pluginEntries = parser.getPluginEntries();
        CordovaWebView cordovaWebView = new CordovaWebViewImpl(new SystemWebViewEngine(webView));
        myCordovaWebView = cordovaWebView;
        // A freshly built instance is not yet initialized, so init runs on this path.
        if (!cordovaWebView.isInitialized()) {
            cordovaWebView.init(cordovaInterface, pluginEntries, preferences);
        }
        cordovaInterface.onCordovaInit(cordovaWebView.getPluginManager());
        cordovaWebView.getView().requestFocusFromTouch();

        //wideviewport自适应
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setSavePassword(false);

        //允许Http和Https混用
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // Extends SystemWebViewClient so Cordova's engine handling still runs through the super
        // calls; every link is handled here instead of navigating inside the page.
        webView.setWebViewClient(new SystemWebViewClient((SystemWebViewEngine) cordovaWebView.getEngine()) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Returns early while the article is missing; showArticle calls it too, so
                // whichever of page load and article arrival comes second does the rendering.
                showWebviewArticle();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("js://")) {
                    dealArticleUrl(url);
                } else if (url.endsWith(".xls") || url.endsWith(".doc") || url.endsWith(".ppt") || url.endsWith(".pdf")
                        || url.endsWith(".xlsx") || url.endsWith(".docx") || url.endsWith(".pptx")
                        || url.endsWith(".rar") || url.endsWith(".zip")) {
                    // Confirming hands the URL to any app that can view it; cancelling just closes
                    // the dialog.
                    AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                    builder.setMessage(R.string.article_is_download);
                    builder.setPositiveButton(R.string.sure, (dialog, which) -> {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    });
                    builder.setNegativeButton(R.string.cancle, (dialog, which) -> dialog.dismiss());
                    builder.show();
                } else if (url.endsWith("jpg") || url.endsWith("png")) {

                } else {
                    Uri uri = Uri.parse(url);
                    // 启动浏览器
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
                // Returning true for every URL keeps the web view on the template page.
                return true;
            }
        });
    }

    /**
     * 处理html中js://协议的回调
     *
     * @param url
     */
    private void dealArticleUrl(String url) {
        Uri uri = Uri.parse(url);
        if (url.startsWith("js://images")) {
            //Java防快速点击
            if (DoubleClickUtils.isDoubleClick()) {
                return;
            }
            String title = mArticleEntity.getTitle();
            String des = mArticleEntity.getTitleSubText();
            String imgArrStr = uri.getQueryParameter("images");
            String cur = uri.getQueryParameter("index");
            Objects.requireNonNull(cur);
            int curPosition = Integer.parseInt(cur);
            String[] imgArr = imgArrStr != null ? imgArrStr.split(";") : new String[0];
            ArrayList<String> filterImgs = new ArrayList<>(Arrays.asList(imgArr));
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("PIC_IMGS", filterImgs);
            bundle.putString("PIC_TITLE", title);
            bundle.putString("PIC_TTEXT", des);
            bundle.putInt("CUR_POSITION", curPosition);
            ARouter.getInstance().build("/photobrowse/PhotoBrowseActivity").withBundle("picBundle", bundle).withString("siteId", siteId).navigation();
        } else if (url.startsWith("js://requestComment")) { // 点击查看更多的时候html中触发(分页加载评论)
            String cmid = uri.getQueryParameter("commentid");
            // Asks for the next page after the comment id the page supplies.
            presenter.requestMoreComment(siteId, infoEntity.getInfoId(), infoEntity.getResourceId(), cmid, "1");
        } else if (url.startsWith("js://commentLike")) { // 评论点赞
            String cmid = uri.getQueryParameter("commentid");
            String praised = uri.getQueryParameter("isgood");
            // A missing isgood counts as not yet liked and sends the request; "true" only shows a
            // toast.
            if (!"true".equals(praised)) {
                presenter.requestParise(siteId, cmid, "", 3);
            } else {
                ToastUtils.showShort(R.string.parise_already);
            }
        } else if (url.startsWith("js://like")) {// 点赞
            if (isLike) {// 已点赞  取消点赞
                presenter.requestAddLike(infoEntity, siteId, "1");
            } else {
                presenter.requestAddLike(infoEntity, siteId, "0");
            }
        }
    }

    /**
     * A negative index means restore: the stored font_pos, default 1, is read and shown in the
     * tools dialog; any other index is stored. Indices 0 to 5 map to the S, M, L, XL, XXL and XXXL
     * config sets.
     */
    private void initFontSize(int index) {
        if (index < 0) {
            index = SPUtils.init().getInt("font_pos", 1);
            //管理工具条dialog字体大小展示
            toolsDialog.setFontSizeIndex(index);
        } else {
            SPUtils.init().put("font_pos", index);
        }

        switch (index) {
            case 0:
                fontSize = BaseConfig.GOL_ARTICALTEXT_S_FONTSIZE;
                lineHeight = BaseConfig.GOL_TEXT_LINEHEIGHT_S;
                titleSize = BaseConfig.GOL_ARTICALTITLE_S_FONTSIZE;
                titleHeight = BaseConfig.GOL_TITLE_LINEHEIGHT_S;
                timeSize = BaseConfig.GOL_ARTICALTIME_S_FONTSIZE;
                visitWidth = BaseConfig.GOL_VISIT_WIDTH_S;
                visitHeight = BaseConfig.GOL_VISIT_HEIGHT_S;
                break;
            case 1:
                fontSize = BaseConfig.GOL_ARTICALTEXT_M_FONTSIZE;
                lineHeight = BaseConfig.GOL_TEXT_LINEHEIGHT_M;
                titleSize = BaseConfig.GOL_ARTICALTITLE_M_FONTSIZE;
                titleHeight = BaseConfig.GOL_TITLE_LINEHEIGHT_M;
                timeSize = BaseConfig.GOL_ARTICALTIME_M_FONTSIZE;
                visitWidth = BaseConfig.GOL_VISIT_WIDTH_M;
                visitHeight = BaseConfig.GOL_VISIT_HEIGHT_M;
                break;
            case 2:
                fontSize = BaseConfig.GOL_ARTICALTEXT_L_FONTSIZE;
                lineHeight = BaseConfig.GOL_TEXT_LINEHEIGHT_L;
                titleSize = BaseConfig.GOL_ARTICALTITLE_L_FONTSIZE;
                titleHeight = BaseConfig.GOL_TITLE_LINEHEIGHT_L;
                timeSize = BaseConfig.GOL_ARTICALTIME_L_FONTSIZE;
                visitWidth = BaseConfig.GOL_VISIT_WIDTH_L;
                visitHeight = BaseConfig.GOL_VISIT_HEIGHT_L;
                break;
            case 3:
                fontSize = BaseConfig.GOL_ARTICALTEXT_XL_FONTSIZE;
                lineHeight = BaseConfig.GOL_TEXT_LINEHEIGHT_XL;
                titleSize = BaseConfig.GOL_ARTICALTITLE_XL_FONTSIZE;
                titleHeight = BaseConfig.GOL_TITLE_LINEHEIGHT_XL;
                timeSize = BaseConfig.GOL_ARTICALTIME_XL_FONTSIZE;
                visitWidth = BaseConfig.GOL_VISIT_WIDTH_XL;
                visitHeight = BaseConfig.GOL_VISIT_HEIGHT_XL;
                break;
            case 4:
                fontSize = BaseConfig.GOL_ARTICALTEXT_XXL_FONTSIZE;
                lineHeight = BaseConfig.GOL_TEXT_LINEHEIGHT_XXL;
                titleSize = BaseConfig.GOL_ARTICALTITLE_XXL_FONTSIZE;
                titleHeight = BaseConfig.GOL_TITLE_LINEHEIGHT_XXL;
                timeSize = BaseConfig.GOL_ARTICALTIME_XXL_FONTSIZE;
                visitWidth = BaseConfig.GOL_VISIT_WIDTH_XXL;
                visitHeight = BaseConfig.GOL_VISIT_HEIGHT_XXL;
                break;
            case 5:
                fontSize = BaseConfig.GOL_ARTICALTEXT_XXXL_FONTSIZE;
                lineHeight = BaseConfig.GOL_TEXT_LINEHEIGHT_XXXL;
                titleSize = BaseConfig.GOL_ARTICALTITLE_XXXL_FONTSIZE;
                titleHeight = BaseConfig.GOL_TITLE_LINEHEIGHT_XXXL;
                timeSize = BaseConfig.GOL_ARTICALTIME_XXXL_FONTSIZE;
                visitWidth = BaseConfig.GOL_VISIT_WIDTH_XXXL;
                visitHeight = BaseConfig.GOL_VISIT_HEIGHT_XXXL;
                break;
            default:
                break;
        }
        // After a restore this is false only when the stored value itself is negative; otherwise
        // doZoom receives the strings even if the index matched no case.
        if (index >= 0)
            webView.loadUrl(new StringBuilder().append("javascript:doZoom('").append(fontSize).append("', '").append(lineHeight).append("', '").append(titleSize).append("', '").append(titleHeight).append("','").append(timeSize).append("', '").append(visitWidth).append("', '").append(visitHeight).append("')").toString());
    }

    /**
     * Same restore-or-store pattern under color_pos, default 5 (white background, #333333 text);
     * index 0 and other unlisted values leave the previous colors, which start empty.
     */
    private void initFontColor(int index) {
        if (index < 0) {
            index = SPUtils.init().getInt("color_pos", 5);
        } else {
            SPUtils.init().put("color_pos", index);
        }

        switch (index) {
            case 1:
                bgColor = "#0000ff";
                textColor = "#ffff00";
                break;
            case 2:
                bgColor = "#F5A623";
                textColor = "#0000ff";
                break;
            case 3:
                bgColor = "#000000";
                textColor = "#ffff00";
                break;
            case 4:
                bgColor = "#AAAAAA";
                textColor = "#000000";
                break;
            case 5:
                bgColor = "#FFFFFF";
                textColor = "#333333";
                break;
            default:
                break;
        }
        if (index >= 0)
            webView.loadUrl(new StringBuilder().append("javascript:doColor('").append(bgColor).append("', '").append(textColor).append("')").toString());
    }

    /**
     * Called only from initData for type "6"; a ViewStub can be inflated once. The player stays
     * GONE until showArticle reveals it.
     */
    private void initVideoView() {
        ViewStub viewStub = binding.videoViewstub;
        videoView = (JzvdStd) viewStub.inflate();
        videoView.setVisibility(View.GONE);
        // A static field, so it sets the fullscreen orientation for every Jzvd player in the
        // process.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        //视频Url
        videoView.setUp(videoUrl, "");
        videoView.posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Example: .../pic_middle.jpg becomes .../pic_source.jpg; a URL without _middle is used as
        // is.
        String spareAdress = videoImg.replace("_middle", "_source");
        new ImageLoader.Builder().into(videoView.posterImageView).load(spareAdress).show();
        // Read after inflation so the scroll listener and the page offset use the real params
        // object.
        layoutParams = (RelativeLayout.LayoutParams) videoView.getLayoutParams();
    }

    /**
     * Sends all cached state to the template in order: article text, sizes, colors, comments, like
     * state and, for ideas articles, a header color. Each loadUrl runs one script call in the
     * loaded page.
     */
    private void showWebviewArticle() {
        if (mArticleEntity == null) {
            return;
        }
        // time is a numeric string parsed as a long; null or empty leaves the date blank.
        String time = mArticleEntity.getTime();
        String dates = "";
        if (time != null && !"".equals(time))
            dates = TimeUtils.formatDate1(Long.parseLong(time));
        int px2Dp;
        // Only the video layout passes a nonzero offset, the video's height converted to dp, as
        // the last showArticle argument.
        if ("6".equals(infoType)) {
            px2Dp = layoutParams != null ? DensityUtils.px2dp(layoutParams.height) : 0;
        } else {
            px2Dp = 0;
        }
        //正文
        webView.loadUrl(new StringBuilder().append("javascript:showArticle('").append(escapeJsString(mArticleEntity.getTitle())).append("','").append(escapeJsString(dates)).append("','").append(escapeJsString(mArticleEntity.getSource())).append("','").append(escapeJsString(mArticleEntity.getVisitcount())).append("', '").append(escapeJsString(mArticleEntity.getContent())).append("','").append(px2Dp).append("')").toString());
        webView.loadUrl(new StringBuilder().append("javascript:doZoom('").append(fontSize).append("', '").append(lineHeight).append("', '").append(titleSize).append("', '").append(titleHeight).append("','").append(timeSize).append("', '").append(visitWidth).append("', '").append(visitHeight).append("')").toString());
        webView.loadUrl(new StringBuilder().append("javascript:doColor('").append(bgColor).append("', '").append(textColor).append("')").toString());
        //评论
        webView.loadUrl(new StringBuilder().append("javascript:showCommentList('").append(escapeJsString(commentsJson)).append("', 'true')").toString());
        //点赞
        if (BaseConfig.OPEN_LIKE) {
            // Before the first like answer this sends count 0 and 'false'; with likes disabled the
            // page gets -1.
            if (isLike) {
                webView.loadUrl(new StringBuilder().append("javascript:showArticleLike('").append(likeNum).append("', 'true')").toString());
            } else {
                webView.loadUrl(new StringBuilder().append("javascript:showArticleLike('").append(likeNum).append("', 'false')").toString());
            }
        } else {
            //去除点赞
            webView.loadUrl("javascript:showArticleLike('-1', 'false')");
        }
        //思想汇把详情的顶部设置成随机颜色
        if ("3".equals(infoEntity.getInfoType())) { // 思想汇
            // nextInt(6) gives 0 to 5, so COLOR_THREE needs at least six entries; the color can
            // change on every render.
            int position = new Random().nextInt(6);
            String color = BaseConfig.COLOR_THREE[position];
            webView.loadUrl("javascript:changeIdeaColor('" + color + "')");
        }
    }

    //复制到剪切板
    public void copyStrToClipboard(String str) {
        ClipboardManager cmb = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("Label", str));
        ToastUtils.showShort("复制成功");
    }

    // 接口分享
    private void shareArticle(String platform) {
        // Needs a loaded article and a share service, otherwise nothing happens.
        if (mArticleEntity != null && shareService != null) {
            String url = mArticleEntity.getDownUrl();
            String title = mArticleEntity.getTitle();
            String content = mArticleEntity.getTitleSubText();
            //默认图片
            String shareImgPathTemp = shareImgPath + "default.png";
            // Only the first of the comma-separated image URLs is used. Example: imageurl
            // "a.jpg,b.jpg" with infoId "42" shares a.jpg and points the local image at
            // share/42.png; without images or photoService, default.png is used.
            String imageUrl = StringUtils.isEmpty(infoEntity.getImageurl()) ? "" : infoEntity.getImageurl().split(",")[0];
            if (!StringUtils.isEmpty(infoEntity.getImageurl()) && photoService != null) {
                String[] li = infoEntity.getImageurl().split(",");
                photoService.savaSharePic(infoEntity.getInfoId(), li[0], null);
                shareImgPathTemp = shareImgPath + infoEntity.getInfoId() + ".png";
            }
            // The download URL is passed twice; only onComplete acts, reporting "shared" analytics
            // and submitting the share count, while cancel and error are ignored.
            shareService.onShare(title, url, content, url, imageUrl, shareImgPathTemp, platform, false, new ShareCallback<Object>() {
                @Override
                public void onComplete(Object p0, int p1, HashMap<String, Object> p2) {
                    //上报统计分享成功
                    presenter.reportAnalytics(infoEntity.getResourceId(),
                            infoEntity.getInfoId(),
                            "shared", "",
                            startTime);
                    presenter.submitShareAnalytics(siteId, infoEntity.getInfoId());
                }

                @Override
                public void onCancel(Object p0, int p1) {

                }

                @Override
                public void onError(Object p0, int p1, Throwable p2) {

                }
            });
        }
    }

    /**
     * Sets shareImgPath, which shareArticle prefixes to file names; the launcher icon is written
     * as default.png only when that file is missing. Failures are printed and ignored.
     */
    private void saveDefaultImage() {
        try {
            shareImgPath = SDCardUtils.getCachePath(Environment.DIRECTORY_PICTURES) + "/share/";
            String shareImgPathTemp = shareImgPath + "default.png";
            if (!FileUtils.isFileExists(shareImgPathTemp)) {
                getResources();
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                BitmapUtils.save(bitmap, shareImgPathTemp, Bitmap.CompressFormat.PNG);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Detaches the view from its container before destroying it; runs from both onDestroyView and
     * onDestroy.
     */
    private void destroyWebView() {
        if (webView != null) {
            if (mLinearLayout != null) {
                mLinearLayout.removeView(webView);
            }
            webView.removeAllViews();
            webView.destroy();
        }
    }

    /**
     * Like and collect buttons are made unclickable until the presenter calls enableLikeBtn or
     * enableCollectBtn, or showArticleLike answers, so a second tap cannot send a duplicate
     * request.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_to_comment) {
            writeOnClick();
        } else if (id == R.id.btn_comment_list) {
            webView.loadUrl("javascript:goComment()");
        } else if (id == R.id.btn_like) {
            if (isLike) {            //取消点赞
                binding.btnLike.setClickable(false);
                presenter.requestAddLike(infoEntity, siteId, "1");
            } else {            //点赞
                binding.btnLike.setClickable(false);
                presenter.requestAddLike(infoEntity, siteId, "0");
            }
        } else if (id == R.id.btn_collect) {
            if (isCollection) {
                binding.btnCollect.setClickable(false);
                presenter.cancleCollection(siteId, infoEntity.getInfoId());
            } else {
                binding.btnCollect.setClickable(false);
                presenter.collectInfo(infoEntity, siteId, startTime);
            }
        } else if (id == R.id.btn_share) {
            // Sharing, font and color choices all go through the tools dialog.
            toolsDialog.show();
        }
    }

    /**
     * Empty input shows the first toast and whitespace-only input the second; otherwise the dialog
     * closes and the trimmed text is submitted.
     */
    public void writeOnClick() {
        ArticleCommentDialog.Builder builder = new ArticleCommentDialog.Builder(getActivity());
        // writeDialog is assigned from create() before any submit can fire, so the listener can
        // cancel it.
        writeDialog = builder.setListener(commitContent -> {
            if ("".equals(commitContent)) {                        //返回值是空
                ToastUtils.showShort(R.string.comment_toast_one);
            } else {
                String content = commitContent.trim();
                if ("".equals(content)) {                        //返回值去两边空格是空，就提示：请输入评论内容
                    ToastUtils.showShort(R.string.comment_toast_two);
                } else {
                    writeDialog.cancel();
                    presenter.submitCommnet(siteId, infoEntity.getInfoId(), infoEntity.getResourceId(), content, "", "1", startTime);
                }
            }
        }).create();
        writeDialog.show();
    }

    /**
     * Resumes reading if it was started, and re-checks like state so a change made elsewhere shows
     * on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (ttsUtil != null && ttsUtil.isStartSpeaking()) {
            ttsUtil.TTSResume();
        }

        if (BaseConfig.OPEN_LIKE && infoEntity != null) {
            presenter.requestUserIsLike(infoEntity, siteId);
        }
    }

    /**
     * Pauses reading and any playing video when the fragment leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (ttsUtil != null && ttsUtil.isSpeaking()) {
            ttsUtil.TTSonPause();
        }
        if (videoView != null) {
            Jzvd.goOnPlayOnPause();
        }
    }

    /**
     * Nothing is read before the article arrives. While speech is active, isStartSpeaking chooses
     * pause or resume; otherwise reading starts over on the content with HTML tags removed.
     */
    private void ttsPlay() {
        if (mArticleEntity == null) {
            return;
        }
        if (ttsUtil != null && ttsUtil.isSpeaking()) {
            if (ttsUtil.isStartSpeaking()) {
                ttsUtil.TTSPause();
            } else {
                ttsUtil.TTSResume();
            }
        } else {
            if (ttsUtil != null) {
                ttsUtil.TTSplay(StringUtils.delHTMLTag(mArticleEntity.getContent()));
            }
        }
    }

    /**
     * Releases the web view and any video along with the view; onDestroy repeats both.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        destroyWebView();
        if (videoView != null) {
            Jzvd.releaseAllVideos();
        }
    }

    /**
     * Besides releasing speech, web view and video, an opened article gets a score request and a
     * "leaved" report, both with startTime from onViewCreated.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyWebView();
        if (ttsUtil != null) {
            ttsUtil.TTSDestroy();
        }
        if (videoView != null) {
            Jzvd.releaseAllVideos();
        }
        if (infoEntity != null) {
            presenter.requestAddScore(infoEntity, siteId, startTime);//增加积分
            // 上报统计离开
            presenter.reportAnalytics(infoEntity.getResourceId(), infoEntity.getInfoId(), "leaved", "", startTime);
        }
    }
}
