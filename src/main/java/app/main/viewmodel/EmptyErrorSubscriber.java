package app.main.viewmodel;

import io.reactivex.functions.Consumer;

public final class EmptyErrorSubscriber<T> implements Consumer<Throwable> {
    public static final EmptyErrorSubscriber INSTANCE = new EmptyErrorSubscriber();

    @Override
    public final void accept(Throwable it) {
    }
}
