// Stand-in for Pdfium's open document: the descriptor it was read from and PDFBox's document.
package com.shockwave.pdfium;

import android.os.ParcelFileDescriptor;

import org.apache.pdfbox.pdmodel.PDDocument;

public class PdfDocument {
    final ParcelFileDescriptor fd;
    final PDDocument document;

    PdfDocument(ParcelFileDescriptor fd, PDDocument document) {
        this.fd = fd;
        this.document = document;
    }
}
