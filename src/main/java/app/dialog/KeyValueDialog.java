/*
 * Shows up to two key and image pairs added through addItem. Outside touches are disabled, and the
 * commit button is the only close action bound here. Add items before showing, because onStart
 * reads the list each time the dialog starts.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;

import app.binding.OpenLuckyDialogBinding;

import app.image2.UrlManager;

import app.util.ImageUtil;
import app.util.ViewClicks;

import androidx.annotation.NonNull;

import io.reactivex.functions.Consumer;

public class KeyValueDialog extends BaseDialog<OpenLuckyDialogBinding> {

    public List<Item> items = new ArrayList<>();

    public KeyValueDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public OpenLuckyDialogBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return OpenLuckyDialogBinding.inflate(inflater, container, false);
    }

    public KeyValueDialog addItem(String key, String value) {
        items.add(new Item(key, value));
        return this;
    }

    @Override
    public void bindListeners() {
        setCanceledOnTouchOutside(false);

        ViewClicks.clicks(binding.ivLuckyCommit, new Consumer<View>() {
            @Override
            public void accept(View v) throws Exception {
                dismiss();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        boolean first = true;
        // The first item fills slot 1 and every later item overwrites slot 2. With three items,
        // the third ends up in slot 2; an empty list leaves both slots as inflated.
        for (Item item : items) {
            if (first) {
                binding.tvWealTitle1.setText(item.key);
                // value is used as an image path and resolved through UrlManager.getImageUrl.
                ImageUtil.loadDefault(binding.ivImgWeal1, UrlManager.getImageUrl(item.value));
                first = false;
            } else {
                binding.tvWealTitle2.setText(item.key);
                ImageUtil.loadDefault(binding.ivImgWeal2, UrlManager.getImageUrl(item.value));
            }
        }
    }

    /**
     * onStart uses key as a title and value as an image path.
     */
    public class Item {
        public String key;
        public String value;

        public Item(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

}
