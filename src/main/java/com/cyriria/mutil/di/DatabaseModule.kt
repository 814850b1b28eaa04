/*
 * Supplies the database and its four DAOs to Hilt's application-wide component. provideDatabase
 * builds MJDatabase once, and each DAO provider receives that same singleton, so every DAO
 * injected anywhere works against one shared database instance.
 */
package com.cyriria.mutil.di

import android.app.Application
import com.cyriria.mutil.data.db.AddAppDao
import com.cyriria.mutil.data.db.LaunchInfoDao
import com.cyriria.mutil.data.db.MJDatabase
import com.cyriria.mutil.data.db.MessageDao
import com.cyriria.mutil.data.db.UserDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    @Singleton
    @Provides
    fun provideDatabase(application: Application): MJDatabase {
        // Built from the Application rather than a screen's context, so the singleton database
        // keeps no reference that outlives an Activity.
        return MJDatabase.buildDatabase(application)
    }

    @Singleton
    @Provides
    fun provideAddAppDao(mjDatabase: MJDatabase): AddAppDao {
        return mjDatabase.addAppDao()
    }

    @Singleton
    @Provides
    fun provideLaunchInfoDao(mjDatabase: MJDatabase): LaunchInfoDao {
        return mjDatabase.launchInfoDao()
    }

    @Singleton
    @Provides
    fun provideMessageDao(mjDatabase: MJDatabase): MessageDao {
        return mjDatabase.messageDao()
    }

    @Singleton
    @Provides
    fun provideUserDao(mjDatabase: MJDatabase): UserDao {
        return mjDatabase.localUserDao()
    }

}
