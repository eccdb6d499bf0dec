// Stands in for androidx.room.EmptyResultSetException of androidx.room:room-rxjava2, which no
// registry here serves: thrown by a DAO query that has to return a value but found no row.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
