package app.main.viewmodel;

import io.reactivex.functions.Consumer;

public final class EmptyErrorCallbackConsumer<T> implements Consumer<Throwable> {
    public static final EmptyErrorCallbackConsumer INSTANCE = new EmptyErrorCallbackConsumer();

    @Override
    public final void accept(Throwable it) {
    }
}
