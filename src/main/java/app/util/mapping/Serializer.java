/*
 * Converts a value of type T to a string and back.
 */
package app.util.mapping;

public interface Serializer<T> {
    T deserialize(String str);

    String serialize(T t);
}
