/*
 * Cancels the dialog on any button press; cancelling also fires the dialog's cancel listener if
 * one is set.
 */
package seldetia.support;

import android.content.DialogInterface;

import org.selteza.seldetia.PreInspectionActivity;

public class PreInspectionDismissListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }

    public PreInspectionDismissListener(PreInspectionActivity.PreInspectionDownloadTask task){

    }
}
