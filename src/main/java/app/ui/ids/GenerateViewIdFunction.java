package app.ui.ids;

import android.view.View;

import functions.NullaryFunction;

import java.util.WeakHashMap;

import reflection.DeclarationContainer;

import runtime.CallableRef;
import runtime.ClassRefs;
import runtime.FunctionRef;

import viewsupport.PropertyAnimator;
import viewsupport.ViewSupport;

/**
 * A function reference to generateViewId().
 */
public final class GenerateViewIdFunction extends FunctionRef implements NullaryFunction {
    public static final GenerateViewIdFunction INSTANCE = new GenerateViewIdFunction();

    public GenerateViewIdFunction() {
        // Arity 0 with an empty receiver, so the reference takes no arguments.
        super(0, CallableRef.EmptyReceiver.INSTANCE, null, null, null, 0);
    }

    @Override
    public final Object invoke() {
        WeakHashMap<View, PropertyAnimator> animators = ViewSupport.animators;
        // The id is returned boxed, and callers unbox it through Number.
        return ViewSupport.IdApi.generateViewId();
    }

    @Override
    public final DeclarationContainer getOwner() {
        return ClassRefs.classOf(ViewSupport.class);
    }

    @Override
    public final String getSignature() {
        // This is a JVM descriptor: no arguments and an int result, matching what invoke returns.
        return "generateViewId()I";
    }

    @Override
    public final String getName() {
        return "generateViewId";
    }
}
