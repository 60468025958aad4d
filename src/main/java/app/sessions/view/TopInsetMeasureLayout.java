package app.sessions.view;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import android.content.Context;
import android.view.View;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import kotlin.collections.IntIterator;


import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.ViewCompat;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.ranges.IntRange;

/**
 * A collapsing layout that re-measures itself shorter by the top system inset in one case only.
 */
public final class TopInsetMeasureLayout extends CollapsingToolbarLayout {
   public TopInsetMeasureLayout(Context context) {
      super(context);
   }

   /**
    * Returns 0 when the private field is null or holds something other than WindowInsetsCompat.
    */
   private final int getTopSystemInset() {
      try {
         // Reads the window insets kept in a private field of the material base class.
         Field field = CollapsingToolbarLayout.class.getDeclaredField("lastInsets");
         // The field is private, so it can only be read after access is forced.
         field.setAccessible(true);
         Object value = field.get(this);
         WindowInsetsCompat insets;
         if (value instanceof WindowInsetsCompat) {
            insets = (WindowInsetsCompat) value;
         } else {
            insets = null;
         }
         return insets != null ? insets.getSystemWindowInsetTop() : 0;
      } catch (Throwable thrown) {
         // Reflection failures, such as a missing field, surface as unchecked exceptions during
         // measure.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // This measures first, so getMeasuredHeight is valid for the second pass below.
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      if (ViewCompat.getFitsSystemWindows(this)) {
         int mode = View.MeasureSpec.getMode(heightMeasureSpec);
         int topSystemInset = this.getTopSystemInset();
         // Measured without a height limit: drop the top inset again when a child fits system windows.
         if (mode == View.MeasureSpec.UNSPECIFIED && topSystemInset > 0) {
            int childCount = this.getChildCount();
            boolean anyChildFits = false;
            // Collects children from index 0 up to, but not including, childCount.
            IntRange range = RangesKt.until(0, childCount);
            ArrayList children = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
            IntIterator cursor = range.iterator();

            while (cursor.hasNext()) {
               children.add(this.getChildAt(cursor.nextInt()));
            }

            if (!children.isEmpty()) {
               Iterator iterator = children.iterator();

               while (iterator.hasNext()) {
                  if (ViewCompat.getFitsSystemWindows((View) iterator.next())) {
                     anyChildFits = true;
                     break;
                  }
               }
            }

            if (anyChildFits) {
               // For example, 300px measured with a 24px inset
               // gives an exact 276px. This second pass replaces the first result.
               super.onMeasure(widthMeasureSpec,
                     View.MeasureSpec.makeMeasureSpec(this.getMeasuredHeight() - topSystemInset, View.MeasureSpec.EXACTLY));
            }
         }
      }
   }

   /**
    * The erased generic cast lets a checked throwable escape undeclared. The method never returns
    * normally.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
