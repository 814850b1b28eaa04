/*
 * Provides a single injected holder for the app's theme flag, backed by the private "App-theme"
 * SharedPreferences file.
 */
package com.cyriria.mutil.storage

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Singleton
class ThemeStore @javax.inject.Inject constructor(
    // *** Dependencies  ***
    @ApplicationContext val context: Context
) {

    // *** Constructor state (private) ***

    private val themePrefs: SharedPreferences by lazy {
        context.getSharedPreferences(
            "App-theme",
            Context.MODE_PRIVATE
        )
    }

    // Boolean preference stored under "theme_key", defaulting to false
    val themeSettings: pref.PrefBoolean by lazy {
        pref.PrefBoolean(
            themePrefs,
            "theme_key",
            false
        )
    }
}
