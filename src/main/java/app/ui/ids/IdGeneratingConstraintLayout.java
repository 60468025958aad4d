/*
 * ConstraintLayout that gives each child added without an id a freshly generated one, so
 * constraints can refer to it, and turns off saving of that child's own state.
 * dispatchRestoreInstanceState matches this: it restores the layout itself, then restores
 * save-enabled children normally and only the descendants of the rest.
 */
package app.ui.ids;

import androidx.core.view.ViewGroupKt;
import android.content.Context;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public class IdGeneratingConstraintLayout extends ConstraintLayout {
    public final int matchParentValue;
    public final int wrapContentValue;
    public boolean generateIds;

    public IdGeneratingConstraintLayout(Context ctx) {
        super(ctx);
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        matchParentValue = -1;
        wrapContentValue = -2;
        generateIds = true;
    }

    @Override
    public final void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        // Restores only this layout's own state; the loop below handles its children instead of
        // the default dispatch.
        super.dispatchThawSelfOnly(container);

        final Iterator iter = ((Sequence) ViewGroupKt.getChildren(this)).iterator();
        while (iter.hasNext()) {
            final View child = (View) iter.next();
            if (child.isSaveFromParentEnabled()) {
                if (child.isSaveEnabled()) {
                    child.restoreHierarchyState(container);
                } else {
                    // Use an ID with no saved state so only the child's descendants are restored
                    final int id = child.getId();
                    child.setId(Integer.MIN_VALUE);
                    child.restoreHierarchyState(container);
                    child.setId(id);
                }
            }
        }
    }

    @Override
    public final void onViewAdded(final View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Ids are generated only while generateIds is true and only for views still at NO_ID, so
        // ids the caller set are kept. A generated id can differ the next time the layout is
        // built, so the child's own state saving is switched off.
        if (generateIds && view.getId() == View.NO_ID) {
            view.setSaveEnabled(false);
            // The id is set before ConstraintLayout sees the view, so it registers the final id.
            view.setId(((Number) ViewIds.viewIdGenerator.invoke()).intValue());
        }
        super.onViewAdded(view);
    }

    public final boolean getGenerateIds() {
        return this.generateIds;
    }

    /**
     * 0 is ConstraintLayout's match-constraint size, distinct from matchParentValue -1 and
     * wrapContentValue -2.
     */
    public final int getMatchConstraint() {
        return 0;
    }

    public final int getMatchParent() {
        return this.matchParentValue;
    }

    public final int getWrapContent() {
        return this.wrapContentValue;
    }

    public final void setGenerateIds(final boolean enabled) {
        this.generateIds = enabled;
    }
}
