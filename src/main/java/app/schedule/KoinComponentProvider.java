package app.schedule;

import injection.DependencyComponent;
import injection.container.Container;

public final class KoinComponentProvider implements DependencyComponent {
    @Override
    public final Container getContainer() {
        // Always returns the shared default container. This class holds no state of its own.
        return DependencyComponent.Defaults.container();
    }
}
