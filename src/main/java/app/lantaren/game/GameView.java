/*
 * Hosts a mini-game view supplied by GamePresenter inside the room screen and links it to the
 * room's lifecycle. The constructor creates the presenter, inflates a layout with exit and hide
 * buttons, and makes its root consume clicks. enterRoom starts the presenter and observes its
 * resultLiveData under the activity's lifecycle, so each emitted view is placed in the inner
 * container and a null emission clears it. When the presenter asks for a login code through
 * GameCallback, requestGameCode fetches it from the server and reports success or failure back to
 * the presenter. Visibility and pause/resume calls map to presenter pause and resume, and
 * detaching from the window tells the presenter to exit and then to destroy the game.
 */
package app.lantaren.game;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.hjq.toast.Toaster;

import app.binding.LayoutGameViewBinding;

import dialog.TipDialog;

import app.image2.HttpManager;
import app.image2.UrlManager;

import java.util.Locale;

import app.gift2.ModeState;

import minigame.GameCallback;
import minigame.GamePresenter;

import kotlin.text.StringsKt;

import app.api.ApiObserver;

import scheduler.SchedulerUtils;

import app.session.UserSession;

import app.util.Logger;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class GameView extends FrameLayout implements GameCallback {
    @org.jetbrains.annotations.Nullable
    public LayoutGameViewBinding binding;
    @org.jetbrains.annotations.NotNull
    public final GamePresenter presenter;
    @org.jetbrains.annotations.Nullable
    public RoomActivity roomActivity;

    public GameView(@org.jetbrains.annotations.NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        // The constant is upper-cased with the default locale so the following case-sensitive
        // checks for "DEV" and "TEST" match either case.
        String upperCase = "guigui_product".toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        // true only for dev and test flavors
        this.presenter = new GamePresenter(this, StringsKt.contains(upperCase, "DEV", false) || StringsKt.contains(upperCase, "TEST", false));
        // Inflated without attaching; the root is then added by hand with MATCH_PARENT width and
        // height (-1, -1).
        this.binding = LayoutGameViewBinding.inflate(LayoutInflater.from(context), this, false);
        LayoutGameViewBinding rootBinding = this.binding;
        ConstraintLayout root = rootBinding != null ? rootBinding.getRoot() : null;
        if (root != null) {
            addView(root, new FrameLayout.LayoutParams(-1, -1));
        }
        LayoutGameViewBinding exitBinding = this.binding;
        View exitButton = exitBinding != null ? exitBinding.btnExit : null;
        if (exitButton != null) {
            exitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clickedView) {
                    GameView.onGameClick(GameView.this, clickedView);
                }
            });
        }
        LayoutGameViewBinding hideBinding = this.binding;
        View hideButton = hideBinding != null ? hideBinding.btnHide : null;
        if (hideButton != null) {
            hideButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clickedView) {
                    GameView.onHideClick(GameView.this, clickedView);
                }
            });
        }
        LayoutGameViewBinding clickRootBinding = this.binding;
        View clickRoot = clickRootBinding != null ? clickRootBinding.getRoot() : null;
        if (clickRoot == null) {
            return;
        }
        // Swallows clicks so they do not reach the views below
        clickRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                GameView.onEmptyClick(clickedView);
            }
        });
    }


    public static final void onGameClick(GameView gameView, View view) {
        gameView.showExitConfirmDialog();
    }


    /**
     * Hiding goes through the overridden setVisibility, so GONE also pauses the presenter; the
     * game view itself is kept.
     */
    public static final void onHideClick(GameView gameView, View view) {
        gameView.setVisibility(View.GONE);
        ModeState.INSTANCE.setMode(2);
        Toaster.showLong(R.string.voice_game_hide_toast);


    }


    public static final void onEmptyClick(View view) {
    }


    /**
     * Static accessors used by the anonymous listeners and callbacks to reach the presenter and
     * activity of this view.
     */
    public static final GamePresenter presenterOf(GameView gameView) {
        return gameView.presenter;
    }


    public static final RoomActivity roomActivityOf(GameView gameView) {
        return gameView.roomActivity;
    }


    // A null view means the game was torn down
    public static final Unit updateGameView(final GameView gameView, View view) {
        LayoutGameViewBinding addBinding;
        ViewGroup viewGroup;
        if (view == null) {
            // Only the inner container is cleared; the inflated layout with its exit and hide
            // buttons stays, so a later game view shows in it.
            LayoutGameViewBinding clearBinding = gameView.binding;
            if (!(clearBinding == null || (viewGroup = clearBinding.gameView) == null)) {
                viewGroup.removeAllViews();
            }
        } else if (!(gameView.binding == null || (addBinding = gameView.binding) == null || (viewGroup = addBinding.gameView) == null)) {
            // Earlier children are not removed here; only a null emission clears the container.
            viewGroup.addView(view, new FrameLayout.LayoutParams(-1, -1));
        }
        // Returns Unit so the method can serve as the body of the Function1 observed in enterRoom.
        return Unit.INSTANCE;
    }

    /**
     * Called by the presenter through GameCallback; the userId and gameId arguments are not used
     * by requestGameCode.
     */
    @Override
    public void onRequestGameCode(@org.jetbrains.annotations.Nullable String userId, @org.jetbrains.annotations.Nullable String gameId) {
        requestGameCode(userId, gameId);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public String getUserId() {
        // The session user's id is returned in its decimal text form.
        return String.valueOf(UserSession.getInstance().getUser().userId);

    }

    public final void showExitConfirmDialog() {
        Context context = getContext();
        // The view's tag is passed to the exit dialog as text, or an empty string when no tag is
        // set.
        Object tag = getTag();
        String tagText;
        if (tag == null || (tagText = tag.toString()) == null) {
            tagText = "";
        }
        TipDialog exitDialog = TipDialog.createExitGameDialog(context, tagText);
        exitDialog.setCallback(new TipDialog.ButtonListener() {
            @Override
            public void onConfirm() {
                RoomActivity activity = GameView.roomActivityOf(GameView.this);
                // roomActivity is set only through setRoomActivity; if it was never called,
                // confirming does nothing.
                if (activity != null) {
                    activity.closeMiniWindow();
                }
            }

            @Override
            public void onCancel() {

            }
        });
        exitDialog.show();
    }

    public final void enterRoom(long gameId, @org.jetbrains.annotations.NotNull String roomId, @org.jetbrains.annotations.NotNull AppCompatActivity act) {
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        Intrinsics.checkNotNullParameter(act, "act");
        GamePresenter gamePresenter = this.presenter;
        // The presenter is entered first, then its resultLiveData is observed, so the game view it
        // produces is delivered to updateGameView.
        gamePresenter.enter(act, roomId, gameId);
        LiveData liveData = gamePresenter.resultLiveData;
        Function1<View, Unit> function = view -> updateGameView(this, view);
        // FunctionWrapper adapts the lambda to a LiveData Observer; tying it to the activity's
        // lifecycle stops delivery once that activity is destroyed, and each call to enterRoom
        // adds another observer.
        liveData.observe(act, new FunctionWrapper(function));
    }

    public final void setRoomActivity(@org.jetbrains.annotations.NotNull RoomActivity roomActivity) {
        Intrinsics.checkNotNullParameter(roomActivity, "act");
        this.roomActivity = roomActivity;
    }

    public final void notifyGameServerSelfExit() {
        this.presenter.notifyServerSelfExit();
        Logger.log("ActivityLifecycleCallback_", "game notifyGameServerSelfExit");
    }


    public final void onPause() {
        this.presenter.pause();
        Logger.log("ActivityLifecycleCallback_", "game onPause");
    }


    public final void onResume() {
        this.presenter.resume();
        Logger.log("ActivityLifecycleCallback_", "game onResume");

    }

    @Override
    public void setVisibility(int visibility) {
        // The base visibility is applied first; then VISIBLE resumes and GONE pauses the
        // presenter.
        super.setVisibility(visibility);
        // INVISIBLE leaves the game paused or running as it was.
        if (visibility == View.VISIBLE) {
            this.presenter.resume();
        } else if (visibility == View.GONE) {
            this.presenter.pause();
        }
    }


    public final void requestGameCode(String userId, String gameId) {
        String loginUrl = UrlManager.resolveUrlOrRelogin("sud_login");
        // The raw response is unwrapped to the code string with HttpManager.BaseBeanUnwrapper and
        // SchedulerUtils.applySchedulers is applied before subscribing.
        HttpManager.getInstance().getApiService().requestSudLogin(loginUrl).map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(new ApiObserver<String>() {
            @Override
            public void onSuccess(String code) {
                // Only the arrival is logged, not the code itself.
                Log.d("requestGameCode", "code received");
                GameView.presenterOf(GameView.this).onSuccess(code);
            }

            @Override
            public void onFailure(ApiException exception) {
                // The presenter receives no detail about the failure.
                GameView.presenterOf(GameView.this).onFailure();
            }
        });
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger.log("ActivityLifecycleCallback_", "game onDetachedFromWindow");

        // The server exit notice is sent before the presenter is told the game is destroyed.
        notifyGameServerSelfExit();
        this.presenter.onGameDestroyed();
    }
}
