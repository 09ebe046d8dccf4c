/*
 * Uses the same fragments list and optional titles as RefreshablePagerAdapter, but builds on
 * FragmentPagerAdapter, which keeps created page fragments in the manager rather than destroying
 * them. It has no refresh flag, so existing pages keep their positions after notifyDataSetChanged.
 */
package ui.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class TitledPagerAdapter extends FragmentPagerAdapter {

    @NotNull
    public List<Fragment> fragments;

    @Nullable
    public String[] titles;

    /** Without titles: getPageTitle answers null. */
    public TitledPagerAdapter(@NotNull FragmentManager fm) {
        this(fm, null);
    }

    public TitledPagerAdapter(@NotNull FragmentManager fm, @Nullable String[] titles) {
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

    /**
     * getCount reads this list, so after it is swapped the pager must be told through
     * notifyDataSetChanged.
     */
    public final void setFragments(@NotNull List<Fragment> fragments) {

        this.fragments = fragments;
    }

    public final void setTitles(@Nullable String[] titles) {
        this.titles = titles;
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
     * A null array or a null entry gives "", and the array needs an entry for each position below
     * getCount().
     */
    @NotNull
    @Override
    public String getPageTitle(int position) {
        return titles == null ? "" : titles[position] != null ? titles[position] : "";
    }
}
