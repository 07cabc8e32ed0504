/*
 * Fills one list row from a message record: the title, the formatted add time and the content text
 * each go to their own text view. The unread marker shows only while the record's status is zero.
 */
package io.dcloud.H5CC2A371.ui.msg;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5CC2A371.R;
import io.dcloud.H5CC2A371.bean.MsgListBean;

public class NaviInfoAdapter extends BaseQuickAdapter<MsgListBean.DataListBean, BaseViewHolder> {

    public NaviInfoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgListBean.DataListBean item) {
        helper.setText(R.id.tv_item_navi_title,item.getTitle())
                .setText(R.id.tv_item_navi_date,item.getAddTimeString())
                .setText(R.id.tv_item_navi_message,item.getAndroidContent());
        //0时，说明未读
        if(item.getStatus() == 0){
            helper.setVisible(R.id.iv_un_read,true);
        }else {
            // Any non-zero status hides the marker. Both branches set visibility because recycled
            // rows keep whatever the previous item left.
            helper.setVisible(R.id.iv_un_read,false);
        }
    }
}
