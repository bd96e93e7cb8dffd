// Stand-in for a messaging library (declaration only): handles an incoming intent.
package messaging;

import android.content.Intent;

public interface IntentHandler {
    void handleIntent(Intent intent);
}
