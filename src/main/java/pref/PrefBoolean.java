/*
 * Boolean Pref: get reads the stored boolean, falling back to the constructor's default, and set
 * stores it through putBoolean and apply.
 */
package pref;

import android.content.SharedPreferences;

public final class PrefBoolean extends Pref<Boolean> {
  public PrefBoolean(SharedPreferences prefs, String key, boolean defaultValue) {
    super(prefs, key, defaultValue);
  }

  @Override
  public Boolean get() {
    return prefs.getBoolean(key, defaultValue);
  }

  @Override
  protected void put(SharedPreferences.Editor editor, Boolean value) {
    editor.putBoolean(key, value);
  }
}
