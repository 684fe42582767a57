package com.eldero.android.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eldero.android.base.BaseConfig;
import com.eldero.android.callback.RequestCallBack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import standin.StandInServer;
import standin.TestServer;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {

    static class Answer extends RequestCallBack<String> {
        String body;
        Integer code;
        String msg;

        @Override
        public void onSuccess(String result) {
            body = result;
        }

        @Override
        public void onFail(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        boolean done() {
            return body != null || code != null;
        }
    }

    @Test
    public void jpaasPostCallsTheGatewayAndHandsOnItsAnswerOrError() throws Exception {
        StandInServer server = TestServer.get();
        Answer answer = new Answer();
        HttpUtils.jpaasPost(BaseConfig.JMPORTAL_APP_ID, "channelfirst").upForms("flag", "old-flag").upForms("page", 2).execute(answer);
        TestServer.waitFor(answer::done);

        Map<String, String> sent = server.calls.get(server.calls.size() - 1);
        assertEquals("jmportal", sent.get("app_id"));
        assertEquals("channelfirst", sent.get("interface_id"));
        assertEquals("old-flag", sent.get("flag"));
        assertEquals("2", sent.get("page"));
        JSONObject first = JSON.parseObject(answer.body);
        assertTrue(first.getBooleanValue("success"));
        assertEquals("首页", first.getJSONArray("channels").getJSONObject(0).getString("name"));

        Answer refused = new Answer();
        HttpUtils.jpaasPost(BaseConfig.JMPORTAL_APP_ID, "noSuchInterface").execute(refused);
        TestServer.waitFor(refused::done);
        assertEquals(Integer.valueOf(404), refused.code);
        assertEquals("no interface jmportal/noSuchInterface", refused.msg);
    }
}
