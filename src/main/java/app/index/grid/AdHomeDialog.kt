/*
 * Shows one home ad as a dialog. The binding is inflated as the object is built, before init runs;
 * init shows the bitmap when one is passed and otherwise loads the ad's url. The layout is bound
 * to this dialog, and the close icon goes through onClick, which dismisses it.
 */
package app.index.grid

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.AdBaseBinding
import app.ui.base.ClickListener
import com.bumptech.glide.Glide
import com.pelvavex.mini.R
import com.pelvavex.mini.model.data.BannerEntity

/**
 * 首页广告弹窗：广告图（启动页已下载好的图片，否则按地址加载）和关闭按钮。
 */
class AdHomeDialog @JvmOverloads constructor(
    activity: Activity,
    ad: BannerEntity,
    bitmap: Bitmap? = null
) : Dialog(activity, R.style.CustomDialog), ClickListener {

    private val binding: AdBaseBinding =
        DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_ad_home, null, false)

    init {
        setContentView(binding.root)
        binding.setViewModel(this)
        if (bitmap != null) {
            binding.adIV.setImageBitmap(bitmap)
        } else {
            // With no ready bitmap, Glide fetches the image asynchronously and ties the load to
            // the activity's lifecycle.
            Glide.with(activity).load(ad.url).into(binding.adIV)
        }
        binding.closeIV.setOnClickListener { onClick(it) }
    }

    override fun onClick(view: View?) {
        dismiss()
    }
}
