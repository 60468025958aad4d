/*
 * Holds a target object and a document id so that one instance can act as a Firestore transaction
 * function, as the subscribe step of an RxJava Single, or as the subscribe step of a Completable.
 * Each of these passes both values to a repository helper.
 */
package cz.alrenex.a4e.model.repository;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.Transaction;

/**
 * target holds a different type per entry point: DocumentReference for a, TokenUserRepositoryImpl for b,
 * ProgramRepositoryImpl for e. Calling a method whose cast does not match throws
 * ClassCastException.
 */
public final class FirestoreQueryCallback
    implements io.reactivex.SingleOnSubscribe,
    Transaction.Function,
    io.reactivex.CompletableOnSubscribe {
  public final Object target;
  /**
   * Passed unchanged to whichever helper runs and not read anywhere else.
   */
  public final String documentId;

  public FirestoreQueryCallback(
      Object target,
      String documentId
  ) {
    this.target = target;
    this.documentId = documentId;
  }

  @Override
  public final Object apply(Transaction transaction) throws FirebaseFirestoreException {
    Object followProgramTransaction;
    followProgramTransaction = ProgramRepositoryImpl.followProgramTransaction((DocumentReference) target, documentId, transaction);
    return followProgramTransaction;
  }

  @Override
  public final void subscribe(io.reactivex.SingleEmitter emitter) {
    // This method emits nothing itself; the emitter signals only through what the helper does with
    // it.
    TokenUserRepositoryImpl.SignInThenDelete.deleteFirebaseUser((TokenUserRepositoryImpl) target, documentId, emitter);
    return ;
  }

  @Override
  public final void subscribe(io.reactivex.CompletableEmitter destination) {
    // Same pattern for a Completable: the destination emitter is handed over and nothing is
    // emitted here.
    ProgramRepositoryImpl.startFollowingWithEmitter((ProgramRepositoryImpl) target, documentId, destination);
    return ;
  }
}
