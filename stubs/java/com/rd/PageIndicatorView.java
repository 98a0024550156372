// Stand-in for the page-indicator view library's PageIndicatorView (no registry here serves it). It keeps
// the count of pages and the selected one (count, selection: the members the app uses) and draws one dot
// a page, the selected dot filled in a darker colour.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int selection;

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
        invalidate();
    }

    public int getSelection() {
        return selection;
    }

    public void setSelection(int selection) {
        this.selection = selection;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? Color.rgb(0x00, 0x5a, 0x9c) : Color.rgb(0xb0, 0xbe, 0xc5));
            canvas.drawCircle(getWidth() / 2f + (i - (count - 1) / 2f) * radius * 3, radius, radius, paint);
        }
    }
}
