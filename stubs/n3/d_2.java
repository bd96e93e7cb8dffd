// Stand-in for the Material Components library (declaration only): a text field's clear-text end icon.
package n3;

import android.widget.EditText;

public class d_2 {
    public EditText i;

    public void q() {
    }
}
