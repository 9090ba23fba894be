/*
 * Provides a preview catalog-group bean that loads on demand, and caches, a category's
 * subcategories, parent categories, catalog entries split by kind, related categories, attributes,
 * description and store file path. Most lookups first parse the category id and go to the database
 * only when it is above zero; otherwise they trace a skip message and return whatever is already
 * cached, often null. The store and language for each lookup come from the command context, so
 * setCommandContext must run first, and the subcategory, parent and entry lookups also need a
 * catalog id set through setCatalogId or setRequestProperties. Catalog-entry and subcategory
 * lookups are narrowed by contract product sets from ProductSetEntitlementHelper. Setters and the
 * boolean overloads let a caller inject prebuilt arrays and read them back without touching the
 * database.
 */
package com.ibm.commerce.integration.wpc;

import com.ibm.commerce.beans.DataBeanHelper;
import com.ibm.commerce.catalog.beans.BundleDataBean;
import com.ibm.commerce.catalog.beans.CategoryDataBean;
import com.ibm.commerce.catalog.beans.ItemDataBean;
import com.ibm.commerce.catalog.beans.PackageDataBean;
import com.ibm.commerce.catalog.beans.RelatedCategoryDataBean;
import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.catalog.objects.CatalogGroupAccessBean;
import com.ibm.commerce.catalog.objects.CatalogSqlHelper;
import com.ibm.commerce.catalog.objects.RelatedCatalogGroupAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.beans.StoreDataBean;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.integration.wpc.objects.BundlePreviewDataBean;
import com.ibm.commerce.integration.wpc.objects.CatalogEntryPreviewDivisionHelper;
import com.ibm.commerce.integration.wpc.objects.DynamicKitPreviewDataBean;
import com.ibm.commerce.integration.wpc.objects.ItemPreviewDataBean;
import com.ibm.commerce.integration.wpc.objects.PackagePreviewDataBean;
import com.ibm.commerce.integration.wpc.objects.ProductPreviewDataBean;
import com.ibm.commerce.integration.wpc.ras.WPCMessages;
import com.ibm.commerce.productset.commands.util.ProductSetEntitlementHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECMessageLog;
import com.ibm.commerce.ras.ECTrace;

import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class CategoryPreviewDataBean extends CategoryDataBean {

	/**
	 * The five processed flags start false and only setIgnoreProdInfo changes them; while a flag
	 * is true the matching processCatalogEntries method does nothing, so its getter returns only
	 * an injected array or null.
	 */
	private boolean isBundleProcessed 					= false;
	private boolean isDynKitProcessed 					= false;
	private boolean isItemProcessed 					= false;
	private boolean isPackageProcessed 					= false;
	private boolean isProductProcessed 					= false;

	/**
	 * Caches for subcategory and parent beans; null means not yet loaded, and an array given
	 * through setCatgryPrvwDB or setParentCatgryPrvwDB is returned as is without any lookup.
	 */
	private CategoryPreviewDataBean[] catgryPrvwDB 		= null;
	private CategoryPreviewDataBean[] parentcatgryPrvwDB = null;
	private DataBeanHelper dbh;
	/**
	 * Raw entries from the last catalog-entry lookup, shared by all five typed getters; each
	 * getter starts a lookup only while this is still null, so after one lookup of any kind the
	 * other getters read their own field without fetching.
	 */
	private CatalogEntryAccessBean[] iarabCatalogEntries = null;
	private String istrCatID = null;
	private String istrCategoryReferenceNumber = null;
	private String istrCatalogReferenceNumber = null;
	private com.ibm.commerce.catalog.objects.CatalogGroupDescriptionAccessBean iabDescription = null;
	private com.ibm.commerce.catalog.objects.CatalogGroupAttributeAccessBean[] iarCategoryAttribute = null;
	/**
	 * Per-kind entry beans, filled either by the matching processCatalogEntries method or by a
	 * setter; null means neither has happened.
	 */
	private ItemPreviewDataBean[] iarbnItems = null;
	private ProductPreviewDataBean[] iarbnProducts = null;
	private PackagePreviewDataBean[] iarbnPackages = null;
	private BundlePreviewDataBean[] iarbnBundles = null;
	private DynamicKitPreviewDataBean[] iarbnDynamicKits = null;
	/**
	 * Store file path cached by getObjectPath; it stays null when the description images are
	 * absolute or the store relation is not found.
	 */
	private String istrObjectPath = null;
	private CommandContext iCommandContext = null;
	/**
	 * Related-category arrays, each built once by its processCategory method; their flags below
	 * are raised before the fetch, so a failed fetch leaves the flag true and the array null.
	 */
	private RelatedCategoryDataBean[] iarbnCategoryCrossSells = null;
	private RelatedCategoryDataBean[] iarbnCategoryUpSells = null;
	private RelatedCategoryDataBean[] iarbnCategoryAccessories = null;
	private boolean iCategoryCrossSellFlag = false;
	private boolean iCategoryUpSellFlag = false;
	private boolean iCategoryAccessoryFlag = false;
	private String filterEnabled = null;
	private Vector inclusionPSIds = null;
	private Vector exclusionPSIds = null;
	/**
	 * Passed to CatalogEntryPreviewDivisionHelper when entries are divided; defaults to true and
	 * can be overridden by the optional deepFetch request parameter.
	 */
	private boolean iboolDeepFetch = true;
	/**
	 * Passed to every ProductSetEntitlementHelper this bean builds, so it affects which contract
	 * product sets filter entries and subcategories.
	 */
	private boolean iboolAdminMode = false;

public CategoryPreviewDataBean(){

}

/**
 * Copies the access bean's EJB reference, reference number and identifier into this bean; no
 * command context is set, so the caller must call setCommandContext before any store- or
 * language-based getter.
 */
public CategoryPreviewDataBean(CatalogGroupAccessBean abCatGroup) throws javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
  super();
  setEJBRef(abCatGroup.getEJBRef());
  setCategoryId(abCatGroup.getCatalogGroupReferenceNumber());
  setIdentifier(abCatGroup.getIdentifier());
}

/**
 * Same copying as the one-argument constructor, plus the command context, so the store- and
 * language-based getters can run at once; a catalog id still has to be set for the catalog-scoped
 * lookups.
 */
public CategoryPreviewDataBean(CatalogGroupAccessBean abCatGroup, 
							   CommandContext aCommandContext) throws javax.ejb.CreateException, 
																		java.rmi.RemoteException, 
																		javax.ejb.FinderException, 
																		javax.naming.NamingException {
	super();
	setEJBRef(abCatGroup.getEJBRef());
	setCategoryId(abCatGroup.getCatalogGroupReferenceNumber());
	setIdentifier(abCatGroup.getIdentifier());
	setCommandContext(aCommandContext);
}

/**
 * Runs processCatalogEntriesForBundles only when no bundles are cached, the category id parses
 * above zero and no raw entries are cached yet; in every other case it returns the current field,
 * which may be null.
 */
public com.ibm.commerce.catalog.beans.BundleDataBean[] getBundles() throws ECException
{
	// Check if we have already processed the beans and created an array...
	if (iarbnBundles == null){
		// If we have a valid category ID then lets proceed to obtain our
		// data.
		if (Integer.valueOf(getCategoryId()).intValue() > 0){
			// If we have the parent class beans then we have looked at the DB
			// and found something.
			if( getCatalogEntries() == null )
				processCatalogEntriesForBundles();
		}
		else{
			// The category id does not exist so no need to look in the DB!
			ECTrace.trace(1L, this.getClass().getName(), "getBundles", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK,ECMessageHelper.generateMsgParms("Category")));
		}
	}
	return iarbnBundles;
}

/**
 * Injects bundle beans; a non-null array makes getBundles return it without any lookup.
 */
public void setBundles( BundlePreviewDataBean[] bundles) throws ECException {
 iarbnBundles  = bundles;
}

/**
 * Returns only the cached bundles and never starts a lookup; the argument is not read.
 */
public BundleDataBean[] getBundles(boolean _bool) throws ECException
{
  if (iarbnBundles == null) {
	  return null;
  }
  return iarbnBundles;
}

private CatalogEntryAccessBean[] getCatalogEntries()
{
	return iarabCatalogEntries;
}

/**
 * Returns the catalog id set through setCatalogId or setRequestProperties; the constructors do not
 * set it, and lookups wrap it in new Long, so it must hold a numeric string by then.
 */
public String getCatalogId()
{
	return istrCatalogReferenceNumber;
}

/**
 * Calls processCategoryAccessories on each valid-id call, but that method fetches at most once, so
 * later calls return the same array; an id of zero or below returns the field untouched.
 */
public RelatedCategoryDataBean[] getCategoryAccessories() throws ECException
{
	// Check if we have a valid category ID, if so then check in the db, else skip the DB check :)
	if (Integer.valueOf(getCategoryId()).intValue() > 0) {
		processCategoryAccessories();
	}
	else {
		ECTrace.trace(1L, this.getClass().getName(), "getCategoryAccessories", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK,ECMessageHelper.generateMsgParms("Category")));
	}
	return iarbnCategoryAccessories;
}

/**
 * Fetches attributes in the context language once and caches them; any failure is wrapped in an
 * ECSystemException carrying the category id.
 */
public com.ibm.commerce.catalog.objects.CatalogGroupAttributeAccessBean[] getCategoryAttributes() throws ECException
{
	if (Integer.valueOf(getCategoryId()).intValue() > 0) {
		try
		{
		// A cached array, including one fetched earlier, is reused without asking the superclass
		// again.
		if (iarCategoryAttribute == null)
			iarCategoryAttribute = super.getAttributes(getCommandContext().getLanguageId());
		}
		catch (Exception e)
		{
			// Only a failed fetch reaches here; the cache stays null, so the next call tries
			// again.
			throw new ECSystemException(ECMessage._ERR_GETTING_CATEGORY_ATTR,this.getClass().getName(),"getCategoryAttributes", ECMessageHelper.generateMsgParms(getCategoryId()), e);
		}
	}
	else {
		ECTrace.trace(1L, this.getClass().getName(), "getCategoryAttributes", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK,ECMessageHelper.generateMsgParms("Category")));
	}
	return iarCategoryAttribute;
}

/**
 * Same pattern as getCategoryAccessories: a valid id runs processCategoryCrossSells, which fetches
 * only on its first call.
 */
public RelatedCategoryDataBean[] getCategoryCrossSells() throws ECException
{
	// Check if we have a valid category ID, if so then check in the db, else skip the DB check :)
	if (Integer.valueOf(getCategoryId()).intValue() > 0) {
		processCategoryCrossSells();
	}
	else {
		ECTrace.trace(1L, this.getClass().getName(), "getCategoryCrossSells", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK,ECMessageHelper.generateMsgParms("Category")));
	}
	return iarbnCategoryCrossSells;
}

/**
 * Returned as a string; most getters parse it with Integer.valueOf, so a null or non-numeric id
 * makes them throw NumberFormatException, while "0" just skips the database.
 */
public String getCategoryId()
{
	return istrCategoryReferenceNumber;
}

/**
 * Same pattern as getCategoryAccessories, using processCategoryUpSells.
 */
public RelatedCategoryDataBean[] getCategoryUpSells() throws ECException
{
	// Check if we have a valid category ID, if so then check in the db, else skip the DB check :)
	if (Integer.valueOf(getCategoryId()).intValue() > 0) {
		processCategoryUpSells();
	}
	else {
		ECTrace.trace(1L, this.getClass().getName(), "getCategoryUpSells", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK,ECMessageHelper.generateMsgParms("Category")));
	}
	return iarbnCategoryUpSells;
}

/**
 * Source of the store id, language id, user id and trading agreements for every lookup in this
 * bean.
 */
public com.ibm.commerce.command.CommandContext getCommandContext()
{
  return iCommandContext;
}

public boolean getDeepFetch()
{
  return iboolDeepFetch;
}


/**
 * Loads the description for the context language and store once and caches it; setDescription can
 * pre-fill it, which getSubCategories does for each child it builds.
 */
public com.ibm.commerce.catalog.objects.CatalogGroupDescriptionAccessBean getDescription() throws java.rmi.RemoteException, javax.naming.NamingException, javax.ejb.CreateException, javax.ejb.FinderException
{
	try
	{
		if (iabDescription == null)
			iabDescription = super.getDescription(getCommandContext().getLanguageId(), getCommandContext().getStoreId());
	}
	catch (FinderException e)
	{
		// Each of the four checked exceptions is logged with the same message and rethrown
		// unchanged, leaving the cache null so a later call retries.
		ECMessageLog.out(ECMessage._ERR_GETTING_CATEGORY_DESC,this.getClass().getName(),"getDescription");
		throw e;
	}
	catch (RemoteException e)
	{
		ECMessageLog.out(ECMessage._ERR_GETTING_CATEGORY_DESC,this.getClass().getName(),"getDescription");
		throw e;
	}
	catch (NamingException e)
	{
		ECMessageLog.out(ECMessage._ERR_GETTING_CATEGORY_DESC,this.getClass().getName(),"getDescription");
		throw e;
	}
	catch (CreateException e)
	{
		ECMessageLog.out(ECMessage._ERR_GETTING_CATEGORY_DESC,this.getClass().getName(),"getDescription");
		throw e;
	}
	return iabDescription;
}

/**
 * Same flow as getBundles, running processCatalogEntriesForDynamicKits.
 */
public com.ibm.commerce.catalog.beans.DynamicKitDataBean[] getDynamicKits() throws ECException
{
	// Check if we have already processed the beans and created an array...
	if (iarbnDynamicKits == null){
		// If we have a valid category ID then lets proceed to obtain our
		// data.
		if (Integer.valueOf(getCategoryId()).intValue() > 0){
			// If we have the parent class beans then we have looked at the DB
			// and found something.
			if( getCatalogEntries() == null )
				processCatalogEntriesForDynamicKits();
		}
		else{
			// The category id does not exist so no need to look in the DB!
			ECTrace.trace(1L, this.getClass().getName(), "getDynamicKits", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK,ECMessageHelper.generateMsgParms("Category")));
		}
	}
	return iarbnDynamicKits;
}

public void setDynamicKits ( DynamicKitPreviewDataBean[] _dynKits) throws ECException {
 iarbnDynamicKits   = _dynKits;
}

/**
 * Returns only the cached dynamic kits and never starts a lookup.
 */
public DynamicKitPreviewDataBean[] getDynamicKits(boolean _bool) throws ECException
{
   if (iarbnDynamicKits == null) {
	   return null;
   }

  return iarbnDynamicKits;
}
public Vector getExclusionPSIds() {
	return exclusionPSIds;
}
public String getFilterEnabled() {
	return filterEnabled;
}
public String getIdentifier()
{
	return istrCatID;
}
public Vector getInclusionPSIds() {
	return inclusionPSIds;
}
/**
 * Same flow as getBundles, running processCatalogEntriesForItems.
 */
public com.ibm.commerce.catalog.beans.ItemDataBean[] getItems() throws ECException
{
	// Check if we have already processed the beans and created an array...
	if (iarbnItems == null){
		// If we have a valid category ID then lets proceed to obtain our
		// data.
		if (Integer.valueOf(getCategoryId()).intValue() > 0){
			// If we have the parent class beans then we have looked at the DB
			// and found something.
			if( getCatalogEntries() == null )
				processCatalogEntriesForItems();
		}
		else{
			// The category id does not exist so no need to look in the DB!
			ECTrace.trace(1L, this.getClass().getName(), "getItems", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK,ECMessageHelper.generateMsgParms("Category")));
		}
	}
	return iarbnItems;
}

/**
 * Returns only the cached items and never starts a lookup.
 */
public ItemDataBean[] getItems(boolean _bool) throws ECException
{
  if (iarbnItems == null) {
	  return null;
  }
  return iarbnItems;
}

/**
 * Finds the file path of the store that owns this category, unless the description images are
 * already absolute, and caches the result.
 */
public String getObjectPath() throws com.ibm.commerce.exception.ECException
{
	final String METHODNAME = "getObjectPath";
	//check if description URLs are absolute URLs; if so return null
	//ie. won't have path
	try {
	  // A missing description ends up in the catch below as an ECSystemException; a null image
	  // path is passed over.
	  if (getDescription().getThumbNail() != null && (getDescription().getThumbNail().startsWith("\\") || getDescription().getThumbNail().startsWith("http:")))
	  	return null;
	  // Same absolute-path test as for the thumbnail, applied to the full image; getDescription is
	  // cached, so the repeated calls do not query again.
	  if (getDescription().getFullIImage() != null && (getDescription().getFullIImage().startsWith("\\") || getDescription().getFullIImage().startsWith("http:")))
	  	return null;
	}
	catch (Exception e)
	{
		ECTrace.trace(1L, "CategoryDataBean", "getObjectPath", "Could not get Description");
		throw new ECSystemException(ECMessage._ERR_RETRIEVING_OBJECT , "CategoryDataBean", "getObjectPath", e);
	}
	// The store lookup runs only for a valid id and only while no path is cached.
	if (Integer.valueOf(getCategoryId()).intValue() > 0){
		if (istrObjectPath == null)  {
			try {
				Integer nStoreId = null;
				com.ibm.commerce.catalog.objects.StoreCatalogGroupAccessBean abStoreCat = new com.ibm.commerce.catalog.objects.StoreCatalogGroupAccessBean();
				ECTrace.trace(1L, "CategoryDataBean", "getObjectPath", "Retreiving list of related stores");

				// Walks every store that carries this category and stops at the context's store;
				// with no match nStoreId keeps the last store read, e.g. stores 10001 and 10002
				// with context store 10051 give 10002.
				Enumeration enumeration = abStoreCat.findByCatalogGroupId(this.getCatalogGroupReferenceNumberInEJBType());
				while (enumeration.hasMoreElements()) {
					abStoreCat = (com.ibm.commerce.catalog.objects.StoreCatalogGroupAccessBean)enumeration.nextElement();
					nStoreId = abStoreCat.getStoreEntryIDInEJBType();
					ECTrace.trace(1L, "CategoryDataBean", "getObjectPath", "Found store id: "+nStoreId);
					if (nStoreId.equals(getCommandContext().getStoreId())) {
						ECTrace.trace(1L, "CategoryDataBean", "getObjectPath", "Current store being used");
						break;
					}
				}
				// Null here means the category has no store rows; the exception is thrown inside
				// the try, so the general catch below wraps it once more.
				if(nStoreId == null)
				{
					ECTrace.trace(1L,"CategoryDataBean", "getObjectPath","Could not retreive store from object");
					throw new ECSystemException(ECMessage._ERR_RETRIEVING_OBJECT,"CategoryDataBean", "getObjectPath");
				}
				StoreDataBean bnStore = null;

				// The context's own store object is reused; any other store is looked up by id
				// through StoreDataBean.populate.
				if (nStoreId.equals(getCommandContext().getStoreId())) {
					bnStore = new StoreDataBean(getCommandContext().getStore());
				}
				else {
					bnStore = new StoreDataBean();
					bnStore.setStoreId(nStoreId.toString());
					bnStore.setCommandContext(getCommandContext());
					bnStore.populate();
				}
				istrObjectPath = bnStore.getFilePath();
				ECTrace.trace(1L, "CategoryDataBean", "getObjectPath", "Using object path: "+istrObjectPath+", from store: "+nStoreId);

			}
			catch (javax.ejb.ObjectNotFoundException e1){
				// The object was not found, so the path stays null
				istrObjectPath = null;
			}
			catch (Exception e)
			{
				// Any other failure, including the no-store case above, becomes an
				// ECSystemException and leaves the path uncached.
				ECTrace.trace(1L,"CategoryDataBean", "getObjectPath","Could not get object path from the StoreDataBean");
				throw new ECSystemException(ECMessage._ERR_RETRIEVING_OBJECT,"CategoryDataBean", "getObjectPath",e);
			}
		}
	}
	else {
		// Object does not exist, therefore skip the DB check!
		ECTrace.trace(1L, this.getClass().getName(), "getObjectPath", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK,ECMessageHelper.generateMsgParms("Category")));
	}
	// Null when an image is absolute, the id is zero or below, or the store data was not found; in
	// the last case the next call tries again.
	return istrObjectPath;
}

/**
 * Same flow as getBundles, running processCatalogEntriesforPackages.
 */
public com.ibm.commerce.catalog.beans.PackageDataBean[] getPackages() throws ECException
{
	// Check if we have already processed the beans and created an array...
	if (iarbnPackages == null){
		// If we have a valid category ID then lets proceed to obtain our
		// data.
		if (Integer.valueOf(getCategoryId()).intValue() > 0){
			// If we have the parent class beans then we have looked at the DB
			// and found something.
			if( getCatalogEntries() == null )
				processCatalogEntriesforPackages();
		}
		else{
			// The category id does not exist so no need to look in the DB!
			ECTrace.trace(1L, this.getClass().getName(), "getPackages", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK,ECMessageHelper.generateMsgParms("Category")));
		}
	}
	return iarbnPackages;
}

/**
 * Returns only the cached packages and never starts a lookup.
 */
public PackageDataBean[] getPackages(boolean _bool) throws ECException { 
	if (iarbnPackages == null) {
	  return null;
	}
	return iarbnPackages;
}

/**
 * Injects package beans; a non-null array makes getPackages return it without any lookup.
 */
public void setPackages(PackagePreviewDataBean[]_packages) throws ECException {
	iarbnPackages = _packages;
}

/**
 * Loads parent catalog groups within the catalog once, keeps only those whose description is
 * published, and caches them as preview beans.
 */
public CategoryDataBean[] getParentCategories() throws ECException {
	CategoryPreviewDataBean[] dbs = (CategoryPreviewDataBean[])null;
  if (parentcatgryPrvwDB == null){
	// Check if we have a valid category ID, if so then check in the db, else skip the DB check :)
	if (Integer.valueOf(getCategoryId()).intValue() > 0){

		try{

			// The catalog id must be numeric here; a null or bad value fails inside the try and
			// comes out as an ECSystemException.
			CatalogGroupAccessBean[] abs = super.getParentCatalogGroups(new Long(this.getCatalogId()));
		// Store only the valid categories...
        CatalogGroupAccessBean[] tempAB = new CatalogGroupAccessBean[abs.length];
        // Published parents are packed to the front of tempAB, so counter ends as their count,
        // e.g. 3 parents with 2 published give counter 2.
        int counter = 0;
		for (int i=0; i<abs.length; i++)
        {
            // Each parent's description is read for the context language and store; a missing
            // description throws and aborts the whole lookup through the catch below.
            if(abs[i].getDescription(getCommandContext().getLanguageId(),getCommandContext().getStoreId()).getPublishedInEJBType().shortValue() == CatalogSqlHelper.PUBLISHED.shortValue() )
            {
                tempAB[counter++] = abs[i];
            }
        }
        // Sized to the published count, so the result holds no null slots.
        dbs = new CategoryPreviewDataBean[counter];
		for (int i=0; i<counter; i++){
			// The one-argument constructor sets no context, so it is set on the next line to let
			// the parent bean run its own lookups.
			CategoryPreviewDataBean temp = new CategoryPreviewDataBean(tempAB[i]);
			temp.setCommandContext(getCommandContext());
			dbs[i] = temp;
		}
		parentcatgryPrvwDB = dbs;
		}
		catch (Exception e){
			// Any failure is printed and wrapped, and the cache stays null, so the next call
			// retries.
			e.printStackTrace();
			throw new ECSystemException(ECMessage._ERR_GET_CHILDCATEGORIES,this.getClass().getName(),"getParentCategories",ECMessageHelper.generateMsgParms(getCategoryId()),e);
		}
	} else {
		// Category does not exist, therefore skip the DB check!
		ECTrace.trace(1L, this.getClass().getName(), "getParentCategories", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK,ECMessageHelper.generateMsgParms("Category")));
	}
}
return parentcatgryPrvwDB;
}

/**
 * Returns only the cached parents and never starts a lookup.
 */
public CategoryPreviewDataBean[] getParentCategories(boolean bool) throws ECException {
  if (parentcatgryPrvwDB == null) {
	  return null;
  }
return parentcatgryPrvwDB;
}

/**
 * Same flow as getBundles, running processCatalogEntriesForProducts.
 */
public com.ibm.commerce.catalog.beans.ProductDataBean[] getProducts() throws ECException
{
	// Check if we have already processed the beans and created an array...
	if (iarbnProducts == null){
		// If we have a valid category ID then lets proceed to obtain our
		// data.
		if (Integer.valueOf(getCategoryId()).intValue() > 0){
			// If we have the parent class beans then we have looked at the DB
			// and found something.
			if( getCatalogEntries() == null )
				processCatalogEntriesForProducts();
		}
		else{
			// The category id does not exist so no need to look in the DB!
			ECTrace.trace(1L, this.getClass().getName(), "getProducts", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK,ECMessageHelper.generateMsgParms("Category")));
		}
	}
	return iarbnProducts;
}

/**
 * Returns only the cached products and never starts a lookup.
 */
public ProductPreviewDataBean[] getProducts(boolean _bool) throws ECException
{

  if (iarbnProducts == null) {
	  return null;
  }
  return iarbnProducts;
}

/**
 * Always returns null; request values are only read in by setRequestProperties.
 */
public com.ibm.commerce.datatype.TypedProperty getRequestProperties()
{
  return null;
}

/**
 * Returns only the cached subcategories and never starts a lookup.
 */
public CategoryPreviewDataBean[] getSubCategories(boolean bool) throws ECException {
  if (catgryPrvwDB == null) {
	  return null;
  }
	return catgryPrvwDB;
}
/**
 * Loads the store's subcategories within the catalog once, applying contract filtering,
 * batch-reads their descriptions, keeps the published ones and caches them as preview beans.
 */
public CategoryDataBean[] getSubCategories() throws ECException
{
		CategoryPreviewDataBean[] dbs = (CategoryPreviewDataBean[])null;
	// Check if we have a valid category ID, if so then check in the db, else skip the DB check :)
	if (Integer.valueOf(getCategoryId()).intValue() > 0){
		// If we have not processed the entries before then we need to grab some
		// from the DB.
		if (catgryPrvwDB == null){
			try{
				CatalogGroupAccessBean[] abs = null;
				// Built with the context's trading agreements, user and admin mode, plus a fourth
				// true argument that the catalog-entry lookups below do not pass.
				ProductSetEntitlementHelper
				psHelper = new ProductSetEntitlementHelper(iCommandContext.getCurrentTradingAgreements(), iCommandContext.getUserId(), isAdminMode(), true);
				Vector[] arvecInclusionPS = psHelper.getInclusionProductSetsOfContracts();
				Vector[] arvecExclusionPS = psHelper.getExclusionProductSetsOfContracts();
				// Filtering is bypassed when the helper reports it disabled or when there are no
				// inclusion and no exclusion product sets.
				if (psHelper.isFilterEnabled() == false || (arvecInclusionPS.length == 0 && arvecExclusionPS.length == 0)) {
					abs = super.getSubCatalogGroupsByStore(new Long(this.getCatalogId()), getCommandContext().getStoreId());
				} else {
					abs = super.getEntitledSubCatalogGroupsByStore(new Long(this.getCatalogId()), getCommandContext().getStoreId(), arvecInclusionPS, arvecExclusionPS);
				}

				// Batch get all the CatalogGroupDescriptions for the SubCategories first!!!
				HashMap hshDescriptions = null;
				// Descriptions found by the batch finder are keyed by catalog group reference
				// number for the matching loop below.
				hshDescriptions = new HashMap(abs.length);

				// If we have anything...
				if (abs.length > 0)
				{
					int nUpperBound = 0;

					// Ids are sent in chunks of at most 1000; e.g. 2500 subcategories give chunks
					// of 1000, 1000 and 500, with count at 0, 1000 and 2000.
					for (int count = 0; count < abs.length; count += nUpperBound)
					{
						Long[] narCatGroupIds = null;

						if ((abs.length - count) >= 1000) {
							nUpperBound = 1000;
						}
						else {
							nUpperBound = abs.length - count;
						}

						narCatGroupIds = new Long[nUpperBound];

						for (int i=0; i < nUpperBound; i++) {
							// The chunk offset count maps chunk position i back to the right entry
							// in abs.
							narCatGroupIds[i] = abs[i + count].getCatalogGroupReferenceNumberInEJBType();
						}
						com.ibm.commerce.catalog.objects.CatalogGroupDescriptionAccessBean abCatGroupDesc = new com.ibm.commerce.catalog.objects.CatalogGroupDescriptionAccessBean();

						ECTrace.trace(1L, "CategoryDataBean", "getSubCategories", "Retreiving descriptions for "+narCatGroupIds.length+"catgroups");
						// The batch finder is given only the ids and the context language; the
						// store is not part of this query.
						Enumeration e = abCatGroupDesc.findByCatalogGroupIdsAndLanguageId(narCatGroupIds,getCommandContext().getLanguageId());
						while (e.hasMoreElements()){
							abCatGroupDesc = (com.ibm.commerce.catalog.objects.CatalogGroupDescriptionAccessBean)e.nextElement();
							abCatGroupDesc.getEJBRef();
							hshDescriptions.put(abCatGroupDesc.getCatalogGroupReferenceNumber(), abCatGroupDesc);
						}
					}
				}

				Vector vecValidCategories = new Vector();
				com.ibm.commerce.catalog.objects.CatalogGroupDescriptionAccessBean abDesc = null;
				for (int i=0; i < abs.length; i++)
				{
					try
					{
						// May need to get the description from the HashMap...
						abDesc =(com.ibm.commerce.catalog.objects.CatalogGroupDescriptionAccessBean)
						hshDescriptions.get(abs[i].getCatalogGroupReferenceNumberInEJBType());

						// If the object wasnt found within the hashmap then lets grab it.
						if (abDesc == null)
						{
							// A subcategory missing from the batch result falls back to a single
							// lookup that also uses the store id.
							abDesc =
							abs[i].getDescription(getCommandContext().getLanguageId(),getCommandContext().getStoreId());
						}

						// Only published descriptions pass; a null description is skipped rather
						// than dereferenced.
						if (abDesc != null && abDesc.getPublishedInEJBType().shortValue() == CatalogSqlHelper.PUBLISHED.shortValue())
						{					
							// Each child gets its description pre-set, the context and this bean's
							// catalog id, so its own getters need no further setup.
							CategoryPreviewDataBean dbCategory = new CategoryPreviewDataBean(abs[i]);
							dbCategory.setDescription(abDesc);
							dbCategory.setCommandContext(getCommandContext());
							dbCategory.setCatalogId(getCatalogId());
							// Add it to the vector
							vecValidCategories.addElement(dbCategory);
						}}
					catch (javax.ejb.ObjectNotFoundException e)
					{
						// Catalog groups whose data cannot be found are skipped
					}
				}
				// The bean array is sized to the number of published subcategories kept.
				dbs = new CategoryPreviewDataBean[vecValidCategories.size()];
				vecValidCategories.copyInto(dbs);
				// Set the category beans
				catgryPrvwDB = dbs;
			}
			catch (Exception e){
				e.printStackTrace();
				throw new ECSystemException(ECMessage._ERR_GET_CHILDCATEGORIES,this.getClass().getName(),"processCatalogEntries",ECMessageHelper.generateMsgParms(getCategoryId()),e);
			}
		}
	} else {
		// Category does not exist, therefore skip the DB check!
		ECTrace.trace(1L, this.getClass().getName(), "processCatalogEntries", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK,ECMessageHelper.generateMsgParms("Category")));
	}
	return catgryPrvwDB;
}

/**
 * Counts subcategories for the catalog and store on every call, with no caching and no category id
 * check; any failure, such as a missing catalog id, becomes an ECSystemException.
 */
public boolean hasSubCategories() throws ECException
{
	try{
	if (super.getNumSubCatGroupsByStore(new Long(this.getCatalogId()), getCommandContext().getStoreId()).intValue()>0)
		return true;
	else
		return false;
	}
	catch (Exception e){
		e.printStackTrace();
		throw new ECSystemException(ECMessage._ERR_GET_CHILDCATEGORIES,this.getClass().getName(),"processCatalogEntries",ECMessageHelper.generateMsgParms(getCategoryId()),e);
	}
}

/**
 * Copies identifier and reference number from the superclass into this bean's fields;
 * setCategoryId also pushes the id back as the superclass init key.
 */
public void populate() throws Exception
{
	setIdentifier(super.getIdentifier());
	setCategoryId(super.getCatalogGroupReferenceNumber());
}

/**
 * Reads entries once the flag allows, through the unfiltered or the product-set filtered finder,
 * stores them as the shared raw entries, then keeps the product beans.
 */
private void processCatalogEntriesForProducts() throws ECException
{
	if( isProductProcessed == false )
	{
		try
		{
			// Built from the context's trading agreements, user and admin mode; its filter state
			// picks which finder runs.
			ProductSetEntitlementHelper psHelper = new ProductSetEntitlementHelper(iCommandContext.getCurrentTradingAgreements(), iCommandContext.getUserId(), isAdminMode());
			Vector[] inclusionPS = psHelper.getInclusionProductSetsOfContracts();
			Vector[] exclusionPS = psHelper.getExclusionProductSetsOfContracts();

			//take into account the condition without any contract or only contracts with no products
			if (!psHelper.isFilterEnabled())
				setCatalogEntries(super.getCatalogEntriesByStore(new Long(getCatalogId()), getCommandContext().getStoreId()));
			else 
				setCatalogEntries( super.getCatalogEntriesByStore(new Long(getCatalogId()), getCommandContext().getStoreId(), inclusionPS, exclusionPS));
			// Divides the shared entries by type using the context and deepFetch; the other
			// process methods build the same helper and keep a different array.
			CatalogEntryPreviewDivisionHelper helper = new CatalogEntryPreviewDivisionHelper(getCatalogEntries(), getCommandContext(), iboolDeepFetch);
			iarbnProducts = helper.getProductDataBeans();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new ECSystemException(ECMessage._ERR_SEPARATING_CAT_ENTRIES,this.getClass().getName(),"processCatalogEntries",ECMessageHelper.generateMsgParms(getCategoryId()),e);
		}
	}
}

/**
 * Same steps as processCatalogEntriesForProducts, keeping the item beans.
 */
private void processCatalogEntriesForItems() throws ECException
{
	if( isItemProcessed == false )
	{
		try
		{
			ProductSetEntitlementHelper psHelper = new ProductSetEntitlementHelper(iCommandContext.getCurrentTradingAgreements(), iCommandContext.getUserId(), isAdminMode());
			Vector[] inclusionPS = psHelper.getInclusionProductSetsOfContracts();
			Vector[] exclusionPS = psHelper.getExclusionProductSetsOfContracts();

			//take into account the condition without any contract or only contracts with no products
			if (!psHelper.isFilterEnabled())
				setCatalogEntries(super.getCatalogEntriesByStore(new Long(getCatalogId()), getCommandContext().getStoreId()));
			else
				setCatalogEntries( super.getCatalogEntriesByStore(new Long(getCatalogId()), getCommandContext().getStoreId(), inclusionPS, exclusionPS));
			CatalogEntryPreviewDivisionHelper helper = new CatalogEntryPreviewDivisionHelper(getCatalogEntries(), getCommandContext(), iboolDeepFetch);
			iarbnItems = helper.getItemDataBeans();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new ECSystemException(ECMessage._ERR_SEPARATING_CAT_ENTRIES,this.getClass().getName(),"processCatalogEntries",ECMessageHelper.generateMsgParms(getCategoryId()),e);
		}
	}
}

/**
 * Same steps as processCatalogEntriesForProducts, keeping the package beans.
 */
private void processCatalogEntriesforPackages() throws ECException
{
	if( isPackageProcessed == false )
	{
		try
		{
			ProductSetEntitlementHelper psHelper = new ProductSetEntitlementHelper(iCommandContext.getCurrentTradingAgreements(), iCommandContext.getUserId(), isAdminMode());
			Vector[] inclusionPS = psHelper.getInclusionProductSetsOfContracts();
			Vector[] exclusionPS = psHelper.getExclusionProductSetsOfContracts();

			//take into account the condition without any contract or only contracts with no products
			if (!psHelper.isFilterEnabled())
				setCatalogEntries(super.getCatalogEntriesByStore(new Long(getCatalogId()), getCommandContext().getStoreId()));
			else
				setCatalogEntries( super.getCatalogEntriesByStore(new Long(getCatalogId()), getCommandContext().getStoreId(), inclusionPS, exclusionPS));
			CatalogEntryPreviewDivisionHelper helper = new CatalogEntryPreviewDivisionHelper(getCatalogEntries(), getCommandContext(), iboolDeepFetch);
			iarbnPackages = helper.getPackageDataBeans();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new ECSystemException(ECMessage._ERR_SEPARATING_CAT_ENTRIES,this.getClass().getName(),"processCatalogEntries",ECMessageHelper.generateMsgParms(getCategoryId()),e);
		}
	}
}

/**
 * Same steps as processCatalogEntriesForProducts, keeping the dynamic kit beans.
 */
private void processCatalogEntriesForDynamicKits() throws ECException
{
	if( isDynKitProcessed == false )
	{	
		try
		{
			ProductSetEntitlementHelper psHelper = new ProductSetEntitlementHelper(iCommandContext.getCurrentTradingAgreements(), iCommandContext.getUserId(), isAdminMode());
			Vector[] inclusionPS = psHelper.getInclusionProductSetsOfContracts();
			Vector[] exclusionPS = psHelper.getExclusionProductSetsOfContracts();

			//take into account the condition without any contract or only contracts with no products
		  	if (!psHelper.isFilterEnabled())
						setCatalogEntries( super.getCatalogEntriesByStore(new Long(getCatalogId()), getCommandContext().getStoreId()));
			else
						setCatalogEntries( super.getCatalogEntriesByStore(new Long(getCatalogId()), getCommandContext().getStoreId(), inclusionPS, exclusionPS));
			CatalogEntryPreviewDivisionHelper helper = new CatalogEntryPreviewDivisionHelper(getCatalogEntries(), getCommandContext(), iboolDeepFetch);
			iarbnDynamicKits = helper.getDynamicKitDataBeans();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new ECSystemException(ECMessage._ERR_SEPARATING_CAT_ENTRIES,this.getClass().getName(),"processCatalogEntries",ECMessageHelper.generateMsgParms(getCategoryId()),e);
		}
	}
}

/**
 * Same steps as processCatalogEntriesForProducts, keeping the bundle beans.
 */
private void processCatalogEntriesForBundles() throws ECException
{
	if( isBundleProcessed == false )
	{
		try
		{
			ProductSetEntitlementHelper psHelper = new ProductSetEntitlementHelper(iCommandContext.getCurrentTradingAgreements(), iCommandContext.getUserId(), isAdminMode());
			Vector[] inclusionPS = psHelper.getInclusionProductSetsOfContracts();
			Vector[] exclusionPS = psHelper.getExclusionProductSetsOfContracts();

			//take into account the condition without any contract or only contracts with no products
			if (!psHelper.isFilterEnabled())
				setCatalogEntries(super.getCatalogEntriesByStore(new Long(getCatalogId()), getCommandContext().getStoreId()));
			else
				setCatalogEntries( super.getCatalogEntriesByStore(new Long(getCatalogId()), getCommandContext().getStoreId(), inclusionPS, exclusionPS));
			CatalogEntryPreviewDivisionHelper helper = new CatalogEntryPreviewDivisionHelper(getCatalogEntries(), getCommandContext(), iboolDeepFetch);
			iarbnBundles = helper.getBundleDataBeans();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new ECSystemException(ECMessage._ERR_SEPARATING_CAT_ENTRIES,this.getClass().getName(),"processCatalogEntries",ECMessageHelper.generateMsgParms(getCategoryId()),e);
		}
	}
}

/**
 * Fetches the store's accessory categories once, keeps those whose related group has a published
 * description, and wraps each in a RelatedCategoryDataBean.
 */
private void processCategoryAccessories() throws ECException
{
	if( iCategoryAccessoryFlag == false )
	{
		// Raised before the fetch, so the lookup runs at most once even when it throws; the array
		// then stays null.
		iCategoryAccessoryFlag = true;

		try
		{
			RelatedCatalogGroupAccessBean arTemp[] = super.getCategoryAccessoryByStore(getCommandContext().getStoreId());
			// Store only the valid categories...
            RelatedCatalogGroupAccessBean[] tempAB = new RelatedCatalogGroupAccessBean[arTemp.length];
            int counter = 0;
			for (int i=0; i<arTemp.length; i++)
            {
                CatalogGroupAccessBean abCatalogGroup = arTemp[i].getRelatedCatalogGroup();
                // Only related groups with a published description for the context language and
                // store are kept; a missing description aborts the loop through the catch.
                if(abCatalogGroup.getDescription(getCommandContext().getLanguageId(),getCommandContext().getStoreId()).getPublishedInEJBType().shortValue() == CatalogSqlHelper.PUBLISHED.shortValue())
                {
                    tempAB[counter++] = arTemp[i];
                }
            }

            // Sized to the published count, e.g. 4 accessories with 1 published give an array of
            // length 1.
            iarbnCategoryAccessories = new RelatedCategoryDataBean[counter];
			for (int i=0; i<counter; i++)
			{
			  iarbnCategoryAccessories[i] = new RelatedCategoryDataBean(tempAB[i],getCommandContext());
			}
		}
		catch (Exception e)
		{
			throw new ECSystemException(ECMessage._ERR_GET_CHILDCATEGORIES,this.getClass().getName(),"processCategoryAccessories",ECMessageHelper.generateMsgParms(getCategoryId()),e);
		}
	}
}

/**
 * Same steps as processCategoryAccessories, for cross-sell relations.
 */
private void processCategoryCrossSells() throws ECException
{
	if( iCategoryCrossSellFlag == false )
	{
		iCategoryCrossSellFlag = true;

		try
		{
			RelatedCatalogGroupAccessBean arTemp[] = super.getCategoryCrossSellByStore(getCommandContext().getStoreId());
			// Store only the valid categories...
			RelatedCatalogGroupAccessBean[] tempAB  = new RelatedCatalogGroupAccessBean[arTemp.length];
			int counter = 0;
			for (int i=0; i<arTemp.length; i++)
			{
                CatalogGroupAccessBean abCatalogGroup = arTemp[i].getRelatedCatalogGroup();
                if(abCatalogGroup.getDescription(getCommandContext().getLanguageId(),getCommandContext().getStoreId()).getPublishedInEJBType().shortValue() == CatalogSqlHelper.PUBLISHED.shortValue())
                {
                    tempAB[counter++] = arTemp[i];
                }
			}

			iarbnCategoryCrossSells = new RelatedCategoryDataBean[counter];
			for (int i=0; i<counter; i++)
			{
			  iarbnCategoryCrossSells[i] = new RelatedCategoryDataBean(tempAB[i],getCommandContext());
			}

		}
		catch (Exception e)
		{
			throw new ECSystemException(ECMessage._ERR_GET_CHILDCATEGORIES,this.getClass().getName(),"processCategoryCrossSells",ECMessageHelper.generateMsgParms(getCategoryId()),e);
		}
	}
}

/**
 * Same steps as processCategoryAccessories, for up-sell relations.
 */
private void processCategoryUpSells() throws ECException
{
	if( iCategoryUpSellFlag == false )
	{
		iCategoryUpSellFlag = true;

		try
		{
			RelatedCatalogGroupAccessBean arTemp[] = super.getCategoryUpSellByStore(getCommandContext().getStoreId());
			// Store only the valid categories...
			RelatedCatalogGroupAccessBean[] tempAB  = new RelatedCatalogGroupAccessBean[arTemp.length];
			int counter = 0;
			for (int i=0; i<arTemp.length; i++)
			{
				CatalogGroupAccessBean abCatalogGroup = arTemp[i].getRelatedCatalogGroup();
                if(abCatalogGroup.getDescription(getCommandContext().getLanguageId(),getCommandContext().getStoreId()).getPublishedInEJBType().shortValue() == CatalogSqlHelper.PUBLISHED.shortValue())
                {
                    tempAB[counter++] = arTemp[i];
                }
			}

			iarbnCategoryUpSells = new RelatedCategoryDataBean[counter];
			for (int i=0; i<counter; i++)
			{
			  iarbnCategoryUpSells[i] = new RelatedCategoryDataBean(tempAB[i],getCommandContext());
			}
		}
		catch (Exception e)
		{
			throw new ECSystemException(ECMessage._ERR_GET_CHILDCATEGORIES,this.getClass().getName(),"processCategoryUpSells",ECMessageHelper.generateMsgParms(getCategoryId()),e);
		}
	}
}

private void setCatalogEntries( CatalogEntryAccessBean[] aarabCatalogEntries)
{
	iarabCatalogEntries = aarabCatalogEntries;
}

public void setCatalogId( String astrCatalogId )
{
	istrCatalogReferenceNumber = astrCatalogId;
}

/**
 * Also sets the superclass init key, so superclass lookups use the same id as this bean's own
 * checks.
 */
public void setCategoryId( String astrCategoryId )
{
	istrCategoryReferenceNumber = astrCategoryId;
	super.setInitKey_catalogGroupReferenceNumber(astrCategoryId);
}

public void setCommandContext( com.ibm.commerce.command.CommandContext aCommandContext )
{
	iCommandContext = aCommandContext;
}

public void setDeepFetch( boolean aboolDeepFetch )
{
	iboolDeepFetch = aboolDeepFetch;
}

/**
 * Pre-filling the description makes getDescription return it without any lookup.
 */
public void setDescription( com.ibm.commerce.catalog.objects.CatalogGroupDescriptionAccessBean aabDescription )
{
	iabDescription = aabDescription;
}
public void setExclusionPSIds(Vector newExclusionPSIds) {
	exclusionPSIds = newExclusionPSIds;
}
public void setFilterEnabled(String newFilterEnabled) {
	filterEnabled = newFilterEnabled;
}
public void setIdentifier(String astrIdentifier)
{
	istrCatID = astrIdentifier;
}
public void setInclusionPSIds(Vector newInclusionPSIds) {
	inclusionPSIds = newInclusionPSIds;
}
/**
 * Fills the category and catalog ids only when they are still null, then reads the optional
 * deepFetch flag.
 */
public void setRequestProperties(com.ibm.commerce.datatype.TypedProperty aParam)
{
	try
	{
		// A missing categoryId parameter jumps to the outer catch, which also skips reading
		// catalogId and deepFetch.
		if (getCategoryId() == null)
			setCategoryId( aParam.getString("categoryId") );

		if (getCatalogId() == null)
			setCatalogId( aParam.getString("catalogId") );

		try
		{
			// Its own catch means a missing deepFetch keeps the current value without affecting
			// the ids read above.
			setDeepFetch( aParam.getBoolean("deepFetch") );
		}
		catch (com.ibm.commerce.exception.ParameterNotFoundException e)
		{
		}
	}
	catch (com.ibm.commerce.exception.ParameterNotFoundException e)
	{
	}
}
public boolean isAdminMode()
{
	return iboolAdminMode;
}
public void setAdminMode( boolean aboolAdminMode )
{
	iboolAdminMode = aboolAdminMode;
}
/**
 * Counts parents through getParentCategories, which triggers the lookup when none are cached; any
 * failure is logged and counted as 0.
 */
private int getNumberOfParentCategories() {

	final String strMethod = "getNumberOfParentCategories";
	CategoryPreviewDataBean[] catDB;
	try	{
		catDB = (CategoryPreviewDataBean[])getParentCategories();
	}
	catch(Exception e) {
		ECMessageLog.out(ECMessage._ERR_GENERIC, this.getClass().getName(), strMethod, new Object[]{ e.toString()}, e);
		return 0; //always return a number
	}
	if(catDB != null)
		return catDB.length;
	else
		return 0;
}
/**
 * True only when at least one published parent category is found.
 */
public boolean isChildCategory() {

	if (getNumberOfParentCategories() > 0)
		return true;
	else
		return false;
}

/**
 * True when the category has at least one cross-sell, up-sell or accessory relation with a
 * published group; lookups run through the three getters.
 */
public boolean isMerchandisingAssociated() {

	final String strMethod = "isMerchandisingAssociated";
	if (Integer.valueOf(getCategoryId()).intValue() > 0)
	{
		try	{
			// A null array from a failed or skipped fetch throws while taking its length; the
			// catch then logs it and the result is false.
			if ((getCategoryCrossSells().length + getCategoryUpSells().length + getCategoryAccessories().length) > 0)
				return true;
			else
				return false;
		}
		catch(Exception e) {
			ECMessageLog.out(ECMessage._ERR_GENERIC, this.getClass().getName(), strMethod, new Object[]{ e.toString()}, e);
			return false; //always return a false
		}
	}
	else {
		// No valid category ID, so always return false
		ECTrace.trace(1L, this.getClass().getName(), "isMerchandisingAssociated",  ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK,ECMessageHelper.generateMsgParms("Category")));
		return false;
	}
}

/**
 * Injects subcategory beans; a non-null array makes getSubCategories return it without any lookup.
 */
public void setCatgryPrvwDB(CategoryPreviewDataBean[] _catgrybeans) {
	catgryPrvwDB = _catgrybeans;
}

/**
 * Injects parent beans; a non-null array makes getParentCategories return it without any lookup.
 */
public void setParentCatgryPrvwDB(CategoryPreviewDataBean[] _catgrybeans) {
	parentcatgryPrvwDB = _catgrybeans;
}

public void setProducts(ProductPreviewDataBean[] _prodDB) throws ECException {
	iarbnProducts = _prodDB;
}

public void setItems(ItemPreviewDataBean[] _prodDB) throws ECException {
	iarbnItems = _prodDB;
}

/**
 * Sets all five processed flags at once; true stops every processCatalogEntries method, so the
 * entry getters return only injected arrays or null.
 */
public void setIgnoreProdInfo(boolean ignore)
{
	isBundleProcessed  		= ignore;
	isDynKitProcessed		= ignore;
	isItemProcessed 		= ignore;
	isPackageProcessed		= ignore;
	isProductProcessed		= ignore;

}

}
