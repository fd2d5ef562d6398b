// Stand-in for the androidtagview TagContainerLayout (not served by any registry): a row of coloured tags.
package co.lujun.androidtagview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.List;

/**
 * Lays all tags out in one line with no wrapping; the library's container flows tags onto further
 * lines.
 */
public class TagContainerLayout extends LinearLayout {
    public TagContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void removeAllTags() {
        removeAllViews();
    }

    public void setTags(List<String> tags, List<int[]> colors) {
        removeAllTags();
        float dp = getResources().getDisplayMetrics().density;
        for (int i = 0; i < tags.size(); i++) {
            int[] c = colors.get(i);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(c[0]);
            bg.setStroke(Math.round(dp), c[1]);
            bg.setCornerRadius(4 * dp);
            TextView tv = new TextView(getContext());
            tv.setText(tags.get(i));
            tv.setTextColor(c[2]);
            tv.setBackground(bg);
            tv.setPadding(Math.round(6 * dp), Math.round(2 * dp), Math.round(6 * dp), Math.round(2 * dp));
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.setMarginEnd(Math.round(4 * dp));
            addView(tv, lp);
        }
    }
}
