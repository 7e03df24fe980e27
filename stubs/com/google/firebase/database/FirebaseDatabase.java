// Stand-in for Firebase Realtime Database (no usable build is served here): a read-only tree
// loaded once from firebase-database.json, which ships beside these sources on the class path.
package com.google.firebase.database;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FirebaseDatabase {

    private static final String DATA_FILE = "/firebase-database.json";
    private static FirebaseDatabase instance;

    private final JSONObject root;

    private FirebaseDatabase(JSONObject root) {
        this.root = root;
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase(load());
        }
        return instance;
    }

    /**
     * Any path is accepted in this stub, unlike Firebase, which throws DatabaseException for a
     * path holding characters such as '.' or '#'.
     */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(root, path);
    }

    private static JSONObject load() {
        try (InputStream in = FirebaseDatabase.class.getResourceAsStream(DATA_FILE)) {
            if (in == null) {
                throw new IllegalStateException(DATA_FILE + " is not on the class path");
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new JSONObject(out.toString("UTF-8"));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot read " + DATA_FILE, e);
        }
    }
}
