package seldetia.support;

import android.content.DialogInterface;

import org.selteza.seldetia.PostInspectionBeneficiaryDataCapture;

/**
 * Cancels the dialog for any button; the activity argument is ignored.
 */
public class BeneficiaryCaptureErrorCancelListener implements DialogInterface.OnClickListener {
    public BeneficiaryCaptureErrorCancelListener(PostInspectionBeneficiaryDataCapture activity){
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();

    }
}
