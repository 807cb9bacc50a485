/*
 * Button handler for dialogs of DeleteBeneficiaryActivityPre.PreInspectionDeleteTask. Any click
 * cancels the dialog no matter which button was pressed, and cancel also calls the dialog's cancel
 * listener if one is set.
 */
package seldetia.support;

import android.content.DialogInterface;

import org.selteza.seldetia.DeleteBeneficiaryActivityPre;

/**
 * Closes the "Beneficiary Cannot Be Deleted" dialog; the delete task passed in is not kept.
 */
public class PreInspectionDeleteFailureListener implements DialogInterface.OnClickListener {
    public PreInspectionDeleteFailureListener(DeleteBeneficiaryActivityPre.PreInspectionDeleteTask task) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
