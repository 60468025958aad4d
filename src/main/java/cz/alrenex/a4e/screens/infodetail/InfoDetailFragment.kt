/*
 * Builds its view in code as a vertical layout, with the toolbar on top and a scrolling TextView
 * filling the rest. Once the view exists, it subscribes to the view model's infoRepository on the
 * io scheduler and handles results on the main thread. Each emitted item sets the toolbar title
 * and the body text, and an error goes to showError. The view model receives the item id as its
 * parameter.
 */
package cz.alrenex.a4e.screens.infodetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import app.screen.BaseToolbarFragment
import app.ui.TextStyles
import app.ui.ViewExtensionsKt
import app.ui.layouts.ToolbarLayout
import com.greencopper.coloursofostrava.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import org.jetbrains.anko.dip
import org.jetbrains.anko.padding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Shows one info item: its title in the toolbar and its body (HTML) below. The item id comes from
 * the "info_id" argument, so instances must come from newInstance or create.
 */
class InfoDetailFragment : BaseToolbarFragment() {

  /**
   * requireArguments throws when the fragment has no arguments. Because the delegate is lazy, that
   * happens on first access in onViewCreated, not at construction.
   */
  private val viewModel: InfoDetailViewModel by viewModel { parametersOf(requireArguments().getString(ARG_INFO_ID)) }

  /**
   * This holds the body view only between onCreateView and onDestroyView.
   */
  private var bodyText: TextView? = null

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val context = requireContext()
    val root = LinearLayout(context).apply {
      orientation = LinearLayout.VERTICAL
      setBackgroundResource(R.color.background)
    }
    root.addView(ToolbarLayout(context).view)
    val body = TextView(context).apply {
      TextStyles.applyBodyStyle(this)
      padding = context.dip(16)
    }
    bodyText = body
    val scroll = ScrollView(context)
    scroll.addView(body, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    // A height of 0 with weight 1 gives the scroll view all the space left below the toolbar.
    root.addView(scroll, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
    return root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Every emission, not only the first, replaces both the title and the body.
    subscriptions += viewModel.infoRepository.observe()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ info ->
        setTitleText(info.title)
        // let skips the update when the view has already been destroyed and bodyText is null.
        bodyText?.let { ViewExtensionsKt.setHtmlText(it, info.body) }
      }, { showError(it) })
  }

  override fun onDestroyView() {
    // Clearing the field keeps the destroyed view from being held, and it makes later emissions
    // leave the body untouched.
    bodyText = null
    super.onDestroyView()
  }

  override fun onToolbarReady(actionBar: ActionBar?, toolbar: Toolbar?) {
    setupBackNavigation(actionBar)
  }

  companion object {
    const val ARG_INFO_ID = "info_id"

    @JvmStatic
    fun newInstance(infoId: String): InfoDetailFragment =
      InfoDetailFragment().apply { arguments = bundleOf(ARG_INFO_ID to infoId) }

    /** The same as newInstance. */
    @JvmStatic
    fun create(infoId: String): InfoDetailFragment = newInstance(infoId)
  }
}
