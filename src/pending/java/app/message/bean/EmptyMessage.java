package app.message.bean;

import yy.l0_2;

import x10.d_2;

/**
 * 无内容消息提示
 */
public final class EmptyMessage {
    /**
     * Carries no data. The JSON string is never parsed.
     */
    public EmptyMessage( @d_2 String strJson ){
        l0_2.p(strJson, "jsonStr");
    }
}
