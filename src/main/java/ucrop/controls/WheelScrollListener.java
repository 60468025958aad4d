package ucrop.controls;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

public final class WheelScrollListener implements HorizontalProgressWheelView.a_2 {
    public final UCropActivity activity;

    public WheelScrollListener(UCropActivity uCropActivity) {
        this.activity = uCropActivity;
    }

    @Override
    public final void a(float delta) {
        // The wheel delta is scaled down by 42. For example, a delta of 84 passes 2.
        this.activity.d0.m(delta / 42.0f);
    }

    @Override
    public final void b() {
        this.activity.d0.setImageToWrapCropBounds(true);
    }

    @Override
    public final void c() {
        this.activity.d0.k();
    }
}
