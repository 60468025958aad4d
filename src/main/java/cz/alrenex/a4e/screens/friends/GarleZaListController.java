package cz.alrenex.a4e.screens.friends;

import com.airbnb.epoxy.EpoxyController;

import checks.NullChecks;

import core.NoValue;

import cz.alrenex.a4e.model.UserProgram;

import delegates.PropertyDelegate;

import app.epoxy2.EpoxyAdapterKt;

import fn.NullaryFunction;
import fn.UnaryFunction;

import app.privolor.GarleZaItemModel;
import app.privolor.GarleZaListDescriptionModel;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import reflect.PropertyInfo;

import runtime.PropertyRef;
import runtime.ReflectionHelper;

/**
 * Builds friend program cards and, outside edit mode, a description with the share button.
 */
public final class GarleZaListController extends EpoxyController {
   /**
    * The order must match the indices the accessors use: 0 loggedIn, 1 editMode, 2 privoLor.
    */
   public static final PropertyInfo<Object>[] delegatedProperties;
   private final PropertyDelegate loggedInDelegate;
   private final PropertyDelegate editModeDelegate;
   private final PropertyDelegate privoLorDelegate;

   public final Boolean getLoggedIn() {
      return (Boolean)this.loggedInDelegate.getValue(delegatedProperties[0]);
   }

   public final void setLoggedIn(Boolean value) {
      this.loggedInDelegate.setValue(delegatedProperties[0], value);
   }

   public final boolean getEditMode() {
      return ((Boolean)this.editModeDelegate.getValue(delegatedProperties[1])).booleanValue();
   }

   public final void setEditMode(boolean value) {
      this.editModeDelegate.setValue(delegatedProperties[1], value);
   }

   public final List<UserProgram> getPrivoLor() {
      return (List)this.privoLorDelegate.getValue(delegatedProperties[2]);
   }

   public final void setPrivoLor(List<UserProgram> value) {
      this.privoLorDelegate.setValue(delegatedProperties[2], value);
   }

   @Override
   public void buildModels() {
      // A null list adds no program cards.
      Iterable programs = (Iterable)this.getPrivoLor();
      if (programs != null) {
         Iterator iterator = programs.iterator();

         while(iterator.hasNext()) {
            UserProgram program = (UserProgram)iterator.next();
            GarleZaItemModel itemModel = new GarleZaItemModel();
            // Program ids become model ids, so two programs with the same id collide.
            itemModel.id(program.getId());
            itemModel.setUserProgram(program);
            itemModel.setOnShowProgramClick(this.onShowGarleZaClick);
            itemModel.setOnDeleteProgramClick(this.onDeleteGarleZaClick);
            // Each card carries the current edit mode flag.
            itemModel.setEditMode(this.getEditMode());
            this.add(itemModel);
         }
      }

      // In edit mode the description and its share button are left out.
      if (!this.getEditMode()) {
         GarleZaListDescriptionModel descriptionModel = new GarleZaListDescriptionModel();
         descriptionModel.reset();
         descriptionModel.setOnShareButtonClick(this.onShareMyProgramClick);
         Collection currentPrograms = (Collection)this.getPrivoLor();
         boolean fullscreen;
         // Fullscreen when there are no programs, whether null or empty. An empty list gives true,
         // and one program gives false.
         if (currentPrograms != null) {
            fullscreen = currentPrograms.isEmpty();
         } else {
            fullscreen = true;
         }

         descriptionModel.setFullscreen(fullscreen);
         this.add(descriptionModel);
      }

   }

   private final UnaryFunction<UserProgram, NoValue> onShowGarleZaClick;
   private final UnaryFunction<UserProgram, NoValue> onDeleteGarleZaClick;
   private final NullaryFunction<NoValue> onShareMyProgramClick;

   static {
      PropertyInfo[] properties = new PropertyInfo[3];
      PropertyRef loggedInProperty = new PropertyRef(GarleZaListController.class, "loggedIn", "getLoggedIn()Ljava/lang/Boolean;");
      Objects.requireNonNull(ReflectionHelper.factory);
      properties[0] = loggedInProperty;
      properties[1] = new PropertyRef(GarleZaListController.class, "editMode", "getEditMode()Z");
      properties[2] = new PropertyRef(GarleZaListController.class, "privoLor", "getPrivoLor()Ljava/util/List;");
      delegatedProperties = properties;
   }

   public GarleZaListController(UnaryFunction<? super UserProgram, NoValue> onShowGarleZaClick, UnaryFunction<? super UserProgram, NoValue> onDeleteGarleZaClick, NullaryFunction<NoValue> onShareMyProgramClick) {
      NullChecks.checkParameterNotNull(onShowGarleZaClick, "onShowGarleZaClick");
      NullChecks.checkParameterNotNull(onDeleteGarleZaClick, "onDeleteGarleZaClick");
      NullChecks.checkParameterNotNull(onShareMyProgramClick, "onShareMyProgramClick");
      // The casts narrow the wildcard; the callbacks only ever receive UserProgram values.
      this.onShowGarleZaClick = (UnaryFunction<UserProgram, NoValue>)onShowGarleZaClick;
      this.onDeleteGarleZaClick = (UnaryFunction<UserProgram, NoValue>)onDeleteGarleZaClick;
      this.onShareMyProgramClick = onShareMyProgramClick;
      // Initial values are loggedIn null, editMode false and privoLor null.
      this.loggedInDelegate = EpoxyAdapterKt.adapterProperty(this, null);
      this.editModeDelegate = EpoxyAdapterKt.adapterProperty(this, false);
      this.privoLorDelegate = EpoxyAdapterKt.adapterProperty(this, null);
   }
}
