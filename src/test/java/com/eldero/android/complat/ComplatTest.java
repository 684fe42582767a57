package com.eldero.android.complat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import io.reactivex.disposables.Disposable;

@RunWith(RobolectricTestRunner.class)
public class ComplatTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        UtilsInit.init(app);
    }

    @Test
    public void rxBusDeliversAnEventOnlyToSubscribersOfItsTag() {
        List<Object> login = new ArrayList<>();
        List<Object> logout = new ArrayList<>();
        Disposable a = RxBus.getInstace().toObservable("login").subscribe(msg -> login.add(msg.getContent()));
        Disposable b = RxBus.getInstace().toObservable("logout").subscribe(msg -> logout.add(msg.getContent()));

        RxBus.getInstace().post("login", "user-1");

        assertEquals(1, login.size());
        assertEquals("user-1", login.get(0));
        assertTrue(logout.isEmpty());
        a.dispose();
        b.dispose();
    }

    @Test
    public void spUtilsValuesSurviveANewInstance() {
        SPUtils.init("complat_test").put("count", 5).put("name", "gansu");
        SPUtils.init("complat_test").putBoolean("flag", true);

        SPUtils again = SPUtils.init("complat_test");
        assertEquals(5, again.getInt("count"));
        assertEquals("gansu", again.getString("name"));
        assertEquals("gansu", again.get("name", "x"));
        assertTrue(again.getBoolean("flag"));
        assertEquals("", SPUtils.init("other_file").getString("name"));
    }

    @Test
    public void appSignCheckRefusesADifferentSignature() throws Exception {
        // Robolectric's package carries no signature at all.
        assertFalse(AppSignCheck.isCheck(sha1(new byte[]{1, 2, 3})));

        byte[] installed = "installed certificate".getBytes(StandardCharsets.UTF_8);
        byte[] other = "other certificate".getBytes(StandardCharsets.UTF_8);
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        info.signatures = new Signature[]{new Signature(installed)};
        shadowOf(app.getPackageManager()).installPackage(info);

        assertFalse(AppSignCheck.isCheck(sha1(other)));
        assertFalse(AppSignCheck.isCheck(""));
        assertTrue(AppSignCheck.isCheck(sha1(installed)));
        assertTrue(AppSignCheck.isCheck(sha1(installed).toLowerCase().replace(":", "")));
    }

    @Test
    public void zipUtilsRefusesAnEntryOutsideTheTargetFolder() throws IOException {
        File target = tmp.newFolder("target");
        File good = zip("good.zip", "www/index.js", "a/b.txt");
        List<File> files = ZipUtils.unzipFile(good, target);
        assertEquals(2, files.size());
        assertTrue(new File(target, "www/index.js").isFile());

        File bad = zip("bad.zip", "ok.txt", "../evil.txt");
        File dest = tmp.newFolder("dest");
        assertThrows(IOException.class, () -> ZipUtils.unzipFile(bad, dest));
        assertFalse(new File(tmp.getRoot(), "evil.txt").exists());
        assertFalse(new File(dest, "ok.txt").exists());
    }

    private File zip(String name, String... entries) throws IOException {
        File file = new File(tmp.getRoot(), name);
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            for (String entry : entries) {
                out.putNextEntry(new ZipEntry(entry));
                out.write(entry.getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        }
        return file;
    }

    private static String sha1(byte[] data) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-1").digest(data);
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            if (sb.length() > 0) {
                sb.append(':');
            }
            sb.append(String.format("%02X", b & 0xff));
        }
        return sb.toString();
    }
}
