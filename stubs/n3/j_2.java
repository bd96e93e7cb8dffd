// Stand-in for the Material Components library (declaration only): a text field's end icon.
package n3;

public interface j_2 {
    void u();
}
