package seldetia.support;

import android.content.DialogInterface;

import org.selteza.seldetia.PostInspectionBeneficiaryDataCapture;

/**
 * Cancels the dialog for any button; the activity argument is ignored.
 */
public class BeneficiaryCaptureInfoCancelListener implements DialogInterface.OnClickListener {
    public BeneficiaryCaptureInfoCancelListener(PostInspectionBeneficiaryDataCapture activity){

    }
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
