/*
 * Room database at schema version 7 over five entity tables, storing List<String> fields as JSON
 * through StringListConverter. Upgrades are supported from versions 4, 5 and 6, with one migration
 * for each source and target pair. Each migration is built from three shared steps: create the two
 * message tables (4 to 5), add ADD_APP_INFO.ORDER (5 to 6), and add LOCAL_USER.COIN (6 to 7).
 * buildDatabase registers all six migrations and opens the file mutil-app-db.
 */
package com.cyriria.mutil.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.cyriria.mutil.data.model.AddAppInfo
import com.cyriria.mutil.data.model.LaunchInfo
import com.cyriria.mutil.data.model.LocalReplyMessage
import com.cyriria.mutil.data.model.LocalSystemMessage
import com.cyriria.mutil.data.model.LocalUser

/**
 * Raising the version means adding the new step to every migration that ends at the old top
 * version, plus new direct migrations. A stored version with no path here makes Room throw on
 * open, because no destructive fallback is set.
 */
@Database(
    entities = [LocalUser::class, AddAppInfo::class, LaunchInfo::class, LocalSystemMessage::class, LocalReplyMessage::class],
    version = 7,
    exportSchema = false
)
@TypeConverters(StringListConverter::class)
abstract class MJDatabase : RoomDatabase() {

    abstract fun localUserDao(): UserDao

    abstract fun addAppDao(): AddAppDao

    abstract fun launchInfoDao(): LaunchInfoDao

    abstract fun messageDao(): MessageDao

    companion object  {
        private val MIGRATION_4_7 = Migration4To7()
        private val MIGRATION_5_7: Migration5To7 = Migration5To7()
        private val MIGRATION_6_7: Migration6To7 = Migration6To7()
        private val MIGRATION_4_6 = Migration4To6()
        private val MIGRATION_5_6: Migration5To6 = Migration5To6()
        private val MIGRATION_4_5 = Migration4To5()
        fun getMigration4To5(): Migration4To5 = MIGRATION_4_5
        fun getMigration4To6(): Migration4To6 = MIGRATION_4_6
        fun getMigration4To7(): Migration4To7 = MIGRATION_4_7
        fun getMigration5To6(): Migration5To6 = MIGRATION_5_6
        fun getMigration5To7(): Migration5To7 = MIGRATION_5_7
        fun getMigration6To7(): Migration6To7 = MIGRATION_6_7
        class Migration5To7 : Migration(5, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                addOrderColumn(database)
                addCoinColumn(database)
            }
        }

        class Migration6To7 : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                addCoinColumn(database)
            }
        }
        /**
         * Room takes the migration that jumps furthest, so a version-4 file runs this single step
         * instead of chaining 4To5, 5To6 and 6To7. It must therefore do exactly what those three
         * do together, in the same order.
         */
        class Migration4To7 : Migration(4, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                createMessageTables(database)
                addOrderColumn(database)
                addCoinColumn(database)
            }
        }
        class Migration5To6 : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                addOrderColumn(database)
            }
        }
        class Migration4To5 : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                createMessageTables(database)
            }
        }
        class Migration4To6 : Migration(4, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                createMessageTables(database)
                addOrderColumn(database)
            }
        }

        /**
         * IF NOT EXISTS lets this run on a file that already has these tables. After migrating,
         * Room compares the schema with the LocalSystemMessage and LocalReplyMessage entities, so
         * column names, nullability and keys here must match them.
         */
        private fun createMessageTables(database: SupportSQLiteDatabase) {
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `SYSTEM_MESSAGE`("
                        + "`_id` TEXT NOT NULL, "
                        + "`title` TEXT NOT NULL, "
                        + "`content` TEXT NOT NULL, "
                        + "`create_time` INTERGER NOT NULL, "
                        + "`click` INTERGER NOT NULL, "
                        + "`check` INTERGER NOT NULL, "
                        + "`receive` INTERGER NOT NULL, "
                        + "`link` TEXT NOT NULL, "
                        + "`is_read` INTERGER NOT NULL, "
                        + "PRIMARY KEY(`_id`))"
            )
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `REPLY_MESSAGE`("
                        + "`id` TEXT NOT NULL, "
                        + "`user_id` TEXT NOT NULL, "
                        + "`reply` TEXT NOT NULL, "
                        + "`create_time` INTERGER NOT NULL, "
                        + "`phone` TEXT NOT NULL, "
                        + "`qq` TEXT NOT NULL, "
                        + "`channel` TEXT NOT NULL, "
                        + "`app_version` TEXT NOT NULL, "
                        + "`phone_system` TEXT NOT NULL, "
                        + "`phone_model` TEXT NOT NULL, "
                        + "`detail` TEXT NOT NULL, "
                        + "`tag` TEXT NOT NULL, "
                        + "`is_read` INTERGER NOT NULL, "
                        + "PRIMARY KEY(`id`))"
            )
        }

        /**
         * SQLite only accepts ADD COLUMN with NOT NULL when a default is given, so existing users
         * get COIN 0. Running it twice fails with a duplicate column, so each path may call it
         * only once.
         */
        private fun addCoinColumn(database: SupportSQLiteDatabase) {
            database.execSQL(
                "ALTER TABLE `LOCAL_USER` ADD COLUMN `COIN` INTEGER NOT NULL DEFAULT(0)"
            )
        }

        /**
         * ORDER is backticked because it is an SQL keyword, and every existing app row starts at
         * order 0.
         */
        private fun addOrderColumn(database: SupportSQLiteDatabase) {
            database.execSQL(
                "ALTER TABLE `ADD_APP_INFO` ADD COLUMN `ORDER` INTEGER NOT NULL DEFAULT(0)"
            )
        }

        fun buildDatabase(context: Context): MJDatabase {
            // The lock only keeps builds from overlapping. Each call still returns a new instance,
            // so the caller has to keep one.
            synchronized(MJDatabase::class.java) {
                return Room.databaseBuilder(
                    context,
                    MJDatabase::class.java,
                    "mutil-app-db"
                )
                    .addMigrations(
                        getMigration4To5(),
                        getMigration4To6(),
                        getMigration5To6(),
                        getMigration4To7(),
                        getMigration5To7(),
                        getMigration6To7(),
                    )
                    .build()
            }
        }
    }
}
