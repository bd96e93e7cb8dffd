package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of every screen: the AppCompat activity, themed by the manifest.
 */
public class ThemedContext extends AppCompatActivity {
}
