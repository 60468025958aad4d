/*
 * Mutable red, green and blue triple with value equality: two instances are equal when all three
 * channels match, and the hash folds the channels in order with multiplier 31.
 */
package app.export;

public final class Rgb {
    public int red;
    public int green;
    public int blue;

    public Rgb(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Rgb rgb = (Rgb) o;

        if (red != rgb.red) {
            return false;
        }
        if (green != rgb.green) {
            return false;
        }
        if (blue != rgb.blue) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Example: (1, 2, 3) hashes to (1*31 + 2)*31 + 3 = 1026. Channels are not range-checked,
        // so any int is accepted.
        int result = red;
        result = 31 * result + green;
        result = 31 * result + blue;
        return result;
    }
}
