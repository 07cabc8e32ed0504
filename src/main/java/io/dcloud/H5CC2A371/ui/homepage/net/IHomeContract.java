/*
 * Contract between the home screen and HomePresenter: one fetch call and the two callbacks it ends
 * in.
 */
package io.dcloud.H5CC2A371.ui.homepage.net;

import io.dcloud.H5CC2A371.ui.homepage.bean.WaterBean;

public interface IHomeContract {
    interface IHomeView {
        void onSuccess(WaterBean yuanriPojo);

        void onFailed(String failed);
    }

    interface IHomePresenter {
        void getWater(String ship,String times);
    }

}
