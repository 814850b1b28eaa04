/*
 * Declares Room access to two message tables: system messages, which all users share, and reply
 * messages, which are filtered by user id. It inserts message lists, reads the newest create_time,
 * counts unread messages, lists messages, and marks messages read by setting is_read to 1.
 */
package com.cyriria.mutil.data.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.cyriria.mutil.data.model.LocalReplyMessage;
import com.cyriria.mutil.data.model.LocalSystemMessage;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface MessageDao {
    @Insert
    void insertSystemMessages(@NotNull List<LocalSystemMessage> messages);

    @Insert
    void insertReplyMessages(@NotNull List<LocalReplyMessage> messages);

    /**
     * MAX over an empty table yields NULL, so this returns null when no messages are stored.
     */
    @Query("SELECT MAX(create_time) FROM SYSTEM_MESSAGE")
    @Nullable
    Long getLatestSystemMessageTime();

    @Query("SELECT MAX(create_time) FROM REPLY_MESSAGE WHERE user_id = :userId")
    @Nullable
    Long getLatestReplyMessageTime(@NotNull String userId);

    @Query("SELECT COUNT(*) FROM SYSTEM_MESSAGE WHERE is_read = 0")
    int countUnreadSystemMessages();

    @Query("SELECT COUNT(*) FROM REPLY_MESSAGE WHERE user_id = :userId AND is_read = 0")
    int countUnreadReplyMessages(@NotNull String userId);

    @Query("SELECT * FROM SYSTEM_MESSAGE")
    @NotNull
    List<LocalSystemMessage> getSystemMessages();

    @Query("SELECT * FROM REPLY_MESSAGE WHERE user_id = :userId")
    @NotNull
    List<LocalReplyMessage> getReplyMessages(@NotNull String userId);

    @Query("UPDATE SYSTEM_MESSAGE SET is_read = 1")
    void markSystemMessagesRead();

    @Query("UPDATE REPLY_MESSAGE SET is_read = 1 WHERE user_id = :userId")
    void markReplyMessagesRead(@NotNull String userId);
}
