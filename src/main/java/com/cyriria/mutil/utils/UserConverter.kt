package com.cyriria.mutil.utils

import com.cyriria.mutil.data.model.LocalUser
import com.cyriria.mutil.data.model.User
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Turns the server's user into the stored LocalUser and reads the server's times
 * ("yyyy-MM-dd HH:mm:ss").
 */
object UserConverter {

    private const val TIME_PATTERN = "yyyy-MM-dd HH:mm:ss"

    /** The parsed time, or null when the text is not a time in the server's format. */
    fun parseTime(time: String): Date? = try {
        SimpleDateFormat(TIME_PATTERN, Locale.US).parse(time)
    } catch (e: ParseException) {
        null
    }

    /**
     * updateTime holds the latest expiry of the user's deals in milliseconds, as UserStorage reads
     * it; null when no deal has a readable expiry. The pattern lock starts off.
     */
    fun toLocalUser(user: User, token: String?): LocalUser {
        val expiry = user.deal?.mapNotNull { it.expireDate?.time }?.maxOrNull()
        return LocalUser(
            id = user.id,
            wechatUid = user.wechatUid,
            qqUid = user.qqUid,
            nickName = user.nickName,
            gender = user.gender,
            avatar = user.avatar,
            imei = user.imei,
            type = user.type,
            token = token,
            updateTime = expiry?.toString(),
            lockOpen = false,
            lockPwd = null,
            coin = user.coin
        )
    }

    fun convert(user: User, token: String?): LocalUser = toLocalUser(user, token)
}
