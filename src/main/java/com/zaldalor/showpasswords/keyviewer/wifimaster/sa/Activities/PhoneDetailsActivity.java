/*
 * Device-information screen that collects label and value rows from Build, the display metrics,
 * ActivityManager memory info and SensorManager into infoList. It then shows them through
 * InfoAdapter in a vertical RecyclerView. A GLSurfaceView with GlInfoRenderer is added to the root
 * layout. formatSize and formatDecimal turn byte counts into short readable strings.
 */
package com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Activities;

import adapter.InfoAdapter;

import model.GpuInfoItem;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.ClickDispatcher;
import app.listener.GlInfoRenderer;

import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.R;

import base.ThemedContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PhoneDetailsActivity extends ThemedContext {
    public static final int DEFAULT_CODE = 0;
    public ImageView backButton;
    public RecyclerView recyclerView;
    public final ArrayList<GpuInfoItem> infoList = new ArrayList<>();
    public InfoAdapter adapter;
    public ConstraintLayout rootLayout;

    @SuppressLint({"HardwareIds", "MissingPermission", "DefaultLocale"})
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_details);

        backButton = findViewById(R.id.back_button_details);
        recyclerView = findViewById(R.id.infoItemList);
        rootLayout = findViewById(R.id.root_layout_gl);

        backButton.setOnClickListener(new ClickDispatcher(this, 0));

        // If any lookup in this block throws, the rows added so far are kept and the rest are
        // skipped. The screen is still built with a shorter list.
        try {
            infoList.add(new GpuInfoItem("Kernel", System.getProperty("os.version")));
            infoList.add(new GpuInfoItem("API Level", Build.VERSION.SDK));
            infoList.add(new GpuInfoItem("Device", Build.DEVICE));
            infoList.add(new GpuInfoItem("Model", Build.MODEL));
            infoList.add(new GpuInfoItem("Product", Build.PRODUCT));
            infoList.add(new GpuInfoItem("Release Version", Build.VERSION.RELEASE));
            infoList.add(new GpuInfoItem("Incremental Version", Build.VERSION.INCREMENTAL));
            infoList.add(new GpuInfoItem("SDK Version", "" + Build.VERSION.SDK_INT));
            infoList.add(new GpuInfoItem("Board", Build.BOARD));
            infoList.add(new GpuInfoItem("Bootloader", Build.BOOTLOADER));
            infoList.add(new GpuInfoItem("Brand", Build.BRAND));
            infoList.add(new GpuInfoItem("CPU ABI", Build.CPU_ABI));
            infoList.add(new GpuInfoItem("CPU ABI2", Build.CPU_ABI2));
            infoList.add(new GpuInfoItem("Display", Build.DISPLAY));
            infoList.add(new GpuInfoItem("Fingerprint", Build.FINGERPRINT));
            infoList.add(new GpuInfoItem("Hardware", Build.HARDWARE));
            infoList.add(new GpuInfoItem("Host", Build.HOST));
            infoList.add(new GpuInfoItem("ID", Build.ID));
            infoList.add(new GpuInfoItem("Manufacturer", Build.MANUFACTURER));
            infoList.add(new GpuInfoItem("Screen Width", getResources().getDisplayMetrics().widthPixels + "px"));
            infoList.add(new GpuInfoItem("Screen Height", getResources().getDisplayMetrics().heightPixels + "px"));

            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            infoList.add(new GpuInfoItem("Refresh Rate", display.getRefreshRate() + ""));
            infoList.add(new GpuInfoItem("Screen Density", displayMetrics.density + ""));
            // 160 dpi is the baseline density, so the value is derived from the scale factor. For
            // example, density 2.75 gives (int)(160 × 2.75) = 440.
            int densityDpi = (int) (160 * displayMetrics.density);
            infoList.add(new GpuInfoItem("Density Dpi", densityDpi + ""));

            // Build.SOC_MODEL and Build.SOC_MANUFACTURER exist only from API 31, so these rows are
            // left out on older devices.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                infoList.add(new GpuInfoItem("SOC Model", Build.SOC_MODEL));
                infoList.add(new GpuInfoItem("SOC Manufacturer", Build.SOC_MANUFACTURER));
            }

            ActivityManager actManger = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
            actManger.getMemoryInfo(memInfo);
            long totalMemory = memInfo.totalMem;
            // totalMem is in bytes. For example, 6,000,000,000 bytes falls in the GB branch of
            // formatSize: 6,000,000,000 / 1,073,741,824 ≈ 5.588, shown as "5.59 GB".
            infoList.add(new GpuInfoItem("Total Memory", "" + formatSize(totalMemory)));

            SensorManager mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
            List<Sensor> mList = mSensorManager.getSensorList(Sensor.TYPE_ALL);

            // Each sensor name is followed by ", ", so the text ends with a trailing separator. An
            // empty sensor list gives an empty string.
            StringBuilder sensors = new StringBuilder();
            for (int i = 0; i < mList.size(); i++) {
                sensors.append(mList.get(i).getName()).append(", ");
            }

            infoList.add(new GpuInfoItem("Sensors", sensors.toString()));

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The renderer is set before addView because GLSurfaceView needs its renderer before the
        // surface is created.
        GLSurfaceView surfaceView = new GLSurfaceView(this);
        surfaceView.setRenderer(new GlInfoRenderer(this, surfaceView));
        rootLayout.addView(surfaceView);

        adapter = new InfoAdapter(this, infoList);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Picks the largest unit whose next power of 1024 the size does not reach and divides by that
     * unit. For example, 1536 gives 1536 / 1024 = "1.50 KB", and 1023 stays "1023.00 byte".
     * Negative sizes fall into the byte branch. The L suffix moves the threshold products into
     * long arithmetic before they would exceed the int range.
     */
    public static String formatSize(long size) {
        if (size < 1024) {
            return formatDecimal(size) + " byte";
        } else if (size < 1024 * 1024) {
            return formatDecimal((double) size / 1024) + " KB";
        } else if (size < 1024 * 1024 * 1024) {
            return formatDecimal((double) size / (1024 * 1024)) + " MB";
        } else if (size < 1024 * 1024 * 1024L * 1024){
            return formatDecimal((double) size / (1024 * 1024 * 1024)) + " GB";
        } else if (size < 1024 * 1024 * 1024L * 1024 * 1024) {
            return formatDecimal((double) size / (1024 * 1024 * 1024L * 1024)) + " TB";
        } else if (size < 1024 * 1024 * 1024L * 1024 * 1024 * 1024) {
            return  formatDecimal((double) size / (1024 * 1024 * 1024L * 1024 * 1024)) + " Pb";
        } else {
            return formatDecimal((double) size / (1024 * 1024 * 1024L * 1024 * 1024 * 1024)) + " Eb";
        }
    }

    /**
     * Locale.US keeps a '.' decimal separator whatever the device locale is. "%.2f" rounds to two
     * places, so 5.588 becomes "5.59".
     */
    public static String formatDecimal(double value) {
        return String.format(Locale.US, "%.2f", value);
    }
}
