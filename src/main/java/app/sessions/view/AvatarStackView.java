package app.sessions.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.ViewExtensionsKt;

import com.greencopper.coloursofostrava.R;

import cz.alrenex.a4e.model.Image;

import dsl.ViewDsl;

import java.util.List;

import layouts.ContainerFactories;
import layouts.LinearContainerView;
import layouts.OverlayContainerView;
import layouts.TextViewFactories;

import metrics.ContextDensityHelper;

import typography.TextStyles;

/**
 * A row of 20dp round avatars. Each has a -2dp start margin, so it overlaps its neighbour.
 */
public final class AvatarStackView extends LinearContainerView {
   public AvatarStackView(Context ctx) {
      super(ctx);
      Context context = this.getContext();
      int padding = ContextDensityHelper.dp(context, 3);
      this.setPadding(padding, padding, padding, padding);
      // With clipping off, the first avatar's negative margin and the elevation shadows can draw
      // into the 3dp padding.
      this.setClipToPadding(false);
   }

   public static void bindImages(AvatarStackView stack, List images) {
      // Clears children from any earlier bind, so rebinding never adds avatars on top of the old
      // ones.
      stack.removeAllViewsInLayout();
      // Up to four avatars are shown in full, otherwise three and a "+N" counter.
      boolean showAll;
      // Four images show four avatars and no counter. Five show three avatars and "+2". An empty
      // list adds nothing.
      if (4 >= images.size()) {
         showAll = true;
      } else {
         showAll = false;
      }

      int size;
      if (showAll) {
         size = images.size();
      } else {
         size = 3;
      }

      for (int index = 0; index < size; index++) {
         TextViewFactories factories = TextViewFactories.INSTANCE;
         View view = (View) TextViewFactories.IMAGE_VIEW.invoke(ViewDsl.wrapContext(ViewDsl.contextOf(stack), 0));
         ImageView avatar = (ImageView) view;
         avatar.setBackgroundResource(R.drawable.avatar_placeholder_bg);
         Context context = avatar.getContext();
         avatar.setElevation(ContextDensityHelper.dp(context, 2));
         // Every list element must be an Image, or this cast throws.
         ViewExtensionsKt.loadImage(avatar, (Image) images.get(index), true, false, null, true, null, 40);
         ViewDsl.addChild(stack, view);
         int width = ContextDensityHelper.dp(stack.getContext(), 20);
         int height = ContextDensityHelper.dp(stack.getContext(), 20);
         LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
         // The -2dp margin pulls each circle over the previous one, and the first one into the
         // padding.
         params.leftMargin = ContextDensityHelper.dp(stack.getContext(), -2);
         avatar.setLayoutParams(params);
      }

      if (!showAll) {
         ContainerFactories containers = ContainerFactories.INSTANCE;
         View view = (View) ContainerFactories.OVERLAY_CONTAINER.invoke(ViewDsl.wrapContext(ViewDsl.contextOf(stack), 0));
         OverlayContainerView counter = (OverlayContainerView) view;
         counter.setBackgroundResource(R.drawable.avatar_placeholder_bg);
         Context context = counter.getContext();
         counter.setElevation(ContextDensityHelper.dp(context, 2));
         // Counts the hidden images. For example, 7 images with 3 shown gives "+4".
         String label = "+" + (images.size() - size);
         TextViewFactories factories = TextViewFactories.INSTANCE;
         View labelView = (View) TextViewFactories.TEXT_VIEW.invoke(ViewDsl.wrapContext(ViewDsl.contextOf(counter), 0));
         TextView labelText = (TextView) labelView;
         TextStyles.applyCounter(labelText);
         labelText.setText(label);
         ViewDsl.addChild(counter, labelView);
         FrameLayout.LayoutParams labelParams = new FrameLayout.LayoutParams(-2, -2);
         // 17 is Gravity.CENTER, which centers the label in the circle.
         labelParams.gravity = 17;
         labelText.setLayoutParams(labelParams);
         // The counter is added after the avatars, so it always ends the row.
         ViewDsl.addChild(stack, view);
         int width = ContextDensityHelper.dp(stack.getContext(), 20);
         int height = ContextDensityHelper.dp(stack.getContext(), 20);
         LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
         params.leftMargin = ContextDensityHelper.dp(stack.getContext(), -2);
         counter.setLayoutParams(params);
      }
   }
}
