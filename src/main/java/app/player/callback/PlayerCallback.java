/*
 * Callbacks for page selection with a play flag, per-page open state changes, item clicks, and
 * refresh.
 */
package app.player.callback;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface PlayerCallback {

    void onPageSelected(int page, boolean shouldPlay);

    void onStateChanged(boolean isOpen, int page);

    void onItemClick(@NotNull View v, int page);

    void onRefresh();
}
