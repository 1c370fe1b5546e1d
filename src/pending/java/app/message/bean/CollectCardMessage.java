package app.message.bean;

import org.json.JSONObject;

import app.util.Logger;

import x10.d_2;
import x10.e_2;

import yy.l0_2;

/**
 * 收集卡信息
 */
final public class CollectCardMessage
{
    /**
     * These keys are instance fields, not static. They are initialised before the constructor body
     * runs, and that is what lets the constructor use them.
     */
    @d_2 public final String collectCardGoodsIdKey   = "collectCardGoodsId";
    @d_2 public final String collectCardGoodsNameKey = "collectCardGoodsName";
    @d_2 public final String nickNameKey             = "nickName";
    @d_2 public final String userIdKey               = "userId";

    /**
     * The fields are boxed, so a key that is absent stays null. optInt still gives 0 when the key
     * is present but not numeric.
     */
    @e_2
    public Integer collectCardGoodsId;

    @e_2
    public String collectCardGoodsName;

    @e_2
    public String nickName;

    @e_2
    public Integer userId;

    public final void setCollectCardGoodsId(@e_2 Integer collectCardGoodsId) {
        this.collectCardGoodsId = collectCardGoodsId;
    }

    @e_2
    public final Integer getCollectCardGoodsId() {
        return collectCardGoodsId;
    }

    public final void setCollectCardGoodsName(@e_2 String collectCardGoodsName) {
        this.collectCardGoodsName = collectCardGoodsName;
    }

    @e_2
    public final String getCollectCardGoodsName() {
        return this.collectCardGoodsName;
    }

    public final void setNickName(@e_2 String nickName) {
        this.nickName = nickName;
    }

    @e_2
    public final String getNickName() {
        return this.nickName;
    }

    public final void setUserId(@e_2 Integer userId) {
        this.userId = userId;
    }

    @e_2
    public final Integer getUserId() {
        return this.userId;
    }

    public CollectCardMessage(@d_2 String jsonStr )
    {
        l0_2.p(jsonStr, "jsonStr");
        try
        {
            // Any exception is logged. Fields set before it keep their values, and the rest stay
            // null.
            JSONObject jsonObject = new JSONObject( jsonStr );
            if( jsonObject.has(collectCardGoodsIdKey ))
            {
                this.collectCardGoodsId = jsonObject.optInt( collectCardGoodsIdKey );
            }

            if( jsonObject.has( collectCardGoodsNameKey ))
            {
                this.collectCardGoodsName = jsonObject.optString( collectCardGoodsNameKey );
            }

            if( jsonObject.has( nickNameKey ))
            {
                this.nickName = jsonObject.optString( nickNameKey );
            }

            if( jsonObject.has( userIdKey ))
            {
                this.userId = jsonObject.optInt( userIdKey );
            }
        }
        catch( Exception e )
        {
            Logger.error("ChatRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
