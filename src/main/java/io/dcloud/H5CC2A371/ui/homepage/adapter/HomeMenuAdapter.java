/*
 * Fills each menu row from a MenuBean, using the fixed item_home_menu layout: the row shows the
 * bean's menu text and the drawable whose resource id is resID.
 */
package io.dcloud.H5CC2A371.ui.homepage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5CC2A371.R;
import io.dcloud.H5CC2A371.bean.MenuBean;

public class HomeMenuAdapter extends BaseQuickAdapter<MenuBean, BaseViewHolder> {
    public HomeMenuAdapter() {
        super(R.layout.item_home_menu);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MenuBean menuBean) {
        baseViewHolder.setText(R.id.tvMenu, menuBean.menu);
        baseViewHolder.setImageResource(R.id.ivMenu, menuBean.resID);
    }
}
