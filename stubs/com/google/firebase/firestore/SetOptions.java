// Stand-in for firebase-firestore, which is not served; written from the app's callers.
package com.google.firebase.firestore;

/** How set() treats a document that exists: replace it whole, or merge the new fields into it. */
public final class SetOptions {
    private static final SetOptions MERGE = new SetOptions(true);
    static final SetOptions OVERWRITE = new SetOptions(false);

    final boolean merge;

    private SetOptions(boolean merge) {
        this.merge = merge;
    }

    public static SetOptions merge() {
        return MERGE;
    }
}
