/*
 * Shows the home screen reached after login. Two buttons open the pre- and post-inspection
 * screens, a third closes this screen, and a navigation drawer offers a way back to the login
 * screen. onCreate wires everything once: it finds the views, ties an ActionBarDrawerToggle to the
 * drawer, and shows the user name in the drawer header. That name is the one LoginMainActivity
 * saved under "UserName" in the same shared preferences file. The toggle is shared with
 * onOptionsItemSelected, so action-bar taps reach the drawer only after onCreate has built it.
 */
package org.selteza.seldetia;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.navigation.NavigationView;

public class HBMSMainActivity extends AppCompatActivity {
    public Button preInspectionButton, postInspectionButton,exitButton;
    public NavigationView navigationView;
    public TextView ahoIdView;
    public Context context;
    public String userName;
    public DrawerLayout drawerLayout;
    public ActionBarDrawerToggle drawerToggle;

    /**
     * Is static and works on any instance whose context field is already set, so it may only be
     * called after that instance's onCreate has run. It starts the login screen with
     * FLAG_ACTIVITY_CLEAR_TOP, which removes activities above an existing login instance. It then
     * finishes this activity, so back does not return here.
     */
    public static void openLoginScreen(HBMSMainActivity activity) {
        Intent loginIntent = new Intent(activity.context, LoginMainActivity.class);
        loginIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(loginIntent);
        activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hbmsmain);
        // Kept in a field so that the anonymous listeners and openLoginScreen can build intents
        // without naming the outer class.
        context = this;
        preInspectionButton = (Button) findViewById(R.id.pre_inspection_btn);
        postInspectionButton = (Button) findViewById(R.id.post_inspection_btn);
        exitButton=(Button)findViewById(R.id.exit_btn);

        drawerLayout = (DrawerLayout) findViewById(R.id.hbmsdrawer);
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.Open, R.string.Close);
        // Register the toggle as a drawer listener
        drawerLayout.addDrawerListener(drawerToggle);
        // Sync the toggle with the current state of the start drawer
        drawerToggle.syncState();

        navigationView = (NavigationView)findViewById(R.id.nv);
        SharedPreferences sharedPreferences = getSharedPreferences("com.example.horticulture",
                Context.MODE_PRIVATE);

        // If login never stored a name, this fallback text is what appears in the drawer header.
        userName = sharedPreferences.getString("UserName",
                "default_value_here_if_string_is_missing");
        System.out.println("calling aa ahoID in HBMS Main" + userName);

        // The id is looked up inside header view 0 of the navigation view rather than in the
        // activity's content view.
        ahoIdView = (TextView)navigationView.getHeaderView(0).
                findViewById(R.id.aho_id);
        ahoIdView.setText(userName);

        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                switch (menuItem.getItemId()){

                    // Only this item is acted on. Any other item still reaches the return below
                    // and is reported as handled without any action.
                    case R.id.hbms_home1:
                        openLoginScreen(HBMSMainActivity.this);
                        break;
                }
                return true; // return true if we are specifically handling this item
                // otherwise return false and it will be handled by the default click handler, IF there is anything else to do.
            }
        });

        preInspectionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PreInspectionActivity.class);
                startActivity(intent);
            }
        });

        postInspectionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PostInspectionActivity.class);
                startActivity(intent);
            }
        });

        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Only this activity is finished, so whatever sits below it in the back stack comes
              // back into view.
              HBMSMainActivity.this.finish();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes the home-button tap to open or close the drawer. Every other item
        // goes to the default handling.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu)
    {
        // Hides four items of the shared main menu that this screen does not use. Each id must
        // exist in R.menu.main, because findItem returns null for a missing id and the setVisible
        // call would then throw.
        menu.findItem(R.id.search).setVisible(false);
       menu.findItem(R.id.hbms_home).setVisible(false);
        menu.findItem(R.id.hbms_pre_inspection).setVisible(false);
        menu.findItem(R.id.hbms_post_inspection).setVisible(false);
        invalidateOptionsMenu();
        return true;
    }
}
