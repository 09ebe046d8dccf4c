package app.common

import android.widget.TextView
import androidx.databinding.BindingAdapter

object ViewBindingUtil {

    /**
     * Shows the subject of a course group (ExpandableGroupItemBinding binds it).
     */
    @JvmStatic
    @BindingAdapter("subject")
    fun setSubject(textView: TextView, subject: String?) {
        textView.text = subject
    }
}
