/*
 * Data-binding adapters that layouts reach through the attribute names in each @BindingAdapter;
 * each one sets text, styling, colours or refresh calls on the view it is passed. The text
 * adapters turn raw strings into HTML, spaced, counted or spanned text, and the phone-number
 * adapter makes links that open the dialer. The exercise adapters map answer state to one circle
 * background drawable and a text colour. setRefreshState maps an integer state to
 * SmartRefreshLayout finish and footer calls. No state is shared between functions, so they can be
 * applied in any order.
 */
@file:JvmName("TextBindingKt")

package app.ui.binding

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.pelvavex.mini.R
import com.pelvavex.mini.view.widget.EllipsizingTextView
import com.zzhoujay.richtext.ImageHolder
import com.scwang.smart.refresh.footer.BallPulseFooter
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import app.base.GlideApp
import com.pelvavex.mini.helper.utils.DensityUtils as DensityUtilsCompanion
import app.databinding2.ExpressUtil
import app.exercise.list.AnswerItem
import app.exercise.list.ChoiceItem
import app.exercise.list.SubjectItem
import com.zzhoujay.richtext.RichText

@BindingAdapter("url")
fun bindUrl(imageView: ImageView, url: String?) {
    // Glide loads the image for the view's context and fills the ImageView when the request
    // completes, not before this call returns.
    GlideApp.with(imageView.context).load(url).into(imageView)
}

@BindingAdapter("richText")
fun setRichText(textView: TextView, richText: String = "") {
    // Content with an img tag goes to RichText, which loads images eagerly because lazy is false,
    // stretched with fit_xy. All other content goes to the platform HTML parser.
    if (richText.contains("<img")) {
        RichText.from(richText).setLazy(false)
            .setScaleType(ImageHolder.ScaleType.fit_xy)
            .into(textView)
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // From API 24 the flag overload is used; older devices fall back to the single-argument
        // fromHtml.
        textView.text = Html.fromHtml(richText, Html.FROM_HTML_MODE_COMPACT)
    } else {
        textView.text = Html.fromHtml(richText)
    }

}

@BindingAdapter(value = ["content", "keywords", "spColor"])
fun setClickableText(
    textView: TextView,
    content: String = "",
    keywords: List<String>?,
    spColor : Int
) {
    // Without a keyword list the content is shown unchanged and no span colour is set.
    if (null == keywords) {
        textView.text=content
        return
    }
    var spContent=content
    // Each non-empty keyword is appended as a space and a hash tag, so content "Hi" with keywords
    // ["a", "", "b"] becomes "Hi #a #b".
    for (key in keywords){
        if (TextUtils.isEmpty(key)){
            continue
        }
        spContent+=" #$key"
    }

    // spColor reaches only an EllipsizingTextView; any other TextView gets just the joined text.
    if (textView is EllipsizingTextView){
        textView.setSpColor(spColor)
    }
    textView.text=spContent

}
@BindingAdapter(value = ["textContent", "textSpace"])
fun setTextSpace(textView: TextView, textContent: String?, textSpace: Int){
    var textContent = textContent
    if (null == textContent) {
        textContent = ""
    }
    // A positive textSpace prefixes that many spaces and makes them transparent, so the text looks
    // indented. With textSpace 2 and "abc" the result is "  abc", with indices 0 to 2 transparent.
    if (textSpace > 0) {
        val builder = SpannableStringBuilder()
        for (i in 0 until textSpace) {
            builder.append(" ")
        }
        builder.append(textContent)
        //设置第0位~第length（总空格长度）为透明
        builder.setSpan(ForegroundColorSpan(Color.TRANSPARENT), 0, textSpace, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        textView.text= builder
    } else {
        // The content is trimmed only when there is no indent; the indented branch keeps its
        // spaces.
        textView.text= textContent.trim()
    }
}

@BindingAdapter("num")
fun setNum(textView: TextView, num: Int = 0) {
    var str: String
    // A negative count shows empty text, and 0 to 9999 shows the plain decimal. From 10000 up the
    // value is divided by 10000 as a float before formatting, so 25000 gives 2.5f.
    str = if (num < 0) { "" }
    else if (num < 10000) {
        num.toString()
    } else {
        String.format("", num / 10000.0f) + ""
    }
    textView.text = str

}

@BindingAdapter("highlight")
fun setHighlightClickableText(textView: TextView, highlight: String){
    // The number of phone numbers found picks the branch: none leaves plain text, one gets one
    // link, and more get links on the first two.
    val phoneNumbers=ExpressUtil.INSTANCE.extractPhoneNumbers(highlight)


    when(phoneNumbers.size){
        0->{
            textView.text=highlight
        }
        1->{
            val ss=SpannableString(highlight)
            // Tapping fires ACTION_DIAL with a tel: URI, which opens the dialer with the number
            // filled in but does not place the call.
            ss.setSpan(object :ClickableSpan(){
                override fun onClick(widget: View) {
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:${phoneNumbers[0]}")
                    textView.context.startActivity(intent)
                }

                // Links are drawn red and underlined whatever the view's own link colour is.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.RED
                    ds.isUnderlineText = true
                }
            },highlight.indexOf(phoneNumbers[0]), highlight.indexOf(phoneNumbers[0]) + 11, 0x21)

            textView.text= ss

        }
        // Two or more: the first two numbers are linked.
        else->{
            val ss=SpannableString(highlight)
            ss.setSpan(object :ClickableSpan(){
                override fun onClick(widget: View) {
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:${phoneNumbers[0]}")
                    textView.context.startActivity(intent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.RED
                    ds.isUnderlineText = true
                }
            },highlight.indexOf(phoneNumbers[0]), highlight.indexOf(phoneNumbers[0]) + 11,  0x21)

            // The second link is placed the same way, at the first occurrence of the second
            // number.
            ss.setSpan(object :ClickableSpan(){

                override fun onClick(widget: View) {
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:${phoneNumbers[1]}")
                    textView.context.startActivity(intent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.RED
                    ds.isUnderlineText = true
                }
            },highlight.indexOf(phoneNumbers[1]), highlight.indexOf(phoneNumbers[1]) + 11,  0x21)

            textView.text= ss
        }

    }


    //必须设置内容可以移动
    textView.movementMethod=LinkMovementMethod.getInstance()

}

@BindingAdapter(value = ["exerciseType", "choiceItem"])
fun setChoiceColor(textView: TextView, exerciseType: Int = 0, choiceItem: ChoiceItem) {
      val context=textView.context
    val exerciseItem = choiceItem.subject
    var word = choiceItem.index
    // Type 0 compares the choice only with userAnswer, giving selected or unselected. Any other
    // type compares it with rightAnswer and userAnswerStr to show the result.
    when (exerciseType) {
        0->{
            when {
                // The null check comes first so the non-null assertion in contains cannot throw.
                exerciseItem.userAnswer != null && exerciseItem.userAnswer!!.contains(word) -> {
                    textView.setBackgroundResource(R.drawable.circle_choice_selected)
                    textView.setTextColor(context.resources.getColor(R.color.white))
                }
                else -> {
                    textView.setBackgroundResource(R.drawable.circle_choice_unselected)
                    textView.setTextColor(context.resources.getColor(R.color.exercise_choice_gray_color))
                }
            }
        }
        else ->{
            when {
                // The two checks give four results: right and chosen is correct, right and not
                // chosen is the green right-answer style, wrong and chosen is error, and the rest
                // is grey unselected.
                exerciseItem.rightAnswer != null && exerciseItem.rightAnswer!!.contains(word) -> { //当前元素的word必须为正确答案
                    when {
                        exerciseItem.userAnswerStr != null && exerciseItem.userAnswerStr!!.contains(word) -> { //代表选中的答案
                            textView.setBackgroundResource(R.drawable.circle_choice_correct)
                            textView.setTextColor(context.resources.getColor(R.color.white))
                        }
                        else -> { //代表根本没有选中的答案
                            textView.setBackgroundResource(R.drawable.circle_choice_right_answer)
                            textView.setTextColor(context.resources.getColor(R.color.exercise_choice_green_color))
                        }
                    }


                }
                else -> {
                    when {
                        exerciseItem.userAnswerStr != null && exerciseItem.userAnswerStr!!.contains(word) -> { //选中的是错误答案
                            textView.setBackgroundResource(R.drawable.circle_choice_error)
                            textView.setTextColor(context.resources.getColor(R.color.white))
                        }
                        else -> { //未选中的非正确答案（灰色）
                            textView.setBackgroundResource(R.drawable.circle_choice_unselected)
                            textView.setTextColor(context.resources.getColor(R.color.exercise_choice_gray_color))
                        }
                    }
                }
            }

        }

    }

}

@BindingAdapter(value = ["exerciseType", "cardItem"])
fun setCardColor(textView: TextView, exerciseType: Int = 0, cardItem: SubjectItem) {
    val context=textView.context
    val cardExercise =cardItem.subject

    when (exerciseType) {
        0 -> {
            // In type 0 a card counts as answered only when userAnswer is non-null and holds at
            // least one entry; otherwise it shows the undo circle.
            if (null != cardExercise.userAnswer&&cardExercise.userAnswer!!.size>0) {
                textView.setBackgroundResource(R.drawable.circle_choice_selected)
                textView.setTextColor(context.resources.getColor(R.color.white))
            } else {
                textView.setBackgroundResource(R.drawable.circle_choice_undo)
                textView.setTextColor(context.resources.getColor(R.color.white))
            }

        }
        else ->{
            // isTrue -1 shows undo and 1 shows correct. Any other value, not only 0, falls through
            // to error. Text is white in every branch.
            when {
                cardExercise.isTrue == -1 -> {
                    textView.setBackgroundResource(R.drawable.circle_choice_undo)
                    textView.setTextColor(context.resources.getColor(R.color.white))
                }
                cardExercise.isTrue == 1 -> {
                    textView.setBackgroundResource(R.drawable.circle_choice_correct)
                    textView.setTextColor(context.resources.getColor(R.color.white))
                }
                else -> {
                    textView.setBackgroundResource(R.drawable.circle_choice_error)
                    textView.setTextColor(context.resources.getColor(R.color.white))
                }
            }

        }
    }

}

@BindingAdapter("reportItem")
fun setReportColor(textView: TextView, reportItem: AnswerItem){
    val context = textView.context
    val answerHistory=reportItem.answerHistory

    // Same three-way isTrue mapping as the non-zero branch of setCardColor: -1 undo, 1 correct,
    // anything else error.
    if (answerHistory.isTrue == -1) {
        textView.setBackgroundResource(R.drawable.circle_choice_undo)
        textView.setTextColor(context.resources.getColor(R.color.white))
    } else {
        if (answerHistory.isTrue == 1)  {
            textView.setBackgroundResource(R.drawable.circle_choice_correct)
            textView.setTextColor(context.resources.getColor(R.color.white))
        } else {
            textView.setBackgroundResource(R.drawable.circle_choice_error)
            textView.setTextColor(context.resources.getColor(R.color.white))
        }
    }
}

@BindingAdapter("underLine")
fun setTextViewUnderLine(textView: TextView, underLine: Boolean = true) {
    if (underLine) {
        val textPaint = textView.paint
        // 设置画笔模式
        textPaint.flags = Paint.UNDERLINE_TEXT_FLAG // 下划线
    }
}



@BindingAdapter("state")
fun setRefreshState(refreshLayout: SmartRefreshLayout, state:Int=0){
    // States 0 and 1 both just end the refresh, and 3 ends load-more. Any value outside 0 to 6
    // does nothing.
    when(state){
        0 ->{
            refreshLayout.finishRefresh()
        }
        1 ->{
            refreshLayout.finishRefresh()

        }
        // Ends the refresh, then installs a theme-coloured ball footer 40dp tall and resets
        // no-more-data so loading more is allowed again. State 5 does the same without finishing
        // the refresh.
        2 ->{
            refreshLayout.finishRefresh()

            val ballPulseFooter = BallPulseFooter(refreshLayout.context)
            ballPulseFooter.setNormalColor(refreshLayout.context.resources.getColor(R.color.color_theme))
            ballPulseFooter.setAnimatingColor(refreshLayout.context.resources.getColor(R.color.color_theme))
            refreshLayout.setRefreshFooter(ballPulseFooter, -1, DensityUtilsCompanion.dpToPx(refreshLayout.context, 40F));
            refreshLayout.resetNoMoreData()
        }
        3 ->{
            refreshLayout.finishLoadMore()

        }
        // No-more-data is reset before the classic footer, which has no arrow, is swapped in.
        // finishLoadMoreWithNoMoreData runs last so the new footer is the one that shows the
        // no-more-data state.
        4 ->{
            refreshLayout.resetNoMoreData()

            val smartRefreshHeader = ClassicsFooter(refreshLayout.context)
            smartRefreshHeader.setArrowDrawable(null as Drawable?)
            refreshLayout.setRefreshFooter(smartRefreshHeader, -1, DensityUtilsCompanion.dpToPx(refreshLayout.context, 40F));
            refreshLayout.finishLoadMoreWithNoMoreData()
        }
        5 ->{
            val ballPulseFooter = BallPulseFooter(refreshLayout.context)
            ballPulseFooter.setNormalColor(refreshLayout.context.resources.getColor(R.color.color_theme))
            ballPulseFooter.setAnimatingColor(refreshLayout.context.resources.getColor(R.color.color_theme))
            refreshLayout.setRefreshFooter(ballPulseFooter, -1, DensityUtilsCompanion.dpToPx(refreshLayout.context, 40F));
            refreshLayout.resetNoMoreData()

        }
        // Same as state 4, but it also ends a running refresh before swapping the footer.
        6 ->{
            refreshLayout.resetNoMoreData()
            refreshLayout.finishRefresh()

            val smartRefreshHeader = ClassicsFooter(refreshLayout.context)
            smartRefreshHeader.setArrowDrawable(null as Drawable?)

            refreshLayout.setRefreshFooter(smartRefreshHeader, -1, DensityUtilsCompanion.dpToPx(refreshLayout.context, 40F));
            refreshLayout.finishLoadMoreWithNoMoreData()
        }

    }
}

/**
 * Builds spans for every "#key" occurrence in text, the same form setClickableText appends, in the
 * colour that the resource id spColor resolves to and in bold. Empty keys are skipped, and the
 * text itself is unchanged.
 */
fun generateSp(context: Context, text: String, keywords: List<String>, spColor: Int): SpannableString {
    val builder = SpannableString(text)
    for (key in keywords) {
        if (TextUtils.isEmpty(key)) {
            continue
        }
        val keyword = "#$key"
        // The search resumes at the end of each match, so matches never overlap. For "hi #a and
        // #a" with key "a", spans cover 3 to 5 and 10 to 12, then indexOf returns -1 and the loop
        // stops.
        var index = text.indexOf(keyword)
        var end: Int
        while (index > -1) {
            end = index + keyword.length
            builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, spColor)), index, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.setSpan(StyleSpan(Typeface.BOLD), index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            index = text.indexOf(keyword, end)
        }
    }
    return builder
}
