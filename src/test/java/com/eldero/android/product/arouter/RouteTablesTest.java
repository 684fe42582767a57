package com.eldero.android.product.arouter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.TestServer;

@RunWith(RobolectricTestRunner.class)
public class RouteTablesTest {

    @After
    public void tearDown() {
        TestServer.resetRouter();
    }

    private static void reaches(String path, String className) {
        Postcard postcard = ARouter.getInstance().build(path);
        LogisticsCenter.completion(postcard);
        assertEquals(path, className, postcard.getDestination().getName());
    }

    @Test
    public void aPathOfEveryGroupReachesItsClass() {
        reaches("/agreement/AgreementActivity", "com.eldero.android.agreement.AgreementActivity");
        reaches("/appupdate/VersionUpdateModel", "com.eldero.android.appupdate.VersionUpdateModel");
        reaches("/article/ArticleActivity", "com.eldero.android.article.ArticleActivity");
        reaches("/biometric/FingerprintManager", "com.eldero.android.biometric.FingerprintManager");
        reaches("/collect/CollectModel", "com.eldero.android.collect.CollectModel");
        reaches("/comment/CommentActivity", "com.eldero.android.comment.CommentActivity");
        reaches("/jmuba/AnalyticsModel", "com.eldero.android.jmuba.AnalyticsModel");
        reaches("/jssdk/JssdkConfig", "com.eldero.android.jssdk.JssdkConfig");
        reaches("/photobrowse/PhotoModel", "com.eldero.android.photobrowse.PhotoModel");
        reaches("/praise/PariseModel", "com.eldero.android.praise.PariseModel");
        reaches("/product/Pretreatment", "com.eldero.android.product.arouter.Pretreatment");
        reaches("/project/innovation/splash/SplashModel", "com.eldero.android.product.appproject.innovation.splash.SplashModel");
        reaches("/setting/SettingModel", "com.eldero.android.setting.SettingModel");
        reaches("/share/ShareUtils", "com.eldero.android.share.ShareUtils");
        reaches("/teldavel/TeldavelModel", "com.eldero.android.teldavel.TeldavelModel");
        reaches("/umpush/UmPushConfig", "com.eldero.android.umpush.UmPushConfig");
        reaches("/user/UserModel", "com.eldero.android.user.UserModel");
        reaches("/weex/WXPageFragment", "com.eldero.android.weex.intent.WXPageFragment");
    }

    @Test
    public void oldPathsAreRewrittenToTheCurrentScreens() {
        reaches("/main/MainActivity", "com.eldero.android.product.appproject.main.MainActivity");
        reaches("/channel/HomeCenterFragment", "com.eldero.android.product.appproject.main.MainFragment");
        reaches("/helpguide/HelpGuideActivity", "com.eldero.android.product.appproject.innovation.helpguide.HelpGuideActivity");
        reaches("/weex/WXLoginActivity", "com.eldero.android.product.appproject.login.LoginActivity");
    }

    @Test
    public void everyScreenInTheRouteTablesIsDeclared() throws Exception {
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        new ARouter$$Root$$app().loadInto(groups);
        Map<String, RouteMeta> routes = new HashMap<>();
        for (Class<? extends IRouteGroup> group : groups.values()) {
            group.getConstructor().newInstance().loadInto(routes);
        }
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        List<String> undeclared = new ArrayList<>();
        for (RouteMeta meta : routes.values()) {
            if (meta.getType() != RouteType.ACTIVITY) {
                continue;
            }
            try {
                pm.getActivityInfo(new ComponentName(RuntimeEnvironment.getApplication(), meta.getDestination()), 0);
            } catch (PackageManager.NameNotFoundException e) {
                undeclared.add(meta.getPath());
            }
        }
        assertTrue("undeclared: " + undeclared, undeclared.isEmpty());
    }
}
