/*
 * Cancels the dialog on any button press, which also fires the dialog's cancel listener if one is
 * set.
 */
package seldetia.support;

import android.content.DialogInterface;

import org.selteza.seldetia.PreInspectionActivity;

public class PreInspectionCancelListener implements DialogInterface.OnClickListener {
    public PreInspectionCancelListener(PreInspectionActivity.PreInspectionDownloadTask task){
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
