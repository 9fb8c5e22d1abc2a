package com.ralnonia.common.view;

import com.ralnonia.common.widget.RyxSimpleConfirmDialog;

/** Buttons of {@link RyxSimpleConfirmDialog}; each gets the dialog so that it can dismiss it. */
public interface ConFirmDialogListener {
    void onPositiveActionClicked(RyxSimpleConfirmDialog dialog);

    void onNegativeActionClicked(RyxSimpleConfirmDialog dialog);
}
