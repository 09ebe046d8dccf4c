package com.pelvavex.mini;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import java.io.InputStream;

import org.robolectric.RuntimeEnvironment;

/**
 * Under Robolectric the app's package carries no certificate. This gives it a self-made one (made for this
 * host, matching nothing), so that the app's signature check runs on a real certificate and refuses it.
 */
public final class HostCertificate {
    private HostCertificate() {
    }

    public static void install() throws Exception {
        byte[] der;
        try (InputStream in = HostCertificate.class.getResourceAsStream("/selfmade-cert.der")) {
            der = in.readAllBytes();
        }
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(pkg);
        info.signatures = new Signature[] {new Signature(der)};
    }
}
