/*
 * Gives the divider after each list item its size in pixels by looking up that item's model in the
 * fragment's controller. It returns 24dp after a SharingUserHeaderModelBase item and 8dp
 * otherwise.
 */
package app.friends.program;

import org.jetbrains.anko.DimensionsKt;
import com.fondesa.recyclerviewdivider.manager.size.SizeManager;
import com.airbnb.epoxy.EpoxyController;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.Drawable;

public final class SpacingDecorationProvider implements SizeManager {

  public final FriendSharedProgramFragment fragment;

  // Larger spacing after user headers, the default spacing everywhere else
  @Override public final int itemSize(Drawable drawable, int orientation, int count, int position) {
    Intrinsics.checkNotNullParameter(drawable, "drawable");
    EpoxyController controller;
    // Positions outside 0 to itemCount minus 1 get 8dp and skip the model lookup; for example,
    // with 5 items, position 5 or -1 returns 8dp.
    boolean inRange = 0 <= position;
    if (inRange) {
      controller = fragment.controller;
      if (controller == null) {
        Intrinsics.throwUninitializedPropertyAccessException("controller");
        throw null;
      }
      inRange = position < controller.getAdapter().getItemCount();
    }
    if (!inRange) {
      return DimensionsKt.dip(fragment.requireActivity(), 8);
    }
    EpoxyController controller2 = fragment.controller;
    if (controller2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("controller");
      throw null;
    }
    // dip scales by the activity's density, so at density 2.0 a header gets 48 px and other items
    // 16 px.
    return (controller2.getAdapter().getModelAtPosition(position) instanceof SharingUserHeaderModelBase ?
            DimensionsKt.dip(fragment.requireActivity(), 24) :
            DimensionsKt.dip(fragment.requireActivity(), 8));
  }

  public SpacingDecorationProvider(FriendSharedProgramFragment fragment) {
    this.fragment = fragment;
  }
}
