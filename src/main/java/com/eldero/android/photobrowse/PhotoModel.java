package com.eldero.android.photobrowse;

import android.content.Context;
import android.os.Environment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eldero.android.callback.RequestCallBack;
import com.eldero.android.complat.SDCardUtils;
import com.eldero.android.complat.StringUtils;
import com.eldero.android.http.HttpUtils;
import com.eldero.android.service.PhotoService;

import java.io.File;

/**
 * Exposed through ARouter as the PhotoService. Share pictures are downloaded into the pictures
 * cache folder "share/" as "<name>.png", the file the share pages hand to the share service.
 */
@Route(path = "/photobrowse/PhotoModel")
public class PhotoModel implements PhotoService {

    @Override
    public void init(Context context) {
    }

    @Override
    public void savaSharePic(String name, String url, RequestCallBack<File> callBack) {
        if (StringUtils.isEmpty(name) || StringUtils.isEmpty(url)) {
            if (callBack != null) {
                callBack.onFail(-1, "图片地址为空");
            }
            return;
        }
        String dir = SDCardUtils.getCachePath(Environment.DIRECTORY_PICTURES) + "/share/";
        HttpUtils.downLoad(url)
                .setDirName(dir)
                .setFileName(name + ".png")
                .execute(new RequestCallBack<File>() {
                    @Override
                    public void onSuccess(File result) {
                        if (callBack != null) {
                            callBack.onSuccess(result);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (callBack != null) {
                            callBack.onFail(code, msg);
                        }
                    }
                });
    }
}
