/*
 * Adds mSpace pixels below every item of a RecyclerView, including the last; RecyclerView zeroes
 * outRect first, so the other sides stay 0.
 */
package io.dcloud.H5CC2A371.util;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项之间的间距
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int mSpace;

    public SpacesItemDecoration(int space) {
        mSpace = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The value is used as pixels, so convert dp before constructing.
        outRect.bottom = mSpace;
    }
}
