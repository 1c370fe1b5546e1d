/*
 * Shows a dialog listing why each requested runtime permission is needed. bindListeners builds the
 * catalogue of known permissions in allPermissions and attaches a PermissionListAdapter to the
 * dialog's RecyclerView. filterPermissions then matches incoming permission strings against that
 * catalogue and appends the matches to selectedPermissions, which the list adapter renders through
 * PermissionViewHolder. filterPermissions must run after bindListeners, because it reads
 * allPermissions and notifies permissionAdapter, and both are null until bindListeners assigns
 * them.
 */
package app.permission;

import android.Manifest;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PermissionDescBinding;
import app.binding.PermissionDialogBinding;
import app.pager.BindingViewHolder;

import com.brarito.guigui.R;

import dialog.BaseDialog;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import app.util.AndroidVersion;
import app.util.GuiHelper;

public class PermissionAdapter extends BaseDialog<PermissionDialogBinding> {

    /**
     * The catalogue of explainable permissions. It is null until bindListeners builds it.
     */
    public List<PermissionItem> allPermissions;

    /**
     * Created in bindListeners. filterPermissions refreshes it after adding rows.
     */
    public PermissionListAdapter permissionAdapter;

    /**
     * The rows the list shows. filterPermissions only appends to this list and never clears it, so
     * a second call adds to the rows left by the first.
     */
    public List<PermissionItem> selectedPermissions = new ArrayList<>();

    public PermissionAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    public PermissionDialogBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return PermissionDialogBinding.inflate(inflater, parent, false);
    }

    /**
     * 过滤权限
     */
    public boolean filterPermissions(List<String> permissions) {
        // A null list returns false and changes nothing.
        if (permissions == null) {
            return false;
        }
        // These flags let only the first permission of each group through. isAdd_1 covers camera,
        // storage and media, and isAdd_2 covers location. The members of each group share one
        // title and description, so this collapses them into a single row.
        boolean isAdd_1 = false;
        boolean isAdd_2 = false;
        for (String permission : permissions) {
            for (PermissionItem item : allPermissions) {
                if (item.permission.equals(permission)) {
                    // For example, with CAMERA and READ_EXTERNAL_STORAGE requested, CAMERA sets
                    // isAdd_1 and is added, while READ_EXTERNAL_STORAGE hits continue and adds no
                    // second row. RECORD_AUDIO is in neither group, so it is added each time it
                    // appears, including duplicates. Strings missing from the catalogue are
                    // ignored.
                    if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) || permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE)
                            || permission.equals(Manifest.permission.CAMERA) || permission.equals(Manifest.permission.READ_MEDIA_VIDEO)
                            || permission.equals(Manifest.permission.READ_MEDIA_IMAGES) || permission.equals(Manifest.permission.READ_MEDIA_AUDIO)) {
                        if (!isAdd_1) {
                            isAdd_1 = true;
                        } else {
                            continue;
                        }
                    }
                    if (permission.equals(Manifest.permission.ACCESS_COARSE_LOCATION) || permission.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        if (!isAdd_2) {
                            isAdd_2 = true;
                        } else {
                            continue;
                        }
                    }
                    selectedPermissions.add(item);
                }
            }
        }
        // This tests the whole list, not just this call's matches. If earlier rows remain, it
        // returns true even when nothing new matched.
        if (selectedPermissions.size() == 0) {
            return false;
        }
        permissionAdapter.notifyDataSetChanged();
        return true;
    }

    @Override
    public void bindListeners() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        permissionAdapter = new PermissionListAdapter();
        binding.recyclerView.setAdapter(permissionAdapter);

        // Camera and both storage items reuse the camera/read strings, and the two location items
        // share the location strings. filterPermissions depends on this sharing when it merges
        // them.
        PermissionItem camera = new PermissionItem(Manifest.permission.CAMERA, GuiHelper.getAppString(R.string.permission_camera_read_title), GuiHelper.getAppString(R.string.permission_camera_read_desc));
        PermissionItem readStorage = new PermissionItem(Manifest.permission.READ_EXTERNAL_STORAGE, GuiHelper.getAppString(R.string.permission_camera_read_title), GuiHelper.getAppString(R.string.permission_camera_read_desc));
        PermissionItem writeStorage = new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, GuiHelper.getAppString(R.string.permission_camera_read_title), GuiHelper.getAppString(R.string.permission_camera_read_desc));
        PermissionItem audio = new PermissionItem(Manifest.permission.RECORD_AUDIO, GuiHelper.getAppString(R.string.permission_audio_title), GuiHelper.getAppString(R.string.permission_audio_desc));
        PermissionItem coarseLocation = new PermissionItem(Manifest.permission.ACCESS_COARSE_LOCATION, GuiHelper.getAppString(R.string.permission_location_title), GuiHelper.getAppString(R.string.permission_location_desc));
        PermissionItem fineLocation = new PermissionItem(Manifest.permission.ACCESS_FINE_LOCATION, GuiHelper.getAppString(R.string.permission_location_title), GuiHelper.getAppString(R.string.permission_location_desc));

        allPermissions = new ArrayList<>();
        allPermissions.add(camera);
        allPermissions.add(readStorage);
        allPermissions.add(writeStorage);
        allPermissions.add(audio);
        allPermissions.add(coarseLocation);
        allPermissions.add(fineLocation);
        // Media permissions enter the catalogue only on Android 13 or later. On older systems,
        // requests for them never match and produce no row.
        if (AndroidVersion.INSTANCE.isAndroid13OrLater()) {
            allPermissions.add(new PermissionItem(Manifest.permission.READ_MEDIA_IMAGES, GuiHelper.getAppString(R.string.permission_camera_read_title), GuiHelper.getAppString(R.string.permission_camera_read_desc)));
            allPermissions.add(new PermissionItem(Manifest.permission.READ_MEDIA_AUDIO, GuiHelper.getAppString(R.string.permission_camera_read_title), GuiHelper.getAppString(R.string.permission_camera_read_desc)));
            allPermissions.add(new PermissionItem(Manifest.permission.READ_MEDIA_VIDEO, GuiHelper.getAppString(R.string.permission_camera_read_title), GuiHelper.getAppString(R.string.permission_camera_read_desc)));
        }
    }

    /**
     * This is an inner, non-static class, so it reads the enclosing dialog's selectedPermissions
     * directly as its data.
     */
    public class PermissionListAdapter extends RecyclerView.Adapter<BindingViewHolder> {

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            PermissionDescBinding binding = PermissionDescBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new PermissionViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            holder.bind(selectedPermissions.get(position), position);
        }

        @Override
        public int getItemCount() {
            return selectedPermissions.size();
        }
    }

    /**
     * A static holder that writes an item's title and description into one row.
     */
    public static class PermissionViewHolder extends BindingViewHolder<PermissionItem, PermissionDescBinding> {

        public PermissionViewHolder(PermissionDescBinding binding) {
            super(binding);
        }

        @Override
        public void bind(PermissionItem item, int positionInList) {
            binding.tvTitle.setText(item.title);
            binding.tvDesc.setText(item.desc);
        }
    }

    /**
     * A plain holder. The permission string is what filterPermissions matches on, and title and
     * desc are what the row displays.
     */
    public static class PermissionItem {

        public PermissionItem(String permission, String title, String desc) {
            this.permission = permission;
            this.title = title;
            this.desc = desc;
        }

        public String permission;

        public String title;

        public String desc;
    }
}
