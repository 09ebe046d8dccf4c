package app.elective.cart

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.live.permission.formatNumber
import com.pelvavex.mini.model.data.ElectiveEntity

/**
 * One course in the cart (选课单): its name, cover, teacher and price, and whether it is picked.
 * A composite course shows its label; a course taken off the shelf is greyed, marked 已下架 and can't be picked.
 */
class ElectiveCourseBase(val entity: ElectiveEntity) {
    val name: String = entity.courseName ?: ""
    val altName: String = name
    val nameType: Int = 0
    val isShowLabel: Boolean = entity.courseComposeYn == 1
    val avatar: String = entity.coursePhoto ?: ""
    val teacherAvatar: String = entity.teacherPhoto ?: ""
    val teacherName: String = entity.teacherName ?: ""
    val assistantName: String = ""
    val lecturerName: String = ""
    val lecturerTime: String = ""
    val time: String = if (entity.offline) "已下架" else ""
    val price = ObservableField("¥" + formatNumber(entity.salePrice))
    val priceNote: String = if (entity.originalPrice > entity.salePrice) "¥" + formatNumber(entity.originalPrice) else ""
    val showPriceInfo = ObservableBoolean(entity.originalPrice > entity.salePrice)
    val showAssistant = ObservableBoolean(false)
    val checked = ObservableBoolean(false)
    val isEnabled: Boolean = !entity.offline
}
