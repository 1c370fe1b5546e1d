/*
 * Binds the views of the R.layout.slice_room_match_mics layout to typed final fields, so callers
 * can reach each view without repeated lookups. Either inflate overload builds the view tree and
 * passes it to bind. bind looks up each required child by id, stops at the first one that is
 * absent, and throws a NullPointerException naming that id. When every lookup succeeds, bind hands
 * the views to the constructor, which only stores them. The root must be a ConstraintLayout, and
 * it is exposed both as rootView and as contentLayout. Many child views come in pairs: a plain
 * one, and one whose field ends in Host and whose id ends in _host.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.brarito.guigui.lantaren.view.MicAnimPlayView;
import com.brarito.guigui.lantaren.view.WaveView;
import com.opensource.svgaplayer.SVGAImageView;

public final class SliceRoomMatchMicsBinding implements ViewBinding {

    /**
     * This is the top of the inflated tree and is what getRoot returns. bind casts the view it
     * receives to this type, so the layout's outermost element must be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Bound from R.id.btmRecycleView. Nothing in this class sets an adapter or layout manager on
     * it; the binding only holds the reference.
     */
    @NonNull
    public final RecyclerView btmRecycleView;

    @NonNull
    public final View cardiacSelectionLine;

    /**
     * This is not a separate child. bind assigns the root itself here, so contentLayout and
     * rootView refer to the same ConstraintLayout, and changes made through either field affect
     * the same view.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final FrameLayout flBtm;

    /**
     * flTop and flBtm are bound from R.id.flTop and R.id.flBtm, whose ids match the field names
     * exactly, unlike most fields further down.
     */
    @NonNull
    public final FrameLayout flTop;

    @NonNull
    public final View guestInteractionLine;

    @NonNull
    public final View guestPreparationLine;

    /**
     * Bound from R.id.id_anim_view. Many fields here drop the id_ prefix or reorder words relative
     * to their ids, so when editing the layout, search by the id used in bind rather than by the
     * field name.
     */
    @NonNull
    public final MicAnimPlayView animView;

    @NonNull
    public final ImageView animViewGif;

    @NonNull
    public final ImageView animViewGifHost;

    @NonNull
    public final MicAnimPlayView animViewHost;

    @NonNull
    public final SVGAImageView contractIv;

    @NonNull
    public final SVGAImageView contractHostIv;

    @NonNull
    public final ImageView giftIv;

    @NonNull
    public final ImageView giftHostIv;

    @NonNull
    public final OvalImageView micDefaultPic;

    @NonNull
    public final OvalImageView micDefaultPicHost;

    /**
     * Declared as a plain View because bind looks it up as View. Only View methods are available
     * on it without a cast, as with micDefaultPicMongoliaHost and the three line views.
     */
    @NonNull
    public final View micDefaultPicMongolia;

    @NonNull
    public final View micDefaultPicMongoliaHost;

    @NonNull
    public final ImageView micPositionIv;

    @NonNull
    public final ImageView micPositionHostIv;

    @NonNull
    public final ImageView muteIv;

    @NonNull
    public final ImageView muteHostIv;

    @NonNull
    public final ImageView resultIv;

    @NonNull
    public final ImageView resultHostIv;

    /**
     * Bound from R.id.id_rl_mic_lock; its counterpart micLockHostLayout comes from
     * R.id.id_rl_mic_lock_host.
     */
    @NonNull
    public final RelativeLayout micLockLayout;

    @NonNull
    public final RelativeLayout micLockHostLayout;

    @NonNull
    public final WaveView waveView;

    @NonNull
    public final WaveView waveViewHost;

    /**
     * Bound from R.id.ivHomeownerTag. The field moves the iv prefix of the id to an Iv suffix, as
     * hostTagIv and linkIv also do.
     */
    @NonNull
    public final ImageView homeownerTagIv;

    @NonNull
    public final ImageView hostTagIv;

    @NonNull
    public final ImageView linkIv;

    /**
     * Bound from R.id.iv_pic, while picHostView comes from R.id.iv_pic_host.
     */
    @NonNull
    public final UserPicView picView;

    @NonNull
    public final UserPicView picHostView;

    /**
     * Bound from R.id.ll_default_homeowner; defaultHostLayout comes from R.id.ll_default_host.
     */
    @NonNull
    public final LinearLayout defaultHomeownerLayout;

    @NonNull
    public final LinearLayout defaultHostLayout;

    @NonNull
    public final LinearLayout linkProcessLayout;

    @NonNull
    public final RelativeLayout micBgLayout;

    @NonNull
    public final RelativeLayout micBgHostLayout;

    @NonNull
    public final RelativeLayout micInfoLayout;

    @NonNull
    public final RelativeLayout micInfoHostLayout;

    /**
     * Bound from R.id.svga_interactive_gift. It uses the SVGAImageView type from the svgaplayer
     * library, as do contractIv and contractHostIv.
     */
    @NonNull
    public final SVGAImageView interactiveGiftSvga;

    @NonNull
    public final SVGAImageView interactiveGiftHostSvga;

    /**
     * Bound from R.id.topRecycleView. As with btmRecycleView, only the view reference is held
     * here.
     */
    @NonNull
    public final RecyclerView topRecycleView;

    @NonNull
    public final TextView cardiacSelectionTv;

    @NonNull
    public final TextView guestInteractionTv;

    @NonNull
    public final TextView guestPreparationTv;

    @NonNull
    public final TextView homeownerHostTv;

    @NonNull
    public final TextView homeownerNameTv;

    /**
     * Bound from R.id.tvPublishTheResults. This is the last id bind checks, so it is reported as
     * missing only when every earlier view was found.
     */
    @NonNull
    public final TextView publishResultsTv;

    public SliceRoomMatchMicsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView btmRecycleView,
            @NonNull View cardiacSelectionLine,
            @NonNull ConstraintLayout contentLayout,
            @NonNull FrameLayout flBtm,
            @NonNull FrameLayout flTop,
            @NonNull View guestInteractionLine,
            @NonNull View guestPreparationLine,
            @NonNull MicAnimPlayView animView,
            @NonNull ImageView animViewGif,
            @NonNull ImageView animViewGifHost,
            @NonNull MicAnimPlayView animViewHost,
            @NonNull SVGAImageView contractIv,
            @NonNull SVGAImageView contractHostIv,
            @NonNull ImageView giftIv,
            @NonNull ImageView giftHostIv,
            @NonNull OvalImageView micDefaultPic,
            @NonNull OvalImageView micDefaultPicHost,
            @NonNull View micDefaultPicMongolia,
            @NonNull View micDefaultPicMongoliaHost,
            @NonNull ImageView micPositionIv,
            @NonNull ImageView micPositionHostIv,
            @NonNull ImageView muteIv,
            @NonNull ImageView muteHostIv,
            @NonNull ImageView resultIv,
            @NonNull ImageView resultHostIv,
            @NonNull RelativeLayout micLockLayout,
            @NonNull RelativeLayout micLockHostLayout,
            @NonNull WaveView waveView,
            @NonNull WaveView waveViewHost,
            @NonNull ImageView homeownerTagIv,
            @NonNull ImageView hostTagIv,
            @NonNull ImageView linkIv,
            @NonNull UserPicView picView,
            @NonNull UserPicView picHostView,
            @NonNull LinearLayout defaultHomeownerLayout,
            @NonNull LinearLayout defaultHostLayout,
            @NonNull LinearLayout linkProcessLayout,
            @NonNull RelativeLayout micBgLayout,
            @NonNull RelativeLayout micBgHostLayout,
            @NonNull RelativeLayout micInfoLayout,
            @NonNull RelativeLayout micInfoHostLayout,
            @NonNull SVGAImageView interactiveGiftSvga,
            @NonNull SVGAImageView interactiveGiftHostSvga,
            @NonNull RecyclerView topRecycleView,
            @NonNull TextView cardiacSelectionTv,
            @NonNull TextView guestInteractionTv,
            @NonNull TextView guestPreparationTv,
            @NonNull TextView homeownerHostTv,
            @NonNull TextView homeownerNameTv,
            @NonNull TextView publishResultsTv) {
        this.rootView = rootView;
        this.btmRecycleView = btmRecycleView;
        this.cardiacSelectionLine = cardiacSelectionLine;
        this.contentLayout = contentLayout;
        this.flBtm = flBtm;
        this.flTop = flTop;
        this.guestInteractionLine = guestInteractionLine;
        this.guestPreparationLine = guestPreparationLine;
        this.animView = animView;
        this.animViewGif = animViewGif;
        this.animViewGifHost = animViewGifHost;
        this.animViewHost = animViewHost;
        this.contractIv = contractIv;
        this.contractHostIv = contractHostIv;
        this.giftIv = giftIv;
        this.giftHostIv = giftHostIv;
        this.micDefaultPic = micDefaultPic;
        this.micDefaultPicHost = micDefaultPicHost;
        this.micDefaultPicMongolia = micDefaultPicMongolia;
        this.micDefaultPicMongoliaHost = micDefaultPicMongoliaHost;
        this.micPositionIv = micPositionIv;
        this.micPositionHostIv = micPositionHostIv;
        this.muteIv = muteIv;
        this.muteHostIv = muteHostIv;
        this.resultIv = resultIv;
        this.resultHostIv = resultHostIv;
        this.micLockLayout = micLockLayout;
        this.micLockHostLayout = micLockHostLayout;
        this.waveView = waveView;
        this.waveViewHost = waveViewHost;
        this.homeownerTagIv = homeownerTagIv;
        this.hostTagIv = hostTagIv;
        this.linkIv = linkIv;
        this.picView = picView;
        this.picHostView = picHostView;
        this.defaultHomeownerLayout = defaultHomeownerLayout;
        this.defaultHostLayout = defaultHostLayout;
        this.linkProcessLayout = linkProcessLayout;
        this.micBgLayout = micBgLayout;
        this.micBgHostLayout = micBgHostLayout;
        this.micInfoLayout = micInfoLayout;
        this.micInfoHostLayout = micInfoHostLayout;
        this.interactiveGiftSvga = interactiveGiftSvga;
        this.interactiveGiftHostSvga = interactiveGiftHostSvga;
        this.topRecycleView = topRecycleView;
        this.cardiacSelectionTv = cardiacSelectionTv;
        this.guestInteractionTv = guestInteractionTv;
        this.guestPreparationTv = guestPreparationTv;
        this.homeownerHostTv = homeownerHostTv;
        this.homeownerNameTv = homeownerNameTv;
        this.publishResultsTv = publishResultsTv;
    }

    /**
     * Required by ViewBinding. Returns the inflated or bound root, which is the same object held
     * in contentLayout.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a
     * container and the root is not attached; the caller must add getRoot() to a view tree itself.
     */
    @NonNull
    public static SliceRoomMatchMicsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is passed straight to
     * addView.
     */
    @NonNull
    public static SliceRoomMatchMicsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false, so inflate returns the layout's own root
        // rather than parent. parent is still passed, so that the root's layout_ attributes become
        // LayoutParams suited to that parent type.
        View view = inflater.inflate(R.layout.slice_room_match_mics, parent, false);
        if (attachToParent) {
            // Attaching only after inflation keeps the returned view as the new root; addView
            // appends it as the last child of parent.
            parent.addView(view);
        }
        // Every inflated tree goes through bind, so a layout missing any required id fails here
        // with the same exception as a direct bind call.
        return bind(view);
    }

    /**
     * Builds the binding for an existing tree without inflating again. The root must be a
     * ConstraintLayout; otherwise the cast for contentLayout throws ClassCastException, which
     * happens after the first two lookups succeed.
     */
    @NonNull
    public static SliceRoomMatchMicsBinding bind(@NonNull View rootView) {
        // id starts at the first lookup's id and is overwritten before each later lookup. When the
        // block is left early, it therefore holds exactly the id that failed.
        int id = R.id.btmRecycleView;
        // Each lookup records its id so a missing view can be reported below.
        missingId: {
            // ViewBindings.findChildViewById searches the tree beneath rootView. A null result
            // means the id was not found there, and the break skips all later lookups.
            RecyclerView btmRecycleView = ViewBindings.findChildViewById(rootView, id);
            if (btmRecycleView == null) {
                break missingId;
            }

            id = R.id.cardiacSelectionLine;
            View cardiacSelectionLine = ViewBindings.findChildViewById(rootView, id);
            if (cardiacSelectionLine == null) {
                break missingId;
            }

            // No lookup happens here: the root is reused as contentLayout. If the root is another
            // type, the cast throws ClassCastException rather than the missing-view exception. id
            // is not updated because nothing can be missing at this step.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.flBtm;
            FrameLayout flBtm = ViewBindings.findChildViewById(rootView, id);
            if (flBtm == null) {
                break missingId;
            }

            // The order of lookups decides which id is reported when several are absent. For
            // example, if both R.id.flTop and R.id.id_wave_view are missing, the break fires at
            // flTop, id keeps R.id.flTop, and only that name appears in the message.
            id = R.id.flTop;
            FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
            if (flTop == null) {
                break missingId;
            }

            id = R.id.guestInteractionLine;
            View guestInteractionLine = ViewBindings.findChildViewById(rootView, id);
            if (guestInteractionLine == null) {
                break missingId;
            }

            id = R.id.guestPreparationLine;
            View guestPreparationLine = ViewBindings.findChildViewById(rootView, id);
            if (guestPreparationLine == null) {
                break missingId;
            }

            id = R.id.id_anim_view;
            // The generic result is cast to MicAnimPlayView at this assignment. A view of another
            // type carrying this id throws ClassCastException here instead of being reported as
            // missing.
            MicAnimPlayView animView = ViewBindings.findChildViewById(rootView, id);
            if (animView == null) {
                break missingId;
            }

            id = R.id.id_anim_view_gif;
            ImageView animViewGif = ViewBindings.findChildViewById(rootView, id);
            if (animViewGif == null) {
                break missingId;
            }

            id = R.id.id_anim_view_gif_host;
            ImageView animViewGifHost = ViewBindings.findChildViewById(rootView, id);
            if (animViewGifHost == null) {
                break missingId;
            }

            id = R.id.id_anim_view_host;
            MicAnimPlayView animViewHost = ViewBindings.findChildViewById(rootView, id);
            if (animViewHost == null) {
                break missingId;
            }

            id = R.id.id_iv_contract;
            SVGAImageView contractIv = ViewBindings.findChildViewById(rootView, id);
            if (contractIv == null) {
                break missingId;
            }

            id = R.id.id_iv_contract_host;
            SVGAImageView contractHostIv = ViewBindings.findChildViewById(rootView, id);
            if (contractHostIv == null) {
                break missingId;
            }

            id = R.id.id_iv_gift;
            ImageView giftIv = ViewBindings.findChildViewById(rootView, id);
            if (giftIv == null) {
                break missingId;
            }

            id = R.id.id_iv_gift_host;
            ImageView giftHostIv = ViewBindings.findChildViewById(rootView, id);
            if (giftHostIv == null) {
                break missingId;
            }

            id = R.id.id_iv_mic_defaultPic;
            OvalImageView micDefaultPic = ViewBindings.findChildViewById(rootView, id);
            if (micDefaultPic == null) {
                break missingId;
            }

            id = R.id.id_iv_mic_defaultPic_host;
            OvalImageView micDefaultPicHost = ViewBindings.findChildViewById(rootView, id);
            if (micDefaultPicHost == null) {
                break missingId;
            }

            // Looked up as a plain View, so a view of any type with this id is accepted without a
            // cast failure.
            id = R.id.id_iv_mic_defaultPic_mongolia;
            View micDefaultPicMongolia = ViewBindings.findChildViewById(rootView, id);
            if (micDefaultPicMongolia == null) {
                break missingId;
            }

            id = R.id.id_iv_mic_defaultPic_mongolia_host;
            View micDefaultPicMongoliaHost = ViewBindings.findChildViewById(rootView, id);
            if (micDefaultPicMongoliaHost == null) {
                break missingId;
            }

            id = R.id.id_iv_mic_position;
            ImageView micPositionIv = ViewBindings.findChildViewById(rootView, id);
            if (micPositionIv == null) {
                break missingId;
            }

            id = R.id.id_iv_mic_position_host;
            ImageView micPositionHostIv = ViewBindings.findChildViewById(rootView, id);
            if (micPositionHostIv == null) {
                break missingId;
            }

            id = R.id.id_iv_mute;
            ImageView muteIv = ViewBindings.findChildViewById(rootView, id);
            if (muteIv == null) {
                break missingId;
            }

            id = R.id.id_iv_mute_host;
            ImageView muteHostIv = ViewBindings.findChildViewById(rootView, id);
            if (muteHostIv == null) {
                break missingId;
            }

            id = R.id.id_iv_result;
            ImageView resultIv = ViewBindings.findChildViewById(rootView, id);
            if (resultIv == null) {
                break missingId;
            }

            id = R.id.id_iv_result_host;
            ImageView resultHostIv = ViewBindings.findChildViewById(rootView, id);
            if (resultHostIv == null) {
                break missingId;
            }

            id = R.id.id_rl_mic_lock;
            RelativeLayout micLockLayout = ViewBindings.findChildViewById(rootView, id);
            if (micLockLayout == null) {
                break missingId;
            }

            id = R.id.id_rl_mic_lock_host;
            RelativeLayout micLockHostLayout = ViewBindings.findChildViewById(rootView, id);
            if (micLockHostLayout == null) {
                break missingId;
            }

            id = R.id.id_wave_view;
            // The plain and _host ids of each pair are checked back to back. Either one missing
            // stops the binding, so a layout that drops only the host side still fails.
            WaveView waveView = ViewBindings.findChildViewById(rootView, id);
            if (waveView == null) {
                break missingId;
            }

            id = R.id.id_wave_view_host;
            WaveView waveViewHost = ViewBindings.findChildViewById(rootView, id);
            if (waveViewHost == null) {
                break missingId;
            }

            id = R.id.ivHomeownerTag;
            ImageView homeownerTagIv = ViewBindings.findChildViewById(rootView, id);
            if (homeownerTagIv == null) {
                break missingId;
            }

            id = R.id.ivHostTag;
            ImageView hostTagIv = ViewBindings.findChildViewById(rootView, id);
            if (hostTagIv == null) {
                break missingId;
            }

            id = R.id.ivLink;
            ImageView linkIv = ViewBindings.findChildViewById(rootView, id);
            if (linkIv == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            UserPicView picView = ViewBindings.findChildViewById(rootView, id);
            if (picView == null) {
                break missingId;
            }

            id = R.id.iv_pic_host;
            UserPicView picHostView = ViewBindings.findChildViewById(rootView, id);
            if (picHostView == null) {
                break missingId;
            }

            id = R.id.ll_default_homeowner;
            LinearLayout defaultHomeownerLayout = ViewBindings.findChildViewById(rootView, id);
            if (defaultHomeownerLayout == null) {
                break missingId;
            }

            id = R.id.ll_default_host;
            LinearLayout defaultHostLayout = ViewBindings.findChildViewById(rootView, id);
            if (defaultHostLayout == null) {
                break missingId;
            }

            id = R.id.ll_link_process;
            LinearLayout linkProcessLayout = ViewBindings.findChildViewById(rootView, id);
            if (linkProcessLayout == null) {
                break missingId;
            }

            id = R.id.rl_mic_bg;
            RelativeLayout micBgLayout = ViewBindings.findChildViewById(rootView, id);
            if (micBgLayout == null) {
                break missingId;
            }

            id = R.id.rl_mic_bg_host;
            RelativeLayout micBgHostLayout = ViewBindings.findChildViewById(rootView, id);
            if (micBgHostLayout == null) {
                break missingId;
            }

            id = R.id.rl_mic_info;
            RelativeLayout micInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (micInfoLayout == null) {
                break missingId;
            }

            id = R.id.rl_mic_info_host;
            RelativeLayout micInfoHostLayout = ViewBindings.findChildViewById(rootView, id);
            if (micInfoHostLayout == null) {
                break missingId;
            }

            id = R.id.svga_interactive_gift;
            // The interactive gift SVGA pair follows the same back-to-back pattern. Both views
            // must exist even if only one is ever shown.
            SVGAImageView interactiveGiftSvga = ViewBindings.findChildViewById(rootView, id);
            if (interactiveGiftSvga == null) {
                break missingId;
            }

            id = R.id.svga_interactive_gift_host;
            SVGAImageView interactiveGiftHostSvga = ViewBindings.findChildViewById(rootView, id);
            if (interactiveGiftHostSvga == null) {
                break missingId;
            }

            id = R.id.topRecycleView;
            RecyclerView topRecycleView = ViewBindings.findChildViewById(rootView, id);
            if (topRecycleView == null) {
                break missingId;
            }

            id = R.id.tvCardiacSelection;
            TextView cardiacSelectionTv = ViewBindings.findChildViewById(rootView, id);
            if (cardiacSelectionTv == null) {
                break missingId;
            }

            id = R.id.tvGuestInteraction;
            TextView guestInteractionTv = ViewBindings.findChildViewById(rootView, id);
            if (guestInteractionTv == null) {
                break missingId;
            }

            id = R.id.tvGuestPreparation;
            TextView guestPreparationTv = ViewBindings.findChildViewById(rootView, id);
            if (guestPreparationTv == null) {
                break missingId;
            }

            id = R.id.tvHomeownerHost;
            TextView homeownerHostTv = ViewBindings.findChildViewById(rootView, id);
            if (homeownerHostTv == null) {
                break missingId;
            }

            id = R.id.tvHomeownerName;
            TextView homeownerNameTv = ViewBindings.findChildViewById(rootView, id);
            if (homeownerNameTv == null) {
                break missingId;
            }

            // This is the final check. Reaching the constructor below means every id above
            // resolved to a non-null view of its declared type.
            id = R.id.tvPublishTheResults;
            TextView publishResultsTv = ViewBindings.findChildViewById(rootView, id);
            if (publishResultsTv == null) {
                break missingId;
            }

            // The argument order mirrors the constructor's parameter list. rootView is cast again
            // here and is the same object passed as contentLayout, so both fields point at the
            // root.
            return new SliceRoomMatchMicsBinding((ConstraintLayout) rootView, btmRecycleView, cardiacSelectionLine,
                    contentLayout, flBtm, flTop, guestInteractionLine, guestPreparationLine, animView, animViewGif,
                    animViewGifHost, animViewHost, contractIv, contractHostIv, giftIv, giftHostIv, micDefaultPic,
                    micDefaultPicHost, micDefaultPicMongolia, micDefaultPicMongoliaHost, micPositionIv,
                    micPositionHostIv, muteIv, muteHostIv, resultIv, resultHostIv, micLockLayout, micLockHostLayout,
                    waveView, waveViewHost, homeownerTagIv, hostTagIv, linkIv, picView, picHostView, defaultHomeownerLayout,
                    defaultHostLayout, linkProcessLayout, micBgLayout, micBgHostLayout, micInfoLayout, micInfoHostLayout,
                    interactiveGiftSvga, interactiveGiftHostSvga, topRecycleView, cardiacSelectionTv, guestInteractionTv,
                    guestPreparationTv, homeownerHostTv, homeownerNameTv, publishResultsTv);
        }
        // This runs only when a break left the block, since the successful path returns inside it.
        // getResourceName turns the recorded numeric id into its full package:type/entry name for
        // the message.
        String resourceName = rootView.getResources().getResourceName(id);
        // Thrown at bind time, so a binding with a null field is never created. The message ends
        // with the resource name of the first missing view in lookup order.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
