package ui.myprogram;

import cz.alrenex.a4e.model.UserProgramFull;
import kotlin.jvm.functions.Function1;

/**
 * Chained setters of MyProgramSectionModelGenerated; each returns the builder so calls can be strung together.
 */
public interface MyProgramSectionModelBuilder {
    MyProgramSectionModelBuilder setMyProgramId();

    MyProgramSectionModelBuilder setUserProgram(UserProgramFull userProgram);

    MyProgramSectionModelBuilder setOnMySessionClick(Function1 onMySessionClick);
}
