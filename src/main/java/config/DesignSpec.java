package config;

import java.util.Collections;
import java.util.Set;

/**
 * The festival's design choices that the screens share: which tags mark the offscreen programme
 * (shown in its own performer list and with an offscreen icon beside a session's name) and which
 * tags the list schedule leaves out.
 */
public final class DesignSpec {
    public static final DesignSpec INSTANCE = new DesignSpec();
    public static final DesignSpec instance = INSTANCE;

    /**
     * Tags of the offscreen programme.
     */
    public static final Set<String> offscreenTags = Collections.singleton("offscreen");

    /**
     * Tags of programmes the schedule does not list; the festival excludes none.
     */
    public static final Set<String> excludedPrograms = Collections.emptySet();

    private DesignSpec() {
    }
}
