/*
 * Button handler whose constructor takes a DataUploadListpost.UploadTask; any click, whatever the
 * button index, cancels its dialog.
 */
package seldetia.support;

import android.content.DialogInterface;

import org.selteza.seldetia.DataUploadListpost;

/**
 * Closes the "Uploaded Succesfully" dialog.
 */
public class DialogClickListener implements DialogInterface.OnClickListener {

    public DialogClickListener(DataUploadListpost.UploadTask task) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
