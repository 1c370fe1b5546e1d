package app.message.bean;

import com.brarito.guigui.login.bean.UserInfo;

import org.json.JSONObject;

import app.util.JsonUtil;
import app.util.Logger;

import x10.d_2;
import x10.e_2;

import yy.l0_2;

/**
 * 商城商品信息
 */
final public class ShopGoodsMessage
{
    /**
     * Instance key fields are initialised before the constructor body runs, so the constructor can
     * read them.
     */
    @d_2 public final String commandIdKey  = "commandId";
    @d_2 public final String goodsIdKey  = "goodsId";
    @d_2 public final String goodsNameKey  = "goodsName";
    @d_2 public final String goodsNumKey  = "goodsNum";
    @d_2 public final String goodsPicKey  = "goodsPic";
    @d_2 public final String shopNameKey  = "shopName";
    @d_2 public final String userKey  = "user";

    /**
     * Every value is boxed or a reference, so each one stays null when its key is absent.
     */
    @e_2
    public Integer commandId;

    @e_2
    public Integer goodsId;

    @e_2
    public String goodsName;

    @e_2
    public Integer goodsNum;

    @e_2
    public String goodsPic;

    @e_2
    public String shopName;

    @e_2
    public UserInfo user;

    public final void setCommandId(@e_2 Integer commandId) {
        this.commandId = commandId;
    }

    @e_2
    public final Integer getCommandId() {
        return this.commandId;
    }

    public final void setGoodsId(@e_2 Integer goodsId) {
        this.goodsId = goodsId;
    }

    @e_2
    public final Integer getGoodsId() {
        return this.goodsId;
    }

    public final void setGoodsName(@e_2 String goodsName) {
        this.goodsName = goodsName;
    }

    @e_2
    public final String getGoodsName() {
        return this.goodsName;
    }

    public final void setGoodsNum(@e_2 Integer goodsNum) {
        this.goodsNum = goodsNum;
    }

    @e_2
    public final Integer getGoodsNum() {
        return this.goodsNum;
    }

    public final void setGoodsPic(@e_2 String goodsPic) {
        this.goodsPic = goodsPic;
    }

    @e_2
    public final String getGoodsPic() {
        return this.goodsPic;
    }

    public final void setShopName(@e_2 String shopName) {
        this.shopName = shopName;
    }

    @e_2
    public final String getShopName() {
        return this.shopName;
    }

    public final void setUser(@e_2 UserInfo user) {
        this.user = user;
    }

    @e_2
    public final UserInfo getUser() {
        return this.user;
    }

    public ShopGoodsMessage(@d_2 String jsonStr) {
        l0_2.p(jsonStr, "jsonStr");

        try
        {
            // Any exception here, including one from JsonUtil, is only logged. Fields set before
            // it keep their values.
            JSONObject jsonObject = new JSONObject( jsonStr );
            if( jsonObject.has(commandIdKey ))
            {
                // optInt returns 0 when the key is present but not numeric, so a bad commandId,
                // goodsId or goodsNum reads as 0, not null.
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

            if( jsonObject.has( userKey ))
            {
                // user is read as text, where a nested object gives its JSON text, and mapped to
                // UserInfo by JsonUtil, not field by field.
                this.user = JsonUtil.parseObject(jsonObject.optString( userKey ), UserInfo.class);
            }
        }
        catch( Exception e )
        {
            Logger.error("ChatRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
