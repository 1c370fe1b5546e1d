package app.api.impl;

import api.service.UserApi2;
import app.api.ApiObserver;
import app.mvp.LoginContract2;

public class StringRequestAdapter implements LoginContract2.Api {

    @Override
    public void updateUserAttr(String userAttr, ApiObserver observer) {
        // The string goes to UserApi2.updateUserAttr as it is, and the observer is raw-typed.
        UserApi2.updateUserAttr(userAttr, observer);
    }
}
