/*
 * Defines a callback that receives the current Firebase user each time the user changes, and an
 * immutable holder for a previous user's uid and whether that account was anonymous.
 */
package cz.alrenex.a4e.model.repository;

import com.google.firebase.auth.FirebaseUser;

import kotlin.jvm.internal.Intrinsics;

public interface AnonymousUserDataMerger {

  /**
   * Gets notified when the user changes.
   */
  void onUserChanged(FirebaseUser currentUser);

  final class PreviousUser {

    private final String uid;
    private final boolean isAnonymous;

    public PreviousUser(String uid, boolean isAnonymous) {
      // The uid is required; a null uid throws at once, before any field is set.
      Intrinsics.checkNotNullParameter(uid, "uid");
      this.uid = uid;
      this.isAnonymous = isAnonymous;
    }

    public String getUid() {
      return uid;
    }

    public boolean isAnonymous() {
      return isAnonymous;
    }
  }
}
