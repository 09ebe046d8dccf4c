package app.main.viewmodel;

import com.pelvavex.mini.model.data.BaseJson;

import io.reactivex.functions.Consumer;

public final class EmptyJsonConsumer<T> implements Consumer<BaseJson<Object>> {
    public static final EmptyJsonConsumer INSTANCE = new EmptyJsonConsumer();

    @Override
    public final void accept(BaseJson<Object> it) {
    }
}
