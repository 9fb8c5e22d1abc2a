/*
 * A Dialog subclass built only through its Builder. Button labels and listeners are stored on the
 * Builder until create(). create() inflates the preview layout, sets the labels and wires the
 * buttons. setIma then decodes a file into the ImageView that create() looked up, so it must run
 * after create().
 */
package com.ralnonia.ims.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import com.ralnonia.ims.R;

/** Shows a picked picture with a confirm and a cancel button. */
public class PreviewDialog extends Dialog {

    public PreviewDialog(Context context) {
        super(context);
    }

    /**
     * One Builder matches one dialog: create() stores that dialog's ImageView, and a later
     * create() replaces it.
     */
    public static class Builder {
        private final Context mContext;
        private String mPositiveText, mNegativeText;
        private DialogInterface.OnClickListener mPositiveListener, mNegativeListener;
        /**
         * Null until create() runs.
         */
        private ImageView mImageView;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            mPositiveText = text;
            mPositiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            mNegativeText = text;
            mNegativeListener = listener;
            return this;
        }

        /**
         * Both buttons must be set before this; a button whose listener was never set has nothing
         * to call on click.
         */
        public PreviewDialog create() {
            final PreviewDialog dialog = new PreviewDialog(mContext);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.common_dialog_preview);
            // A transparent window background lets the layout's own background define the dialog's
            // shape.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mImageView = (ImageView) dialog.findViewById(R.id.common_iv_preview);
            Button positive = (Button) dialog.findViewById(R.id.common_btn_preview_positive);
            Button negative = (Button) dialog.findViewById(R.id.common_btn_preview_negative);
            positive.setText(mPositiveText);
            negative.setText(mNegativeText);
            // The dialog is not closed here; the listener gets the dialog and can dismiss it.
            positive.setOnClickListener(v -> mPositiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE));
            negative.setOnClickListener(v -> mNegativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE));
            return dialog;
        }

        /** Loads the picture file into the dialog made by create(), scaled down to about 1024 px. */
        public void setIma(String path) {
            // The first pass reads only the size; the second decodes the pixels.
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, o);
            // The sample size doubles until the longer side is 1024 or less: 4000×3000 gives 1,
            // then 2, then 4, so the image decodes at 1000×750. If the file cannot be read, both
            // sizes are -1, the loop is skipped and the image is set to null.
            o.inSampleSize = 1;
            while (Math.max(o.outWidth, o.outHeight) / o.inSampleSize > 1024) o.inSampleSize *= 2;
            o.inJustDecodeBounds = false;
            // Needs create() first, since mImageView is only assigned there.
            mImageView.setImageBitmap(BitmapFactory.decodeFile(path, o));
        }
    }
}
