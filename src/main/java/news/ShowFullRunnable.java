/*
 * Decides, once a row has been laid out, whether its show-full link is visible; NewsItemModel
 * registers it on that link as a one-shot pre-draw listener at each bind.
 */
package news;

import kotlin.jvm.internal.Intrinsics;
import android.text.Layout;
import android.view.View;
import android.widget.TextView;

import cz.alrenex.a4e.model.Link;

import app.ui.YoutubeLinkParser;

public final class ShowFullRunnable implements Runnable {

    public final NewsItemModel model;
    public final NewsItemHolder holder;

    // The link is shown when a video is attached or the body text got ellipsized.
    @Override
    public void run() {
        NewsItemModel model = this.model;
        NewsItemHolder holder = this.holder;
        Link youtubeVideoLink = model.getNewsItem().getYoutubeVideoLink();
        // A video counts only when YoutubeLinkParser finds an id in the link; a missing link, or
        // one without an id, falls through to the body check.
        String videoId = youtubeVideoLink != null ? YoutubeLinkParser.extractYoutubeId(youtubeVideoLink) : null;
        boolean doesNeedShowFullText = true;
        if (videoId == null) {
            TextView bodyText = holder.bodyText;
            if (bodyText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("txtBody");
                throw null;
            }
            Layout layout = bodyText.getLayout();
            // An ellipsis count above zero on the last laid-out line means the five-line body was
            // cut; no layout yet, or no lines, keeps the link hidden.
            if (!(layout != null && layout.getLineCount() > 0 && layout.getEllipsisCount(layout.getLineCount() - 1) > 0)) {
                doesNeedShowFullText = false;
            }
        }
        View showFullText = this.holder.showFullText;
        if (showFullText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtShowFull");
            throw null;
        }
        // 8 is View.GONE, so a recycled row whose body now fits loses the link again.
        showFullText.setVisibility(doesNeedShowFullText ? 0 : 8);
    }

    public ShowFullRunnable(View view, NewsItemModel model, NewsItemHolder holder) {
        this.model = model;
        this.holder = holder;
    }
}
