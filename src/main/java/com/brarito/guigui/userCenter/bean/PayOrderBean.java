package com.brarito.guigui.userCenter.bean;

/**
 * A payment order the server created: its order number (the agreement number for agreement
 * payments), how the pay platform is to be called (invokeMode, e.g. "page" to open invokeParam
 * as a web page, with invokeParam the platform's order string) and the order text of the older
 * recharge call (body, out_trade_no).
 */
public class PayOrderBean {

    private String orderNo;
    private String agreementNo;
    private String invokeMode;
    private String invokeParam;
    private String body;
    private String out_trade_no;

    public String getOrderNo() {
        return orderNo;
    }

    public String getAgreementNo() {
        return agreementNo;
    }

    public String getInvokeMode() {
        return invokeMode;
    }

    public String getInvokeParam() {
        return invokeParam;
    }

    public String getBody() {
        return body;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }
}
