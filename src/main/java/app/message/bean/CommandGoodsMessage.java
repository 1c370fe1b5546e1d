/*
 * Reads a command id and a goods type from JSON. commandId is boxed and stays null when absent.
 * goodsType is a primitive that stays 0, so a missing key cannot be told apart from a real 0. A
 * parse failure is logged rather than thrown.
 */
package app.message.bean;

import org.json.JSONObject;

import app.util.Logger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * 指令及商品类型信息
 */
final public class CommandGoodsMessage
{
    @NotNull public final String commandIdKey  = "commandId";
    @NotNull public final String goodsTypeKey  = "goodsType";

    @Nullable public Integer commandId;
    /**
     * This field is a primitive, unlike commandId, so a missing key and an explicit 0 look the
     * same.
     */
    public int goodsType;

    public final void setCommandId(@Nullable Integer commandId) {
        this.commandId = commandId;
    }

    @Nullable
    public final Integer getCommandId() {
        return this.commandId;
    }

    public final void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public final int getGoodsType() {
        return this.goodsType;
    }

    public CommandGoodsMessage(@NotNull String jsonStr )
    {
        // The check runs before the try, so a null string reaches the caller instead of the log.
        Intrinsics.checkNotNullParameter(jsonStr, "jsonStr");

        try
        {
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
