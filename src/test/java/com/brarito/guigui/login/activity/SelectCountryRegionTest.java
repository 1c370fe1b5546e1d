/*
 * Builds SelectCountryRegionActivity from its own createIntent and checks it end to end. The list
 * loads with the status view hidden, and the first row shows 中国 at +86. A touch on the index bar
 * scrolls the list to a group. Tapping the second row finishes the screen with
 * RESULT_COUNTRY_SELECTED and the chosen bean under EXTRA_COUNTRY_DATA. No server is used, so the
 * class has no Before or After methods.
 */
package com.brarito.guigui.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.login.bean.SelectCountryRegionBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import testsupport.AppRun;

/**
 * Choosing a country/region code. Nothing in the app starts the screen (it reads no extras), so the test runs
 * from its own screen: the list loads, an index letter jumps to its group, and tapping a row hands that country back to the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectCountryRegionTest {

    @Test
    public void tappedCountryIsReturnedToTheCaller() {
        SelectCountryRegionActivity screen = Robolectric.buildActivity(SelectCountryRegionActivity.class,
                SelectCountryRegionActivity.createIntent(org.robolectric.RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // The adapter may not be filled when setup returns, so the test waits for a non-empty list
        // instead of checking at once.
        assertTrue("the country list loads",
                AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 5_000));
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.status_view).getVisibility());

        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertNotNull("rows are shown", first);
        assertEquals("中国", ((TextView) first.itemView.findViewById(R.id.tv_country_name)).getText().toString());
        assertEquals("+86", ((TextView) first.itemView.findViewById(R.id.tv_country_code)).getText().toString());

        View indexBar = screen.findViewById(R.id.index_bar);
        // The bar's height is split into 28 equal letter slots.
        float letterHeight = indexBar.getHeight() / 28f;
        // A y of 13.5 slot heights lands in the middle of slot 13, counting from 0, which the
        // assertion below expects to be the letter M.
        MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, indexBar.getWidth() / 2f,
                letterHeight * 13.5f, 0);
        // Only ACTION_DOWN is sent; the jump must happen on the down event alone, with no move or
        // up event following.
        indexBar.dispatchTouchEvent(touch);
        AppRun.run(200);
        // Position 18 is where the M group starts in the loaded list.
        assertEquals("the index letter M jumps to the first M entry", 18,
                ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        // Scrolls back so row 1 has a view holder again; findViewHolderForAdapterPosition returns
        // null for rows that are not laid out.
        list.scrollToPosition(0);
        AppRun.run(200);

        RecyclerView.ViewHolder second = list.findViewHolderForAdapterPosition(1);
        second.itemView.performClick();

        ShadowActivity shadow = shadowOf(screen);
        assertTrue("the screen closes", screen.isFinishing());
        assertEquals(SelectCountryRegionActivity.RESULT_COUNTRY_SELECTED, shadow.getResultCode());
        Intent result = shadow.getResultIntent();
        SelectCountryRegionBean chosen = result.getParcelableExtra(SelectCountryRegionActivity.EXTRA_COUNTRY_DATA);
        // Row 1 is Hong Kong, so the returned bean carries +852 and its English name.
        assertEquals("+852", chosen.getCode());
        assertEquals("Hong Kong, China", chosen.getEn());
    }
}
