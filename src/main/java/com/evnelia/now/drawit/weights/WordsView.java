/*
 * Lays the words out as a grid, COLUMNS cells per row. setData removes all old child views, starts
 * a new horizontal row at every index that is a multiple of COLUMNS, and gives each cell width 0
 * and weight 1 so that the cells in a row share its width equally. Type 1 gets a green background,
 * type 0 light grey with dark grey text, and any other type purple; every type except 0 has white
 * text.
 */
package com.evnelia.now.drawit.weights;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import unnamed.UnlockItem;

/**
 * The player's words, a row each: unlocked ones in green, locked ones in grey, VIP ones in purple.
 */
public class WordsView extends LinearLayout {

    public static final int COLUMNS = 4;

    public WordsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setData(List<UnlockItem> words) {
        removeAllViews();
        LinearLayout row = null;
        for (int i = 0; i < words.size(); i++) {
            // Indexes 0, 4 and 8 open a new row, so row is never null when a cell is added. Ten
            // words give rows of 4, 4 and 2, and the 2 cells in the last row each take half its
            // width.
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                addView(row);
            }
            UnlockItem word = words.get(i);
            TextView view = new TextView(getContext());
            view.setText(word.getName());
            view.setGravity(Gravity.CENTER);
            view.setPadding(8, 8, 8, 8);
            view.setTextColor(word.getType() == 0 ? Color.DKGRAY : Color.WHITE);
            view.setBackgroundColor(word.getType() == 1 ? Color.rgb(67, 160, 71)
                    : word.getType() == 0 ? Color.LTGRAY : Color.rgb(142, 36, 170));
            row.addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
