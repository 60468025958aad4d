/*
 * Builds a session card in code with Anko. The constructor creates the text rows and an empty
 * details frame, and bind fills them from a Session. A SessionTimeFormatter and an
 * AdditionalDetailsBinding come lazily from Koin through the two provider functions. Only bind
 * reads them, so building a card does no Koin lookup for them. On each call, bind also reads two
 * configuration values from the global root scope to decide whether the attendees row appears, and
 * wires venue clicks through VenueClickAction.
 */
package app.sessions.view;

import org.koin.core.context.GlobalContext;
import org.jetbrains.anko.CustomViewPropertiesKt;
import app.ui.TextStyles;
import app.ui.ViewHelpers;
import org.jetbrains.anko.Sdk25ListenersKt;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.di.ConfigKey;
import app.di.VisibilityState;
import app.ui.SessionTimeFormatter;
import app.ui.ViewExtensionsKt;

import com.google.firebase.Timestamp;
import com.greencopper.coloursofostrava.R;


import cz.alrenex.a4e.model.Session;

import app.util.DateExt;

import org.jetbrains.anko.internals.AnkoInternals;

import kotlin.jvm.functions.Function1;

import org.koin.core.component.KoinComponent;

import org.jetbrains.anko.$$Anko$Factories$Sdk25ViewGroup;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.$$Anko$Factories$Sdk25View;

import org.jetbrains.anko.DimensionsKt;

import org.koin.core.qualifier.QualifierKt;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.Unit;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.internal.Reflection;


import kotlin.LazyKt;
import androidx.core.widget.TextViewCompat;

/**
 * A vertical card with rows for date, time, venue, an extra-details slot and
 * attendees, in that order.
 */
public final class SessionCardView extends _LinearLayout {
   public static final int $stable;
   /**
    * Filled on first use through SessionTimeFormatterProvider. SYNCHRONIZED mode makes that single
    * lookup thread-safe.
    */
   public final Lazy sessionTimeFormatterLazy;
   /**
    * Filled on first use through AdditionalDetailsBindingProvider. Which binding comes back
    * depends on what Koin has registered.
    */
   public final Lazy additionalDetailsBindingLazy;
   /**
    * The frame between the venue and attendees rows. Each bind hands it to the additional details
    * binding.
    */
   public FrameLayout additionalDetailsContainer;
   public TextView txtAttendees;
   public TextView txtDate;
   public TextView txtTime;
   public TextView txtVenue;

   static {
      $stable = 0;
   }

   public SessionCardView(Context ctx) {
      super(ctx);
      // Both lazy lookups share one KoinProvider, and each reaches the global Koin context only
      // when first evaluated.
      KoinProvider koin = new KoinProvider();
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
      this.sessionTimeFormatterLazy = LazyKt.lazy(mode, new SessionTimeFormatterProvider(koin));
      this.additionalDetailsBindingLazy = LazyKt.lazy(mode, new AdditionalDetailsBindingProvider(koin));
      this.setOrientation(LinearLayout.VERTICAL);
      $$Anko$Factories$Sdk25View factories = $$Anko$Factories$Sdk25View.INSTANCE;
      // This one TEXT_VIEW factory creates all four text rows.
      Function1 textViews = $$Anko$Factories$Sdk25View.INSTANCE.getTEXT_VIEW();

      View dateView = (View) textViews.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(this), 0));
      TextView date = (TextView) dateView;
      TextStyles.applyPrimaryStyle(date);
      CustomViewPropertiesKt.setTextColorResource(date, R.color.textPrimary);
      // This aligns the text with its start icon. Each row is one
      // ellipsized line.
      date.setGravity(Gravity.CENTER_VERTICAL);
      ViewHelpers.setStartDrawable(date, R.drawable.ic_date);
      date.setCompoundDrawablePadding(DimensionsKt.dip(date.getContext(), 8));
      date.setMaxLines(1);
      date.setEllipsize(TextUtils.TruncateAt.END);
      ViewExtensionsKt.tintCompoundDrawables(date, 60);
      // The row is added before its layout params are set. The params assigned afterwards replace
      // the defaults given on add.
      AnkoInternals.INSTANCE.addView(this, dateView);
      // Every row gets a 4dp top margin.
      LinearLayout.LayoutParams dateParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      dateParams.topMargin = DimensionsKt.dip(this.getContext(), 4);
      date.setLayoutParams(dateParams);
      this.txtDate = date;

      // The time row is set up like the date row with the ic_time icon. Unlike the date, bind
      // always sets its text and never changes its visibility.
      View timeView = (View) textViews.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(this), 0));
      TextView time = (TextView) timeView;
      TextStyles.applyPrimaryStyle(time);
      CustomViewPropertiesKt.setTextColorResource(time, R.color.textPrimary);
      time.setGravity(Gravity.CENTER_VERTICAL);
      ViewHelpers.setStartDrawable(time, R.drawable.ic_time);
      time.setCompoundDrawablePadding(DimensionsKt.dip(time.getContext(), 8));
      time.setMaxLines(1);
      time.setEllipsize(TextUtils.TruncateAt.END);
      ViewExtensionsKt.tintCompoundDrawables(time, 60);
      AnkoInternals.INSTANCE.addView(this, timeView);
      LinearLayout.LayoutParams timeParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      timeParams.topMargin = DimensionsKt.dip(this.getContext(), 4);
      time.setLayoutParams(timeParams);
      this.txtTime = time;

      // Only the venue row uses the secondary style and colour. bind may make it clickable.
      View venueView = (View) textViews.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(this), 0));
      TextView venue = (TextView) venueView;
      TextStyles.applySecondaryStyle(venue);
      CustomViewPropertiesKt.setTextColorResource(venue, R.color.secondary);
      venue.setGravity(Gravity.CENTER_VERTICAL);
      ViewHelpers.setStartDrawable(venue, R.drawable.ic_location);
      venue.setCompoundDrawablePadding(DimensionsKt.dip(venue.getContext(), 8));
      venue.setMaxLines(1);
      venue.setEllipsize(TextUtils.TruncateAt.END);
      ViewExtensionsKt.tintCompoundDrawables(venue, 60);
      AnkoInternals.INSTANCE.addView(this, venueView);
      LinearLayout.LayoutParams venueParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      venueParams.topMargin = DimensionsKt.dip(this.getContext(), 4);
      venue.setLayoutParams(venueParams);
      this.txtVenue = venue;

      $$Anko$Factories$Sdk25ViewGroup containers = $$Anko$Factories$Sdk25ViewGroup.INSTANCE;
      // The container is given no layout params, so it keeps this LinearLayout's defaults and,
      // unlike the rows, has no 4dp top margin.
      View containerView = (View) $$Anko$Factories$Sdk25ViewGroup.INSTANCE.getFRAME_LAYOUT().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(this), 0));
      AnkoInternals.INSTANCE.addView(this, containerView);
      this.additionalDetailsContainer = (FrameLayout) containerView;

      // The attendees row is built like the date row with the ic_people icon. bind decides its
      // visibility from configuration.
      View attendeesView = (View) textViews.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(this), 0));
      TextView attendees = (TextView) attendeesView;
      TextStyles.applyPrimaryStyle(attendees);
      CustomViewPropertiesKt.setTextColorResource(attendees, R.color.textPrimary);
      attendees.setGravity(Gravity.CENTER_VERTICAL);
      ViewHelpers.setStartDrawable(attendees, R.drawable.ic_people);
      attendees.setCompoundDrawablePadding(DimensionsKt.dip(attendees.getContext(), 8));
      attendees.setMaxLines(1);
      attendees.setEllipsize(TextUtils.TruncateAt.END);
      ViewExtensionsKt.tintCompoundDrawables(attendees, 60);
      AnkoInternals.INSTANCE.addView(this, attendeesView);
      LinearLayout.LayoutParams attendeesParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      attendeesParams.topMargin = DimensionsKt.dip(this.getContext(), 4);
      attendees.setLayoutParams(attendeesParams);
      this.txtAttendees = attendees;
   }

   /**
    * The first call starts the Koin lookup, and later calls return the cached instance.
    */
   private final AdditionalDetailsBinding getAdditionalDetailsBinding() {
      return (AdditionalDetailsBinding)this.additionalDetailsBindingLazy.getValue();
   }

   private final SessionTimeFormatter getSessionTimeFormatter() {
      return (SessionTimeFormatter)this.sessionTimeFormatterLazy.getValue();
   }

   /**
    * A true hideDate or hideVenue makes that row VISIBLE. False makes it GONE.
    */
   public final void bind(Session session, boolean hideDate, boolean hideVenue, Function1<? super String, Unit> onVenueClick) {
      // Each bind sets the visibility of the date, venue and attendees rows, so it doesn't carry
      // over from the session bound earlier.
      View dateView = this.txtDate;
      int gone = View.GONE;
      // When the date row is gone, its text is left as the earlier bind set it.
      dateView.setVisibility(hideDate ? View.VISIBLE : View.GONE);
      // Uses both timestamps. The first bind here triggers the formatter's Koin lookup.
      this.txtTime.setText(this.getSessionTimeFormatter().format(session.getTimeFrom(), session.getTimeTo()));
      if (hideDate) {
         TextView dateText = this.txtDate;
         Timestamp timeFrom = session.getTimeFrom();
         String date;
         // A null start time sets the date text to null, which the TextView shows as empty.
         if (timeFrom != null) {
            Context context = this.getContext();
            date = DateExt.format(timeFrom, context);
         } else {
            date = null;
         }

         dateText.setText(date);
      }

      this.txtVenue.setVisibility(hideVenue ? View.VISIBLE : View.GONE);
      // The venue name is set even while the row is gone.
      this.txtVenue.setText(session.getVenueName());
      View attendeesView = this.txtAttendees;
      // Attendees are listed only when social features are on and the display mode shows them.
      Qualifier socialKey = QualifierKt.named(ConfigKey.SOCIAL_ENABLED);
      boolean showAttendees;
      // Both configuration values are looked up on every bind, with the ConfigKey names as
      // qualifiers, rather than cached in the card.
      if ((Boolean) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Boolean.class), socialKey, null)) {
         Qualifier modeKey = QualifierKt.named(ConfigKey.ATTENDEES_DISPLAY_MODE);
         // Only exactly VisibilityState.SHOWN shows the row. Any other state hides it.
         if (GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(VisibilityState.class), modeKey, null) == VisibilityState.SHOWN) {
            showAttendees = true;
         } else {
            showAttendees = false;
         }
      } else {
         showAttendees = false;
      }

      attendeesView.setVisibility(showAttendees ? View.VISIBLE : gone);
      // A null likes count is treated as 0. The count picks the plural form and also fills in the
      // number; for example, 3 likes give the locale's form for 3 with "3" inserted.
      Integer likes = session.getLikes();
      int count;
      if (likes != null) {
         count = likes;
      } else {
         count = 0;
      }

      this.txtAttendees.setText(this.getContext().getResources()
            .getQuantityString(R.plurals.general_attendees, count, Integer.valueOf(count)));
      String venueId = session.getVenueId();
      // With a null venue id, click handling from an earlier bind is removed from the view.
      if (venueId != null) {
         // onClick installs a click listener, which makes the view clickable. The action passes
         // this session's venue id to onVenueClick.
         if (onVenueClick != null) {
            Sdk25ListenersKt.onClick(this.txtVenue, new VenueClickAction(onVenueClick, venueId));
         } else {
            // With a venue id but no callback, the row is marked non-clickable.
            this.txtVenue.setClickable(false);
         }
      } else {
         this.txtVenue.setOnClickListener(null);
         this.txtVenue.setClickable(false);
      }

      // The icon tint shows whether the venue is clickable: the secondary colour when a callback
      // is given and textPrimary otherwise. It depends only on the callback, not on the venue id.
      TextViewCompat.setCompoundDrawableTintList(this.txtVenue, ViewHelpers.colorStateList(this, onVenueClick == null ? R.color.textPrimary : R.color.secondary));
      // This runs last, after every row is set. The binding receives the shared container and
      // decides what goes into it.
      this.getAdditionalDetailsBinding().bind(session, this.additionalDetailsContainer);
   }

   public final FrameLayout getAdditionalDetailsContainer() {
      return this.additionalDetailsContainer;
   }

   public final TextView getTxtAttendees() {
      return this.txtAttendees;
   }

   public final TextView getTxtDate() {
      return this.txtDate;
   }

   public final TextView getTxtTime() {
      return this.txtTime;
   }

   public final TextView getTxtVenue() {
      return this.txtVenue;
   }

   /**
    * These setters only replace the stored references and don't move views in the layout. Later
    * binds write to whichever view is stored.
    */
   public final void setAdditionalDetailsContainer(FrameLayout additionalDetailsContainer) {
      this.additionalDetailsContainer = additionalDetailsContainer;
   }

   public final void setTxtAttendees(TextView txtAttendees) {
      this.txtAttendees = txtAttendees;
   }

   public final void setTxtDate(TextView txtDate) {
      this.txtDate = txtDate;
   }

   public final void setTxtTime(TextView txtTime) {
      this.txtTime = txtTime;
   }

   public final void setTxtVenue(TextView txtVenue) {
      this.txtVenue = txtVenue;
   }
}
