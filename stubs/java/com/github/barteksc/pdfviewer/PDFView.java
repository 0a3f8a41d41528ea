// Stand-in for AndroidPdfViewer's PDFView (com.github.barteksc.pdfviewer, not served): a vertical
// list of the document's pages, rendered with android.graphics.pdf.PdfRenderer when load() is called.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PDFView extends LinearLayout {

    private int pageCount;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    /** A file that cannot be opened loads as an empty document. */
    public Configurator fromFile(File file) {
        try {
            return new Configurator(new java.io.FileInputStream(file));
        } catch (IOException e) {
            return new Configurator(null);
        }
    }

    /** Pages shown by the last load; 0 when the document could not be read. */
    public int getPageCount() {
        return pageCount;
    }

    public class Configurator {
        private final InputStream stream;
        private int spacing;

        Configurator(InputStream stream) {
            this.stream = stream;
        }

        /** The page shown first; the pages form one vertical list, so page 0 is its top. */
        public Configurator defaultPage(int page) {
            return this;
        }

        /** Paging by swipe; the vertical page list always scrolls. */
        public Configurator enableSwipe(boolean enable) {
            return this;
        }

        /** Space between pages, in dp. */
        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public void load() {
            removeAllViews();
            pageCount = 0;
            if (stream == null) {
                return;
            }
            File file = new File(getContext().getCacheDir(), "pdfview-" + System.identityHashCode(PDFView.this) + ".pdf");
            try {
                try (OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = stream.read(buf)) > 0) {
                        out.write(buf, 0, n);
                    }
                }
                int gap = Math.round(spacing * getResources().getDisplayMetrics().density);
                try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                     PdfRenderer renderer = new PdfRenderer(fd)) {
                    int width = Math.max(getWidth(), getResources().getDisplayMetrics().widthPixels);
                    for (int i = 0; i < renderer.getPageCount(); i++) {
                        try (PdfRenderer.Page page = renderer.openPage(i)) {
                            int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
                            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                            bitmap.eraseColor(Color.WHITE);
                            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                            ImageView image = new ImageView(getContext());
                            image.setAdjustViewBounds(true);
                            image.setImageBitmap(bitmap);
                            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                            lp.topMargin = i == 0 ? 0 : gap;
                            addView(image, lp);
                        }
                    }
                    pageCount = renderer.getPageCount();
                }
            } catch (IOException | RuntimeException | LinkageError e) { // LinkageError: no platform renderer on a JVM host
                Log.w("PDFView", "cannot show the document", e);
            } finally {
                file.delete();
            }
        }
    }
}
