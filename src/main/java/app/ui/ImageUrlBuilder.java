package app.ui;

/**
 * Builds the URL of a stored image from its id, asking the image service for a given size and
 * scaling.
 */
public final class ImageUrlBuilder {

    /**
     * The service's base URL, to which the image id is appended.
     */
    public final String base;

    public ImageUrlBuilder(String base) {
        this.base = base;
    }

    /**
     * One URL being built; only the parameters whose has* flag is set are added.
     */
    public static final class Request {
        public final String base;
        public boolean hasWidth;
        public int width;
        public boolean hasHeight;
        public int height;
        public boolean hasScale;
        public ImageScale scale;

        public Request(String base) {
            this.base = base;
        }

        /**
         * For example base "https://img.example/", id "abc", width 300 and scale FIT give
         * "https://img.example/abc?w=300&fit=fit".
         */
        public final String build(String id) {
            StringBuilder url = new StringBuilder(base);
            if (!base.endsWith("/")) {
                url.append('/');
            }
            url.append(id);
            char separator = '?';
            if (hasWidth) {
                url.append(separator).append("w=").append(width);
                separator = '&';
            }
            if (hasHeight) {
                url.append(separator).append("h=").append(height);
                separator = '&';
            }
            if (hasScale && scale != null) {
                url.append(separator).append("fit=").append(scale == ImageScale.FIT ? "fit" : "crop");
            }
            return url.toString();
        }
    }
}
