// Stand-in for Play services' TaskExecutors: holds the main-thread executor.
package P2;

import D1.q_2;

public final class j_2 {
    public static final q_2 a = new q_2();

    private j_2() {
    }
}
