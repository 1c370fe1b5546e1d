/*
 * Implements sendMessage by forwarding the id, remark text and observer to
 * RemarkRepository.setRemark.
 */
package app.chat.impl;

import app.api.ApiObserver;

import app.chat3.RemarkRepository;

import contract.MessageContract;

public class RoomMessageRequest implements MessageContract.MessagePresenter {
    @Override
    public void sendMessage( int id ,  String remark , ApiObserver apiObserver) {
        RemarkRepository.setRemark(id, remark , apiObserver);
    }
}
