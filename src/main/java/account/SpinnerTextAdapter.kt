/*
 * Feeds a list of values to a spinner, showing dropdown rows with the platform dropdown item
 * layout and the closed spinner as a row of fixed title, selected value and arrow. Each item's
 * toString gives its text. A recycled view is reused only when its tag matches the kind being
 * built, so one kind is never rebound as the other.
 */
package account

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.greencopper.coloursofostrava.R
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.wrapContent
import app.ui.TextStyles

class SpinnerTextAdapter<T>(context: Context, val titleResId: Int, val items: List<T>) :
	ArrayAdapter<T>(context, android.R.layout.simple_spinner_dropdown_item, items) {

	override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {

		// Untagged or foreign views are replaced by a freshly inflated, tagged row; the cast holds
		// because that platform layout's root is a TextView.
		val textView = (convertView?.run { if (convertView.tag == "view_dropdown") this else null } as? TextView)
			?: LayoutInflater.from(context).inflate(android.R.layout.simple_spinner_dropdown_item, parent, false)
				.apply { this.tag = "view_dropdown" } as TextView

		textView.text = "${items[position]}"
		return textView
	}

	override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

		// Only a recycled view tagged as built here is reused
		val view = (convertView?.run { if (convertView.tag == "view_selected") this else null })
			?: AnkoContext.create(context).linearLayout {
				layoutParams = ViewGroup.MarginLayoutParams(matchParent, wrapContent)
				padding = dip(8)
				tag = "view_selected"
				// Zero width with weight 1 lets the title fill the spare space, pushing value and
				// arrow to the right edge.
				textView {
					id = R.id.spinner_title
					TextStyles.applyBodyStyle(this)
				}.lparams(width = 0, height = wrapContent, weight = 1f)
				textView {
					id = R.id.spinner_value
					TextStyles.applyBodyStyle(this)
					textColorResource = R.color.secondary
				}
				imageView(R.drawable.ic_arrow_right_secondary) {
				}.lparams { leftMargin = dip(4) }
			}
		val title = view.findViewById<TextView>(R.id.spinner_title)!!
		// The title is the same resource at every position; only the value line changes.
		title.setText(titleResId)
		view.findViewById<TextView>(R.id.spinner_value)!!.text = "${items[position]}"

		return view
	}

}
