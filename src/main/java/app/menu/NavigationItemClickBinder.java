/*
 * renderMenuItems applies this once to each menu row TextView. It installs a click listener that
 * wraps the same callback and item in a NavigationItemClickAction. Holding the pair here lets each
 * row report its own item when clicked.
 */
package app.menu;

import org.jetbrains.anko.Sdk25ListenersKt;
import android.widget.TextView;

import cz.alrenex.a4e.model.config.NavigationItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigationItemClickBinder extends Lambda implements Function1 {
   public NavigationItemClickBinder(Function1<? super NavigationItem, Unit> function1, NavigationItem navigationItem) {
      super(1);
      this.onItemClick = (Function1<NavigationItem, Unit>)function1;
      this.item = navigationItem;
   }

   @Override
   public final Object invoke(Object arg) {   TextView view = (TextView)arg;
      Intrinsics.checkNotNullParameter(view, "$this$menuButton");
      Sdk25ListenersKt.onClick(view, new NavigationItemClickAction(this.onItemClick, this.item));
      return Unit.INSTANCE;
   }
    public final Function1<NavigationItem, Unit> onItemClick;
    public final NavigationItem item;
}
