/*
 * Carries out one of three unrelated jobs, picked by kind, with its inputs held in three untyped
 * slots whose meaning depends on that kind. Kind 0 reads every saved Wi-Fi entry from Room and
 * posts the result to a Handler. Kind 1 starts loading font metadata on a given executor. Any
 * other kind hands an Intent to a handler and then completes a task. Callers must pass the types
 * each branch casts to, or run() fails with ClassCastException.
 */
package app.listener;

import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;

import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Activities.SavedActivity;
import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.RoomDb.RoomDatabase_Impl;

import data.WifiDao;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import emoji.FontLoader;
import emojiload.LoadCallback;
import fontconfig.ExecutorLoadCallback;
import fontconfig.FontConfig;
import fontconfig.FontMetadataLoader;
import fontconfig.MetadataLoader;
import messaging.IntentHandler;
import model.WifiEntry;
import runnables.ViewRunnable;
import tasks.TaskCompletion;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

public final class DispatchTask implements Runnable {
    // Selects which of the bundled tasks this runnable performs.
    public final int kind;
    /**
     * By kind, target, firstArg and secondArg hold: activity, Handler and ExecutorService for 0;
     * font loader, load callback and ThreadPoolExecutor for 1; intent handler, Intent and
     * TaskCompletion otherwise.
     */
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;

    public DispatchTask(Object target, Object firstArg, Object secondArg, int kind) {
        this.kind = kind;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Loads all saved networks, then hands them to the UI thread.
                SavedActivity savedActivity = (SavedActivity) this.target;
                WifiDao wifiDao = savedActivity.database.getWifiDao();
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM wifi_table", 0);
                RoomDatabase_Impl roomDatabase_Impl = wifiDao.database;
                // This throws when run on the main thread, so this runnable has to be executed on
                // a background thread.
                roomDatabase_Impl.assertNotMainThread();
                Cursor cursor = roomDatabase_Impl.query(query, null);
                ArrayList arrayList;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int ssidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ssid");
                    int passwordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "password");
                    arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String password = null;
                        // Null ssid or password columns stay null in the entry instead of becoming
                        // empty strings.
                        String ssid = cursor.isNull(ssidIndex) ? null : cursor.getString(ssidIndex);
                        if (!cursor.isNull(passwordIndex)) {
                            password = cursor.getString(passwordIndex);
                        }
                        WifiEntry entry = new WifiEntry(ssid, password);
                        entry.id = cursor.getInt(idIndex);
                        arrayList.add(entry);
                    }
                } finally {
                    // Closing the cursor and releasing the pooled query in finally returns both
                    // even when reading a row throws.
                    cursor.close();
                    query.release();
                }
                // The activity gets its own copy of the finished list before the UI runnable is
                // posted to read it.
                savedActivity.savedList = new ArrayList(arrayList);
                Handler handler = (Handler) this.firstArg;
                ExecutorService executorService = (ExecutorService) this.secondArg;
                handler.post(new ViewRunnable(savedActivity, 10, executorService));
                return;
            case 1:
                FontLoader fontLoader = (FontLoader) this.target;
                LoadCallback callback = (LoadCallback) this.firstArg;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.secondArg;
                try {
                    FontConfig fontConfig = com.bumptech.glide.d_2.l(fontLoader.context);
                    if (fontConfig == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    // The executor is assigned while holding the loader's lock, and the load then
                    // reports through a callback tied to that same executor.
                    FontMetadataLoader metadataLoader = (FontMetadataLoader) ((MetadataLoader) fontConfig.loader);
                    synchronized (metadataLoader.lock) {
                        metadataLoader.executor = threadPoolExecutor;
                    }
                    ((MetadataLoader) fontConfig.loader).load(new ExecutorLoadCallback(callback, threadPoolExecutor));
                    return;
                } catch (Throwable e) {
                    // Any failure, including a missing font provider, goes to the callback, and
                    // the executor is shut down because no load will use it.
                    callback.onFailed(e);
                    threadPoolExecutor.shutdown();
                    return;
                }
            default:
                Intent intent = (Intent) this.firstArg;
                TaskCompletion taskCompletion = (TaskCompletion) this.secondArg;
                IntentHandler intentHandler = (IntentHandler) this.target;
                try {
                    intentHandler.handleIntent(intent);
                    return;
                } finally {
                    taskCompletion.setResult(null);
                }
        }
    }
}
