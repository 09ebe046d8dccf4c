/*
 * Declares the binding type for item_chapter_title. It exposes the chapter list, its horizontal
 * refresh layout, the header and the count text, plus two bindable variables: an item click
 * listener and a ChapterViewModel. Static factories with no component forward to the deprecated
 * ones with DataBindingUtil's default component, which inflate or bind the layout and cast the
 * result. Concrete subclasses implement both setters, and each getter returns the field its setter
 * writes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.smartRefreshHorizontal.SmartRefreshHorizontal;

import app.ui.adapter.ItemClickListener;
import app.chapter.viewmodel.ChapterViewModel;

public abstract class ChapterTitleBinding extends ViewDataBinding {

    @androidx.databinding.Bindable
    public ItemClickListener mChapterModel;
    @androidx.databinding.Bindable
    public ChapterViewModel mChapterViewModel;
    @androidx.annotation.NonNull
    public final RecyclerView chapterList;
    @androidx.annotation.NonNull
    public final SmartRefreshHorizontal refreshLayout;
    @androidx.annotation.NonNull
    public final LinearLayout headerLayout;
    @androidx.annotation.NonNull
    public final TextView chapterCount;

    /**
     * Keeps the views passed in by the subclass in final fields, so they stay fixed for the
     * binding's life. Nothing here checks them for null.
     */
    public ChapterTitleBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView chapterList
            , SmartRefreshHorizontal refreshLayout
            , LinearLayout headerLayout
            , TextView chapterCount
    ) {
        super(bindingComponent, root, localFieldCount);
        this.chapterList = chapterList;
        this.refreshLayout = refreshLayout;
        this.headerLayout = headerLayout;
        this.chapterCount = chapterCount;
    }

    @androidx.annotation.NonNull
    public static ChapterTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ChapterTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ChapterTitleBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ChapterTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates item_chapter_title under root. When attachToRoot is false, root only supplies
        // layout params and the view stays detached.
        return (ChapterTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_chapter_title, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ChapterTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned view is detached and
        // gets no parent layout params.
        return (ChapterTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_chapter_title, null, false, bindingComponent);
    }

    @Deprecated
    public static ChapterTitleBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Binds an existing view instead of inflating a new one, and casts the result to this
        // type.
        return (ChapterTitleBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_chapter_title);
    }

    public abstract void setChapterViewModel(@androidx.annotation.Nullable ChapterViewModel ChapterViewModel);

    @androidx.annotation.Nullable
    public ChapterViewModel getChapterViewModel() {
        return mChapterViewModel;
    }

    public abstract void setChapterModel(@androidx.annotation.Nullable ItemClickListener ChapterModel);

    @androidx.annotation.Nullable
    public ItemClickListener getChapterModel() {
        return mChapterModel;
    }
}
