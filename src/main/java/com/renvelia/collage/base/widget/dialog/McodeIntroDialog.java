/*
 * Shows an introductory popup that closes when tv_know is tapped. The binding is inflated once in
 * the constructor. Each showServiceDialog call creates a new project CustomDialog, detaches the
 * root from any earlier parent and sets it as content. onClick dismisses the dialog and needs
 * showServiceDialog to have run first.
 */
package com.renvelia.collage.base.widget.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvelia.collage.R;
import com.renvelia.collage.databinding.DialogMcodeIntroBinding;
import com.renvelia.collage.util.dialog.CustomDialog;

/**
 * M码介绍dialog
 */
public class McodeIntroDialog implements View.OnClickListener {
    private CustomDialog dialog;
    private final DialogMcodeIntroBinding binding;
    private final Context context;

    public McodeIntroDialog(Context context) {
        this.context = context;
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_mcode_intro,
                null,
                false);
    }

    public void showServiceDialog() {
        dialog = new CustomDialog.Builder(context).create();
        binding.tvKnow.setOnClickListener(this);
        // A view has only one parent, so the root is removed from the earlier dialog's container
        // before reuse.
        if (binding.getRoot().getParent() instanceof ViewGroup) {
            ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
        }
        dialog.setContentView(binding.getRoot());
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_know:
                dialog.dismiss();
                break;
        }
    }
}
