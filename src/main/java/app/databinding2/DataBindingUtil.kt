/*
 * Data binding adapters let layout attributes drive views: Glide image loading with placeholder,
 * error and scale mode, cursor placement capped by a length filter, bold text, coloring part of a
 * text, starting frame animations and a loading background color. The binding library calls each
 * adapter on the view it is given whenever a bound attribute changes, and the adapters share no
 * state. The two image loaders build the same Glide request and differ only for fitXY, where the
 * long-image loader receives the bitmap itself and may shrink it before showing it.
 */
package app.databinding2

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.databinding.BindingAdapter
import app.base.GlideApp
import app.live.permission.getColorCompat
import com.pelvavex.mini.R
import com.pelvavex.mini.helper.utils.DeviceUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.jvm.JvmStatic

object DataBindingUtil {

    /**
     * 图片加载
     */
    @JvmStatic
    @BindingAdapter(value = ["imageUrl", "placeHolder", "error", "scaleType"], requireAll = false)
    fun loadImage(
        imageView: ImageView,
        imageUrl: String?,
        holderDrawable: Drawable?,
        errorDrawable: Drawable?,
        scaleType: String? = "centerCrop"
    ) {
        // A null URL becomes empty, and an empty URL uses the error drawable as its placeholder,
        // so the error image shows at once instead of the loading image.
        val url = imageUrl ?: ""
        val builder = GlideApp.with(imageView.context)
                .asBitmap()
                .load(url)
                .error(errorDrawable)
        if (url.isEmpty()){
            builder.placeholder(errorDrawable)
        }else{
            builder.placeholder(holderDrawable)
        }
        // The binding passes null for an unset attribute, so a missing scaleType, like any unknown
        // string, falls through to centerCrop. fitXY applies no transformation at all.
        when (scaleType) {
            "fitXY" -> builder.override(Int.MIN_VALUE, Int.MIN_VALUE) // 原图尺寸
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            "centerInside" -> builder.centerInside()
            else -> builder.centerCrop()
        }
        builder.into(imageView)  // 直接显示到imageView中
    }


    /**
     * 长图片加载，fitXY时超出最大尺寸的图片缩放后显示
     */
    @JvmStatic
    @BindingAdapter(value = ["longImageUrl", "placeHolder", "error", "scaleType"], requireAll = false)
    fun loadLongImage(
        imageView: ImageView,
        imageUrl: String?,
        holderDrawable: Drawable?,
        errorDrawable: Drawable?,
        scaleType: String? = "centerCrop"
    ) {
        val url = imageUrl ?: ""
        val builder = GlideApp.with(imageView.context)
                .asBitmap()
                .load(url)
                .error(errorDrawable)
        if (url.isEmpty()){
            builder.placeholder(errorDrawable)
        }else{
            builder.placeholder(holderDrawable)
        }
        when (scaleType) {
            "fitXY" ->
                builder
                        .override(Int.MIN_VALUE, Int.MIN_VALUE) // 原图尺寸
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(object :SimpleTarget<Bitmap>() {
                            // Only a bitmap with a side over the device's maximum bitmap size is
                            // rescaled. For example, with a maximum of 4096, a 1080x6000 image
                            // inside a 1080-wide view becomes 1080x4096. Smaller bitmaps are set
                            // unchanged. The placeholder and error drawables go to this target,
                            // which does not pass them on to the ImageView.
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                val width = resource.width
                                val height = resource.height

                                val maxWidth = DeviceUtils.getMaxBitmapSize()
                                if (width > maxWidth || height > maxWidth) {
                                    var dstW = width
                                    var dstH = height
                                    if (height > maxWidth) dstH = maxWidth

                                    // Before layout the measured width is 0, so the screen width
                                    // is used instead. The target width always becomes the view
                                    // width, even when only the height was too large.
                                    var measuredWidth = imageView.measuredWidth
                                    measuredWidth =
                                            if (measuredWidth == 0) DeviceUtils.getScreenWidth(imageView.context)
                                                    .toInt() else measuredWidth
                                    dstW = measuredWidth
                                    val bitmap = DeviceUtils.scaleBitmap(resource, dstW, dstH)
                                    imageView.setImageBitmap(bitmap)
                                } else {
                                    imageView.setImageBitmap(resource)
                                }

                            }
                        })
            "centerInside" -> builder.centerInside()
                    .into(imageView)
            else -> builder.centerCrop().into(imageView)
        }

    }

    /**
     * editText光标位置
     *
     * 超过长度，自动跳到最大长度
     * 默认方式与不超过长度，使用指定位置
     */
    @BindingAdapter(value = ["selection"])
    @JvmStatic
    fun setSelection(editText: EditText, select: Int) {
        // Only the first LengthFilter found is used. With maxLength 10, a selection of 15 becomes
        // 10. The position must still lie within the current text length, or EditText.setSelection
        // throws.
        val filters = editText.filters
        var input: InputFilter.LengthFilter? = null
        for (inputFilter in filters) {
            if (inputFilter is InputFilter.LengthFilter) {
                input = inputFilter
                break
            }
        }
        // The type check also covers the case where no filter was found, in which the requested
        // position is used as given.
        if (input is InputFilter.LengthFilter) {
            val maxL = (input as InputFilter.LengthFilter).max
            if (select > maxL) {
                editText.setSelection(maxL)
            } else {
                editText.setSelection(select)
            }
        } else {
            editText.setSelection(select)
        }
    }

    /**
     * textview字体加粗
     */
    @BindingAdapter(value = ["isBold"])
    @JvmStatic
    fun setBold(textView: TextView, isBold: Boolean = false) {
        // A null typeface with a style makes TextView use the default typeface in that style, so
        // any custom font family set earlier is replaced.
        if (isBold) {
            textView.setTypeface(null, Typeface.BOLD);
        } else {
            textView.setTypeface(null, Typeface.NORMAL);
        }
    }

    /**
     * 设置TextView部分文字颜色
     */
    @JvmStatic
    @BindingAdapter(value = ["rangeColorStart", "rangeColorEnd", "rangeColor"])
    fun setRangeColor(textView: TextView, start: Int, end: Int, @ColorRes id: Int) {
        // The span covers only the text present when this runs; text set later replaces it. start
        // and end must lie within that text, or setSpan throws. With EXCLUSIVE_EXCLUSIVE,
        // characters typed at either edge are not colored.
        val builder = SpannableString(textView.text)
        val span = ForegroundColorSpan(textView.resources.getColor(id))
        builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = builder
    }

    /**
     * 帧动画开启
     */
    @BindingAdapter(value = ["isStartAnimal"])
    @JvmStatic
    fun startAnimal(imageView: ImageView, isStartAnimal: Boolean) {
        if (isStartAnimal) {
            // The background must be an AnimationDrawable, or the cast throws. false never stops a
            // running animation, and the isRunning check keeps a rebind from restarting it at the
            // first frame.
            val animationDrawable4 = imageView.background as AnimationDrawable
            if (!animationDrawable4.isRunning) {
                animationDrawable4.start()
            }
        }
    }
    /**
     * 动画开启
     */
    @JvmStatic
    @BindingAdapter(value = ["animRun"])
    fun setAnimDrawableRun(textView: TextView, animRun: Boolean = false) {
        if (animRun) {
            // compoundDrawables always has four slots (start/left, top, end/right, bottom), and
            // only slot 0 is animated. It must hold an AnimationDrawable when it is not null.
            if (textView.compoundDrawables.isNotEmpty() && textView.compoundDrawables[0] != null) {
                val animationDrawable = textView.compoundDrawables[0] as AnimationDrawable
                if (!animationDrawable.isRunning) {
                    animationDrawable.start()
                }
            }
        }
    }
    /**
     * 通用有颜色加载框
     */
    @JvmStatic
    @BindingAdapter(value = ["loadingBackgroundColor"])
    @SuppressLint("ResourceAsColor")
    fun setLoadingBackgroundColor(layout: FrameLayout, @ColorRes color: Int = R.color.color_content) {
        // 0 falls back to R.color.color_content, resolved through getColorCompat. Any other value
        // goes to setBackgroundColor as given.
        if (color == 0) {
            layout.setBackgroundColor(layout.context.getColorCompat(R.color.color_content))
        } else {
            layout.setBackgroundColor(color)
        }
    }
}
