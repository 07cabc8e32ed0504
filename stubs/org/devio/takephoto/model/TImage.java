package org.devio.takephoto.model;

/**
 * Stand-in for TakePhoto's image, written from this app's calls.
 */
public class TImage {
    private final String originalPath;
    private final String compressPath;

    private TImage(String originalPath, String compressPath) {
        this.originalPath = originalPath;
        this.compressPath = compressPath;
    }

    public static TImage of(String path) {
        return new TImage(path, null);
    }

    public static TImage of(String path, String compressPath) {
        return new TImage(path, compressPath);
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
