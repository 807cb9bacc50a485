package seldetia.support;

import android.content.Intent;
import android.view.View;

import org.selteza.seldetia.PostInspectionBeneficiaryListActivity;
import org.selteza.seldetia.PostInspectionSchemeBeneficiaryDetailsActivity;

public class UBeneficiaryListClickListener implements View.OnClickListener{

    public final PostInspectionSchemeBeneficiaryDetailsActivity activity;
    public final String schemeName;

    public UBeneficiaryListClickListener(PostInspectionSchemeBeneficiaryDetailsActivity activity,String schemeName){
        this.activity = activity;
        this.schemeName = schemeName;
    }
    @Override
    public void onClick(View view) {
        //here we get the listview of U beneficiaries
        Intent launchPostInspectionBeneficiaryDetailsActivity = new Intent(activity.getApplicationContext(), PostInspectionBeneficiaryListActivity.class);
        launchPostInspectionBeneficiaryDetailsActivity.putExtra("schemeName",schemeName);
        // "U" is the listType value the list activity receives; the YTC and C listeners send their
        // own values.
        launchPostInspectionBeneficiaryDetailsActivity.putExtra("listType","U");
        activity.startActivity(launchPostInspectionBeneficiaryDetailsActivity);
    }
}
