package app.luck;

import app.contract.InviteListContract.InviteListModel;
import app.gift2.ContractManager2;

import com.brarito.guigui.login.bean.UserInfo;

import java.util.List;

public class CurrentUsersApiImpl implements InviteListModel {
    @Override
    public List<UserInfo> getUserList() {
        return ContractManager2.getInstance().getUserList();
    }
}
