// Stands in for the hosting server's page builder library (not rebuilt here): a horizontal rule, drawn as a line or as an image.
package com.ibm.chs.db.sitebld.hrule.model;

import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.util.Glyph;

public class HorizontalRule extends Component {

    /** Alignments: 1 right, 2 left, 3 center. */
    protected int alignment;
    protected int width;
    protected int height;
    protected boolean shaded;
    protected Glyph image;
    protected boolean imageActive;
    protected int imageWidth;
    protected int imageHeight;
    protected String description;

    protected String getTypeName() {
        return "HorizontalRule";
    }

    public int getAlignment() { return alignment; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public boolean isShaded() { return shaded; }
    public boolean hasImage() { return image != null; }
    public Glyph getImage() { return image; }
    public boolean isImageActive() { return imageActive; }
    public int getImageWidth() { return imageWidth; }
    public int getImageHeight() { return imageHeight; }
    /** The image's alternate text. */
    public String getDescription() { return description; }
}
