/*
 * Implements createSession by passing the service id, user id and observer to
 * UserMessageApi.rollbackUserMessage.
 */
package app.chat.impl;

import app.api.ApiObserver;

import contract.SessionContract;

import api.service.UserMessageApi;

public class ServiceRequest implements SessionContract.SessionPresenter {
    @Override
    public void createSession(String serviceId, String userId , ApiObserver observer) {
        UserMessageApi.rollbackUserMessage(serviceId, userId , observer);
    }
}
