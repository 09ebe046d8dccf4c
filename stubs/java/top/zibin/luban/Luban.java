// Stand-in for Luban (top.zibin.luban, not served by Maven Central here), written from the app's
// call: it compresses nothing and hands back the given files as they are.
package top.zibin.luban;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Luban {
    private final List<String> mPaths = new ArrayList<>();
    private String mTargetDir;

    private Luban() {
    }

    public static Luban with(Context context) {
        return new Luban();
    }

    /** Where compressed files would go; nothing is written there. */
    public Luban setTargetDir(String targetDir) {
        mTargetDir = targetDir;
        return this;
    }

    public Luban load(List<String> paths) {
        mPaths.addAll(paths);
        return this;
    }

    /** The loaded files, in the same order, unchanged. */
    public List<File> get() {
        List<File> files = new ArrayList<>();
        for (String path : mPaths) {
            files.add(new File(path));
        }
        return files;
    }
}
