package com.cyriria.mutil.ui.personcenter.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.AppApi
import com.cyriria.mutil.AppLogger
import com.cyriria.mutil.data.db.SystemMessageDao
import com.cyriria.mutil.data.model.LocalReplyMessage
import com.cyriria.mutil.data.model.LocalSystemMessage
import com.cyriria.mutil.storage.CurrentUser
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.InfoItem
import java.util.Collections

@HiltViewModel
class InfoViewModel @Inject constructor(val currentUser: CurrentUser, val appApi: AppApi, val systemMessageDao: SystemMessageDao) : ViewModel() {

    val messages = MutableLiveData<List<InfoItem>>()


    /**
     * Merges all stored system messages with the current user's replies, which are only added when
     * logged in. The list is sorted by createTime ascending, oldest first.
     */
    fun fetchSystemMessage() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val results = mutableListOf<InfoItem>()
                val systemMessages = systemMessageDao.getAllSystemMessages()
                systemMessages.forEach {
                    results.add(toSystemInfo(it))
                }

                if (currentUser.isLogin()) {
                    val userSystemReply = systemMessageDao.getRepliesByUser(currentUser.getUserId())
                    userSystemReply.forEach {
                        results.add(toReplyInfo(it))
                    }
                }
                val comparator = Comparator<InfoItem> { left, rigth ->
                    return@Comparator when {
                        left.createTime - rigth.createTime > 0 -> 1
                        left.createTime - rigth.createTime < 0 -> -1
                        else -> 0
                    }
                }
                AppLogger.info("info data is: ${results.size}")
                // Collections.sort is stable, so items with equal createTime keep merge order:
                // system messages before replies.
                Collections.sort(results, comparator)
                messages.postValue(results)
            }
        }
    }

    fun toReplyInfo(rMsg: LocalReplyMessage): InfoItem {
        val builder = StringBuilder()
        // Parts are separated by "\n\r" and tags are numbered from 1. For example, tags [a, b]
        // produce the lines "1.a" and "2.b".
        builder.append("您的问题：").append("\n\r").append(rMsg.detail).append("\n\r")
        rMsg.tag.forEachIndexed { index, label ->
            builder.append("${index + 1}.$label").append("\n\r")
        }
        val reply = rMsg.reply
        return InfoItem("系统回复", builder.toString(), "回复：\n\r${reply}", TYPE_SYSTEM_REPLY, rMsg.id, rMsg.createTime)
    }

    fun toSystemInfo(sMsg: LocalSystemMessage): InfoItem {
        return InfoItem(sMsg.title, sMsg.content, null, TYPE_SYSTEM_MESSAGE, sMsg._id, sMsg.createTime)
    }

    companion object {
        /**
         * Stored in each InfoItem so observers can tell plain system messages from replies.
         */
        const val TYPE_SYSTEM_MESSAGE = 0
        const val TYPE_SYSTEM_REPLY = 1
    }
}
