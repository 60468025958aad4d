package app.friends.program;

import app.screen.BaseToolbarFragment;

import d7.s8_2;

import eh.o_2;

/**
 * Shows any Throwable it receives through showError on the fragment it was built for; used for
 * follow request failures.
 */
public final class ErrorReporter extends sh.k_2 implements rh.l_2 {

  public final FriendSharedProgramFragment fragment;

  @Override public final Object invoke(Object obj) {
    Throwable error = (Throwable) obj;
    BaseToolbarFragment baseFragment = fragment;
    s8_2.g(error, "it");
    FriendSharedProgramFragment.Companion companion = FriendSharedProgramFragment.Companion;
    baseFragment.showError(error);
    return o_2.a;
  }

  public ErrorReporter(FriendSharedProgramFragment fragment) {
    super(1);
    this.fragment = fragment;
  }
}
