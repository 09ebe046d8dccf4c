/*
 * Turns cached recommendation rows into the wrapped video list the network returns, so
 * getRecommendList can emit cache and network results as one stream type. Each row yields its
 * stored video info, in order.
 */
package app.data.repo;

import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.LocalVideoEntity;
import com.pelvavex.mini.model.data.VideoEntity;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LocalVideoToVideoList
implements Function<List<LocalVideoEntity>, Observable<BaseJson<List<VideoEntity>>>> {
    public static final LocalVideoToVideoList INSTANCE = new LocalVideoToVideoList();

    @NotNull
    @Override
    public final Observable<BaseJson<List<VideoEntity>>> apply(@NotNull List<LocalVideoEntity> localVideoEntityList) {
        Intrinsics.checkParameterIsNotNull(localVideoEntityList, "it");
        Iterable iterable = localVideoEntityList;
        // Presized to the row count; collectionSizeOrDefault uses 10 only for iterables that are
        // not collections.
        Collection collection = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            collection.add(((LocalVideoEntity) iterator.next()).getVideoInfo());
        }
        // Only data is set; every other BaseJson field keeps its default value.
        BaseJson<List<VideoEntity>> baseJson = new BaseJson<List<VideoEntity>>();
        baseJson.setData((List<VideoEntity>) (List) collection);
        return Observable.just(baseJson);
    }
}
