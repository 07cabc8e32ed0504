/*
 * Renders each push message row by filling the title, content and formatted time views of the item
 * layout from one message entry.
 */
package io.dcloud.H5CC2A371.ui.mine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5CC2A371.R;
import io.dcloud.H5CC2A371.bean.JGBean;

/**
 * 一条极光消息
 */
public class JGAdapter extends BaseQuickAdapter<JGBean.DataListBean, BaseViewHolder> {
    public JGAdapter() {
        super(R.layout.item_jg);
    }

    @Override
    protected void convert(BaseViewHolder helper, JGBean.DataListBean item) {
        // The setters chain on the view holder, one call for each text view in the row.
        helper.setText(R.id.tv_item_jg_title, item.getTitle())
                .setText(R.id.tv_item_jg_content, item.getContent())
                .setText(R.id.tv_item_jg_date, item.getAddTimeString());
    }
}
