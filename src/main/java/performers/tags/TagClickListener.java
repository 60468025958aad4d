package performers.tags;

import android.view.View;

import d7.s8_2;

import eh.o_2;

/**
 * Click callback for a chip. It passes the model's tag to onTagSelected and throws if
 * onTagSelected was never set.
 */
public final class TagClickListener extends sh.k_2 implements rh.l_2 {
    public final TagFilterModel filter;

    @Override
    public final Object invoke(Object obj) {
        s8_2.h((View) obj, "it");
        TagFilterModel tagFilterModel = this.filter;

        rh.l_2 listener = tagFilterModel.onTagSelected;
        if (listener == null) {
            s8_2.s("onTagSelected");
            throw null;
        }
        // The tag is read at click time, so the tag from the latest bind is the one reported.
        listener.invoke(tagFilterModel.getPerformerTag());
        return o_2.a;
    }

    public TagClickListener(TagFilterModel tagFilterModel) {
        super(1);
        this.filter = tagFilterModel;
    }
}
