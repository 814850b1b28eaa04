/*
 * Builds the app's HTTP stack as application-wide Hilt singletons. Moshi and an OkHttpClient feed
 * one Retrofit instance, which then creates the AppApi implementation. Every request passes
 * through SignInterceptor, which stamps identifying headers and, when the JSON body carries a
 * timestamp, a sign header. When ChannelHolder.debugIsOpen is true at client creation, a
 * body-level logging interceptor is appended that writes through logVirtual. The base URL comes
 * from baseUrl, so setting the system property redirects every call.
 */
package com.cyriria.mutil.di

import android.content.Context
import api.AppApi
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.cyriria.mutil.R
import com.cyriria.mutil.logVirtual
import com.cyriria.mutil.retrofit.NetworkResponseAdapterFactory
import com.cyriria.mutil.storage.UserStorage
import com.cyriria.mutil.utils.ChannelHolder
import com.cyriria.mutil.utils.RequestSigner
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.nio.charset.StandardCharsets
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import okio.Buffer
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@InstallIn(SingletonComponent::class)
@Module
object NetworkModule {

    const val CODE_UNAUTHORIZED = 401

    /** When set, this system property replaces the resource api_base_url (tests, the start command). */
    const val BASE_URL_PROPERTY = "mutil.api.base_url"

    /** The server's base URL, ending in "/"; PrivacyActivity's pages lie under it too. */
    fun baseUrl(context: Context): String =
        System.getProperty(BASE_URL_PROPERTY) ?: context.getString(R.string.api_base_url)

    @Singleton
    @Provides
    fun provideOkHttpClient(
        currentUser: UserStorage,
        requestSigner: RequestSigner
    ): OkHttpClient {
        // HttpLogger forwards each line to logVirtual; the level is set only inside the debug
        // branch, just before the interceptor is added.
        val logging = HttpLoggingInterceptor(HttpLogger)
        // SignInterceptor is added first, so the logging interceptor added after it sees the
        // request with the extra headers already attached.
        return OkHttpClient.Builder()
            .addInterceptor(SignInterceptor(currentUser, requestSigner))
            .apply {
                // Read once, when the singleton client is built; changing debugIsOpen later
                // neither adds nor removes logging.
                if (ChannelHolder.debugIsOpen) {
                    logging.level = HttpLoggingInterceptor.Level.BODY
                    addInterceptor(logging)
                }
            }
            .build()
    }

    @Singleton
    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient, moshi: Moshi): Retrofit {
        val httpUrl = if (ChannelHolder.debugIsOpen.not()) {
            baseUrl(Utils.getApp())
        } else {
            baseUrl(Utils.getApp())
        }
        val builder = Retrofit.Builder()
        // AppApi paths resolve against this URL; Retrofit rejects a base URL whose path does not
        // end in a slash.
        builder.baseUrl(httpUrl)
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(okHttpClient)
        return builder.build()
    }

    @Singleton
    @Provides
    fun provideAppApi(retrofit: Retrofit): AppApi {
        return retrofit.create(AppApi::class.java)
    }

    @Singleton
    @Provides
    fun provideMoshi(): Moshi {
        // KotlinJsonAdapterFactory uses Kotlin reflection, so parsed classes honor constructor
        // defaults and non-null property types.
        return Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
    }

    /**
     * 日志输出
     */
    private object HttpLogger : HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            logVirtual(message)
        }
    }

    class SignInterceptor(
        private val currentUser: UserStorage,
        private val requestSigner: RequestSigner
    ) : Interceptor {

        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            // header() replaces any value of the same name that the API method already set, so
            // these four always win.
            val requestBuilder = request.newBuilder()
                .header("package", AppUtils.getAppPackageName())
                .header("version", AppUtils.getAppVersionCode().toString())
                .header("channel", ChannelHolder.requireChannel())
                .header("token", currentUser.getToken())
            // Signing is best effort. An empty body, as for a GET, skips it. A body that is not a
            // JSON object throws inside this try, gets logged, and the request still goes out
            // unsigned.
            try {
                val buffer = Buffer()
                request.body?.writeTo(buffer)
                val bodyContent = buffer.readString(StandardCharsets.UTF_8)
                if (bodyContent.isNotEmpty()) {
                    // optLong yields 0 when the key is missing or not numeric, so the body {"a":1}
                    // signs timestamp 0, while {"timestamp":5} signs 5.
                    val timestamp = JSONObject(bodyContent).optLong("timestamp")
                    val sign = requestSigner.signTimestamp(timestamp)
                    // A null result from requestSigner leaves the header off rather than failing
                    // the request.
                    if (sign != null) {
                        requestBuilder.header("sign", sign)
                    }
                }
            } catch (e: Exception) {
                logVirtual(e.stackTraceToString())
            }
            return chain.proceed(requestBuilder.build())
        }
    }
}
