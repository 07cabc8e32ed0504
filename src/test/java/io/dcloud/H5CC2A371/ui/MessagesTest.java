/*
 * Robolectric tests of the messages tab and the message detail screen. Every list test opens the
 * tab through openMessages, which first dismisses the dialog that MainActivity shows at launch so
 * that clicks reach the tab bar. The tests cover paging (20 rows, then a failed page, then 25 rows
 * after the server is back), the logged-out empty view, how reading a row changes the unread dot
 * and badge, and the detail screen's two JavaScript bridges, including a clipboard copy.
 */
package io.dcloud.H5CC2A371.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.H5CC2A371.AppTest;
import io.dcloud.H5CC2A371.MainActivity;
import io.dcloud.H5CC2A371.R;
import io.dcloud.H5CC2A371.ui.login.LoginActivity;
import io.dcloud.H5CC2A371.ui.msg.WebActivity;
import io.dcloud.H5CC2A371.util.CustomActionWebView;

import java.lang.reflect.Method;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class MessagesTest extends AppTest {

    /**
     * Set by openMessages so that tests can reach views outside the list, such as the unread badge
     * and the mark-all-read button.
     */
    private MainActivity main;

    private RecyclerView openMessages() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A dialog appears after launch. The helper waits for it and dismisses it before clicking
        // the messages tab.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().dismiss();
        click(main.findViewById(R.id.tv_tab_msg));
        return main.findViewById(R.id.rv_navi_info);
    }

    @Test
    public void pagesLoadMoreAndStop() throws Exception {
        loginAs("13800000001", "123456");
        RecyclerView list = openMessages();
        // The first page holds 20 rows.
        waitUntil(() -> list.getAdapter().getItemCount() == 20);
        // With the server stopped, scrolling to the last row must fail to load the next page and
        // show the "网络异常" toast.
        server.stop();
        list.scrollToPosition(19);
        waitUntil(() -> toast() != null && toast().startsWith("网络异常"));

        // After the restart and a fresh login, the list is scrolled back to the top and then to
        // the end again, so that loading is triggered once more; the next page is expected to
        // bring the total to 25.
        startServer();
        loginAs("13800000001", "123456");
        list.scrollToPosition(0);
        // Waits until row 0 is laid out, so that the following scroll to 19 is a real move back to
        // the end of the list.
        waitUntil(() -> !list.hasPendingAdapterUpdates() && list.findViewHolderForAdapterPosition(0) != null);
        list.scrollToPosition(19);
        waitUntil(() -> list.getAdapter().getItemCount() == 25);
    }

    @Test
    public void loggedOutShowsEmptyViewWithLogin() {
        RecyclerView list = openMessages();
        // When logged out, the list shows an empty view whose login link opens LoginActivity.
        waitUntil(() -> list.findViewById(R.id.tv_empty_login) != null);
        click(list.findViewById(R.id.tv_empty_login));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void readingMarksRowsAndCountsUnread() {
        loginAs("13800000001", "123456");
        RecyclerView list = openMessages();
        waitUntil(() -> list.getAdapter().getItemCount() == 20 && list.getChildCount() > 0);
        // Position 1 is the second row; its detail intent must carry the id "m2", and it must
        // start with the unread dot visible.
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_un_read).getVisibility());
        click(row);
        Intent detail = nextStarted();
        assertEquals(WebActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("m2", detail.getStringExtra("id"));
        TextView badge = main.findViewById(R.id.tv_msg_num);
        // Reading one message is expected to set the tab badge to "24".
        waitUntil(() -> "24".equals(badge.getText().toString()));
        // The row is rebound so that it reflects its read state, and the test waits for the rebind
        // and any animation to finish before it checks that the dot is hidden.
        list.getAdapter().notifyItemChanged(1);
        waitUntil(() -> !list.hasPendingAdapterUpdates() && !list.isAnimating());
        assertTrue(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_un_read).getVisibility() != View.VISIBLE);

        // Mark-all-read must hide the badge entirely and clear the dot on row 0 as well.
        click(main.findViewById(R.id.tv_read));
        waitUntil(() -> badge.getVisibility() == View.GONE);
        waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null
                && list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_un_read).getVisibility() != View.VISIBLE);
    }

    @Test
    public void detailAnswersItsIdAndCopiesSelection() throws Exception {
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, new Intent().putExtra("id", "m3")).setup().get();
        CustomActionWebView web = activity.findViewById(R.id.web);
        // The page is fixed whatever the id is. The id reaches the page only through the "Android"
        // bridge, which is checked below.
        waitUntil(() -> "https://app.example/#/NewsDetail".equals(web.getUrl()));
        assertTrue(web.getSettings().getMixedContentMode() != WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // The bridge objects come back typed as Object, so their methods are found and called by
        // reflection; setAccessible allows the call when the bridge class is not public.
        Object js = shadowOf(web).getJavascriptInterface("Android");
        Method getId = js.getClass().getMethod("getId");
        getId.setAccessible(true);
        assertEquals("m3", getId.invoke(js));

        Object selection = shadowOf(web).getJavascriptInterface("JSInterface");
        Method callback = selection.getClass().getMethod("callback", String.class, String.class);
        callback.setAccessible(true);
        // Acts as the page's selection menu: it passes the selected text and the action label
        // "复制". The expected toast and clipboard contents follow.
        callback.invoke(selection, "长湖申线航道施工", "复制");
        waitUntil(() -> "复制成功,123".equals(toast()));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("长湖申线航道施工", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The back item in the title bar must finish the detail activity.
        click(activity.findViewById(R.id.tv_title_express));
        assertTrue(activity.isFinishing());
    }
}
