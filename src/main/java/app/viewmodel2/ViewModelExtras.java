package app.viewmodel2;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Typed key-value storage handed to view model factories.
 */
public abstract class ViewModelExtras {

    /**
     * Keeps insertion order; subclasses read and copy it directly.
     */
    public final Map<Key<?>, Object> entries;

    public ViewModelExtras() {
        entries = new LinkedHashMap<>();
    }

    /**
     * Key of a typed entry.
     */
    public interface Key<T> {}

    public abstract<T> T get(Key<T> key);

    /**
     * Extras without any entries.
     */
    public static final class EmptyExtras extends ViewModelExtras {

        public static final EmptyExtras EMPTY = new EmptyExtras();

        private EmptyExtras() {}

        @Override
        public <T> T get(Key<T> key) {
            // Returns null for every key, and nothing ever adds to its map.
            return null;
        }
    }
}
