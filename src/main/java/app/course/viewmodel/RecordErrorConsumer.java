/*
 * Shared, stateless error handler: the single INSTANCE, built in the static block, does nothing
 * with each Throwable it is given, and its type parameter T is never used.
 */
package app.course.viewmodel;

import io.reactivex.functions.Consumer;

/** Ignores errors of the record upload. */
public final class RecordErrorConsumer<T> implements Consumer<Throwable> {
    public static final RecordErrorConsumer<Throwable> INSTANCE;

    @Override
    public final void accept(Throwable it) {
    }

    /**
     * Package-private, so callers outside this package use INSTANCE.
     */
    RecordErrorConsumer() { }

    static {
        RecordErrorConsumer<Throwable> instance = new RecordErrorConsumer<Throwable>();
        INSTANCE = instance;
    }
}
