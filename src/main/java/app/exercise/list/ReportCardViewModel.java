package app.exercise.list;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import app.base.viewmodel.BaseViewModel;
import app.data.repo.ReportRepository;

import com.pelvavex.mini.model.data.AnswerHistory;
import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.ReportEntity;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

/**
 * The report card of a video's quiz: the score and one numbered cell per question, right, wrong or
 * unanswered.
 */
public final class ReportCardViewModel extends BaseViewModel {
    @NotNull
    public final ReportRepository repo;
    @NotNull
    public final ObservableField<ReportEntity> report = new ObservableField<>(new ReportEntity());
    @NotNull
    public final ObservableArrayList<AnswerItem> answers = new ObservableArrayList<>();

    public ReportCardViewModel(@NotNull ReportRepository repo) {
        super();
        this.repo = repo;
    }

    /** The last report of video [videoId]. */
    @NotNull
    public final Single<BaseJson<ReportEntity>> loadReport(int videoId) {
        return repo.loadReport(videoId);
    }

    /** Shows [entity]: its score and a cell for each answer. */
    public final void showReport(@NotNull ReportEntity entity) {
        report.set(entity);
        answers.clear();
        int position = 0;
        for (AnswerHistory answer : entity.getAnswerList()) {
            answers.add(new AnswerItem(position++, answer));
        }
    }

    @NotNull
    public final ObservableField<ReportEntity> getReport() {
        return report;
    }

    @NotNull
    public final ObservableArrayList<AnswerItem> getAnswers() {
        return answers;
    }

    @NotNull
    public final ReportRepository getRepo() {
        return repo;
    }
}
