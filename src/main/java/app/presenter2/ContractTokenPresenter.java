/*
 * Starts ring token loads for a chosen contract and lets ContractTokenCallback deliver the results
 * to the attached views. The callback is given this presenter, the type and the contract, so each
 * answer is built with the selection that asked for it.
 */
package app.presenter2;

import app.api.impl.RingTokenListFetcher;
import app.mvp.RingTokenContract2;
import app.mvp3.BasePresenter;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ContractTokenPresenter
  extends BasePresenter<RingTokenContract2.View2>
  implements RingTokenContract2.Presenter {

  @NotNull
  public final RingTokenListFetcher model;

  public ContractTokenPresenter(@NotNull RingTokenContract2.View2 view) {
    super(view);
    // This runs after super(view), so a null view has already reached the base class before this
    // check throws.
    Intrinsics.checkNotNullParameter(view, "view");
    this.model = new RingTokenListFetcher();
  }

  // Lets the separate callback class reach the protected dispatch method.
  public static final void dispatch(ContractTokenPresenter presenter,
                                    BasePresenter.ViewAction<RingTokenContract2.View2> action) {
    presenter.forEachView(action);
  }

  @NotNull
  public final RingTokenListFetcher getModel() {
    return this.model;
  }

  @Override
  public void onRingContractSelected(@Nullable UserContractInfoBean contractInfo, int type, int size) {
    // Size goes only to the fetcher. The contract, which may be null, travels only inside the
    // callback.
    this.model.loadRingTokens(type, size, new ContractTokenCallback(type, contractInfo, this));
  }
}
