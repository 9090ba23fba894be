/*
 * Attaches preview catalog-entry beans to preview category beans and records which entry and
 * category a preview URL should point to. setCatgrpCatentrySpecificInfo takes a category-to-entry
 * relation record and checks that it belongs to the preview catalog. It then routes the record to
 * one of five per-type handlers, chosen by the runtime type of the bean stored under the record's
 * catentry_id. Each handler looks up the category and entry beans in idToBeanMaper, replaces a
 * same-id bean in the category's array or appends it, and writes the array back. When the record's
 * entry is the viewed object, the handler also stores its id and parent category id. The map must
 * already hold beans for both ids before a handler runs.
 */
package com.ibm.commerce.integration.wpc;

import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.integration.wpc.objects.BundlePreviewDataBean;
import com.ibm.commerce.integration.wpc.objects.DynamicKitPreviewDataBean;
import com.ibm.commerce.integration.wpc.objects.ItemPreviewDataBean;
import com.ibm.commerce.integration.wpc.objects.PackagePreviewDataBean;
import com.ibm.commerce.integration.wpc.objects.ProductPreviewDataBean;
import com.ibm.commerce.integration.wpc.parser.Record;
import com.ibm.commerce.integration.wpc.parser.RecordAttributes;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.websphere.exception.DistributedException;
import java.util.HashMap;

public class WPCCommerceMapDataStructure {

    /**
     * Lookup from record id strings to preview beans, shared by every handler below. The methods
     * here only read from it. The bean type stored under an id decides which handler a
     * category-to-entry record reaches.
     */
    private HashMap idToBeanMaper = new HashMap();

    public void setCatgrpCatentrySpecificInfo(Record xmlRecord) throws Exception{
    	ECTrace.entry(1L,this.getClass().getName(), "setCatgrpCatentrySpecificInfo");
    	try {
    		RecordAttributes recAttr = xmlRecord.getAttributes();
    		// Records for any other catalog are skipped without error, and the catalog id
    		// comparison ignores case.
    		if(recAttr.getValue("catalog_id").equalsIgnoreCase(getWpcPreviewCatalogId())){
    			// instanceof is false for null, so an entry id with no bean in the map falls
    			// through every branch and the record is ignored.
    			Object product =  idToBeanMaper.get(recAttr.getValue("catentry_id"));
    			if ( product instanceof ProductPreviewDataBean )
    				setProductRelationsSpecificInfo(xmlRecord);
    			else if ( product instanceof ItemPreviewDataBean )
    				setSKURelationSpecificInfo(xmlRecord);
    			else if ( product instanceof DynamicKitPreviewDataBean )
    				setDynamicKitRelationsSpecificInfo(xmlRecord);
    			else if ( product instanceof PackagePreviewDataBean )
    				setPackageRelationsSpecificInfo(xmlRecord);
    			else if ( product instanceof BundlePreviewDataBean )
    				setBundleRelationsSpecificInfo(xmlRecord);
    		}
    	} catch (Exception e) {
    		// Each method here prints, traces and rethrows in the same way, so its exit trace is
    		// written only when it completes normally.
    		e.printStackTrace();
    		ECTrace.trace(1L,getClass().getName(), "setCatgrpCatentrySpecificInfo", e.getMessage() );
    		throw e;
    	}
    	ECTrace.exit(1L,this.getClass().getName(), "setCatgrpCatentrySpecificInfo");
    }

    //<relation type="CatentryToCatentry" active="true">
    public void setCatentrytoCatentryRelationSpecificInfo(Record xmlRecord) throws Exception{
    	ECTrace.entry(1L,this.getClass().getName(), "setCatentrytoCatentryRelationSpecificInfo");
    	try {
    		RecordAttributes recAttr = xmlRecord.getAttributes();
			// Relation type names are compared case-sensitively. Each known type goes to its own
			// handler, and an unrecognised type is dropped silently.
			if ( recAttr.getValue("catreltype_id").equals("PRODUCT_ITEM") ) {
				setProducttoSKURelationSpecificInfo(xmlRecord);
			}else if ( recAttr.getValue("catreltype_id").equals("DYNAMIC_KIT_COMPONENT") ) {
				setDynamicKittoSKURelationSpecificInfo(xmlRecord);
			}else if ( recAttr.getValue("catreltype_id").equals("PACKAGE_COMPONENT") ) {
				setPackagetoSKURelationSpecificInfo(xmlRecord);
			}else if ( recAttr.getValue("catreltype_id").equals("BUNDLE_COMPONENT") ) {
				setBundletoSKURelationSpecificInfo(xmlRecord);
			}
		}
    	catch (Exception e) {
    		e.printStackTrace();
    		ECTrace.trace(1L,getClass().getName(), "setCatentrytoCatentryRelationSpecificInfo", e.getMessage() );
    		throw e;
    	}
    	ECTrace.exit(1L,this.getClass().getName(), "setCatentrytoCatentryRelationSpecificInfo");
    }


    //<relation type="CatgroupToProduct" active="true">
    /**
     * sets the specific data in the data bean related to the Product to Catgroup relation record
     * @param xmlRecord
     * @throws Exception
     */
    public  void setProductRelationsSpecificInfo(Record xmlRecord) throws Exception{
        ECTrace.entry(1L,this.getClass().getName(), "setProductRelationsSpecificInfo");
        try {
            RecordAttributes recAttr = xmlRecord.getAttributes();
            CategoryPreviewDataBean catgryprvDB = null;
            ProductPreviewDataBean prodDB = null;
            String prodId = null;
            try {
                // A bean of the wrong type raises ClassCastException, and a missing entry id makes
                // getProductID throw NullPointerException. Neither is a NumberFormatException, so
                // both reach the outer catch rather than this one.
                catgryprvDB = (CategoryPreviewDataBean) idToBeanMaper.get(recAttr.getValue("catgroup_id"));
                prodDB = (ProductPreviewDataBean) idToBeanMaper.get(recAttr.getValue("catentry_id"));
                // prodId is the key used both to find an existing bean in the category and to fill
                // the URL product id.
                prodId = prodDB.getProductID();
            } catch (NumberFormatException e) {
                e.printStackTrace();
                ECTrace.trace(1L,getClass().getName(), "setProductRelationsSpecificInfo", e.getMessage() );
                throw e;
            }
            ProductPreviewDataBean[] prodDbArray = null;
            // i is declared outside the loop so that, after a scan with no match, it equals the
            // old array length, which is exactly the free slot in the enlarged copy.
            boolean newEntry = true;
            int i= 0;

            try {
            	// The category id is read as an integer, so a non-numeric id raises
            	// NumberFormatException. A positive id with the flag unset merges into the array
            	// from getProducts(). Otherwise the bean is appended to the array from
            	// getProducts(true).
            	if ( Integer.valueOf(catgryprvDB.getCategoryId()).intValue() > 0 && !isIgnoreWCProdInfo()){
	                prodDbArray = (ProductPreviewDataBean[])catgryprvDB.getProducts();
	                //checks to see if an entry exists if one is not found then a new one is added.
	                if ( prodDbArray != null ) {
	                    // Linear scan by product id. A match is overwritten in place, so the
	                    // category keeps one bean per id and the most recently processed one wins.
	                    for ( i=0; i< prodDbArray.length; i++) {
	                        if ( prodId.equals(prodDbArray[i].getProductID())) {
	                            prodDbArray[i] = prodDB;
	                            newEntry = false;
	                            break;
	                        }
	                    }
	                    if ( newEntry ) {
	                        // Worked example: three existing beans with no match leave i at 3. The
	                        // copy has length 4, indexes 0 to 2 are copied, and the new bean goes
	                        // to index 3.
	                        ProductPreviewDataBean[] tempprodDbArray = new ProductPreviewDataBean[prodDbArray.length+1];
	                        for (int j=0; j<prodDbArray.length;j++) {
	                            tempprodDbArray[j] = prodDbArray[j];
	                        }
	                        tempprodDbArray[i]= prodDB;
	                        prodDbArray = tempprodDbArray;
	                    }
	                }
            	}else{
            		// This path has no duplicate check, so a bean whose id is already present is
            		// appended again.
            		prodDbArray = catgryprvDB.getProducts(true);
                    ProductPreviewDataBean[] tempProductDb = null;
                    // j stays in scope after the copy loop and then equals the old length. When
                    // there is no existing array, j stays 0 and the bean fills the single slot.
                    int j=0;
            		if ( prodDbArray != null ) {
                        tempProductDb = new ProductPreviewDataBean[prodDbArray.length+1];
                        for (j=0; j<prodDbArray.length;j++) {
                            tempProductDb[j] = prodDbArray[j];
                        }
            		}else {
            			tempProductDb = new ProductPreviewDataBean[1];
            		}
                    tempProductDb[j] = prodDB;
                    prodDbArray = tempProductDb;

            	}
                // The array is written back on every path. In the merge path, a category that
                // returned no array gets no bean added, and null is what gets set.
                catgryprvDB.setProducts(prodDbArray);
            } catch (ECException e2){
                ((DistributedException)e2).printStackTrace();
                throw e2;
            }
            // The URL fields change only when the viewed object type is product and this record's
            // entry id equals the viewed object id.
            if ( (getViewObject().equals("product") &&  recAttr.getValue("catentry_id").equals( getObjectId() ))
            		 ) {
                setUrl_prodId(prodId);
                // The parent category is taken from this record. If several records link the
                // viewed product, the last one processed decides the stored category.
                setUrl_parentCategoryId(catgryprvDB.getCategoryId());
            }
        } catch (Exception e) {
            e.printStackTrace();
            ECTrace.trace(1L,getClass().getName(), "setProductRelationsSpecificInfo", e.getMessage() );
            throw e;
        }
        ECTrace.exit(1L,this.getClass().getName(), "setProductRelationsSpecificInfo");
    }

    /**
     * Applies the same lookup, merge-or-append and URL steps as the product handler, but to item
     * beans through getItems and setItems, keyed by getItemID.
     */
    public  void setSKURelationSpecificInfo(Record xmlRecord) throws Exception{
        ECTrace.entry(1L,this.getClass().getName(), "setSKURelationSpecificInfo");
        try {
            RecordAttributes recAttr = xmlRecord.getAttributes();
            CategoryPreviewDataBean catgryprvDB = null;
            ItemPreviewDataBean prodDB = null;
            String prodId = null;
            try {
                // A missing or wrongly typed bean fails here or on the next lines and is traced
                // and rethrown by the outer catch.
                catgryprvDB = (CategoryPreviewDataBean) idToBeanMaper.get(recAttr.getValue("catgroup_id"));
                prodDB = (ItemPreviewDataBean) idToBeanMaper.get(recAttr.getValue("catentry_id"));
                prodId = prodDB.getItemID();
            } catch (NumberFormatException e) {
                e.printStackTrace();
                ECTrace.trace(1L,getClass().getName(), "setSKURelationSpecificInfo", e.getMessage() );
                throw e;
            }
            ItemPreviewDataBean[] prodDbArray = null;
            boolean newEntry = true;
            int i= 0;

            try {
            	// Unlike the other handlers, this one also tests the item-ignore flag. Either flag
            	// being set, or a category id of zero or below, sends the item to the append-only
            	// path.
            	if ( Integer.valueOf(catgryprvDB.getCategoryId()).intValue() > 0 && !isIgnoreWCProdInfo() && !isIgnoreWCItemInfo()){
	                prodDbArray = (ItemPreviewDataBean[])catgryprvDB.getItems();
	                //checks to see if an entry exists if one is not found then a new one is added.
	                if ( prodDbArray != null ) {
	                    for ( i=0; i< prodDbArray.length; i++) {
	                        // A matching item id replaces the stored bean in place and stops the
	                        // scan, so nothing is appended.
	                        if ( prodId.equals(prodDbArray[i].getItemID())) {
	                            prodDbArray[i] = prodDB;
	                            newEntry = false;
	                            break;
	                        }
	                    }
	                    if ( newEntry ) {
	                        ItemPreviewDataBean[] tempprodDbArray = new ItemPreviewDataBean[prodDbArray.length+1];
	                        for (int j=0; j<prodDbArray.length;j++) {
	                            tempprodDbArray[j] = prodDbArray[j];
	                        }
	                        // After an unmatched scan, i equals the old length, so this fills the
	                        // extra last slot of the enlarged copy.
	                        tempprodDbArray[i]= prodDB;
	                        prodDbArray = tempprodDbArray;
	                    }
	                }
            	}else{
            		// The append path adds the item even when the same item id is already in the
            		// array.
            		prodDbArray = (ItemPreviewDataBean[])catgryprvDB.getItems(true);
	                ItemPreviewDataBean[] tempProductDb = null;
	                int j=0;

	        		if ( prodDbArray != null ) {
	                    tempProductDb = new ItemPreviewDataBean[prodDbArray.length+1];
	                    for (j=0; j<prodDbArray.length;j++) {
	                        tempProductDb[j] = prodDbArray[j];
	                    }
	        		}else {
	        			tempProductDb = new ItemPreviewDataBean[1];
	        		}
	                // With no existing array, j is 0 and the one-element array holds just this
	                // item.
	                tempProductDb[j] = prodDB;
	                prodDbArray = tempProductDb;
            	}
                catgryprvDB.setItems(prodDbArray);
            } catch (ECException e2){
                ((DistributedException)e2).printStackTrace();
                throw e2;
            }
            // Item URL fields are set only when the viewed object type is item and the entry ids
            // match.
            if ( (getViewObject().equals("item") &&  recAttr.getValue("catentry_id").equals( getObjectId() ))
            		 ) {
                setUrl_prodId(prodId);
                setUrl_parentCategoryId(catgryprvDB.getCategoryId());
            }
        } catch (Exception e) {
            e.printStackTrace();
            ECTrace.trace(1L,getClass().getName(), "setSKURelationSpecificInfo", e.getMessage() );
            throw e;
        }
        ECTrace.exit(1L,this.getClass().getName(), "setSKURelationSpecificInfo");
    }

    /**
     * Applies the same steps to dynamic kit beans through getDynamicKits and setDynamicKits, keyed
     * by getDynamicKitID.
     */
    public  void setDynamicKitRelationsSpecificInfo(Record xmlRecord) throws Exception{
        ECTrace.entry(1L,this.getClass().getName(), "setDynamicKitRelationsSpecificInfo");
        try {
            RecordAttributes recAttr = xmlRecord.getAttributes();
            CategoryPreviewDataBean catgryprvDB = null;
            DynamicKitPreviewDataBean prodDB = null;
            String prodId = null;
            try {
                // Category and kit beans both come from the shared map. A wrong type or missing id
                // fails here or when the id is read.
                catgryprvDB = (CategoryPreviewDataBean) idToBeanMaper.get(recAttr.getValue("catgroup_id"));
                prodDB = (DynamicKitPreviewDataBean) idToBeanMaper.get(recAttr.getValue("catentry_id"));
                prodId = prodDB.getDynamicKitID();
            } catch (NumberFormatException e) {
                ECTrace.trace(1L,getClass().getName(), "setDynamicKitRelationsSpecificInfo", e.getMessage() );
                e.printStackTrace();
                throw e;
            }
            DynamicKitPreviewDataBean[] prodDbArray = null;
            boolean newEntry = true;
            int i= 0;

            try {
            	// The merge path needs a positive category id and the product-ignore flag unset.
            	// The item flag plays no part for kits.
            	if ( Integer.valueOf(catgryprvDB.getCategoryId()).intValue() > 0 && !isIgnoreWCProdInfo()){
	                prodDbArray = (DynamicKitPreviewDataBean[])catgryprvDB.getDynamicKits();
	                //checks to see if an entry exists if one is not found then a new one is added.
	                if ( prodDbArray != null ) {
	                    for ( i=0; i< prodDbArray.length; i++) {
	                        // Kits are matched by kit id, and a match replaces the stored bean so
	                        // each id appears once in the merge path.
	                        if ( prodId.equals(prodDbArray[i].getDynamicKitID())) {
	                            prodDbArray[i] = prodDB;
	                            newEntry = false;
	                            break;
	                        }
	                    }
	                    if ( newEntry ) {
	                        DynamicKitPreviewDataBean[] tempprodDbArray = new DynamicKitPreviewDataBean[prodDbArray.length+1];
	                        for (int j=0; j<prodDbArray.length;j++) {
	                            tempprodDbArray[j] = prodDbArray[j];
	                        }
	                        // After an unmatched scan, i equals the old length, so the new kit
	                        // lands in the last slot.
	                        tempprodDbArray[i]= prodDB;
	                        prodDbArray = tempprodDbArray;
	                    }
	                }
            	}else{
            		// The append path takes the array from getDynamicKits(true) and appends
            		// without any duplicate check.
            		prodDbArray = catgryprvDB.getDynamicKits(true);
	                DynamicKitPreviewDataBean[] tempProductDb = null;
	                int j=0;

	        		if ( prodDbArray != null ) {
	                    tempProductDb = new DynamicKitPreviewDataBean[prodDbArray.length+1];
	                    for (j=0; j<prodDbArray.length;j++) {
	                        tempProductDb[j] = prodDbArray[j];
	                    }
	        		}else {
	        			tempProductDb = new DynamicKitPreviewDataBean[1];
	        		}
	                // j is the old length, or 0 when no array existed, which is the free slot
	                // either way.
	                tempProductDb[j] = prodDB;
	                prodDbArray = tempProductDb;
            	}
                // The rebuilt array always replaces the category's kits, including on the append
                // path.
                catgryprvDB.setDynamicKits(prodDbArray);
            } catch (ECException e2){
                ((DistributedException)e2).printStackTrace();
                throw e2;
            }
            // Kit URL fields are set only when the viewed object type is dynamickit.
            if ( (getViewObject().equals("dynamickit") &&  recAttr.getValue("catentry_id").equals( getObjectId() ))
            		 ) {
                setUrl_prodId(prodId);
                setUrl_parentCategoryId(catgryprvDB.getCategoryId());
            }
        } catch (Exception e) {
            e.printStackTrace();
            ECTrace.trace(1L,getClass().getName(), "setDynamicKitRelationsSpecificInfo", e.getMessage() );
            throw e;
        }
        ECTrace.exit(1L,this.getClass().getName(), "setDynamicKitRelationsSpecificInfo");
    }

    /**
     * Applies the same steps to package beans through getPackages and setPackages, keyed by
     * getPackageID.
     */
    public  void setPackageRelationsSpecificInfo(Record xmlRecord) throws Exception{
        ECTrace.entry(1L,this.getClass().getName(), "setPackageRelationsSpecificInfo");
        try {
            RecordAttributes recAttr = xmlRecord.getAttributes();
            CategoryPreviewDataBean catgryprvDB = null;
            PackagePreviewDataBean prodDB = null;
            String prodId = null;
            try {
                // A bean stored under the entry id that is not a package bean raises
                // ClassCastException, which the outer catch traces and rethrows.
                catgryprvDB = (CategoryPreviewDataBean) idToBeanMaper.get(recAttr.getValue("catgroup_id"));
                prodDB = (PackagePreviewDataBean) idToBeanMaper.get(recAttr.getValue("catentry_id"));
                prodId = prodDB.getPackageID();
            } catch (NumberFormatException e) {
                e.printStackTrace();
                ECTrace.trace(1L,getClass().getName(), "setPackageRelationsSpecificInfo", e.getMessage() );
                throw e;
            }
            PackagePreviewDataBean[] prodDbArray = null;
            boolean newEntry = true;
            int i= 0;

            try {
            	// The merge path needs a positive category id and the product-ignore flag unset.
            	// Otherwise the package is appended without a duplicate check.
            	if ( Integer.valueOf(catgryprvDB.getCategoryId()).intValue() > 0 && !isIgnoreWCProdInfo()){
	                prodDbArray = (PackagePreviewDataBean[])catgryprvDB.getPackages();
	                //checks to see if an entry exists if one is not found then a new one is added.
	                if ( prodDbArray != null ) {
	                    for ( i=0; i< prodDbArray.length; i++) {
	                        // A same-id package is replaced in place, and the scan stops at the
	                        // first match.
	                        if ( prodId.equals(prodDbArray[i].getPackageID())) {
	                            prodDbArray[i] = prodDB;
	                            newEntry = false;
	                            break;
	                        }
	                    }
	                    if ( newEntry ) {
	                        PackagePreviewDataBean[] tempprodDbArray = new PackagePreviewDataBean[prodDbArray.length+1];
	                        for (int j=0; j<prodDbArray.length;j++) {
	                            tempprodDbArray[j] = prodDbArray[j];
	                        }
	                        // After an unmatched scan, i equals the old length, so the new package
	                        // fills the added slot.
	                        tempprodDbArray[i]= prodDB;
	                        prodDbArray = tempprodDbArray;
	                    }
	                }
            	}else{
            		// The append path reads the array from getPackages(true) and grows it by one.
            		prodDbArray = (PackagePreviewDataBean[])catgryprvDB.getPackages(true);
	                PackagePreviewDataBean[] tempProductDb = null;
	                int j=0;

	        		if ( prodDbArray != null ) {
	                    tempProductDb = new PackagePreviewDataBean[prodDbArray.length+1];
	                    for (j=0; j<prodDbArray.length;j++) {
	                        tempProductDb[j] = prodDbArray[j];
	                    }
	        		}else {
	        			tempProductDb = new PackagePreviewDataBean[1];
	        		}
	                // j is the old length, or 0 for a fresh one-slot array.
	                tempProductDb[j] = prodDB;
	                prodDbArray = tempProductDb;
            	}
                catgryprvDB.setPackages(prodDbArray);
            } catch (ECException e2){
                ((DistributedException)e2).printStackTrace();
                throw e2;
            }
            // Package beans answer to the view object type statickit, not package, when deciding
            // whether to fill the URL fields.
            if ( (getViewObject().equals("statickit") &&  recAttr.getValue("catentry_id").equals( getObjectId() ))
            		 ) {
                setUrl_prodId(prodId);
                setUrl_parentCategoryId(catgryprvDB.getCategoryId());
            }
        } catch (Exception e) {
            e.printStackTrace();
            ECTrace.trace(1L,getClass().getName(), "setPackageRelationsSpecificInfo", e.getMessage() );
            throw e;
        }
        ECTrace.exit(1L,this.getClass().getName(), "setPackageRelationsSpecificInfo");
    }

    /**
     * Applies the same steps to bundle beans through getBundles and setBundles, keyed by
     * getBundleID.
     */
    public  void setBundleRelationsSpecificInfo(Record xmlRecord) throws Exception{
        ECTrace.entry(1L,this.getClass().getName(), "setBundleRelationsSpecificInfo");
        try {
            RecordAttributes recAttr = xmlRecord.getAttributes();
            CategoryPreviewDataBean catgryprvDB = null;
            BundlePreviewDataBean prodDB = null;
            String prodId = null;
            try {
                // A wrong bean type or an id missing from the map fails here or when getBundleID
                // is called, and ends in the outer catch.
                catgryprvDB = (CategoryPreviewDataBean) idToBeanMaper.get(recAttr.getValue("catgroup_id"));
                prodDB = (BundlePreviewDataBean) idToBeanMaper.get(recAttr.getValue("catentry_id"));
                prodId = prodDB.getBundleID();
            } catch (NumberFormatException e) {
                e.printStackTrace();
                ECTrace.trace(1L,getClass().getName(), "setBundleRelationsSpecificInfo", e.getMessage() );
                throw e;
            }
            BundlePreviewDataBean[] prodDbArray = null;
            boolean newEntry = true;
            int i= 0;

            try {
            	// A positive category id with the product-ignore flag unset merges by bundle id.
            	// Otherwise the bundle is appended.
            	if ( Integer.valueOf(catgryprvDB.getCategoryId()).intValue() > 0 && !isIgnoreWCProdInfo()){
	                prodDbArray = (BundlePreviewDataBean[])catgryprvDB.getBundles();
	                //checks to see if an entry exists if one is not found then a new one is added.
	                if ( prodDbArray != null ) {
	                    for ( i=0; i< prodDbArray.length; i++) {
	                        // A matching bundle id is overwritten, so on this path the category
	                        // keeps one bean per bundle id.
	                        if ( prodId.equals(prodDbArray[i].getBundleID())) {
	                            prodDbArray[i] = prodDB;
	                            newEntry = false;
	                            break;
	                        }
	                    }
	                    if ( newEntry ) {
	                        BundlePreviewDataBean[] tempprodDbArray = new BundlePreviewDataBean[prodDbArray.length+1];
	                        for (int j=0; j<prodDbArray.length;j++) {
	                            tempprodDbArray[j] = prodDbArray[j];
	                        }
	                        // After an unmatched scan, i equals the old length, so the new bundle
	                        // takes the last slot of the enlarged copy.
	                        tempprodDbArray[i]= prodDB;
	                        prodDbArray = tempprodDbArray;
	                    }
	                }
            	}else{
            		// The append path does not look for an existing bundle with the same id before
            		// adding.
            		prodDbArray = (BundlePreviewDataBean[])catgryprvDB.getBundles(true);
	                BundlePreviewDataBean[] tempProductDb = null;
	                int j=0;

	        		if ( prodDbArray != null ) {
	                    tempProductDb = new BundlePreviewDataBean[prodDbArray.length+1];
	                    for (j=0; j<prodDbArray.length;j++) {
	                        tempProductDb[j] = prodDbArray[j];
	                    }
	        		}else {
	        			tempProductDb = new BundlePreviewDataBean[1];
	        		}
	                // j is the old length, or 0 when getBundles(true) returned no array.
	                tempProductDb[j] = prodDB;
	                prodDbArray = tempProductDb;
            	}
                // The category's bundles are replaced by the rebuilt array on both paths.
                catgryprvDB.setBundles(prodDbArray);
            } catch (ECException e2){
                ((DistributedException)e2).printStackTrace();
                throw e2;
            }
            // Bundle URL fields are set only when the viewed object type is bundle and this
            // record's entry id matches the viewed object id.
            if ( (getViewObject().equals("bundle") &&  recAttr.getValue("catentry_id").equals( getObjectId() ))
            		 ) {
                setUrl_prodId(prodId);
                // The parent category comes from this record, so the last matching record
                // processed sets it.
                setUrl_parentCategoryId(catgryprvDB.getCategoryId());
            }
        } catch (Exception e) {
            e.printStackTrace();
            ECTrace.trace(1L,getClass().getName(), "setBundleRelationsSpecificInfo", e.getMessage() );
            throw e;
        }
        ECTrace.exit(1L,this.getClass().getName(), "setBundleRelationsSpecificInfo");
    }



}
