/*
 * Single screen whose listeners handle three inputs. A long downward swipe on the main view ends
 * the activity and the process. The first button writes the my_name string into the text view and
 * shows it as a toast. The second button walks the device's network list, showing a toast and
 * starting a MyThread for each connected entry. The strings are read once in onCreate and captured
 * by the listeners, so they are resolved before any listener runs.
 */
package com.example.lab11;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        String myName = getString(R.string.my_name);
        getString(R.string.con_server);
        String internet = getString(R.string.internet);


       // A downward swipe over half the view height, kept mostly vertical, closes the app
       findViewById(R.id.main_view).setOnTouchListener(new View.OnTouchListener() {

            private float startY = 0;
            private float startX = 0;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch(event.getAction()) {
                    // Returning true on the down event consumes the gesture, which is what makes
                    // the view pass the following move events to this listener; the start point
                    // uses raw screen coordinates.
                    case MotionEvent.ACTION_DOWN: {
                        startY = event.getRawY();
                        startX = event.getRawX();
                        return true;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        float y = event.getRawY();
                        float x = event.getRawX();

                        float deltaY = y - startY;
                        float deltaX = x - startX;

                        // Screen y grows downward, so only a downward drag gives a positive deltaY.
                        // For a 1000 x 600 view, closing needs over 500 px down and under 150 px
                        // sideways.
                        if(deltaY > view.getHeight()/2d && Math.abs(deltaX) < view.getWidth() / 4d) {
                            MainActivity.this.finish();
                            System.exit(0);
                        }

                        return true;
                    }
                }
                // Up, cancel and other actions return false, so they are left for the view's
                // default handling.
                return false;
            }
        });
        findViewById(R.id.button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((TextView)findViewById(R.id.textView)).setText(myName);
                Toast.makeText(getApplicationContext(), myName, Toast.LENGTH_SHORT).show();
            }
        });
        findViewById(R.id.button2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConnectivityManager cm =
                        (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo[] allNetworkInfo = cm.getAllNetworkInfo();

                // There is no break after a match: with two connected networks, two toasts appear
                // and two threads start.
                for (NetworkInfo ni : allNetworkInfo) {
                    if (ni.getState() == NetworkInfo.State.CONNECTED) {
                        Toast.makeText(MainActivity.this, internet, Toast.LENGTH_SHORT).show();
                        new Thread(new MyThread(MainActivity.this)).start();
                    }
                }
            }
        });
    }
}
