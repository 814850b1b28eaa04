/*
 * Holds one reply record: its user, reply text, creation time, phone, qq, channel, app and device
 * details, detail text and tags.
 */
package com.cyriria.mutil.data.model

data class ReplyMessage(
    var id: String,
    var user: String,
    var reply: String,
    var createTime: String,
    var phone: String,
    var qq: String,
    var channel: String,
    var appVersion: String,
    var phoneSystem: String,
    var phoneModel: String,
    var detail: String,
    var tag: List<String>
)
