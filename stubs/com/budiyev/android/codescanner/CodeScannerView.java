// Stand-in for the code-scanner library (no camera here): the scanner's view, a preview surface.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.FrameLayout;

public class CodeScannerView extends FrameLayout {
    public final SurfaceView previewView;

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        previewView = new SurfaceView(context);
        addView(previewView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
