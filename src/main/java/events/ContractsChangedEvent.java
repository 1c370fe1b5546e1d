package events;

import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import java.util.ArrayList;

/**
 * EventBus message: The user's special contracts (lug partners) changed; it carries the new list.
 */
public class ContractsChangedEvent {
    public final ArrayList<UserContractInfoBean> contracts;

    public ContractsChangedEvent(ArrayList<UserContractInfoBean> contracts) {
        this.contracts = contracts;
    }

    public ArrayList<UserContractInfoBean> getContracts() {
        return contracts;
    }
}
