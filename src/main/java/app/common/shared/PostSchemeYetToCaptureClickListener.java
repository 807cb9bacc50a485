package app.common.shared;

import android.content.Intent;
import android.view.View;

import org.selteza.seldetia.PostInspectionBeneficiaryListActivity;
import org.selteza.seldetia.SchemeBeneficiaryDetailsPost;

/**
 * Opens the post-inspection list of the scheme's yet-to-capture beneficiaries.
 */
public class PostSchemeYetToCaptureClickListener implements View.OnClickListener {

    public final SchemeBeneficiaryDetailsPost activity;
    public final String schemeName;

    public PostSchemeYetToCaptureClickListener(SchemeBeneficiaryDetailsPost activity, String schemeName) {
        this.activity = activity;
        this.schemeName = schemeName;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity.getApplicationContext(), PostInspectionBeneficiaryListActivity.class);
        intent.putExtra("schemeName", schemeName);
        intent.putExtra("listType", "YTC");
        activity.startActivity(intent);
    }
}
