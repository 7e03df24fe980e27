// Stand-in for Firebase Realtime Database's DatabaseError. The stand-in database never cancels a
// listener.
package com.google.firebase.database;

public class DatabaseError {

    private final String message;
    private final Throwable cause;

    private DatabaseError(String message, Throwable cause) {
        this.message = message;
        this.cause = cause;
    }

    public DatabaseException toException() {
        return new DatabaseException("Firebase Database error: " + message, cause);
    }
}
