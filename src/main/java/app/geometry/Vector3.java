package app.geometry;

import values.Value;

public final class Vector3 implements Value {
    public int x;
    public int y;
    public int z;
}
