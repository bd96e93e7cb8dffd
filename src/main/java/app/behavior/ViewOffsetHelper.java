package app.behavior;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Keeps a view with two stored values, offsetTop and offsetLeft, which onApplyWindowInsets() uses as a base height
 * and a base top padding.
 */
public final class ViewOffsetHelper implements OnApplyWindowInsetsListener {
    public int offsetLeft;
    public int offsetTop;
    public final View view;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public ViewOffsetHelper(View view, int offsetTop, int offsetLeft) {
        this.view = view;
        this.offsetTop = offsetTop;
        this.offsetLeft = offsetLeft;
    }

    // Grows the stored view by the top inset of insets type mask 7 and pads its top by the same amount.
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // This is the top edge of the inset for type mask 7.
        int top = insets.getInsets(7).top;
        int offset = this.offsetTop;
        // A negative offsetTop leaves the height alone, so only the padding follows the inset.
        if (offset >= 0) {
            // For example, offsetTop 56 and an inset top of 24 give a height of 80.
            this.view.getLayoutParams().height = offset + top;
            this.view.setLayoutParams(this.view.getLayoutParams());
        }
        // The top padding is reset from offsetLeft on each call and never added to the current
        // padding, so repeated insets do not pile up.
        this.view.setPadding(this.view.getPaddingLeft(), this.offsetLeft + top, this.view.getPaddingRight(), this.view.getPaddingBottom());
        return insets;
    }
}
