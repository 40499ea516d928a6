package net.qualaria.fastmovies.helpers;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A grid with as many columns of the given width as the RecyclerView's width holds, at least one.
 */
public class GridAutofitLayoutManager extends GridLayoutManager {
   private final int columnWidth;

   public GridAutofitLayoutManager(Context context, int columnWidth) {
      // One column until the first layout knows the width.
      super(context, 1);
      this.columnWidth = columnWidth;
   }

   @Override
   public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
      // Recounted on every layout, so a resize changes the columns: 350 wide with 100 wide columns
      // gives 3, anything under one column gives 1. columnWidth must be positive.
      setSpanCount(Math.max(1, (getWidth() - getPaddingLeft() - getPaddingRight()) / this.columnWidth));
      super.onLayoutChildren(recycler, state);
   }
}
