/*
 * Button handler whose constructor takes a PreInspectionApplicationListUploadActivity.UploadTask;
 * any click cancels the dialog, whatever the button index.
 */
package seldetia.support;

import android.content.DialogInterface;

import org.selteza.seldetia.PreInspectionApplicationListUploadActivity;

/**
 * Closes the "Uploaded Succesfully" dialog; the upload task passed in is not kept.
 */
public class UploadAlertOkListener implements DialogInterface.OnClickListener {
    public UploadAlertOkListener(PreInspectionApplicationListUploadActivity.UploadTask task) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
