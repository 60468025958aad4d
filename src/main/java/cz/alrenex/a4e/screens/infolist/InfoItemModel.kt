package cz.alrenex.a4e.screens.infolist

import android.view.ViewGroup
import android.widget.TextView
import app.ui.TextStyles
import app.ui.ViewHelpers
import com.airbnb.epoxy.EpoxyModelWithView
import cz.alrenex.a4e.model.Info
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalPadding

/**
 * One info row: the item's title on a full-width 56 dp row; a tap passes the item to onClick.
 */
class InfoItemModel : EpoxyModelWithView<TextView>() {

  var info: Info? = null
  var onClick: ((Info) -> Unit)? = null

  fun key(key: CharSequence): InfoItemModel = apply { id(key) }

  fun info(info: Info): InfoItemModel = apply { this.info = info }

  fun onClick(onClick: (Info) -> Unit): InfoItemModel = apply { this.onClick = onClick }

  override fun buildView(parent: ViewGroup): TextView =
    TextView(parent.context).apply {
      layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.dip(56))
      TextStyles.applyTitleStyle(this)
      background = ViewHelpers.attrDrawable(this, androidx.appcompat.R.attr.selectableItemBackground)
      gravity = android.view.Gravity.CENTER_VERTICAL
      horizontalPadding = context.dip(16)
    }

  override fun bind(view: TextView) {
    val item = info
    view.text = item?.title
    view.setOnClickListener { if (item != null) onClick?.invoke(item) }
  }

  override fun unbind(view: TextView) {
    view.setOnClickListener(null)
  }

  // The row is redrawn when its item changes; the click handler counts only as set or unset.
  override fun equals(other: Any?): Boolean =
    other is InfoItemModel && super.equals(other) && info == other.info && (onClick == null) == (other.onClick == null)

  override fun hashCode(): Int = (super.hashCode() * 31 + (info?.hashCode() ?: 0)) * 31 + (if (onClick != null) 1 else 0)
}
