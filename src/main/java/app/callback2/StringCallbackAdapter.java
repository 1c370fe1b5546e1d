/*
 * Answers the upload callback by passing its observer to the chat-token request, which delivers a
 * string result.
 */
package app.callback2;

import api.service.UserApi;

import app.api.ApiObserver;
import app.chat.contract.AppealContracts;

public class StringCallbackAdapter implements AppealContracts.UploadCallback {

    @Override
    public void onResult(ApiObserver<String> observer) {
        UserApi.getChatToken(observer);
    }
}
