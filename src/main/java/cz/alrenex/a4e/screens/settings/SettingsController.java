/*
 * Turns one SettingsData snapshot into Epoxy rows. setSettingsData stores the snapshot and asks
 * Epoxy for a rebuild, and buildModels reads it back, adding up to two spinners and up to three
 * text rows, each under a fixed id so Epoxy can match rows between builds. The spinner callbacks
 * turn a picked position into a value taken from the snapshot's own lists, while the text rows
 * call the handlers given to the constructor.
 */
package cz.alrenex.a4e.screens.settings;

import android.content.Context;

import com.airbnb.epoxy.EpoxyController;
import com.greencopper.coloursofostrava.R;

import account.SettingsData;
import account.SettingsSpinnerModelBuilder;
import account.SettingsTextModelBuilder;
import account.SpinnerTextAdapter;
import cz.alrenex.a4e.model.DeleteAccountType;
import cz.alrenex.a4e.model.Language;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The settings list: the language and the reminder interval as spinners, then the rows for the
 * system's notification settings, the privacy policy and the account (delete, or the account page
 * when the delete type says so; nothing while logged out). Nothing is shown before the first data.
 */
public final class SettingsController extends EpoxyController {
   /**
    * Used only to build the spinners' text adapters.
    */
   private final Context context;
   private final Function0<Unit> onNotificationSettingsClick;
   private final Function0<Unit> onPrivacyPolicyClick;
   private final Function0<Unit> onDeleteAccountClick;
   /**
    * Receives the URL carried by a NavigateToAccountSettings type when its row is tapped.
    */
   private final Function1<String, Unit> onOpenUrl;
   private final Function1<Integer, Unit> onNotificationIntervalSelected;
   private final Function1<String, Unit> onLanguageSelected;
   /**
    * Null until the first setSettingsData call; buildModels adds no rows while it is null, and
    * setting it back to null empties the list on the next build.
    */
   private SettingsData settingsData;

   /**
    * The callbacks take ? super types, and the casts below narrow them to the exact types the
    * fields are invoked with; a function that accepts a wider type also accepts a String or an
    * Integer.
    */
   public SettingsController(Context context, Function0<Unit> onNotificationSettingsClick, Function0<Unit> onPrivacyPolicyClick, Function0<Unit> onDeleteAccountClick, Function1<? super String, Unit> onOpenUrl, Function1<? super Integer, Unit> onNotificationIntervalSelected, Function1<? super String, Unit> onLanguageSelected) {
      // Each check throws during construction if a caller passes null, so the fields are invoked
      // later without null checks.
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(onNotificationSettingsClick, "onNotificationSettingsClick");
      Intrinsics.checkNotNullParameter(onPrivacyPolicyClick, "onPrivacyPolicyClick");
      Intrinsics.checkNotNullParameter(onDeleteAccountClick, "onDeleteAccountClick");
      Intrinsics.checkNotNullParameter(onOpenUrl, "onOpenUrl");
      Intrinsics.checkNotNullParameter(onNotificationIntervalSelected, "onNotificationIntervalSelected");
      Intrinsics.checkNotNullParameter(onLanguageSelected, "onLanguageSelected");
      this.context = context;
      this.onNotificationSettingsClick = onNotificationSettingsClick;
      this.onPrivacyPolicyClick = onPrivacyPolicyClick;
      this.onDeleteAccountClick = onDeleteAccountClick;
      this.onOpenUrl = (Function1<String, Unit>) onOpenUrl;
      this.onNotificationIntervalSelected = (Function1<Integer, Unit>) onNotificationIntervalSelected;
      this.onLanguageSelected = (Function1<String, Unit>) onLanguageSelected;
   }

   public final void setSettingsData(SettingsData settingsData) {
      this.settingsData = settingsData;
      // Each call triggers a full rebuild from the new snapshot, and Epoxy matches the old and new
      // rows by their ids.
      requestModelBuild();
   }

   @Override
   protected void buildModels() {
      // The click and pick callbacks below capture this local copy, so a later setSettingsData
      // cannot change which lists their positions index into.
      final SettingsData data = this.settingsData;
      if (data == null) {
         return;
      }

      // Languages by name; the pick reports the language's id.
      List<String> languageNames = new ArrayList<>();
      // Names are added in list order, one per language, so spinner position i matches
      // data.languages.get(i); a language with a null name is shown by its id.
      for (Language language : data.languages) {
         String name = language.getName();
         languageNames.add(name != null ? name : language.getId());
      }
      SettingsSpinnerModelBuilder languageModel = new SettingsSpinnerModelBuilder();
      languageModel.id("language");
      languageModel.dataAdapter(new SpinnerTextAdapter<>(this.context, R.string.settings_language, languageNames));
      // A negative stored position, such as -1, becomes null, so the spinner gets no preselection.
      languageModel.selectedPos(data.chosenLanguagePos >= 0 ? Integer.valueOf(data.chosenLanguagePos) : null);
      languageModel.onOptionSelected(new Function1<Integer, Unit>() {
         @Override
         public Unit invoke(Integer position) {
            // The position indexes data.languages directly, relying on the names list above having
            // the same order and length.
            SettingsController.this.onLanguageSelected.invoke(data.languages.get(position).getId());
            return Unit.INSTANCE;
         }
      });
      add(languageModel);

      // The reminder interval in minutes; the pick reports the value, not its position.
      final List<Integer> intervals = data.notificationsIntervals;
      // A null interval list drops only this spinner; the rows after it are still added.
      if (intervals != null) {
         SettingsSpinnerModelBuilder intervalModel = new SettingsSpinnerModelBuilder();
         intervalModel.id("notifications_interval");
         intervalModel.dataAdapter(new SpinnerTextAdapter<>(this.context, R.string.settings_notifications_interval, intervals));
         intervalModel.selectedPos(data.chosenIntervalPos >= 0 ? Integer.valueOf(data.chosenIntervalPos) : null);
         intervalModel.onOptionSelected(new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer position) {
               // For intervals [5, 15, 30], picking position 1 calls
               // onNotificationIntervalSelected with 15.
               SettingsController.this.onNotificationIntervalSelected.invoke(intervals.get(position));
               return Unit.INSTANCE;
            }
         });
         add(intervalModel);
      }

      // The notification and privacy rows are added for every non-null snapshot, after the
      // spinners.
      SettingsTextModelBuilder notificationsModel = new SettingsTextModelBuilder();
      notificationsModel.id("notification_settings");
      notificationsModel.setTextRes(R.string.settings_notifications);
      notificationsModel.setOnClick(this.onNotificationSettingsClick);
      add(notificationsModel);

      SettingsTextModelBuilder privacyModel = new SettingsTextModelBuilder();
      privacyModel.id("privacy_policy");
      privacyModel.setTextRes(R.string.settings_privacy_policy);
      privacyModel.setOnClick(this.onPrivacyPolicyClick);
      add(privacyModel);

      DeleteAccountType deleteAccountType = data.deleteAccountType;
      // Only these two subtypes add a row; a null type or any other subtype adds neither, so the
      // list then ends with the privacy row.
      if (deleteAccountType instanceof DeleteAccountType.NavigateToAccountSettings) {
         final DeleteAccountType.NavigateToAccountSettings navigate = (DeleteAccountType.NavigateToAccountSettings) deleteAccountType;
         SettingsTextModelBuilder accountModel = new SettingsTextModelBuilder();
         accountModel.id("account_settings");
         // The row's text comes from the type itself, not from a fixed string.
         accountModel.setTextRes(navigate.getTextResource());
         accountModel.setOnClick(new Function0<Unit>() {
            @Override
            public Unit invoke() {
               SettingsController.this.onOpenUrl.invoke(navigate.getUrl());
               return Unit.INSTANCE;
            }
         });
         add(accountModel);
      } else if (deleteAccountType instanceof DeleteAccountType.DeleteAccount) {
         SettingsTextModelBuilder deleteModel = new SettingsTextModelBuilder();
         deleteModel.id("delete_account");
         // The row reuses the delete dialog's title string as its label, and a tap only calls
         // onDeleteAccountClick.
         deleteModel.setTextRes(R.string.settings_delete_account_dialog_title);
         deleteModel.setOnClick(this.onDeleteAccountClick);
         add(deleteModel);
      }
   }
}
