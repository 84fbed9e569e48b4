/*
 * Shows a result popup whose image, title and title colour follow the success or failure flag
 * given at construction, plus a message passed in by the caller. All views are filled once in the
 * constructor. showStatusDialog creates a new project CustomDialog each time and moves the root
 * view into it. The confirm button and hideDialog both dismiss, and both need showStatusDialog to
 * have run first, since dialog stays null until then.
 */
package com.renvelia.collage.base.widget.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvelia.collage.R;
import com.renvelia.collage.databinding.DialogFreeBinding;
import com.renvelia.collage.util.dialog.CustomDialog;

public class FreeDialog implements View.OnClickListener {
    private CustomDialog dialog;
    private DialogFreeBinding statusBinding;
    private final Context context;

    /**
     * @param isSuccess true:免单成功 false:免单失败
     */
    public FreeDialog(Context context, boolean isSuccess, String prizeSstatus) {
        this.context = context;
        statusBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.dialog_free,
                null,
                false);

        // isSuccess selects each pair: true gives free_suucess, the success title and the success
        // colour, while false gives free_fail, the fail title and red.
        statusBinding.ivTop.setImageResource(isSuccess ?
                com.renvelia.collage.base.R.mipmap.free_suucess : com.renvelia.collage.base.R.mipmap.free_fail);
        statusBinding.tvTitle.setText(context.getString(
                isSuccess ? R.string.free_success_title : R.string.free_fail_title));
        statusBinding.tvTitle.setTextColor(ContextCompat.getColor(context,
                isSuccess ? com.renvelia.collage.base.R.color.free_success_color : R.color.red));
        statusBinding.tvContent.setText(prizeSstatus);
        statusBinding.cofirmButton.setOnClickListener(this);
    }

    public void showStatusDialog() {
        dialog = new CustomDialog.Builder(context).create();
        View root = statusBinding.getRoot();
        // A view can have only one parent, so the root is removed from its previous dialog's
        // container before being set again.
        if (root.getParent() instanceof ViewGroup) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
        dialog.setContentView(root);
        dialog.show();
    }

    public void hideDialog() {
        dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cofirm_button) {
            dialog.dismiss();
        }
    }
}
