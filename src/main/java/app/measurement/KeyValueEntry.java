/*
 * Map entry that also records the EntryMap owning it. setValue routes every write through the
 * owner's checkMutable(), and entries are ordered by key alone.
 */
package app.measurement;

import java.util.Map;
import app.click.StringConcatenator;

public final class KeyValueEntry implements Map.Entry, Comparable {
  public final Comparable key;
  public final EntryMap owner;
  public Object value;

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Any Map.Entry with an equal key and value matches, not just a KeyValueEntry; null equals
    // only null.
    if (!(obj instanceof Map.Entry)) {
      return false;
    }
    Map.Entry entry = (Map.Entry) obj;
    Object k1 = this.key;
    Object k2 = entry.getKey();
    if (k1 == null ? k2 == null : k1.equals(k2)) {
      Object v1 = this.value;
      Object v2 = entry.getValue();
      if (v1 == null ? v2 == null : v1.equals(v2)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int compareTo(Object o) {
    // Throws ClassCastException for a non-KeyValueEntry, and NullPointerException if this key is
    // null.
    KeyValueEntry other = (KeyValueEntry) o;
    return key.compareTo(other.key);
  }

  @Override
  public Object setValue(Object obj) {
    // The static marker is read but its value is not used.
    int marker = EntryMap.marker;
    // The check runs before the old value is saved or replaced, so a check that throws leaves
    // value unchanged.
    this.owner.checkMutable();
    Object old = this.value;
    this.value = obj;
    return old;
  }

  public KeyValueEntry(EntryMap owner, Comparable key, Object value) {
    this.owner = owner;
    this.key = key;
    this.value = value;
  }

  @Override
  public Object getKey() {
    return key;
  }

  @Override
  public Object getValue() {
    return value;
  }

  @Override
  public int hashCode() {
    Comparable key = this.key;
    int keyHash = key == null ? 0 : key.hashCode();
    // XOR of the key and value hashes, with null counted as 0, as Map.Entry requires: key "a"
    // (hash 97) with a null value gives 97.
    return keyHash ^ (this.value == null ? 0 : this.value.hashCode());
  }

  @Override
  public String toString() {
    return StringConcatenator.concat(String.valueOf(key), "=", String.valueOf(value));
  }
}
