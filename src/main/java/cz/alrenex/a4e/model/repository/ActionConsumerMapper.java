package cz.alrenex.a4e.model.repository;

import app.pelnefen.PelneFenFragment;

import d7.s8_2;

import app.friends.program.FriendSharedProgramFragment;

import app.privolor.PrivoLorFragment;

import app.home.HomeFragment;

import jg.g_2;

import app.menu.MoreMenuFragment;

import lorbelor.LorbeLorFragment;

import timeline.TimelineFragment;

import app.venuemap.MapFragment;

/**
 * apply knows two routes while a knows eleven, and the same classId reaches unrelated code in
 * each: 1 runs invokeInitCallback in a but invokeVenueMapper in apply.
 */
public final class ActionConsumerMapper
    implements jg.o_2,
    g_2 {
  /** Selects which wrapped lambda body runs. */
  public final int classId;
  public final rh.l_2 function;

  public ActionConsumerMapper(
      rh.l_2 function,
      int classId
  ) {
    this.classId = classId;
    this.function = function;
  }

  @Override
  public Object apply(Object p) {
    switch (classId) {
      case 0:
        Object applyDeleteUser;
        applyDeleteUser = TokenUserRepositoryImpl$deleteUserByFirebaseToken$1.applyDeleteUser(function, p);
        return applyDeleteUser;
      default:
        Object invokeVenueMapper;
        invokeVenueMapper = VenueDetailRepositoryImpl.invokeVenueMapper(function, p);
        return invokeVenueMapper;
    }
  }

  @Override
  public void a(Object p) {
    // Used only by the branches that invoke the function directly; cases 0 and 1 pass
    // this.function straight to a repository helper.
    rh.l_2 function;
    switch (classId) {
      case 0:
        Auth0UserRepositoryImpl.acceptDeleteCredentials(this.function, p);
        break;
      case 1:
        ProgramRepositoryImpl.invokeInitCallback(this.function, p);
        break;
      case 2:
        function = this.function;
        // read only for its class-initialization side effect
        int marker;
        marker = PelneFenFragment.initMarker;
        s8_2.h(function, "$tmp0");
        function.invoke(p);
        break;
      // Cases 3 to 7, 9 and the default follow case 2: read one class first, then invoke the
      // function and discard its result.
      case 3:
        function = this.function;
        int marker2;
        marker2 = PrivoLorFragment.initMarker;
        s8_2.h(function, "$tmp0");
        function.invoke(p);
        break;
      case 4:
        function = this.function;
        FriendSharedProgramFragment.Companion companion;
        companion = FriendSharedProgramFragment.Companion;
        s8_2.h(function, "$tmp0");
        function.invoke(p);
        break;
      case 5:
        function = this.function;
        int marker3;
        marker3 = HomeFragment.initMarker;
        s8_2.h(function, "$tmp0");
        function.invoke(p);
        break;
      case 6:
        function = this.function;
        MapFragment.Companion companion2;
        companion2 = MapFragment.Companion;
        s8_2.h(function, "$tmp0");
        function.invoke(p);
        break;
      case 7:
        function = this.function;
        int marker4;
        marker4 = MoreMenuFragment.initMarker;
        s8_2.h(function, "$tmp0");
        function.invoke(p);
        break;
      // Unlike its neighbours this branch reads no other class before invoking.
      case 8:
        function = this.function;
        s8_2.h(function, "$tmp0");
        function.invoke(p);
        break;
      case 9:
        function = this.function;
        LorbeLorFragment.Companion companion3;
        companion3 = LorbeLorFragment.Companion;
        s8_2.h(function, "$tmp0");
        function.invoke(p);
        break;
      default:
        function = this.function;
        int marker5;
        marker5 = TimelineFragment.initMarker;
        s8_2.h(function, "$tmp0");
        function.invoke(p);
    }
  }
}
