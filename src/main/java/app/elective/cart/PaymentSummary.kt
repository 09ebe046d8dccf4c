package app.elective.cart

import androidx.databinding.ObservableField

/**
 * The cart's price line: what the picked courses cost, what they save, and how many are picked.
 */
class PaymentSummary {
    val paidText = ObservableField("¥0")
    val discountText = ObservableField("")
    val selected = ObservableField(0)
}
