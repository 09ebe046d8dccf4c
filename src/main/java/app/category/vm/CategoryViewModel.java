/*
 * Loads columns and their project lists through the project repository and keeps the displayed
 * columns in an observable list. Following or unfollowing a project goes through addAttendColumn,
 * which wraps the repository call so that the Umeng event aspect is told about it. The static
 * initializer builds the join point static part that this report uses, and it runs before any
 * instance exists.
 */
package app.category.vm;

import androidx.databinding.ObservableArrayList;

import app.base.viewmodel.BaseViewModel;

import com.pelvavex.mini.aop.annotation.UmengEvent;
import com.pelvavex.mini.aop.aspect.UmengEventAspect;
import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.ColumnListEntity;
import com.pelvavex.mini.model.data.Project;
import app.data.repo.ProjectRepo;

import io.reactivex.Single;

import java.lang.annotation.Annotation;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.jetbrains.annotations.NotNull;

/**
 * 项目分类vm
 */

public final class CategoryViewModel extends BaseViewModel {
	/**
	 * It is set once by the static initializer and reused for every call.
	 */
	public static JoinPoint.StaticPart addAttendColumnCall = null;
	/**
	 * Filled on first use from the UmengEvent annotation on ProjectRepo.followProject, then cached
	 * for later calls.
	 */
	public static Annotation umengEventAnnotation;
	@NotNull
	public final ProjectRepo repo;
	/**
	 * 需要展示的列表
	 */
	@NotNull
	public final ObservableArrayList<ColumnItem> columns = new ObservableArrayList<>();

	static {
		initJoinPoints();
	}

	// Describes the tracked repository call for the Umeng event aspect.
	public static void initJoinPoints() {
		Factory factory = new Factory("CategoryViewModel.kt", CategoryViewModel.class);
		addAttendColumnCall = factory.makeSJP("method-call",
				factory.makeMethodSig("11", "addAttendColumn", "com.pelvavex.mini.model.repo.ColumnListRepo",
						"int:boolean", "projectId:followed", "", "io.reactivex.Single"), 27);
	}

	@NotNull
	public final Single<BaseJson<Object>> addAttendColumn(int columnId, boolean isFollow) {
		try {
			ProjectRepo columnRepo = this.repo;
			// The flag is inverted: isFollow true sends followed false, so addAttendColumn(5,
			// true) calls followProject(5, false).
			boolean followed = !isFollow;
			JoinPoint joinPoint = Factory.makeJP(addAttendColumnCall, this, columnRepo, Conversions.intObject(columnId), Conversions.booleanObject(followed));
			try {
				return columnRepo.followProject(columnId, followed);
			} finally {
				// Reports the call to Umeng whether or not it succeeded.
				UmengEventAspect aspect = UmengEventAspect.aspectOf();
				Annotation annotation = umengEventAnnotation;
				// Reflection runs only while the cache is empty. getDeclaredMethod can throw a
				// checked NoSuchMethodException, which the outer catch rethrows.
				if (annotation == null) {
					annotation = ProjectRepo.class.getDeclaredMethod("followProject", int.class, boolean.class).getAnnotation(UmengEvent.class);
					umengEventAnnotation = annotation;
				}
				aspect.methodAnnotated(joinPoint, (UmengEvent) annotation);
			}
		} catch (Throwable throwable) {
			// Checked reflection exceptions and any error from the repository call leave this
			// method unchanged and unwrapped.
			throw sneakyThrow(throwable);
		}
	}

	@NotNull
	public final Single<BaseJson<List<Project>>> loadProjects(int columnId) {
		return this.repo.getProjectList(columnId);
	}

	@NotNull
	public final ObservableArrayList<ColumnItem> getColumns() {
		return this.columns;
	}

	@NotNull
	public final ProjectRepo getRepo() {
		return this.repo;
	}

	@NotNull
	public final Single<BaseJson<List<ColumnListEntity>>> loadColumns() {
		return this.repo.getColumns();
	}

	public CategoryViewModel(@NotNull ProjectRepo repo) {
		super();
		this.repo = repo;
	}

	// Rethrows any throwable unchanged without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Declared to return RuntimeException only so that callers can write throw sneakyThrow(t);
		// it never returns normally.
		throw (T) thrown;
	}
}
