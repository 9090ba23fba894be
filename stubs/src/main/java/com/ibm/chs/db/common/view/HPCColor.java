// Stands in for the hosting server's page builder library (not rebuilt here): the page builder's named colors. Its own palette is not known
// here: each name takes the web color of that name (the X11 "dark" shade, 0x8B, for darkYellow).
package com.ibm.chs.db.common.view;

import java.awt.Color;

public class HPCColor extends Color {

    public static final HPCColor darkBlue = new HPCColor(0x00008B);
    public static final HPCColor darkGreen = new HPCColor(0x006400);
    public static final HPCColor darkCyan = new HPCColor(0x008B8B);
    public static final HPCColor darkRed = new HPCColor(0x8B0000);
    public static final HPCColor darkMagenta = new HPCColor(0x8B008B);
    public static final HPCColor darkYellow = new HPCColor(0x8B8B00);
    public static final HPCColor darkOrange = new HPCColor(0xFF8C00);
    public static final HPCColor lightBlue = new HPCColor(0xADD8E6);
    public static final HPCColor lightGreen = new HPCColor(0x90EE90);
    public static final HPCColor lightCyan = new HPCColor(0xE0FFFF);
    public static final HPCColor lightMagenta = new HPCColor(0xFF80FF);
    public static final HPCColor lightRed = new HPCColor(0xFF8080);
    public static final HPCColor lightYellow = new HPCColor(0xFFFFE0);
    public static final HPCColor lightOrange = new HPCColor(0xFFD580);
    public static final HPCColor kellyGreen = new HPCColor(0x4CBB17);
    public static final HPCColor teal = new HPCColor(0x008080);
    public static final HPCColor maroon = new HPCColor(0x800000);
    public static final HPCColor violet = new HPCColor(0xEE82EE);
    public static final HPCColor olive = new HPCColor(0x808000);
    public static final HPCColor brown = new HPCColor(0xA52A2A);
    public static final HPCColor charcoal = new HPCColor(0x36454F);
    public static final HPCColor seafoamGreen = new HPCColor(0x9FE2BF);
    public static final HPCColor ultraMarine = new HPCColor(0x3F00FF);
    public static final HPCColor cornflower1 = new HPCColor(0x6495ED);
    public static final HPCColor cornflower2 = new HPCColor(0x93CCEA);
    public static final HPCColor lavender = new HPCColor(0xE6E6FA);
    public static final HPCColor ivory = new HPCColor(0xFFFFF0);

    public HPCColor(int rgb) {
        super(rgb);
    }
}
