package androidx.room;

/**
 * Stands in for androidx.room.EmptyResultSetException of androidx.room:room-rxjava2, which the
 * registry does not serve: thrown by a DAO's Single query whose result set is empty.
 */
public class EmptyResultSetException extends RuntimeException {

    public EmptyResultSetException(String message) {
        super(message);
    }
}
