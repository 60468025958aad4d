package app.ui.gallery;

import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * A PagerAdapter whose pages are removed through the simpler destroyItem(container, object).
 */
public abstract class BasePagerAdapter extends PagerAdapter {

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        destroyItem(container, object);
    }

    /**
     * Removes the page view that instantiateItem returned from the container.
     */
    public abstract void destroyItem(ViewGroup container, Object object);
}
