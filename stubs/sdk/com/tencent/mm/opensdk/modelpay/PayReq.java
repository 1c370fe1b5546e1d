// Stand-in for the WeChat SDK (com.tencent.mm.opensdk.modelpay.PayReq): a WeChat Pay order.
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/**
 * Carries a WeChat Pay order without the SDK's checkArgs.
 */
public class PayReq extends BaseReq {
    public static final int TYPE = 5;

    public String appId;

    public String partnerId;

    public String prepayId;

    public String nonceStr;

    public String timeStamp;

    public String packageValue;

    public String sign;

    public String extData;

    @Override
    public int getType() {
        return TYPE;
    }
}
