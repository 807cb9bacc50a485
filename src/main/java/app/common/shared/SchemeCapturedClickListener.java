package app.common.shared;

import android.content.Intent;
import android.view.View;

import org.selteza.seldetia.PreInspectionBeneficiaryListActivity;
import org.selteza.seldetia.SchemeBeneficiaryDetails;

/** Opens the pre-inspection list of one scheme with the "C" list selected. */
public class SchemeCapturedClickListener implements View.OnClickListener {

    public final SchemeBeneficiaryDetails activity;
    public final String schemeName;

    public SchemeCapturedClickListener(SchemeBeneficiaryDetails activity, String schemeName) {
        this.activity = activity;
        this.schemeName = schemeName;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity.getApplicationContext(), PreInspectionBeneficiaryListActivity.class);
        intent.putExtra("schemeName", schemeName);
        intent.putExtra("listType", "C");
        activity.startActivity(intent);
    }
}
