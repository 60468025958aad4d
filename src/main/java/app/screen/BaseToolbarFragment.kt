/*
 * Base fragment for screens with a toolbar. It makes the status bar transparent, installs the
 * toolbar as the support action bar and keeps the title in sync. It also hides the keyboard, shows
 * errors in a snackbar, ties LiveData observers to the view lifecycle and clears Rx subscriptions
 * on pause. Setup runs in lifecycle order. onViewCreated handles the status bar, onActivityCreated
 * sets the action bar and then calls onToolbarReady, and onResume or onHiddenChanged refresh the
 * title.
 */
package app.screen

import android.content.Context.INPUT_METHOD_SERVICE
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

import com.google.android.material.snackbar.Snackbar
import com.greencopper.coloursofostrava.R

import cz.alrenex.a4e.screens.base.activity.FragmentActivity

import androidx.appcompat.app.ActionBar
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

abstract class BaseToolbarFragment : Fragment() {

    var toolbarEnabled = true
    /**
     * clear() disposes the held subscriptions but keeps the container usable, so subscriptions
     * added after a resume still work.
     */
    var subscriptions = CompositeDisposable()

    init {
        // Make sure the fragment always has an arguments bundle
        if (arguments == null) {
            arguments = Bundle()
        }
    }

    /**
     * When enabled, the toolbar is looked up in the fragment's own view. Otherwise the activity's
     * toolbar with the same id is used. The result is null if neither is available.
     */
    fun getToolbar() = if (isToolbarEnabled()) {
        view?.findViewById<Toolbar>(R.id.toolbar)
    } else {
        getFragmentActivity()?.findViewById<Toolbar>(R.id.toolbar)
    }

    open fun isToolbarEnabled() = toolbarEnabled

    open fun getTitleText(): String? = null

    open fun onToolbarReady(actionBar: ActionBar?, toolbar: Toolbar?) {
    }

    fun showError(throwable: Throwable) {
        Timber.e(throwable)
        view?.let { v ->
            Snackbar.make(v, R.string.general_error_message, Snackbar.LENGTH_LONG)
                    .show()
        }
    }

    fun hideKeyboard() {
        view?.run {
            findFocus()?.let { currentFocus ->
                val inputMethodManager = currentFocus.context.getSystemService(INPUT_METHOD_SERVICE)
                        as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
            }
        }
    }

    /**
     * Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed. This
     * must only be called while a view exists.
     */
    fun <T> LiveData<T>.observeLiveData(l: (T) -> Unit) {
        observe(viewLifecycleOwner, ChangeObserver(l))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)
        if (isToolbarEnabled()) {
            // The action bar is installed only when the fragment owns its toolbar, but
            // onToolbarReady runs either way, possibly with null arguments.
            getFragmentActivity()?.setSupportActionBar(getToolbar())
        }
        onToolbarReady(getFragmentActivity()?.supportActionBar, getToolbar())
    }

    open fun makeStatusBarTransparent() {
        activity?.window?.run {
            // Clears the LAYOUT_STABLE and LAYOUT_FULLSCREEN system UI flags
            decorView.systemUiVisibility = decorView.systemUiVisibility and 0x100.inv() and
                    0x400.inv()
            // A colour int of 0 has zero alpha, so the status bar becomes fully transparent.
            statusBarColor = INITIAL_VALUE
        }
    }


    fun setTitleText(text: String?) {
        // A null title leaves the current activity and toolbar titles unchanged.
        if (text != null) {
            activity?.title = text
            getToolbar()?.title = text
        }
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
        // Subscriptions live only while the fragment is resumed.
        subscriptions.clear()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing a hidden fragment does not trigger onResume, so the status bar, title and action
        // bar are reapplied here.
        if (!hidden) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                makeStatusBarTransparent()
                view?.requestApplyInsets()
            }
            setTitleText(getTitleText())
            if (isToolbarEnabled()) {
                getFragmentActivity()?.setSupportActionBar(getToolbar())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        setTitleText(getTitleText())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            makeStatusBarTransparent()
            view.requestApplyInsets()
        }
    }

    fun setupBackNavigation(actionBar: ActionBar?) {
        actionBar?.setDisplayShowHomeEnabled(true)
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        getToolbar()?.setNavigationIcon(R.drawable.ic_ab_back)
    }

    /**
     * This is null when the host activity is not a FragmentActivity, which makes the toolbar setup
     * calls no-ops.
     */
    fun getFragmentActivity(): FragmentActivity? = activity as? FragmentActivity

    companion object {
        const val INITIAL_VALUE = 0
    }
}
