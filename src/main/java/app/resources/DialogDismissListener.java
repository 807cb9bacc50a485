/*
 * Click listener that dismisses the dialog given to its constructor; it also keeps the activity
 * reference, but onClick never reads it.
 */
package app.resources;

import android.app.Dialog;
import android.view.View;

import com.ksrsac.seldetia.MainActivity_New;

public class DialogDismissListener implements View.OnClickListener {
     
    public final MainActivity_New activity;
    public final Dialog dialog;
     
    public DialogDismissListener(MainActivity_New mainActivity, Dialog dia) {
        activity = mainActivity;
        dialog = dia;
    }
     
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
