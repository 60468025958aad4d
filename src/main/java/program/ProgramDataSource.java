package program;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

/**
 * Where the users' programmes are stored: the document userPrograms/{uid} of each user.
 */
public final class ProgramDataSource {
    public static final String USER_PROGRAMS = "userPrograms";

    private final FirebaseFirestore firestore;

    public ProgramDataSource(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    public final CollectionReference userPrograms() {
        return this.firestore.collection(USER_PROGRAMS);
    }

    public final DocumentReference userProgram(String uid) {
        return userPrograms().document(uid);
    }
}
