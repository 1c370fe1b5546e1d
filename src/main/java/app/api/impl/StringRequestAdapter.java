package app.api.impl;

import api.service.UserApi2;
import app.api.ApiObserver;
import app.mvp.LoginContract2;

public class StringRequestAdapter implements LoginContract2.Api {

    @Override
    public void login(String userAttr, ApiObserver observer) {
        // login forwards the string to updateUserAttr, and the observer is raw-typed.
        UserApi2.updateUserAttr(userAttr, observer);
    }
}
