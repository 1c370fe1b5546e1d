/*
 * Fetches moments from MomentListImpl for a given timestamp and hands the result to the
 * MomentListView. Before the view sees the result, each post's likes and comments are replaced in
 * place by the converted forms from MomentSettingManager. A failure reports only its error code
 * through showListError.
 */
package moment.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.moment.bean.MomentCommentBean;
import com.brarito.guigui.moment.bean.MomentLikeBean;
import com.brarito.guigui.moment.bean.MomentListBean;

import java.util.ArrayList;

import app.api.ApiObserver;
import app.media.MomentSettingManager;
import app.moment.api.MomentListContract;
import app.mvp3.BasePresenter;
import moment.impl.MomentListImpl;

public class MomentListPresenter extends BasePresenter<MomentListContract.MomentListView>
    implements MomentListContract.ListCancel {

    public MomentListImpl model = new MomentListImpl();

    public MomentListPresenter(MomentListContract.MomentListView view) {
        super(view);
    }


    @Override
    public void cancelFetchMoments(Long timestamp) {
      model.fetchMoments(timestamp, new ApiObserver<MomentListBean>() {
          @Override
          public void onFailure(ApiException e) {
              forEachView(view -> view.showListError(e.getCode()));
          }

          @Override
          public void onSuccess(MomentListBean result) {
              // Every post is converted before showMoments runs, so the view never receives
              // unconverted likes or comments; an empty post list goes straight to the view.
              for (int index = 0; index < result.getPosts().size(); index++) {

                  ArrayList<MomentLikeBean> likeItems = MomentSettingManager.INSTANCE.convertLikes(result.getPosts().get(index).getLikes());
                  // The converted items are computed before the clear because convertLikes reads
                  // this same list; clear then addAll keeps the post's own list instance and swaps
                  // only its contents.
                  result.getPosts().get(index).getLikes().clear();
                  result.getPosts().get(index).getLikes().addAll(likeItems);

                  ArrayList<MomentCommentBean> commentItems =
                          MomentSettingManager.INSTANCE.convertComments(result.getPosts().get(index).getComments());
                  result.getPosts().get(index).getComments().clear();
                  result.getPosts().get(index).getComments().addAll(commentItems);
              }
              forEachView(view -> view.showMoments(result));
          }
      });
    }

}
