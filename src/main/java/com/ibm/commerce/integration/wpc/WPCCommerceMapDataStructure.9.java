package com.ibm.commerce.integration.wpc;

import com.ibm.commerce.catalog.objects.CatalogEntryConfigurationAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.integration.wpc.objects.BundlePreviewDataBean;
import com.ibm.commerce.integration.wpc.objects.CompositeItemPreviewDataBean;
import com.ibm.commerce.integration.wpc.objects.CompositePackagePreviewDataBean;
import com.ibm.commerce.integration.wpc.objects.CompositeProductPreviewDataBean;
import com.ibm.commerce.integration.wpc.objects.DynamicKitPreviewDataBean;
import com.ibm.commerce.integration.wpc.objects.ItemPreviewDataBean;
import com.ibm.commerce.integration.wpc.objects.PackagePreviewDataBean;
import com.ibm.commerce.integration.wpc.objects.ProductPreviewDataBean;
import com.ibm.commerce.integration.wpc.parser.Record;
import com.ibm.commerce.integration.wpc.parser.RecordAttributes;
import com.ibm.commerce.ras.ECTrace;

import java.rmi.RemoteException;
import java.util.HashMap;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * Holds per-run state for mapping WPC records to Commerce preview beans: URL ids, the id-to-bean
 * map and two sets of ignore flags. The *Info flags hold configured values; the plain flags are
 * the active copies read during processing, so a setter has no effect until an activate method
 * copies it over.
 */
public class WPCCommerceMapDataStructure{
	private String wpcPreviewCatlgId = null;
	private String url_catalogId = null;
	private String url_langId = null;
	private String url_categoryId = null;
	private String url_parentCategoryId = null;
	private String url_topCategoryId = null;
	private String url_prodId = null;
	private String languageId = null;
	private String memberId = null;
	private CommandContext cContext = null;
	private HashMap idContainer = new HashMap<>();
	private HashMap idToBeanMaper = new HashMap<>();
	private String viewObject = null;
	private String objectId = null;
	private boolean ignoreWCProdInfo = false;
	private boolean ignoreWCAttributeInfo = false;
	private boolean ignoreWCItemInfo = false;
	private boolean ignoreWCAttributeValueInfo = false;
	private boolean ignoreWCProd = false;
	private boolean ignoreWCAttribute = false;
	private boolean ignoreWCItem = false;
	private boolean ignoreWCAttributeValue = false;
	private HashMap catalogObjectsMap = new HashMap<>();
	
	/**
	 * Attaches the child of a bundle relation record to its parent bundle.
	 * @param xmlRecord Record
	 */
	public void setBundletoSKURelationSpecificInfo(Record xmlRecord) throws Exception{
		ECTrace.entry(1L, getClass().getName(), "setBundletoSKURelationSpecificInfo");
		try {

			RecordAttributes recAttr = xmlRecord.getAttributes();

			// Now get the parent and child Id from the relationship record
			BundlePreviewDataBean prodprvDB = null;
			Object o = null;
			String prdId = null;
			try{
				// Both ids are looked up in idToBeanMaper, so parent and child beans must have
				// been put there by earlier records. A missing parent makes the getBundleID call
				// throw NullPointerException; a missing child or one of another type matches no
				// branch and does nothing.
				o = idToBeanMaper.get(recAttr.getValue("catentry_id_child"));
				// The cast throws ClassCastException if the parent id maps to a bean that is not a
				// bundle.
				prodprvDB = (BundlePreviewDataBean)idToBeanMaper.get(recAttr.getValue("catentry_id_parent"));
				prdId = prodprvDB.getBundleID();
			}catch(NumberFormatException e){
				e.printStackTrace();
				ECTrace.trace(1L, getClass().getName(), "setBundletoSKURelationSpecificInfo", e.getMessage());
				throw e;
			}
			// The child may be an item, a product or a package
			if ( o instanceof ItemPreviewDataBean){
				ItemPreviewDataBean skuprvDB = null;
				String skuId = null;
				skuprvDB = (ItemPreviewDataBean)o;
				skuId = skuprvDB.getItemID();
				
				CompositeItemPreviewDataBean[] LowerItemDb = null;
				boolean newEntry = true;
				int i = 0;
				try{
					// Checks the active item flag through isIgnoreWCItemInfo, not the configured
					// one. A bundle id of zero or less, or an active item ignore, takes the
					// append-only path with no duplicate check, so the same child sent twice is
					// added twice.
					if (Integer.valueOf(prodprvDB.getBundleID()).intValue()<=0 || isIgnoreWCItemInfo()) { // the product does not exist yet i.e, needs to get created
						LowerItemDb = prodprvDB.getBundledItems(true);
						CompositeItemPreviewDataBean[] tempLowerItemDb = null;
						int j = 0;
						if (LowerItemDb != null) {
							tempLowerItemDb = new CompositeItemPreviewDataBean[LowerItemDb.length+1];
							// copy all the previous items
							for (j=0; j < LowerItemDb.length; j++) {
								tempLowerItemDb[j] = LowerItemDb[j];
							}
						} else {
							tempLowerItemDb = new CompositeItemPreviewDataBean[1];
						}
						
						// After the copy loop j equals the old length, so this fills the one new
						// slot; with no previous array j stays 0 and fills the single slot.
						// Example: 3 existing entries give a 4-slot array and the new child goes
						// in slot 3.
						tempLowerItemDb[j] = new CompositeItemPreviewDataBean();
						tempLowerItemDb[j].setItem(skuprvDB);
						LowerItemDb = tempLowerItemDb;
					} else {
						// product is already available. We need to loop through the lower skus. If we find the same sku,
						// replace otherwise add a new sku.
						LowerItemDb = (CompositeItemPreviewDataBean[])prodprvDB.getBundledItems();
						for (i = 0 ; i < LowerItemDb.length; i++) {
							if (skuId.equals(LowerItemDb[i].getItem().getItemID())) {
								LowerItemDb[i].setItem(skuprvDB);
								newEntry = false;
								break;
							}// end if skuId is same
						} //end for loop
						if (newEntry)
						{
							CompositeItemPreviewDataBean[] tempLowerItemDb = new CompositeItemPreviewDataBean[LowerItemDb.length+1];
							for (int j=0; j < LowerItemDb.length; j++)
								tempLowerItemDb[j] = LowerItemDb[j];
							// Reached only when the loop ran to the end without a break, so i
							// equals the old length and names the new last slot.
							tempLowerItemDb[i] = new CompositeItemPreviewDataBean();
							tempLowerItemDb[i].setItem(skuprvDB);
							LowerItemDb = tempLowerItemDb;
						}
					}
					// The array is rebuilt on every added child, so adding n children copies O(n²)
					// references in all.
					prodprvDB.setBundledItems(LowerItemDb);
				} catch(ECException e){
					e.printStackTrace();
				} catch(RemoteException e){
					e.printStackTrace();
				} catch(FinderException e){
					e.printStackTrace();
				} catch(NamingException e){
					e.printStackTrace();
				} catch(CreateException e){
					e.printStackTrace();
				}
			}else if ( o instanceof ProductPreviewDataBean){
				ProductPreviewDataBean skuprvDB = null;
				String skuId = null;
				skuprvDB = (ProductPreviewDataBean)o;
				skuId = skuprvDB.getProductID();
				
				CompositeProductPreviewDataBean[] LowerItemDb = null;
				boolean newEntry = true;
				int i = 0;
				try{
					// Same rule as the item branch: a bundle id of zero or less, or an active item
					// ignore, only appends. Integer.valueOf throws NumberFormatException on a
					// non-numeric id, which the outer catch rethrows.
					if (Integer.valueOf(prodprvDB.getBundleID()).intValue()<=0 || isIgnoreWCItemInfo()) {
						LowerItemDb = prodprvDB.getBundledProducts(true);
						CompositeProductPreviewDataBean[] tempLowerItemDb = null;
						int j = 0;
						if (LowerItemDb != null) {
							tempLowerItemDb = new CompositeProductPreviewDataBean[LowerItemDb.length+1];
							// copy all the previous items
							for (j=0; j < LowerItemDb.length; j++) {
								tempLowerItemDb[j] = LowerItemDb[j];
							}
						} else {
							tempLowerItemDb = new CompositeProductPreviewDataBean[1];
						}
						
						// j equals the old length here, or 0 when there was no previous array.
						tempLowerItemDb[j] = new CompositeProductPreviewDataBean();
						tempLowerItemDb[j].setProduct(skuprvDB);
						LowerItemDb = tempLowerItemDb;
					} else {
						// product is already available. We need to loop through the lower skus. If we find the same sku,
						// replace otherwise add a new sku.
						LowerItemDb = (CompositeProductPreviewDataBean[])prodprvDB.getBundledProducts();
						for (i = 0 ; i < LowerItemDb.length; i++) {
							if (skuId.equals(LowerItemDb[i].getProduct().getProductID())) {
								LowerItemDb[i].setProduct(skuprvDB);
								newEntry = false;
								break;
							}// end if skuId is same
						} //end for loop
						if (newEntry)
						{
							CompositeProductPreviewDataBean[] tempLowerItemDb = new CompositeProductPreviewDataBean[LowerItemDb.length+1];
							for (int j=0; j < LowerItemDb.length; j++)
								tempLowerItemDb[j] = LowerItemDb[j];
							// i equals the old length when no matching product id was found.
							tempLowerItemDb[i] = new CompositeProductPreviewDataBean();
							tempLowerItemDb[i].setProduct(skuprvDB);
							LowerItemDb = tempLowerItemDb;
						}
					}
					prodprvDB.setBundledProducts(LowerItemDb);
				} catch(ECException e){
					e.printStackTrace();
					throw e;
				} catch(RemoteException e){
					e.printStackTrace();
					throw e;
				} catch(FinderException e){
					e.printStackTrace();
					throw e;
				} catch(NamingException e){
					e.printStackTrace();
					throw e;
				} catch(CreateException e){
					e.printStackTrace();
					throw e;
				}
			}else if ( o instanceof PackagePreviewDataBean){
				PackagePreviewDataBean skuprvDB = null;
				String skuId = null;
				skuprvDB = (PackagePreviewDataBean)o;
				skuId = skuprvDB.getPackageID();
				
				CompositePackagePreviewDataBean[] LowerItemDb = null;
				boolean newEntry = true;
				int i = 0;
				try{
					// Same append-only rule as the item and product branches.
					if (Integer.valueOf(prodprvDB.getBundleID()).intValue()<=0 || isIgnoreWCItemInfo()) { // the product does not exist yet i.e, needs to get created
						LowerItemDb = prodprvDB.getBundledPackages(true);
						CompositePackagePreviewDataBean[] tempLowerItemDb = null;
						int j = 0;
						if (LowerItemDb != null) {
							tempLowerItemDb = new CompositePackagePreviewDataBean[LowerItemDb.length+1];
							// copy all the previous items
							for (j=0; j < LowerItemDb.length; j++) {
								tempLowerItemDb[j] = LowerItemDb[j];
							}
						} else {
							tempLowerItemDb = new CompositePackagePreviewDataBean[1];
						}
						
						tempLowerItemDb[j] = new CompositePackagePreviewDataBean();
						tempLowerItemDb[j].setPackage(skuprvDB);
						LowerItemDb = tempLowerItemDb;
					} else {
						// product is already available. We need to loop through the lower skus. If we find the same sku,
						// replace otherwise add a new sku.
						LowerItemDb = (CompositePackagePreviewDataBean[])prodprvDB.getBundledPackages();
						for (i = 0 ; i < LowerItemDb.length; i++) {
							if (skuId.equals(LowerItemDb[i].getPackage().getPackageID())) {
								LowerItemDb[i].setPackage(skuprvDB);
								newEntry = false;
								break;
							}// end if skuId is same
						} //end for loop
						if (newEntry)
						{
							CompositePackagePreviewDataBean[] tempLowerItemDb = new CompositePackagePreviewDataBean[LowerItemDb.length+1];
							for (int j=0; j < LowerItemDb.length; j++)
								tempLowerItemDb[j] = LowerItemDb[j];
							// i equals the old length when no matching package id was found.
							tempLowerItemDb[i] = new CompositePackagePreviewDataBean();
							tempLowerItemDb[i].setPackage(skuprvDB);
							LowerItemDb = tempLowerItemDb;
						}
					}
					prodprvDB.setBundledPackages(LowerItemDb);
				} catch(ECException e){
					e.printStackTrace();
					throw e;
				} catch(RemoteException e){
					e.printStackTrace();
					throw e;
				} catch(FinderException e){
					e.printStackTrace();
					throw e;
				} catch(NamingException e){
					e.printStackTrace();
					throw e;
				} catch(CreateException e){
					e.printStackTrace();
					throw e;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			ECTrace.trace(1L, getClass().getName(), "setBundletoSKURelationSpecificInfo", e.getMessage());
			throw e;
		}
		ECTrace.exit(1L, getClass().getName(), "setBundletoSKURelationSpecificInfo");
	}

	/**
	 * Copies the configurator details of a dynamic kit record onto its configuration bean.
	 * @param xmlRecord
	 */
	public void setDynamicKitConfigurator(Record xmlRecord) throws Exception {
		ECTrace.entry(1L, getClass().getName(), "setDynamicKitConfigurator");
		try {

			RecordAttributes recAttr = xmlRecord.getAttributes();

			// Get the dynamic kit bean and its configuration
			DynamicKitPreviewDataBean prodprvDB = null;
			CatalogEntryConfigurationAccessBean catEntConfAB = null;
			String prdId = null;
			
			try{
				prodprvDB = (DynamicKitPreviewDataBean)idToBeanMaper.get(recAttr.getValue("catentry_id"));
				catEntConfAB = prodprvDB.getCatalogEntryConfigurationDetail();
			}catch(NumberFormatException e){
				e.printStackTrace();
				ECTrace.trace(1L, getClass().getName(), "setDynamicKitConfigurator", e.getMessage());
				throw e;
			}
			// url and reference are copied whenever present, even when empty, so an empty value
			// overwrites what was there; field1 to field4 are copied only when non-empty, so an
			// empty value keeps the existing one.
			if(recAttr.getValue("url")!=null)
				catEntConfAB.setUrl(recAttr.getValue("url"));
			if(recAttr.getValue("reference")!=null)
				catEntConfAB.setReference(recAttr.getValue("reference"));
			if(recAttr.getValue("field1")!=null && !recAttr.getValue("field1").equals(""))
				catEntConfAB.setField1(recAttr.getValue("field1"));

			if(recAttr.getValue("field2")!=null && !recAttr.getValue("field2").equals(""))
				catEntConfAB.setField2(recAttr.getValue("field2"));

			if(recAttr.getValue("field3")!=null && !recAttr.getValue("field3").equals(""))
				catEntConfAB.setField3(recAttr.getValue("field3"));

			if(recAttr.getValue("field4")!=null && !recAttr.getValue("field4").equals(""))
				catEntConfAB.setField4(recAttr.getValue("field4"));				
	
		} catch (Exception e) {
			e.printStackTrace();
			ECTrace.trace(1L, getClass().getName(), "setDynamicKitConfigurator", e.getMessage());
			throw e;
			}
		ECTrace.exit(1L, getClass().getName(), "setDynamicKitConfigurator");	
	}
	

	public CommandContext getCContext() {
		return cContext;
	}

	/**
	 * @param context
	 */
	public void setCContext(CommandContext context) {
		cContext = context;
	}

	public String getMemberId() {
		return memberId;
	}
	/**
	 * Sets the member Id.
	 */
	private void setMemeberId(String _memberId) {
		memberId = _memberId;
	}
	
	/**
	 * Returns the live map, not a copy, so changes by the caller show up here.
	 */
	public HashMap getCatalogObjectsMap() {
		return catalogObjectsMap;
	}
	
	/**
	 * @return Returns the objectId.
	 */
	public String getObjectId() {
		return objectId;
	}
	/**
	 * @return Returns the viewObject.
	 */
	public String getViewObject() {
		return viewObject;
	}
	/**
	 * @param string The objectId to set.
	 */
	public void setObjectId(String string) {
		objectId = string;
	}
	/**
	 * @param string The viewObject to set.
	 */
	public void setViewObject(String string) {
		viewObject = string;
	}
	
	public String getUrl_categoryId() {
		return url_categoryId;
	}

	public String getUrl_langId() {
		return url_langId;
	}

	public String getUrl_parentCategoryId() {
		return url_parentCategoryId;
	}

	public String getUrl_prodId() {
		return url_prodId;
	}

	public String getUrl_topCategoryId() {
		return url_topCategoryId;
	}

	public void setUrl_categoryId(String string) {
		url_categoryId = string;
	}

	public void setUrl_langId(String string) {
		url_langId = string;
	}

	public void setUrl_parentCategoryId(String string) {
		url_parentCategoryId = string;
	}

	public void setUrl_prodId(String string) {
		url_prodId = string;
	}

	public void setUrl_topCategoryId(String string) {
		url_topCategoryId = string;
	}

	public String getUrl_catalogId() {
		return url_catalogId;
	}

	public void setUrl_catalogId(String string) {
		url_catalogId = string;
	}
	/**
	 * @return Returns the ignoreWCAttribute.
	 */
	public boolean isIgnoreWCAttributeInfo() {
		return ignoreWCAttribute;
	}
	/**
	 * @return Returns the ignoreWCAttributeValue.
	 */
	public boolean isIgnoreWCAttributeValueInfo() {
		return ignoreWCAttributeValue;
	}
	/**
	 * @return Returns the ignoreWCItem.
	 */
	public boolean isIgnoreWCItemInfo() {
		return ignoreWCItem;
	}
	/**
	 * @return Returns the ignoreWCProd.
	 */
	public boolean isIgnoreWCProdInfo() {
		return ignoreWCProd;
	}
	/**
	 * @param b The ignoreWCAttributeInfo to set.
	 */
	public void setIgnoreWCAttributeInfo(boolean b) {
		ignoreWCAttributeInfo = b;
	}
	/**
	 * @param b The ignoreWCAttributeValueInfo to set.
	 */
	public void setIgnoreWCAttributeValueInfo(boolean b) {
		ignoreWCAttributeValueInfo = b;
	}
	/**
	 * @param b The ignoreWCItemInfo to set.
	 */
	public void setIgnoreWCItemInfo(boolean b) {
		ignoreWCItemInfo = b;
	}
	/**
	 * @param b The ignoreWCProdInfo to set.
	 */
	public void setIgnoreWCProdInfo(boolean b) {
		ignoreWCProdInfo = b;
	}

	public String getLanguageId() {
		return languageId;
	}

	public void setLanguageId(String string) {
		languageId = string;
	}

	public String getWpcPreviewCatalogId() {
		return wpcPreviewCatlgId;
	}

	public void setWpcPreviewCatalogId(String string) {
		wpcPreviewCatlgId = string;
	}

	/**
	 * this method is used to clear all map contents
	 */
	public void clearAllMaps()
	{
		idContainer.clear();
		idToBeanMaper.clear();
	}

	/**
	 * Copies all configured ignore flags into the active ones
	 * at the start of processing
	 */
	public void activateAllIgnores(){
		ignoreWCProd 		  = ignoreWCProdInfo;
		ignoreWCAttribute	  = ignoreWCAttributeInfo;
		ignoreWCItem		  = ignoreWCItemInfo;
		ignoreWCAttributeValue= ignoreWCAttributeValueInfo;
	}

	/**
	 * Copies the configured product level ignore flags into the
	 * active ones after a new product is found
	 */
	public void activateAllProductLevelIgnores(){
		ignoreWCAttribute	  = ignoreWCAttributeInfo;
		ignoreWCItem		  = ignoreWCItemInfo;
		ignoreWCAttributeValue= ignoreWCAttributeValueInfo;
	}
	
	/**
	 * Copies the configured item level ignore flags into the
	 * active ones after a new item is found
	 */
	public void activateAllItemLevelIgnores(){
		ignoreWCAttribute	  = ignoreWCAttributeInfo;
		ignoreWCAttributeValue= ignoreWCAttributeValueInfo;
	}	
}
