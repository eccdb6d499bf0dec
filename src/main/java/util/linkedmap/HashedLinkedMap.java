package util.linkedmap;

import java.util.HashMap;

/**
 * Keeps a key index next to the list, so lookups do not walk the entries.
 */
public class HashedLinkedMap<K, V> extends LinkedEntryList<K, V> {
    public final HashMap<K, Node<K, V>> index = new HashMap<>();

    @Override
    public V putIfAbsent(K key, V value) {
        Node<K, V> hit = index.get(key);
        if (hit != null) {
            return hit.value;
        }
        // The index and the list must stay in step: every appended node is also indexed under its
        // key.
        index.put(key, addNode(key, value));
        return null;
    }

    @Override
    public Node<K, V> findNode(K key) {
        return index.get(key);
    }

    public boolean contains(K key) {
        return index.containsKey(key);
    }

    @Override
    public V removeKey(K key) {
        // The parent finds the node through findNode, which reads the index. The index entry is
        // therefore dropped only afterwards.
        V value = super.removeKey(key);
        index.remove(key);
        return value;
    }

}
