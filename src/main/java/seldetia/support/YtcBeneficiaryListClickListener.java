/*
 * Opens the post-inspection beneficiary list for one scheme, restricted by the listType extra
 * "YTC", whenever the bound view is clicked; the activity and scheme name are fixed at
 * construction.
 */
package seldetia.support;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.selteza.seldetia.PostInspectionBeneficiaryListActivity;

public class YtcBeneficiaryListClickListener implements View.OnClickListener{

    public final Activity activity;
    public final String schemeName;

    public YtcBeneficiaryListClickListener(Activity activity,String schemeName){
        this.activity = activity;
        this.schemeName = schemeName;
    }
    @Override
    public void onClick(View view) {
        //here we get the listview of YTC beneficiaries
        Intent launchPostInspectionBeneficiaryDetailsActivity = new Intent(activity.getApplicationContext(), PostInspectionBeneficiaryListActivity.class);
        launchPostInspectionBeneficiaryDetailsActivity.putExtra("schemeName",schemeName);
        launchPostInspectionBeneficiaryDetailsActivity.putExtra("listType","YTC");
        // Starting from the activity keeps the new screen in the caller's task without a new-task
        // flag.
        activity.startActivity(launchPostInspectionBeneficiaryDetailsActivity);

    }
}
