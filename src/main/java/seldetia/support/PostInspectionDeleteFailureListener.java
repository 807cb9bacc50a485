/*
 * Button handler typed for DeleteBeneficiaryActivity.PostInspectionDeleteTask. Any click cancels
 * the dialog, which also runs that dialog's cancel listener if it has one.
 */
package seldetia.support;

import android.content.DialogInterface;

import org.selteza.seldetia.DeleteBeneficiaryActivity;

/**
 * Closes the "Beneficiary Cannot Be Deleted" dialog.
 */
public class PostInspectionDeleteFailureListener implements DialogInterface.OnClickListener {

    public PostInspectionDeleteFailureListener(DeleteBeneficiaryActivity.PostInspectionDeleteTask task) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
