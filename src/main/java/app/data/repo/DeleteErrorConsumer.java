/*
 * Error handler for deleting cached recommendations; the error is dropped, so no insert follows.
 */
package app.data.repo;

import io.reactivex.functions.Consumer;

public final class DeleteErrorConsumer
implements Consumer<Throwable> {
    public static final DeleteErrorConsumer INSTANCE = new DeleteErrorConsumer();

    @Override
    public final void accept(Throwable throwable) {
    }
}
