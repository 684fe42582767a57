/*
 * When subscribed, unzips the zip file into a folder named by folderName under the Downloads cache
 * path and emits the list of extracted files as a single value.
 */
package app.splash;

import android.os.Environment;

import com.eldero.android.complat.FileUtils;
import com.eldero.android.complat.SDCardUtils;
import com.eldero.android.complat.ZipUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class ZipUnzipTask implements ObservableOnSubscribe {
    public final File zipFile;
    public final String folderName;

    public ZipUnzipTask(File zipFile, String folderName) {
        this.zipFile = zipFile;
        this.folderName = folderName;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws IOException {
        // The target directory is the cache path for DIRECTORY_DOWNLOADS plus "/folderName/". An
        // IOException thrown here reaches the subscriber through onError, as RxJava's create
        // contract requires.
        List<File> fileList = ZipUtils.unzipFile(zipFile, FileUtils.getFileByPath(SDCardUtils.getCachePath(Environment.DIRECTORY_DOWNLOADS + "/" + folderName + "/")));
        emitter.onNext(fileList);
    }
}
