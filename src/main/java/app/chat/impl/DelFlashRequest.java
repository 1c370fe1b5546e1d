/*
 * Implements deleteFlash by passing the id, link type and observer to
 * FlashReadMarker.markFlashRead unchanged.
 */
package app.chat.impl;

import com.brarito.guigui.chat.bean.DelFlashBean;

import app.api.ApiObserver;

import app.chat3.FlashReadMarker;

import contract.FlashContract;

public class DelFlashRequest implements FlashContract.FlashPresenter {
    @Override
    public void deleteFlash(int id, int linkType, ApiObserver<DelFlashBean> apiObserver) {
       FlashReadMarker.markFlashRead(id, linkType, apiObserver);
    }
}
