/*
 * Wraps one goods item as an event payload.
 */
package app.event;

import com.brarito.guigui.common.bean.GoodsItemBean;

public class GoodsEvent {

    public GoodsEvent(GoodsItemBean goodsItemBean) {
        goods = goodsItemBean;
    }

    public GoodsItemBean goods;
}
