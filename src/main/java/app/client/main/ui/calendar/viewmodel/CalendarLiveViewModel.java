/*
 * Serves the live lessons for a calendar day. loadDay asks LiveRepository.loadLiveCourses for one
 * date and page, and fetchData asks it for one item's detail. Both return RxJava Singles that do
 * their work when the caller subscribes. liveList is an observable list for data binding, which
 * this class only creates, so filling it is left to callers.
 */
package app.client.main.ui.calendar.viewmodel;

import androidx.databinding.ObservableArrayList;

import app.base.viewmodel.BaseViewModel;
import app.data.repo.LiveRepository;

import com.pelvavex.mini.model.data.BaseData;
import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.CourseLiveEntity;

import io.reactivex.Single;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CalendarLiveViewModel extends BaseViewModel {
    @NotNull
    public final ObservableArrayList<Object> liveList;

    @NotNull
    public final LiveRepository repo;

    public CalendarLiveViewModel(@NotNull LiveRepository liveRepository) {
        Intrinsics.checkParameterIsNotNull(liveRepository, "repo");
        this.repo = liveRepository;
        this.liveList = new ObservableArrayList();
    }

    // Default-argument bridge: bit 2 of the mask selects page 1
    public static Single loadDay$default(CalendarLiveViewModel viewModel, String date, int page, int mask, Object marker) {
        // Example: a mask of 2 with page 5 loads page 1, while a mask of 0 keeps page 5. The
        // marker argument is ignored.
        return viewModel.loadDay(date, (mask & 2) != 0 ? 1 : page);
    }

    @NotNull
    public final Single<BaseData> fetchData(int n2) {
        // The int is passed to loadLiveDetail unchanged.
        return this.repo.loadLiveDetail(n2);
    }

    @NotNull
    public final ObservableArrayList<Object> getLiveList() {
        return this.liveList;
    }

    @NotNull
    public final LiveRepository getRepo() {
        return this.repo;
    }

    @NotNull
    public final Single<BaseJson<List<CourseLiveEntity>>> loadDay(@NotNull String date, int page) {
        // The date string is rejected only if null; its format is not checked here and goes
        // unchanged to the repository.
        Intrinsics.checkParameterIsNotNull(date, "day");
        return this.repo.loadLiveCourses(date, page);
    }
}
