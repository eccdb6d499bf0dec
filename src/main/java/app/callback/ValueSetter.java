package app.callback;

/**
 * Setter of single value
 * @param <T> type of value
 */
public interface ValueSetter<T> {
    /**
     * Set value
     * @param value value
     */
    void setValue(T value);
}
