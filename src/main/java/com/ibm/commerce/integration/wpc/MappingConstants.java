/*
 * Holds the shared names used when mapping incoming XML onto Commerce tables: lowercase table and
 * column keys, bean type names, request parameter names and string return codes. Any class that
 * implements the interface can use them without qualifying them. Every String and Integer field is
 * implicitly public, static and final. Values built from literals are compile-time constants, so a
 * class that reads them copies the value in and must be recompiled when one changes.
 */
package com.ibm.commerce.integration.wpc;

/**
 * An interface with constants that are used by this class for xml to map to
 * Commerce tables
 */

public interface MappingConstants
{

	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2001,2003";

    /**
     * Logon keys are mixed case, unlike the lowercase column keys below, so lookups must match
     * their exact spelling.
     */
    public static final String LOGONPWD = "LogonPwd";
    public static final String LOGON_ID = "LogonId";

    /**
     * LANG_ID ("langid") and URL_LANG_ID ("lang_id") are different strings and cannot be swapped
     * for each other.
     */
    public static final String LANG_ID						=	"langid";
    public static final String URL_LANG_ID			                =       "lang_id";
    public static final String STORE=	"store";
    public static final String STORE_ID=	"store_id";
    public static final String MEMBER_ID=	"member_id";
    public static final String IDENTIFIER=	"identifier";
	public static final String MARKFORDELETE = "markfordelete";
    public static final String DESCRIPTION="description";
    public static final String LANGUAGE_ID = "language_id";

	public static final String NAME     = "name";
	public static final String SHORTDESCRIPTION="shortdescription";
	public static final String LONGDESCRIPTION="longdescription";
	public static final String PUBLISHED="published";
	public static final String THUMBNAIL="thumbnail";
	public static final String FULLIMAGE="fullimage";
	public static final String DISPLAY="display";


    public static final String CATALOG="catalog";
    public static final String CATALOG_ID="catalog_id";
    public static final String CATGROUP = "catgroup";
    public static final String CATGROUP_ID = "catgroup_id";
    public static final String CATGROUPDESC = "catgrpdesc";
    public static final String CATENTRY="catentry";
    public static final String CATENTDESC="catentdesc";
    public static final String CATENTRY_ID="catentry_id";
    public static final String CATENTTYPE_ID ="catenttype_id";

    /**
     * Bean type names keep their exact CamelCase spelling, so a comparison against them is
     * case-sensitive.
     */
    public static final String PRODUCTBEAN ="ProductBean";
    public static final String ITEMBEAN ="ItemBean";
    public static final String PACKAGEBEAN ="PackageBean";
    public static final String BUNDLEBEAN ="BundleBean";
    public static final String DYNAMICKITBEAN ="DynamicKitBean";
    public static final String STATICKITBEAN ="StaticKitBean";


    /**
     * These values are uppercase with underscores, so they never equal any lowercase key in this
     * interface.
     */
    public static final String PRODUCT_ITEM ="PRODUCT_ITEM";
    public static final String PACKAGE_COMPONENT ="PACKAGE_COMPONENT";
    public static final String BUNDLE_COMPONENT ="BUNDLE_COMPONENT";
    public static final String DYNAMIC_KIT_COMPONENT ="DYNAMIC_KIT_COMPONENT";

    public static final String PARTNUMBER = "partnumber";
    public static final String MFPARTNUMBER = "mfpartnumber";
    public static final String MFNAME = "mfname";
	public static final String URL	="url";
    public static final String LASTUPDATE = "lastupdate";
    /**
     * FIELD1 to FIELD5 are numbered column keys, so their values run from "field1" to "field5".
     */
    public static final String FIELD1 = "field1";
    public static final String FIELD2 = "field2";
    public static final String FIELD3 = "field3";
    public static final String FIELD4 = "field4";
    public static final String FIELD5 = "field5";
    public static final String ONSPECIAL = "onspecial";
    public static final String ONAUCTION = "onauction";
    public static final String BUYABLE = "buyable";
    public static final String STATE = "state";
    public static final String STARTDATE = "startdate";
    public static final String ENDDATE = "enddate";
    public static final String RANK   = "rank";
    public static final String AUXDESCRIPTION1 = "auxdescription1";
    public static final String AUXDESCRIPTION2 = "auxdescription2";
    public static final String AVAILABLE = "available";
    public static final String KEYWORD = "keyword";
    public static final String AVAILABILITYDATE = "availabilitydate";



    public static final String ATTRTYPE_ID = "attrtype_id";
    public static final String DESCRIPTION2 = "description2";
    public static final String GROUPNAME = "groupname";
    public static final String NOTEINFO = "noteinfo";

    public static final String OID = "oid";
    public static final String QTYUNIT_ID  = "qtyunit_id";
    public static final String SEQUENCE  = "sequence";
    public static final String USAGE  = "usage";

    public static final String ATTRIBUTE_ID = "attribute_id";
    public static final String ATTRIBUTE    = "attribute";
    public static final String ATTRIBUTEVALUE    = "attrvalue";
    public static final String ATTRIBUTEVALUE_ID = "attrvalue_id";

    public static final String ITEMSPC_ID = "itemspc_id";
    public static final String ITEMSPC = "itemspc";

    public static final String CATENTREL = "catentrel";
    public static final String CATRELTYPE_ID = "catreltype_id";
    public static final String CATENTRY_ID_PARENT = "catentry_id_parent";
    public static final String CATENTRY_ID_CHILD = "catentry_id_child";

    public static final String BASEITEM = "baseitem";
    public static final String BASEITEM_ID = "baseitem_id";
    public static final String ITEMTYPE_ID = "itemtype_id";
    /**
     * ITEM, DNKT and STKT are uppercase codes, held apart from the lowercase item keys such as
     * itemtype_id.
     */
    public static final String ITEM = "ITEM";
    public static final String DNKT = "DNKT";
    public static final String STKT = "STKT";

    public static final String STRINGVALUE = "stringvalue";
    public static final String INTEGERVALUE = "integervalue";
    public static final String FLOATVALUE = "floatvalue";

    public static final String IMAGE1 = "image1";
    public static final String IMAGE2 = "image2";	
    public static final String CATCONFINF = "catconfinf";
    public static final String REFERENCE = "reference";
    /**
     * Alias values begin with "@", so they can never collide with the plain name keys.
     */
    public static final String ProductAlias = "@product";
    public static final String ItemAlias = "@item";	
    public static final String CATTOGRP = "cattogrp";
    public static final String CATGRPREL = "catgrprel";
    public static final String CATGPENREL = "catgpenrel";
    public static final String CATGROUP_ID_PARENT = "catgroup_id_parent";
    public static final String CATGROUP_ID_CHILD = "catgroup_id_child";

    /**
     * Each Integer here is created with new Integer, so it is its own object and must be compared
     * with equals, not ==. The values run 1 to 4, one per bean kind.
     */
    public static final Integer CATALOG_BEAN = new Integer(1);
    public static final Integer CATEGORY_BEAN = new Integer(2);
    public static final Integer CATENTRY_BEAN = new Integer(3);	
    public static final Integer PRODUCT_BEAN = new Integer(4);

    public static final String PRVW_BEAN = "PreviewBean";
    public static final String IS_PREVIEW_MODE = "PreviewMode";	
    public static final String PRVW_DATA_BEAN_ID = "PreviewBeanId";
    public static final String WCCMDNAME = "WCCmd";	
    public static final String WCCatalogObject = "WCCatalogObject";
    public static final String WCCatalogObjectId = "WCCatalogObjectId";
    public static final String WCPreviewCatalogId = "WCPreviewCatalogId";
    public static final String ParentCategoryId = "parent_category_rn";
    public static final String TopCategoryId = "top_category";
    public static final String TOP = "top";
    /**
     * PREVIEWCMD is set by a method call rather than a literal, so it is not a compile-time
     * constant. Readers therefore fetch its value when the interface is initialised instead of
     * copying it in.
     */
    public static final Object PREVIEWCMD = initPreviewCmd();

    /**
     * An interface method with no modifier is public. This one returns a new reference to the same
     * "Preview" literal on each call. Because PREVIEWCMD is typed Object, callers must cast it to
     * String to use it as text.
     */
    static Object initPreviewCmd()
    {
        String previewCmdName = "Preview";

	return previewCmdName;
    }


    //Staging to WC Preview parameters
    public static final String IgnoreWCProdInfo = "ignoreWCProdInfo";
    /**
     * The ignore flags are parameter names for moving staging data to preview; each name spells
     * out the kind of data it skips.
     */
    public static final String IgnoreWCAttributeInfo = "ignoreWCAttributeInfo";
    public static final String IgnoreWCItemInfo = "ignoreWCItemInfo";
    public static final String IgnoreWCAttributeValueInfo = "ignoreWCAttributeValueInfo";	

    //Run Time Command Parameters
    public static final String XMLDATA = "xmlData";
    /**
     * These are run-time command parameter names. ZIPFILE is "ImagesZipfile", so its value differs
     * from its field name.
     */
    public static final String ZIPFILE = "ImagesZipfile";
    public static final String RESPONSECODE = "ResponseCode";
    public static final String ERRORFILENAME = "ErrorFileName";
    public static final String DOCTYPE = "DocType";

    //Errors Return code Status
    public static final String SUCCESS = "0";
    /**
     * Return codes are numeric strings, "0" for success and "1" to "7" for failures, so compare
     * them with equals. A new code needs an unused value such as "8".
     */
    public static final String IDRESFAILED = "1";
    public static final String MASSLOADFAILED = "2";
    public static final String FILENOTFOUND = "3";
    public static final String INVALID_CRED = "4";
    public static final String CONFIG_ISSUES = "5";
    public static final String UNKNOWN = "6";
    public static final String IMAGESEXTRACTIONFAILED = "7";
}
