// Stand-in for androidx.room.EmptyResultSetException of room-rxjava2 (see RxRoom.java here): what a generated
// DAO throws when a query that feeds a Single finds no row.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
