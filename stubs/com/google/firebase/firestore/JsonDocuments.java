// Part of the stand-in for firebase-firestore (not served): loads the in-memory store's first documents from a JSON file.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the documents that the store starts with. The file holds one JSON object whose keys are
 * document paths ("languages/en", "languages/en/sessions/s1", ...) and whose values are the
 * documents' fields. JSON values become stored values: null, true/false, whole numbers as Long,
 * other numbers as Double, strings, arrays as lists and objects as maps; two one-key objects stand
 * for the types JSON lacks:
 * <pre>
 *   {"__timestamp__": "2027-07-15T18:00:00Z"}                    a Timestamp (ISO-8601, with Z or an offset)
 *   {"__geopoint__": {"latitude": 50.1, "longitude": 14.5}}      a GeoPoint
 * </pre>
 */
final class JsonDocuments {
    /** The system property that names the file; unset or empty, the store starts empty. */
    static final String PROPERTY = "firestore.data";

    static final String TIMESTAMP = "__timestamp__";
    static final String GEOPOINT = "__geopoint__";

    private JsonDocuments() {
    }

    /** The documents of the file that the firestore.data property names, or none when it is unset. */
    static Map<String, Map<String, Object>> fromSetting() {
        String file = System.getProperty(PROPERTY);
        if (file == null || file.trim().isEmpty()) {
            return new LinkedHashMap<>();
        }
        try {
            return parse(new String(Files.readAllBytes(new File(file.trim()).toPath()), StandardCharsets.UTF_8));
        } catch (IOException | JSONException | IllegalArgumentException e) {
            throw new IllegalStateException("Could not load the Firestore documents of " + PROPERTY + "=" + file
                    + ": " + e, e);
        }
    }

    /** Document path -> fields, in the order of the file. */
    static Map<String, Map<String, Object>> parse(String json) throws JSONException {
        JSONObject root = new JSONObject(json);
        Map<String, Map<String, Object>> out = new LinkedHashMap<>();
        for (Iterator<String> it = root.keys(); it.hasNext(); ) {
            String key = it.next();
            Object fields = root.get(key);
            if (!(fields instanceof JSONObject) || isMarker((JSONObject) fields)) {
                throw new IllegalArgumentException("The value of document " + key + " is not an object of fields");
            }
            out.put(Paths.document(key), fields((JSONObject) fields, key));
        }
        return out;
    }

    private static LinkedHashMap<String, Object> fields(JSONObject object, String where) throws JSONException {
        LinkedHashMap<String, Object> out = new LinkedHashMap<>();
        for (Iterator<String> it = object.keys(); it.hasNext(); ) {
            String name = it.next();
            out.put(name, value(object.get(name), where + " field " + name));
        }
        return out;
    }

    private static Object value(Object json, String where) throws JSONException {
        if (json == null || json == JSONObject.NULL) {
            return null;
        }
        if (json instanceof Boolean || json instanceof String) {
            return json;
        }
        if (json instanceof Integer || json instanceof Long || json instanceof Short || json instanceof Byte) {
            return ((Number) json).longValue();
        }
        if (json instanceof Number) {
            return ((Number) json).doubleValue();
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> out = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                out.add(value(array.get(i), where + "[" + i + "]"));
            }
            return out;
        }
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            if (object.length() == 1 && object.has(TIMESTAMP)) {
                return timestamp(object.get(TIMESTAMP), where);
            }
            if (object.length() == 1 && object.has(GEOPOINT)) {
                return geoPoint(object.get(GEOPOINT), where);
            }
            return fields(object, where);
        }
        throw new IllegalArgumentException("Unsupported value at " + where + ": " + json);
    }

    private static Timestamp timestamp(Object json, String where) {
        if (!(json instanceof String)) {
            throw new IllegalArgumentException(TIMESTAMP + " at " + where + " must be an ISO-8601 string");
        }
        try {
            Instant instant = OffsetDateTime.parse((String) json).toInstant();
            return new Timestamp(instant.getEpochSecond(), instant.getNano());
        } catch (DateTimeParseException e) {
            throw new IllegalArgumentException(TIMESTAMP + " at " + where + " is not an ISO-8601 date-time with Z or"
                    + " an offset: " + json, e);
        }
    }

    private static GeoPoint geoPoint(Object json, String where) throws JSONException {
        if (!(json instanceof JSONObject) || !((JSONObject) json).has("latitude")
                || !((JSONObject) json).has("longitude")) {
            throw new IllegalArgumentException(GEOPOINT + " at " + where + " must be an object with latitude and"
                    + " longitude");
        }
        JSONObject point = (JSONObject) json;
        return new GeoPoint(point.getDouble("latitude"), point.getDouble("longitude"));
    }

    private static boolean isMarker(JSONObject object) {
        return object.length() == 1 && (object.has(TIMESTAMP) || object.has(GEOPOINT));
    }
}
