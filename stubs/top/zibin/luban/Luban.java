// Stand-in for Luban (top.zibin:Luban, not served): compresses images with the Bitmap APIs the way
// Luban does (sample size from Luban's size rule, EXIF rotation kept, JPEG quality 60) into the
// app's cache; images not larger than ignoreBy() KB are passed back as they are.
package top.zibin.luban;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.exifinterface.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class Luban {
    private static final String DEFAULT_DISK_CACHE_DIR = "luban_disk_cache";
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /** One image to compress: where it is read from and the key it is reported under. */
    private interface Source {
        String getPath();

        InputStream open() throws IOException;
    }

    public static class Builder {
        private final Context context;
        private final List<Source> sources = new ArrayList<>();
        private int leastCompressSize = 100;
        private String targetDir;
        private OnNewCompressListener listener;
        private final Handler handler = new Handler(Looper.getMainLooper());

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(String path) {
            final File file = new File(path);
            sources.add(new Source() {
                @Override
                public String getPath() {
                    return path;
                }

                @Override
                public InputStream open() throws IOException {
                    return new FileInputStream(file);
                }
            });
            return this;
        }

        public Builder load(File file) {
            return load(file.getAbsolutePath());
        }

        public Builder load(final Uri uri) {
            sources.add(new Source() {
                @Override
                public String getPath() {
                    return ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) ? uri.toString() : uri.getPath();
                }

                @Override
                public InputStream open() throws IOException {
                    InputStream in = context.getContentResolver().openInputStream(uri);
                    if (in == null) {
                        throw new IOException("cannot open " + uri);
                    }
                    return in;
                }
            });
            return this;
        }

        public <T> Builder load(List<T> list) {
            if (list == null) {
                return this;
            }
            for (T item : list) {
                if (item instanceof String) {
                    load((String) item);
                } else if (item instanceof File) {
                    load((File) item);
                } else if (item instanceof Uri) {
                    load((Uri) item);
                } else {
                    throw new IllegalArgumentException("Incoming data type exception, it must be String, File, Uri");
                }
            }
            return this;
        }

        /** Images up to this size in KB are not compressed. */
        public Builder ignoreBy(int size) {
            leastCompressSize = size;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder setCompressListener(OnNewCompressListener listener) {
            this.listener = listener;
            return this;
        }

        /** Compresses every loaded image in the background; callbacks come on the main thread. */
        public void launch() {
            final List<Source> todo = new ArrayList<>(sources);
            for (final Source source : todo) {
                EXECUTOR.execute(() -> {
                    handler.post(() -> {
                        if (listener != null) {
                            listener.onStart();
                        }
                    });
                    try {
                        final File result = compress(source);
                        handler.post(() -> {
                            if (listener != null) {
                                listener.onSuccess(source.getPath(), result);
                            }
                        });
                    } catch (final Exception e) {
                        handler.post(() -> {
                            if (listener != null) {
                                listener.onError(source.getPath(), e);
                            }
                        });
                    }
                });
            }
        }

        private File cacheDir() {
            File dir = targetDir != null ? new File(targetDir) : new File(
                    context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(),
                    DEFAULT_DISK_CACHE_DIR);
            if (!dir.exists() && !dir.mkdirs() && !dir.isDirectory()) {
                return context.getCacheDir();
            }
            return dir;
        }

        private File compress(Source source) throws IOException {
            byte[] data = readAll(source);
            if (data.length <= leastCompressSize * 1024L) {
                String path = source.getPath();
                File original = new File(path);
                if (original.isFile()) {
                    return original;
                }
                return write(data, ".jpg");
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                throw new IOException("not an image: " + source.getPath());
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = computeSize(options.outWidth, options.outHeight);
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
            if (bitmap == null) {
                throw new IOException("cannot decode " + source.getPath());
            }
            int degree = orientation(data);
            if (degree != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degree);
                Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                if (rotated != bitmap) {
                    bitmap.recycle();
                }
                bitmap = rotated;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
            bitmap.recycle();
            return write(out.toByteArray(), ".jpg");
        }

        private File write(byte[] bytes, String suffix) throws IOException {
            File file = new File(cacheDir(), System.currentTimeMillis() + (int) (new Random().nextDouble() * 1000) + suffix);
            try (FileOutputStream fos = new FileOutputStream(file)) {
                fos.write(bytes);
            }
            return file;
        }

        private static byte[] readAll(Source source) throws IOException {
            try (InputStream in = source.open(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
                byte[] buffer = new byte[16 * 1024];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                return out.toByteArray();
            }
        }

        private static int orientation(byte[] jpeg) {
            try {
                ExifInterface exif = new ExifInterface(new java.io.ByteArrayInputStream(jpeg));
                return exif.getRotationDegrees();
            } catch (IOException | RuntimeException e) {
                return 0;
            }
        }

        /** Luban's rule: the sample size from the long side and the aspect ratio. */
        static int computeSize(int srcWidth, int srcHeight) {
            srcWidth = srcWidth % 2 == 1 ? srcWidth + 1 : srcWidth;
            srcHeight = srcHeight % 2 == 1 ? srcHeight + 1 : srcHeight;
            int longSide = Math.max(srcWidth, srcHeight);
            int shortSide = Math.min(srcWidth, srcHeight);
            float scale = (float) shortSide / longSide;
            if (scale <= 1 && scale > 0.5625) {
                if (longSide < 1664) {
                    return 1;
                } else if (longSide < 4990) {
                    return 2;
                } else if (longSide > 4990 && longSide < 10240) {
                    return 4;
                } else {
                    return longSide / 1280 == 0 ? 1 : longSide / 1280;
                }
            } else if (scale <= 0.5625 && scale > 0.5) {
                return longSide / 1280 == 0 ? 1 : longSide / 1280;
            } else {
                return (int) Math.ceil(longSide / (1280.0 / scale));
            }
        }
    }
}
