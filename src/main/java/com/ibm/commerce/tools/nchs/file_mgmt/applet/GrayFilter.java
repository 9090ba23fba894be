/*
 * Image filter that maps each color channel independently toward a lighter mid-range value while
 * keeping alpha.
 */
package com.ibm.commerce.tools.nchs.file_mgmt.applet;

import java.awt.image.RGBImageFilter;

/**
 * Changes an image to grayscale.
 */
public class GrayFilter extends RGBImageFilter {
	
	static final String copyRight = new String(" (C) Copyright Sample Vendor 1998, 1999");
    
    /**
     * Constructs a new GrayFilter instance.
     */
    public GrayFilter() {
        // Allowed because the result does not depend on pixel position, so RGBImageFilter may
        // filter a color model's table instead of each pixel.
        canFilterIndexColorModel = true;
    }
    
    public int filterRGB(int x, int y, int rgb) {
        // Each channel c becomes (c + 384) / 3 within its own byte, e.g. 0 gives 128 and 255 gives
        // 213; the masks cut off remainder bits that spill into the lower byte.
        return (rgb & 0xff000000) |
            (((rgb & 0xff0000) + 0x1800000) / 3) & 0x00ff0000 |
            (((rgb & 0x00ff00) + 0x18000) / 3) & 0x0000ff00 |
            (((rgb & 0x0000ff) + 0x180) / 3) & 0x000000ff;
    }
}
