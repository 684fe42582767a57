/*
 * Rx source that unzips the stored zip file into a folder named by folderName and emits the
 * extracted file list once.
 */
package app.update;

import android.os.Environment;

import com.eldero.android.complat.FileUtils;
import com.eldero.android.complat.SDCardUtils;
import com.eldero.android.complat.ZipUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class UnzipEmitter implements ObservableOnSubscribe {
    public final File zipFile;
    public final String folderName;

    public UnzipEmitter(File file, String folderName) {
        this.zipFile = file;
        this.folderName = folderName;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) throws IOException {
        // With folderName weex the argument is Environment.DIRECTORY_DOWNLOADS followed by /weex/;
        // the path SDCardUtils.getCachePath returns is resolved to a File and used as the unzip
        // target.
        List<File> files = ZipUtils.unzipFile(this.zipFile, FileUtils.getFileByPath(SDCardUtils.getCachePath(Environment.DIRECTORY_DOWNLOADS + "/" + this.folderName + "/")));
        // Only onNext is called here, with no onComplete; an IOException from unzipping is thrown
        // out of subscribe instead of being emitted.
        emitter.onNext(files);
    }
}
