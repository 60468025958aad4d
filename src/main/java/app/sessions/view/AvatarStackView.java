/*
 * Builds a row of small overlapping avatar images in code with Anko view factories. The
 * constructor sets 3dp padding and turns off clipping to padding, so children can draw into that
 * padding, such as their elevation shadows. Each call to bindImages rebuilds the row from the
 * given list. It adds one 20dp image view per shown entry and, when there are more than four
 * images, a final 20dp frame with a "+N" count of the rest. Each avatar and the counter overlaps
 * its left neighbour by 2dp.
 */
package app.sessions.view;

import app.ui.TextStyles;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.ViewExtensionsKt;

import com.greencopper.coloursofostrava.R;

import cz.alrenex.a4e.model.Image;

import org.jetbrains.anko.internals.AnkoInternals;

import java.util.List;

import org.jetbrains.anko.$$Anko$Factories$Sdk25ViewGroup;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko.$$Anko$Factories$Sdk25View;

import org.jetbrains.anko.DimensionsKt;


public final class AvatarStackView extends _LinearLayout {
   public AvatarStackView(Context ctx) {
      super(ctx);
      Context context = this.getContext();
      int padding = DimensionsKt.dip(context, 3);
      this.setPadding(padding, padding, padding, padding);
      this.setClipToPadding(false);
   }

   /**
    * Every element must be an Image, because each shown entry is cast to Image. An empty list
    * leaves the stack empty and shows no counter.
    */
   public static void bindImages(AvatarStackView stack, List images) {
      // Drops the children from an earlier bind so that repeated binds don't pile up avatars.
      stack.removeAllViewsInLayout();
      // Up to four avatars are shown in full, otherwise three and a "+N" counter.
      boolean showAll;
      if (4 >= images.size()) {
         showAll = true;
      } else {
         showAll = false;
      }

      int size;
      if (showAll) {
         size = images.size();
      } else {
         // For example, 7 images give three avatars plus a counter.
         size = 3;
      }

      for (int index = 0; index < size; index++) {
         $$Anko$Factories$Sdk25View factories = $$Anko$Factories$Sdk25View.INSTANCE;
         // Each view is created with the stack's context and attached with AnkoInternals.addView.
         // Its layout params are assigned after that and replace the defaults given on add.
         View view = (View) $$Anko$Factories$Sdk25View.INSTANCE.getIMAGE_VIEW().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(stack), 0));
         ImageView avatar = (ImageView) view;
         avatar.setBackgroundResource(R.drawable.avatar_placeholder_bg);
         Context context = avatar.getContext();
         avatar.setElevation(DimensionsKt.dip(context, 2));
         ViewExtensionsKt.loadImageInto(avatar, (Image) images.get(index), true, false, null, true, null, 40);
         AnkoInternals.INSTANCE.addView(stack, view);
         int width = DimensionsKt.dip(stack.getContext(), 20);
         int height = DimensionsKt.dip(stack.getContext(), 20);
         // Each avatar is a fixed 20dp square, and the -2dp left margin makes neighbours overlap.
         LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
         // The first avatar gets this margin as well, so it starts 1dp inside the 3dp padding (3 -
         // 2).
         params.leftMargin = DimensionsKt.dip(stack.getContext(), -2);
         avatar.setLayoutParams(params);
      }

      if (!showAll) {
         $$Anko$Factories$Sdk25ViewGroup containers = $$Anko$Factories$Sdk25ViewGroup.INSTANCE;
         View view = (View) $$Anko$Factories$Sdk25ViewGroup.INSTANCE.getFRAME_LAYOUT().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(stack), 0));
         _FrameLayout counter = (_FrameLayout) view;
         counter.setBackgroundResource(R.drawable.avatar_placeholder_bg);
         Context context = counter.getContext();
         counter.setElevation(DimensionsKt.dip(context, 2));
         // Here size is 3, so the label counts the images past the third. For example, 5 images
         // give "+2".
         String label = "+" + (images.size() - size);
         $$Anko$Factories$Sdk25View factories = $$Anko$Factories$Sdk25View.INSTANCE;
         View labelView = (View) $$Anko$Factories$Sdk25View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(counter), 0));
         TextView labelText = (TextView) labelView;
         TextStyles.applyCounterStyle(labelText);
         labelText.setText(label);
         AnkoInternals.INSTANCE.addView(counter, labelView);
         // -2 is WRAP_CONTENT and gravity 17 is Gravity.CENTER, so the label sits in the middle of
         // the counter.
         FrameLayout.LayoutParams labelParams = new FrameLayout.LayoutParams(-2, -2);
         labelParams.gravity = 17;
         labelText.setLayoutParams(labelParams);
         // The counter is added after all avatars, so it is the last, rightmost child, with the
         // same size and overlap as an avatar.
         AnkoInternals.INSTANCE.addView(stack, view);
         int width = DimensionsKt.dip(stack.getContext(), 20);
         int height = DimensionsKt.dip(stack.getContext(), 20);
         LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
         params.leftMargin = DimensionsKt.dip(stack.getContext(), -2);
         counter.setLayoutParams(params);
      }
   }
}
