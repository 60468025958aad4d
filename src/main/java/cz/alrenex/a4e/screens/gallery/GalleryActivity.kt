package cz.alrenex.a4e.screens.gallery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import cz.alrenex.a4e.model.Image
import gallery.GalleryImagesBase
import gallery.GalleryImagesUpdater
import gallery.GalleryPageLayout
import gallery.GalleryPagerAdapter
import gallery.PageChangeListenerSetup
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import kotlinx.parcelize.Parcelize
import org.jetbrains.anko.support.v4.onPageChangeListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Full-screen image gallery. The images come from a view model chosen by the gallery type: the
 * plan images, or the list handed over in the intent. The pager opens at the given index and keeps
 * its page across recreation through the view model.
 */
class GalleryActivity : AppCompatActivity() {

    @JvmField
    var adapter: GalleryPagerAdapter? = null

    lateinit var layout: GalleryPageLayout

    /** True until the first image list has been shown, so that list opens at the kept page. */
    @JvmField
    var restorePage = true

    private val disposables = CompositeDisposable()

    val viewModel: GalleryImagesBase by viewModel {
        val type = intent?.getParcelableExtra<GalleryType>(EXTRA_GALLERY_TYPE) ?: GalleryType.IMAGES
        val images = intent?.getParcelableArrayListExtra<Image>(EXTRA_IMAGES) ?: emptyList<Image>()
        parametersOf(type, images)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layout = GalleryPageLayout(this)
        setContentView(layout.view)

        if (savedInstanceState == null) {
            viewModel.currentPage = intent?.getIntExtra(EXTRA_IMAGE_POS, 0) ?: 0
        }

        val pagerAdapter = GalleryPagerAdapter()
        adapter = pagerAdapter
        layout.viewPager.adapter = pagerAdapter
        layout.viewPager.onPageChangeListener { PageChangeListenerSetup(this@GalleryActivity).invoke(this) }
        layout.imgClose.setOnClickListener { finish() }

        val updater = GalleryImagesUpdater(this)
        disposables += viewModel.observeImages()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { images -> updater.invoke(images) }
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    /** Which images the gallery shows. The view model definition branches on this order. */
    @Parcelize
    enum class GalleryType : Parcelable {
        PLAN,
        IMAGES
    }

    companion object {
        const val EXTRA_GALLERY_TYPE = "EXTRA_GALLERY_TYPE"
        const val EXTRA_IMAGES = "EXTRA_IMAGES"
        const val EXTRA_IMAGE_POS = "EXTRA_IMAGE_POS"

        /** Opens the gallery on the given images, starting at index. */
        @JvmStatic
        fun createIntent(context: Context, index: Int, images: List<Image>): Intent =
            Intent(context, GalleryActivity::class.java)
                .putExtra(EXTRA_GALLERY_TYPE, GalleryType.IMAGES as Parcelable)
                .putExtra(EXTRA_IMAGE_POS, index)
                .putParcelableArrayListExtra(EXTRA_IMAGES, ArrayList(images))

        /** The same as createIntent. */
        @JvmStatic
        fun newIntent(context: Context, index: Int, images: List<Image>): Intent =
            createIntent(context, index, images)
    }
}
