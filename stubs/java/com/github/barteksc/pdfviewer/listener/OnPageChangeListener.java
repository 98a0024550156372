// Stand-in for the barteksc Android PDF viewer's listener: told the 0-based page PDFView shows and the page count.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
