/*
 * Answers the invite list synchronously by returning the user list held by the ContractManager2
 * singleton, without sending any request.
 */
package app.luck;

import contract.InviteContract2.InviteListModel;
import app.gift2.ContractManager2;

import com.brarito.guigui.login.bean.UserInfo;

import java.util.List;

public class CurrentUsersApiImpl implements InviteListModel {
    @Override
    public List<UserInfo> getUserList() {
        return ContractManager2.getInstance().getUserList();
    }
}
