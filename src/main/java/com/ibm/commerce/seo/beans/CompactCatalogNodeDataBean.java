/*
 * Holds one catalog node in compact form: the type name is kept as a short index into a fixed name
 * table, and the parent, top-category and catalog-entry IDs are parsed from strings into longs.
 * The getters turn these back into strings, so the ID values pass through two conversions. Type
 * names not in the table, and IDs that are null, empty or not numeric, fall back to index 0 and ID
 * 0. getCatalogNodeDataBean copies every stored value into a CatalogNodeDataBean.
 */
package com.ibm.commerce.seo.beans;

import com.ibm.commerce.catalog.beans.CategoryDataBean;
import com.ibm.commerce.component.cache.datatype.Scrubb;

import java.util.HashMap;

/**
 * A compact data representation of a catalog node.
 */
public class CompactCatalogNodeDataBean implements CatalogNodeInterface {

    private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008";

    // types
    private static final short
        UNKNOWN_TYPE_INDEX = 0,
        CATEGORY_TYPE_INDEX = 1,
        PRODUCT_TYPE_INDEX = 2,
        ITEM_TYPE_INDEX = 3,
        BUNDLE_TYPE_INDEX = 4,
        PACKAGE_TYPE_INDEX = 5,
        KIT_TYPE_INDEX = 6;

    private static final String UNKNOWN = "";
    private static final long UNKNOWN_ID = 0;

    /**
     * Each position must match its *_TYPE_INDEX constant, because getType reads this array by
     * iType and the static block builds the reverse lookup from these same positions.
     */
    private static final String[] TYPES_ARRAY = {UNKNOWN, "CategoryBean", "ProductBean",
            "ItemBean", "BundleBean",
            "PackageBean", "DynamicKitBean"};

    private static final HashMap<String,Short> TYPE_2_INDEX = new HashMap<String,Short>();

    static {
        TYPE_2_INDEX.put(TYPES_ARRAY[UNKNOWN_TYPE_INDEX], UNKNOWN_TYPE_INDEX);
        TYPE_2_INDEX.put(TYPES_ARRAY[CATEGORY_TYPE_INDEX], CATEGORY_TYPE_INDEX);
        TYPE_2_INDEX.put(TYPES_ARRAY[PRODUCT_TYPE_INDEX], PRODUCT_TYPE_INDEX);
        TYPE_2_INDEX.put(TYPES_ARRAY[ITEM_TYPE_INDEX], ITEM_TYPE_INDEX);
        TYPE_2_INDEX.put(TYPES_ARRAY[BUNDLE_TYPE_INDEX], BUNDLE_TYPE_INDEX);
        TYPE_2_INDEX.put(TYPES_ARRAY[PACKAGE_TYPE_INDEX], PACKAGE_TYPE_INDEX);
        TYPE_2_INDEX.put(TYPES_ARRAY[KIT_TYPE_INDEX], KIT_TYPE_INDEX);
    }

    /**
     * Any name missing from TYPE_2_INDEX, including null, gives UNKNOWN_TYPE_INDEX; for example
     * "ProductBean" gives 2 and "Foo" gives 0.
     */
    private static final short myGetType(String astrType) {
        short type = UNKNOWN_TYPE_INDEX;
        Short nType = TYPE_2_INDEX.get(astrType);
        if (nType != null) {
            type = nType;
        }

        return type;
    }

    /**
     * Null, empty, non-numeric or out-of-range text all give UNKNOWN_ID; for example "42" gives
     * 42, "12a" gives 0, and a negative number such as "-5" is kept as -5.
     */
    private static final long myGetId(String astrId) {
        long result = UNKNOWN_ID;
        if (astrId != null && !astrId.isEmpty()) {
            try {
                result = Long.valueOf(astrId);
            } catch (NumberFormatException ex) {
                result = UNKNOWN_ID;
            }
        }
        return result;
    }

    /**
     * Values.
     */
    private long 
            iParentId, iTopCategoryId, iCatalogEntryId;
    /**
     * Only myGetType assigns iType, so it is always a valid index into TYPES_ARRAY and getType
     * cannot go out of bounds.
     */
    private short iType;
    private String istrLastUpdate, istrPartNumber;
    private CategoryDataBean iCategoryDB;

    /**
     * Constructor.
     */
    public CompactCatalogNodeDataBean() {
        iType = UNKNOWN_TYPE_INDEX;
        iParentId = UNKNOWN_ID;
        iTopCategoryId = UNKNOWN_ID;
        // The text fields start as empty strings rather than null, so the getters never return
        // null before a setter runs.
        istrLastUpdate = "";
        iCatalogEntryId = UNKNOWN_ID;
        istrPartNumber = "";
        iCategoryDB = null;
    }

    /**
     * Constructor.
     * @param aType Type.
     * @param aParentId Parent ID.
     * @param aTopCategoryId Top catalog group ID.
     */
    public CompactCatalogNodeDataBean(String aType, String aParentId, String aTopCategoryId) {
        iType = myGetType(aType);
        iParentId = myGetId(aParentId);
        iTopCategoryId = myGetId(aTopCategoryId);
        istrLastUpdate = "";
        istrPartNumber = "";
        iCatalogEntryId = UNKNOWN_ID;
        iCategoryDB = null;
    }

    /**
     * Clones into the corresponding classical <code>CatalogNodeDataBean</code> object.
     * @return <code>CatalogNodeDataBean</code> object.
     */
    public CatalogNodeDataBean getCatalogNodeDataBean() {
        // The IDs are handed over as strings, so an unknown ID reaches the new bean as the text of
        // 0, not as null or empty.
        CatalogNodeDataBean resultDB = new CatalogNodeDataBean(getType(), getParentId(), getTopCategoryId());

        // copy other attributes
        resultDB.setLastModifiedDate(getLastModifiedDate());
        resultDB.setPartNumber(getPartNumber());
        resultDB.setCatalogEntryId(getCatalogEntryId());

        // copy category
        resultDB.setCategory(getCategory());

        return resultDB;
    }

    // getters
    public String getType() {
        return TYPES_ARRAY[iType];
    }
    public String getParentId() {
        // A parent ID that was never set or could not be parsed comes back here as "0" passed
        // through Scrubb.stringg, so a caller cannot tell it apart from a real ID of 0.
        return Scrubb.stringg(String.valueOf(iParentId));
    }
    public CategoryDataBean getCategory() {
        return iCategoryDB;
    }
    public String getCatalogEntryId() {
        return Scrubb.stringg(String.valueOf(iCatalogEntryId));
    }
    public String getTopCategoryId() {
        return Scrubb.stringg(String.valueOf(iTopCategoryId));
    }

    // setters
    public void setCategory(CategoryDataBean aData) {
        iCategoryDB = aData;
    }
    public void setType(java.lang.String aType) {
        iType = myGetType(aType);
    }
    public void setCatalogEntryId(java.lang.String aCatalogEntryId) {
        iCatalogEntryId = myGetId(aCatalogEntryId);
    }
    public void setParentId(java.lang.String aParentId) {
        iParentId = myGetId(aParentId);
    }
    public void setTopCategoryId(java.lang.String aTopCategoryId) {
        iTopCategoryId = myGetId(aTopCategoryId);
    }

    public String getLastModifiedDate() {
        return istrLastUpdate;
    }

    public void setLastModifiedDate(String aLastUpdate) {
        // Unlike the IDs, text values go through Scrubb.stringg when set and are returned
        // unchanged by their getters.
        istrLastUpdate = Scrubb.stringg(aLastUpdate);
    }
    public String getPartNumber() {
        return istrPartNumber;
    }
    public void setPartNumber(String aPartNumber) {
        istrPartNumber = Scrubb.stringg(aPartNumber);
    }
}
