package com.zaaach.citypicker;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for CityPicker, written from this app's calls: a dialog with a locate row and the hot
 * cities it is given. A pick calls onPick, the locate row onLocate while no city is located, and
 * locateComplete fills that row. Closing the dialog without a pick calls onCancel.
 */
public class CityPicker {
    private static final String TAG = "CityPicker";
    private final FragmentManager mFragmentManager;
    private final PickerDialog mDialog = new PickerDialog();

    private CityPicker(FragmentActivity activity) {
        mFragmentManager = activity.getSupportFragmentManager();
    }

    public static CityPicker from(FragmentActivity activity) {
        return new CityPicker(activity);
    }

    /**
     * The flag is ignored here; the library uses it to turn the dialog's slide animation on or
     * off.
     */
    public CityPicker enableAnimation(boolean enable) {
        return this;
    }

    public CityPicker setLocatedCity(LocatedCity city) {
        mDialog.mLocated = city;
        return this;
    }

    public CityPicker setHotCities(List<HotCity> cities) {
        mDialog.mHotCities = new ArrayList<>(cities);
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        mDialog.mListener = listener;
        return this;
    }

    public void show() {
        mDialog.show(mFragmentManager, TAG);
    }

    /**
     * The state is ignored here, so the row shows only the city's name or, for null, the prompt to
     * locate again; the library uses the state to show a failed location.
     */
    public void locateComplete(LocatedCity city, int state) {
        PickerDialog dialog = (PickerDialog) mFragmentManager.findFragmentByTag(TAG);
        if (dialog != null) {
            dialog.mLocated = city;
            dialog.showLocated();
        }
    }

    public static class PickerDialog extends DialogFragment {
        LocatedCity mLocated;
        List<HotCity> mHotCities = new ArrayList<>();
        OnPickListener mListener;
        private TextView mLocateRow;
        private boolean mPicked;

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Only the locate row and the hot cities are built here; the library's dialog also has
            // a search box and the full city list with its letter index.
            LinearLayout list = new LinearLayout(getContext());
            list.setOrientation(LinearLayout.VERTICAL);
            mLocateRow = row(list);
            mLocateRow.setOnClickListener(v -> {
                if (mLocated == null) {
                    mLocateRow.setText("正在定位…");
                    mListener.onLocate();
                } else {
                    pick(0, mLocated);
                }
            });
            showLocated();
            for (int i = 0; i < mHotCities.size(); i++) {
                final int position = i;
                TextView row = row(list);
                row.setText(mHotCities.get(i).getName());
                row.setOnClickListener(v -> pick(position, mHotCities.get(position)));
            }
            ScrollView scrollView = new ScrollView(getContext());
            scrollView.addView(list);
            return scrollView;
        }

        private TextView row(LinearLayout list) {
            TextView row = new TextView(getContext());
            row.setPadding(40, 32, 40, 32);
            row.setTextSize(16);
            list.addView(row);
            return row;
        }

        void showLocated() {
            if (mLocateRow != null) {
                mLocateRow.setText(mLocated == null ? "点击定位当前城市" : "当前定位：" + mLocated.getName());
            }
        }

        private void pick(int position, City city) {
            mPicked = true;
            dismiss();
            mListener.onPick(position, city);
        }

        @Override
        public void onDismiss(@NonNull DialogInterface dialog) {
            super.onDismiss(dialog);
            if (!mPicked && mListener != null) {
                mListener.onCancel();
            }
        }
    }
}
