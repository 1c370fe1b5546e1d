package app.presenter2;

import com.brarito.guigui.base.request.exception.ApiException;

import app.api.ApiObserver;
import app.api.impl.UserApiImpl;
import app.mvp.GiftSendContract;
import app.mvp3.BasePresenter;

/**
 * Presenter for the gift-send screen. Each contract method forwards its arguments to a single
 * UserApiImpl call and reports the outcome to the view through dispatchToView, never by calling
 * the view directly.
 */
public class ApiPresenter extends BasePresenter<GiftSendContract.GiftSendView> implements GiftSendContract.GiftSendPresenter {
    /**
     * Created by the field initializer, so each instance gets its own model whichever constructor
     * is used.
     */
    public UserApiImpl model = new UserApiImpl();

    /**
     * No view is passed here, so view handling rests entirely on BasePresenter's no-argument
     * constructor. The model is still created.
     */
    public ApiPresenter() {
    }

    @Override
    public void selectGift(int giftId, int combo) {
        // Arguments are passed in the order received. The success payload is never read. On
        // failure only ApiException.getCode() reaches the view, and the message is dropped.
        model.sendGiftRepeat(giftId, combo, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object t) {
                forEachView(mView -> mView.showGiftError());
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(mView -> mView.showGiftSent(e.getCode()));
            }
        });
    }

    @Override
    public void cancelGift(int giftId) {
        model.sendGiftDefault(giftId, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object t) {
                forEachView(mView -> mView.showGiftError());
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(mView -> mView.showGiftSent(e.getCode()));
            }
        });
    }

    @Override
    public void resendGift(int giftId, String gift) {
        model.sendGiftSpecial(giftId, gift, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object t) {
                forEachView(mView -> mView.showGiftError());
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(mView -> mView.showGiftSent(e.getCode()));
            }
        });
    }

    @Override
    public void prepareGiftSend(int giftId, int count, String gift, long giftValue) {
        // count and giftValue differ in type (int vs long), so swapping them would not compile.
        // Swapping giftId and count would compile silently.
        model.sendGiftTimed(giftId, count, gift, giftValue, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object t) {
                forEachView(mView -> mView.showGiftError());
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(mView -> mView.showGiftSent(e.getCode()));
            }
        });
    }

    @Override
    public void prepareGiftCombo(int giftId, int count, long giftValue) {
        model.sendGiftExtra(giftId, count, giftValue, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object t) {
                forEachView(mView -> mView.showGiftError());
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(mView -> mView.showGiftSent(e.getCode()));
            }
        });
    }

    @Override
    public void prepareGiftRoom(int giftId, int roomId, String gift, String pressType) {
        // Both pairs share a type (int, int and String, String), so a swapped argument order still
        // compiles. The order must match sendGiftToRoom's parameters exactly.
        model.sendGiftToRoom(giftId, roomId, gift, pressType, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object t) {
                forEachView(mView -> mView.showGiftError());
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(mView -> mView.showGiftSent(e.getCode()));
            }
        });
    }

    @Override
    public void prepareGiftFree(int gift, String giftName) {
        model.sendGiftFree(gift, giftName, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object t) {
                forEachView(mView -> mView.showGiftError());
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(mView -> mView.showGiftSent(e.getCode()));
            }
        });
    }

    @Override
    public void prepareGiftTimed(int giftId, long giftValue) {
        model.sendGiftAll(giftId, giftValue, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object t) {
                forEachView(mView -> mView.showGiftError());
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(mView -> mView.showGiftSent(e.getCode()));
            }
        });
    }

    @Override
    public void confirmGift(int giftId, String pressType) {
        model.sendGiftSingle(giftId, pressType, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object t) {
                forEachView(mView -> mView.showGiftError());
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(mView -> mView.showGiftSent(e.getCode()));
            }
        });
    }

    @Override
    public void applyGift(int giftId, String pressType) {
        model.sendGiftBatch(giftId, pressType, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object t) {
                forEachView(mView -> mView.showGiftError());
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(mView -> mView.showGiftSent(e.getCode()));
            }
        });
    }

    @Override
    public void applyGiftLuck(int giftId, String pressType, String sn) {
        model.sendGiftLuck(giftId, pressType, sn, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object t) {
                forEachView(mView -> mView.showGiftError());
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(mView -> mView.showGiftSent(e.getCode()));
            }
        });
    }

    @Override
    public void applyGiftPack(int giftId, String pressType, long lastGiveTime) {
        // lastGiveTime is passed as the long it arrives as, with no conversion or range check
        // here.
        model.sendGiftByNo(giftId, pressType, lastGiveTime, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object t) {
                forEachView(mView -> mView.showGiftError());
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(mView -> mView.showGiftSent(e.getCode()));
            }
        });
    }

    @Override
    public void applyGiftNote(int giftId, long serverId, String serverTs) {
        // serverId travels as a long and serverTs as a String. Neither is checked for null or
        // emptiness before the request.
        model.sendGiftPack(giftId, serverId, serverTs, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object t) {
                forEachView(mView -> mView.showGiftError());
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(mView -> mView.showGiftSent(e.getCode()));
            }
        });
    }

    @Override
    public void applyGiftExtra(int giftId, long lastGiveTime, String openId) {
        model.sendGiftWithNote(giftId, lastGiveTime, openId, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object t) {
                forEachView(mView -> mView.showGiftError());
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(mView -> mView.showGiftSent(e.getCode()));
            }
        });
    }

    @Override
    public void applyGiftAmount(int giftId, int resourceType, long resourceId) {
        // resourceType and resourceId differ in type, but giftId and resourceType are both int, so
        // those two can be swapped without a compile error.
        model.sendGiftAmount(giftId, resourceType, resourceId, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object t) {
                forEachView(mView -> mView.showGiftError());
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(mView -> mView.showGiftSent(e.getCode()));
            }
        });
    }

    @Override
    public void applyGiftDefault(int giftId) {
        model.sendGiftOnce(giftId, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object t) {
                forEachView(mView -> mView.showGiftError());
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(mView -> mView.showGiftSent(e.getCode()));
            }
        });
    }

    @Override
    public void applyGiftTimed(int giftId, int resourceType, String resourceName, long giftValue) {
        // All four values are forwarded unchanged. Any validation of resourceName or giftValue
        // happens after this call, if at all.
        model.sendGiftCombo(giftId, resourceType, resourceName, giftValue, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object t) {
                forEachView(mView -> mView.showGiftError());
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(mView -> mView.showGiftSent(e.getCode()));
            }
        });
    }

    @Override
    public void applyGiftSpecial(int giftId, String resourceType) {
        model.sendGiftByName(giftId, resourceType, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object t) {
                forEachView(mView -> mView.showGiftError());
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(mView -> mView.showGiftSent(e.getCode()));
            }
        });
    }

    /**
     * This is the constructor that hands the view to BasePresenter. The model is already set by
     * the field initializer.
     */
    public ApiPresenter(GiftSendContract.GiftSendView view) {
        super(view);
    }
}
