/*
 * Fills the "project" group's route table: loadInto puts one RouteMeta per destination into the
 * caller's map, keyed by route path. Entries are of three kinds (PROVIDER, ACTIVITY and FRAGMENT),
 * and some carry a map from parameter name to an integer type code that the router uses when it
 * injects extras into the target. The last two build arguments are -1 and Integer.MIN_VALUE in
 * every entry. Nothing here reads the map, so the order of puts matters only when two keys
 * collide.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.eldero.android.product.appproject.innovation.aboutus.AboutUsActivity;
import com.eldero.android.product.appproject.innovation.agreement.AgreementModel;
import com.eldero.android.product.appproject.innovation.appsite.SiteSelectActivity;
import com.eldero.android.product.appproject.innovation.appsite.SiteSelectModel;
import com.eldero.android.product.appproject.innovation.appupdate.VersionUpdate;
import com.eldero.android.product.appproject.innovation.article.ArticleFragment;
import com.eldero.android.product.appproject.innovation.article.ArticleWebviewActivity;
import com.eldero.android.product.appproject.innovation.collect.CollectActivity;
import com.eldero.android.product.appproject.innovation.helpguide.HelpGuideActivity;
import com.eldero.android.product.appproject.innovation.teldavel.JisLoginModule;
import com.eldero.android.product.appproject.innovation.jssdk.CrossAppWebviewActivity;
import com.eldero.android.product.appproject.innovation.jssdk.EldrlyWebviewActivity;
import com.eldero.android.product.appproject.innovation.jssdk.JssdkModel;
import com.eldero.android.product.appproject.innovation.jssdk.WebviewActivity;
import com.eldero.android.product.appproject.innovation.message.MessageActivity;
import com.eldero.android.product.appproject.innovation.message.MessageModel;
import com.eldero.android.product.appproject.innovation.message.fragment.MessageSystemFragment;
import com.eldero.android.product.appproject.innovation.message.fragment.MessageUserFragment;
import com.eldero.android.product.appproject.innovation.message.setting.MsgSettingActivity;
import com.eldero.android.product.appproject.innovation.message.setting.MsgSettingModel;
import com.eldero.android.product.appproject.innovation.opinion.FeedbackSubFailActivity;
import com.eldero.android.product.appproject.innovation.opinion.FeedbackSubSuccessActivity;
import com.eldero.android.product.appproject.innovation.opinion.OpinionActivity;
import com.eldero.android.product.appproject.innovation.setting.SettingActivity;
import com.eldero.android.product.appproject.innovation.setting.SettingModel;
import com.eldero.android.product.appproject.innovation.splash.SplashModel;
import com.eldero.android.product.appproject.innovation.user.UserModel;
import com.eldero.android.product.appproject.login.LoginActivity;
import com.eldero.android.product.appproject.login.ManageLoginActivity;
import com.eldero.android.product.appproject.main.FragmentFactory;
import com.eldero.android.product.appproject.main.MainActivity;
import com.eldero.android.product.appproject.main.MainFragment;
import com.eldero.android.product.appproject.main.channel.ChannelModel;
import com.eldero.android.product.appproject.navigation.NavigatorModule;
import com.eldero.android.product.appproject.userinfo.UserInfoActivity;
import com.eldero.android.product.config.WeexConfig;
import com.eldero.android.product.widget.AttachSideOnClick;

import java.util.Map;

/**
 * Route table of the "project" group; the maps hold the injectable parameters and their type codes. */
public class ARouter$$Group$$project implements IRouteGroup {
  /**
   * The caller owns the atlas; this method only adds to it. Keys are compared as whole strings, so
   * a lookup must use the mixed-case key, not the lower-case path passed to RouteMeta.build.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // FragmentFactory is filed under /project/channel/ although its class sits in the main
    // package; the route path, not the package, decides where callers find it.
    atlas.put("/project/channel/FragmentFactory", RouteMeta.build(RouteType.PROVIDER, FragmentFactory.class, "/project/channel/fragmentfactory", "project", null, -1, Integer.MIN_VALUE));
    atlas.put("/project/config/WeexConfig", RouteMeta.build(RouteType.PROVIDER, WeexConfig.class, "/project/config/weexconfig", "project", null, -1, Integer.MIN_VALUE));
    atlas.put("/project/innovation/aboutus/AboutUsActivity", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/project/innovation/aboutus/aboutusactivity", "project", null, -1, Integer.MIN_VALUE));
    atlas.put("/project/innovation/agreement/AgreementModel", RouteMeta.build(RouteType.PROVIDER, AgreementModel.class, "/project/innovation/agreement/agreementmodel", "project", null, -1, Integer.MIN_VALUE));
    atlas.put("/project/innovation/appsite/SiteSelectModel", RouteMeta.build(RouteType.PROVIDER, SiteSelectModel.class, "/project/innovation/appsite/siteselectmodel", "project", null, -1, Integer.MIN_VALUE));
    // The key and the stored path both say SiteSelectNewActivity, but the destination is
    // SiteSelectActivity, so navigating to this path opens that class.
    atlas.put("/project/innovation/appsite/SiteSelectNewActivity", RouteMeta.build(RouteType.ACTIVITY, SiteSelectActivity.class, "/project/innovation/appsite/siteselectnewactivity", "project", null, -1, Integer.MIN_VALUE));
    // VersionUpdate is a PROVIDER, so this route yields an instance of the class rather than a
    // screen to start.
    atlas.put("/project/innovation/appupdate/VersionUpdate", RouteMeta.build(RouteType.PROVIDER, VersionUpdate.class, "/project/innovation/appupdate/versionupdate", "project", null, -1, Integer.MIN_VALUE));
    // The double-brace HashMap is an anonymous subclass filled in its instance initializer. Each
    // name must match a value the fragment expects, and the integer beside it is that value's type
    // code. For example, infoType and infoEntity carry different codes, 8 and 10, so they are
    // treated as different kinds of value.
    atlas.put("/project/innovation/article/ArticleFragment", RouteMeta.build(RouteType.FRAGMENT, ArticleFragment.class, "/project/innovation/article/articlefragment", "project", new java.util.HashMap<String, Integer>(){{put("infoType", 8); put("infoEntity", 10); put("videoUrl", 8); put("videoImg", 8); put("siteId", 8); }}, -1, Integer.MIN_VALUE));
    // This entry declares eleven parameters. The WebView activities below share most of these
    // names, so changing one name's type code may need the same change on each route that uses it.
    atlas.put("/project/innovation/article/ArticleWebviewActivity", RouteMeta.build(RouteType.ACTIVITY, ArticleWebviewActivity.class, "/project/innovation/article/articlewebviewactivity", "project", new java.util.HashMap<String, Integer>(){{put("topType", 8); put("hasShare", 0); put("infoEntity", 10); put("shareTitle", 8); put("imagePath", 8); put("imageUrl", 8); put("shareText", 8); put("shareUrl", 8); put("title", 8); put("isgoback", 8); put("url", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/project/innovation/collect/CollectActivity", RouteMeta.build(RouteType.ACTIVITY, CollectActivity.class, "/project/innovation/collect/collectactivity", "project", null, -1, Integer.MIN_VALUE));
    atlas.put("/project/innovation/helpguide/HelpGuideActivity", RouteMeta.build(RouteType.ACTIVITY, HelpGuideActivity.class, "/project/innovation/helpguide/helpguideactivity", "project", null, -1, Integer.MIN_VALUE));
    // JisLoginModule comes from the teldavel package and is filed under that segment of the path.
    atlas.put("/project/innovation/teldavel/JisLoginModule", RouteMeta.build(RouteType.PROVIDER, JisLoginModule.class, "/project/innovation/teldavel/jisloginmodule", "project", null, -1, Integer.MIN_VALUE));
    // This entry has the same twelve parameters as ElderlyWebviewActivity.kt below, including
    // checkSign and fwUserType, which ArticleWebviewActivity does not declare.
    atlas.put("/project/innovation/jssdk/CrossAppWebviewActivity", RouteMeta.build(RouteType.ACTIVITY, CrossAppWebviewActivity.class, "/project/innovation/jssdk/crossappwebviewactivity", "project", new java.util.HashMap<String, Integer>(){{put("topType", 8); put("hasShare", 0); put("shareTitle", 8); put("checkSign", 3); put("imagePath", 8); put("imageUrl", 8); put("shareText", 8); put("shareUrl", 8); put("title", 8); put("isgoback", 8); put("fwUserType", 8); put("url", 8); }}, -1, Integer.MIN_VALUE));
    // The key ends in .kt and the class is EldrlyWebviewActivity. Callers must pass the path with
    // that suffix exactly, because lookup compares the whole string.
    atlas.put("/project/innovation/jssdk/ElderlyWebviewActivity.kt", RouteMeta.build(RouteType.ACTIVITY, EldrlyWebviewActivity.class, "/project/innovation/jssdk/elderlywebviewactivity.kt", "project", new java.util.HashMap<String, Integer>(){{put("topType", 8); put("hasShare", 0); put("shareTitle", 8); put("checkSign", 3); put("imagePath", 8); put("imageUrl", 8); put("shareText", 8); put("shareUrl", 8); put("title", 8); put("isgoback", 8); put("fwUserType", 8); put("url", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/project/innovation/jssdk/JssdkModel", RouteMeta.build(RouteType.PROVIDER, JssdkModel.class, "/project/innovation/jssdk/jssdkmodel", "project", null, -1, Integer.MIN_VALUE));
    // This entry has fourteen parameters; the two beyond CrossAppWebviewActivity's set are appId
    // and isShare. The order of puts inside the parameter map has no effect, since it is read by
    // name.
    atlas.put("/project/innovation/jssdk/WebviewActivity", RouteMeta.build(RouteType.ACTIVITY, WebviewActivity.class, "/project/innovation/jssdk/webviewactivity", "project", new java.util.HashMap<String, Integer>(){{put("topType", 8); put("checkSign", 3); put("imagePath", 8); put("title", 8); put("isgoback", 8); put("url", 8); put("hasShare", 0); put("shareTitle", 8); put("appId", 8); put("imageUrl", 8); put("shareText", 8); put("isShare", 0); put("shareUrl", 8); put("fwUserType", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/project/innovation/message/MessageActivity", RouteMeta.build(RouteType.ACTIVITY, MessageActivity.class, "/project/innovation/message/messageactivity", "project", null, -1, Integer.MIN_VALUE));
    atlas.put("/project/innovation/message/MessageModel", RouteMeta.build(RouteType.PROVIDER, MessageModel.class, "/project/innovation/message/messagemodel", "project", null, -1, Integer.MIN_VALUE));
    // The two message fragments pass null instead of a parameter map, so no type codes are
    // declared for them.
    atlas.put("/project/innovation/message/MessageSystemFragment", RouteMeta.build(RouteType.FRAGMENT, MessageSystemFragment.class, "/project/innovation/message/messagesystemfragment", "project", null, -1, Integer.MIN_VALUE));
    atlas.put("/project/innovation/message/MessageUserFragment", RouteMeta.build(RouteType.FRAGMENT, MessageUserFragment.class, "/project/innovation/message/messageuserfragment", "project", null, -1, Integer.MIN_VALUE));
    // MsgSettingActivity and MsgSettingModel come from the message.setting package but share the
    // /project/innovation/message/ prefix; only the key decides where they are filed.
    atlas.put("/project/innovation/message/MsgSettingActivity", RouteMeta.build(RouteType.ACTIVITY, MsgSettingActivity.class, "/project/innovation/message/msgsettingactivity", "project", null, -1, Integer.MIN_VALUE));
    atlas.put("/project/innovation/message/MsgSettingModel", RouteMeta.build(RouteType.PROVIDER, MsgSettingModel.class, "/project/innovation/message/msgsettingmodel", "project", null, -1, Integer.MIN_VALUE));
    atlas.put("/project/innovation/opinion/FeedbackSubFailActivity", RouteMeta.build(RouteType.ACTIVITY, FeedbackSubFailActivity.class, "/project/innovation/opinion/feedbacksubfailactivity", "project", null, -1, Integer.MIN_VALUE));
    atlas.put("/project/innovation/opinion/FeedbackSubSuccessActivity", RouteMeta.build(RouteType.ACTIVITY, FeedbackSubSuccessActivity.class, "/project/innovation/opinion/feedbacksubsuccessactivity", "project", null, -1, Integer.MIN_VALUE));
    atlas.put("/project/innovation/opinion/OpinionActivity", RouteMeta.build(RouteType.ACTIVITY, OpinionActivity.class, "/project/innovation/opinion/opinionactivity", "project", null, -1, Integer.MIN_VALUE));
    atlas.put("/project/innovation/setting/SettingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/project/innovation/setting/settingactivity", "project", null, -1, Integer.MIN_VALUE));
    atlas.put("/project/innovation/setting/SettingModel", RouteMeta.build(RouteType.PROVIDER, SettingModel.class, "/project/innovation/setting/settingmodel", "project", null, -1, Integer.MIN_VALUE));
    atlas.put("/project/innovation/splash/SplashModel", RouteMeta.build(RouteType.PROVIDER, SplashModel.class, "/project/innovation/splash/splashmodel", "project", null, -1, Integer.MIN_VALUE));
    atlas.put("/project/innovation/user/UserModel", RouteMeta.build(RouteType.PROVIDER, UserModel.class, "/project/innovation/user/usermodel", "project", null, -1, Integer.MIN_VALUE));
    // LoginActivity declares four parameters. curIndex uses code 3, the same code as checkSign on
    // the WebView routes, which differs from the code 8 used for title and url.
    atlas.put("/project/login/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/project/login/loginactivity", "project", new java.util.HashMap<String, Integer>(){{put("curIndex", 3); put("title", 8); put("isAccredit", 0); put("url", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/project/login/ManageLoginActivity", RouteMeta.build(RouteType.ACTIVITY, ManageLoginActivity.class, "/project/login/manageloginactivity", "project", null, -1, Integer.MIN_VALUE));
    // AttachSideOnClick comes from the widget package and WeexConfig from config, yet both are
    // filed under /project/ paths. Their entries in ARouter$$Providers$$app repeat these exact
    // mixed-case paths.
    atlas.put("/project/main/AttachSideOnClick", RouteMeta.build(RouteType.PROVIDER, AttachSideOnClick.class, "/project/main/attachsideonclick", "project", null, -1, Integer.MIN_VALUE));
    atlas.put("/project/main/ChannelModel", RouteMeta.build(RouteType.PROVIDER, ChannelModel.class, "/project/main/channelmodel", "project", null, -1, Integer.MIN_VALUE));
    // MainActivity and MainFragment declare the same two parameters, offlineMsg and url, with the
    // same codes, so an extra passed to either is read the same way.
    atlas.put("/project/main/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/project/main/mainactivity", "project", new java.util.HashMap<String, Integer>(){{put("offlineMsg", 0); put("url", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/project/main/MainFragment", RouteMeta.build(RouteType.FRAGMENT, MainFragment.class, "/project/main/mainfragment", "project", new java.util.HashMap<String, Integer>(){{put("offlineMsg", 0); put("url", 8); }}, -1, Integer.MIN_VALUE));
    // JisLoginModule and NavigatorModule are PROVIDER routes here but have no entry in
    // ARouter$$Providers$$app, so they are listed only by path in this table.
    atlas.put("/project/navigation/NavigatorModule", RouteMeta.build(RouteType.PROVIDER, NavigatorModule.class, "/project/navigation/navigatormodule", "project", null, -1, Integer.MIN_VALUE));
    atlas.put("/project/userinfo/UserInfoActivity", RouteMeta.build(RouteType.ACTIVITY, UserInfoActivity.class, "/project/userinfo/userinfoactivity", "project", null, -1, Integer.MIN_VALUE));
  }
}
