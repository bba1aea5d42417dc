// Stand-in for the PDF viewer library, a renderer whose Pdfium native libraries can't load on this
// JVM. It opens the document for real, through Apache PDFBox, and reports its page count; it draws
// no pages.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;

import java.io.File;
import java.io.IOException;

public class PDFView extends View {
    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public interface OnLoadCompleteListener {
        void loadComplete(int nbPages);
    }

    public final class Configurator {
        private final File file;
        private OnLoadCompleteListener onLoad;

        Configurator(File file) {
            this.file = file;
        }

        public Configurator enableAnnotationRendering(boolean enabled) {
            return this;
        }

        public Configurator enableSwipe(boolean enabled) {
            return this;
        }

        public Configurator enableDoubletap(boolean enabled) {
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoad = listener;
            return this;
        }

        /** Reports the page count on the main thread; a file that doesn't open reports nothing. */
        public void load() {
            // Parses on the calling thread, where the library decodes in a background task; only
            // the callback is posted.
            try (PDDocument document = Loader.loadPDF(file)) {
                int pages = document.getNumberOfPages();
                if (onLoad != null) new Handler(Looper.getMainLooper()).post(() -> onLoad.loadComplete(pages));
            } catch (IOException e) {
                Log.e("PDFView", "Can't open " + file, e);
            }
        }
    }
}
