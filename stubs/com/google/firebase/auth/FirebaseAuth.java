// Stand-in for Firebase Auth (a sign-in service, not served here): one in-memory session that
// signs in anonymously or, from a test, as a named user with an email. Nothing leaves the process.
package com.google.firebase.auth;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class FirebaseAuth {

    public interface AuthStateListener {
        void onAuthStateChanged(@NonNull FirebaseAuth auth);
    }

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private final List<AuthStateListener> listeners = new ArrayList<>();
    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /**
     * Replaces the current user with a new anonymous one, which has no name and no email.
     */
    public void signInAnonymously() {
        setUser(new FirebaseUser(null, null));
    }

    public void signOut() {
        setUser(null);
    }

    /**
     * Signs in a user with this name and email, as email sign-in would. Only tests call it.
     */
    public void signInForTest(String displayName, String email) {
        setUser(new FirebaseUser(displayName, email));
    }

    /**
     * The listener is called at once and then on every sign-in or sign-out.
     */
    public void addAuthStateListener(@NonNull AuthStateListener listener) {
        listeners.add(listener);
        listener.onAuthStateChanged(this);
    }

    public void removeAuthStateListener(@NonNull AuthStateListener listener) {
        listeners.remove(listener);
    }

    private void setUser(FirebaseUser user) {
        currentUser = user;
        for (AuthStateListener listener : new ArrayList<>(listeners)) {
            listener.onAuthStateChanged(this);
        }
    }
}
