/*
 * Abstract pager adapter built on FragmentStatePagerAdapter. Subclasses build each page in
 * getItem, the page count follows the fragments list, and titles come from an optional array.
 * Setting needsRefresh makes every existing page report as gone on the next notifyDataSetChanged,
 * so the pager rebuilds them all.
 */
package ui.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class RefreshablePagerAdapter extends FragmentStatePagerAdapter {

    public boolean needsRefresh;

    @NotNull
    public List<Fragment> fragments;

    @Nullable
    public String[] titles;

    /** Without titles: getPageTitle answers null. */
    public RefreshablePagerAdapter(@NotNull FragmentManager fm) {
        this(fm, null);
    }

    public RefreshablePagerAdapter(@NotNull FragmentManager fm, @Nullable String[] titles) {
        super(fm);
        this.titles = titles;
        fragments = new ArrayList<>();
    }

    @Override
    @NotNull
    public abstract Fragment getItem(int position);

    @NotNull
    public final List<Fragment> getFragments() {
        return fragments;
    }

    public final void setFragments(@NotNull List<Fragment> fragments) {
        this.fragments = fragments;
    }

    public final void setTitles(@Nullable String[] titles) {
        this.titles = titles;
    }

    public final boolean isNeedsRefresh() {
        return needsRefresh;
    }

    public final void setNeedsRefresh(boolean needsRefresh) {
        this.needsRefresh = needsRefresh;
    }

    @Nullable
    public final String[] getTitles() {
        return titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * The flag is not reset here, so it stays in force for every later notifyDataSetChanged until
     * setNeedsRefresh(false) is called.
     */
    @Override
    public int getItemPosition(@NotNull Object object) {
        // -2 (POSITION_NONE) makes the pager rebuild every page
        return this.needsRefresh ? -2 : super.getItemPosition(object);
    }

    /**
     * A null array gives "" for every page. Otherwise the array must have an entry for each
     * position or the lookup throws, and a null entry also gives "".
     */
    @NotNull
    @Override
    public String getPageTitle(int position) {
        return titles == null ? "" : titles[position] != null ? titles[position] : "";
    }
}
