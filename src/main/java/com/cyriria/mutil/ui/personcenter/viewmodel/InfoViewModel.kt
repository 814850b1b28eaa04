/*
 * Gathers locally stored system messages and, for a logged-in user, that user's reply messages
 * from MessageDao. It converts both kinds into InfoData, sorts them by creation time and posts the
 * list to messages. toSystemInfo and toReplyInfo do the conversion, tagging each item with
 * TYPE_SYSTEM_MESSAGE or TYPE_SYSTEM_REPLY.
 */
package com.cyriria.mutil.ui.personcenter.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.AppApi
import com.cyriria.mutil.AppLogger
import com.cyriria.mutil.data.db.MessageDao
import com.cyriria.mutil.data.model.LocalReplyMessage
import com.cyriria.mutil.data.model.LocalSystemMessage
import com.cyriria.mutil.storage.UserStorage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model.InfoData
import java.util.Collections

@HiltViewModel
class InfoViewModel @Inject constructor(val currentUser: UserStorage, val appApi: AppApi, val systemMessageDao: MessageDao) : ViewModel() {

    /**
     * Holds the merged list, oldest first, posted from the IO dispatcher.
     */
    val messages = MutableLiveData<List<InfoData>>()


    fun fetchSystemMessage() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val results = mutableListOf<InfoData>()
                val systemMessages = systemMessageDao.getSystemMessages()
                systemMessages.forEach {
                    results.add(toSystemInfo(it))
                }

                // Replies are only read when logged in, so a logged-out user sees system messages
                // alone.
                if (currentUser.isLogin()) {
                    val userSystemReply = systemMessageDao.getReplyMessages(currentUser.getUserId())
                    userSystemReply.forEach {
                        results.add(toReplyInfo(it))
                    }
                }
                // Orders by ascending createTime. Comparing times 9 and 5 gives a positive
                // difference, so 9 sorts after 5, and equal times compare as 0.
                val comparator = Comparator<InfoData> { left, right ->
                    return@Comparator when {
                        left.createTime - right.createTime > 0 -> 1
                        left.createTime - right.createTime < 0 -> -1
                        else -> 0
                    }
                }
                AppLogger.info("info data is: ${results.size}")
                // Collections.sort is stable, so items with equal createTime keep their insertion
                // order, with system messages before replies.
                Collections.sort(results, comparator)
                messages.postValue(results)
            }
        }
    }

    fun toReplyInfo(replyMessage: LocalReplyMessage): InfoData {
        val builder = StringBuilder()
        // Every line, including each numbered tag, ends with "\n\r". Tags are numbered from 1, so
        // tags [a, b] become "1.a" and "2.b".
        builder.append("您的问题：").append("\n\r").append(replyMessage.detail).append("\n\r")
        replyMessage.tag.forEachIndexed { index, label ->
            builder.append("${index + 1}.$label").append("\n\r")
        }
        val reply = replyMessage.reply
        // The question text and tags go in the content slot, and the reply, after a fixed prefix,
        // goes in the third slot that system messages leave null.
        return InfoData("系统回复", builder.toString(), "回复：\n\r${reply}", TYPE_SYSTEM_REPLY, replyMessage.id, replyMessage.createTime)
    }

    fun toSystemInfo(systemMessage: LocalSystemMessage): InfoData {
        return InfoData(systemMessage.title, systemMessage.content, null, TYPE_SYSTEM_MESSAGE, systemMessage._id, systemMessage.createTime)
    }

    companion object {
        /**
         * Stored in each InfoData so observers can tell plain system messages from replies.
         */
        const val TYPE_SYSTEM_MESSAGE = 0
        const val TYPE_SYSTEM_REPLY = 1
    }
}
