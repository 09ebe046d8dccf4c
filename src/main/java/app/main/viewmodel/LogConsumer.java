package app.main.viewmodel;

import io.reactivex.functions.Consumer;

public final class LogConsumer<T> implements Consumer<String> {
    public static final LogConsumer INSTANCE = new LogConsumer();

    @Override
    public final void accept(String it) {
        System.out.println("MainViewModel------》" + it);
    }
}
