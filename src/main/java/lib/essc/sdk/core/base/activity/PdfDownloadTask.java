package lib.essc.sdk.core.base.activity;

import android.text.TextUtils;

import app.device.util.FileDownloader;
import app.net.util.Logger;

import com.yanzhenjie.permission.Action;

import hc.mhis.paic.com.essclibrary.activity.ESSCMainActivity;

/**
 * Runs once storage may be written: saves the page's Base64 file (params: data, fileType, fileName,
 * isShare, callBack) to Downloads, offers it for sharing when isShare is "1", and tells the page's
 * callback the saved path or the failure.
 */
public class PdfDownloadTask implements Action {
    public final ESSCMainActivity activity;
    public final String params;

    public PdfDownloadTask(ESSCMainActivity activity, String params) {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void onAction(Object data) {
        boolean failed = false;
        try {
            FileDownloader.parseParams(params);
            String suffix = TextUtils.isEmpty(FileDownloader.fileType) ? "pdf" : FileDownloader.fileType;
            FileDownloader.saveBase64File(FileDownloader.data, FileDownloader.fileName, suffix);
            if ("1".equals(FileDownloader.isShare)) {
                FileDownloader.shareFile(activity, FileDownloader.downloadFile, suffix);
            }
        } catch (Exception e) {
            Logger.logLong("down", e.toString());
            failed = true;
        } finally {
            FileDownloader.closeStreams();
        }
        FileDownloader.notifyDownloadResult(activity.webView, activity.getSelfHandler(), failed);
    }
}
