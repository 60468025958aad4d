package layouts;

import android.view.View;

/**
 * The layout of a whole screen: its root view is what the activity shows.
 */
public interface ScreenLayout {

    View getRoot();
}
