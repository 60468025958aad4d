package cz.alrenex.a4e.screens;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.cards.SessionCardView;

import com.greencopper.coloursofostrava.R;

import cz.alrenex.a4e.screens.base.activity.FragmentActivity;
import cz.alrenex.a4e.screens.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Opens screens the way the app does and reads what they show, for the screen tests. */
public final class Screens {

    private Screens() {
    }

    /** The main screen, as the router starts it. */
    public static MainActivity main() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().visible().get();
        settle();
        return activity;
    }

    /** Selects a tab of the main screen's bottom navigation (its index in MAIN_MENU). */
    public static Fragment tab(MainActivity activity, int index) {
        activity.getBottomNavigationView().setSelectedItemId(index);
        settle();
        return activity.getCurrentFragment();
    }

    /** A fragment hosted by FragmentActivity through the fragment_name and fragment_arguments extras. */
    public static FragmentActivity host(Class<? extends Fragment> type, Bundle arguments) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentActivity.class)
                .putExtra(FragmentActivity.KEY_EXTRA_FRAGMENT_NAME, type.getName())
                .putExtra(FragmentActivity.KEY_EXTRA_PROVIDE_TOOLBAR, true);
        if (arguments != null) {
            intent.putExtra(FragmentActivity.KEY_EXTRA_FRAGMENT_ARGS, arguments);
        }
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class, intent).setup().visible().get();
        settle();
        return activity;
    }

    /** A fragment made by its own factory, hosted the same way. */
    public static FragmentActivity host(Fragment fragment) {
        return host(fragment.getClass(), fragment.getArguments());
    }

    /** Runs the main looper while the Rx work on other threads comes back. */
    public static void settle() {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Settles until the screen shows the text (the data comes from other threads), at most a few seconds. */
    public static List<String> await(Activity activity, String text) {
        for (int i = 0; i < 20 && !texts(activity).contains(text); i++) {
            settle();
        }
        return texts(activity);
    }

    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /** The visible view whose text is the given one, or null. */
    public static TextView find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    /** Clicks the view that shows the text, or its nearest clickable parent, then settles. */
    public static void click(Activity activity, String text) {
        View view = find(activity, text);
        if (view == null) {
            throw new AssertionError("No view shows \"" + text + "\" in " + texts(activity));
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    /** Clicks the nearest view that shows the text around the one that shows the title (a section's own button), then settles. */
    public static void clickBeside(Activity activity, String title, String text) {
        View section = find(activity, title);
        TextView button = null;
        while (button == null && section.getParent() instanceof View) {
            section = (View) section.getParent();
            button = find(section, text);
        }
        button.performClick();
        settle();
    }

    /** The like button of the session card that shows the text. */
    public static View likeButton(Activity activity, String text) {
        View view = find(activity, text);
        while (!(view.getTag(R.id.epoxy_view_layout) instanceof SessionCardView)) {
            view = (View) view.getParent();
        }
        return ((SessionCardView) view.getTag(R.id.epoxy_view_layout)).btnLike;
    }

    /** The first view of the type in the tree under the root (itself included), or null. */
    public static <T extends View> T view(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = view(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
