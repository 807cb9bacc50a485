package hbms.beneficiary.common;

import android.content.Intent;
import android.view.View;

import org.selteza.seldetia.PreInspectionBeneficiaryListActivity;
import org.selteza.seldetia.PreInspectionSchemeBeneficiaryDetailsActivity;

/** Opens the pre-inspection list of one scheme with the "YTC" list selected. */
public class YetToCaptureClickListener implements View.OnClickListener {

    public final PreInspectionSchemeBeneficiaryDetailsActivity activity;
    public final String schemeName;

    public YetToCaptureClickListener(PreInspectionSchemeBeneficiaryDetailsActivity activity, String schemeName) {
        this.activity = activity;
        this.schemeName = schemeName;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity.getApplicationContext(), PreInspectionBeneficiaryListActivity.class);
        intent.putExtra("schemeName", schemeName);
        intent.putExtra("listType", "YTC");
        activity.startActivity(intent);
    }
}
