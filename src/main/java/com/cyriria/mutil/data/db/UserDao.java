package com.cyriria.mutil.data.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cyriria.mutil.data.model.LocalUser;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface UserDao {

    /**
     * Returns null when no user has this id.
     */
    @Query(value = "SELECT * FROM LOCAL_USER WHERE id == :id")
    @Nullable
    LocalUser getUserById(@NotNull String id);

    /**
     * Matches by primary key; a user not yet stored is left unwritten.
     */
    @Update
    void updateUser(@NotNull LocalUser user);

    /**
     * REPLACE: an existing row with the same key is removed and rewritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertUser(@NotNull LocalUser user);
}
