/*
 * Hosts PelneFenFragment inside the shared FragmentActivity base, supplying that fragment's class
 * name as the one to show and turning the toolbar off.
 */
package cz.alrenex.a4e.screens.agegating;

import app.pelnefen.PelneFenFragment;

import cz.alrenex.a4e.screens.base.activity.FragmentActivity;

public final class AgeGatingActivity extends FragmentActivity {
   /**
    * Binary class name of PelneFenFragment, returned by getFragmentName.
    */
   public final String fragmentName = PelneFenFragment.class.getName();

   @Override
   public final boolean shouldProvideToolbar() {
      return false;
   }

   @Override
   public final String getFragmentName() {
      return this.fragmentName;
   }
}
