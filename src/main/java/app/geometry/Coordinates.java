package app.geometry;

import values.Value;

public final class Coordinates implements Value {
    public int row;
    public int column;
}
