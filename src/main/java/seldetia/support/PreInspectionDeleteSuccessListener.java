/*
 * Button handler for dialogs of DeleteBeneficiaryActivityPre.PreInspectionDeleteTask. Every click
 * cancels the dialog whatever the button index, and cancel also runs any cancel listener set on
 * the dialog.
 */
package seldetia.support;

import android.content.DialogInterface;

import org.selteza.seldetia.DeleteBeneficiaryActivityPre;

/**
 * Closes the "Beneficiary Deleted Successfully" dialog; the delete task passed in is not kept.
 */
public class PreInspectionDeleteSuccessListener implements DialogInterface.OnClickListener {
    public PreInspectionDeleteSuccessListener(DeleteBeneficiaryActivityPre.PreInspectionDeleteTask task) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
