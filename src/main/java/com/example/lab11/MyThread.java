/*
 * Runnable for a background thread that keeps the starting activity and only constructs a fixed
 * URL.
 */
package com.example.lab11;

import java.net.MalformedURLException;
import java.net.URL;

class MyThread implements Runnable {

    final MainActivity activity;
    MyThread(MainActivity context) {
        activity = context;
    }
    @Override
    public void run() {
        try {
            // Only builds the URL; nothing is fetched
            new URL("https://www.school.example/~student/3350/lab11.txt");

        }catch(MalformedURLException e){
            // The exception is rethrown unchecked because run cannot declare checked exceptions.
            throw new RuntimeException("Error: Malformed URL", e);
        }
    }
}
