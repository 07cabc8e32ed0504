package org.devio.takephoto.compress;

/**
 * Stand-in for TakePhoto's compress settings, written from this app's calls.
 */
public class CompressConfig {
    /**
     * Limits that are never set stay 0 here, unlike the library, whose defaults are 1200 pixels
     * and 100 KB.
     */
    private int maxSize;
    private int maxPixel;

    public int getMaxSize() {
        return maxSize;
    }

    public int getMaxPixel() {
        return maxPixel;
    }

    public static class Builder {
        private final CompressConfig config = new CompressConfig();

        public Builder setMaxSize(int maxSize) {
            config.maxSize = maxSize;
            return this;
        }

        public Builder setMaxPixel(int maxPixel) {
            config.maxPixel = maxPixel;
            return this;
        }

        public CompressConfig create() {
            return config;
        }
    }
}
