/*
 * Gives a mall item to a friend. The preview's send action opens the friend picker, which the
 * backend's stubbed friend list fills with one friend. The test follows the picker's search to
 * that friend's row and confirms in the give dialog. Afterwards the friend must own the item, the
 * giver must not, the giver's balance must drop, a success toast must show and the search screen
 * must finish. friendList builds the single-friend response used by the stub.
 */
package com.brarito.guigui.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.friend.activity.RelationWallActivity;
import com.brarito.guigui.friend.activity.SearchFriendActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer;
import backend.ShopApi;
import testsupport.AppRun;

/** Goods from the mall given to a friend, found through the friend picker's search. */
@RunWith(RobolectricTestRunner.class)
public class GiveGoodsTest {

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
    public void givingPaysAndPutsTheGoodsInTheFriendsBackpack() {
        int userId = ShopRun.userId(server, "13800000086");
        int friendId = ShopRun.userId(server, "13800000186");
        // 1000 green diamonds; after giving, 900 remain, so the item costs 100.
        server.shop.setBalance(userId, ShopApi.GREEN_DIAMONDS, 1000);
        // The friend list belongs to the friends area (friend_all_list); this run serves the one friend itself.
        server.on("friend_all_list", request -> friendList(friendId, "Friend186"));
        Activity me = ShopRun.logInToMe(server, "13800000086");

        // The mall opens from the Me screen's dress-mall entry.
        MallActivity mall = ShopRun.open(me, R.id.ll_dress_mall, MallActivity.class);
        ShopRun.clickCell(ShopRun.waitForText(mall.getWindow().getDecorView(), "Star Crown"));
        Dialog preview = ShopRun.nextDialog(null);
        assertNotNull("preview dialog", preview);
        // The preview's send button starts giving, which opens the friend picker.
        preview.findViewById(R.id.tv_send).performClick();

        RelationWallActivity wall = ShopRun.build(RelationWallActivity.class);
        View friend = ShopRun.waitForText(wall.getWindow().getDecorView(), "Friend186");
        assertNotNull("the friend is listed\n" + ShopRun.dump(wall.getWindow().getDecorView()), friend);
        // The row must be one row high, with the 48dp picture beside the name.
        assertTrue("the friend's row: a row's height, the picture (48dp) beside the name",
                AppRun.avatarRow(friend, R.id.iv_pic));
        // The picker's search finds the friend by name (every account is searched), and the found row gives.
        server.accounts.user("13800000186").nickName = "Friend186";
        // The search entry is found by id and by having a click listener, so a view that shares
        // the id but takes no clicks is skipped.
        AppRun.find(wall.getWindow().getDecorView(), View.class, false,
                v -> v.getId() == R.id.ll_search_friend && v.hasOnClickListeners()).performClick();
        SearchFriendActivity search = ShopRun.build(SearchFriendActivity.class);
        search.binding.etSearchContent.setText("Friend");
        search.binding.tvSearch.performClick();
        friend = ShopRun.waitForText(search.binding.recyclerView, "Friend186");
        assertNotNull("the search finds the friend", friend);
        ShopRun.clickCell(friend);
        // The give dialog follows the click on the found row.
        Dialog give = ShopRun.nextDialog(preview);
        assertNotNull("give dialog", give);
        give.findViewById(R.id.tv_send).performClick();

        AppRun.waitFor(() -> server.shop.owned(friendId, 3001) != null, 5_000);
        assertNotNull("the friend owns the headgear", server.shop.owned(friendId, 3001));
        assertNull("the giver does not", server.shop.owned(userId, 3001));
        assertEquals(900, server.shop.balance(userId, ShopApi.GREEN_DIAMONDS));
        AppRun.waitFor(() -> wall.getString(R.string.give_success).equals(ShopRun.latestToast()), 5_000);
        assertEquals(wall.getString(R.string.give_success), ShopRun.latestToast());
        // The search screen must close once the gift succeeds.
        assertTrue("the search closes", search.isFinishing());
    }

    /**
     * Builds the body served for friend_all_list: one friend entry, with state 1 and a createTime
     * of 1, wrapping a user map with id, nickname and picture, plus a current timestamp.
     * LinkedHashMap keeps the keys in insertion order.
     */
    private static Map<String, Object> friendList(int friendId, String nickName) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("userId", friendId);
        user.put("nickName", nickName);
        user.put("headPic", "friend186.png");
        Map<String, Object> friend = new LinkedHashMap<>();
        friend.put("userId", friendId);
        friend.put("user", user);
        friend.put("friendState", 1);
        friend.put("createTime", 1L);
        Map<String, Object> list = new LinkedHashMap<>();
        list.put("time", System.currentTimeMillis());
        list.put("friendList", List.of(friend));
        return list;
    }
}
