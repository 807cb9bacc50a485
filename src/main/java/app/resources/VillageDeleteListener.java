/*
 * Deletes the village shown at the clicked row of the adapter's list. The row position comes from
 * the view's tag, and position 0 is never deleted. The toast is shown first. Then the village's
 * files in the SELDETIA folder on external storage and its database row are removed, keyed by the
 * code looked up from the village name. Finally the entry is dropped from the list and the list is
 * redrawn.
 */
package app.resources;

import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.ksrsac.seldetia.App;
import com.ksrsac.seldetia.MainActivity_New;

import java.io.File;

public class VillageDeleteListener implements View.OnClickListener {

    public final MainActivity_New.VillageAdapter adapter;

    public VillageDeleteListener(MainActivity_New.VillageAdapter adap) {
        this.adapter = adap;
    }


    @Override
    public void onClick(View v) {
        // The tag must hold an Integer. Any other object makes this cast throw, and a null tag
        // throws as well.
        int i = (int) v.getTag();
        if (i != 0) {
            Toast.makeText(adapter.context,adapter.villages.get(i).name+ " Village deleted.", Toast.LENGTH_LONG).show();
            File shapefiledel = new File(Environment.getExternalStorageDirectory(),"SELDETIA/");
            try {
                File fdelete = new File(shapefiledel,App.dbHelper.getVillageCode(adapter.villages.get(i).name));
                Log.d("file",""+fdelete);
                // Files and the database row are removed only when the SELDETIA folder exists. The
                // list entry is still removed below, even when the folder is missing or an
                // exception was caught.
                if (shapefiledel.exists()) {
                    Log.d("fileexists",""+shapefiledel);
                    MainActivity_New.deleteVillageFiles(adapter.activity, shapefiledel, App.dbHelper.getVillageCode(adapter.villages.get(i).name));
                    App.dbHelper.deleteVillage(App.dbHelper.getVillageCode(adapter.villages.get(i).name));

                }

            } catch (Exception ex) {
                Log.e("filedelete", "Exception while deleting file " + ex.getMessage());

            }
            adapter.villages.remove(i);
            adapter.notifyDataSetChanged();
        }



    }



}
