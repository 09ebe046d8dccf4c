/*
 * Shared Consumer that discards each Integer, used by DownloadCompleteViewModel.delete as the
 * success handler of the repo deletion.
 */
package app.download.item;

import io.reactivex.functions.Consumer;

public final class NoOpIntegerConsumer<T> implements Consumer<Integer> {
    /**
     * Consumer with no operation.
     */
    public static final NoOpIntegerConsumer instance = new NoOpIntegerConsumer<>();

    @Override
    public final void accept(Integer it) {
    }
}
