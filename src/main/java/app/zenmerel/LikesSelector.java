package app.zenmerel;

import cz.alrenex.a4e.model.SessionData;

import functions.UnaryFunction;

import lambdas.LambdaBase;

import runtime.Checks;

public final class LikesSelector extends LambdaBase implements UnaryFunction {
    public static final LikesSelector likesSelector = new LikesSelector();

    public LikesSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Checks.checkParameter((SessionData) obj, "it");
        // A null likes count is treated as 0.
        int i = 0;
        Integer likes = ((SessionData) obj).getSession().getLikes();
        if (likes != null) {
            i = likes.intValue();
        }
        // Negated so that ascending order puts sessions with more likes first. For example, 12
        // likes gives -12, which sorts before 3 likes at -3.
        return -i;
    }
}
