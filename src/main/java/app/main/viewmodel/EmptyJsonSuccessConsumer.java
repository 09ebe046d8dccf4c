package app.main.viewmodel;

import com.pelvavex.mini.model.data.BaseJson;

import io.reactivex.functions.Consumer;

public final class EmptyJsonSuccessConsumer<T> implements Consumer<BaseJson<Object>> {
    public static final EmptyJsonSuccessConsumer INSTANCE = new EmptyJsonSuccessConsumer();

    @Override
    public final void accept(BaseJson<Object> it) {
    }
}
