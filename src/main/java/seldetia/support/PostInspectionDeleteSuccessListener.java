/*
 * Button handler typed for DeleteBeneficiaryActivity.PostInspectionDeleteTask. Any click, whatever
 * button index i holds, cancels the dialog and runs its cancel listener if it has one.
 */
package seldetia.support;

import android.content.DialogInterface;

import org.selteza.seldetia.DeleteBeneficiaryActivity;

/**
 * Closes the "Beneficiary Deleted Successfully" dialog.
 */
public class PostInspectionDeleteSuccessListener implements DialogInterface.OnClickListener {

    public PostInspectionDeleteSuccessListener(DeleteBeneficiaryActivity.PostInspectionDeleteTask task) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
