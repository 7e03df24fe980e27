// Stand-in for Firebase Auth's FirebaseUser: a signed-in user's name and email (both null for an
// anonymous user).
package com.google.firebase.auth;

public class FirebaseUser {

    private final String displayName;
    private final String email;

    FirebaseUser(String displayName, String email) {
        this.displayName = displayName;
        this.email = email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }
}
