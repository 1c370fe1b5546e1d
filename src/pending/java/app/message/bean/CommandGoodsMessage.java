package app.message.bean;

import org.json.JSONObject;

import app.util.Logger;

import x10.d_2;
import x10.e_2;

import yy.l0_2;

/**
 * 指令及商品类型信息
 */
final public class CommandGoodsMessage
{
    @d_2 public final String commandIdKey  = "commandId";
    @d_2 public final String goodsTypeKey  = "goodsType";

    /**
     * commandId is boxed and stays null when absent. goodsType is a primitive and falls back to 0,
     * so the two show a missing key differently.
     */
    @e_2 public Integer commandId;
    public int goodsType;

    public final void setCommandId(@e_2 Integer commandId) {
        this.commandId = commandId;
    }

    @e_2
    public final Integer getCommandId() {
        return this.commandId;
    }

    public final void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public final int getGoodsType() {
        return this.goodsType;
    }

    public CommandGoodsMessage(@d_2 String jsonStr )
    {
        l0_2.p(jsonStr, "jsonStr");

        try
        {
            // Parse errors are logged, not thrown.
            JSONObject jsonObject = new JSONObject( jsonStr );
            if( jsonObject.has(commandIdKey ))
            {
                this.commandId = jsonObject.optInt( commandIdKey );
            }

            if( jsonObject.has( goodsTypeKey ))
            {
                this.goodsType = jsonObject.optInt( goodsTypeKey );
            }
        }
        catch( Exception e )
        {
            Logger.error("ChatRongYun", "创建消息失败：" + e.getMessage());
        }
    }

}
