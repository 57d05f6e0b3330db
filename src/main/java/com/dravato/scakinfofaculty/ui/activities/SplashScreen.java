/*
 * Shows the splash layout for six seconds, then opens Dashboard if LoginHelper reports a saved
 * login, otherwise MainActivity. In both cases the splash finishes itself, so Back does not return
 * to it.
 */
package com.dravato.scakinfofaculty.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.dravato.scakinfofaculty.MainActivity;
import com.dravato.scakinfofaculty.R;
import com.dravato.scakinfofaculty.SharedHelper.LoginHelper;

public class SplashScreen extends AppCompatActivity {


    LoginHelper loginHelper;
    /**
     * Created while the activity is set up on the main thread, so the delayed task runs on the UI
     * thread.
     */
    Handler handler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);



        loginHelper=new LoginHelper(this);

        // The delay is in milliseconds, six seconds here.
        final int splashDelay = 6000;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (loginHelper.getIsLogin())
                {
                    startActivity(new Intent(SplashScreen.this,Dashboard.class));
                    // Finishing removes the splash from the back stack; the same holds in the
                    // other branch.
                    finish();
                }
                else
                {
                    startActivity(new Intent(SplashScreen.this,MainActivity.class));
                    finish();
                }
            }
        }, splashDelay);



    }

    // Leaving the splash before its delay ends (Back) drops the pending start of the next screen
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message on this handler, including the
        // delayed start above.
        handler.removeCallbacksAndMessages(null);
    }
}
