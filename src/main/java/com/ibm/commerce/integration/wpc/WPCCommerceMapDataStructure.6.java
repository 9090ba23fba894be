/*
 * Turns parsed WPC catalog records into preview data beans and links them together by WPC id.
 * setBundleSpecificInfo looks up or creates a bundle bean for each record and registers it in the
 * shared maps. setBundleDescSpecificInfo then looks up that bean by the same catentry_id, so it
 * must run after the bundle record. The two relation methods look up category and catalog beans in
 * idToBeanMaper and splice them into each other's top-category, sub-category or parent-category
 * arrays. Each method traces entry and exit and rethrows any failure after tracing it.
 */
package com.ibm.commerce.integration.wpc;

import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.catalog.objects.CatalogEntryDescriptionAccessBean;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.integration.wpc.objects.BundlePreviewDataBean;
import com.ibm.commerce.integration.wpc.parser.Record;
import com.ibm.commerce.integration.wpc.parser.RecordAttributes;
import com.ibm.commerce.integration.wpc.ras.WPCMessages;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;
import java.sql.Timestamp;
import java.util.HashMap;
import javax.ejb.FinderException;

// Maps WPC catalog records onto preview data beans.
public class WPCCommerceMapDataStructure {

	/**
	 * Maps a WPC catentry_id to the bundle id chosen for it, which is either an existing bundle id
	 * or a negative placeholder.
	 */
	private HashMap idContainer  = new HashMap();
    /**
     * Groups beans by kind; the PRODUCT_BEAN entry holds a map from bundle id to bean, created on
     * first use.
     */
    private HashMap catalogObjectsMap  = new HashMap();

    /**
     * Next placeholder id for a bundle not found in Commerce; it starts at -1 and counts down, so
     * it never collides with a positive stored id.
     */
    private Long productId = new Long(-1);

    /**
     * Maps WPC ids to their preview beans; the later methods expect the beans they need to be
     * registered here under the record's ids.
     */
    private HashMap idToBeanMaper = new HashMap();

    /**
     * Builds or refreshes the bundle bean for one record and registers it, so description and
     * relation records can later find it by catentry_id.
     */
    public void setBundleSpecificInfo( Record xmlRecord) throws Exception{

        ECTrace.entry(1L, getClass().getName(), "setBundleSpecificInfo");

        try {
            RecordAttributes recAttr = xmlRecord.getAttributes();
            BundlePreviewDataBean prodDB = null;
            String baseitem_id = null;

            // Looks for an existing entry by owner member_id and partnumber; on a FinderException
            // prodDB stays null and a new bean is made below. A member_id that is not a number
            // makes Long.valueOf throw, and that failure reaches the outer catch.
            try {
                CatalogEntryAccessBean tempCatentAB = new CatalogEntryAccessBean();
                CatalogEntryAccessBean tempCatentAB1 = tempCatentAB.findByMemberIdAndSKUNumber(Long.valueOf(recAttr.getValue("member_id")),recAttr.getValue("partnumber"));
                prodDB = new BundlePreviewDataBean(tempCatentAB1);
            } catch( FinderException e) { }


            baseitem_id = (String) idContainer.get(recAttr.getValue("baseitem_id"));        // has base item id if not null indicating this is a sku
            String prodId = null;

            // A found bundle keeps its own id. An unknown one gets the current placeholder, so the
            // first new bundle gets "-1" and the second gets "-2".
            if( prodDB != null ) {
                prodId = prodDB.getBundleID();
            } else {
                // not found: use a temporary negative id
                prodDB = new BundlePreviewDataBean();
                prodId = productId.toString();
                prodDB.setBundleID( prodId );
                prodDB.setMarkForDelete("0");
                prodDB.setMemberId(recAttr.getValue("member_id"));
                // Steps the placeholder down only after it has been used, so each new bundle gets
                // a distinct negative id.
                productId = new Long(productId.intValue() - 1);
            }

            // Default type, which is replaced by catenttype_id further down when the record
            // carries one.
            prodDB.setType("BundleBean");

            // The bean gets the command context before any setter runs.
            prodDB.setCommandContext(getCContext());

            // Any failure while copying fields is reported as one invalid-data-format error, not
            // as the raw exception.
            try
            {

            if( recAttr.getValue("partnumber") != null )
                prodDB.setPartNumber(recAttr.getValue("partnumber"));

            if( recAttr.getValue("mfpartnumber") != null )
                prodDB.setManufacturerPartNumber(recAttr.getValue("mfpartnumber") );

            if( recAttr.getValue("mfname") != null )
                prodDB.setManufacturerName(recAttr.getValue("mfname") );

            if( recAttr.getValue("mfname") != null && !"".equals(recAttr.getValue("mfname")) )
                prodDB.setManufacturerName(recAttr.getValue("mfname") );

            if( recAttr.getValue("url") != null && !"".equals(recAttr.getValue("url")) )
                prodDB.setUrl(recAttr.getValue("url") );

            if( recAttr.getValue("field1") != null && !"".equals(recAttr.getValue("field1")) )
                prodDB.setField1(recAttr.getValue("field1") );

            if( recAttr.getValue("field2") != null && !"".equals(recAttr.getValue("field2")) )
                prodDB.setField2(recAttr.getValue("field2") );

            if( recAttr.getValue("field3") != null && !"".equals(recAttr.getValue("field3")) )
                prodDB.setField3(recAttr.getValue("field3") );

            if( recAttr.getValue("field4") != null && !"".equals(recAttr.getValue("field4")) )
                prodDB.setField4(recAttr.getValue("field4") );

            if( recAttr.getValue("field5") != null && !"".equals(recAttr.getValue("field5")) )
                prodDB.setField5(recAttr.getValue("field5") );

            // Timestamp.valueOf needs the JDBC form yyyy-mm-dd hh:mm:ss[.fffffffff]. Any other
            // text throws IllegalArgumentException, which the catch below turns into
            // ECApplicationException.
            if( recAttr.getValue("lastupdate") != null && !"".equals(recAttr.getValue("lastupdate")) )
                prodDB.setLastUpdate(Timestamp.valueOf(recAttr.getValue("lastupdate")));

            if( recAttr.getValue("onspecial") != null )
                prodDB.setOnSpecial(recAttr.getValue("onspecial") );

            if( recAttr.getValue("onauction") != null )
    			prodDB.setOnAuction(recAttr.getValue("onauction") );

            if( recAttr.getValue("buyable") != null )
                prodDB.setBuyable( recAttr.getValue("buyable") );

            if( recAttr.getValue("state") != null )
                prodDB.setState( recAttr.getValue("state") );

            // Runs after the default "BundleBean", so a record value for catenttype_id wins.
            if( recAttr.getValue("catenttype_id") != null )
                prodDB.setType( recAttr.getValue("catenttype_id") );

            } catch( Exception e ) {

                // Traces the underlying message before it is replaced by the generic application
                // error, so that detail survives only in the trace.
                ECTrace.trace(1L, this.getClass().getName(), "setBundleSpecificInfo", ECMessageHelper.getSystemMessage(WPCMessages._INVALID_DATAFORMAT, ECMessageHelper.generateMsgParms(e.getMessage())));
                throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_DATAFORMAT, this.getClass().getName(), "setBundleSpecificInfo");
            }

            // The holder map is created lazily and stored back, so later bundles share the same
            // map.
            HashMap objectHolder = (HashMap) catalogObjectsMap.get( MappingConstants.PRODUCT_BEAN );

            if( objectHolder == null ) {
                objectHolder = new HashMap();
                catalogObjectsMap.put( MappingConstants.PRODUCT_BEAN, objectHolder );
            }

            // Registers the bean three ways. A repeated catentry_id or bundle id replaces the
            // earlier entry in each map.
            objectHolder.put( prodId,prodDB );
            idContainer.put( recAttr.getValue("catentry_id"),prodId );
            idToBeanMaper.put( recAttr.getValue("catentry_id"), prodDB );

            // Only the bundle named by the current view and object id gets the product-level
            // ignore flags. getObjectId is compared against the WPC catentry_id, not the bundle
            // id.
            if( this.getViewObject().equals("bundle") && recAttr.getValue("catentry_id").equals(this.getObjectId())) {
                activateAllProductLevelIgnores();
                prodDB.setIgnoreItemInfo(this.isIgnoreWCItemInfo());
                prodDB.setIgnoreAttributeInfo(this.isIgnoreWCAttributeInfo());
            }
        } catch( Exception e ) {
            // Every failure, including the wrapped format error, is printed, traced and rethrown
            // unchanged, so the exit trace is skipped on error.
            e.printStackTrace();
            ECTrace.trace(1L, getClass().getName(), "setBundleSpecificInfo", e.getMessage());
            throw e;
        }

        ECTrace.exit(1L, getClass().getName(), "setBundleSpecificInfo");
    }

    /**
     * Fills the description of the bundle already registered for this catentry_id. The bundle
     * record must therefore have been processed first.
     */
    public void setBundleDescSpecificInfo( Record xmlRecord) throws Exception {

        ECTrace.entry(1L, getClass().getName(), "setBundleDescSpecificInfo");

        try {
            RecordAttributes recAttr = xmlRecord.getAttributes();
            BundlePreviewDataBean prodDB = null;
            CatalogEntryDescriptionAccessBean catentdesc = null;

            try {
                // A catentry_id with no registered bean leaves prodDB null here.
                prodDB = (BundlePreviewDataBean) idToBeanMaper.get(recAttr.getValue("catentry_id"));
                String prodId = prodDB.getBundleID();

                // A positive id means the bundle exists in Commerce, so its stored description is
                // edited. A placeholder such as "-2" gets a fresh description bean attached to it
                // instead.
                if( Integer.valueOf( prodId ).intValue() > 0 ) {
				    catentdesc = prodDB.getDescription();
                } else {
                    catentdesc = new CatalogEntryDescriptionAccessBean();
                    prodDB.setDescription(catentdesc);
    			}
            }catch( FinderException e ) {}

            // Only non-null attributes are copied, so fields missing from the record keep their
            // current description values.
            try {

            if( recAttr.getValue("language_id") != null )
                catentdesc.setLanguage_id( recAttr.getValue("language_id") );

            if( recAttr.getValue("name") != null )
                catentdesc.setName( recAttr.getValue("name") );

            if( recAttr.getValue("shortdescription") != null )
                catentdesc.setShortDescription( recAttr.getValue("shortdescription") );

            if( recAttr.getValue("longdescription") != null )
                catentdesc.setLongDescription( recAttr.getValue("longdescription") );

            if( recAttr.getValue("thumbnail") != null )
                catentdesc.setThumbNail( recAttr.getValue("thumbnail") );

            if( recAttr.getValue("auxdescription1") != null )
                catentdesc.setAuxDescription1( recAttr.getValue("auxdescription1") );

            if( recAttr.getValue("auxdescription2") != null )
                catentdesc.setAuxDescription2( recAttr.getValue("auxdescription2") );

            if( recAttr.getValue("fullimage") != null )
                catentdesc.setFullImage( recAttr.getValue("fullimage") );

            if( recAttr.getValue("available") != null )
                catentdesc.setAvailable( recAttr.getValue("available") );

            // Unlike lastupdate in the bundle method, an empty string is not skipped here. It
            // fails Timestamp.valueOf and is reported as a format error.
            if( recAttr.getValue("availabilitydate") != null )
                catentdesc.setAvailabilityDate(Timestamp.valueOf(recAttr.getValue("availabilitydate")));

            if( recAttr.getValue("keyword") != null )
                catentdesc.setKeyWord( recAttr.getValue("keyword") );

            } catch( Exception e ) {

                // Converts any copy failure into the generic invalid-data-format application
                // error, after tracing the original message.
                ECTrace.trace(1L, this.getClass().getName(), "setBundleDescSpecificInfo", ECMessageHelper.getSystemMessage(WPCMessages._INVALID_DATAFORMAT, ECMessageHelper.generateMsgParms(e.getMessage())));
                throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_DATAFORMAT, this.getClass().getName(), "setBundleDescSpecificInfo");
            }
        } catch(Exception e){
            e.printStackTrace();
            ECTrace.trace(1L, getClass().getName(), "setBundleDescSpecificInfo", e.getMessage());
            throw e;
        }

        ECTrace.exit(1L, getClass().getName(), "setBundleDescSpecificInfo");
    }

    /**
     * Attaches a category to its catalog's top-category list, replacing an existing entry with the
     * same category id or appending a new one.
     */
    public void setCatalogCatgrpRelationSpecificInfo( Record xmlRecord) throws Exception{

        ECTrace.entry(1L, getClass().getName(), "setCatalogCatgrpRelationSpecificInfo");

        try {

            RecordAttributes recAttr = xmlRecord.getAttributes();

            // Records for any catalog other than the preview catalog are ignored silently. The
            // match ignores case, and a missing catalog_id fails on null.
            if( recAttr.getValue("catalog_id").equalsIgnoreCase(this.getWpcPreviewCatalogId())) {
                CategoryPreviewDataBean catgryprvDB = null;
                CatalogPreviewDatabean catlgprvDB = null;
                String catgryId = null;

                // Both beans must already be in idToBeanMaper under the record's catgroup_id and
                // catalog_id. The category first takes the catalog's id.
                try {
                                    catgryprvDB = (CategoryPreviewDataBean) idToBeanMaper.get(recAttr.getValue("catgroup_id"));
                                    catlgprvDB = (CatalogPreviewDatabean) idToBeanMaper.get(recAttr.getValue("catalog_id"));
                                    catgryId = catgryprvDB.getCategoryId();
                                    catgryprvDB.setCatalogId(catlgprvDB.getCatalogId());

                } catch( NumberFormatException e ) { 
                    e.printStackTrace();
                    ECTrace.trace(1L, getClass().getName(), "setCatalogCatgrpRelationSpecificInfo", e.getMessage());
                    throw e;
                }

                // Holds the working copy of the top-category array that is written back to the
                // catalog below.
                CategoryPreviewDataBean LowerCatgryDb[] = null;

                boolean newEntry = true;
                int i = 0;

                //DEBUG Code Begins
                System.out.println("-------------------------------- Start of Debug (Parsing XML)----------------------------------");
                System.out.println("Catalog Id.." + catlgprvDB.getCatalogId());
                System.out.println("------------------------------- Getting Categories  -------------------------------------------");
                try {
                    // A positive catalog id means the catalog exists in Commerce and its stored
                    // top categories are searched. A placeholder catalog instead takes the
                    // getTopCategories(true) path, which may return null.
                    if( Integer.valueOf( catlgprvDB.getCatalogId() ).intValue() > 0 ) {
                        System.out.println("---------------- Getting Exisiting Categories  -------------------------------------------");
                        LowerCatgryDb = (CategoryPreviewDataBean[]) catlgprvDB.getTopCategories();
                        // On a match, the new bean keeps the replaced entry's catalog id and takes
                        // its slot, so the order of the list is preserved.
                        for( i = 0; i < LowerCatgryDb.length; i++ ) {
                            System.out.println("Categories  : " + LowerCatgryDb[i].getCategoryId());
                            if( catgryId.equals(LowerCatgryDb[i].getCategoryId())) {
                                catgryprvDB.setCatalogId(LowerCatgryDb[i].getCatalogId());                               
                                LowerCatgryDb[i] = catgryprvDB;
                                newEntry = false;
                                break;
                            }
                        }

                        // With no match the loop ends with i equal to the old length, so with 2
                        // categories the array grows to 3 and slot 2 takes the new bean.
                        if(newEntry) {
                            catgryprvDB.setCatalogId(catlgprvDB.getCatalogId());
                            CategoryPreviewDataBean tempLowerCatgryDb[] = new CategoryPreviewDataBean[LowerCatgryDb.length+1];
                            for( int j = 0; j < LowerCatgryDb.length; j++ ) {
                                tempLowerCatgryDb[j] = LowerCatgryDb[j];
                            }
                            tempLowerCatgryDb[i] = catgryprvDB;
                            LowerCatgryDb = tempLowerCatgryDb;
                        }
                    } else {
                        //DEBUG CODE
                        System.out.println("---------------- No Exisiting Categories  -------------------------------------------");
                        // Here j ends at the old length, or stays 0 when the list is null, so the
                        // new bean always goes into the last slot of the grown array.
                        LowerCatgryDb = catlgprvDB.getTopCategories(true);
                        CategoryPreviewDataBean tempLowerCatgryDb[] = null;
                        int j = 0;
                        if(LowerCatgryDb != null) {
                            tempLowerCatgryDb = new CategoryPreviewDataBean[LowerCatgryDb.length+1];
                            for( j = 0; j < LowerCatgryDb.length; j++ ) {
                                tempLowerCatgryDb[j] = LowerCatgryDb[j];
                            }
                        } else {
                            tempLowerCatgryDb = new CategoryPreviewDataBean[1];
                        }
                        catgryprvDB.setCatalogId(catlgprvDB.getCatalogId());
                        tempLowerCatgryDb[j] = catgryprvDB;
                        LowerCatgryDb = tempLowerCatgryDb;
                    }

                    // The catalog's array is replaced as a whole, which makes the change visible
                    // through the catalog bean.
                    catlgprvDB.setTopCategories(LowerCatgryDb);

                } catch( ECException e ) {
                    e.printStackTrace();
                    throw e; }

                //DEBUG CODE Begins
                System.out.println("-------------------------------- End of Debug (Parsing XML)----------------------------------");
                //DEBUG CODE ends
                this.setUrl_topCategoryId(catgryId);

                // The top-category URL id is set for every matching record, so the last one
                // processed wins. The category URL id is set only when the view is exactly
                // "category" and this group is the object being previewed.
                if( this.getViewObject().equals("category") && recAttr.getValue("catgroup_id").equals(this.getObjectId()))
                    this.setUrl_categoryId(catgryId);
            }
        } catch( Exception e ) {
            e.printStackTrace();
            ECTrace.trace(1L, getClass().getName(), "setCatalogCatgrpRelationSpecificInfo", e.getMessage());
            throw e;
        }

        ECTrace.exit(1L, getClass().getName(), "setCatalogCatgrpRelationSpecificInfo");
    }

    /**
     * Links a child category and its parent both ways: the child goes into the parent's
     * sub-category list and the parent into the child's parent list.
     */
    public void setCatgrptoCatgrpRelationSpecificInfo( Record xmlRecord) throws Exception{

        ECTrace.entry(1L, getClass().getName(), "setCatgrptoCatgrpRelationSpecificInfo");

        try {

            RecordAttributes recAttr = xmlRecord.getAttributes();

            // As with catalog relations, only records for the preview catalog are processed.
            if( recAttr.getValue("catalog_id").equalsIgnoreCase(this.getWpcPreviewCatalogId())) {
                CategoryPreviewDataBean catgryprvDB = null;
                CategoryPreviewDataBean parentcatgryprvDB = null;
                String catgryId = null, parentcatgryId = null;

                try {
                    // Both the child and the parent bean must already be registered under their
                    // WPC group ids.
                    catgryprvDB = (CategoryPreviewDataBean) idToBeanMaper.get(recAttr.getValue("catgroup_id_child"));
                    parentcatgryprvDB = (CategoryPreviewDataBean) idToBeanMaper.get(recAttr.getValue("catgroup_id_parent"));

                    catgryId = catgryprvDB.getCategoryId();

                } catch( NumberFormatException e ) { 
                    e.printStackTrace();
                    ECTrace.trace(1L, getClass().getName(), "setCatgrptoCatgrpRelationSpecificInfo", e.getMessage());
                    throw e;
                }

                CategoryPreviewDataBean LowerCatgryDb[] = null;

                boolean newEntry = true;
                int i = 0;

                try {
                    // A positive parent id means stored sub-categories are searched for the child.
                    // A placeholder parent starts from getSubCategories(true), which may be null.
                    if( Integer.valueOf( parentcatgryprvDB.getCategoryId() ).intValue() > 0 ) {
                        LowerCatgryDb = (CategoryPreviewDataBean[]) parentcatgryprvDB.getSubCategories();
                        for( i = 0; i < LowerCatgryDb.length; i++ ) {
                            if( catgryId.equals(LowerCatgryDb[i].getCategoryId())) {
                                catgryprvDB.setCatalogId(LowerCatgryDb[i].getCatalogId());
                                LowerCatgryDb[i] = catgryprvDB;
                                newEntry = false;
                                break;
                            }
                        }

                        // An appended child inherits the parent's catalog id. A replaced child
                        // inherits the catalog id of the entry it replaces.
                        if(newEntry) {
                            catgryprvDB.setCatalogId(parentcatgryprvDB.getCatalogId());
                            CategoryPreviewDataBean tempLowerCatgryDb[] = new CategoryPreviewDataBean[LowerCatgryDb.length+1];
                            for( int j = 0; j < LowerCatgryDb.length; j++ ) {
                                tempLowerCatgryDb[j] = LowerCatgryDb[j];
                            }
                            // i equals the old length after an unbroken loop, so this writes the
                            // extra last slot, for example slot 3 of a grown array of 4.
                            tempLowerCatgryDb[i] = catgryprvDB;
                            LowerCatgryDb = tempLowerCatgryDb;
                        }
                    } else {
                        // The placeholder branch grows the array by one and appends the child,
                        // whether or not the list was null.
                        LowerCatgryDb = parentcatgryprvDB.getSubCategories(true);
                        CategoryPreviewDataBean tempLowerCatgryDb[] = null;
                        int j = 0;
                        if(LowerCatgryDb != null) {
                            tempLowerCatgryDb = new CategoryPreviewDataBean[LowerCatgryDb.length+1];
                            for( j = 0; j < LowerCatgryDb.length; j++ ) {
                                tempLowerCatgryDb[j] = LowerCatgryDb[j];
                            }
                        } else {
                            tempLowerCatgryDb = new CategoryPreviewDataBean[1];
                        }
                        catgryprvDB.setCatalogId(parentcatgryprvDB.getCatalogId());
                        tempLowerCatgryDb[j] = catgryprvDB;
                        LowerCatgryDb = tempLowerCatgryDb;
                    }

                    // Writes the parent's updated sub-category array before the child's parent
                    // list is built.
                    parentcatgryprvDB.setCatgryPrvwDB(LowerCatgryDb);

                    // The same search-or-append steps run again for the child's parent list, keyed
                    // on the parent's category id.
                    if( Integer.valueOf( catgryprvDB.getCategoryId() ).intValue() > 0 ) {
                        LowerCatgryDb = (CategoryPreviewDataBean[]) catgryprvDB.getParentCategories();
                        // A matching parent entry is replaced in place and the loop stops.
                        for( i = 0; i < LowerCatgryDb.length; i++ ) {
                            if( parentcatgryprvDB.getCategoryId().equals(LowerCatgryDb[i].getCategoryId())) {
                                LowerCatgryDb[i] = parentcatgryprvDB;
                                newEntry = false;
                                break;
                            }
                        }
                        if(newEntry) {
                            CategoryPreviewDataBean tempLowerCatgryDb[] = new CategoryPreviewDataBean[LowerCatgryDb.length+1];
                            for( int j = 0; j < LowerCatgryDb.length; j++ ) {
                                tempLowerCatgryDb[j] = LowerCatgryDb[j];
                            }
                            tempLowerCatgryDb[i] = parentcatgryprvDB;
                            LowerCatgryDb = tempLowerCatgryDb;
                        }
                    } else {
                        // For a placeholder child, j ends at the old length, or at 0 when null, so
                        // the parent lands in the last slot.
                        LowerCatgryDb = catgryprvDB.getParentCategories(true);
                        CategoryPreviewDataBean tempLowerCatgryDb[] = null;
                        int j = 0;
                        if(LowerCatgryDb != null) {
                            tempLowerCatgryDb = new CategoryPreviewDataBean[LowerCatgryDb.length+1];
                            for( j = 0; j < LowerCatgryDb.length; j++ ) {
                                tempLowerCatgryDb[j] = LowerCatgryDb[j];
                            }
                        } else {
                            tempLowerCatgryDb = new CategoryPreviewDataBean[1];
                        }
                        tempLowerCatgryDb[j] = parentcatgryprvDB;
                        LowerCatgryDb = tempLowerCatgryDb;
                    }
                    // Stores the child's parent array, which completes the link in both
                    // directions.
                    catgryprvDB.setParentCatgryPrvwDB(LowerCatgryDb);

                } catch( ECException e ) {
                    e.printStackTrace();
                    throw e; }

                // Uses startsWith, so any view name beginning with "category" qualifies when the
                // child is the previewed object; both the category and the parent URL ids are then
                // set.
                if( this.getViewObject().startsWith("category") && recAttr.getValue("catgroup_id_child").equals(this.getObjectId())) {
                    this.setUrl_categoryId(catgryId);
                    this.setUrl_parentCategoryId(parentcatgryprvDB.getCategoryId());
                }
            }
        } catch( Exception e ) {
            e.printStackTrace();
            ECTrace.trace(1L, getClass().getName(), "setCatgrptoCatgrpRelationSpecificInfo", e.getMessage());
            throw e;
        }

        ECTrace.exit(1L, getClass().getName(), "setCatgrptoCatgrpRelationSpecificInfo");
    }
}
