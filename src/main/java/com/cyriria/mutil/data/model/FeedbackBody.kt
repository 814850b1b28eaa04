/*
 * Carries feedback content, contacts, device, system, selected common feedback items and a
 * timestamp.
 */
package com.cyriria.mutil.data.model

data class FeedbackBody(
    val content: String,
    val qq: String,
    val device: String,
    val system: String,
    val commonFeedback: List<String>,
    val phone: String,
    val timestamp: Long
)
