/*
 * Binds each banner entry to its page by loading the entry's URL with Glide into the holder's
 * image view, with the request tied to the given activity's lifecycle.
 */
package com.pelvavex.mini.view.widget.recycleview;

import android.app.Activity;

import com.bumptech.glide.Glide;
import com.pelvavex.mini.model.data.BannerEntity;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * 首页轮播图：每页一张图片，按url加载
 */
public class BannerListAdapter extends BannerImageAdapter<BannerEntity> {

    private final Activity activity;

    public BannerListAdapter(Activity activity, List<BannerEntity> datas) {
        super(datas);
        this.activity = activity;
    }

    @Override
    public void onBindView(BannerImageHolder holder, BannerEntity data, int position, int size) {
        // Holders are reused across pages; Glide replaces any earlier request on the same image
        // view.
        Glide.with(activity).load(data.getUrl()).into(holder.imageView);
    }
}
