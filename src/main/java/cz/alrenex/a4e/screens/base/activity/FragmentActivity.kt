/*
 * Hosts one stack of fragments whose root comes from the launching intent: fragment_name gives the
 * fragment class, fragment_arguments its arguments, and provide_toolbar adds a toolbar. onCreate
 * builds the view tree in code, sets the toolbar as the action bar, then registers this activity
 * as the navigator's root listener before initializing it, so getRootFragment can create the root.
 * showFragment pushes further fragments onto that stack and back presses pop them. Saved state and
 * activity results go on to the navigator and the top fragment.
 */
package cz.alrenex.a4e.screens.base.activity

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.ncapdevi.fragnav.FragNavController
import com.ncapdevi.fragnav.FragNavTransactionOptions
import com.ncapdevi.fragnav.tabhistory.CurrentTabStrategy
import app.ui.layouts.FragmentContainerLayout
import app.ui.layouts.ToolbarLayout
import com.greencopper.coloursofostrava.R
import app.ui.layouts.createComponent
import app.screen.BaseToolbarFragment
import android.util.TypedValue
import androidx.annotation.AttrRes
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import io.reactivex.disposables.CompositeDisposable
import org.jetbrains.anko.AnkoContextImpl
import org.jetbrains.anko._FrameLayout
import org.jetbrains.anko.`$$Anko$Factories$Sdk25ViewGroup`
import org.jetbrains.anko.internals.AnkoInternals
import services.ActivityService

/**
 * Activity, that contains only one container for fragments. When you need a screen, that has only containing fragment (can be reused into other
 * activities / screens) this is a good candidate for use.
 */
open class FragmentActivity :
    AppCompatActivity(),
    FragNavController.RootFragmentListener {

    /**
     * Read from the navigator on every access, so it follows pushes and pops.
     */
    val currentFragment: Fragment?
        get() = navigator.currentFrag

    /**
     * Created at construction and places fragments in the view with id fragment_container, so that
     * view has to be in the content view.
     */
    val navigator: FragNavController = FragNavController(supportFragmentManager, R.id.fragment_container)
    /**
     * Disposables added here are disposed in onDestroy.
     */
    protected var lifecycleTracker = CompositeDisposable()
    private val commonLogic = CommonActivityLogicExtension(this)

    /**
     * Called several times while the screen is built, so an override must give the same answer
     * each time or the toolbar view and the action bar setup disagree.
     */
    protected open fun shouldProvideToolbar(): Boolean =
        intent?.getBooleanExtra(KEY_EXTRA_PROVIDE_TOOLBAR, false) ?: false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(commonLogic)

        // The content view must be set first, because the toolbar lookup below searches this tree.
        setContentView(createContentView(), FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        if (shouldProvideToolbar()) {
            setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        }

        // Sets this activity as the navigator's rootFragmentListener before the saved state is
        // handed to it.
        attachNavigator()
        navigator.initialize(FragNavController.TAB1, savedInstanceState)

        // Tied to lifecycleScope, so the coroutine is cancelled when the activity is destroyed.
        lifecycleScope.launch { injectedService.attach(this@FragmentActivity) }
    }

    override fun onDestroy() {
        lifecycleTracker.clear()
        super.onDestroy()
    }

    /**
     * The root frame fills the screen and holds the fragment container and then, with a toolbar,
     * the toolbar view; as the later child, the toolbar is drawn above the container.
     */
    open fun createContentView(): View {
        val uiContext = AnkoContextImpl(this, this, false)
        val rootContainer = `$$Anko$Factories$Sdk25ViewGroup`.FRAME_LAYOUT.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(uiContext), 0)) as _FrameLayout
        rootContainer.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val fragmentContainer = createComponent(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(rootContainer), 0), FragmentContainerLayout::class.java)
        fragmentContainer.view
        AnkoInternals.addView(rootContainer, fragmentContainer.view)
        val containerView = fragmentContainer.view

        if (shouldProvideToolbar()) {
            val containerLayoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            // Keeps the fragment content below the toolbar
            containerLayoutParams.topMargin = containerView.attrDimen(androidx.appcompat.R.attr.actionBarSize)
            containerView.layoutParams = containerLayoutParams
        }

        if (shouldProvideToolbar()) {
            val toolbarLayout = createComponent(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(rootContainer), 0), ToolbarLayout::class.java)
            toolbarLayout.view
            AnkoInternals.addView(rootContainer, toolbarLayout.view)
            toolbarLayout.view
        }

        AnkoInternals.addView(uiContext, rootContainer)
        return uiContext.view
    }

    protected open fun attachNavigator() {
        navigator.rootFragmentListener = this
    }

    /**
     * index is not read, since numberOfRootFragments is 1; the fragment is built from its class
     * name, and arguments are set only when the extra is present.
     */
    override fun getRootFragment(index: Int): Fragment {
        return (
            getFragmentName()?.let {
                Fragment.instantiate(this, it).apply {
                    intent?.getBundleExtra(KEY_EXTRA_FRAGMENT_ARGS)?.also {
                        arguments = it
                    }
                }
            } ?: throw IllegalStateException("Fragment name must be provided")
            )
    }

    override val numberOfRootFragments: Int get() = 1

    /**
     * The navigator writes into the same bundle that onCreate later hands to navigator.initialize.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        navigator.onSaveInstanceState(outState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the fragment on top gets the result.
        currentFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // The cast throws ClassCastException when the shown fragment is not a BaseToolbarFragment.
        if (currentFragment != null) {
            // Every hosted fragment is expected to be a BaseFragment
            currentFragment as BaseToolbarFragment
        }
        // Under CurrentTabStrategy a pop at the root is skipped; otherwise a successful pop
        // consumes the press, and if nothing pops, super handles it.
        if (navigator.navigationStrategy !is CurrentTabStrategy ||
            !navigator.isRootFragment
        ) {
            if (navigator.popFragment()) return
        }

        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // When the common logic handles the item, super is not called.
        return commonLogic.onOptionsItemSelected(item) || super.onOptionsItemSelected(item)
    }

    /**
     * Null when the extra is missing, which makes getRootFragment() throw.
     */
    open fun getFragmentName(): String? = intent?.getStringExtra(KEY_EXTRA_FRAGMENT_NAME)

    /**
     * JvmOverloads lets Java callers leave out options.
     */
    @JvmOverloads
    fun showFragment(
        fragment: Fragment,
        options: FragNavTransactionOptions? = null
    ) {
        // Pushes the fragment onto the currently selected stack
        if (navigator.currentStackIndex != -1) {
            // Nothing is shown while navigator.currentStackIndex is -1. commit() is asynchronous,
            // and after state is saved it throws IllegalStateException.
            navigator.pushFragment(fragment, options)
        }
    }

    companion object {

        const val KEY_EXTRA_PROVIDE_TOOLBAR = "provide_toolbar"
        const val KEY_EXTRA_FRAGMENT_ARGS = "fragment_arguments"
        const val KEY_EXTRA_FRAGMENT_NAME = "fragment_name"

        const val INITIAL_STATE = 0
    }

    /**
     * Resolved by Koin on first access, which is the attach call in onCreate.
     */
    private val injectedService: ActivityService by inject()
}

/**
 * The dimension that the theme's attribute gives, in pixels (such as ?attr/actionBarSize).
 */
private fun View.attrDimen(@AttrRes attribute: Int): Int {
    // If the attribute does not resolve, data stays 0 and the result is 0 px.
    val value = TypedValue()
    context.theme.resolveAttribute(attribute, value, true)
    return TypedValue.complexToDimensionPixelSize(value.data, resources.displayMetrics)
}
