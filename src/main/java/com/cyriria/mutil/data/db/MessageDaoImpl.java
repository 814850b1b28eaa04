package com.cyriria.mutil.data.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyriria.mutil.data.model.LocalReplyMessage;
import com.cyriria.mutil.data.model.LocalSystemMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-style data access for system and reply messages. Every write runs in its own transaction,
 * and every query releases its cursor and statement before returning.
 */
public final class MessageDaoImpl implements MessageDao {

    private final RoomDatabase database;

    /**
     * Shared by both directions of the tag column, so the JSON written at insert is the JSON
     * parsed back on read.
     */
    private final StringListConverter tagConverter = new StringListConverter();

    private final EntityInsertionAdapter<LocalSystemMessage> systemMessageInsertionAdapter;

    private final EntityInsertionAdapter<LocalReplyMessage> replyMessageInsertionAdapter;

    private final SharedSQLiteStatement markAllSystemMessagesReadStatement;

    private final SharedSQLiteStatement markRepliesReadStatement;

    public MessageDaoImpl(RoomDatabase db) {
        this.database = db;
        // The bind indices below must follow the column order in createQuery. Reordering one side
        // without the other silently puts values in the wrong columns.
        this.systemMessageInsertionAdapter = new EntityInsertionAdapter<LocalSystemMessage>(db) {
            @Override
            public String createQuery() {
                // OR ABORT: a row that breaks a table constraint fails the insert with an
                // exception instead of overwriting or skipping.
                return "INSERT OR ABORT INTO `SYSTEM_MESSAGE` (`_id`,`title`,`content`,`create_time`,`click`,`check`,`receive`,`link`,`is_read`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LocalSystemMessage entity) {
                if (entity.get_id() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, entity.get_id());
                }
                if (entity.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.getTitle());
                }
                if (entity.getContent() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.getContent());
                }
                stmt.bindLong(4, entity.getCreateTime());
                stmt.bindLong(5, entity.getClick());
                stmt.bindLong(6, entity.getCheck());
                stmt.bindLong(7, entity.getReceive());
                if (entity.getLink() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, entity.getLink());
                }
                // Booleans are stored as 0 or 1. The readers treat any nonzero value as true.
                final int isRead = entity.isRead() ? 1 : 0;
                stmt.bindLong(9, isRead);
            }
        };
        this.replyMessageInsertionAdapter = new EntityInsertionAdapter<LocalReplyMessage>(db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `REPLY_MESSAGE` (`id`,`user_id`,`reply`,`create_time`,`phone`,`qq`,`channel`,`app_version`,`phone_system`,`phone_model`,`detail`,`tag`,`is_read`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LocalReplyMessage entity) {
                if (entity.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, entity.getId());
                }
                if (entity.getUser() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.getUser());
                }
                if (entity.getReply() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.getReply());
                }
                stmt.bindLong(4, entity.getCreateTime());
                if (entity.getPhone() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity.getPhone());
                }
                if (entity.getQq() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, entity.getQq());
                }
                if (entity.getChannel() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, entity.getChannel());
                }
                if (entity.getAppVersion() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, entity.getAppVersion());
                }
                if (entity.getPhoneSystem() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, entity.getPhoneSystem());
                }
                if (entity.getPhoneModel() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, entity.getPhoneModel());
                }
                if (entity.getDetail() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, entity.getDetail());
                }
                // The tag list is stored as one JSON text column. A null result from the converter
                // is written as SQL NULL, not as text.
                final String tagJson = tagConverter.toJson(entity.getTag());
                if (tagJson == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, tagJson);
                }
                final int isRead = entity.isRead() ? 1 : 0;
                stmt.bindLong(13, isRead);
            }
        };
        this.markAllSystemMessagesReadStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every system message is marked read, including rows inserted
                // after the last fetch.
                String _query = "UPDATE SYSTEM_MESSAGE SET is_read = 1";
                return _query;
            }
        };
        this.markRepliesReadStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // SQL "= NULL" never matches. A null userId therefore updates no rows rather than
                // marking every reply read.
                String _query = "UPDATE REPLY_MESSAGE SET is_read = 1 WHERE user_id = ?";
                return _query;
            }
        };
    }

    @Override
    public void insertSystemMessages(List<LocalSystemMessage> data) {
        // Room throws here if called from inside a suspending transaction, so this blocking call
        // cannot interleave with one.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // If any row hits a constraint, the exception skips setTransactionSuccessful, and
            // endTransaction rolls back the whole list. None of the batch is kept.
            systemMessageInsertionAdapter.insert(data);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertReplyMessages(List<LocalReplyMessage> data) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            replyMessageInsertionAdapter.insert(data);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void markSystemMessagesRead() {
        database.assertNotSuspendingTransaction();
        // The compiled statement is shared and reused. It is acquired once per call and must be
        // released in finally, or later calls cannot reuse it.
        final SupportSQLiteStatement _stmt = markAllSystemMessagesReadStatement.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Released after endTransaction, so the statement is not handed back while it may
            // still belong to the open transaction.
            markAllSystemMessagesReadStatement.release(_stmt);
        }
    }

    @Override
    public void markReplyMessagesRead(String userId) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = markRepliesReadStatement.acquire();
        int _argIndex = 1;
        // Bound before the transaction starts. The same null rule as the query applies: a null id
        // matches nothing.
        if (userId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, userId);
        }
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            markRepliesReadStatement.release(_stmt);
        }
    }

    @Override
    public List<LocalSystemMessage> getSystemMessages() {
        final String _sql = "SELECT * FROM SYSTEM_MESSAGE";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        // Runs outside any explicit transaction; each read is a single SELECT.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Columns are looked up by name. A renamed or dropped column throws here on the first
            // read, not at insert time.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfClick = CursorUtil.getColumnIndexOrThrow(_cursor, "click");
            final int _cursorIndexOfCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "check");
            final int _cursorIndexOfReceive = CursorUtil.getColumnIndexOrThrow(_cursor, "receive");
            final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
            final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
            // Presized from the row count so the list does not grow while filling.
            final List<LocalSystemMessage> _result = new ArrayList<LocalSystemMessage>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final LocalSystemMessage _item;
                final String id;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    id = null;
                } else {
                    id = _cursor.getString(_cursorIndexOfId);
                }
                final String title;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    title = null;
                } else {
                    title = _cursor.getString(_cursorIndexOfTitle);
                }
                final String content;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    content = null;
                } else {
                    content = _cursor.getString(_cursorIndexOfContent);
                }
                final long createTime;
                createTime = _cursor.getLong(_cursorIndexOfCreateTime);
                final int click;
                click = _cursor.getInt(_cursorIndexOfClick);
                final int check;
                check = _cursor.getInt(_cursorIndexOfCheck);
                final int receive;
                receive = _cursor.getInt(_cursorIndexOfReceive);
                final String link;
                if (_cursor.isNull(_cursorIndexOfLink)) {
                    link = null;
                } else {
                    link = _cursor.getString(_cursorIndexOfLink);
                }
                final boolean isRead;
                final int isReadValue;
                isReadValue = _cursor.getInt(_cursorIndexOfIsRead);
                // Nonzero means read. This mirrors the 1/0 written at insert.
                isRead = isReadValue != 0;
                _item = new LocalSystemMessage(id, title, content, createTime, click, check, receive, link, isRead);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query returned to Room's pool even when mapping a row
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<LocalReplyMessage> getReplyMessages(String userId) {
        // With a null userId the WHERE clause matches no row, so the result is an empty list, not
        // every reply.
        final String _sql = "SELECT * FROM REPLY_MESSAGE WHERE user_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfQq = CursorUtil.getColumnIndexOrThrow(_cursor, "qq");
            final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
            final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "app_version");
            final int _cursorIndexOfPhoneSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_system");
            final int _cursorIndexOfPhoneModel = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_model");
            final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
            final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
            final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
            final List<LocalReplyMessage> _result = new ArrayList<LocalReplyMessage>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final LocalReplyMessage _item;
                final String id;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    id = null;
                } else {
                    id = _cursor.getString(_cursorIndexOfId);
                }
                final String user;
                if (_cursor.isNull(_cursorIndexOfUser)) {
                    user = null;
                } else {
                    user = _cursor.getString(_cursorIndexOfUser);
                }
                final String reply;
                if (_cursor.isNull(_cursorIndexOfReply)) {
                    reply = null;
                } else {
                    reply = _cursor.getString(_cursorIndexOfReply);
                }
                final long createTime;
                createTime = _cursor.getLong(_cursorIndexOfCreateTime);
                final String phone;
                if (_cursor.isNull(_cursorIndexOfPhone)) {
                    phone = null;
                } else {
                    phone = _cursor.getString(_cursorIndexOfPhone);
                }
                final String qq;
                if (_cursor.isNull(_cursorIndexOfQq)) {
                    qq = null;
                } else {
                    qq = _cursor.getString(_cursorIndexOfQq);
                }
                final String channel;
                if (_cursor.isNull(_cursorIndexOfChannel)) {
                    channel = null;
                } else {
                    channel = _cursor.getString(_cursorIndexOfChannel);
                }
                final String appVersion;
                if (_cursor.isNull(_cursorIndexOfAppVersion)) {
                    appVersion = null;
                } else {
                    appVersion = _cursor.getString(_cursorIndexOfAppVersion);
                }
                final String phoneSystem;
                if (_cursor.isNull(_cursorIndexOfPhoneSystem)) {
                    phoneSystem = null;
                } else {
                    phoneSystem = _cursor.getString(_cursorIndexOfPhoneSystem);
                }
                final String phoneModel;
                if (_cursor.isNull(_cursorIndexOfPhoneModel)) {
                    phoneModel = null;
                } else {
                    phoneModel = _cursor.getString(_cursorIndexOfPhoneModel);
                }
                final String detail;
                if (_cursor.isNull(_cursorIndexOfDetail)) {
                    detail = null;
                } else {
                    detail = _cursor.getString(_cursorIndexOfDetail);
                }
                final List<String> tag;
                final String tagJson;
                if (_cursor.isNull(_cursorIndexOfTag)) {
                    tagJson = null;
                } else {
                    tagJson = _cursor.getString(_cursorIndexOfTag);
                }
                // The converter receives null when the column is NULL, so its null handling
                // decides what an untagged reply holds.
                tag = tagConverter.fromJson(tagJson);
                final boolean isRead;
                final int isReadValue;
                isReadValue = _cursor.getInt(_cursorIndexOfIsRead);
                isRead = isReadValue != 0;
                _item = new LocalReplyMessage(id, user, reply, createTime, phone, qq, channel, appVersion, phoneSystem, phoneModel, detail, tag, isRead);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int countUnreadSystemMessages() {
        final String _sql = "SELECT COUNT(*) FROM SYSTEM_MESSAGE WHERE is_read = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _result;
            // COUNT(*) always yields one row. The zero fallback only covers a cursor with no rows
            // at all.
            if (_cursor.moveToFirst()) {
                final int count;
                count = _cursor.getInt(0);
                _result = count;
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int countUnreadReplyMessages(String userId) {
        // A null userId counts nothing and returns 0.
        final String _sql = "SELECT COUNT(*) FROM REPLY_MESSAGE WHERE user_id = ? AND is_read = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                final int count;
                count = _cursor.getInt(0);
                _result = count;
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Long getLatestSystemMessageTime() {
        // MAX over an empty table still returns one row, holding NULL. The isNull check turns that
        // into a null result instead of 0.
        final String _sql = "SELECT MAX(create_time) FROM SYSTEM_MESSAGE";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final Long _result;
            if (_cursor.moveToFirst()) {
                final Long maxTime;
                // Null here means no system messages exist. Callers must not read it as time 0.
                if (_cursor.isNull(0)) {
                    maxTime = null;
                } else {
                    maxTime = _cursor.getLong(0);
                }
                _result = maxTime;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Long getLatestReplyMessageTime(String userId) {
        // Null is returned both when this user has no replies and when userId is null.
        final String _sql = "SELECT MAX(create_time) FROM REPLY_MESSAGE WHERE user_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final Long _result;
            if (_cursor.moveToFirst()) {
                final Long maxTime;
                if (_cursor.isNull(0)) {
                    maxTime = null;
                } else {
                    maxTime = _cursor.getLong(0);
                }
                _result = maxTime;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns an immutable empty list; adding to it throws.
     */
    public static List<Class<?>> emptyClassList() {
        return Collections.emptyList();
    }
}
