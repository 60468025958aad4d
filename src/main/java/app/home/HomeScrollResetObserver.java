/*
 * Watches the adapter behind the home list; HomeFragment registers it in onViewCreated and removes
 * it in onDestroyView. It reacts only to insertions, since the other callbacks keep the empty
 * defaults of RecyclerView.AdapterDataObserver.
 */
package app.home;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

// Scrolls the home list back to the top when items are inserted at its start.
public final class HomeScrollResetObserver extends RecyclerView.AdapterDataObserver {
   public final HomeScreenUi screenUi;

   public HomeScrollResetObserver(HomeScreenUi screenUi) {
      super();
      this.screenUi = screenUi;
   }

   @Override
   public void onItemRangeInserted(int positionStart, int itemCount) {
      // Inserting at position 5 leaves the scroll alone, while prepending one item (start 0, count
      // 1) triggers the reset.
      if (positionStart == 0) {
         RecyclerView listHome = this.screenUi.recyclerView;
         if (listHome != null) {
            RecyclerView.LayoutManager layoutManager = listHome.getLayoutManager();
            if (layoutManager != null) {
               layoutManager.scrollToPosition(0);
            }
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("listHome");
            throw null;
         }
      }
   }
}
