// Stand-in for Firebase Realtime Database's DatabaseReference: a path into the tree that
// FirebaseDatabase loaded. A listener gets the value at that path once, posted to the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class DatabaseReference {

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
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(read()));
        return listener;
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
