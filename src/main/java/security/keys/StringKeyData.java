/*
 * KeyData subclass that only forwards name and source to its parent.
 */
package security.keys;

public final class StringKeyData extends KeyData {
    public StringKeyData(String name, KeyDataSource source) {
        super(name, source);
    }
}
