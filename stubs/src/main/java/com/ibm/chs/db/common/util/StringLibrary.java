// Stands in for the hosting server's page builder library (not rebuilt here): the page builder's strings; a language's library (xx_XXHPCStringLibrary) sets the texts when it is made.
package com.ibm.chs.db.common.util;

public abstract class StringLibrary {

    /** Component type names (the site database's type keys). */
    public static final String CatalogTypeName = "Catalog";
    public static final String SiteTypeName = "Site";

    /** Name of the merchant's own picture gallery. */
    public static String MyPictures;
}
