/*
 * Drives MainActivity through its bottom tabs in Robolectric. It waits for the home fragment to
 * attach, then clicks the message and mine tabs and checks that each shown fragment hides the one
 * before. Finally it posts a notice count on the default EventBus and checks the message badge.
 * The home fragment is found by a fixed tag string, and the others by their simple class name.
 */
package io.dcloud.H5CC2A371;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import io.dcloud.H5CC2A371.bean.EventNoticeNumBean;
import io.dcloud.H5CC2A371.ui.homepage.HomeFragment;
import io.dcloud.H5CC2A371.ui.mine.MineFragment;
import io.dcloud.H5CC2A371.ui.msg.NavigationInfoFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MainActivityTest extends AppTest {

    @Test
    public void startsOnHomeAndSwitchesTabs() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The home fragment tag is waited for before any assertion reads it.
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("HomepageFragment") != null);
        assertEquals("首页", ((TextView) activity.findViewById(R.id.tv_tab_home)).getText().toString());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("HomepageFragment") instanceof HomeFragment);

        click(activity.findViewById(R.id.tv_tab_msg));
        NavigationInfoFragment msg = (NavigationInfoFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(NavigationInfoFragment.class.getSimpleName());
        assertTrue(msg.isVisible());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("HomepageFragment").isHidden());

        click(activity.findViewById(R.id.tv_tab_mine));
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(MineFragment.class.getSimpleName()).isVisible());
        assertTrue(msg.isHidden());

        // A count of 3 must make the badge visible and show the number as its text.
        EventNoticeNumBean num = new EventNoticeNumBean();
        num.setNum(3);
        EventBus.getDefault().post(num);
        TextView badge = activity.findViewById(R.id.tv_msg_num);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("3", badge.getText().toString());
        controller.destroy();
    }
}
