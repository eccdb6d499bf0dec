/*
 * Named marker whose equality and hash depend only on the name. It compares equal to any Marker
 * with that name. Child markers are kept in a copy-on-write list, and toString renders them after
 * the name.
 */
package app.logging2;

import app.logging.Marker;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BasicMarker implements Marker {
    private static final long serialVersionUID = -2849567615646933777L;
    public List<Marker> children;
    public final String name;

    @Override
    public String toString() {
        // With children "B" and "C" under "A", the loop appends "[ ", then "B", switches the
        // separator to ", " and restarts, giving "A [ B, C ]"; an empty list yields just the name.
        if (!(this.children.size() > 0)) {
            return this.name;
        }
        Iterator i = this.children.iterator();
        StringBuilder sb = new StringBuilder(this.name);
        sb.append(' ');
        String separator = "[ ";
        outer:
        while (true) {
            sb.append(separator);
            while (i.hasNext()) {
                sb.append(((Marker) i.next()).getName());
                if (i.hasNext()) {
                    separator = ", ";
                    continue outer;
                }
            }
            return sb.append(" ]").toString();
        }
    }

    public BasicMarker(String name) {
        // Iterators of a copy-on-write list work on a snapshot, so toString does not throw
        // ConcurrentModificationException while children change.
        this.children = new CopyOnWriteArrayList();
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (!(o instanceof Marker)) {
            return false;
        }
        // The name must be non-null here and in hashCode, or both throw NullPointerException.
        return this.name.equals(((Marker) o).getName());
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }
}
