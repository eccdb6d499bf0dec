/*
 * Immutable, serializable line and column pair with value equality; NONE, at (-1, -1), marks an
 * unknown position.
 */
package app.source;

import java.io.Serializable;

public final class Position2 implements Serializable {
    public static final Position2 NONE = new Position2(-1, -1);
    public final int line;
    public final int column;

    public Position2(int line, int column) {
        this.line = line;
        this.column = column;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Position2)) return false;
        Position2 position = (Position2) o;
        if (line != position.line) return false;
        return column == position.column;
    }

    @Override
    public int hashCode() {
        // Combines the fields as 31 * line + column, so (2, 3) hashes to 65, which stays
        // consistent with equals comparing both fields.
        int result = line;
        result = 31 * result + column;
        return result;
    }

    @Override
    public String toString() {
        return "Position(line=" + line + ", column=" + column + ')';
    }
}
