package com.eldero.android.base;

/**
 * App-wide constants: the app ids on the jpaas gateway, feature switches, article text sizes, and
 * the service addresses. The addresses are settings: the system property "app.server.url" names
 * the server (default: the stand-in server on this machine, see stubs/server), and every other
 * address is a path below it.
 */
public class BaseConfig {

    /** Base address of the app's servers, ending in "/". */
    public static final String SERVER_URL = System.getProperty("app.server.url", "http://localhost:18089/");

    /** The jpaas gateway that jpaasPost and jpaasUpload call. */
    public static final String JPAAS_URL = SERVER_URL + "jpaas/";
    /** The gateway used for usage statistics. */
    public static final String ZWH_JPAAS_URL = JPAAS_URL;
    /** Identity (sign-in) service. */
    public static final String JIS_API = SERVER_URL + "jis/";
    /** Usage statistics service. */
    public static final String JMUBA_URL = SERVER_URL + "jmuba/";
    /** Parameters for the Alipay face check. */
    public static final String ALIPAY_PARAM_URL = SERVER_URL + "alipay/param";

    /** Weex pages; initWeexBaseURL moves them to another base. */
    public static String WEEX_BASE_URL = SERVER_URL + "weex/";
    public static String LOGIN_WEEX_URL = WEEX_BASE_URL + "views/login/index.js";
    public static String USERCENTER_WEEX_URL = WEEX_BASE_URL + "views/usercenter/index.js";

    // app ids on the gateway
    public static final String JMPORTAL_APP_ID = "jmportal";
    public static final String JMOPEN_APP_ID = "jmopen";
    public static final String JMS_APP_ID = "jms";
    public static final String JIS_APP_ID = "jis";
    public static final String JMUBA_APP_ID = "jmuba";
    public static final String JMUBA_CHANNEL_ID = "android";
    public static final String JMUBA_PLATFORM_ID = "app";
    /** Statistics event id of custom page stays. */
    public static final String CUSTOM_STATS_E_ID = "YOUR_STATS_EVENT_ID";

    /** This app's mark at the identity service. */
    public static final String APPMARK = "cityservice";
    public static final String APP_NAME = "城市服务";
    public static final String VERSION_NAME = "1.0";
    /** Appended to the web views' user agent, so pages know they run inside the app. */
    public static final String APPEND_USER_AGENT = " cityservice/" + VERSION_NAME;
    /** SHA-1 of the certificate the release is signed with; AppSignCheck refuses any other. */
    public static final String APP_SIGN = "YOUR_RELEASE_CERT_SHA1";
    /** AES key (16 bytes) of the user info kept on the device. */
    public static final String APPWORD = "YOUR_APPWORD_16B";
    /** Key of encrypted gateway answers. */
    public static final String DECRYPT_SECRET = "YOUR_DECRYPT_16B";
    /** Whether gateway answers come encrypted with DECRYPT_SECRET. */
    public static final boolean IS_DECRYPT_OUT = false;
    public static final String WX_APPID = "YOUR_WECHAT_APP_ID";

    public static final String MSG_REQUEST_ERROR = "请求失败，请稍后重试";
    /** Page size of lists. */
    public static final int LIST_COUNT = 10;

    // article features
    public static final boolean OPEN_COLLECT = true;
    public static final boolean OPEN_COMMENT = true;
    public static final boolean OPEN_LIKE = true;
    public static final boolean OPEN_SHARE = true;

    /** The site (city) the user chose. */
    public static String SITEID = "";
    public static String SITENAME = "";
    /** Set when the server allows screenshots to be sent. */
    public static boolean sendShot = false;

    /** Colours of the idea blocks in articles, one picked at random each time. */
    public static final String[] COLOR_THREE = {"#3b64ee", "#f5a623", "#4caf50", "#e94f4f", "#9c27b0", "#00a0e9"};

    // article text sizes, S to XXXL
    public static final String GOL_ARTICALTEXT_S_FONTSIZE = "14px";
    public static final String GOL_ARTICALTEXT_M_FONTSIZE = "16px";
    public static final String GOL_ARTICALTEXT_L_FONTSIZE = "18px";
    public static final String GOL_ARTICALTEXT_XL_FONTSIZE = "20px";
    public static final String GOL_ARTICALTEXT_XXL_FONTSIZE = "22px";
    public static final String GOL_ARTICALTEXT_XXXL_FONTSIZE = "24px";
    public static final String GOL_TEXT_LINEHEIGHT_S = "24px";
    public static final String GOL_TEXT_LINEHEIGHT_M = "27px";
    public static final String GOL_TEXT_LINEHEIGHT_L = "30px";
    public static final String GOL_TEXT_LINEHEIGHT_XL = "33px";
    public static final String GOL_TEXT_LINEHEIGHT_XXL = "36px";
    public static final String GOL_TEXT_LINEHEIGHT_XXXL = "40px";
    public static final String GOL_ARTICALTITLE_S_FONTSIZE = "18px";
    public static final String GOL_ARTICALTITLE_M_FONTSIZE = "20px";
    public static final String GOL_ARTICALTITLE_L_FONTSIZE = "22px";
    public static final String GOL_ARTICALTITLE_XL_FONTSIZE = "24px";
    public static final String GOL_ARTICALTITLE_XXL_FONTSIZE = "26px";
    public static final String GOL_ARTICALTITLE_XXXL_FONTSIZE = "28px";
    public static final String GOL_TITLE_LINEHEIGHT_S = "28px";
    public static final String GOL_TITLE_LINEHEIGHT_M = "30px";
    public static final String GOL_TITLE_LINEHEIGHT_L = "33px";
    public static final String GOL_TITLE_LINEHEIGHT_XL = "36px";
    public static final String GOL_TITLE_LINEHEIGHT_XXL = "39px";
    public static final String GOL_TITLE_LINEHEIGHT_XXXL = "42px";
    public static final String GOL_ARTICALTIME_S_FONTSIZE = "12px";
    public static final String GOL_ARTICALTIME_M_FONTSIZE = "13px";
    public static final String GOL_ARTICALTIME_L_FONTSIZE = "14px";
    public static final String GOL_ARTICALTIME_XL_FONTSIZE = "15px";
    public static final String GOL_ARTICALTIME_XXL_FONTSIZE = "16px";
    public static final String GOL_ARTICALTIME_XXXL_FONTSIZE = "17px";
    public static final String GOL_VISIT_WIDTH_S = "14px";
    public static final String GOL_VISIT_WIDTH_M = "15px";
    public static final String GOL_VISIT_WIDTH_L = "16px";
    public static final String GOL_VISIT_WIDTH_XL = "17px";
    public static final String GOL_VISIT_WIDTH_XXL = "18px";
    public static final String GOL_VISIT_WIDTH_XXXL = "19px";
    public static final String GOL_VISIT_HEIGHT_S = "14px";
    public static final String GOL_VISIT_HEIGHT_M = "15px";
    public static final String GOL_VISIT_HEIGHT_L = "16px";
    public static final String GOL_VISIT_HEIGHT_XL = "17px";
    public static final String GOL_VISIT_HEIGHT_XXL = "18px";
    public static final String GOL_VISIT_HEIGHT_XXXL = "19px";

    /** Points the Weex pages (login, user centre) at the given base, which ends in "/". */
    public static void initWeexBaseURL(String baseUrl) {
        WEEX_BASE_URL = baseUrl;
        LOGIN_WEEX_URL = baseUrl + "views/login/index.js";
        USERCENTER_WEEX_URL = baseUrl + "views/usercenter/index.js";
    }
}
