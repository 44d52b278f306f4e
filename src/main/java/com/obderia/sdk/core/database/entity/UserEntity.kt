/*
 * Stores users keyed by mdn with NOCASE collation, so two numbers that differ only in letter case
 * clash on the primary key. userStatus starts at 2 when an access token is given and at 0
 * otherwise.
 */
package com.obderia.sdk.core.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.obderia.sdk.core.domain.User

@Entity(tableName = "user")
data class UserEntity(
    @ColumnInfo(name = "mdn", collate = ColumnInfo.NOCASE) @PrimaryKey val mdn: String,
    @ColumnInfo(name = "accessToken") val accessToken: String?,
    @ColumnInfo(name = "refreshToken") val refreshToken: String?,
    @ColumnInfo(name = "userPIN") val userPin: String?
) {
    /** 2, the signed user that getSignedUser reads, once the sign-in has stored the user's access token. */
    @ColumnInfo(name = "userStatus") var userStatus: Int = if (accessToken != null) 2 else 0

    /**
     * userStatus has no counterpart in User, so it is lost in this conversion.
     */
    fun toUser(): User = User(
        mdn = mdn,
        accessToken = accessToken,
        refreshToken = refreshToken,
        userPin = userPin
    )
}
