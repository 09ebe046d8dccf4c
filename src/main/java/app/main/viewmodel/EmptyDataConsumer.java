package app.main.viewmodel;

import com.pelvavex.mini.model.data.BaseData;

import io.reactivex.functions.Consumer;

public final class EmptyDataConsumer<T> implements Consumer<BaseData> {
    public static final EmptyDataConsumer INSTANCE = new EmptyDataConsumer();

    @Override
    public final void accept(BaseData it) {
    }
}
