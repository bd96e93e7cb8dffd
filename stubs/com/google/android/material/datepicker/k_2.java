// Stand-in for the Material Components library (declaration only): a date picker part.
package com.google.android.material.datepicker;

public interface k_2 {
    void I();
}
