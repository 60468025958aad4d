/*
 * Base gallery view model: subclasses provide the image stream, and currentPage keeps the last
 * selected pager position.
 */
package gallery;

import cz.alrenex.a4e.model.Image;

import io.reactivex.Observable;

import java.util.List;

import viewmodel.BaseViewModel;

public abstract class GalleryImagesBase extends BaseViewModel {
    public int currentPage;

    public abstract Observable<List<Image>> observeImages();
}
