package app.friends.program;

import android.graphics.drawable.Drawable;

import com.airbnb.epoxy.m_2;

import d7.s8_2;

import x2.u_2;

public final class SpacingDecorationProvider implements i5.c_2 {

  public final FriendSharedProgramFragment fragment;

  // Larger spacing after user headers, the default spacing everywhere else
  @Override public final int a(Drawable drawable, int orientation, int count, int position) {
    s8_2.h(drawable, "drawable");
    m_2 controller;
    // Positions outside 0 to the adapter's l get the default 8; with 5 items, -1 and 5 both return
    // 8 without an item lookup.
    boolean inRange = 0 <= position;
    if (inRange) {
      controller = fragment.controller;
      if (controller == null) {
        s8_2.s("controller");
        throw null;
      }
      inRange = position < controller.getAdapter().l;
    }
    if (!inRange) {
      return u_2.e(fragment.m0(), 8);
    }
    m_2 controller2 = fragment.controller;
    if (controller2 == null) {
      s8_2.s("controller");
      throw null;
    }
    // Only an item that is a SharingUserHeaderModelBase gets the larger 24.
    return (controller2.getAdapter().B(position) instanceof SharingUserHeaderModelBase ?
            u_2.e(fragment.m0(), 24) :
            u_2.e(fragment.m0(), 8));
  }

  public SpacingDecorationProvider(FriendSharedProgramFragment fragment) {
    this.fragment = fragment;
  }
}
