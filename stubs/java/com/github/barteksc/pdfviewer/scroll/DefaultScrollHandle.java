// Stand-in for the barteksc Android PDF viewer's scroll handle: a label that PDFView puts on top of itself
// showing "page / page count".
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class DefaultScrollHandle extends TextView {

    public DefaultScrollHandle(Context context) {
        super(context);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.DKGRAY);
        setGravity(Gravity.CENTER);
        setPadding(24, 12, 24, 12);
    }

    public void setPageNum(int pageNum, int pageCount) {
        // The library's setPageNum takes only the page and shows just its number.
        setText(pageNum + " / " + pageCount);
    }
}
