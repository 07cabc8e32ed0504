/*
 * Checks the three outcomes a HomePresenter water query can reach: a found station, a city the
 * server has no data for, and a stopped server. Both view callbacks append to one list. Each
 * waitUntil lets one asynchronous answer arrive before the next call, so list positions match call
 * order.
 */
package io.dcloud.H5CC2A371.net;

import static org.junit.Assert.assertEquals;

import io.dcloud.H5CC2A371.AppTest;
import io.dcloud.H5CC2A371.ui.homepage.bean.WaterBean;
import io.dcloud.H5CC2A371.ui.homepage.net.HomePresenter;
import io.dcloud.H5CC2A371.ui.homepage.net.IHomeContract;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * BaseObserver's three ways, through a presenter: code 200, another code, no server.
 */
public class NetTest extends AppTest {

    @Test
    public void successCodeErrorAndNetworkFailure() throws Exception {
        List<String> seen = new ArrayList<>();
        HomePresenter presenter = new HomePresenter(new IHomeContract.IHomeView() {
            @Override
            public void onSuccess(WaterBean water) {
                // Success is recorded as station name and depth joined by one space, the form the
                // first assertion expects.
                seen.add(water.getName() + " " + water.getDepth());
            }

            @Override
            public void onFailed(String failed) {
                seen.add(failed);
            }
        });
        presenter.getWater("浙江省", "杭州市");
        waitUntil(() -> seen.size() == 1);
        presenter.getWater("浙江省", "宁波市");
        waitUntil(() -> seen.size() == 2);
        // Stopping the server makes the third query fail at the network level instead of getting a
        // server message.
        server.stop();
        presenter.getWater("浙江省", "杭州市");
        waitUntil(() -> seen.size() == 3);
        assertEquals("三堡水文站 4.10", seen.get(0));
        assertEquals("暂无宁波市的水位信息", seen.get(1));
        assertEquals("网络异常", seen.get(2));
    }
}
