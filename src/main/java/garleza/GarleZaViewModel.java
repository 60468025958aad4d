/*
 * Carries the dependencies and program id used by GarleZaFragment, which reads the fields
 * directly. followedProgramsRepository and daysRepository feed the displayed stream, and
 * programRepository handles like toggles. The constructor rejects null for each of its four
 * arguments, so programId must be present in the fragment's arguments.
 */
package garleza;

import kotlin.jvm.internal.Intrinsics;
import cz.alrenex.a4e.model.repository.DaysRepository;
import cz.alrenex.a4e.model.repository.ProgramRepository;

import viewmodel.BaseViewModel;

public final class GarleZaViewModel extends BaseViewModel {
    public final DaysRepository daysRepository;
    public final ProgramRepository followedProgramsRepository;
    public final ProgramRepository programRepository;
    /**
     * Key passed to observeUserProgram when the fragment subscribes.
     */
    public final String programId;

    public GarleZaViewModel(ProgramRepository programRepository, ProgramRepository followedProgramsRepository, DaysRepository daysRepository, String programId) {
        Intrinsics.checkNotNullParameter(programRepository, "programRepository");
        Intrinsics.checkNotNullParameter(followedProgramsRepository, "followedProgramsRepository");
        Intrinsics.checkNotNullParameter(daysRepository, "daysRepository");
        Intrinsics.checkNotNullParameter(programId, "programId");
        this.programRepository = programRepository;
        this.followedProgramsRepository = followedProgramsRepository;
        this.daysRepository = daysRepository;
        this.programId = programId;
    }
}
