/*
 * String Pref over getString and putString. Setting null removes the key in SharedPreferences, so
 * get then yields the default again.
 */
package pref;

import android.content.SharedPreferences;

public final class PrefString extends Pref<String> {
  public PrefString(SharedPreferences prefs, String key, String defaultValue) {
    super(prefs, key, defaultValue);
  }

  @Override
  public String get() {
    return prefs.getString(key, defaultValue);
  }

  @Override
  protected void put(SharedPreferences.Editor editor, String value) {
    editor.putString(key, value);
  }
}
