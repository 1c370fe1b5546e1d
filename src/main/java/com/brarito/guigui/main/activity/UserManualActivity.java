/*
 * Lists the manual entries that UserManualManager reports as active, one vertical row each. A row
 * shows the entry's picture, with its address resolved through UrlManager, and the entry's name.
 * Tapping a row passes the entry's url to RouteHelper as a deep link, with this activity as
 * context. Companion.start opens the page.
 */
package com.brarito.guigui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.common.bean.ActivityItemBean;

import java.util.ArrayList;
import java.util.List;

import app.binding.ItemUserManualBinding;
import app.binding.UserManualBinding;
import app.image2.UrlManager;
import app.util.ImageUtil;
import app.util.RouteHelper;
import manual.UserManualManager;

/**
 * The user manual: the manual entries currently on offer, each a picture with its name that opens its page.
 */
public class UserManualActivity extends BaseActivity<UserManualBinding> {
    public static final Companion Companion = new Companion();

    @Override
    public UserManualBinding createBinding() {
        return UserManualBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // The entries are read only once here, so an entry that becomes active later shows up only
        // when the page is opened again.
        List<ActivityItemBean.ActivityEnterItem> items = UserManualManager.INSTANCE.getActiveEnterItems();
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        // A null answer becomes an empty list, so getItemCount never meets null and the page
        // simply shows no rows.
        binding.recycleView.setAdapter(new ManualAdapter(items != null ? items : new ArrayList<>()));
    }

    private final class ManualAdapter extends RecyclerView.Adapter<ManualHolder> {
        private final List<ActivityItemBean.ActivityEnterItem> items;

        ManualAdapter(List<ActivityItemBean.ActivityEnterItem> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public ManualHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ManualHolder(ItemUserManualBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ManualHolder holder, int position) {
            ActivityItemBean.ActivityEnterItem item = items.get(position);
            // The stored pic value goes through UrlManager.getImageUrl before it is loaded.
            ImageUtil.loadBasic(holder.binding.imageView, UrlManager.getImageUrl(item.pic));
            ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(item.name);
            holder.itemView.setOnClickListener(v -> RouteHelper.handleDeepLink(UserManualActivity.this, item.url));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    private static final class ManualHolder extends RecyclerView.ViewHolder {
        final ItemUserManualBinding binding;

        ManualHolder(ItemUserManualBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Static holder, so callers open the page with UserManualActivity.Companion.start(context).
     */
    public static final class Companion {
        public void start(Context context) {
            context.startActivity(new Intent(context, UserManualActivity.class));
        }
    }
}
