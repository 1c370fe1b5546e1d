package app.navigation;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.brarito.guigui.R;
import com.brarito.guigui.main.activity.HomeActivity;
import com.brarito.guigui.shop.activity.MallActivity;
import com.brarito.guigui.lantaren.activity.RoomLuckDrawPannelActivity;
import com.hjq.toast.Toaster;

import luckdraw.LuckDrawTracker;

import kotlin.text.StringsKt;

import app.util.RouteHelper;
import app.util.SafeTypeParser;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkNavigator {
    @NotNull
    public static final DeepLinkNavigator INSTANCE = new DeepLinkNavigator();

    @NotNull
    public static final String DATING_SCHEME = "dating://";

    @NotNull
    public static final String SHOP_SCHEME = "shop://";

    @NotNull
    public static final String LUCK_SCHEME = "luck://";

    /**
     * This is only a prefix test, so any target that starts with these four letters, https
     * included, goes to the web view.
     */
    @NotNull
    public static final String HTTP_PREFIX = "http";


    public final void navigate(@NotNull Context context, @NotNull String target, boolean isAchievement) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(target, "targetUrl");
        // Null is rejected by the Intrinsics checks above, which throw; an empty string returns
        // with no toast.
        if (TextUtils.isEmpty(target)) {
            return;
        }

        if (StringsKt.startsWith(target, HTTP_PREFIX, false)) {
            RouteHelper.openWebView(context, target);
            return;
        } else if (StringsKt.startsWith(target, DATING_SCHEME, false)) {
            context.startActivity(new Intent(context, HomeActivity.class)
                    .putExtra("IS_ACHIEVEMENT", isAchievement)
                    .putExtra("TAB_POSITION", 1));
            return;
        } else if (StringsKt.startsWith(target, SHOP_SCHEME, false)) {
            // Shop codes 1 to 4 open the mall at types 0 to 3, and any other number shows the
            // update message. A non-numeric or empty code also shows the update message.
            switch (SafeTypeParser.INSTANCE.toInt(StringsKt.replace(target, SHOP_SCHEME, "", false))) {
                case 1:
                    // 対応タイプ: 0
                    MallActivity.Companion.start(context, 0);
                    return;
                case 2:
                    // 対応タイプ: 1
                    MallActivity.Companion.start(context, 1);
                    return;
                case 3:
                    // 対応タイプ: 2
                    MallActivity.Companion.start(context, 2);
                    return;
                case 4:
                    // 対応タイプ: 3
                    MallActivity.Companion.start(context, 3);
                    return;
                default:
                    Toaster.show(R.string.func_no_support_please_update);
                    return;
            }
        } else if (StringsKt.startsWith(target, LUCK_SCHEME, false)) {
            RoomLuckDrawPannelActivity.launchFromContext(context, LuckDrawTracker.Source.BANNER);
            return;
        } else {
            Toaster.show(R.string.func_no_support_please_update);
            return;
        }

    }
}
