/*
 * Builds the Epoxy model list for a screen of user programs: one item model per UserProgram, then,
 * outside edit mode, a description model with a share button. State lives in three delegated
 * properties, loggedIn, editMode and privoLor. Each is created through
 * EpoxyAdapterKt.adapterProperty and read back through its index in the static delegatedProperties
 * array. buildModels reads privoLor and editMode on every pass and attaches the three constructor
 * callbacks to the models, so every build reuses the same callback instances.
 */
package cz.alrenex.a4e.screens.friends;

import com.airbnb.epoxy.EpoxyController;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import cz.alrenex.a4e.model.UserProgram;

import kotlin.properties.ReadWriteProperty;

import app.epoxy2.EpoxyAdapterKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.privolor.GarleZaItemModel;
import app.privolor.GarleZaListDescriptionModel;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class GarleZaListController extends EpoxyController {
   /**
    * The order must match the indices the accessors use: 0 loggedIn, 1 editMode, 2 privoLor.
    */
   public static final KProperty<Object>[] delegatedProperties;
   /**
    * Each delegate is paired with the KProperty at its index in delegatedProperties; using the
    * wrong index in an accessor would read or write another property's value.
    */
   private final ReadWriteProperty loggedInDelegate;
   private final ReadWriteProperty editModeDelegate;
   private final ReadWriteProperty privoLorDelegate;

   public final Boolean getLoggedIn() {
      return (Boolean)this.loggedInDelegate.getValue(this, delegatedProperties[0]);
   }

   public final void setLoggedIn(Boolean value) {
      this.loggedInDelegate.setValue(this, delegatedProperties[0], value);
   }

   /**
    * setEditMode stores only a primitive boolean and the initial value is false, so this unboxing
    * gets a non-null value as long as writes go through the setter.
    */
   public final boolean getEditMode() {
      return ((Boolean)this.editModeDelegate.getValue(this, delegatedProperties[1])).booleanValue();
   }

   public final void setEditMode(boolean value) {
      this.editModeDelegate.setValue(this, delegatedProperties[1], value);
   }

   public final List<UserProgram> getPrivoLor() {
      return (List)this.privoLorDelegate.getValue(this, delegatedProperties[2]);
   }

   public final void setPrivoLor(List<UserProgram> value) {
      this.privoLorDelegate.setValue(this, delegatedProperties[2], value);
   }

   @Override
   public void buildModels() {
      // A null privoLor, the initial value, skips the item loop without error. Otherwise items
      // follow list order, each keyed by its program id.
      Iterable programs = (Iterable)this.getPrivoLor();
      if (programs != null) {
         Iterator iterator = programs.iterator();

         while(iterator.hasNext()) {
            UserProgram program = (UserProgram)iterator.next();
            GarleZaItemModel itemModel = new GarleZaItemModel();
            itemModel.id(program.getId());
            itemModel.userProgram(program);
            itemModel.onShowProgramClick(this.onShowGarleZaClick);
            itemModel.onDeleteProgramClick(this.onDeleteGarleZaClick);
            // Every item gets the editMode value read during this build, so toggling edit mode
            // changes all items together on the next build.
            itemModel.editMode(this.getEditMode());
            this.add(itemModel);
         }
      }

      // In edit mode no description model is added, so the list holds only the program items.
      if (!this.getEditMode()) {
         GarleZaListDescriptionModel descriptionModel = new GarleZaListDescriptionModel();
         descriptionModel.shareDescriptionId();
         descriptionModel.onShareButtonClick(this.onShareMyProgramClick);
         Collection currentPrograms = (Collection)this.getPrivoLor();
         boolean fullscreen;
         // fullscreen is true when there are no programs to show. A null or empty privoLor gives
         // true; a list of two programs gives false, and the description follows those two items.
         if (currentPrograms != null) {
            fullscreen = currentPrograms.isEmpty();
         } else {
            fullscreen = true;
         }

         descriptionModel.fullscreen(fullscreen);
         this.add(descriptionModel);
      }

   }

   private final Function1<UserProgram, Unit> onShowGarleZaClick;
   private final Function1<UserProgram, Unit> onDeleteGarleZaClick;
   private final Function0<Unit> onShareMyProgramClick;

   static {
      // The getter signature strings must match the accessors above, and the array order fixes the
      // indices 0, 1 and 2 that those accessors use.
      KProperty[] properties = new KProperty[3];
      MutablePropertyReference1Impl loggedInProperty = new MutablePropertyReference1Impl(GarleZaListController.class, "loggedIn", "getLoggedIn()Ljava/lang/Boolean;", 0);
      Reflection.mutableProperty1(loggedInProperty);
      properties[0] = loggedInProperty;
      properties[1] = new MutablePropertyReference1Impl(GarleZaListController.class, "editMode", "getEditMode()Z", 0);
      properties[2] = new MutablePropertyReference1Impl(GarleZaListController.class, "privoLor", "getPrivoLor()Ljava/util/List;", 0);
      delegatedProperties = properties;
   }

   public GarleZaListController(Function1<? super UserProgram, Unit> onShowGarleZaClick, Function1<? super UserProgram, Unit> onDeleteGarleZaClick, Function0<Unit> onShareMyProgramClick) {
      Intrinsics.checkNotNullParameter(onShowGarleZaClick, "onShowGarleZaClick");
      Intrinsics.checkNotNullParameter(onDeleteGarleZaClick, "onDeleteGarleZaClick");
      Intrinsics.checkNotNullParameter(onShareMyProgramClick, "onShareMyProgramClick");
      // The casts narrow the wildcard parameter types to the field types; because of generic
      // erasure they do no runtime check.
      this.onShowGarleZaClick = (Function1<UserProgram, Unit>)onShowGarleZaClick;
      this.onDeleteGarleZaClick = (Function1<UserProgram, Unit>)onDeleteGarleZaClick;
      this.onShareMyProgramClick = onShareMyProgramClick;
      // Initial values are loggedIn null, editMode false and privoLor null.
      this.loggedInDelegate = EpoxyAdapterKt.adapterProperty(this, null);
      this.editModeDelegate = EpoxyAdapterKt.adapterProperty(this, false);
      this.privoLorDelegate = EpoxyAdapterKt.adapterProperty(this, null);
   }
}
