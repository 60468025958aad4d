/*
 * Kotlin function reference of arity zero. It calls ViewCompat.generateViewId and returns the id
 * boxed as an Integer. ViewIds holds the shared instance, which IdGeneratingConstraintLayout
 * invokes for children added without an id.
 */
package app.ui.ids;

import android.view.View;

import kotlin.jvm.functions.Function0;


import kotlin.reflect.KDeclarationContainer;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.FunctionReference;

import androidx.core.view.ViewCompat;

/**
 * A function reference to generateViewId().
 */
public final class GenerateViewIdFunction extends FunctionReference implements Function0 {
    public static final GenerateViewIdFunction INSTANCE = new GenerateViewIdFunction();

    public GenerateViewIdFunction() {
        super(0, CallableReference.NO_RECEIVER, null, null, null, 0);
    }

    @Override
    public final Object invoke() {
        return ViewCompat.generateViewId();
    }

    /**
     * getOwner, getSignature and getName supply the metadata Kotlin reflection reports:
     * ViewCompat.generateViewId, taking nothing and returning an int.
     */
    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ViewCompat.class);
    }

    @Override
    public final String getSignature() {
        return "generateViewId()I";
    }

    @Override
    public final String getName() {
        return "generateViewId";
    }
}
