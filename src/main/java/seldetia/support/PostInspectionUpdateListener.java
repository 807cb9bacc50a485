/*
 * On any button press, asks the system to view a fixed download address through the task's
 * activity, then cancels the dialog.
 */
package seldetia.support;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import org.selteza.seldetia.PostInspectionActivity;

public class PostInspectionUpdateListener implements DialogInterface.OnClickListener {

    public final PostInspectionActivity.DownloadTask task;

    public PostInspectionUpdateListener(PostInspectionActivity.DownloadTask task) {
        this.task=task ;
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Uri uri = Uri.parse("https://mobileapp.example/apk/app.apk");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // If no installed app handles ACTION_VIEW for this address, startActivity throws and the
        // dialog is left open.
        task.activity.startActivity(intent);
        dialogInterface.cancel();
    }
}
