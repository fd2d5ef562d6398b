// Stand-in for Cloud Firestore (not served; a server is not rebuilt): documents kept in memory.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseFirestore {
    /** Test hook: every document added, by collection name. */
    public static final Map<String, List<Map<String, Object>>> collections = new HashMap<>();
    private static final FirebaseFirestore instance = new FirebaseFirestore();

    public static FirebaseFirestore getInstance() {
        return instance;
    }

    public CollectionReference collection(String path) {
        synchronized (collections) {
            if (!collections.containsKey(path)) collections.put(path, new ArrayList<Map<String, Object>>());
            return new CollectionReference(collections.get(path));
        }
    }
}
