/*
 * Binds each MemShipBean to one list row, writing its ship name and its getCbdjh value into two
 * text views of the layout whose id is passed to the constructor.
 */
package io.dcloud.H5CC2A371.ui.homepage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5CC2A371.R;
import io.dcloud.H5CC2A371.bean.MemShipBean;

public class HomeAdapter extends BaseQuickAdapter<MemShipBean, BaseViewHolder> {
    public HomeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MemShipBean memShipBean) {
        baseViewHolder.setText(R.id.tv_item_home_name,memShipBean.getShipName())
                .setText(R.id.tv_item_home_no,memShipBean.getCbdjh());
    }
}
