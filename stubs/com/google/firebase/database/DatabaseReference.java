// Stand-in for Firebase Realtime Database's DatabaseReference: a path into the tree that
// FirebaseDatabase loaded. A listener gets the value at that path once, posted to the main thread,
// unless it is removed before then.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.HashSet;
import java.util.Set;

public class DatabaseReference {

    /** Listeners that are attached, on any path. */
    private static final Set<ValueEventListener> LISTENERS = new HashSet<>();

    private final JSONObject root;
    private final String path;

    DatabaseReference(JSONObject root, String path) {
        this.root = root;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(root, path + "/" + pathString);
    }

    /**
     * The tree never changes here, so the listener is called once, with the current value.
     */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        LISTENERS.add(listener);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (LISTENERS.contains(listener)) {
                listener.onDataChange(read());
            }
        });
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        LISTENERS.remove(listener);
    }

    private DataSnapshot read() {
        Object node = root;
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                node = node instanceof JSONObject ? ((JSONObject) node).opt(part) : null;
            }
        }
        return new DataSnapshot(node);
    }
}
