/*
 * Holds observable display state for a book's catalog screen and fetches the catalog through the
 * book repository. loadCatalog only returns the repository's Single, and nothing here copies its
 * result into the fields. The caller subscribes and fills the title, counts, cover, groups and
 * catalog itself. Text fields start empty and counts start at zero, which is what bound views show
 * before a load completes.
 */
package app.catalog.vm;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.base.viewmodel.BaseViewModel;

import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.CatalogEntity;
import com.pelvavex.mini.model.data.CatalogGroupEntity;
import app.data.repo.BookRepo;

import io.reactivex.Single;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class CatalogViewModel extends BaseViewModel {
	@NotNull
	public final BookRepo repo;
	@NotNull
	public final ObservableField<String> title = new ObservableField("");
	@NotNull
	public final ObservableField<String> subtitle = new ObservableField("");
	@NotNull
	public final ObservableInt count = new ObservableInt(0);
	@NotNull
	public final ObservableField<String> author = new ObservableField("");
	@NotNull
	public final ObservableField<String> cover = new ObservableField("");
	@NotNull
	public final ObservableField<String> coverUrl = new ObservableField("");
	@NotNull
	public final ObservableInt chapterCount = new ObservableInt(0);
	@NotNull
	public final ObservableInt pageCount = new ObservableInt(0);
	/**
	 * Unlike the other fields this is a plain ArrayList, so adding or removing groups sends no
	 * change notice to bound views.
	 */
	@NotNull
	public final ArrayList<CatalogGroupEntity> groups = new ArrayList();
	/**
	 * It starts with no value, so get() returns null until a caller sets the loaded catalog.
	 */
	@NotNull
	public final ObservableField<CatalogEntity> catalog = new ObservableField();

	public CatalogViewModel(@NotNull BookRepo repo) {
		super();
		this.repo = repo;
	}

	@NotNull
	public final Single<BaseJson<CatalogEntity>> loadCatalog(@NotNull String bookId) {
		// bookId is passed on unchanged and no result is cached here.
		return this.repo.getCatalog(bookId);
	}

	@NotNull
	public final ObservableField<String> getTitle() {
		return this.title;
	}

	@NotNull
	public final ObservableField<String> getSubtitle() {
		return this.subtitle;
	}

	@NotNull
	public final ObservableInt getCount() {
		return this.count;
	}

	@NotNull
	public final ObservableField<String> getAuthor() {
		return this.author;
	}

	@NotNull
	public final BookRepo getRepo() {
		return this.repo;
	}

	@NotNull
	public final ObservableField<String> getCover() {
		return this.cover;
	}

	@NotNull
	public final ObservableField<String> getCoverUrl() {
		return this.coverUrl;
	}

	@NotNull
	public final ObservableInt getChapterCount() {
		return this.chapterCount;
	}

	@NotNull
	public final ObservableInt getPageCount() {
		return this.pageCount;
	}

	@NotNull
	public final ArrayList<CatalogGroupEntity> getGroups() {
		return this.groups;
	}

	@NotNull
	public final ObservableField<CatalogEntity> getCatalog() {
		return this.catalog;
	}
}
