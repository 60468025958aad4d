/*
 * Shows a themed confirmation dialog. The title, message and both button labels are string
 * resource ids passed as fragment arguments, along with a data bundle. Factory.newInstance writes
 * the arguments, and the lazy fields read them back on first use in onCreateDialog. The positive
 * button goes through ConfirmClickListener, which hands the data bundle to a parent fragment
 * implementing ConfirmListener. ButtonColorListener recolours both buttons when the dialog
 * appears.
 */
package app.dialog;

import androidx.appcompat.app.AlertDialog;
import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.app.Dialog;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;

import com.greencopper.coloursofostrava.R;

public final class ConfirmDialogFragment extends DialogFragment {
    /**
     * Each Lazy reads its argument once and then caches it. Because they read getArguments, none
     * may be read before arguments are set, or checkNotNull throws.
     */
    public final Lazy titleRes;
    public final Lazy descriptionRes;
    public final Lazy positiveButtonRes;
    public final Lazy negativeButtonRes;
    /**
     * The caller's data bundle, read with getBundle, is null when none was passed and is handed on
     * as read to onConfirm.
     */
    public final Lazy data;

    public static final Factory factory = new Factory();
    /**
     * Full class name, usable as a tag when the dialog is shown through a fragment manager.
     */
    public static final String TAG = ConfirmDialogFragment.class.getName();

    {
        // Each value is read from the getArguments() bundle by key. The keys must match the ones
        // written in Factory.newInstance.
        final class TitleRes extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                BaseBundle bundle = ConfirmDialogFragment.this.getArguments();
                // Throws when the fragment has no arguments, for example if it was created without
                // Factory.newInstance.
                Intrinsics.checkNotNull(bundle);
                return bundle.getInt("title_res");
            }

            public TitleRes() {
                super(0);
            }
        }
        this.titleRes = LazyKt.lazy(new TitleRes());
        final class DescriptionRes extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                BaseBundle bundle = ConfirmDialogFragment.this.getArguments();
                Intrinsics.checkNotNull(bundle);
                return bundle.getInt("description_res");
            }

            public DescriptionRes() {
                super(0);
            }
        }
        this.descriptionRes = LazyKt.lazy(new DescriptionRes());
        final class PositiveRes extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                BaseBundle bundle = ConfirmDialogFragment.this.getArguments();
                Intrinsics.checkNotNull(bundle);
                return bundle.getInt("positive_btn_res");
            }

            public PositiveRes() {
                super(0);
            }
        }
        this.positiveButtonRes = LazyKt.lazy(new PositiveRes());
        final class NegativeRes extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                BaseBundle bundle = ConfirmDialogFragment.this.getArguments();
                Intrinsics.checkNotNull(bundle);
                return bundle.getInt("negative_btn_res");
            }

            public NegativeRes() {
                super(0);
            }
        }
        this.negativeButtonRes = LazyKt.lazy(new NegativeRes());
        final class DataRes extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                Bundle bundle = ConfirmDialogFragment.this.getArguments();
                Intrinsics.checkNotNull(bundle);
                return bundle.getBundle("data");
            }

            public DataRes() {
                super(0);
            }
        }
        this.data = LazyKt.lazy(new DataRes());
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        int themeResId = R.style.AlertDialog;
        AlertDialog.Builder builder = new AlertDialog.Builder(context, themeResId);
        // Reading the values here forces each lazy loader, so the argument reads happen when the
        // dialog is first built. The Number cast unboxes the Integer that getInt returned.
        builder.setTitle(((Number) this.titleRes.getValue()).intValue());
        int descriptionId = ((Number) this.descriptionRes.getValue()).intValue();
        builder.setMessage(descriptionId);
        int positiveId = ((Number) this.positiveButtonRes.getValue()).intValue();
        // Only the positive button reports back. The listener keeps this fragment to reach both
        // its parent and its data.
        ConfirmClickListener confirmListener = new ConfirmClickListener(this);
        builder.setPositiveButton(positiveId, confirmListener);
        int negativeId = ((Number) this.negativeButtonRes.getValue()).intValue();
        // With a null listener, the negative button still closes the dialog but tells no one.
        builder.setNegativeButton(negativeId, null);
        AlertDialog dialog = builder.create();
        // Gets both the dialog, whose buttons it recolours, and this fragment, whose context
        // resolves the colours.
        dialog.setOnShowListener(new ButtonColorListener(dialog, this));
        return dialog;
    }

    public static final class Factory {
        public Factory() {
        }

        public final ConfirmDialogFragment newInstance(int title, int description, int positive, int negative, Bundle data2) {
            ConfirmDialogFragment $this$apply = new ConfirmDialogFragment();
            // These key strings must match the ones read by the lazy loaders. On a mismatch getInt
            // returns 0 and getBundle returns null.
            $this$apply.setArguments(BundleKt.bundleOf(new Pair[] {new Pair<>("title_res", Integer.valueOf(title)), new Pair<>("description_res", Integer.valueOf(description)), new Pair<>("positive_btn_res", Integer.valueOf(positive)), new Pair<>("negative_btn_res", Integer.valueOf(negative)), new Pair<>("data", data2)}));
            return $this$apply;
        }
    }

    /**
     * Checked on getParentFragment() when the positive button is pressed, and receives the data
     * bundle.
     */
    public interface ConfirmListener {
        void onConfirm(Bundle bundle);
    }
}
