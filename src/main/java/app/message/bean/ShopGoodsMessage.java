/*
 * Reads a shop goods notice from JSON into seven nullable fields: the command id, the goods id,
 * name, count and picture, the shop name and the user. Each field stays null when its key is
 * absent, so callers can tell a missing value from 0 or empty text. The user is mapped by JsonUtil
 * into UserInfo in one call. The key names are instance constants that the constructor reuses, and
 * the getters and setters only read and write the public fields.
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
 * 商城商品信息
 */
final public class ShopGoodsMessage
{
    /**
     * These are the keys the constructor looks up, and each fills the field with the same stem.
     */
    @NotNull public final String commandIdKey  = "commandId";
    @NotNull public final String goodsIdKey  = "goodsId";
    @NotNull public final String goodsNameKey  = "goodsName";
    @NotNull public final String goodsNumKey  = "goodsNum";
    @NotNull public final String goodsPicKey  = "goodsPic";
    @NotNull public final String shopNameKey  = "shopName";
    @NotNull public final String userKey  = "user";

    /**
     * Boxed, so it is null when the key is absent and 0 when the value is present but not numeric,
     * since optInt returns 0 then.
     */
    @Nullable
    public Integer commandId;

    @Nullable
    public Integer goodsId;

    @Nullable
    public String goodsName;

    /**
     * The count is taken as sent, with no range check.
     */
    @Nullable
    public Integer goodsNum;

    @Nullable
    public String goodsPic;

    @Nullable
    public String shopName;

    /**
     * Null when the key is absent; otherwise the object JsonUtil maps from the nested text.
     */
    @Nullable
    public UserInfo user;

    public final void setCommandId(@Nullable Integer commandId) {
        this.commandId = commandId;
    }

    @Nullable
    public final Integer getCommandId() {
        return this.commandId;
    }

    public final void setGoodsId(@Nullable Integer goodsId) {
        this.goodsId = goodsId;
    }

    @Nullable
    public final Integer getGoodsId() {
        return this.goodsId;
    }

    public final void setGoodsName(@Nullable String goodsName) {
        this.goodsName = goodsName;
    }

    @Nullable
    public final String getGoodsName() {
        return this.goodsName;
    }

    public final void setGoodsNum(@Nullable Integer goodsNum) {
        this.goodsNum = goodsNum;
    }

    @Nullable
    public final Integer getGoodsNum() {
        return this.goodsNum;
    }

    public final void setGoodsPic(@Nullable String goodsPic) {
        this.goodsPic = goodsPic;
    }

    @Nullable
    public final String getGoodsPic() {
        return this.goodsPic;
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

    public ShopGoodsMessage(@NotNull String jsonStr) {
        // The check runs before the try, so a null string reaches the caller instead of the log.
        Intrinsics.checkNotNullParameter(jsonStr, "jsonStr");

        try
        {
            JSONObject jsonObject = new JSONObject( jsonStr );
            if( jsonObject.has(commandIdKey ))
            {
                this.commandId = jsonObject.optInt( commandIdKey );
            }

            if( jsonObject.has( goodsIdKey ))
            {
                this.goodsId = jsonObject.optInt( goodsIdKey );
            }

            if( jsonObject.has( goodsNameKey ))
            {
                this.goodsName = jsonObject.optString( goodsNameKey );
            }

            if( jsonObject.has( goodsNumKey ))
            {
                this.goodsNum = jsonObject.optInt( goodsNumKey );
            }

            if( jsonObject.has( goodsPicKey ))
            {
                this.goodsPic = jsonObject.optString( goodsPicKey );
            }

            if( jsonObject.has( shopNameKey ))
            {
                this.shopName = jsonObject.optString( shopNameKey );
            }

            // The user is read last, so anything thrown while mapping it leaves the six fields
            // above already set.
            if( jsonObject.has( userKey ))
            {
                this.user = JsonUtil.parseObject(jsonObject.optString( userKey ), UserInfo.class);
            }
        }
        catch( Exception e )
        {
            // The catch takes Exception rather than only JSONException, so an error from the user
            // mapping is logged here too.
            Logger.error("ChatRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
