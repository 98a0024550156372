// Stand-in for the barteksc Android PDF viewer's listener: told when PDFView cannot show a page.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageErrorListener {
    void onPageError(int page, Throwable t);
}
