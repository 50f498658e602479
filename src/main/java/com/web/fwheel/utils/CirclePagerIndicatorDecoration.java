/*
 * Draws a row of dots under a horizontal RecyclerView, one per adapter item, with the current
 * page's dot redrawn in red once scrolling settles. getItemOffsets reserves a strip under each
 * item. onDrawOver centres the row in that strip and draws every dot blue. It then works out how
 * far the first visible item has scrolled to place the highlight.
 */
package com.web.fwheel.utils;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CirclePagerIndicatorDecoration extends RecyclerView.ItemDecoration {
    /**
     * In raw pixels, unlike the sizes below, which are scaled by the system display density.
     */
    final static int circleRadius = 8;
    final static float DP = Resources.getSystem().getDisplayMetrics().density;
    final static int mIndicatorHeight = (int) (16 * DP);

    final static float mIndicatorStrokeWidth = 2 * DP;

    final static float mIndicatorItemLength = 16 * DP;

    final static float mIndicatorItemPadding = 4 * DP;

    final static Interpolator mInterpolator = new AccelerateDecelerateInterpolator();

    /**
     * Static, so all instances share one Paint and each constructor call resets the same object.
     */
    final static Paint mPaint = new Paint();

    public CirclePagerIndicatorDecoration() {

        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(mIndicatorStrokeWidth);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        int itemCount = parent.getAdapter().getItemCount();

        // Calculate positions using the formula: (number of items * item width) + (spaces between items)
        float totalLength = mIndicatorItemLength * itemCount;
        float paddingBetweenItems = Math.max(0, itemCount - 1) * mIndicatorItemPadding;
        float indicatorTotalWidth = totalLength + paddingBetweenItems;
        // Example: 3 items at density 2 give 3*32 + 2*8 = 112 px; in a 1080 px wide list the row
        // starts at (1080 - 112) / 2 = 484.
        float indicatorStartX = (parent.getWidth() - indicatorTotalWidth) / 2F;

        // Vertical position centered in the padded area
        float indicatorPosY = parent.getHeight() - mIndicatorHeight / 2F;

        drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount);

        // Draw active/highlighted indicators
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int activePosition = layoutManager.findFirstVisibleItemPosition();
        if (activePosition == RecyclerView.NO_POSITION) {
            return;
        }

        View firstView = layoutManager.findViewByPosition(activePosition);
        int left = firstView.getLeft();
        int width = firstView.getWidth();
        // Fraction of the first visible item scrolled off to the left: a 1000 px item with left
        // -250 gives 0.25 before interpolation, and 0 when the item sits exactly at the left edge.
        float interpolatedOffset = mInterpolator.getInterpolation((left * -1) / (float) width);

        drawHighlights(c, indicatorStartX, indicatorPosY, activePosition, interpolatedOffset, itemCount);
    }

    private void drawInactiveIndicators(Canvas c, float indicatorStartX, float indicatorPosY, int itemCount) {
        mPaint.setColor(Color.BLUE);

        // Width of item indicator including padding
        final float itemWidth = mIndicatorItemLength + mIndicatorItemPadding;

        // Dot centers are one itemWidth apart, the first half an item in from indicatorStartX.
        float start = indicatorStartX + mIndicatorItemLength / 2F;
        // Example: with a row start of 484 at density 2 the centres fall at 500, 540 and 580.
        for (int i = 0; i < itemCount; i++) {
            // Draw a circle for every item
            c.drawCircle(start, indicatorPosY, circleRadius, mPaint);
            start += itemWidth;
        }
    }

    private void drawHighlights(Canvas c, float indicatorStartX, float indicatorPosY, int highlightPosition, float progress, int itemCount) {
        mPaint.setColor(Color.RED);

        // Width of item indicator including padding
        final float itemWidth = mIndicatorItemLength + mIndicatorItemPadding;

        // The interpolator maps 0 to 0, so the red dot appears only while the first visible item
        // is aligned to the left edge; during a swipe no highlight is drawn.
        if (progress == 0F) {
            // No swipe, draw a normal indicator
            float highlightStart = indicatorStartX + mIndicatorItemLength / 2F + itemWidth * highlightPosition;
            c.drawCircle(highlightStart, indicatorPosY, circleRadius, mPaint);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every item gets this bottom offset, giving the strip the dots are drawn into.
        outRect.bottom = mIndicatorHeight;
    }
}
