package design;

import java.util.Set;

/**
 * The same design choices as config.DesignSpec, under the name the schedule and detail screens use.
 */
public final class DesignSpec {
    public static final DesignSpec INSTANCE = new DesignSpec();

    public static final Set<String> offscreenTags = config.DesignSpec.offscreenTags;

    public static final Set<String> excludedPrograms = config.DesignSpec.excludedPrograms;

    private DesignSpec() {
    }
}
