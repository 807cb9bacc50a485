/*
 * Cancels the dialog it is attached to on any button press, so the dialog's own cancel listener,
 * if one is set, runs as well before the dialog is dismissed.
 */
package seldetia.support;

import android.content.DialogInterface;

import org.selteza.seldetia.PostInspectionBeneficiaryDataCapture;

public class BeneficiaryCaptureCancelListener implements DialogInterface.OnClickListener {


    public final PostInspectionBeneficiaryDataCapture.SaveUndevelopedTask capture;

    public BeneficiaryCaptureCancelListener(PostInspectionBeneficiaryDataCapture.SaveUndevelopedTask capture){
        this.capture = capture;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
