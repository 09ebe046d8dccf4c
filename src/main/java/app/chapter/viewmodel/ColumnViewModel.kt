package app.chapter.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.base.viewmodel.BaseViewModel
import app.data.repo.ColumnRepo
import com.pelvavex.mini.helper.extens.async
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.ColumnInfo
import com.pelvavex.mini.model.data.Project
import io.reactivex.Single

/**
 * A column's home: the column shown, its follow state and counters, and the strip of columns of
 * interest below its header. The header and page bindings read the follow state as liked/followed
 * and the loaded state as tabsVisible.
 */
class ColumnViewModel(val repo: ColumnRepo) : BaseViewModel() {
    val mProject = ObservableField<Project>()
    val attended = ObservableBoolean(false)
    val followNum = ObservableInt(-1)
    val likesNum = ObservableInt(-1)
    val shareNum = ObservableInt(-1)
    val loadSuccess = ObservableBoolean(false)
    val loadInterest = ObservableBoolean(false)

    /** The columns of interest, one wrapper per entry of [dataList], in the same order. */
    val list = ObservableArrayList<InteresetItemViewModelWrapper>()
    val dataList = ArrayList<Project>()

    val project: ObservableField<Project> get() = mProject
    val followed: ObservableBoolean get() = attended
    val tabsVisible: ObservableBoolean get() = loadSuccess
    fun isLiked(): ObservableBoolean = attended

    fun loadColumnInfo(projectId: Int): Single<BaseJson<ColumnInfo>> = repo.getColumnInfo(projectId).async()

    fun loadInterestData(projectId: Int): Single<BaseJson<List<Project>>> {
        loadInterest.set(true)
        return repo.getProjects(projectId).async()
    }

    /** Sends the opposite of [followed], so each call toggles the follow state. */
    fun attendColumn(projectId: Int, followed: Boolean): Single<BaseJson<Any>> = repo.followProject(projectId, !followed).async()
}
