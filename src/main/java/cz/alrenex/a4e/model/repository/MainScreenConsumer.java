package cz.alrenex.a4e.model.repository;

import app.pelnefen.PelneFenFragment;

import cz.alrenex.a4e.screens.main.MainActivity;

import cz.alrenex.a4e.screens.performers.PerformersFragment;

import kotlin.jvm.internal.Intrinsics;

import app.friends.program.FriendSharedProgramFragment;

import app.privolor.PrivoLorFragment;

import app.home.HomeFragment;

import io.reactivex.functions.Consumer;

import search.SearchFragment;

import app.venuemap.MapFragment;

/**
 * Thirteen routes on one classId; only id 0 delegates to a repository, every other id invokes the
 * function itself and discards its result.
 */
public final class MainScreenConsumer
    implements Consumer {
  /** Selects which wrapped lambda body runs. */
  public final int classId;
  public final kotlin.jvm.functions.Function1 function;

  public MainScreenConsumer(
      kotlin.jvm.functions.Function1 function,
      int classId
  ) {
    this.classId = classId;
    this.function = function;
  }

  @Override
  public final void accept(Object p) {
    kotlin.jvm.functions.Function1 function;
    switch (classId) {
      case 0:
        ProgramRepositoryImpl.invokeInitCallbackSecond(this.function, p);
        break;
      case 1:
        function = this.function;
        // read only for its class-initialization side effect
        int marker;
        marker = PelneFenFragment.initMarker;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(p);
        break;
      // Cases 3, 4, 6, 7, 8, 10 and 11 repeat this pattern with another class read first; 5, 9 and
      // the default read none.
      case 2:
        function = this.function;
        int marker2;
        marker2 = PrivoLorFragment.initMarker;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(p);
        break;
      case 3:
        function = this.function;
        FriendSharedProgramFragment.Companion companion;
        companion = FriendSharedProgramFragment.Companion;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(p);
        break;
      case 4:
        function = this.function;
        int marker3;
        marker3 = HomeFragment.initMarker;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(p);
        break;
      case 5:
        function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(p);
        break;
      case 6:
        function = this.function;
        int marker4;
        marker4 = MainActivity.initMarker;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(p);
        break;
      case 7:
        function = this.function;
        MapFragment.Companion companion2;
        companion2 = MapFragment.Companion;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(p);
        break;
      // Same body as case 7; the two ids behave identically.
      case 8:
        function = this.function;
        MapFragment.Companion companion3;
        companion3 = MapFragment.Companion;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(p);
        break;
      case 9:
        function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(p);
        break;
      case 10:
        function = this.function;
        PerformersFragment.Companion companion4;
        companion4 = PerformersFragment.Companion;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(p);
        break;
      case 11:
        function = this.function;
        int marker5;
        marker5 = SearchFragment.initMarker;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(p);
        break;
      // Ids 12 and up, and negatives, run the function with no preceding class read.
      default:
        function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(p);
    }
  }
}
