/*
 * Drives the game partner screen through GameOperationBridge: it loads a game's data, unlocks a
 * relation position, binds a user to a position, deletes one and reorders positions. Each request
 * reports back to the view through forEachView, and successful writes post a RefreshEvent on the
 * default EventBus. Deleting chains into reorderPartnerPositions. That method re-fetches the data
 * and moves filled positions ahead of empty ones. If anything moved, it submits the new order
 * through updateSortOrder, whose success again posts a RefreshEvent.
 */
package app.chat;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.main.bean.GameDataBean;
import com.brarito.guigui.main.bean.UserGameCertificationsBean;
import com.brarito.guigui.main.bean.UserGamePartnerPositionsBean;

import app.api.ApiObserver;
import org.greenrobot.eventbus.EventBus;
import game.GameContract;
import data.InfoTable;
import app.data.MessageList;
import app.event.RefreshEvent;
import app.mvp3.BasePresenter;
import app.session.UserSession;
import bridge.main.GameOperationBridge;

public final class GamePresenter extends BasePresenter<GameContract.View2> implements GameContract.GamePresenter {
   public final GameOperationBridge model = new GameOperationBridge();

   public GamePresenter(GameContract.View2 view) {
      super(view);
   }

   @Override
   public void loadGameData(int gameId) {
      this.model.fetchGameData(gameId, new ApiObserver<GameDataBean>() {
         @Override
         public void onSuccess(GameDataBean data) {
            forEachView(view -> view.onGameDataLoaded(data));
         }

         @Override
         public void onFailure(ApiException e) {
            forEachView(view -> view.onGameDataFailed(e.getCode()));
         }
      });
   }

   /**
    * Submits the list of position moves built by reorderPartnerPositions, where each entry is an
    * InfoTable holding fromPositionId and toPositionId. On success the view is told and a
    * RefreshEvent is posted; on failure only the error code reaches onSaveFailed.
    */
   public final void updateSortOrder(int gameId, MessageList sortInfoBeanList) {
      this.model.sortGamePartner(gameId, sortInfoBeanList, new ApiObserver<Object>() {
         @Override
         public void onSuccess(Object data) {
            forEachView(view -> {
               view.onSaveSuccess();
               EventBus.getDefault().post(new RefreshEvent());
            });
         }

         @Override
         public void onFailure(ApiException e) {
            forEachView(view -> view.onSaveFailed(e.getCode()));
         }
      });
   }

   /**
    * Re-fetches game data and compacts each certification's partner positions so filled ones come
    * first. There is no view callback on success; the view hears back only through updateSortOrder
    * or, on failure, a toast.
    */
   public final void reorderPartnerPositions(int gameId) {
      this.model.fetchGameData(gameId, new ApiObserver<GameDataBean>() {
         @Override
         public void onSuccess(GameDataBean bean) {
            if (bean != null) {
               Iterable<UserGameCertificationsBean> userGameCertifications = bean.getUserGameCertifications();
               if (userGameCertifications != null) {
                  // Every certification is handled on its own, so one fetch can trigger several
                  // updateSortOrder calls, one for each certification that needed moves.
                  for(UserGameCertificationsBean userGameCertificationsBean : userGameCertifications) {
                     if (userGameCertificationsBean.getUserGamePartnerPositions() != null) {
                        UserGamePartnerPositionsBean[] partners = userGameCertificationsBean.getUserGamePartnerPositions().toArray(new UserGamePartnerPositionsBean[0]);
                        
                        boolean needsSort = false;
                        int partnersLength = partners.length;
                        
                        // Move partners with user info ahead of empty positions
                        for(int i = 0; i < partnersLength; ++i) {
                           if (partners[i].getCacheUserSimpleInfo() == null) {
                              int slot = i;
                              for(int j = i + 1; j < partnersLength; ++j) {
                                 if (partners[j].getCacheUserSimpleInfo() != null) {
                                    UserGamePartnerPositionsBean tmp = partners[j];
                                    partners[j] = partners[slot];
                                    partners[slot] = tmp;
                                    slot = j;
                                    needsSort = true;
                                 }
                              }
                           }
                        }
                        
                        // If nothing had to move, no sort request is sent, and a RefreshEvent is
                        // posted directly so subscribers are still notified.
                        if (needsSort) {
                           MessageList sortInfoList = new MessageList();
                           
                           // Collect the moves for partners whose position changed
                           int bindPosition = 0;
                           int partnerCount = partners.length;
                           
                           for(int i = 0; i < partnerCount; ++i) {
                              UserGamePartnerPositionsBean partner = partners[i];
                              // bindPosition is the 1-based target slot for index i. With B at
                              // positionId 2 and C at 3 after compaction, this yields moves 2 to 1
                              // and 3 to 2. A filled partner already in its slot, or any empty
                              // entry, adds nothing.
                              ++bindPosition;
                              if (partner.getCacheUserSimpleInfo() != null && (partner.getPositionId() == null || partner.getPositionId() != bindPosition)) {
                                 InfoTable partnerInfo = new InfoTable();
                                 partnerInfo.put("fromPositionId", partner.getPositionId());
                                 partnerInfo.put("toPositionId", bindPosition);
                                 sortInfoList.add(partnerInfo);
                              }
                           }
                           
                           // A certification without a gameId sends -1 as the game id.
                           updateSortOrder(userGameCertificationsBean.getGameId() != null ? userGameCertificationsBean.getGameId() : -1, sortInfoList);
                        } else {
                           EventBus.getDefault().post(new RefreshEvent());
                        }
                     }
                  }
               }
            }
         }

         @Override
         public void onFailure(ApiException e) {
            // A failed fetch still posts a RefreshEvent after showing the error code.
            forEachView(view -> view.onShowCodeToast(e.getCode()));
            EventBus.getDefault().post(new RefreshEvent());
         }
      });
   }

   @Override
   public void unlockPosition(int gameId, int state) {
      // On success a RefreshEvent is posted alongside onUnlockSuccess; a failure only reports the
      // code and posts no event.
      this.model.unlockRelationPosition(gameId, state, new ApiObserver<Object>() {
         @Override
         public void onSuccess(Object data) {
            forEachView(view -> {
               view.onUnlockSuccess();
               EventBus.getDefault().post(new RefreshEvent());
            });
         }

         @Override
         public void onFailure(ApiException e) {
            forEachView(view -> view.onUnlockFailed(e.getCode()));
         }
      });
   }

   @Override
   public void selectUser(int gameId, String partnerUserId, int positionId) {
      this.model.showGamePartner(gameId, partnerUserId, positionId, new ApiObserver<Object>() {
         @Override
         public void onSuccess(Object data) {
            forEachView(view -> {
               view.onSaveSuccess();
               EventBus.getDefault().post(new RefreshEvent());
            });
         }

         @Override
         public void onFailure(ApiException e) {
            forEachView(view -> view.onSaveFailed(e.getCode()));
         }
      });
   }

   @Override
   public void selectOther(int gameId, int positionId) {
      this.model.deleteGamePartner(gameId, positionId, new ApiObserver<Object>() {
         @Override
         public void onSuccess(Object data) {
            forEachView(view -> {
               view.onDeleteSuccess();
               // After a delete the remaining positions are compacted, passing the session user's
               // userId as the id handed to fetchGameData.
               reorderPartnerPositions(UserSession.getInstance().getUser().userId);
            });
         }

         @Override
         public void onFailure(ApiException e) {
            forEachView(view -> view.onShowCodeToast(e.getCode()));
         }
      });
   }
}
