/*
 * View model for one session's detail screen. It holds the session id, the program repository used
 * for likes, and a session detail repository resolved from Koin's root scope with the same id as
 * its parameter. The lookup happens during construction, so a missing Koin definition fails when
 * the view model is created, not on first use.
 */
package app.sessiondetail;

import androidx.lifecycle.ViewModel;

import cz.alrenex.a4e.model.repository.ProgramRepository;
import cz.alrenex.a4e.model.repository.SessionDetailRepository;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.DefinitionParametersKt;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class SessionDetailViewModel extends ViewModel implements KoinComponent {
    public final String sessionId;
    public final ProgramRepository programRepository;
    public final SessionDetailRepository sessionDetailRepository;

    public SessionDetailViewModel(String sessionId,
            ProgramRepository programRepository) {
        // A null id or repository throws before any field is set or Koin is queried.
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(programRepository, "programRepository");
        this.sessionId = sessionId;
        this.programRepository = programRepository;
        // passes the session id to the repository
        final class SessionIdParameters extends Lambda implements Function0 {
            SessionIdParameters() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return DefinitionParametersKt.parametersOf(SessionDetailViewModel.this.sessionId);
            }
        }
        // Looked up in the root scope with no qualifier. SessionIdParameters reads sessionId,
        // which is assigned above, so this step must stay after that assignment.
        this.sessionDetailRepository = (SessionDetailRepository) getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SessionDetailRepository.class), null, new SessionIdParameters());
    }

    @Override
    public final Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
