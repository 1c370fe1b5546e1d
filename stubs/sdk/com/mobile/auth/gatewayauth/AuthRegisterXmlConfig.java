// Stand-in for Aliyun one-key login (com.mobile.auth.gatewayauth): a custom layout added to the
// login page, with the delegate that binds it.
package com.mobile.auth.gatewayauth;

import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

public class AuthRegisterXmlConfig {
    private final int layoutId;

    private final AbstractPnsViewDelegate delegate;

    private AuthRegisterXmlConfig(Builder builder) {
        this.layoutId = builder.layoutId;
        this.delegate = builder.delegate;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public AbstractPnsViewDelegate getDelegate() {
        return delegate;
    }

    public static class Builder {
        private int layoutId;

        private AbstractPnsViewDelegate delegate;

        public Builder setLayout(int layoutId, AbstractPnsViewDelegate delegate) {
            this.layoutId = layoutId;
            this.delegate = delegate;
            return this;
        }

        public AuthRegisterXmlConfig build() {
            return new AuthRegisterXmlConfig(this);
        }
    }
}
