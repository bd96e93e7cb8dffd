// Stand-in for Firebase Remote Config's small continuations: kind 2 = drop the fetch result.
package i4;

import P2.SuccessContinuation;
import P2.r_2;

public class m_2 implements SuccessContinuation {
    public final int a;

    public m_2(int kind) {
        a = kind;
    }

    /**
     * Kind 2 maps the fetch result to a completed task with a null result.
     */
    @Override
    public r_2 then(Object result) {
        if (a != 2) {
            throw new UnsupportedOperationException("Unsupported continuation kind " + a);
        }
        return r_2.forResult(null);
    }
}
