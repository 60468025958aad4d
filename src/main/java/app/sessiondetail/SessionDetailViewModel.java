package app.sessiondetail;

import androidx.lifecycle.ViewModel;

import cz.alrenex.a4e.model.repository.ProgramRepository;
import cz.alrenex.a4e.model.repository.SessionDetailRepository;

import app.util.handler.Container;
import app.util.handler.ContainerComponent;

import functions.NullaryFunction;

import helpers.Factories;

import lambdas.ClassReferences;
import lambdas.LambdaBase;

import registry.ServiceRegistry;

import runtime.Checks;

/**
 * View model for one session's detail. Both constructor parameters must be non-null, or
 * construction throws.
 */
public final class SessionDetailViewModel extends ViewModel implements ContainerComponent {
    public final String sessionId;
    public final ProgramRepository programRepository;
    public final SessionDetailRepository sessionDetailRepository;

    public SessionDetailViewModel(String sessionId,
            ProgramRepository programRepository) {
        Checks.checkParameter(sessionId, "sessionId");
        Checks.checkParameter(programRepository, "programRepository");
        this.sessionId = sessionId;
        this.programRepository = programRepository;
        // passes the session id to the repository
        final class SessionIdParameters extends LambdaBase implements NullaryFunction {
            SessionIdParameters() {
                super(0);
            }

            @Override
            public final Object produce() {
                return Factories.parametersOf(SessionDetailViewModel.this.sessionId);
            }
        }
        // Resolved once in the constructor, so the repository stays bound to this session id for
        // the view model's whole life.
        this.sessionDetailRepository = (SessionDetailRepository) ((ServiceRegistry) getContainer().registry).rootScope().get(ClassReferences.of(SessionDetailRepository.class), null, new SessionIdParameters());
    }

    @Override
    public final Container getContainer() {
        // Uses the default container rather than one of its own.
        return ContainerComponent.Defaults.defaultContainer();
    }
}
