/*
 * Builds a fixed list of ten menu entries, each pairing a label with an image resource and a view
 * identifier; every call creates a new ArrayList, so a caller may change its copy without
 * affecting later calls.
 */
package io.dcloud.H5CC2A371.bean;

import io.dcloud.H5CC2A371.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页菜单Bean类
 */

public class MenuBean {

    /**
     * Leaves menu null and both ints zero until the public fields are assigned.
     */
    public MenuBean(){}

    public MenuBean(String menu, int resID, int viewId){
        this.menu     = menu;
        this.resID    = resID;
        this.viewId   = viewId;
    }

    /**
     * Public so code that receives a viewId can recognise the final entry by comparing with this
     * constant.
     */
    public static final int SHIP_CODE = 1231;

    public String menu;
    public int resID;
    public int viewId;

    /**
     * 返回固定顺序的首页菜单列表，index 未使用；
     * 最后两项的 viewId 为自定义标识而非布局 ID
     */
    public static List<MenuBean> getMenuList(int index){
        List<MenuBean> list = new ArrayList<>();

        list.add(new MenuBean("一键报警", R.mipmap.jingbao, R.id.tv_jingbao));
        list.add(new MenuBean("开航前自查", R.mipmap.apply, R.id.tv_rp));
        list.add(new MenuBean("污染物上岸", R.mipmap.se, R.id.tv_se));
        list.add(new MenuBean( "船舶违章", R.mipmap.home_wz, R.id.tv_wz));
        list.add(new MenuBean( "船员适任证", R.mipmap.home_zs, R.id.tv_zs));
        list.add(new MenuBean( "过闸申报", R.mipmap.zicha, R.id.tv_apply));
        list.add(new MenuBean( "污染物接收确认", R.mipmap.mt, R.id.tv_mt));
        list.add(new MenuBean( "企业报送", R.mipmap.ic_baosong, R.id.tv_test));
        list.add(new MenuBean("培训", R.mipmap.ic_train, 1234));
        list.add(new MenuBean("船行码", R.mipmap.icon_ship_code, SHIP_CODE));

        return list;
    }
}
