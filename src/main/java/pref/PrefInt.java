/*
 * Integer Pref: get reads the stored int or the constructor's default when the key is absent; set
 * writes it with putInt and apply.
 */
package pref;

import android.content.SharedPreferences;

public final class PrefInt extends Pref<Integer> {
  public PrefInt(SharedPreferences prefs, String key, int defaultValue) {
    super(prefs, key, defaultValue);
  }

  @Override
  public Integer get() {
    return prefs.getInt(key, defaultValue);
  }

  @Override
  protected void put(SharedPreferences.Editor editor, Integer value) {
    editor.putInt(key, value);
  }
}
