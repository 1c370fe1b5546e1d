package com.brarito.guigui.userCenter.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.LevelRewardItemBean;
import com.brarito.guigui.shop.activity.ShopRun;
import com.brarito.guigui.userCenter.activity.BlackGoldClubActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.storage.DatabaseManager;
import backend.BackendServer;
import backend.ShopApi;
import testsupport.AppRun;

/** Job 94: a black-gold privilege changes digits of the user's ID number, as many as it allows. */
@RunWith(RobolectricTestRunner.class)
public class ChangeIdNumberTest {

    private static final String MOBILE = "13800000094";

    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void changingOneDigitUsesOneChange() {
        int userId = ShopRun.userId(server, MOBILE);
        server.shop.grantPrivilege(userId, ShopApi.PRIVILEGE_ID_UPDATE, 2);
        AppRun.logIn(server, MOBILE);
        // The resource tables downloaded earlier: black-gold levels, their rewards and a Me-page banner to the club.
        ShopRun.meBanner("local://blackGold");
        ShopRun.blackGoldLevels();
        LevelRewardItemBean reward = new LevelRewardItemBean(1, 8, 3, 4, "", "Change ID", "", "", "",
                ShopApi.PRIVILEGE_ID_UPDATE);
        DatabaseManager.getInstance().getDaoSession().getLevelRewardItemBeanDao().insertOrReplace(reward);
        Activity me = ShopRun.logInToMe(server, MOBILE);
        BlackGoldClubActivity club = ShopRun.openMeBanner(me, BlackGoldClubActivity.class);

        View root = club.getWindow().getDecorView();
        View title = ShopRun.waitForText(root, "Change ID");
        assertNotNull("the privilege is listed\n" + ShopRun.dump(root), title);
        ((View) title.getParent()).findViewById(R.id.ivBtn).performClick();
        android.app.Dialog sheet = ShopRun.nextDialog(null);
        assertNotNull("the number sheet", sheet);
        View dialogRoot = sheet.getWindow().getDecorView();

        // The number is the user id, 100094... : the last digit is changed to 8.
        String number = server.accounts.user(MOBILE).surfing;
        RecyclerView digits = dialogRoot.findViewById(R.id.rv_numbers);
        AppRun.run(300);
        digits.getChildAt(number.length() - 1).performClick();
        AppRun.run(400);
        String key = number.endsWith("8") ? "7" : "8";
        ShopRun.clickCell(ShopRun.waitForText(dialogRoot.findViewById(R.id.rv_keyboard), key));
        AppRun.run(200);
        dialogRoot.findViewById(R.id.ivOk).performClick();
        android.app.Dialog confirmDialog = ShopRun.nextDialog(sheet);
        assertNotNull("the confirmation", confirmDialog);
        View confirm = confirmDialog.getWindow().getDecorView();
        confirm.findViewById(R.id.ivOk).performClick();

        String wanted = number.substring(0, number.length() - 1) + key;
        AppRun.waitFor(() -> wanted.equals(server.accounts.user(MOBILE).surfing), 5_000);
        assertEquals("the new number", wanted, server.accounts.user(MOBILE).surfing);
        assertEquals("one change left", 1, server.shop.privilege(userId, ShopApi.PRIVILEGE_ID_UPDATE));
        AppRun.run(300);
        assertEquals(club.getString(R.string.text_modified_successfully), ShopRun.latestToast());
    }
}
