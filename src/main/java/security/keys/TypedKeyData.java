/*
 * KeyData subclass that only forwards name and source to its parent.
 */
package security.keys;

public final class TypedKeyData extends KeyData {
    public TypedKeyData(String name, KeyDataSource source) {
        super(name, source);
    }
}
