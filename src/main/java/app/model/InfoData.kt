/*
 * A titled record with two contents (the second nullable), type, ID and creation time.
 */
package app.model

data class InfoData(
    var title: String,
    var content1: String,
    var content2: String?,
    var type: Int,
    var id: String,
    var createTime: Long
)
