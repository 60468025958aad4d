/*
 * Click handler for one menu row. On each click it calls the stored onItemClick callback with the
 * stored NavigationItem, and does nothing with the clicked view beyond a null check.
 */
package app.menu;

import android.view.View;

import cz.alrenex.a4e.model.config.NavigationItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigationItemClickAction extends Lambda implements Function1 {
   public NavigationItemClickAction(Function1<? super NavigationItem, Unit> function1, NavigationItem navigationItem) {
      super(1);
      this.onItemClick = (Function1<NavigationItem, Unit>)function1;
      this.item = navigationItem;
   }

   @Override
   public final Object invoke(Object arg) {   Intrinsics.checkNotNullParameter((View)arg, "it");
      this.onItemClick.invoke(this.item);
      return Unit.INSTANCE;
   }
    /**
     * The callback and item are captured at construction, so every click reports the same item
     * instance.
     */
    public final Function1<NavigationItem, Unit> onItemClick;
    public final NavigationItem item;
}
