/*
 * Holds the interface id strings used when building JPaaS requests; AnalyticsModel uses
 * NORMAL_INTERFACE_ID, CRASH_INTERFACE_ID and DIY_INTERFACE_ID.
 */
package com.eldero.android.jmuba;

public class JmubaConfig {

    /**
     * 常规统计
     */
    public static final String NORMAL_STATS_INTERFACE_ID = "jmubacollect";

    /**
     * 自定义统计
     */
    public static final String CUSTOM_STATS_INTERFACE_ID = "jmubacustomizezcollect";

    /**
     * Used by AnalyticsModel.reqeustNormalAnalytics for its form post.
     */
    public static final String NORMAL_INTERFACE_ID = "jmubaptcollect";

    /**
     * 步长统计
     */
    public static final String STEP_INTERFACE_ID = "jmubabzmdcollectStepData";

    /**
     * 热力图
     */
    public static final String HEAT_INTERFACE_ID = "jmubarltcollectHeatData";
    /**
     * 崩溃日志
     */
    public static final String CRASH_INTERFACE_ID = "jmubaycfxcollectCrashData";

    /**
     * 自定义公共接口请求
     */
    public static final String DIY_INTERFACE_ID = "jmubazdycollect";

    /**
     * Heat-collect id, kept next to HEAT_INTERFACE_ID as a separate value.
     */
    public static final String JMUBA_HEAT_COLLECT_ID = "jmubaheatcollect";
}
