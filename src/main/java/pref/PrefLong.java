/*
 * Long Pref: get reads the stored long or the constructor's default when the key is absent; set
 * writes it with putLong and apply.
 */
package pref;

import android.content.SharedPreferences;

public final class PrefLong extends Pref<Long> {
  public PrefLong(SharedPreferences prefs, String key, long defaultValue) {
    super(prefs, key, defaultValue);
  }

  @Override
  public Long get() {
    return prefs.getLong(key, defaultValue);
  }

  @Override
  protected void put(SharedPreferences.Editor editor, Long value) {
    editor.putLong(key, value);
  }
}
