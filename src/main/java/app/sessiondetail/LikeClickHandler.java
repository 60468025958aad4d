package app.sessiondetail;

import core.UnitValue;

import cz.alrenex.a4e.model.SessionData;

import functions.UnaryFunction;

import java.util.Objects;

import lambdas.LambdaBase;

import runtime.Checks;

/**
 * Toggles the like on the clicked session through the view model's program repository.
 */
public final class LikeClickHandler extends LambdaBase implements UnaryFunction {
    public final SessionDetailFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Checks.checkParameter((SessionData) obj, "it");
        // The same lazy instance the fragment uses, so no second view model is created.
        SessionDetailViewModel sessionDetailViewModel = (SessionDetailViewModel) this.fragment.viewModelLazy.getValue();
        Objects.requireNonNull(sessionDetailViewModel);
        sessionDetailViewModel.programRepository.likeOrUnlikeSession((SessionData) obj);
        return UnitValue.INSTANCE;
    }

    public LikeClickHandler(SessionDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
