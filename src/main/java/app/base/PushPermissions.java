/*
 * Groups three push-messaging permission name strings as constants in a nested holder class;
 * neither class has instance state.
 */
package app.base;

public final class PushPermissions {

    /**
     * 推送权限
     */
    public final static class Permissions {
        public static final String mipushReceivePermission = "com.pelvavex.mini.qida.permission.MIPUSH_RECEIVE";
        public static final String pushMessagePermission = "com.pelvavex.mini.qida.push.permission.MESSAGE";
        public static final String c2dMessagePermission = "com.pelvavex.mini.qida.permission.C2D_MESSAGE";
    }

}
