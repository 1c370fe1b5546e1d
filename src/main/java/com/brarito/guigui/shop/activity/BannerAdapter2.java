/*
 * Shows shop banner beans in the banner library's image holders. Each bind resolves the bean's
 * picture through UrlManager, loads it with a default banner placeholder, and makes a tap open the
 * bean's target URL as a deep link from the owning MallActivity.
 */
package com.brarito.guigui.shop.activity;

import android.view.View;
import android.widget.ImageView;

import app.image2.UrlManager;
import app.util.ImageUtil;
import app.util.RouteHelper;
import app.util.ViewClicks;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.ShopBannerItemBean;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public final class BannerAdapter2 extends BannerImageAdapter<ShopBannerItemBean> {
    public final MallActivity activity;
    public BannerAdapter2(List<? extends ShopBannerItemBean> datas, MallActivity activity) {
        // The wildcard list is cast unchecked so that it fits the base adapter's type parameter.
        super((List<ShopBannerItemBean>) datas);
        this.activity = activity;
    }
    public static final void onBannerClick(MallActivity activity, ShopBannerItemBean banner, View v) {
        // A null banner gives a null link, which is still passed to the route helper.
        String link = banner != null ? banner.targetUrl : null;
        RouteHelper.handleDeepLink(activity, link);
    }
    @Override
    public void onBindView(BannerImageHolder holder, ShopBannerItemBean data, int position, int size) {
        String url = data != null ? data.pic : null;
        String imageUrl = UrlManager.getImageUrl(url);
        ImageUtil.loadUrl(holder != null ? holder.imageView : null, imageUrl, R.mipmap.ic_default_banner);
        if (holder != null) {
            ImageView iv = holder.imageView;
            if (iv != null) {
                // The listener captures this bind's bean, so a reused holder is rebound to its new
                // item on every bind.
                ViewClicks.clicks(iv, view -> onBannerClick(activity, data, view));
            }
        }
    }
}
