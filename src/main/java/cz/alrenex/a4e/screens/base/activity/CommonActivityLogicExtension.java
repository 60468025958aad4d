package cz.alrenex.a4e.screens.base.activity;

import android.app.Activity;
import android.view.MenuItem;

import androidx.lifecycle.LifecycleObserver;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the activity it was created for; construction throws on a null activity.
 */
public final class CommonActivityLogicExtension implements LifecycleObserver {
   public final Activity activity;

   public CommonActivityLogicExtension(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      this.activity = activity;
   }

   /**
    * The toolbar's home (up) button acts as back. Returns true when the item was handled here.
    */
   public final boolean onOptionsItemSelected(MenuItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      if (item.getItemId() == android.R.id.home) {
         activity.onBackPressed();
         return true;
      }
      return false;
   }
}
