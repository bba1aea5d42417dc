// Stand-in for Pdfium, whose native libraries can't load on this JVM: Apache PDFBox parses instead.
package com.shockwave.pdfium;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import org.apache.pdfbox.Loader;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public class PdfiumCore {
    public PdfiumCore(Context context) {}

    /**
     * Throws an IOException when PDFBox can't parse the file as a PDF. The descriptor stays open
     * until closeDocument.
     */
    public PdfDocument newDocument(ParcelFileDescriptor fd) throws IOException {
        return new PdfDocument(fd, Loader.loadPDF(new FileInputStream(fd.getFileDescriptor()).readAllBytes()));
    }

    public void closeDocument(PdfDocument document) {
        try {
            document.document.close();
            document.fd.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
