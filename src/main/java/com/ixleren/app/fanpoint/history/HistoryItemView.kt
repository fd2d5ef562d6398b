/*
 * Fills one history row from a HistoryItem: name, optional sub-name, date-time and formatted point
 * value, then a column of action buttons in llButtons. The adaptor calls set on each bind of a
 * recycled row, so it clears and rewrites every view instead of relying on earlier state. A
 * pending purchase request produces a single confirm button and takes precedence over the item's
 * own button list; otherwise one button is built per entry. Every button carries the item under
 * R.id.data, so one shared click listener can tell which row was pressed.
 */
package com.ixleren.app.fanpoint.history

import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.base.Constant
import com.ixleren.app.fanpoint.databinding.HistoryListItemBinding
import com.ixleren.app.fanpoint.util.NumberUtils

class HistoryItemView(private val binding: HistoryListItemBinding) {

    fun set(item: HistoryItem?, listener: View.OnClickListener?) {
        binding.tvName.text = item?.name ?: ""

        // isNullOrEmpty is also true for a null item, so a null item or a blank sub-name hides the
        // line and leaves no empty space for it.
        if (item?.subName.isNullOrEmpty()) {
            binding.tvSubname.visibility = View.GONE
        }
        else {
            binding.tvSubname.text = item?.subName ?: ""
            binding.tvSubname.visibility = View.VISIBLE
        }

        binding.tvDatetime.text = item?.datetime ?: ""
        // A missing item or point shows as the formatted value of 0.
        binding.tvPoint.text = NumberUtils.toPointString(item?.point ?: 0)

        // Buttons from an earlier bind of this recycled row must be dropped first, or they would
        // pile up with each rebind.
        binding.llButtons.removeAllViews()

        if (item?.purchaseRequestInfo != null) {
            val button = Button(binding.root.context)
            button.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                binding.root.resources.getDimensionPixelSize(R.dimen.button_style_text_size)
                    .toFloat()
            )
            button.setText(R.string.title_history_confirm_charge)

            // No R.id.position tag is set here, which lets the listener tell this confirm button
            // apart from list buttons.
            button.setTag(R.id.data, item)
            button.setOnClickListener(listener)

            button.setTextColor(ContextCompat.getColor(binding.root.context, android.R.color.white))
            button.setBackgroundResource(R.color.color_312d2e)
            button.isEnabled = true

            binding.llButtons.addView(button)

            binding.llButtons.visibility = View.VISIBLE
        }
        else if (!item?.buttons.isNullOrEmpty()) {
            // The check above guarantees that item and its buttons are non-null at this point.
            val buttons = item!!.buttons!!

            for (position in buttons.indices) {
                val button = Button(binding.root.context)
                button.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    binding.root.resources.getDimensionPixelSize(R.dimen.button_style_text_size)
                        .toFloat()
                )
                button.text = buttons[position].subject ?: ""

                button.setTag(R.id.data, item)
                // The index lets the listener find which entry of buttons was pressed; for
                // example, the third button carries 2.
                button.setTag(R.id.position, position)
                button.setOnClickListener(listener)

                if (buttons[position].buttonType == Constant.HISTORY_BUTTON_TYPE_DISABLED) {
                    button.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.color_9b9b9b
                        )
                    )
                    button.setBackgroundResource(R.drawable.border_dbdbdb_fill_white)
                    // A disabled button keeps the listener but does not dispatch clicks to it.
                    button.isEnabled = false
                }
                else {
                    button.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            android.R.color.white
                        )
                    )
                    button.setBackgroundResource(R.color.color_312d2e)
                    button.isEnabled = true
                }

                binding.llButtons.addView(button)

                // Layout params exist only after the button has been added to the container
                if (position > 0) {
                    // Only buttons after the first get the top margin, so the first sits flush and
                    // three buttons have two gaps between them.
                    val params = button.layoutParams as LinearLayout.LayoutParams
                    params.topMargin =
                        binding.root.resources.getDimensionPixelSize(R.dimen.history_button_margin_top)
                    button.layoutParams = params
                }
            }

            binding.llButtons.visibility = View.VISIBLE
        }
        else {
            // Neither source has buttons, so the whole container is hidden.
            binding.llButtons.visibility = View.GONE
        }
    }
}
