/*
 * Builds the Epoxy list for one shared program: a header model filled from the program's name and
 * image, then one session card for each of the program's liked sessions. setUserProgram stores the
 * program and asks for a rebuild, and buildModels reads that one field. The three callbacks given
 * to the constructor are passed unchanged to every card, so every click goes back to the caller.
 */
package cz.alrenex.a4e.screens.friends.share;

import android.content.Context;

import com.airbnb.epoxy.EpoxyController;

import app.cards.SessionCardModel;
import app.friends.program.SharingUserHeaderModel;
import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.model.UserProgramFull;
import garleza.SessionTimeComparator;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A shared program as its owner's header (name and photo) followed by the program's sessions in
 * order of their start. Nothing is shown before the first program is set.
 */
public final class FriendSharedProgramController extends EpoxyController {
   private final Function1<SessionData, Unit> onSessionClick;
   private final Function1<SessionData, Unit> onLikeSessionClick;
   private final Function1<String, Unit> onVenueClick;
   private UserProgramFull userProgram;

   /**
    * The context is null-checked but not stored. The casts only narrow the wildcard types, which
    * holds because each callback is only ever invoked with its argument type.
    */
   public FriendSharedProgramController(Context context, Function1<? super SessionData, Unit> onSessionClick, Function1<? super SessionData, Unit> onLikeSessionClick, Function1<? super String, Unit> onVenueClick) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(onSessionClick, "onSessionClick");
      Intrinsics.checkNotNullParameter(onLikeSessionClick, "onLikeSessionClick");
      Intrinsics.checkNotNullParameter(onVenueClick, "onVenueClick");
      this.onSessionClick = (Function1<SessionData, Unit>) onSessionClick;
      this.onLikeSessionClick = (Function1<SessionData, Unit>) onLikeSessionClick;
      this.onVenueClick = (Function1<String, Unit>) onVenueClick;
   }

   public final void setUserProgram(UserProgramFull userProgram) {
      this.userProgram = userProgram;
      // Without this call the new program would stay hidden until something else triggered a
      // rebuild.
      requestModelBuild();
   }

   @Override
   protected void buildModels() {
      UserProgramFull program = this.userProgram;
      if (program == null) {
         return;
      }
      SharingUserHeaderModel header = new SharingUserHeaderModel();
      header.withProgramHeader();
      header.setName(program.getName());
      header.setImageUrl(program.getImage());
      add(header);

      // sortedWith returns a new sorted list, so the program's own list keeps its order.
      List<SessionData> sessions = CollectionsKt.sortedWith(program.getLikedSessions(), new SessionTimeComparator<SessionData>());
      for (SessionData sessionData : sessions) {
         SessionCardModel sessionCard = new SessionCardModel();
         // Epoxy matches cards across rebuilds by this id, so it must be unique per session within
         // the list.
         sessionCard.id("session_" + sessionData.getSession().getId());
         sessionCard.sessionData(sessionData);
         sessionCard.onClickListener(this.onSessionClick);
         // A long click reports the session to the like callback, and a secondary click reports a
         // String to the venue callback.
         sessionCard.onLongClickListener(this.onLikeSessionClick);
         sessionCard.onSecondaryClickListener(this.onVenueClick);
         add(sessionCard);
      }
   }
}
