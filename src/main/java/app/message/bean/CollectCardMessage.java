/*
 * Reads a collect-card notice from JSON into four nullable fields. Each field stays null when its
 * key is absent, so callers can tell a missing value from 0 or an empty string. The key names are
 * instance constants that the constructor reuses, and the getters and setters only read and write
 * the same public fields. A parse failure is logged and leaves the fields null.
 */
package app.message.bean;

import org.json.JSONObject;

import app.util.Logger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * 收集卡信息
 */
final public class CollectCardMessage
{
    /**
     * These are the keys the constructor looks up, and renaming one changes which JSON key fills
     * the matching field.
     */
    @NotNull public final String collectCardGoodsIdKey   = "collectCardGoodsId";
    @NotNull public final String collectCardGoodsNameKey = "collectCardGoodsName";
    @NotNull public final String nickNameKey             = "nickName";
    @NotNull public final String userIdKey               = "userId";

    /**
     * Boxed so that absence stays null. A key that is present but not numeric is stored as 0,
     * because that is what optInt returns.
     */
    @Nullable
    public Integer collectCardGoodsId;

    @Nullable
    public String collectCardGoodsName;

    @Nullable
    public String nickName;

    @Nullable
    public Integer userId;

    public final void setCollectCardGoodsId(@Nullable Integer collectCardGoodsId) {
        this.collectCardGoodsId = collectCardGoodsId;
    }

    @Nullable
    public final Integer getCollectCardGoodsId() {
        return collectCardGoodsId;
    }

    public final void setCollectCardGoodsName(@Nullable String collectCardGoodsName) {
        this.collectCardGoodsName = collectCardGoodsName;
    }

    @Nullable
    public final String getCollectCardGoodsName() {
        return this.collectCardGoodsName;
    }

    public final void setNickName(@Nullable String nickName) {
        this.nickName = nickName;
    }

    @Nullable
    public final String getNickName() {
        return this.nickName;
    }

    public final void setUserId(@Nullable Integer userId) {
        this.userId = userId;
    }

    @Nullable
    public final Integer getUserId() {
        return this.userId;
    }

    public CollectCardMessage(@NotNull String jsonStr )
    {
        // The null check runs outside the try, so a null argument reaches the caller instead of
        // being logged.
        Intrinsics.checkNotNullParameter(jsonStr, "jsonStr");
        try
        {
            // Only this parse can fail, because the has and opt reads below return defaults
            // instead of throwing.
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
