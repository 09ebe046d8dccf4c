/*
 * Error handler for the async cache insert; any failure is dropped and the cache stays emptied.
 */
package app.data.repo;

import io.reactivex.functions.Consumer;

public final class InsertErrorConsumer
implements Consumer<Throwable> {
    public static final InsertErrorConsumer INSTANCE = new InsertErrorConsumer();

    @Override
    public final void accept(Throwable throwable) {
    }
}
