package matrix;

public final class BitMatrix {
    public final byte[][] bits;
    public final int width;
    public final int height;

    public BitMatrix(int width, int height) {
        // Rows are indexed by y, so every access is bits[y][x]. All cells start at 0.
        this.bits = new byte[height][width];
        this.width = width;
        this.height = height;
    }

    @Override
    public final String toString() {
        int width = this.width;
        // This is only the starting capacity: two characters per cell plus 2. For example, 3 by 2
        // reserves 14 characters. Taller matrices need more newlines, and the builder grows to
        // fit.
        StringBuilder stringBuilder = new StringBuilder((width * 2 * height) + 2);
        for (int y = 0; y < height; y++) {
            byte[] row = bits[y];
            for (int x = 0; x < width; x++) {
                byte b = row[x];
                if (b == 0) {
                    stringBuilder.append(" 0");
                } else if (b != 1) {
                    stringBuilder.append("  ");
                } else {
                    stringBuilder.append(" 1");
                }
            }
            stringBuilder.append('\n');
        }
        return stringBuilder.toString();
    }

    /**
     * @param x Between 0 and {@code width - 1}
     * @param y Between 0 and {@code height - 1}
     * @return Value of bit at point ({@code x}, {@code y})
     */
    public final byte getBit(int x, int y) {
        return bits[y][x];
    }

    /**
     * Set a {@code byte} to a pixel ({@code x}, {@code y}).
     * @param x Between 0 and {@code width - 1}
     * @param y Between 0 and {@code height - 1}
     * @param value Value to be set, stored as a {@code byte}
     */
    public final void setValue(int x, int y, int value) {
        // Only the low 8 bits are kept. For example, 257 is stored as 1, and 255 is stored as -1.
        bits[y][x] = (byte) value;
    }

    /**
     * Set bit at a pixel ({@code x}, {@code y}). For the allowed index range see {@code getBit}.
     * If {@code value} equals {@code true}, set pixel. If {@code false}, clear pixel.
     *
     * @see #getBit(int, int)
     */
    public final void setBit(int x, int y, boolean value) {
        // setBit only ever stores 0 or 1, unlike setValue.
        bits[y][x] = (byte) (value ? 1 : (byte) 0);
    }
}
