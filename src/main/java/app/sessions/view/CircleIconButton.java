/*
 * Builds a 56dp round button in code: a frame with a stroked oval background wraps an ImageButton
 * that shows the people icon. The inner button fills the frame inside 4dp padding. It uses the
 * theme's selectable-item background as its touch feedback and is clipped to a circle by
 * CircleOutlineProvider. Callers reach the inner button through imageButton to attach clicks or
 * change the icon.
 */
package app.sessions.view;

import app.ui.ViewHelpers;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.R;

import org.jetbrains.anko.internals.AnkoInternals;

import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko.$$Anko$Factories$Sdk25View;

import org.jetbrains.anko.DimensionsKt;


public final class CircleIconButton extends _FrameLayout {
   public ImageButton imageButton;

   public CircleIconButton(Context context, int strokeColor, int fillColor) {
      super(context);
      int size = DimensionsKt.dip(this.getContext(), 56);
      // Both dimensions are 56dp. The margin variable is reused below to hold the 4dp padding.
      int margin = DimensionsKt.dip(this.getContext(), 56);
      this.setLayoutParams(new FrameLayout.LayoutParams(size, margin));
      margin = DimensionsKt.dip(this.getContext(), 4);
      this.setPadding(margin, margin, margin, margin);
      GradientDrawable bg = new GradientDrawable();
      // Shape 1 is GradientDrawable.OVAL. The 4dp stroke lies in the same 4dp band as the padding,
      // so the inner button doesn't cover it.
      bg.setShape(1);
      bg.setStroke(DimensionsKt.dip(this.getContext(), 4), strokeColor);
      bg.setCornerRadius(DimensionsKt.dip(this.getContext(), 28));
      bg.setColor(fillColor);
      this.setBackground(bg);
      $$Anko$Factories$Sdk25View factories = $$Anko$Factories$Sdk25View.INSTANCE;
      View view = (View) $$Anko$Factories$Sdk25View.INSTANCE.getIMAGE_BUTTON().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(this), 0));
      ImageButton button = (ImageButton) view;
      // Uses the theme's selectableItemBackground for press feedback, which the circular outline
      // clipping then keeps inside the circle.
      button.setBackgroundDrawable(ViewHelpers.attrDrawable(button, R.attr.selectableItemBackground));
      button.setClipToOutline(true);
      button.setOutlineProvider(new CircleOutlineProvider(button));
      button.setImageResource(com.greencopper.coloursofostrava.R.drawable.ic_people);
      AnkoInternals.INSTANCE.addView(this, view);
      // -1 is MATCH_PARENT. Inside the 4dp padding the button is 48dp square (56 - 2 × 4), which
      // matches the 48dp oval from CircleOutlineProvider.
      button.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
      this.imageButton = button;
   }

   public final ImageButton getImageButton() {
      return this.imageButton;
   }

   public final void setImageButton(ImageButton imageButton) {
      this.imageButton = imageButton;
   }
}
