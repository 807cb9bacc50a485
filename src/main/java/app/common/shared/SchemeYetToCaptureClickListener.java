/*
 * Click handler that starts PreInspectionBeneficiaryListActivity with this scheme's name and
 * listType "YTC". It mirrors the "C" and "U" listeners, so a change to an extra key has to be made
 * in all three.
 */
package app.common.shared;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.selteza.seldetia.PreInspectionBeneficiaryListActivity;

/** Opens the pre-inspection list of one scheme with the "YTC" list selected. */
public class SchemeYetToCaptureClickListener implements View.OnClickListener {

    public final Activity activity;
    public final String schemeName;

    public SchemeYetToCaptureClickListener(Activity activity, String schemeName) {
        this.activity = activity;
        this.schemeName = schemeName;
    }

    @Override
    public void onClick(View view) {
        // The intent is only addressed through the application context and is launched by the
        // stored activity, so the list screen stays in that activity's task.
        Intent intent = new Intent(activity.getApplicationContext(), PreInspectionBeneficiaryListActivity.class);
        intent.putExtra("schemeName", schemeName);
        intent.putExtra("listType", "YTC");
        activity.startActivity(intent);
    }
}
