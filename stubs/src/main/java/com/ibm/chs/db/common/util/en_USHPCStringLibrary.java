// Stands in for the hosting server's page builder library (not rebuilt here): the US English strings.
package com.ibm.chs.db.common.util;

public class en_USHPCStringLibrary extends StringLibrary {

    public en_USHPCStringLibrary() {
        MyPictures = "My Pictures";
    }
}
