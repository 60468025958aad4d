package data;

/**
 * A stored record, handed with its bytes to GeneralUtils' secondary constructor.
 */
public final class Record {
}
