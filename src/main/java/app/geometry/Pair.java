package app.geometry;

import values.Value;

public class Pair implements Value {
    public int first;
    public int second;
}
