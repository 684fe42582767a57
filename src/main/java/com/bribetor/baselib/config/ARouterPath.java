/*
 * Holds the ARouter route strings shared by the modules, grouped in sections by module. Each path
 * has the form /group/name, and ARouter takes the first segment as the route group, so a route
 * must keep a leading slash and at least two segments.
 */
package com.bribetor.baselib.config;

public class ARouterPath {
    /*-----------------------------主模块路径-----------------------------*/
    // 主页面
    public static final String MAIN_PAGE = "/main/main";

    /*----------------------------- 登录模块路径 -----------------------------*/

    // 登录相关
    public static final String LOGIN_LOGIN = "/login/login";
    /**
     * Shares the login group with LOGIN_LOGIN; only the second segment differs.
     */
    public static final String LOGIN_SERVICE = "/login/service";

    /*----------------------------- 首页模块路径 -----------------------------*/

    public static final String INDEX_FRAGMENT = "/index/fragment";
    // 首页聚合中的扫一扫
    public static final String INDEX_QR_SCAN = "/index/qr";
    //不见不散
    public static final String INDEX_BJGS_DETAIL = "/index/bjgsDetail";

    /**
     * Same index group as INDEX_FRAGMENT, INDEX_QR_SCAN and INDEX_BJGS_DETAIL.
     */
    public static final String INDEX_SUGGEST_NOTICE = "/index/suggestNotice";

    /**
     * Also in the index group; each string must match the path its target declares, or ARouter
     * cannot find the target.
     */
    public static final String INDEX_COMPLAIN_NOTICE = "/index/complainNotice";

    /*----------------------------- 我的模块路径 -----------------------------*/

    public static final String USER_FRAGMENT = "/user/fragment";

    // 我的证照详情
    public static final String USER_MY_CERT = "/user/myCert";
    // 查看证照详情
    public static final String USER_CERT_VIEW = "/user/certView";
    // 编辑证照详情
    public static final String USER_CERT_EDIT = "/user/certEdit";
    // 我的办件
    public static final String USER_MY_MATTERS = "/user/myMatters";
    // 订阅更多主题
    public static final String USER_SUBSCRIBE_MORE = "/user/subscribeMore";

    /*----------------------------- 旗舰店模块路径 -----------------------------*/

    public static final String FLAGSHIP_FRAGMENT = "/flagship/fragment";

    // 更新页面
    public static final String UPDATE_ACTIVITY = "/update/activity";


    /*----------------------------- 政务服务模块路径 -----------------------------*/

    public static final String SERVING_FRAGMENT = "/serving/fragment";

    /**
     * Second serving route beside SERVING_FRAGMENT; both sit in the serving group.
     */
    public static final String SERVING_DETAIL = "/serving/detail";


    /*----------------------------- 活体检测模块路径 -----------------------------*/

    public static final String ALIVE_DETECTION = "/detection/detection";


    /*----------------------------- 政策模块路径 -----------------------------*/

    public static final String POLICY_LIST = "/policy/fragment";
    /**
     * Uses the policy group of POLICY_LIST, whose path ends in fragment rather than list.
     */
    public static final String POLICY_LIST_ACTIVITY= "/policy/listActivity";


    /*----------------------------- 事项办理模块路径 -----------------------------*/
    public static final String TRANSACTION_FRAGMENT = "/transaction/fragment";

    /**
     * The detail and matter-list routes share the transaction group with TRANSACTION_FRAGMENT.
     */
    public static final String TRANSACTION_DETAIL = "/transaction/detail";

    public static final String TRANSACTION_MATTER_LIST="/transaction/matterList";

    /*---------------------------- 全局搜索 ----------------------------*/
    public static final String SEARCH_ACTIVITY = "/search/activity";


}
