// Stands in for the hosting server's page builder library (not rebuilt here): a set of bit flags.
package com.ibm.chs.db.common.util;

public class BitFlag {

    private long bits;

    public void setBit(int bit) {
        bits |= 1L << bit;
    }

    public void unsetBit(int bit) {
        bits &= ~(1L << bit);
    }
}
