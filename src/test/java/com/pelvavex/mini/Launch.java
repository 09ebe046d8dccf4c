package com.pelvavex.mini;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * One start of the app under Robolectric (run by {@link Start}; not a test: surefire runs only *Test classes).
 * Opens the launcher activity, or the one named by qida.start.activity with its qida.start.extras, waits
 * for its content from the server, prints the texts on the screen and saves target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void launch() throws Exception {
        HostCertificate.install();
        hostDownloads();
        String name = System.getProperty("qida.start.activity", "");
        Intent intent;
        if (name.isEmpty()) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
            name = found.get(0).activityInfo.name;
            intent = main.setClassName(RuntimeEnvironment.getApplication(), name);
        } else {
            intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
        }
        for (String extra : System.getProperty("qida.start.extras", "").split("\n")) {
            int eq = extra.indexOf('=');
            if (eq > 0) {
                String value = extra.substring(eq + 1);
                if (value.matches("-?\\d{1,9}")) {
                    intent.putExtra(extra.substring(0, eq), Integer.parseInt(value));
                } else {
                    intent.putExtra(extra.substring(0, eq), value);
                }
            }
        }
        String user = System.getProperty("qida.start.user", "");
        if (!name.endsWith("SplashActivity") && !name.endsWith("LoginActivity")) {
            login(user.isEmpty() ? "visitor" : user);
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        settle(3000);
        Activity shown = controller.get();
        Intent next = shadowOf(shown).getNextStartedActivity();
        System.out.println("== " + RuntimeEnvironment.getApplication().getClass().getName() + " started " + name);
        print(shown.getWindow().getDecorView(), "   | ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog " + dialog.getClass().getName());
            print(dialog.getWindow().getDecorView(), "   > ");
        }
        if (next != null) {
            System.out.println("== it opened " + next.getComponent().getClassName());
        }
        File png = new File("target/screen.png");
        View decor = shown.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + png.getAbsolutePath());
    }

    /** Signs in through the login screen: as a visitor, or a seed user by the SMS code that the server logged. */
    private static void login(String user) throws Exception {
        Activity login = Robolectric.buildActivity(com.pelvavex.mini.view.login.LoginActivity.class).setup().get();
        View root = login.getWindow().getDecorView();
        if (user.equals("visitor")) {
            StartChainTest.find(root, "游客登录").performClick();
        } else {
            ((TextView) login.findViewById(R.id.phoneET)).setText(user);
            StartChainTest.find(root, "获取验证码").performClick();
            settle(1500);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("verification code for " + user + ": (\\w+)")
                    .matcher(new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("target/server.log"))));
            String code = "";
            while (m.find()) {
                code = m.group(1);
            }
            ((TextView) login.findViewById(R.id.codeET)).setText(code);
            StartChainTest.find(root, "登录").performClick();
        }
        settle(1500);
        System.out.println("== signed in as " + user);
    }

    /**
     * The host's part for FileDownloader, as a device does it: binding the manifest's download
     * service hands back the service's binder (Robolectric's bindService answers none unless told),
     * and the download folders have free space (Robolectric's storage reports none). Each test is a
     * new process of the app: a connection that an earlier test left to its service is dropped, and
     * the new service, in the app's process here, leaves the app's side the receiver of its messages.
     */
    public static void hostDownloads() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        com.liulishuo.filedownloader.FileDownloadServiceProxy proxy = com.liulishuo.filedownloader.FileDownloadServiceProxy.getImpl();
        if (proxy.isConnected()) {
            ((android.content.ServiceConnection) org.robolectric.util.ReflectionHelpers.getField(proxy, "handler"))
                    .onServiceDisconnected(null);
        }
        Class<? extends android.app.Service> type =
                com.liulishuo.filedownloader.services.FileDownloadService.SeparateProcessService.class;
        com.liulishuo.filedownloader.message.MessageSnapshotFlow flow = com.liulishuo.filedownloader.message.MessageSnapshotFlow.getImpl();
        Object receiver = org.robolectric.util.ReflectionHelpers.getField(flow, "receiver");
        android.app.Service service = Robolectric.setupService(type);
        if (receiver != null) {
            flow.setReceiver((com.liulishuo.filedownloader.message.MessageSnapshotFlow.MessageReceiver) receiver);
        }
        shadowOf(app).setComponentNameAndServiceForBindService(new android.content.ComponentName(app, type),
                service.onBind(new Intent(app, type)));
        org.robolectric.shadows.ShadowStatFs.registerStats(
                com.liulishuo.filedownloader.util.FileDownloadUtils.getDefaultSaveRootPath(), 1 << 20, 1 << 20, 1 << 20);
        org.robolectric.shadows.ShadowStatFs.registerStats(app.getExternalCacheDir(), 1 << 20, 1 << 20, 1 << 20);
    }

    /** Lets the main looper run, and the app's network calls come back, for about {@code millis}. */
    public static void settle(long millis) throws InterruptedException {
        settleUntil(() -> false, millis);
    }

    /** Lets the main looper run, and the app's network calls come back, until {@code done} holds, for at most {@code millis}. */
    public static void settleUntil(java.util.function.BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        shadowOf(Looper.getMainLooper()).idle();
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The texts shown under {@code view}, one a line. */
    public static String texts(View view) {
        if (!view.isShown()) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && ((TextView) view).getText() != null) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /**
     * Whether a user sees {@code view} whole: shown, with a size, inside its window and not clipped, with a word or an
     * image (a text view's text, a check box's box, an image view's drawable).
     */
    public static boolean seen(View view) {
        android.graphics.Rect rect = new android.graphics.Rect();
        boolean content = view instanceof android.widget.CompoundButton ? ((android.widget.CompoundButton) view).getButtonDrawable() != null
                : view instanceof TextView ? ((TextView) view).getText().length() > 0
                : !(view instanceof android.widget.ImageView) || ((android.widget.ImageView) view).getDrawable() != null;
        return view.isShown() && content && view.getWidth() > 0 && view.getHeight() > 0 && view.getGlobalVisibleRect(rect)
                && rect.width() == view.getWidth() && rect.height() == view.getHeight();
    }

    /** How far a text stands out from what lies under it: the contrast ratio (1 to 21) of its colour and its background's. */
    public static double contrast(TextView text) {
        android.graphics.drawable.Drawable under = text.getBackground().getCurrent();
        int back = under instanceof android.graphics.drawable.ColorDrawable ? ((android.graphics.drawable.ColorDrawable) under).getColor()
                : ((android.graphics.drawable.GradientDrawable) under).getColor().getDefaultColor();
        double a = luminance(text.getCurrentTextColor()) + 0.05;
        double b = luminance(back) + 0.05;
        return Math.max(a, b) / Math.min(a, b);
    }

    private static double luminance(int color) {
        double[] weight = {0.2126, 0.7152, 0.0722};
        double sum = 0;
        for (int i = 0; i < 3; i++) {
            double c = ((color >> (16 - 8 * i)) & 0xff) / 255.0;
            sum += weight[i] * (c <= 0.03928 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4));
        }
        return sum;
    }

    private static void print(View view, String prefix) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                System.out.println(prefix + text.toString().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), prefix);
            }
        }
    }
}
