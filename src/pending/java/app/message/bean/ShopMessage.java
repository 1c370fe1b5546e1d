package app.message.bean;

import com.brarito.guigui.login.bean.UserInfo;

import org.json.JSONObject;

import app.util.JsonUtil;
import app.util.Logger;

import x10.d_2;
import x10.e_2;

import yy.l0_2;

/**
 * 商城通知
 */
final public class ShopMessage
{
    /**
     * Instance key fields are initialised before the constructor body runs.
     */
    @d_2 public final String commandIdKey  = "commandId";
    @d_2 public final String shopNameKey  = "shopName";
    @d_2 public final String userKey       = "user";

    /**
     * Each field stays null when its key is absent.
     */
    @e_2 public Integer commandId;
    @e_2 public String shopName;
    @e_2 public UserInfo user;

    public final void setCommandId(@e_2 Integer commandId) {
        this.commandId = commandId;
    }

    @e_2
    public final Integer getCommandId() {
        return this.commandId;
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

    public ShopMessage(@d_2 String jsonStr) {
        l0_2.p(jsonStr, "jsonStr");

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

            if( jsonObject.has( userKey ))
            {
                // Any failure in JsonUtil is caught below and only logged. Fields set before it
                // are kept.
                this.user = JsonUtil.parseObject(jsonObject.optString( userKey ), UserInfo.class);
            }
        }
        catch( Exception e )
        {
            Logger.error( "ChatRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
