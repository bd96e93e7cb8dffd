/*
 * Lays out a CoordinatorLayout child through the overridable layoutChild step, then records the
 * child's resulting top and left in a ViewOffsetHelper and offsets the view back to those recorded
 * values.
 */
package app.behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ViewOffsetBehavior extends CoordinatorLayout.Behavior<View> {
    /**
     * Created on the first layout pass and bound to that child; later passes reuse it.
     */
    public ViewOffsetHelper offsetHelper;

    // Lays out the child, records its position and clears any previous offset.
    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        layoutChild(parent, child, layoutDirection);
        if (this.offsetHelper == null) {
            this.offsetHelper = new ViewOffsetHelper(child);
        }
        ViewOffsetHelper helper = this.offsetHelper;
        View view = helper.view;
        helper.offsetTop = view.getTop();
        helper.offsetLeft = view.getLeft();
        ViewOffsetHelper helper2 = this.offsetHelper;
        View view2 = helper2.view;
        int offsetTopAndBottomDelta = 0 - (view2.getTop() - helper2.offsetTop);
        view2.offsetTopAndBottom(offsetTopAndBottomDelta);
        ViewOffsetHelper helper3 = this.offsetHelper;
        View view3 = helper3.view;
        int offsetLeftAndRightDelta = 0 - (view3.getLeft() - helper3.offsetLeft);
        view3.offsetLeftAndRight(offsetLeftAndRightDelta);
        return true;
    }

    /**
     * By default the parent lays the child out; subclasses may override this to place the child
     * differently before its position is recorded.
     */
    public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
    }
}
