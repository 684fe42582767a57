// Stand-in for the ESSC SDK (not served): the PDF download the page asked for once storage is
// granted. Its downloader is not available here, so the page's callBack (from the JSON params) is
// answered with the failure result {"result":"操作失败"}.
package lib.essc.sdk.core.base.activity;

import android.app.Activity;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.yanzhenjie.permission.Action;

import java.util.List;

public class PdfDownloadTask implements Action<List<String>> {
    private final Activity activity;
    private final String params;

    public PdfDownloadTask(Activity activity, String params) {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void onAction(List<String> permissions) {
        Log.e("ESSC", "PDF download is not available here");
        String callback = null;
        try {
            JSONObject json = JSON.parseObject(params);
            callback = json == null ? null : json.getString("callBack");
        } catch (RuntimeException e) {
            Log.e("ESSC", "bad download params", e);
        }
        JSONObject result = new JSONObject();
        result.put("result", "操作失败");
        PageCallbacks.answer(activity, callback, "'" + result.toJSONString() + "'");
    }
}
