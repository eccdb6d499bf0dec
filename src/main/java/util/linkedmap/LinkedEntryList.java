/*
 * Insertion-ordered map built as a doubly linked list of read-only Node entries, with key lookup
 * by a linear scan from head. Entries are only appended at the tail and removed by key. Before
 * removeKey unlinks a node, it notifies every registered iterator and cursor, so each can step
 * past that node. iterator() and newCursor() register what they return in a weak map, so the
 * garbage collector can drop listeners nobody holds.
 */
package util.linkedmap;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Doubly linked list of map entries; the iterators and cursors in {@code listeners}
 * are adjusted when an entry is removed.
 */
public class LinkedEntryList<K, V> implements Iterable<Map.Entry<K, V>> {
    /**
     * head and tail are both null exactly when the list is empty.
     */
    public Node<K, V> head;
    public Node<K, V> tail;
    /**
     * Every iterator and cursor handed out is kept here so removals can adjust it; an entry
     * disappears once its listener is no longer strongly reachable.
     */
    public final WeakHashMap<NodeRemovalListener<K, V>, Boolean> listeners = new WeakHashMap<>();
    /**
     * Kept in step with the links by addNode and removeKey; equals compares it first as a
     * shortcut.
     */
    public int size = 0;

    public static abstract class NodeRemovalListener<K, V> {
        public abstract void onNodeRemoved(Node<K, V> eNode);
    }

    /**
     * Compares entries pairwise in list order, so the same entries in a different order make the
     * lists unequal.
     */
    @Override
    public boolean equals(Object obj) {

        if (obj == this) {
            return true;
        }

        if (!(obj instanceof LinkedEntryList)) {
            return false;
        }

        LinkedEntryList<K, V> other = (LinkedEntryList<K, V>) obj;

        if (size != other.size) {
            return false;
        }

        // Each iterator() call registers a listener, so equals, hashCode and toString also add
        // entries to the listener maps.
        Iterator<Map.Entry<K, V>> own = iterator();
        Iterator<Map.Entry<K, V>> alien = other.iterator();

        while (own.hasNext() && alien.hasNext()) {
            Map.Entry<K, V> thisC = own.next();
            Map.Entry<K, V> otherC = alien.next();
            if (
                thisC == null && otherC != null ||
                thisC != null && !thisC.equals(otherC)
            ) {
                return false;
            }
        }

        return !own.hasNext() && !alien.hasNext();
    }

    @Override
    public int hashCode() {
        int h = 0;
        Iterator<Map.Entry<K, V>> i = iterator();
        while (i.hasNext()) {
            h += i.next().hashCode();
        }
        return h;
    }

    /**
     * Walks from head using the stored key's equals and returns null when no key matches; a node
     * stored with a null key would make the scan throw.
     */
    public Node<K, V> findNode(K key) {
        Node<K, V> current = head;

        while (current != null && !current.key.equals(key)) {
            current = current.next;
        }

        return current;
    }

    /**
     * Keeps the first value for a key. Example: put(a,1) appends a=1 and returns null, and a later
     * put(a,2) returns 1 and leaves the list unchanged.
     */
    public V putIfAbsent(K key, V value) {
        Node<K, V> hit = findNode(key);
        if (hit != null) {
            return hit.value;
        }
        addNode(key, value);
        return null;
    }

    /**
     * Iterator over nodes that survives removals. started means the next call returns head. If the
     * node it stands on is removed, it backs up to that node's predecessor, or to the not-started
     * state when the node was head. Either way the following next() yields the removed node's
     * successor.
     */
    public class ListCursor
        extends NodeRemovalListener<K, V>
        implements Iterator<Node<K, V>>
    {
        public Node<K, V> current = null;
        public boolean started = true;

        @Override
        public void onNodeRemoved(Node<K, V> eNode) {
            if (eNode == current) {
                current = current.prev;
                started = current == null;
            }
        }

        @Override
        public boolean hasNext() {
            // Before the first step, a next element exists exactly when the list is non-empty.
            if (started) {
                return head != null;
            } else {
                return current != null && current.next != null;
            }
        }

        @Override
        public Node<K, V> next() {
            Node<K, V> next = null;

            if (started) {
                next = head;
                started = false;
            } else if (current != null){
                next = current.next;
            }

            current = next;

            return current;
        }
    }

    /**
     * Appends without checking for duplicate keys; putIfAbsent does that check. Iterators created
     * earlier keep the old tail as their bound, so they never reach nodes appended afterwards.
     */
    public Node<K, V> addNode(K key, V value) {
        Node<K, V> newNode = new Node<>(key, value);

        size++;

        Node<K, V> oldTail = tail;

        if (oldTail == null) {
            head = newNode;
        } else {
            oldTail.next = newNode;
            newNode.prev = oldTail;
        }
        tail = newNode;

        return newNode;
    }

    /**
     * The cursor is registered before it is returned, so every later removal reaches it.
     */
    public ListCursor newCursor() {
        ListCursor cursor = new ListCursor();
        listeners.put(cursor, false);
        return cursor;
    }

    public V removeKey(K key) {
        Node<K, V> removed = findNode(key);
        if (removed == null) {
            return null;
        }

        size--;

        // Listeners are told before the links change, so each can still read the removed node's
        // neighbours. Example: with a forward iterator standing on b in a,b,c, removing b moves
        // its cursor to c.
        if (!listeners.isEmpty()) {
            for (NodeRemovalListener<K, V> eNodeListener : listeners.keySet()) {
                eNodeListener.onNodeRemoved(removed);
            }
        }

        Node<K, V> rmPrev = removed.prev;
        Node<K, V> rmNext = removed.next;

        // Removing the head or the tail moves that end pointer; removing the only node sets both
        // to null.
        if (rmPrev != null) {
            rmPrev.next = rmNext;
        } else {
            head = rmNext;
        }

        if (null != removed.next) {
            removed.next.prev = rmPrev;
        } else {
            tail = rmPrev;
        }

        removed.next = null;
        removed.prev = null;

        return removed.value;
    }

    /**
     * Read-only key/value entry that is also a list link; equals and hashCode need non-null keys
     * and values, and equals matches only other Node instances.
     */
    public static class Node<K, V> implements Map.Entry<K, V> {
        /**
         * Element key
         */
        public final K key;

        /**
         * Element value
         */
        public final V value;

        /**
         * Reference to the next element object or the {@code null} if current one is last
         */
        public Node<K, V> next;

        /**
         * Reference to the previous element object or the {@code null} if current
         * one is first
         */
        public Node<K, V> prev;

        public Node(K key, V value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }

            if (!(obj instanceof Node)) {
                return false;
            }

            Node<?, ?> eNode = (Node<?, ?>) obj;

            return key.equals(eNode.key) && value.equals(eNode.value);
        }

        @Override
        public int hashCode() {
            return key.hashCode() ^ value.hashCode();
        }

        @Override
        public String toString() {
            return key + "=" + value;
        }

        public K getKey() {
            return key;
        }

        public V getValue() {
            return value;
        }

        public V setValue(V value) {
            // Entries cannot be changed in place; a new value needs removeKey followed by a fresh
            // add.
            throw new UnsupportedOperationException("An entry modification is not supported");
        }
    }

    /**
     * Walks from cursor toward bound, both inclusive, in the direction stepRight gives; a null
     * cursor means the walk is over.
     */
    public abstract static class NodeIterator<K, V>
            extends NodeRemovalListener<K, V>
            implements Iterator<Map.Entry<K, V>> {

        public Node<K, V> bound;
        public Node<K, V> cursor;

        public abstract Node<K, V> stepRight(Node<K, V> cursor);
        public abstract Node<K, V> stepLeft(Node<K, V> cursor);

        @Override
        public void onNodeRemoved(Node<K, V> eNode) {
            // If the removed node is both cursor and bound, it was the last one left to return, so
            // the walk ends.
            if (bound == eNode && eNode == cursor) {
                cursor = null;
                bound = null;
            }

            // A removed bound moves one step back toward the cursor. Example: forward over a,b,c
            // with the cursor on a; removing c makes b the new bound, and the walk ends at b.
            if (bound == eNode) {
                bound = stepLeft(bound);
            }

            // A removed cursor advances past the node unless no bound is left, which ends the
            // walk.
            if (cursor == eNode) {
                cursor = cursor == bound || bound == null? null : stepRight(cursor);
            }
        }

        public NodeIterator(Node<K, V> cursor, Node<K, V> bound) {
            super();
            this.bound = bound;
            this.cursor = cursor;
        }

        @Override
        public boolean hasNext() {
            return cursor != null;
        }

        @Override
        public Map.Entry<K, V> next() {
            Node<K, V> result = cursor;
            // Returning bound exhausts the iterator, and a null bound ends the walk after the
            // current node.
            cursor = result == bound || bound == null? null : stepRight(cursor);
            return result;
        }
    }

    public static class ForwardIterator<K, V> extends NodeIterator<K, V> {
        public ForwardIterator(Node<K, V> cursor, Node<K, V> bound) {
            super(cursor, bound);
        }

        @Override
        public Node<K, V> stepRight(Node<K, V> cursor) {
            return cursor.next;
        }

        @Override
        public Node<K, V> stepLeft(Node<K, V> cursor) {
            return cursor.prev;
        }
    }

    /**
     * Walks backwards: prev is its right step and next its left step, so the cursor moves toward
     * the head.
     */
    public static class ReverseIterator<K, V> extends NodeIterator<K, V> {
        public ReverseIterator(Node<K, V> cursor, Node<K, V> bound) {
            super(cursor, bound);
        }

        @Override
        public Node<K, V> stepRight(Node<K, V> cursor) {
            return cursor.prev;
        }

        @Override
        public Node<K, V> stepLeft(Node<K, V> cursor) {
            return cursor.next;
        }
    }

    /**
     * Returns an iterator over the entries, from first to last.
     *
     * @return an Iterator.
     */
    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        // The bound is the tail at call time; an empty list gives a null cursor, so hasNext is
        // false at once.
        ForwardIterator<K, V> iterator = new ForwardIterator<>(head, tail);
        listeners.put(iterator, false);
        return iterator;
    }

    @Override
    public String toString() {
        // Produces text such as "[a=1, b=2]", or "[]" for an empty list.
        StringBuilder b = new StringBuilder("[");
        Iterator<Map.Entry<K, V>> i = iterator();

        while (i.hasNext()) {
            b.append(i.next().toString());
            if (i.hasNext()) {
                b.append(", ");
            }
        }
        return b.append("]").toString();
    }
}
