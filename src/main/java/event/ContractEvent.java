package event;

import com.brarito.guigui.userCenter.bean.resp.ContractWaitProcessBean;

/**
 * EventBus request to answer a pending contract invitation: action 1 accepts it, 2 rejects it.
 */
public class ContractEvent {
    public final ContractWaitProcessBean processBean;
    public final int action;

    public ContractEvent(ContractWaitProcessBean processBean, int action) {
        this.processBean = processBean;
        this.action = action;
    }
}
