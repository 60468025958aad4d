/*
 * Maps the Triple built in MainActivity to a ProgramRelation. Presence of the linked program is
 * checked first, then the user's own id, then the followed ids. For example, with id "p2" and own
 * program "p1", followed ["p2"] gives FRIEND_ADDED and followed [] gives FRIEND. An empty linked
 * program gives INVALID whatever the ids.
 */
package cz.alrenex.a4e.screens.main;

import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;

import cz.alrenex.a4e.model.UserProgram;

import app.ui.OptionalValue;

import kotlin.jvm.internal.Lambda;

import kotlin.Triple;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** Classifies the linked program against the user's own program and the followed programs. */
public final class ProgramRelationClassifier extends Lambda implements Function1 {
    /**
     * The id from the program deep link, set once in the constructor.
     */
    public final String programId;

    @Override
    public final Object invoke(Object obj) {
        Triple triple = (Triple) obj;
        UserProgram userProgram = (UserProgram) triple.getFirst();
        Iterable followedPrograms = (List) triple.getSecond();
        MainViewModel.ProgramRelation programRelation;
        if (((OptionalValue) triple.getThird()).isPresent()) {
            String str = this.programId;
            // Objects.equals tolerates null ids on either side.
            if (Objects.equals(str, userProgram.getId())) {
                programRelation = MainViewModel.ProgramRelation.MY;
            } else {
                // The list is sized to the followed list when that is a collection, otherwise to
                // 10.
                ArrayList followedIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(followedPrograms, 10));
                for (UserProgram program : (Iterable<UserProgram>) followedPrograms) {
                    followedIds.add(program.getId());
                }
                // contains scans the ids with equals, so any duplicates in the followed list do
                // not change the result.
                programRelation = followedIds.contains(str) ? MainViewModel.ProgramRelation.FRIEND_ADDED : MainViewModel.ProgramRelation.FRIEND;
            }
        } else {
            programRelation = MainViewModel.ProgramRelation.INVALID;
        }
        return programRelation;
    }

    public ProgramRelationClassifier(String str) {
        super(1);
        this.programId = str;
    }
}
