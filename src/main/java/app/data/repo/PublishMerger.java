package app.data.repo;

import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.VideoEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Shares one network request between the returned stream and the cut-off signal for the cache.
 */
public final class PublishMerger
implements Function<Observable<BaseJson<List<VideoEntity>>>, ObservableSource<BaseJson<List<VideoEntity>>>> {
    public final Observable $cache;

    public PublishMerger(Observable observable) {
        Observable observable2 = observable;
        this.$cache = observable2;
    }

    @Override
    public final Observable<BaseJson<List<VideoEntity>>> apply(@NotNull Observable<BaseJson<List<VideoEntity>>> observable) {
        Intrinsics.checkParameterIsNotNull(observable, "it");
        // The cache runs on the io scheduler and stops at the network's first emission, so no
        // stale cached list follows fresh data: subscribed first, the cut-off hears that emission
        // before the network's own copy is passed on.
        return Observable.merge(this.$cache.subscribeOn(Schedulers.io()).takeUntil(observable), observable);
    }
}
