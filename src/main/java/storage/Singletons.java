/*
 * Holds two process-wide shared instances, a Snapshot made with its no-argument constructor and a
 * Logger, both created when the class is loaded.
 */
package storage;

import logging.Logger;

public final class Singletons {
    public static final Snapshot snapshot = new Snapshot();
    public static final Logger logger = new Logger();
}
