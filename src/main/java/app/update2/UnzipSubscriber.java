/*
 * Unpacks a downloaded zip into a version-specific folder under the cache downloads path and emits
 * the extracted files as one list through an RxJava Observable.
 */
package app.update2;

import android.os.Environment;

import com.eldero.android.complat.FileUtils;
import com.eldero.android.complat.SDCardUtils;
import com.eldero.android.complat.ZipUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class UnzipSubscriber implements ObservableOnSubscribe<List<File>> {
    public final File zipFile;
    public final String version;

    public UnzipSubscriber(File zipFile, String version) {
        this.zipFile = zipFile;
        this.version = version;
    }

    @Override
    public final void subscribe(ObservableEmitter<List<File>> emitter) throws IOException {
        // Fields are copied to locals before the folder path is built.
        File sourceFile = this.zipFile;
        String version = this.version;
        // Unpacks into the cache downloads folder for this version and emits the extracted files
        final var folder = FileUtils.getFileByPath(SDCardUtils.getCachePath(
                Environment.DIRECTORY_DOWNLOADS + "/" + version + "/"));
        // Extraction runs synchronously on the thread the Observable subscribes on; an IOException
        // leaves subscribe, and RxJava's create operator passes it to onError.
        List<File> fileLists = ZipUtils.unzipFile(sourceFile, folder);
        // Emits a single list of the extracted files; for version "2.1" they sit under a cache
        // path ending in Download/2.1/.
        emitter.onNext(fileLists);
    }
}
