package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.b_2;
import androidx.fragment.app.k_2;

import com.greencopper.coloursofostrava.R;

import d7.s8_2;

import eh.h_2;

import f3.f_2;
import f3.m_2;

/**
 * Confirmation dialog whose title, text and button labels are string resource ids taken from the
 * arguments. The host gets the "data" bundle back when the user confirms.
 */
public final class ConfirmDialogFragment extends k_2 {
    public final eh.k_2 titleRes;
    public final eh.k_2 descriptionRes;
    public final eh.k_2 positiveButtonRes;
    public final eh.k_2 negativeButtonRes;
    public final eh.k_2 data;

    public static final Factory factory = new Factory();
    public static final String TAG = ConfirmDialogFragment.class.getName();

    {
        // Each value is read from the arguments bundle A by key. The keys must match the ones
        // written in Factory.newInstance.
        final class TitleRes extends sh.k_2 implements rh.a_2 {
            @Override
            public final Object b() {
                BaseBundle bundle = ConfirmDialogFragment.this.A;
                s8_2.e(bundle);
                // getInt yields 0 for a missing key, and 0 is not a usable resource id, so the
                // arguments must be set.
                return bundle.getInt("title_res");
            }

            public TitleRes() {
                super(0);
            }
        }
        this.titleRes = (eh.k_2) m_2.q(new TitleRes());
        final class DescriptionRes extends sh.k_2 implements rh.a_2 {
            @Override
            public final Object b() {
                BaseBundle bundle = ConfirmDialogFragment.this.A;
                s8_2.e(bundle);
                return bundle.getInt("description_res");
            }

            public DescriptionRes() {
                super(0);
            }
        }
        this.descriptionRes = (eh.k_2) m_2.q(new DescriptionRes());
        final class PositiveRes extends sh.k_2 implements rh.a_2 {
            @Override
            public final Object b() {
                BaseBundle bundle = ConfirmDialogFragment.this.A;
                s8_2.e(bundle);
                return bundle.getInt("positive_btn_res");
            }

            public PositiveRes() {
                super(0);
            }
        }
        this.positiveButtonRes = (eh.k_2) m_2.q(new PositiveRes());
        final class NegativeRes extends sh.k_2 implements rh.a_2 {
            @Override
            public final Object b() {
                BaseBundle bundle = ConfirmDialogFragment.this.A;
                s8_2.e(bundle);
                return bundle.getInt("negative_btn_res");
            }

            public NegativeRes() {
                super(0);
            }
        }
        this.negativeButtonRes = (eh.k_2) m_2.q(new NegativeRes());
        final class DataRes extends sh.k_2 implements rh.a_2 {
            @Override
            public final Object b() {
                Bundle bundle = ConfirmDialogFragment.this.A;
                s8_2.e(bundle);
                // getBundle yields null when no data was passed.
                return bundle.getBundle("data");
            }

            public DataRes() {
                super(0);
            }
        }
        this.data = (eh.k_2) m_2.q(new DataRes());
    }

    @Override
    public final Dialog A0(Bundle savedInstanceState) {
        Context context = o0();
        int themeResId = R.style.AlertDialog;
        b_2.a_2 builder = new b_2.a_2(context, themeResId);
        builder.b(((Number) this.titleRes.getValue()).intValue());
        int descriptionId = ((Number) this.descriptionRes.getValue()).intValue();
        AlertController.b_2 descriptionParams = builder.a;
        descriptionParams.f = descriptionParams.a.getText(descriptionId);
        int positiveId = ((Number) this.positiveButtonRes.getValue()).intValue();
        ConfirmClickListener confirmListener = new ConfirmClickListener(this);
        AlertController.b_2 positiveParams = builder.a;
        positiveParams.g = positiveParams.a.getText(positiveId);
        builder.a.h = confirmListener;
        int negativeId = ((Number) this.negativeButtonRes.getValue()).intValue();
        AlertController.b_2 negativeParams = builder.a;
        negativeParams.i = negativeParams.a.getText(negativeId);
        // The negative button gets no click handler of its own.
        builder.a.j = null;
        b_2 a_22 = builder.a();
        // Button colours are applied on show, because the buttons do not exist before that.
        a_22.setOnShowListener(new ButtonColorListener(a_22, this));
        return a_22;
    }

    public static final class Factory {
        public Factory() {
        }

        /**
         * Stores all five values as arguments under the keys read back above. data2 may be null.
         */
        public final ConfirmDialogFragment newInstance(int title, int description, int positive, int negative, Bundle data2) {
            ConfirmDialogFragment $this$apply = new ConfirmDialogFragment();
            f_2.k($this$apply, new h_2[] {new h_2<>("title_res", Integer.valueOf(title)), new h_2<>("description_res", Integer.valueOf(description)), new h_2<>("positive_btn_res", Integer.valueOf(positive)), new h_2<>("negative_btn_res", Integer.valueOf(negative)), new h_2<>("data", data2)});
            return $this$apply;
        }
    }

    /**
     * Checked on P when the positive button is pressed, and receives the data bundle.
     */
    public interface ConfirmListener {
        void onConfirm(Bundle bundle);
    }
}
