package cz.alrenex.a4e.model.exception;

/**
 * Emitted when a Firestore document that should hold an entity has no data.
 */
public final class EntityNotFoundException extends Exception {

    public EntityNotFoundException() {
        super();
    }
}
