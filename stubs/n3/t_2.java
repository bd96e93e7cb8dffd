// Stand-in for the Material Components library (declaration only): a text field's password toggle end icon.
package n3;

import android.widget.EditText;

public class t_2 {
    // An EditText, since the caller restores the selection on it.
    public EditText f;

    public void q() {
    }
}
