package app.message.bean;

import org.json.JSONException;
import org.json.JSONObject;

import yy.l0_2;

import x10.d_2;
import x10.e_2;

final public class MessageRef
{
    @e_2 public String messageId;

    @e_2
    public final String getMessageId() {
        return this.messageId;
    }

    public final void setMessageId(@e_2 String messageId)
    {
        this.messageId = messageId;
    }

    /**
     * Unlike the other beans, a parse failure is not logged. The JSONException leaves the
     * constructor, so no half-built instance is returned.
     */
    public MessageRef(@d_2 String jsonStr )
    {
        super();
        try
        {
            l0_2.p(jsonStr, "jsonStr");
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
     * The cast to T is erased, so the checked exception is thrown unwrapped and undeclared. The
     * return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow( Throwable throwable ) throws T
    {
        throw (T) throwable;
    }
}
