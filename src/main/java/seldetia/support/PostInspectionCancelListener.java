/*
 * Cancels the dialog on any button press; cancel, unlike a plain dismiss, also runs the dialog's
 * cancel listener if one is set.
 */
package seldetia.support;

import android.content.DialogInterface;

import org.selteza.seldetia.PostInspectionActivity;

public class PostInspectionCancelListener implements DialogInterface.OnClickListener {

    public PostInspectionCancelListener(PostInspectionActivity.DownloadTask task){

    }
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
