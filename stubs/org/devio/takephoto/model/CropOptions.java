package org.devio.takephoto.model;

/**
 * Stand-in for TakePhoto's crop options, written from this app's calls (it only declares fields of
 * this type).
 */
public class CropOptions {
}
