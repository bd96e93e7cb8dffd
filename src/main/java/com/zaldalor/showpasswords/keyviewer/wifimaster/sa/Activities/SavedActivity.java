/*
 * Screen for saved entries that wires the back button to ClickDispatcher (code 1) and gets the
 * RoomDatabase singleton. It then runs DispatchTask (code 0) on a background single-thread
 * executor. The task receives this activity, which implements LoadCallback, together with a
 * main-looper Handler and the executor. The public savedList, progressBar and recyclerView fields
 * are left for that code to fill and update.
 */
package com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Activities;

import loader.LoadCallback;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.listener.ClickDispatcher;
import app.listener.DispatchTask;

import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.R;
import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.RoomDb.RoomDatabase;

import base.ThemedContext;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class SavedActivity extends ThemedContext implements LoadCallback {
    public static final int DEFAULT_CODE = 0;
    public ArrayList savedList;
    public ImageView backButton;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public RoomDatabase database;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved);

        backButton = findViewById(R.id.back_button_saved);
        recyclerView = findViewById(R.id.recy_saved);
        progressBar = findViewById(R.id.savedActivity_progressbar);
        database = RoomDatabase.getInstance(getApplicationContext());

        backButton.setOnClickListener(new ClickDispatcher(this, 1));

        // background work
        Executor executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(new DispatchTask(this, handler, executor, 0));
    }
}
