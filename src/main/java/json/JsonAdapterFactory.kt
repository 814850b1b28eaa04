package json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/** Moshi adapters for the app's Kotlin models (AppPreferences keeps its List<JudgeData> with it). */
class JsonAdapterFactory : JsonAdapter.Factory by KotlinJsonAdapterFactory()
