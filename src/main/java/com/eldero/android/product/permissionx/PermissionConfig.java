/*
 * Holds constants shared by the permission helpers: two request codes, feature-specific
 * explanation texts, a common prefix that callers prepend to those texts, a message for sending
 * the user to settings, and one static flag.
 */
package com.eldero.android.product.permissionx;

public class PermissionConfig {

    /**
     * Request codes that tell apart permission results; the second is used for Cordova-originated
     * requests.
     */
    public static final int REQUEST_CODE_PERMISSION = 888;
    public static final int REQUEST_CODE_PERMISSION_CORDOVA = 777;
    public static final String PERMISSION_INTRODUCE_VOICE = "语音录制功能";
    public static final String PERMISSION_INTRODUCE_STORAGE = "文件的下载和上传功能";
    public static final String PERMISSION_INTRODUCE_LOCATION = "站点选择、地图导航";
    public static final String PERMISSION_INTRODUCE_READ_EXTERNAL_STORAGE = "读取、存储本地图片功能";
    public static final String PERMISSION_INTRODUCE_CAMERA = "拉起摄像头功能";
    public static final String PERMISSION_INTRODUCE_CAMERA_STORAGE = "访问相册、拉起摄像头功能";
    public static final String PERMISSION_INTRODUCE_CONTACTS = "拨打热线、话费充值功能";
    public static final String PERMISSION_INTRODUCE_COMMON = "政务通APP需要您开启以下权限才能开启";
    public static final String TO_SETTING_MESSAGE = "请在手机系统“设置”中允许政务通APP获取您的以下权限。";

    /**
     * Global mutable state that starts false. It is shared by everything that references this
     * class.
     */
    public static boolean isRequestingPermission = false;
}
