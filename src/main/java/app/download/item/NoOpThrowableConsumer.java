/*
 * Shared Consumer that ignores every Throwable, so errors from the repo deletion in
 * DownloadCompleteViewModel.delete are swallowed instead of raised.
 */
package app.download.item;

import io.reactivex.functions.Consumer;

public final class NoOpThrowableConsumer<T> implements Consumer<Throwable> {
    /**
     * Consumer with no operation.
     */
    public static final NoOpThrowableConsumer instance = new NoOpThrowableConsumer<>();

    @Override
    public final void accept(Throwable it) {
    }
}
