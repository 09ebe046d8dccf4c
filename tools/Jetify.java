/*
 * Rewrites in place each AAR or jar under the given directories that still mentions the support
 * library. main filters directory entries by name, then by content through
 * referencesSupportLibrary; that method and scan walk the zip entries, recursing into nested jars,
 * and indexOf does the raw byte search. The Jetifier processor is built once, only when at least
 * one archive qualifies, and each archive is transformed and moved over its original before the
 * next one starts.
 */
import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * What Gradle's android.enableJetifier did: rewrites android.support.* references to androidx.* in
 * the third-party AARs (and jars) that still carry them, in place. Run by the Java source launcher:
 *   java -cp <jetifier-processor + deps> tools/Jetify.java <dir with *.aar/*.jar> ...
 * AndroidX's own artifacts are skipped (androidx.core legitimately ships android.support.v4.os.* AIDL
 * classes), as are archives without an android/support reference.
 */
public class Jetify {
    public static void main(String[] args) throws Exception {
        List<File> todo = new ArrayList<>();
        for (String dir : args) {
            File[] files = new File(dir).listFiles();
            // listFiles gives null for a path that is not a readable directory, so such arguments
            // are skipped rather than failing.
            if (files == null) {
                continue;
            }
            for (File f : files) {
                String n = f.getName();
                // Only names ending in .aar or .jar pass, minus AndroidX and Material artifacts;
                // for example "foo-1.0.aar" goes on to the content scan, while "androidx.core.aar"
                // does not.
                if (!(n.endsWith(".aar") || n.endsWith(".jar")) || n.startsWith("androidx.")
                        || n.startsWith("com.google.android.material.")) {
                    continue;
                }
                if (referencesSupportLibrary(f)) {
                    todo.add(f);
                }
            }
        }
        // Returning here means the Jetifier config is never loaded when no archive qualifies.
        if (todo.isEmpty()) {
            System.out.println("jetify: nothing to do");
            return;
        }
        Config config = ConfigParser.INSTANCE.loadDefaultConfig();
        // (config, reversedMode, rewritingSupportLib, useFallbackIfTypeIsMissing, allowAmbiguousPackages,
        //  stripSignatures, dataBindingVersion, timestampsPolicy)
        Processor processor = Processor.Companion.createProcessor4(config, false, false, true, false, true, null,
                TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        for (File f : todo) {
            // The output sits beside its input, so lib.aar is written as lib.aar.jetified in the
            // same directory.
            File out = new File(f.getParentFile(), f.getName() + ".jetified");
            processor.transform2(Collections.singleton(new FileMapping(f, out)), true, false);
            // REPLACE_EXISTING is needed because the original file is still present at the target
            // path.
            Files.move(out.toPath(), f.toPath(), StandardCopyOption.REPLACE_EXISTING);
            System.out.println("jetify: rewrote " + f.getName());
        }
    }

    /** Does any .class (also inside classes.jar / libs/*.jar of an AAR) mention android/support/? */
    static boolean referencesSupportLibrary(File archive) throws IOException {
        try (InputStream in = Files.newInputStream(archive.toPath())) {
            return scan(new ZipInputStream(in));
        }
    }

    private static boolean scan(ZipInputStream zip) throws IOException {
        // This is the slash form that class files use for internal type names.
        byte[] needle = "android/support/".getBytes("UTF-8");
        ZipEntry e;
        while ((e = zip.getNextEntry()) != null) {
            String name = e.getName();
            if (name.endsWith(".jar")) {
                // The inner stream reads the current entry's bytes from the outer one; overriding
                // close keeps the outer stream open if the inner one is closed.
                if (scan(new ZipInputStream(zip) {
                    @Override
                    public void close() {
                    }
                })) {
                    return true;
                }
            } else if (name.endsWith(".class") || name.endsWith(".xml")) {
                // ZipInputStream stops at the end of the current entry, so this reads just that
                // entry.
                byte[] data = zip.readAllBytes();
                // XML is also checked for the dotted form, which is how resources and manifests
                // name classes.
                if (indexOf(data, needle) >= 0 || (name.endsWith(".xml") && indexOf(data, "android.support.".getBytes("UTF-8")) >= 0)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static int indexOf(byte[] data, byte[] needle) {
        // The bound i <= data.length - needle.length keeps data[i + j] in range; data shorter than
        // the needle skips the loop and yields -1.
        outer:
        for (int i = 0; i <= data.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (data[i + j] != needle[j]) {
                    continue outer;
                }
            }
            // Callers only test whether the result is >= 0.
            return i;
        }
        return -1;
    }
}
