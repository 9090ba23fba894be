// Stands in for the hosting server's page builder library (not rebuilt here): the flags of the HTML writer.
package com.ibm.chs.db.common.html;

import com.ibm.chs.db.common.util.BitFlag;

public class HTMLBitFlag extends BitFlag {

    /** Set: pages are written for preview in the editor; unset: for publication. */
    public static final int PreviewHTML = 0;
}
