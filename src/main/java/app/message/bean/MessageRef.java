/*
 * Reads one optional message id from JSON. Unlike the other messages here, it does not swallow
 * parse errors. A JSONException is rethrown unchanged through sneakyThrow, so callers get a
 * checked exception that the constructor does not declare.
 */
package app.message.bean;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final public class MessageRef
{
    @Nullable public String messageId;

    @Nullable
    public final String getMessageId() {
        return this.messageId;
    }

    public final void setMessageId(@Nullable String messageId)
    {
        this.messageId = messageId;
    }

    public MessageRef(@NotNull String jsonStr )
    {
        super();
        try
        {
            // The null check sits inside the try, but the catch takes only JSONException, so a
            // null argument still reaches the caller.
            Intrinsics.checkNotNullParameter(jsonStr, "jsonStr");
            JSONObject jsonObject = new JSONObject( jsonStr );

            if( jsonObject.has("messageId" ) )
            {
                this.messageId = jsonObject.optString( "messageId" );
            }
        }
        catch( JSONException e )
        {
            // 解析失败时原样向上抛出，构造方法不声明受检异常
            throw sneakyThrow( e );
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown as it is. The
     * RuntimeException return type only lets the caller write "throw".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow( Throwable throwable ) throws T
    {
        throw (T) throwable;
    }
}
