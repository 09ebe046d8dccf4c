/*
 * Keeps its own copy of the banner entries, so later changes to the caller's list don't reach it,
 * and a null list gives an empty banner. setItem(List) replaces the copy and notifies the view
 * given to attachTo; before attachTo runs, only the data changes.
 */
package app.index.grid.banner;

import android.view.View;

import com.pelvavex.mini.view.widget.verticalBanner.VerticalBannerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖向轮播的数据适配：getView建每一页的View，setItem把一条数据绑到页上
 */
public abstract class BaseBannerAdapter<T> {

    private final List<T> datas = new ArrayList<>();
    private VerticalBannerView bannerView;

    public BaseBannerAdapter(List<T> datas) {
        if (datas != null) {
            this.datas.addAll(datas);
        }
    }

    public abstract View getView(VerticalBannerView parent);

    public abstract void setItem(View view, T data);

    /**
     * Replaces the data; the banner shows the first entry again.
     */
    public void setItem(List<T> datas) {
        this.datas.clear();
        if (datas != null) {
            this.datas.addAll(datas);
        }
        if (bannerView != null) {
            bannerView.notifyDataChanged();
        }
    }

    public int getCount() {
        return datas.size();
    }

    public T getItem(int position) {
        // Throws for a position outside 0 to getCount() - 1.
        return datas.get(position);
    }

    public void attachTo(VerticalBannerView bannerView) {
        this.bannerView = bannerView;
    }
}
