/*
 * Shows a dialog with the EmptyDialogBinding layout and no behaviour: bindListeners attaches
 * nothing and accept ignores any view it gets.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import dialog.BaseDialog;

import app.binding.EmptyDialogBinding;

import io.reactivex.functions.Consumer;

public class EmptyDialog extends BaseDialog<EmptyDialogBinding> implements Consumer<View> {


    public EmptyDialog(@NonNull @NotNull Context context) {
        super(context);
    }

    @Override
    public EmptyDialogBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        // With attachToRoot set to false, the layout is inflated but not added to viewGroup.
        return EmptyDialogBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    public void bindListeners() {

    }

    @Override
    public void accept(View view) throws Exception {

    }

}
