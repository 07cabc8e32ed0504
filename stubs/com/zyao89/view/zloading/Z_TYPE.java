package com.zyao89.view.zloading;

/**
 * Stand-in for ZLoading's animation types, written from this app's calls; the stand-in dialog
 * draws a plain spinner for every type.
 */
public enum Z_TYPE {
    CIRCLE_CLOCK
}
