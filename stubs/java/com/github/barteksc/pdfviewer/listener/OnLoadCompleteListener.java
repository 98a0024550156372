// Stand-in for the barteksc Android PDF viewer's listener: told the page count once PDFView has read the file.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
