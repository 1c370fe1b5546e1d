package com.brarito.guigui.userCenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.MaskFilterSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.main.activity.HomeActivity;
import com.brarito.guigui.shop.activity.ShopRun;
import com.brarito.guigui.userCenter.dialog.ConfirmVipAgreementDialog;
import com.brarito.guigui.wxapi.WXPayEntryActivity;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import app.util.TimeUtils;
import backend.BackendServer;
import backend.ProfileApi;
import backend.ShopApi;
import testsupport.AppRun;
import testsupport.Drawn;

/**
 * Buying VIP (Home's Me tab; the page's title reads on its dark top) opens Alipay with the chosen plan, then WeChat Pay with a WeChat plan; both answer
 * unpaid, so each order ends cancelled and gives no membership. A third order, paid (the test's own provider answer),
 * opens the membership: the app says so, the page reads its expiry and a points figure on each of its seven level cards,
 * and the visitors page shows who visited.
 */
@RunWith(RobolectricTestRunner.class)
public class VipPurchaseTest {

    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start();
    }

    @After
    public void stopBackend() {
        PayTask.setTestResultStatus(PayTask.STATUS_USER_CANCEL);
        server.stop();
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void unpaidVipOrdersGiveNoMembershipAndAPaidOneOpensIt() {
        int userId = ShopRun.userId(server, "13800000092");
        // Before the start, another user visited this user's profile.
        int visitorId = ProfileRun.logIn(server, "13800000192").userId;
        ProfileRun.profileOf(userId, NewUserDetailActivity.TAB_PROFILE).finish();
        AppRun.waitFor(() -> server.profile.visitsOf(userId, ProfileApi.VISIT_HOME_PAGE).size() == 1, 10_000);
        ShopRun.installAlipay();
        ShopRun.installWeChat();
        HomeActivity home = ProfileRun.meFromHome(server, "13800000092");

        MembershipCenterActivity vip = ShopRun.open(home, R.id.ll_membership, MembershipCenterActivity.class);
        AppRun.waitFor(() -> server.calls().contains("product_list"), 5_000);
        BaseToolBar bar = vip.findViewById(R.id.toolbar);
        assertEquals(vip.getString(R.string.label_membership), bar.binding.toolBarTitle.getText().toString());
        assertTrue("and back", bar.binding.toolBarBack.isShown());
        AppRun.run(500);
        Drawn.assertReadable(bar.binding.toolBarTitle);
        vip.findViewById(R.id.tv_submit).performClick();
        // The agreement not ticked yet, it is asked for; agreeing ticks it and places the order.
        View agreement = AppRun.find(AppRun.latestShowing(ConfirmVipAgreementDialog.class).getWindow().getDecorView(),
                ConfirmVipAgreementDialog.class, false, shown -> true);
        assertNotNull("the agreement's title", AppRun.findText(agreement, "Membership agreements", true));
        agreement.findViewById(R.id.tvAffirm).performClick();

        AppRun.waitFor(() -> !server.shop.vipOrders(userId).isEmpty()
                && server.shop.vipOrders(userId).get(0).clientResultCode != null, 10_000);
        List<ShopApi.VipOrder> orders = server.shop.vipOrders(userId);
        assertEquals("one order", 1, orders.size());
        assertEquals("an Alipay plan", 3, orders.get(0).product.platformType);
        assertEquals("Alipay's answer is reported", "6001", orders.get(0).clientResultCode);
        assertFalse(orders.get(0).paid);
        AppRun.waitFor(() -> vip.getString(R.string.text_recharge_cancel).equals(ShopRun.latestToast()), 5_000);
        assertEquals(vip.getString(R.string.text_recharge_cancel), ShopRun.latestToast());

        // A WeChat plan: WeChat Pay opens with the order's pay parameters and answers unpaid through the app's pay entry.
        ShopRun.drainStarted();
        View weChatPay = vip.findViewById(R.id.v_wx_pay);
        int[] at = new int[2];
        weChatPay.getLocationInWindow(at);
        assertTrue("the WeChat Pay choice is on the screen: " + weChatPay.getHeight() + " high at " + at[1],
                weChatPay.getHeight() > 0 && at[1] + weChatPay.getHeight() <= vip.getWindow().getDecorView().getHeight());
        assertNotNull("and says so", AppRun.findText(weChatPay, vip.getString(R.string.text_wechat_pay), true));
        weChatPay.performClick();
        AppRun.run(1_000); // the submit button takes one tap a second
        vip.findViewById(R.id.tv_submit).performClick();
        ShopRun.build(WXPayEntryActivity.class);
        AppRun.waitFor(() -> server.shop.vipOrders(userId).size() == 2
                && server.shop.vipOrders(userId).get(1).clientResultCode != null, 10_000);
        ShopApi.VipOrder weChat = server.shop.vipOrders(userId).get(1);
        assertEquals("a WeChat plan", 2, weChat.product.platformType);
        assertNotNull("WeChat's answer is reported", weChat.clientResultCode);
        assertFalse(weChat.paid);
        assertFalse(server.shop.isVip(userId));
        assertEquals(vip.getString(R.string.text_recharge_cancel), ShopRun.latestToast());

        // Paid: Alipay answers paid and the provider's notice reaches the server; the app says the membership opened.
        PayTask.setTestResultStatus("9000");
        vip.findViewById(R.id.v_alipay).performClick();
        AppRun.run(1_000);
        vip.findViewById(R.id.tv_submit).performClick();
        AppRun.waitFor(() -> server.shop.vipOrders(userId).size() == 3
                && server.shop.vipOrders(userId).get(2).clientResultCode != null, 10_000);
        server.shop.confirmVipPayment(server.shop.vipOrders(userId).get(2).orderNo);
        String opened = vip.getString(R.string.text_membership_open_success);
        assertTrue("the membership opened is told", AppRun.waitFor(() -> opened.equals(ShopRun.latestToast()), 10_000));
        String expiry = String.format(vip.getString(R.string.text_membership_expire),
                TimeUtils.formatDate(server.shop.vipUntil(userId)));
        assertTrue("the page reads the expiry " + expiry, AppRun.waitFor(
                () -> AppRun.findText(vip.getWindow().getDecorView(), expiry, true) != null, 10_000));
        // Each of the seven level cards reads a points figure: mine (level 1) the points I have, the others the points
        // they need.
        Banner banner = vip.findViewById(R.id.banner_view);
        RecyclerView cards = (RecyclerView) banner.getViewPager2().getChildAt(0);
        String have = String.format(vip.getString(R.string.text_membership_number), "\\d+");
        String needs = String.format(vip.getString(R.string.text_membership_no_arrive), "\\d+");
        for (int level = 1; level <= 7; level++) {
            banner.setCurrentItem(level, false); // the banner's pages 1 to 7, between its two loop pages
            int page = level;
            assertTrue("the level " + level + " card reads a points figure", AppRun.waitFor(() -> {
                View card = cards.getLayoutManager().findViewByPosition(page);
                return card != null && AppRun.find(card, TextView.class, true, text -> text.getText().toString()
                        .matches(page == 1 ? have : needs)) != null;
            }, 5_000));
        }
        vip.finish();

        // The visitors page shows the visitor plainly, with the add-friend button members get.
        home.findViewById(R.id.rl_user_info).performClick();
        NewUserDetailActivity page = ProfileRun.open(NewUserDetailActivity.class,
                ProfileRun.started(NewUserDetailActivity.class));
        AppRun.waitFor(() -> "1".contentEquals(page.binding.includeUserInfo.tvVisitorNum.getText()), 10_000);
        page.binding.includeUserInfo.llVisitor.performClick();
        VisitorActivity visitors = ProfileRun.open(VisitorActivity.class, ProfileRun.started(VisitorActivity.class));
        String visitorName = server.profile.profile(visitorId).nickName;
        assertTrue("the visitor is listed", AppRun.waitFor(
                () -> AppRun.findText(visitors.getWindow().getDecorView(), visitorName, false) != null, 10_000));
        TextView name = AppRun.findText(visitors.getWindow().getDecorView(), visitorName, false);
        CharSequence shown = name.getText();
        assertEquals("the name is not blurred", 0, shown instanceof Spanned
                ? ((Spanned) shown).getSpans(0, shown.length(), MaskFilterSpan.class).length : 0);
        View row = name;
        while (row.findViewById(R.id.tv_apply) == null) {
            row = (View) row.getParent();
        }
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_apply).getVisibility());
    }
}
