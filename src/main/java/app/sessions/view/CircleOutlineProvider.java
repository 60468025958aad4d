/*
 * Gives its view a fixed 48dp circular outline anchored at the top-left corner. The size comes
 * from the stored button's context rather than from the view's actual bounds.
 */
package app.sessions.view;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageButton;

import org.jetbrains.anko.DimensionsKt;

public final class CircleOutlineProvider extends ViewOutlineProvider {
   public final ImageButton button;

   public CircleOutlineProvider(ImageButton button) {
      super();
      this.button = button;
   }

   @Override
   public final void getOutline(View view, Outline outline) {
      int size = DimensionsKt.dip(this.button.getContext(), 48);
      outline.setOval(0, 0, size, DimensionsKt.dip(this.button.getContext(), 48));
   }
}
