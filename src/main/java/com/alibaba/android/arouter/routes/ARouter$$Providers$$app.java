/*
 * Builds the index from a provider interface's fully qualified name to the RouteMeta of the class
 * that implements it, so a caller holding only the interface type can be given an implementation.
 * Each value repeats the mixed-case route path and group name under which the same class is listed
 * in its group table, for example /product/HumanFaceImp in group product. loadInto only adds to
 * the caller's map, and a later put with the same key replaces an earlier one.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.eldero.android.product.appproject.innovation.agreement.AgreementModel;
import com.eldero.android.product.appproject.innovation.appsite.SiteSelectModel;
import com.eldero.android.product.appproject.innovation.appupdate.VersionUpdate;
import com.eldero.android.product.appproject.innovation.jssdk.JssdkModel;
import com.eldero.android.product.appproject.innovation.message.MessageModel;
import com.eldero.android.product.appproject.innovation.message.setting.MsgSettingModel;
import com.eldero.android.product.appproject.innovation.setting.SettingModel;
import com.eldero.android.product.appproject.innovation.splash.SplashModel;
import com.eldero.android.product.appproject.innovation.user.UserModel;
import com.eldero.android.product.appproject.main.FragmentFactory;
import com.eldero.android.product.appproject.main.channel.ChannelModel;
import com.eldero.android.product.arouter.HumanFaceImp;
import com.eldero.android.product.arouter.OcrImp;
import com.eldero.android.product.arouter.Pretreatment;
import com.eldero.android.product.arouter.RoutePathReplace;
import com.eldero.android.product.arouter.SpeechImp;
import com.eldero.android.product.arouter.TtsImp;
import com.eldero.android.product.config.WeexConfig;
import com.eldero.android.product.widget.AttachSideOnClick;
import com.norrovio.index.provider.HomeListImp;

import com.norrovio.user.provider.BridgeFromMainToLoginImpl;
import com.norrovio.user.provider.CertDetailListImp;
import com.norrovio.user.provider.DefaultMatterImpl;

import java.util.Map;

/**
 * Maps provider interface names to their implementing routes. */
public class ARouter$$Providers$$app implements IProviderGroup {
  /**
   * The method puts twenty-three distinct keys, so no entry overwrites another within one call.
   * Each value is a PROVIDER with no parameter map.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Interface names such as com.eldero.android.jssdk and com.eldero.android.service live in
    // packages that differ from the implementing classes. Each key must be the interface's real
    // name, wherever the implementation sits.
    providers.put("com.eldero.android.jssdk.humanface.HumanFaceService", RouteMeta.build(RouteType.PROVIDER, HumanFaceImp.class, "/product/HumanFaceImp", "product", null, -1, Integer.MIN_VALUE));
    providers.put("com.eldero.android.jssdk.ocr.OcrService", RouteMeta.build(RouteType.PROVIDER, OcrImp.class, "/product/OcrImp", "product", null, -1, Integer.MIN_VALUE));
    // These two keys name the router's own PretreatmentService and PathReplaceService, so the
    // router's lookups of those interfaces resolve to Pretreatment and RoutePathReplace.
    providers.put("com.alibaba.android.arouter.facade.service.PretreatmentService", RouteMeta.build(RouteType.PROVIDER, Pretreatment.class, "/product/Pretreatment", "product", null, -1, Integer.MIN_VALUE));
    providers.put("com.alibaba.android.arouter.facade.service.PathReplaceService", RouteMeta.build(RouteType.PROVIDER, RoutePathReplace.class, "/product/RoutePathReplace", "product", null, -1, Integer.MIN_VALUE));
    // SpeechService and TtsService share the com.eldero.android.service package with WeexService,
    // VersionUpdateService and AttachSideService, though their implementations live in four
    // different app packages.
    providers.put("com.eldero.android.service.SpeechService", RouteMeta.build(RouteType.PROVIDER, SpeechImp.class, "/product/SpeechImp", "product", null, -1, Integer.MIN_VALUE));
    providers.put("com.eldero.android.service.TtsService", RouteMeta.build(RouteType.PROVIDER, TtsImp.class, "/product/TtsImp", "product", null, -1, Integer.MIN_VALUE));
    // The path here must equal the project group's key /project/channel/FragmentFactory exactly,
    // case included, for the implementation to be found through that group.
    providers.put("com.eldero.android.channel.FactoryService", RouteMeta.build(RouteType.PROVIDER, FragmentFactory.class, "/project/channel/FragmentFactory", "project", null, -1, Integer.MIN_VALUE));
    providers.put("com.eldero.android.service.WeexService", RouteMeta.build(RouteType.PROVIDER, WeexConfig.class, "/project/config/WeexConfig", "project", null, -1, Integer.MIN_VALUE));
    providers.put("com.eldero.android.product.appproject.innovation.agreement.AgreementService", RouteMeta.build(RouteType.PROVIDER, AgreementModel.class, "/project/innovation/agreement/AgreementModel", "project", null, -1, Integer.MIN_VALUE));
    providers.put("com.eldero.android.product.appproject.innovation.appsite.SiteSelectService", RouteMeta.build(RouteType.PROVIDER, SiteSelectModel.class, "/project/innovation/appsite/SiteSelectModel", "project", null, -1, Integer.MIN_VALUE));
    providers.put("com.eldero.android.service.VersionUpdateService", RouteMeta.build(RouteType.PROVIDER, VersionUpdate.class, "/project/innovation/appupdate/VersionUpdate", "project", null, -1, Integer.MIN_VALUE));
    providers.put("com.eldero.android.product.appproject.innovation.jssdk.JssdkService", RouteMeta.build(RouteType.PROVIDER, JssdkModel.class, "/project/innovation/jssdk/JssdkModel", "project", null, -1, Integer.MIN_VALUE));
    providers.put("com.eldero.android.message.MessageService", RouteMeta.build(RouteType.PROVIDER, MessageModel.class, "/project/innovation/message/MessageModel", "project", null, -1, Integer.MIN_VALUE));
    providers.put("com.eldero.android.message.setting.MsgSettingService", RouteMeta.build(RouteType.PROVIDER, MsgSettingModel.class, "/project/innovation/message/MsgSettingModel", "project", null, -1, Integer.MIN_VALUE));
    providers.put("com.eldero.android.product.appproject.innovation.setting.SettingService", RouteMeta.build(RouteType.PROVIDER, SettingModel.class, "/project/innovation/setting/SettingModel", "project", null, -1, Integer.MIN_VALUE));
    providers.put("com.eldero.android.product.appproject.innovation.splash.SplashService", RouteMeta.build(RouteType.PROVIDER, SplashModel.class, "/project/innovation/splash/SplashModel", "project", null, -1, Integer.MIN_VALUE));
    providers.put("com.eldero.android.product.appproject.innovation.user.UserService", RouteMeta.build(RouteType.PROVIDER, UserModel.class, "/project/innovation/user/UserModel", "project", null, -1, Integer.MIN_VALUE));
    providers.put("com.eldero.android.service.AttachSideService", RouteMeta.build(RouteType.PROVIDER, AttachSideOnClick.class, "/project/main/AttachSideOnClick", "project", null, -1, Integer.MIN_VALUE));
    providers.put("com.eldero.android.product.appproject.main.channel.ChannelService", RouteMeta.build(RouteType.PROVIDER, ChannelModel.class, "/project/main/ChannelModel", "project", null, -1, Integer.MIN_VALUE));
    // The last four entries use the groups index, user, subscribe and bridge and lower-camel paths
    // such as /index/homeList. The path and group in each RouteMeta must agree with the table of
    // the group they name.
    providers.put("com.bribetor.baselib.provider.IHomeList", RouteMeta.build(RouteType.PROVIDER, HomeListImp.class, "/index/homeList", "index", null, -1, Integer.MIN_VALUE));
    // CertDetailListImp and DefaultMatterImpl come from the same user provider package, yet they
    // are filed under the groups user and subscribe; the group string, not the package, is what
    // counts.
    providers.put("com.bribetor.baselib.provider.ICertDetailList", RouteMeta.build(RouteType.PROVIDER, CertDetailListImp.class, "/user/certDetailList", "user", null, -1, Integer.MIN_VALUE));
    providers.put("com.bribetor.baselib.provider.IDefaultMatter", RouteMeta.build(RouteType.PROVIDER, DefaultMatterImpl.class, "/subscribe/saveDefault", "subscribe", null, -1, Integer.MIN_VALUE));
    // The key is the interface name a caller uses when asking for this provider by type. Renaming
    // IBridgeFromMainToLogin without changing this string would leave that lookup with no match.
    providers.put("com.bribetor.baselib.provider.IBridgeFromMainToLogin", RouteMeta.build(RouteType.PROVIDER, BridgeFromMainToLoginImpl.class, "/bridge/main2login", "bridge", null, -1, Integer.MIN_VALUE));
  }
}
