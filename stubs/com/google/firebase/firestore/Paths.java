// Part of the stand-in for firebase-firestore (not served); written from the app's callers.
package com.google.firebase.firestore;

/** Slash-separated resource paths: a collection path has an odd number of segments, a document path an even one. */
final class Paths {
    private Paths() {
    }

    static String collection(String path) {
        String p = clean(path, "collectionPath");
        if (segments(p) % 2 != 1) {
            throw new IllegalArgumentException("Invalid collection reference. Collection references must have an odd"
                    + " number of segments, but " + p + " has " + segments(p));
        }
        return p;
    }

    static String document(String path) {
        String p = clean(path, "documentPath");
        if (segments(p) % 2 != 0) {
            throw new IllegalArgumentException("Invalid document reference. Document references must have an even"
                    + " number of segments, but " + p + " has " + segments(p));
        }
        return p;
    }

    static String child(String parent, String path) {
        return parent + "/" + clean(path, "path");
    }

    static String lastSegment(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    private static int segments(String path) {
        int n = 1;
        for (int i = 0; i < path.length(); i++) {
            if (path.charAt(i) == '/') {
                n++;
            }
        }
        return n;
    }

    private static String clean(String path, String name) {
        if (path == null) {
            throw new NullPointerException("Provided " + name + " must not be null.");
        }
        String p = path;
        // Slashes at either end are stripped before the // check, so "//users" passes here, while
        // the library rejects any doubled slash in the given path.
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        // An empty or all-slash path fails here with the // message, where the library rejects it
        // with the segment-count message; both throw IllegalArgumentException.
        if (p.isEmpty() || p.contains("//")) {
            throw new IllegalArgumentException("Invalid path (" + path + "). Paths must not contain // in them.");
        }
        return p;
    }
}
