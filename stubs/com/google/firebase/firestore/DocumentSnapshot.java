// Stand-in for firebase-firestore, which is not served; written from the app's callers.
package com.google.firebase.firestore;

import java.util.Map;

/** A document's fields as they were when read; exists() is false when there was no document. */
public class DocumentSnapshot {
    final FirebaseFirestore firestore;
    final String path;
    final Map<String, Object> data;

    DocumentSnapshot(FirebaseFirestore firestore, String path, Map<String, Object> data) {
        this.firestore = firestore;
        this.path = path;
        this.data = data;
    }

    public String getId() {
        return Paths.lastSegment(path);
    }

    public boolean exists() {
        return data != null;
    }

    /** The value at a dotted field path, or null when there is none. */
    public Object get(String field) {
        if (data == null) {
            return null;
        }
        Object value = Values.field(data, FieldPath.fromDotted(field).segments);
        return value == Values.ABSENT ? null : Values.copy(value);
    }

    /** The fields mapped onto a new valueType, or null when the document does not exist. */
    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : ObjectMapping.toObject(data, valueType);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DocumentSnapshot)) {
            return false;
        }
        DocumentSnapshot s = (DocumentSnapshot) other;
        return firestore == s.firestore && path.equals(s.path)
                && (data == null ? s.data == null : data.equals(s.data));
    }

    @Override
    public int hashCode() {
        return path.hashCode() * 31 + (data == null ? 0 : data.hashCode());
    }

    @Override
    public String toString() {
        return "DocumentSnapshot{key=" + path + ", data=" + data + "}";
    }
}
