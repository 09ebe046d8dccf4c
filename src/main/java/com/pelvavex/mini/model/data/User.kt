package com.pelvavex.mini.model.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * A user row of the local users table.
 */
@Entity(tableName = "users")
data class User(
    @PrimaryKey @ColumnInfo(name = "userid") val id: String,
    val pwd: String?,
    val nickname: String?,
    val phone: String?,
    val wechat: String?,
    val qq: String?,
    val weibo: String?,
    val avatar: String?,
    val face: String?,
    val sex: String?,
    val position: String?,
    val city: String?,
    val company: String?,
    val education: String?,
    val logindate: String?,
    val signdate: String?,
    val sign: String?,
    val fans: Int,
    val guanzhu: Int
) : Serializable
