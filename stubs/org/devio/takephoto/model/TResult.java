package org.devio.takephoto.model;

/**
 * Stand-in for TakePhoto's result, written from this app's calls.
 */
public class TResult {
    private final TImage image;

    private TResult(TImage image) {
        this.image = image;
    }

    public static TResult of(TImage image) {
        return new TResult(image);
    }

    public TImage getImage() {
        return image;
    }
}
