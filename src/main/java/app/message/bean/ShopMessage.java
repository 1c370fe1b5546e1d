/*
 * Reads a shop notice from JSON: a boxed command id, a shop name and a user that JsonUtil maps
 * into UserInfo. Each field stays null when its key is absent. The key constants feed the
 * constructor, and the accessors only read and write the public fields.
 */
package app.message.bean;

import com.brarito.guigui.login.bean.UserInfo;

import org.json.JSONObject;

import app.util.JsonUtil;
import app.util.Logger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * 商城通知
 */
final public class ShopMessage
{
    @NotNull public final String commandIdKey  = "commandId";
    @NotNull public final String shopNameKey  = "shopName";
    @NotNull public final String userKey       = "user";

    /**
     * Boxed, so a missing key stays null instead of reading as 0.
     */
    @Nullable public Integer commandId;
    @Nullable public String shopName;
    @Nullable public UserInfo user;

    public final void setCommandId(@Nullable Integer commandId) {
        this.commandId = commandId;
    }

    @Nullable
    public final Integer getCommandId() {
        return this.commandId;
    }

    public final void setShopName(@Nullable String shopName) {
        this.shopName = shopName;
    }

    @Nullable
    public final String getShopName() {
        return this.shopName;
    }

    public final void setUser(@Nullable UserInfo user) {
        this.user = user;
    }

    @Nullable
    public final UserInfo getUser() {
        return this.user;
    }

    public ShopMessage(@NotNull String jsonStr) {
        // The check runs before the try, so a null string reaches the caller instead of being
        // logged.
        Intrinsics.checkNotNullParameter(jsonStr, "jsonStr");

        try
        {
            JSONObject jsonObject = new JSONObject( jsonStr );
            if( jsonObject.has(commandIdKey ))
            {
                this.commandId = jsonObject.optInt( commandIdKey );
            }

            if( jsonObject.has( shopNameKey ))
            {
                this.shopName = jsonObject.optString( shopNameKey );
            }

            // The user is read last, so if mapping it throws, commandId and shopName are already
            // set when the catch logs the error.
            if( jsonObject.has( userKey ))
            {
                this.user = JsonUtil.parseObject(jsonObject.optString( userKey ), UserInfo.class);
            }
        }
        catch( Exception e )
        {
            Logger.error( "ChatRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
