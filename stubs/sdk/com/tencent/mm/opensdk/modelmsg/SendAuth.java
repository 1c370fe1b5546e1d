// Stand-in for the WeChat SDK (com.tencent.mm.opensdk.modelmsg.SendAuth): the sign-in request and
// its answer.
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * Carries the sign-in request and answer without the SDK's argument check or Bundle conversion.
 */
public final class SendAuth {
    public static final int TYPE = 1;

    private SendAuth() {
    }

    public static class Req extends BaseReq {
        public String scope;

        public String state;

        @Override
        public int getType() {
            return TYPE;
        }
    }

    public static class Resp extends BaseResp {
        public String code;

        public String state;

        public String lang;

        public String country;

        @Override
        public int getType() {
            return TYPE;
        }
    }
}
