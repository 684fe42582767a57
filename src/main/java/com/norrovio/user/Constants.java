/*
 * String constants that tag the certificate categories and the two-state lists used by the
 * certificate, complaint and evaluation screens.
 */
package com.norrovio.user;

public class Constants {
    /**
     * 常用证件证照
     */
    public static final String ADD_CERTIFICATE_OFTEN = "1";
    /**
     * 我的证件证照-可领释(空)/已领释(有)
     */
    public static final String MY_CERTIFICATE_KZL = "my_certificate_kzl";
    /**
     * Second key of the pair begun by MY_CERTIFICATE_KZL.
     */
    public static final String MY_CERTIFICATE_ZML = "my_certificate_zml";
    /**
     * 专业
     */
    public static final String ADD_CERTIFICATE_PRO = "2";
    /**
     * 综合
     */
    public static final String ADD_CERTIFICATE_INTEGRATED = "3";
    /**
     * 投诉 建议用
     */
    public static final String COMPLAIN_SUGGEST_WHF = "complain_suggest_whf";
    /**
     * Partner key of COMPLAIN_SUGGEST_WHF.
     */
    public static final String COMPLAIN_SUGGEST_YHF = "complain_suggest_yhf";
    /**
     * 我的评价用
     */
    public static final String WDPJ_WPJ = "wdpj_wpj";
    public static final String WDPJ_YPJ = "wdpj_ypj";

}
