package app.geometry;

import values.Value;

public class Dimensions implements Value {
    public int width;
    public int height;
}
