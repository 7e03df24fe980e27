// Stand-in for Firebase Realtime Database's DatabaseError. The stand-in database never cancels a
// listener; fromException lets a test build an error to hand to onCancelled.
package com.google.firebase.database;

public class DatabaseError {

    private final String message;
    private final Throwable cause;

    private DatabaseError(String message, Throwable cause) {
        this.message = message;
        this.cause = cause;
    }

    public static DatabaseError fromException(Throwable e) {
        return new DatabaseError(e.getMessage(), e);
    }

    public DatabaseException toException() {
        return new DatabaseException("Firebase Database error: " + message, cause);
    }
}
