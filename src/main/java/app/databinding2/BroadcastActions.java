/*
 * Holds the action strings for local broadcasts; LocalReceiverManager filters on the first two,
 * written there as literals instead of these constants.
 */
package app.databinding2;

import org.jetbrains.annotations.NotNull;

public final class BroadcastActions {
    @NotNull
    public static final String ACTION_VOD_LOCAL = "com.vodplayer.local_broadcast";
    @NotNull
    public static final String ACTION_LIVE_LOCAL = "com.liveplayer.local_broadcast";
    @NotNull
    public static final String ACTION_LIVE_BACKGROUND = "com.liveplayer.local_broadcast_background";
}
