/*
 * Room type converter that stores a List<String> as a JSON array string and reads it back, for
 * example a, b becomes ["a","b"].
 */
package com.cyriria.mutil.data.db

import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class StringListConverter {
    /**
     * Built once per converter instance on first use, from a Moshi that includes the Kotlin
     * reflection adapter factory.
     */
    val jsonAdapter: JsonAdapter<List<String>> by lazy { getStringListAdapter() }

    @TypeConverter
    fun toJson(list: List<String>): String = jsonAdapter.toJson(list)

    /**
     * A JSON null literal decodes to null, which becomes an empty list, while malformed text makes
     * Moshi throw.
     */
    @TypeConverter
    fun fromJson(value: String): List<String> = jsonAdapter.fromJson(value) ?: ArrayList()

    companion object {
        private fun getStringListAdapter(): JsonAdapter<List<String>> {
            val type =
                Types.newParameterizedType(MutableList::class.java, String::class.java)
            return Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()
                .adapter(type)
        }
    }
}
