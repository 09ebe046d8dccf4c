package app.splash.permission;

import androidx.core.app.ActivityCompat;

import com.pelvavex.mini.view.splash.SplashActivity;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

import permissions.dispatcher.PermissionUtils;

/**
 * Runtime permission checks for {@link SplashActivity}.
 */
public final class SplashPermissions {

    /** Request code for the location permissions. */
    public static final int REQUEST_LOCATION = 4;
    /** Request code for the storage permissions. */
    public static final int REQUEST_STORAGE = 5;

    public static final String[] LOCATION_PERMISSIONS = new String[]{
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_LOCATION_EXTRA_COMMANDS"
    };

    /**
     * Goes on to gotoMain only when every location permission is already held; otherwise it asks for all
     * three and the answer arrives in onRequestPermissionsResult under REQUEST_LOCATION.
     */
    public static final void gotoMainWithPermissionCheck(@NotNull SplashActivity $this$gotoMainWithPermissionCheck) {
        String[] permissions = LOCATION_PERMISSIONS;
        if (PermissionUtils.hasSelfPermissions($this$gotoMainWithPermissionCheck, Arrays.copyOf(permissions, permissions.length))) {
            $this$gotoMainWithPermissionCheck.gotoMain();
        } else {
            ActivityCompat.requestPermissions($this$gotoMainWithPermissionCheck, LOCATION_PERMISSIONS, REQUEST_LOCATION);
        }
    }

    public static final String[] STORAGE_PERMISSIONS = new String[]{
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };

    /**
     * Runs permissionNeed (the free-space check) only when both storage permissions are held; otherwise it asks for both
     * and the answer arrives under REQUEST_STORAGE.
     */
    public static final void permissionNeedWithPermissionCheck(@NotNull SplashActivity $this$permissionNeedWithPermissionCheck) {
        String[] permissions = STORAGE_PERMISSIONS;
        if (PermissionUtils.hasSelfPermissions($this$permissionNeedWithPermissionCheck, Arrays.copyOf(permissions, permissions.length))) {
            $this$permissionNeedWithPermissionCheck.permissionNeed();
        } else {
            ActivityCompat.requestPermissions($this$permissionNeedWithPermissionCheck, STORAGE_PERMISSIONS, REQUEST_STORAGE);
        }
    }

    /**
     * The literal cases 4 and 5 must stay equal to REQUEST_LOCATION and REQUEST_STORAGE. Any other
     * request code does nothing.
     */
    public static final void onRequestPermissionsResult(@NotNull SplashActivity $this$onRequestPermissionsResult, int requestCode, @NotNull int[] grantResults) {
        switch (requestCode) {
            case 4:
                // Any denied entry goes to locationPermissionDenied, which starts the app without
                // location.
                if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
                    $this$onRequestPermissionsResult.gotoMain();
                    return;
                } else {
                    $this$onRequestPermissionsResult.locationPermissionDenied();
                    return;
                }
            case 5:
                // Any denied entry hands over to permissionDenied instead of checking free space.
                if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
                    $this$onRequestPermissionsResult.permissionNeed();
                    return;
                } else {
                    $this$onRequestPermissionsResult.permissionDenied();
                    return;
                }
        }
    }
}
