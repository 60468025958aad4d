package app.sessiondetail;

import androidx.fragment.app.Fragment;

import core.UnitValue;

import cz.alrenex.a4e.screens.gallery.GalleryActivity;

import functions.BinaryFunction;

import java.util.List;

import lambdas.LambdaBase;

import runtime.Checks;

/**
 * Opens the gallery at the tapped index, with the whole image list of the current session.
 */
public final class GalleryOpener extends LambdaBase implements BinaryFunction {
    public final SessionDetailFragment fragment;

    @Override
    public final Object apply(Object obj, Object value) {
        // The index arrives boxed as a Number and is passed on unchanged.
        int index = ((Number) obj).intValue();
        List list = (List) value;
        Checks.checkParameter(list, "images");
        Fragment fragment = this.fragment;
        fragment.x0(GalleryActivity.Companion.createIntent(
                fragment.o0(),
                index, list));
        return UnitValue.INSTANCE;
    }

    public GalleryOpener(SessionDetailFragment fragment) {
        super(2);
        this.fragment = fragment;
    }
}
