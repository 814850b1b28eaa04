/*
 * Unlike the library's view, this grid is always 3x3 whatever the attributes say. A touch anywhere
 * in a cell selects that cell's dot, and a dot skipped over in a straight drag is not added in
 * between.
 */
package com.andrognito.patternlockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.andrognito.patternlockview.listener.PatternLockViewListener;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for andrognito's PatternLockView (com.andrognito.patternlockview:patternlockview), which
 * no registry here serves. A 3x3 grid of dots: touching and dragging across the cells draws a
 * pattern, reported to the listeners as the real view does (started, progress, complete).
 * View mode 2 paints the pattern as wrong, any other mode as normal.
 */
public class PatternLockView extends View {
    private static final int DOT_COUNT = 3;
    private static final int WRONG = 2;

    private final Dot[][] dots = new Dot[DOT_COUNT][DOT_COUNT];
    private final List<Dot> pattern = new ArrayList<>();
    private final List<PatternLockViewListener> listeners = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean inputEnabled = true;
    private int viewMode;

    public PatternLockView(Context context) {
        this(context, null);
    }

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int row = 0; row < DOT_COUNT; row++) {
            for (int column = 0; column < DOT_COUNT; column++) {
                dots[row][column] = new Dot(row, column);
            }
        }
    }

    public int getDotCount() {
        return DOT_COUNT;
    }

    public void addPatternLockListener(PatternLockViewListener listener) {
        listeners.add(listener);
    }

    public void setViewMode(int viewMode) {
        this.viewMode = viewMode;
        invalidate();
    }

    public boolean isInputEnabled() {
        return inputEnabled;
    }

    public void setInputEnabled(boolean inputEnabled) {
        this.inputEnabled = inputEnabled;
    }

    /**
     * Unlike the library's view, clearing here never calls onCleared on the listeners.
     */
    public void clearPattern() {
        pattern.clear();
        viewMode = 0;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!inputEnabled || !isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pattern.clear();
                viewMode = 0;
                addDotAt(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                addDotAt(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
                addDotAt(event.getX(), event.getY());
                if (!pattern.isEmpty()) {
                    for (PatternLockViewListener listener : listeners) {
                        listener.onComplete(new ArrayList<>(pattern));
                    }
                }
                return true;
            default:
                return false;
        }
    }

    private void addDotAt(float x, float y) {
        if (getWidth() == 0 || getHeight() == 0 || x < 0 || y < 0 || x >= getWidth() || y >= getHeight()) {
            return;
        }
        Dot dot = dots[(int) (y * DOT_COUNT / getHeight())][(int) (x * DOT_COUNT / getWidth())];
        if (pattern.contains(dot)) {
            return;
        }
        pattern.add(dot);
        invalidate();
        for (PatternLockViewListener listener : listeners) {
            if (pattern.size() == 1) {
                listener.onStarted();
            }
            listener.onProgress(new ArrayList<>(pattern));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / (float) DOT_COUNT;
        float cellHeight = getHeight() / (float) DOT_COUNT;
        float radius = Math.min(cellWidth, cellHeight) / 8;
        for (Dot[] row : dots) {
            for (Dot dot : row) {
                boolean selected = pattern.contains(dot);
                // Only mode 2 (wrong) changes the colours. The library's auto-draw mode gets no
                // animation here.
                paint.setColor(!selected ? Color.LTGRAY : viewMode == WRONG ? Color.RED : Color.DKGRAY);
                canvas.drawCircle((dot.column + 0.5f) * cellWidth, (dot.row + 0.5f) * cellHeight,
                        selected ? radius * 1.5f : radius, paint);
            }
        }
    }

    /** One dot of the grid, by row and column. */
    public static class Dot {
        private final int row;
        private final int column;

        Dot(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }
    }
}
