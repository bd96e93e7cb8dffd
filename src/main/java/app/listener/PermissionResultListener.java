/*
 * Records in shared preferences that a permission request was made, whatever its result. Type 0
 * writes "cameraPermissionPreferences" and any other type writes "locationPermissionsPreferences",
 * both set to "requested". MainMenuClickListener reads these keys, launching the system request
 * only while a key is empty and showing a settings dialog afterwards.
 */
package app.listener;

import android.content.Context;
import android.content.SharedPreferences;

import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Activities.MainActivity;

import androidx.activity.result.ActivityResultCallback;


public final class PermissionResultListener implements ActivityResultCallback {
    public final int type;
    public final MainActivity activity;

    public PermissionResultListener(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The result object is ignored, so a grant and a denial are stored the same way.
        Context context = this.activity;
        switch (type) {
            case 0: {
                SharedPreferences.Editor edit = context.getApplicationContext().getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit();
                edit.putString("cameraPermissionPreferences", "requested");
                edit.apply();
                return;
            }
            default: {
                SharedPreferences.Editor edit = context.getApplicationContext().getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit();
                edit.putString("locationPermissionsPreferences", "requested");
                edit.apply();
                return;
            }
        }
    }
}
