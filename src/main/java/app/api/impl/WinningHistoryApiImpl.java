/*
 * Winning-history model that pages through a room's winning records with
 * VoiceApi.getWinningHistoryGroup. The room id is a string here, and page and rows pass through
 * unchanged.
 */
package app.api.impl;

import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.lantaren.bean.WinningHistoryBean;

import api.service.VoiceApi;

import app.api.ApiObserver;

import app.mvp.WinningHistoryContract;

/**
 * 中奖历史数据实现类
 */
public class WinningHistoryApiImpl implements WinningHistoryContract.WinningHistoryModel {
    @Override
    public void requestWinningHistory(String roomId, int page, int rows, ApiObserver<PageBean<WinningHistoryBean>> callback) {
        VoiceApi.getWinningHistoryGroup(roomId, page, rows, callback);
    }
}
