/*
 * Shared, stateless success handler for the record upload: the single INSTANCE, created once in
 * the static block, accepts each response and discards it, and its type parameter T is never used.
 */
package app.course.viewmodel;

import com.pelvavex.mini.model.data.BaseJson;

import io.reactivex.functions.Consumer;

/** Ignores the response of the record upload. */
public final class RecordSuccessConsumer<T> implements Consumer<BaseJson<Object>> {
    public static final RecordSuccessConsumer<BaseJson<Object>> INSTANCE;

    @Override
    public final void accept(BaseJson<Object> it) {
    }

    /**
     * Package-private, so callers outside this package reuse INSTANCE rather than creating new
     * ones.
     */
    RecordSuccessConsumer() { }

    static {
        RecordSuccessConsumer<BaseJson<Object>> instance = new RecordSuccessConsumer<BaseJson<Object>>();
        INSTANCE = instance;
    }
}
