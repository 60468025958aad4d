package app.ui;

/**
 * How an image fills its view: CROP fills it and cuts the overflow, FIT shows the whole image
 * inside it.
 */
public enum ImageScale {
    CROP,
    FIT
}
