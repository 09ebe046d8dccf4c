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

/**
 * Base binding for R.layout.item_chapter_title. It has two variables, chapterModel and
 * chapterViewModel, and each has its own abstract setter.
 */
public abstract class ChapterTitleBinding extends ViewDataBinding {

    @d.l.c_2
    public ItemClickListener mChapterModel;
    @d.l.c_2
    public ChapterViewModel mChapterViewModel;
    @d.b.g0
    public final RecyclerView chapterList;
    @d.b.g0
    public final SmartRefreshHorizontal refreshLayout;
    @d.b.g0
    public final LinearLayout headerLayout;
    @d.b.g0
    public final TextView chapterCount;

    /**
     * The four views arrive from the subclass in this order and stay fixed for the binding's life.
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

    @d.b.g0
    public static ChapterTitleBinding inflate(@d.b.g0 LayoutInflater inflater, @d.b.h0 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, d.l.m_2.a());
    }

    @d.b.g0
    public static ChapterTitleBinding inflate(@d.b.g0 LayoutInflater inflater) {
        return inflate(inflater, d.l.m_2.a());
    }

    public static ChapterTitleBinding bind(@d.b.g0 View view) {
        return bind(view, d.l.m_2.a());
    }

    @Deprecated
    @d.b.g0
    public static ChapterTitleBinding inflate(@d.b.g0 LayoutInflater inflater, @d.b.h0 ViewGroup root, boolean attachToRoot, @d.b.h0 Object bindingComponent) {
        // The cast assumes this layout's binding is a ChapterTitleBinding; any other type throws
        // ClassCastException.
        return (ChapterTitleBinding) ViewDataBinding.a(inflater, R.layout.item_chapter_title, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @d.b.g0
    public static ChapterTitleBinding inflate(@d.b.g0 LayoutInflater inflater, @d.b.h0 Object bindingComponent) {
        // No parent is passed and attachToRoot is false, so the returned root is attached to
        // nothing.
        return (ChapterTitleBinding) ViewDataBinding.a(inflater, R.layout.item_chapter_title, null, false, bindingComponent);
    }

    @Deprecated
    public static ChapterTitleBinding bind(@d.b.g0 View view, @d.b.h0 Object bindingComponent) {
        return (ChapterTitleBinding) ViewDataBinding.a(bindingComponent, view, R.layout.item_chapter_title);
    }

    public abstract void setChapterViewModel(@d.b.h0 ChapterViewModel ChapterViewModel);

    /**
     * Returns the field as it stands, which is null until assigned.
     */
    @d.b.h0
    public ChapterViewModel getChapterViewModel() {
        return mChapterViewModel;
    }

    public abstract void setChapterModel(@d.b.h0 ItemClickListener ChapterModel);

    /**
     * Returns the field as it stands, which is null until assigned.
     */
    @d.b.h0
    public ItemClickListener getChapterModel() {
        return mChapterModel;
    }
}
