package cz.alrenex.a4e.screens.base.activity;

import android.app.Activity;

import androidx.lifecycle.l_2;

import checks.NullChecks;

/**
 * Holds the activity it was created for; construction throws on a null activity.
 */
public final class CommonActivityLogicExtension implements l_2 {
   public final Activity activity;

   public CommonActivityLogicExtension(Activity activity) {
      NullChecks.checkParameterNotNull(activity, "activity");
      this.activity = activity;
   }
}
