/*
 * Reports usage statistics to a remote endpoint through form posts. Three public entry points for
 * use, exit and error records all call one private builder with type codes 1, 2 and 3, passing
 * zeros or empty strings for fields they do not use. Each request also carries the current time in
 * milliseconds and an MD5 token computed over that time, a fixed string and the configured UUID.
 * Responses are ignored, since both callbacks are empty.
 */
package com.eldero.android.jssdk.intent;


import com.eldero.android.base.BaseConfig;
import com.eldero.android.callback.RequestCallBack;
import com.eldero.android.complat.EncryptUtils;
import com.eldero.android.complat.StringUtils;
import com.eldero.android.http.HttpUtils;
import com.eldero.android.jssdk.JssdkConfig;

public class CountModel {

    private void reqeustCountNew(String userKey, String secret, int type, String uuid, String province, String region, String networkType, String networkOperators, String servingCityId, int appPid, long time, long stayTime, int errorType, long errorTime, String errorReason) {
        // Nothing is sent unless both a key and a secret are present.
        if (StringUtils.isEmpty(userKey) || StringUtils.isEmpty(secret)) {
            return;
        }
        long currentTime = System.currentTimeMillis();
        // The token joins the current milliseconds, a constant and JssdkConfig.UUID; the same
        // milliseconds go out as uniquecode below, pairing the token with its timestamp.
        String uunBefore = currentTime + "<TOKEN_SALT>" + JssdkConfig.UUID;
        String tokenUuid = EncryptUtils.encryptMD5ToString(uunBefore);

        HttpUtils.jpaasPost(BaseConfig.JMOPEN_APP_ID,"yyyhsjtj")
                .upForms("key", userKey)
                .upForms("secret", secret)
                .upForms("statisticsType", type)
                .upForms("uuid", uuid)
                .upForms("province", province) //省
                .upForms("region", region)//市
                .upForms("terminalType", "2")
                .upForms("netWork", networkType)//wifi
                .upForms("channel", "3")
                .upForms("isPreview", servingCityId)//是否预览
                .upForms("pageNumber", appPid)
                .upForms("starttime", time) //访问开始时间
                .upForms("endtime", stayTime) //访问结束时间
                .upForms("networkoperators", networkOperators) //网络运营商
                .upForms("errorType", errorType) //异常类型
                .upForms("errorTime", errorTime) //异常发生时间
                .upForms("errorReason", errorReason) //异常原因

                .upForms("udid", JssdkConfig.UUID)
                .upForms("uniquecode", currentTime)
                .upForms("tokenuuid", tokenUuid)
                .execute(new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(String resultDesc) {
                    }

                    @Override
                    public void onFail(int errorCode, String errorDesc) {

                    }
                });
    }

    /**
     * 功能说明:使用信息
     *
     * @param time        访问开始时间
     * @param networkType 网络类型
     */
    public void countUseInfo(String userKey, String secret, String uuid, String province, String region, String networkType, String networkOperators, String servingCityId,long time) {
        // Type 1 record: location and network fields are filled, while page number, end time and
        // error fields are zero or empty.
        reqeustCountNew(userKey, secret, 1, uuid, province, region, networkType, networkOperators, servingCityId,0,time,0,0,0,"");

    }

    /**
     * 功能说明:访问信息上报--退出上报
     *
     * @param stayTime 访问结束时间
     */
    public void countExitInfo(String userKey, String secret, String uuid, String servingCityId,int appPId, long startTime, long stayTime) {
        // Type 2 record: page id, start and end time; the location and network fields are sent
        // empty.
        reqeustCountNew(userKey, secret, 2, uuid, "", "", "", "", servingCityId, appPId,startTime,stayTime,0,0,"");

    }

    /**
     * 功能说明:异常信息上报
     */
    public void countErrorInfo(String userKey, String secret, String uuid, String servingCityId, int errorType, long errorTime, String errorReason) {
        // Type 3 record: only the error fields and servingCityId carry values.
        reqeustCountNew(userKey, secret, 3, uuid, "", "", "", "", servingCityId, 0,0,0,errorType,errorTime,errorReason);
    }

}
