package app.geometry;

import values.Value;

public final class Offset implements Value {
    public int distance;
}
