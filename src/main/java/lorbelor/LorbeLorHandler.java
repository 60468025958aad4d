/*
 * Turns a LorbeLorData value into screen state. It sets the action button's visibility, icon and
 * click action, the gallery's titles and image pager, and an elevation animation when there are no
 * sessions. It then passes the full data to the controller. It holds the ImageGalleryView and
 * fragment given to it by LorbeLorFragment.onViewCreated.
 */
package lorbelor;

import cz.alrenex.a4e.model.Image;
import cz.alrenex.a4e.model.Performer;
import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.model.repository.LorbeLorData;
import cz.alrenex.a4e.screens.lorbelor.LorbeLorController;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.Sdk27PropertiesKt;
import app.screen.BaseVideoFragment;
import app.ui.gallery.ImageGalleryView;
import app.ui.gallery.ImagePagerAdapter;

import java.util.List;
import org.jetbrains.anko.Sdk25ListenersKt;

/**
 * Applies one LorbeLorData emission to the screen; it runs again on every later emission.
 */
public final class LorbeLorHandler extends Lambda implements Function1 {
    public final ImageGalleryView layout;
    public final LorbeLorFragment fragment;

    public LorbeLorHandler(ImageGalleryView layout, LorbeLorFragment fragment) {
        super(1);
        this.layout = layout;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        LorbeLorData data = (LorbeLorData) p1;
        // The action button is only shown when the performer has exactly one session.
        int size = data.getSessions().size();
        // single is 1 only for exactly one session. For example, sizes 0 and 2 both give 0, and
        // the button gets visibility 8 (GONE); size 1 gives 0 (VISIBLE).
        int single = 1;
        if (size != 1) {
            single = 0;
        }
        this.layout.getActionButton().setVisibility(single != 0 ? 0 : 8);
        if (single != 0) {
            // Index 0 exists because the size is exactly 1 in this branch.
            SessionData sessionData = (SessionData) data.getSessions().get(0);
            Sdk27PropertiesKt.setImageResource(this.layout.getActionButton().getImageButton(),
                    sessionData.isLiked() ? com.greencopper.coloursofostrava.R.drawable.ic_session_added_fab
                    : com.greencopper.coloursofostrava.R.drawable.ic_session_add_fab);
            // A new listener holding this emission's session replaces the previous one, so a click
            // acts on the latest session state.
            Sdk25ListenersKt.onClick(this.layout.getActionButton().getImageButton(), new SessionLikeClickHandler(this.fragment, sessionData));
        }
        Performer performer = data.getPerformer();
        this.layout.setTitles(performer.getName(), performer.getTitle());
        // A null image list from the performer becomes an empty list. A new adapter is set on
        // every emission.
        List<Image> images;
        this.layout.getImagesPager().setAdapter(new ImagePagerAdapter(
                (images = performer.getImages()) == null ? (List) EmptyList.INSTANCE : images,
                new GalleryOpenHandler(this.fragment)));
        // With no sessions, the fragment's elevation animator is applied to the layout, since
        // shouldApplyElevation returns false for this fragment.
        if (data.getSessions().isEmpty()) {
            BaseVideoFragment videoFragment = this.fragment;
            videoFragment.applyElevationAnimator(this.layout);
        }
        ((LorbeLorController) this.fragment.controller.getValue()).setLorbeLorData(data);
        return Unit.INSTANCE;
    }
}
