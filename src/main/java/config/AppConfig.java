package config;

/**
 * The app's fixed configuration: the base URL of the image service that serves the stored images
 * by their id.
 */
public final class AppConfig {
    public final String imageServiceUrl;

    public AppConfig(String imageServiceUrl) {
        this.imageServiceUrl = imageServiceUrl;
    }

    public final String getImageServiceUrl() {
        return this.imageServiceUrl;
    }
}
