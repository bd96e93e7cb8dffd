// Stand-in for Play services' Task OnCompleteListener: called once a task has finished.
package P2;

public interface OnCompleteListener {
    void onComplete(r_2 task);
}
