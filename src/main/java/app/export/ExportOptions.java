/*
 * Gathers the settings of one bitmap export in a mutable holder: the output width and height, the
 * compression format and quality, the target file name and directory, and an Rgb background
 * colour.
 */
package app.export;

import android.graphics.Bitmap;

public final class ExportOptions {
    public int width;
    public int height;
    public Bitmap.CompressFormat format;
    public int quality;
    public String fileName;
    public String directory;
    public Rgb background;

    public ExportOptions(int width, int height, Bitmap.CompressFormat format, int quality, String fileName, String directory, Rgb background) {
        this.width = width;
        this.height = height;
        this.format = format;
        this.quality = quality;
        this.fileName = fileName;
        this.directory = directory;
        this.background = background;
    }
}
