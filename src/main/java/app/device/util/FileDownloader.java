/*
 * Saves base64 content sent from a web page into the public Downloads folder, shares files through
 * the system chooser, and reports the outcome to the page's JavaScript. All request state lives in
 * static fields. parseParams fills data, fileType, fileName, isShare and callBackName from JSON.
 * saveBase64File writes the file and sets downloadPath, downloadFile and three streams, which stay
 * open until closeStreams. notifyDownloadResult reads callBackName and, on success, downloadPath.
 * Because these fields are shared, a second request that starts before the first is reported
 * overwrites its values.
 */
package app.device.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.WebView;

import com.alibaba.fastjson.serializer.SerializerFeature;

import app.net.util.Logger;

import com.yanzhenjie.permission.AndPermission;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class FileDownloader {
    public static BufferedInputStream inputStream;
    public static FileOutputStream outputStream;
    public static BufferedOutputStream bufferedOutput;
    public static String callBackName;
    public static String downloadPath;
    public static File downloadFile;
    public static String data;
    public static String fileType;
    public static String fileName;
    public static String isShare;

    /**
     * Maps a lower-case extension without the dot to the MIME type that shareFile puts on the
     * intent.
     */
    public static HashMap<String, String> mimeTypes = new HashMap<>();

    static {
        mimeTypes.put("3gp", "video/3gpp");
        mimeTypes.put("apk", "application/vnd.android.package-archive");
        mimeTypes.put("asf", "video/x-ms-asf");
        mimeTypes.put("avi", "video/x-msvideo");
        mimeTypes.put("bin", "application/octet-stream");
        mimeTypes.put("bmp", "image/bmp");
        mimeTypes.put("c", "text/plain");
        mimeTypes.put("class", "application/octet-stream");
        mimeTypes.put("conf", "text/plain");
        mimeTypes.put("cpp", "text/plain");
        mimeTypes.put("doc", "application/msword");
        mimeTypes.put("exe", "application/octet-stream");
        mimeTypes.put("gif", "image/gif");
        mimeTypes.put("gtar", "application/x-gtar");
        mimeTypes.put("gz", "application/x-gzip");
        mimeTypes.put("h", "text/plain");
        mimeTypes.put("htm", "text/html");
        mimeTypes.put("html", "text/html");
        mimeTypes.put("jar", "application/java-archive");
        mimeTypes.put("java", "text/plain");
        mimeTypes.put("jpeg", "image/jpeg");
        mimeTypes.put("jpg", "image/jpeg");
        mimeTypes.put("js", "application/x-javascript");
        mimeTypes.put("log", "text/plain");
        mimeTypes.put("m3u", "audio/x-mpegurl");
        mimeTypes.put("m4a", "audio/mp4a-latm");
        mimeTypes.put("m4b", "audio/mp4a-latm");
        mimeTypes.put("m4p", "audio/mp4a-latm");
        mimeTypes.put("m4u", "video/vnd.mpegurl");
        mimeTypes.put("m4v", "video/x-m4v");
        mimeTypes.put("mov", "video/quicktime");
        mimeTypes.put("mp2", "audio/x-mpeg");
        mimeTypes.put("mp3", "audio/x-mpeg");
        mimeTypes.put("mp4", "video/mp4");
        mimeTypes.put("mpc", "application/vnd.mpohun.certificate");
        mimeTypes.put("mpe", "video/mpeg");
        mimeTypes.put("mpeg", "video/mpeg");
        mimeTypes.put("mpg", "video/mpeg");
        mimeTypes.put("mpg4", "video/mp4");
        mimeTypes.put("mpga", "audio/mpeg");
        mimeTypes.put("msg", "application/vnd.ms-outlook");
        mimeTypes.put("ogg", "audio/ogg");
        mimeTypes.put("pdf", "application/pdf");
        mimeTypes.put("png", "image/png");
        mimeTypes.put("pps", "application/vnd.ms-powerpoint");
        mimeTypes.put("ppt", "application/vnd.ms-powerpoint");
        mimeTypes.put("prop", "text/plain");
        mimeTypes.put("rar", "application/x-rar-compressed");
        mimeTypes.put("rc", "text/plain");
        mimeTypes.put("rmvb", "audio/x-pn-realaudio");
        mimeTypes.put("rtf", "application/rtf");
        mimeTypes.put("sh", "text/plain");
        mimeTypes.put("tar", "application/x-tar");
        mimeTypes.put("tgz", "application/x-compressed");
        mimeTypes.put("txt", "text/plain");
        mimeTypes.put("wav", "audio/x-wav");
        mimeTypes.put("wma", "audio/x-ms-wma");
        mimeTypes.put("wmv", "audio/x-ms-wmv");
        mimeTypes.put("wps", "application/vnd.ms-works");
        mimeTypes.put("xml", "text/plain");
        mimeTypes.put("z", "application/x-compress");
        mimeTypes.put("zip", "application/zip");
    }


    public static void shareFile(Context view, File file, String suffix) {
        // A null or missing file makes the whole call do nothing.
        if (file != null && file.exists()) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // The file is passed as a URI obtained from AndPermission rather than as a raw path.
            // The grant flags below let the receiving app read and write through that URI.
            Uri uri = AndPermission.getFileUri(view, file);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            String fileType;
            if (!TextUtils.isEmpty(suffix)) {
                fileType = mimeTypes.get(suffix.toLowerCase(Locale.ROOT));
                if (fileType == null) {
                    fileType = "*/*";
                }
            } else {
                fileType = "*/*";
            }
            Logger.logLong("fileType", fileType + "BB");
            intent.setDataAndType(uri, fileType);
            view.startActivity(Intent.createChooser(intent, "分享到"));
        }
    }

    // Reports the download result to the page's JavaScript callback.
    public static void notifyDownloadResult(final WebView webPageView, Handler handler, boolean downLoadFail) {

        // Without a WebView, a Handler, or a callback name from parseParams, there is nowhere to
        // report to, so the result is silently dropped.
        if (webPageView == null || handler == null || TextUtils.isEmpty(callBackName)) {
            return;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        String resultJson;
        // The page receives, under the key result, either a fixed failure message or the absolute
        // path of the saved file.
        if (downLoadFail) {
            hashMap.put("result", "操作失败");
            Logger.logDebug("-----------------DownLoadFail------------------");
        } else {
            hashMap.put("result", downloadPath);
            Logger.logDebug("--------------------DownLoadSuccess------------------------");
        }

        // On success this gives '{"result":"<Downloads>/report.pdf"}'. The single quotes make the
        // JSON a JavaScript string-literal argument. WriteMapNullValue keeps result as null,
        // rather than dropping the key, when downloadPath was never set.
        resultJson = "'" + com.alibaba.fastjson.JSON.toJSONString(hashMap, SerializerFeature.WriteMapNullValue) + "'";

        final String finalResultJson = resultJson;
        // loadUrl is posted to the handler's thread because WebView methods must run on the thread
        // the WebView belongs to. callBackName is read when the task runs, not when it is posted.
        handler.post(new Runnable() {
            @Override
            public void run() {
                webPageView.loadUrl("javascript:Hybrid." + callBackName + "(" + finalResultJson + ")");
                Logger.logDebug("--------------------DownLoadAndBack------------------------");

            }
        });
    }


    public static void saveBase64File(
            String base64Content, String fileName, String suffix
    ) throws Exception {
        // Base64.DEFAULT accepts standard base64, including line breaks. Malformed input throws
        // IllegalArgumentException out of this method before any file is touched.
        byte[] decode = Base64.decode(base64Content, Base64.DEFAULT);
        ByteArrayInputStream ins = new ByteArrayInputStream(decode);
        inputStream = new BufferedInputStream(ins);

        File rootFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // For example, fileName "report" with suffix "pdf" gives <Downloads>/report.pdf. The path
        // is stored before the check below runs, so after a rejection it still holds the rejected
        // path.
        downloadPath = rootFolder.getAbsolutePath() + "/" + fileName + "." + suffix;
        Logger.logLong("downloadpath", downloadPath);

        File targetFile = new File(downloadPath);
        String rootPath = rootFolder.getCanonicalPath();
        // Canonical paths resolve ".." and links, so this keeps the target inside the Downloads
        // folder: fileName "../x" resolves outside it and is rejected. The trailing separator also
        // rejects a sibling folder whose name merely starts with the same text.
        if (!targetFile.getCanonicalPath().startsWith(rootPath + File.separator)) {
            throw new Exception("invalid file name");
        }
        downloadFile = targetFile;
        File downloadParent = downloadFile.getParentFile();
        // Covers a fileName with subfolders, such as "a/b", whose parent does not exist yet.
        if (!downloadParent.exists()) {
            downloadParent.mkdirs();
        }
        // A file of the same name that already exists is truncated and overwritten.
        outputStream = new FileOutputStream(downloadFile);
        bufferedOutput = new BufferedOutputStream(outputStream);

        // Write to target file
        byte[] buffer = new byte[1024];
        // read returns -1 at the end of the data; 2500 bytes, for example, are copied in chunks of
        // 1024, 1024 and 452.
        for (int len = inputStream.read(buffer); len != -1; len = inputStream.read(buffer)) {
            bufferedOutput.write(buffer, 0, len);
        }
        // Flushing pushes the buffered bytes to the file, but every stream stays open in its
        // static field. closeStreams has to be called afterwards, including after this method
        // throws.
        bufferedOutput.flush();
    }

    public static void closeStreams() {
        try {
            if (inputStream != null) {
                inputStream.close();
            }
            if (outputStream != null) {
                outputStream.close();
            }
            if (bufferedOutput != null) {
                bufferedOutput.close();
            }
        } catch (IOException e1) {
            Logger.logLong("colseerror", e1.toString());
        }
    }

    public static void parseParams(String paramsJson) throws Exception {
        // Each value is taken as a String, and a missing key leaves its field null.
        Map<String, String> paramMap = com.alibaba.fastjson.JSON.parseObject(paramsJson, HashMap.class);
        data = paramMap.get("data");
        fileType = paramMap.get("fileType");
        fileName = paramMap.get("fileName");
        isShare = paramMap.get("isShare");
        callBackName = paramMap.get("callBack");
        Logger.logLong("down", data);
        Logger.logLong("down", fileType);
        Logger.logLong("down", fileName);
        Logger.logLong("down", isShare);
        Logger.logLong("down", callBackName);
        // The check comes after the assignments, so callBackName is already set when data is empty
        // and the failure can still be reported through notifyDownloadResult.
        if (TextUtils.isEmpty(data)) {
            throw new Exception("content is null");
        }
    }
}
