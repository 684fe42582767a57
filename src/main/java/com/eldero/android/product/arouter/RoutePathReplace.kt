/*
 * Maps short route paths to their full registered form, so callers can navigate with either. Paths
 * not listed, including ones already in full form, come back unchanged. Uris pass through as
 * given.
 */
package com.eldero.android.product.arouter

import android.content.Context
import android.net.Uri
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.PathReplaceService

@Route(path = "/product/RoutePathReplace")
class RoutePathReplace : PathReplaceService {
    override fun forString(path: String): String {
        // Matching is on the exact, case-sensitive string, with no prefix or partial matches. Most
        // entries only add "/project/innovation" or "/project" in front, but some also rename the
        // target. "/channel/HomeCenterFragment" resolves to MainFragment, "/channel/ChannelModel"
        // moves under main, and "/weex/WXLoginActivity" becomes the login LoginActivity. Both
        // "/navigation/NavigatorModule" and "/weex/WXNavigatorModule" resolve to the same
        // NavigatorModule. The full web view path produced here is the one Pretreatment checks.
        return when(path){
            "/teldavel/JisLoginModule"-> {
                "/project/innovation/teldavel/JisLoginModule"
            }
            "/jssdk/WebviewActivity"->{
                "/project/innovation/jssdk/WebviewActivity"
            }
            "/aboutus/AboutUsActivity"->{
                "/project/innovation/aboutus/AboutUsActivity"
            }
            "/message/MessageActivity"->{
                "/project/innovation/message/MessageActivity"
            }
            "/message/MsgSettingActivity"->{
                "/project/innovation/message/MsgSettingActivity"
            }
            "/article/ArticleWebviewActivity"->{
                "/project/innovation/article/ArticleWebviewActivity"
            }
            "/opinion/OpinionActivity"->{
                "/project/innovation/opinion/OpinionActivity"
            }
            "/setting/SettingActivity"->{
                "/project/innovation/setting/SettingActivity"
            }
            "/appupdate/VersionUpdate"->{
                "/project/innovation/appupdate/VersionUpdate"
            }
            "/helpguide/HelpGuideActivity"->{
                "/project/innovation/helpguide/HelpGuideActivity"
            }
            "/collect/CollectActivity"->{
                "/project/innovation/collect/CollectActivity"
            }
            "/navigation/NavigatorModule"->{
                "/project/navigation/NavigatorModule"
            }
            "/message/MessageSystemFragment"->{
                "/project/innovation/message/MessageSystemFragment"
            }
            "/message/MessageUserFragment"->{
                "/project/innovation/message/MessageUserFragment"
            }
            "/main/MainActivity"->{
                "/project/main/MainActivity"
            }
            "/main/AttachSideOnClick"->{
                "/project/main/AttachSideOnClick"
            }
            "/channel/FragmentFactory"->{
                "/project/channel/FragmentFactory"
            }
            "/channel/ChannelModel"->{
                "/project/main/ChannelModel"
            }
            "/channel/HomeCenterFragment"->{
                "/project/main/MainFragment"
            }
            "/weex/WXLoginActivity"->{
                "/project/login/LoginActivity"
            }
            "/weex/WXNavigatorModule"->{
                "/project/navigation/NavigatorModule"
            }
            "/article/ArticleFragment"->{
                "/project/innovation/article/ArticleFragment"
            }
            "/weex/WeexConfig"->{
                "/project/config/WeexConfig"
            }
            else -> {
                // No output is itself a key, so applying the map twice gives the same result as
                // applying it once. For example, "/main/MainActivity" becomes
                // "/project/main/MainActivity", which then falls through here unchanged.
                path
            }
        }
    }

    override fun init(context: Context) {

    }

    /**
     * Uris are returned as given, so only string paths get the mapping above.
     */
    override fun forUri(uri: Uri): Uri {
        return uri
    }
}
