/*
 * Carries out a set of staff actions against UserApiImpl. Each contract method passes its
 * arguments, in the same order, to the model method of the same name, together with an anonymous
 * ApiObserver. On success each observer ignores the payload and hands forEachView a call to
 * showStaffActionDone. On failure it hands showStaffActionFailed only the ApiException's code. No
 * method keeps state between calls or checks its inputs, so the view gets the same two messages
 * whichever action ran, and matching a reply to its request is left to the view.
 */
package app.presenter2;

import com.brarito.guigui.base.request.exception.ApiException;

import app.api.ApiObserver;
import app.api.impl.UserApiImpl;
import app.mvp.GiftSendContract;
import app.mvp3.BasePresenter;

/**
 * Presenter for staff actions. Each contract method forwards its arguments to a single
 * UserApiImpl call and reports the outcome to the view through dispatchToView, never by calling
 * the view directly.
 */
public class ApiPresenter extends BasePresenter<GiftSendContract.GiftSendView> implements GiftSendContract.GiftSendPresenter {
    /**
     * Created at its declaration rather than in a constructor, so both constructors get a model;
     * it is public and not final, so it can be replaced, and each method reads it when called.
     */
    public UserApiImpl model = new UserApiImpl();

    /**
     * Passes nothing to super, so the view is whatever BasePresenter's no-argument constructor
     * sets up, unlike the constructor at the end of the class.
     */
    public ApiPresenter() {
    }

    @Override
    public void revokeResetRoomPlayDesc(int giftId, int combo) {
        // giftId and combo are both int, so the compiler would not catch them being passed in the
        // wrong order.
        model.revokeResetRoomPlayDesc(giftId, combo, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object t) {
                // The reply object t is never read, so success is reported with no detail of what
                // the action changed.
                forEachView(mView -> mView.showStaffActionDone());
            }

            @Override
            public void onFailure(ApiException e) {
                // Only the numeric code reaches the view; anything else the exception carries is
                // dropped here.
                forEachView(mView -> mView.showStaffActionFailed(e.getCode()));
            }
        });
    }

    @Override
    public void revokeResetAllAlt(int targetUserId) {
        // Only a single target id is sent, so there is no argument order to get wrong.
        model.revokeResetAllAlt(targetUserId, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object t) {
                forEachView(mView -> mView.showStaffActionDone());
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(mView -> mView.showStaffActionFailed(e.getCode()));
            }
        });
    }

    @Override
    public void revokeResetRoomName(int giftId, String gift) {
        // gift is forwarded as given, with no null or empty check before the request.
        model.revokeResetRoomName(giftId, gift, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object t) {
                forEachView(mView -> mView.showStaffActionDone());
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(mView -> mView.showStaffActionFailed(e.getCode()));
            }
        });
    }

    @Override
    public void revokeProhibitAll(int giftId, int count, String remark, long duration) {
        // count and duration differ in type (int vs long), so swapping them would not compile.
        // Swapping giftId and count would compile silently.
        model.revokeProhibitAll(giftId, count, remark, duration, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object t) {
                forEachView(mView -> mView.showStaffActionDone());
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(mView -> mView.showStaffActionFailed(e.getCode()));
            }
        });
    }

    @Override
    public void revokeUpdateRoomCreditLevel(int giftId, int count, long giftValue) {
        // giftValue is a long while giftId and count are int, so only the two int arguments could
        // be swapped without a compile error.
        model.revokeUpdateRoomCreditLevel(giftId, count, giftValue, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object t) {
                forEachView(mView -> mView.showStaffActionDone());
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(mView -> mView.showStaffActionFailed(e.getCode()));
            }
        });
    }

    @Override
    public void revokeResetAll(int giftId, int roomId, String gift, String pressType) {
        // Both pairs share a type (int, int and String, String), so a swapped argument order still
        // compiles. The order must match revokeResetAll's parameters exactly.
        model.revokeResetAll(giftId, roomId, gift, pressType, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object t) {
                forEachView(mView -> mView.showStaffActionDone());
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(mView -> mView.showStaffActionFailed(e.getCode()));
            }
        });
    }

    @Override
    public void revokeResetUserHead(int userId, String remark) {
        // remark is forwarded as given; no trimming, length or null check happens before the model
        // call.
        model.revokeResetUserHead(userId, remark, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object t) {
                forEachView(mView -> mView.showStaffActionDone());
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(mView -> mView.showStaffActionFailed(e.getCode()));
            }
        });
    }

    @Override
    public void revokeRestrictUser(int targetUserId, long duration) {
        // duration stays a long from this signature to the model call, with no unit conversion or
        // range check in between.
        model.revokeRestrictUser(targetUserId, duration, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object t) {
                forEachView(mView -> mView.showStaffActionDone());
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(mView -> mView.showStaffActionFailed(e.getCode()));
            }
        });
    }

    @Override
    public void revokeResetUserBackWall(int targetUserId, String remark) {
        // targetUserId and remark differ in type, so a swapped order would not compile; remark is
        // passed untouched.
        model.revokeResetUserBackWall(targetUserId, remark, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object t) {
                forEachView(mView -> mView.showStaffActionDone());
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(mView -> mView.showStaffActionFailed(e.getCode()));
            }
        });
    }

    @Override
    public void revokeResetNickName(int targetUserId, String remark) {
        // Same int-then-String shape as revokeResetUserHead and revokeResetUserBackWall, and the
        // same two view messages, so the view cannot tell these three apart by the reply alone.
        model.revokeResetNickName(targetUserId, remark, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object t) {
                forEachView(mView -> mView.showStaffActionDone());
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(mView -> mView.showStaffActionFailed(e.getCode()));
            }
        });
    }

    @Override
    public void revokeResetUserBack(int userId, String remark, String reason) {
        // remark and reason are both String, so swapping them would still compile; their order
        // must match revokeResetUserBack's parameters.
        model.revokeResetUserBack(userId, remark, reason, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object t) {
                forEachView(mView -> mView.showStaffActionDone());
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(mView -> mView.showStaffActionFailed(e.getCode()));
            }
        });
    }

    @Override
    public void revokeProhibitAllAlt(int targetUserId, String remark, long duration) {
        // duration is passed as the long it arrives as, with no conversion or range check
        // here.
        model.revokeProhibitAllAlt(targetUserId, remark, duration, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object t) {
                forEachView(mView -> mView.showStaffActionDone());
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(mView -> mView.showStaffActionFailed(e.getCode()));
            }
        });
    }

    @Override
    public void revokeUpdateUserCreditLevel(int targetUserId, long level, String remark) {
        // level travels as a long and remark as a String. Neither is checked for null or
        // emptiness before the request.
        model.revokeUpdateUserCreditLevel(targetUserId, level, remark, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object t) {
                forEachView(mView -> mView.showStaffActionDone());
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(mView -> mView.showStaffActionFailed(e.getCode()));
            }
        });
    }

    @Override
    public void revokeProhibitUser(int targetUserId, long duration, String remark) {
        // The order here is duration then remark, the reverse of revokeProhibitAllAlt and
        // prohibitDevice, which take remark before duration; because the types differ, copying
        // arguments across between these methods would fail to compile rather than pass silently.
        model.revokeProhibitUser(targetUserId, duration, remark, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object t) {
                forEachView(mView -> mView.showStaffActionDone());
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(mView -> mView.showStaffActionFailed(e.getCode()));
            }
        });
    }

    @Override
    public void revokeProhibitRoom(int giftId, int resourceType, long duration) {
        // resourceType and duration differ in type, but giftId and resourceType are both int, so
        // those two can be swapped without a compile error.
        model.revokeProhibitRoom(giftId, resourceType, duration, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object t) {
                forEachView(mView -> mView.showStaffActionDone());
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(mView -> mView.showStaffActionFailed(e.getCode()));
            }
        });
    }

    @Override
    public void revokeResetUserDesc(int targetUserId) {
        // Like revokeResetAllAlt, this sends only the target id and relies on the model for
        // everything else.
        model.revokeResetUserDesc(targetUserId, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object t) {
                forEachView(mView -> mView.showStaffActionDone());
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(mView -> mView.showStaffActionFailed(e.getCode()));
            }
        });
    }

    /**
     * prohibitType comes first and targetUserId second; both are int, so a swap compiles, unlike
     * the other user actions here, where the target id leads.
     */
    @Override
    public void prohibitDevice(int prohibitType, int targetUserId, String remark, long duration) {
        // All four values are forwarded unchanged. Any validation of remark or duration
        // happens after this call, if at all.
        model.prohibitDevice(prohibitType, targetUserId, remark, duration, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object t) {
                forEachView(mView -> mView.showStaffActionDone());
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(mView -> mView.showStaffActionFailed(e.getCode()));
            }
        });
    }

    @Override
    public void revokeResetVoiceBack(int giftId, String resourceType) {
        // resourceType is a String here, whereas revokeProhibitRoom takes its resourceType as an
        // int.
        model.revokeResetVoiceBack(giftId, resourceType, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object t) {
                forEachView(mView -> mView.showStaffActionDone());
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(mView -> mView.showStaffActionFailed(e.getCode()));
            }
        });
    }

    /**
     * Hands the view to BasePresenter; model is already set by its field initializer before this
     * body runs.
     */
    public ApiPresenter(GiftSendContract.GiftSendView view) {
        super(view);
    }
}
