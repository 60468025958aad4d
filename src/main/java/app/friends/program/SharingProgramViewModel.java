/*
 * Holds two ProgramRepository instances, a UserRepository and a program id, all set once in the
 * constructor; no behaviour beyond BaseViewModel is defined here.
 */
package app.friends.program;

import cz.alrenex.a4e.model.repository.ProgramRepository;
import cz.alrenex.a4e.model.repository.UserRepository;

import viewmodel.BaseViewModel;

public final class SharingProgramViewModel extends BaseViewModel {
    public final ProgramRepository followedProgramsRepository;
    public final ProgramRepository programRepository;
    public final UserRepository userRepository;
    public final String programId;

    /**
     * The first two parameters share a type, so swapping them still compiles.
     */
    public SharingProgramViewModel(ProgramRepository followedProgramsRepository, ProgramRepository programRepository, UserRepository userRepository, String programId) {
        super();
        this.followedProgramsRepository = followedProgramsRepository;
        this.programRepository = programRepository;
        this.userRepository = userRepository;
        this.programId = programId;
    }
}
