// Stands in for the hosting server's page builder library (not rebuilt here): an image of a gallery.
package com.ibm.chs.db.common.util;

public class Glyph {

    private final String galleryName;
    private final String contentsPath;

    public Glyph(String galleryName, String contentsPath) {
        this.galleryName = galleryName;
        this.contentsPath = contentsPath;
    }

    public String getGalleryName() {
        return galleryName;
    }

    /** The image's path inside its gallery. */
    public String getContentsPath() {
        return contentsPath;
    }
}
