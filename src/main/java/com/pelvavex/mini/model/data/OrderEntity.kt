package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * An order, as the server sends it or as a course page fills it in before paying.
 *
 * Prices are in yuan: originalPrice (originalPric when built from an open order), salePrice,
 * subsidy (original minus sale price) and totalPrice (the amount to pay). remainTime,
 * groupReaminTime and payEndTime are in seconds, the other times in milliseconds. emsStatus 1
 * means the material was shipped (emsCode, logistics and logisticsNum name the parcel). groupId
 * and groupTime name the chosen term, subjectEntityId and subjectEntityName its subject. isAssist
 * marks an order opened by an assistance; makeGroup is set for a group buy. courseList and
 * couponList are filled in by the screens; remark and refundReason come with the order detail.
 */
data class OrderEntity(
    val courseId: Int = 0,
    var orderNum: String = "",
    val orderNumber: String? = null,
    val originalPric: Double = 0.0,
    val totalPrice: Double = 0.0,
    val subsidy: Double = 0.0,
    val courseName: String = "",
    val courseDate: String = "",
    val subject: String = "",
    val courseComposeYn: Int = 0,
    val payEndTime: Long = 0L,
    val payTime: Long = 0L,
    val emsSendTime: Long = 0L,
    val createTime: Long = 0L,
    val originalPrice: Double = 0.0,
    val teacherPhoto: String = "",
    val teacherName: String = "",
    val courseGift: String = "",
    val groupTime: String = "",
    val isEms: Int = 0,
    val subjectEntityId: String = "",
    val subjectEntityName: String = "",
    val isRecorded: Int = 0,
    var remainTime: Long = 0L,
    val groupId: Int = 0,
    val courseHour: Int = 0,
    val salePrice: Double = 0.0,
    val emsStatus: Int = 0,
    val emsCode: String? = null,
    val status: Int = 0,
    val orderType: Int = 0,
    val logistics: String? = null,
    val logisticsNum: String? = null,
    val coursePhoto: String? = null,
    val payType: Int = 0,
    val num: Int = 0,
    val userCouponId: Int = 0,
    var address: AddressShopEntity = AddressShopEntity(),
    val groupReaminTime: Long = 0L,
    val headImgList: ArrayList<String> = ArrayList(),
    val remainNum: Int = 0,
    val isAssist: Boolean = false,
    val groupStartTime: Long = 0L,
    val groupEndTime: Long = 0L
) : Serializable {
    val courseList: ArrayList<CourseInfoEntity> = ArrayList()
    val couponList: ArrayList<CouponEntity> = ArrayList()
    var makeGroup: Boolean = false
    /** The buyer's note and, for a refunded order, the reason given; empty when the server sends none. */
    var remark: String = ""
    var refundReason: String = ""
}
