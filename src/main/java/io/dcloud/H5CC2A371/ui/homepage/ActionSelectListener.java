/*
 * Callback that receives a selected action string and an extra string.
 */
package io.dcloud.H5CC2A371.ui.homepage;

public interface ActionSelectListener {
    void onClick(String action, String extra);
}
