package app.constants;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarito.guigui.R;

import app.util.GuiHelper;
import app.util.ImageUtil;

/**
 * Display names and local icons of goods types, as the reward, bill and lucky-draw screens show
 * them: 2 gift, 3 head pendant, 4 room door, 5 integral item, 6 chat bubble, 7 nickname pendant,
 * 16 business card, 25 colored name, 100 green diamond, 106 fragment, 107 lucky grass.
 */
public final class ItemBinder {

    public static final ItemBinder INSTANCE = new ItemBinder();

    /** sendGoodsType of a gift sent from the backpack; 1 is a gift from the panel. */
    private static final int SEND_FROM_BACKPACK = 2;

    private ItemBinder() {
    }

    /** The type's name, or "" for a type without one. */
    public String getItemName(int goodsType) {
        int res = nameRes(goodsType);
        return res == 0 ? "" : GuiHelper.getAppString(res);
    }

    /** Title of a send: a backpack gift or a panel gift. */
    public String getGiftTitle(int sendGoodsType) {
        return GuiHelper.getAppString(sendGoodsType == SEND_FROM_BACKPACK ? R.string.my_package : R.string.text_gift);
    }

    /**
     * Shows an item's name and picture. A null name or picture (types 106 and 107 have neither
     * in the catalog) falls back to the type's local name and icon.
     */
    public void bindItem(int goodsType, String name, TextView nameView, String pic, ImageView picView) {
        nameView.setText(name != null ? name : getItemName(goodsType));
        if (!TextUtils.isEmpty(pic)) {
            ImageUtil.loadDefault(picView, pic);
        } else {
            setItemIcon(goodsType, picView);
        }
    }

    /** The local icon of a currency or material type; other types show no icon. */
    public void setItemIcon(int goodsType, ImageView view) {
        view.setImageResource(iconRes(goodsType));
    }

    private static int nameRes(int goodsType) {
        switch (goodsType) {
            case 2:
                return R.string.text_gift;
            case 3:
                return R.string.text_head_pendant;
            case 4:
                return R.string.text_room_door;
            case 5:
                return R.string.text_integral_item;
            case 6:
                return R.string.text_chat_bubble;
            case 7:
                return R.string.text_nickname_pendant;
            case 16:
                return R.string.text_business_card_dressing;
            case 25:
                return R.string.text_mall_classification_8;
            case 100:
                return R.string.text_green_diamond;
            case 106:
                return R.string.text_splinter;
            case 107:
                return R.string.text_lucky_grass;
            default:
                return 0;
        }
    }

    private static int iconRes(int goodsType) {
        switch (goodsType) {
            case 1:
                return R.mipmap.ic_bill_gift_bag;
            case 99:
                return R.mipmap.ic_black_coin;
            case 100:
                return R.mipmap.ic_green_diamond;
            case 101:
                return R.mipmap.ic_color_diamond;
            case 106:
                return R.mipmap.ic_fragment;
            case 107:
                return R.mipmap.icon_integral;
            default:
                return 0;
        }
    }
}
