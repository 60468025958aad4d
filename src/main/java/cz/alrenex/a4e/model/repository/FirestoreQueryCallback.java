package cz.alrenex.a4e.model.repository;

import com.google.firebase.firestore.a_2;
import com.google.firebase.firestore.c_2;
import com.google.firebase.firestore.g_2;

/**
 * target holds a different type per entry point: a_2 for a, TokenUserRepositoryImpl for b,
 * ProgramRepositoryImpl for e. Calling a method whose cast does not match throws
 * ClassCastException.
 */
public final class FirestoreQueryCallback
    implements eg.z_2,
    g_2.a_2,
    eg.e_2 {
  public final Object target;
  public final String documentId;

  public FirestoreQueryCallback(
      Object target,
      String documentId
  ) {
    this.target = target;
    this.documentId = documentId;
  }

  @Override
  public final Object a(g_2 transaction) throws c_2 {
    Object followProgramTransaction;
    followProgramTransaction = ProgramRepositoryImpl.followProgramTransaction((a_2) target, documentId, transaction);
    return followProgramTransaction;
  }

  @Override
  public final void b(eg.x_2 emitter) {
    TokenUserRepositoryImpl$deleteUserByFirebaseToken$1.deleteFirebaseUser((TokenUserRepositoryImpl) target, documentId, emitter);
    return ;
  }

  @Override
  public final void e(eg.c_2 destination) {
    ProgramRepositoryImpl.startFollowingWithEmitter((ProgramRepositoryImpl) target, documentId, destination);
    return ;
  }
}
