package seldetia.support;

import android.content.DialogInterface;

import org.selteza.seldetia.PostInspectionActivity;

/**
 * Closes the "No Records Exist for Download" dialog.
 */
public class NoRecordsClickListener implements DialogInterface.OnClickListener {

    public NoRecordsClickListener(PostInspectionActivity.DownloadTask task) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
