package pref;

import android.content.SharedPreferences;

/**
 * One value kept in SharedPreferences under a key, read with its default when absent. The stores
 * call it as get()/set(v) and, from Kotlin, as the property value.
 */
public abstract class Pref<T> {
  protected final SharedPreferences prefs;
  protected final String key;
  protected final T defaultValue;

  protected Pref(SharedPreferences prefs, String key, T defaultValue) {
    this.prefs = prefs;
    this.key = key;
    this.defaultValue = defaultValue;
  }

  public abstract T get();

  protected abstract void put(SharedPreferences.Editor editor, T value);

  public void set(T value) {
    SharedPreferences.Editor editor = prefs.edit();
    put(editor, value);
    editor.apply();
  }

  public T getValue() {
    return get();
  }

  public void setValue(T value) {
    set(value);
  }
}
