package cz.alrenex.a4e.screens.friends.detail;

import android.content.Context;

import com.airbnb.epoxy.EpoxyController;
import com.google.firebase.Timestamp;

import app.cards.SessionCardModel;

import checks.NullChecks;

import collections.EmptyMapping;

import core.NoValue;

import cz.alrenex.a4e.model.Day;
import cz.alrenex.a4e.model.ProgramData;
import cz.alrenex.a4e.model.SessionData;

import dates.DateFormatter;

import delegates.PropertyDelegate;

import app.epoxy2.EpoxyAdapterKt;

import fn.UnaryFunction;

import app.privolor.ProgramSectionTitleModel;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import reflect.PropertyInfo;

import runtime.PropertyRef;
import runtime.ReflectionHelper;

/**
 * Lists a friend's program as one title per day, each followed by that day's session cards.
 */
public final class GarleZaController extends EpoxyController {
   public static final PropertyInfo<Object>[] delegatedProperties;

   public final ProgramData getProgramData() {
      return (ProgramData)this.programDataDelegate.getValue(delegatedProperties[0]);
   }

   public final void setProgramData(ProgramData data) {
      // Null is rejected, so the property never holds null.
      NullChecks.checkParameterNotNull(data, "<set-?>");
      this.programDataDelegate.setValue(delegatedProperties[0], data);
   }

   @Override
   public void buildModels() {
      // Days appear in the map's iteration order.
      Iterable entries = (Iterable)this.getProgramData().getDaysWithSessions().entrySet();
      Iterator entryIterator = entries.iterator();

      while(entryIterator.hasNext()) {
         Map.Entry entry = (Map.Entry)entryIterator.next();
         Day day = (Day)entry.getKey();
         List sessions = (List)entry.getValue();
         ProgramSectionTitleModel dayTitle = new ProgramSectionTitleModel();
         // The prefixes keep day and session ids apart; for example, day 5 and session 5 give
         // "day_5" and "session_5".
         dayTitle.id("day_" + day.getId());
         Timestamp timeFrom = day.getTimeFrom();
         // Throws if a day has no start time.
         NullChecks.checkNotNull(timeFrom);
         dayTitle.setTitle(DateFormatter.formatDate(timeFrom, this.context, false, 3, 6));
         this.add(dayTitle);
         Iterator sessionIterator = ((Iterable)sessions).iterator();

         while(sessionIterator.hasNext()) {
            SessionData sessionData = (SessionData)sessionIterator.next();
            SessionCardModel sessionCard = new SessionCardModel();
            sessionCard.id("session_" + sessionData.getSession().getId());
            sessionCard.setSessionData(sessionData);
            sessionCard.setOnClickListener(this.onSessionClick);
            sessionCard.setOnLongClickListener(this.onLikeSessionClick);
            sessionCard.setOnSecondaryClickListener(this.onVenueClick);
            this.add(sessionCard);
         }
      }

   }

   private final Context context;
   private final UnaryFunction<SessionData, NoValue> onSessionClick;
   private final UnaryFunction<SessionData, NoValue> onLikeSessionClick;
   private final UnaryFunction<String, NoValue> onVenueClick;
   private final PropertyDelegate programDataDelegate;

   static {
      PropertyInfo[] properties = new PropertyInfo[1];
      PropertyRef programDataProperty = new PropertyRef(GarleZaController.class, "programData", "getProgramData()Lcz/alrenex/a4e/model/ProgramData;");
      Objects.requireNonNull(ReflectionHelper.factory);
      properties[0] = programDataProperty;
      delegatedProperties = properties;
   }

   public GarleZaController(Context context, UnaryFunction<? super SessionData, NoValue> onSessionClick, UnaryFunction<? super SessionData, NoValue> onLikeSessionClick, UnaryFunction<? super String, NoValue> onVenueClick) {
      NullChecks.checkParameterNotNull(context, "context");
      NullChecks.checkParameterNotNull(onSessionClick, "onSessionClick");
      NullChecks.checkParameterNotNull(onLikeSessionClick, "onLikeSessionClick");
      NullChecks.checkParameterNotNull(onVenueClick, "onVenueClick");
      this.context = context;
      this.onSessionClick = (UnaryFunction<SessionData, NoValue>)onSessionClick;
      this.onLikeSessionClick = (UnaryFunction<SessionData, NoValue>)onLikeSessionClick;
      this.onVenueClick = (UnaryFunction<String, NoValue>)onVenueClick;
      // Starts as an empty program, so buildModels before the first set adds nothing.
      this.programDataDelegate = EpoxyAdapterKt.adapterProperty(this, new ProgramData("", EmptyMapping.instance));
   }
}
