// Stands in for the hosting server's page builder library (not rebuilt here): a gallery named by the first line (kind|name) of its map file.
package com.ibm.chs.db.common.util;

public class GalleryName {

    private final String galleryType;
    private final String galleryName;
    private final String galleryPath;

    public GalleryName(String galleryType, String galleryName, String galleryPath) {
        this.galleryType = galleryType;
        this.galleryName = galleryName;
        this.galleryPath = galleryPath;
    }

    public String getGalleryName() {
        return galleryName;
    }

    /** The gallery's map file. */
    public String getGalleryPath() {
        return galleryPath;
    }
}
