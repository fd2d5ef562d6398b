// Stand-in for Cloud Firestore (not served; a server is not rebuilt): documents kept in memory.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class CollectionReference {
    private final List<Map<String, Object>> documents;

    CollectionReference(List<Map<String, Object>> documents) {
        this.documents = documents;
    }

    public Task<String> add(Map<String, Object> data) {
        synchronized (FirebaseFirestore.collections) {
            documents.add(new HashMap<>(data));
        }
        return Tasks.forResult(UUID.randomUUID().toString());
    }
}
