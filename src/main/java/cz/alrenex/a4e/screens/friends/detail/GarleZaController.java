/*
 * Builds the Epoxy models for one program's detail screen. For each day in
 * ProgramData.getDaysWithSessions it adds a section title showing the day's formatted start time,
 * then one session card per SessionData in that day's list. The program data is a single delegated
 * property, created through EpoxyAdapterKt.adapterProperty and reached through index 0 of
 * delegatedProperties. The context is used only to format day titles, and every session card gets
 * the three constructor callbacks.
 */
package cz.alrenex.a4e.screens.friends.detail;

import android.content.Context;

import com.airbnb.epoxy.EpoxyController;
import com.google.firebase.Timestamp;

import app.cards.SessionCardModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.MapsKt;

import kotlin.Unit;

import cz.alrenex.a4e.model.Day;
import cz.alrenex.a4e.model.ProgramData;
import cz.alrenex.a4e.model.SessionData;

import app.util.DateExt;

import kotlin.properties.ReadWriteProperty;

import app.epoxy2.EpoxyAdapterKt;

import kotlin.jvm.functions.Function1;

import app.privolor.ProgramSectionTitleModel;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class GarleZaController extends EpoxyController {
   public static final KProperty<Object>[] delegatedProperties;

   public final ProgramData getProgramData() {
      return (ProgramData)this.programDataDelegate.getValue(this, delegatedProperties[0]);
   }

   /**
    * Null is rejected with an exception naming "<set-?>"; with the non-null initial value, this
    * setter never stores null for the getter to return.
    */
   public final void setProgramData(ProgramData data) {
      Intrinsics.checkNotNullParameter(data, "<set-?>");
      this.programDataDelegate.setValue(this, delegatedProperties[0], data);
   }

   @Override
   public void buildModels() {
      // Days appear in the iteration order of the returned map, and each day's header is added
      // before its sessions.
      Iterable entries = (Iterable)this.getProgramData().getDaysWithSessions().entrySet();
      Iterator entryIterator = entries.iterator();

      while(entryIterator.hasNext()) {
         Map.Entry entry = (Map.Entry)entryIterator.next();
         Day day = (Day)entry.getKey();
         List sessions = (List)entry.getValue();
         ProgramSectionTitleModel dayTitle = new ProgramSectionTitleModel();
         // The "day_" and "session_" prefixes keep header and card ids apart even when raw ids
         // match: day 5 gets "day_5" and session 5 gets "session_5".
         dayTitle.id("day_" + day.getId());
         Timestamp timeFrom = day.getTimeFrom();
         // A day without timeFrom throws NullPointerException here and aborts the whole build
         // instead of skipping that day.
         Intrinsics.checkNotNull(timeFrom);
         dayTitle.title(DateExt.format(timeFrom, this.context));
         this.add(dayTitle);
         Iterator sessionIterator = sessions.iterator();

         while(sessionIterator.hasNext()) {
            SessionData sessionData = (SessionData)sessionIterator.next();
            SessionCardModel sessionCard = new SessionCardModel();
            sessionCard.id("session_" + sessionData.getSession().getId());
            sessionCard.sessionData(sessionData);
            // A click goes to onSessionClick, a long click to onLikeSessionClick, and a secondary
            // click to onVenueClick. onVenueClick takes a String rather than SessionData, and
            // SessionCardModel decides which string it passes.
            sessionCard.onClickListener(this.onSessionClick);
            sessionCard.onLongClickListener(this.onLikeSessionClick);
            sessionCard.onSecondaryClickListener(this.onVenueClick);
            this.add(sessionCard);
         }
      }

   }

   private final Context context;
   private final Function1<SessionData, Unit> onSessionClick;
   private final Function1<SessionData, Unit> onLikeSessionClick;
   private final Function1<String, Unit> onVenueClick;
   private final ReadWriteProperty programDataDelegate;

   static {
      KProperty[] properties = new KProperty[1];
      MutablePropertyReference1Impl programDataProperty = new MutablePropertyReference1Impl(GarleZaController.class, "programData", "getProgramData()Lcz/alrenex/a4e/model/ProgramData;", 0);
      Reflection.mutableProperty1(programDataProperty);
      properties[0] = programDataProperty;
      delegatedProperties = properties;
   }

   public GarleZaController(Context context, Function1<? super SessionData, Unit> onSessionClick, Function1<? super SessionData, Unit> onLikeSessionClick, Function1<? super String, Unit> onVenueClick) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(onSessionClick, "onSessionClick");
      Intrinsics.checkNotNullParameter(onLikeSessionClick, "onLikeSessionClick");
      Intrinsics.checkNotNullParameter(onVenueClick, "onVenueClick");
      this.context = context;
      this.onSessionClick = (Function1<SessionData, Unit>)onSessionClick;
      this.onLikeSessionClick = (Function1<SessionData, Unit>)onLikeSessionClick;
      this.onVenueClick = (Function1<String, Unit>)onVenueClick;
      // The initial value has an empty string and an empty map, so a build before any
      // setProgramData adds no models instead of failing on null.
      this.programDataDelegate = EpoxyAdapterKt.adapterProperty(this, new ProgramData("", MapsKt.emptyMap()));
   }
}
