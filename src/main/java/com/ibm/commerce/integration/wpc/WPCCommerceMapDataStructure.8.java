/*
 * Links preview data beans to each other from relation records: each method reads a record's
 * catentry_id_child and catentry_id_parent values, looks both beans up in idToBeanMaper, and
 * merges the child into arrays held by the parent (and, for products only, the parent into the
 * child). The beans must already be in the map under those values before any of these methods run
 * for a record. Every merge either replaces an entry with the same ID or appends, by copying into
 * a new array one element longer that is then set back on the bean. Which rule applies depends on
 * whether the parent's ID parses to a positive int while isIgnoreWCItemInfo() is false. Every
 * failure is printed, traced and rethrown unchanged, so the exit trace is written only on success.
 */
package com.ibm.commerce.integration.wpc;

import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.integration.wpc.objects.CompositeItemPreviewDataBean;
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
 * Fills the management workspace preview data beans from the XML records
 * and links them to each other according to the relations in the records.
 */
public class WPCCommerceMapDataStructure {

	// Map from unique identifiers to preview data beans.  The Records have
	// the unique identifiers, so we can use these to know how the 
	// preview data beans, which make up the datastructure we need to fill,
	// are related.  We will store the preview beans in this map, so that
	// once all beans are created, we can go through the list and fill up
	// information in the preview beans, based on their relationship to other
	// preview beans.
	private HashMap idToBeanMaper = new HashMap();

	/**
	 * Links one product-to-SKU record: the SKU (child) gets the product ID, the SKU is put into
	 * the product's entitled items and item beans, and the product is put into the SKU's parent
	 * products. Both beans must already be in idToBeanMaper under the record's catentry_id_child
	 * and catentry_id_parent values.
	 */
	public void setProducttoSKURelationSpecificInfo(Record xmlRecord)
    throws Exception  
	{   
		// The matching exit trace at the end is reached only when nothing was thrown, because
		// every catch below rethrows.
		ECTrace.entry(1L, getClass().getName(),"setProducttoSKURelationSpecificInfo");

		// The outer catch of Exception prints and traces any failure, then rethrows the same
		// object, so callers see the original exception type.
		try {
			RecordAttributes recAttr = xmlRecord.getAttributes();
			ProductPreviewDataBean prodprvDB = null;
			ItemPreviewDataBean skuprvDB = null;
			String skuId = null;
			String prdId = null;
			try
			{
				// HashMap.get returns null for an absent key, so an ID that was never stored leads
				// to a NullPointerException on the next calls rather than a NumberFormatException.
				skuprvDB = (ItemPreviewDataBean) idToBeanMaper.get(recAttr.getValue("catentry_id_child"));
				prodprvDB = (ProductPreviewDataBean) idToBeanMaper.get(recAttr.getValue("catentry_id_parent"));
				
				// The SKU takes the parent's product ID as its own product ID; for example, a
				// parent with product ID "10501" makes the SKU's product ID "10501".
				prdId = prodprvDB.getProductID();
				skuId = skuprvDB.getItemID();
				skuprvDB.setProductId(prdId);
			}
			catch(NumberFormatException e)
			{
				e.printStackTrace();
				ECTrace.trace(1L,getClass().getName(),"setProducttoSKURelationSpecificInfo", e.getMessage());
				throw e;
			}
			ItemPreviewDataBean[] LowerItemDb = null;
			// newEntry and i are shared by the three merge blocks below; later blocks reset
			// newEntry to true themselves, and each for loop resets i, which the append step
			// relies on being left at the old array length.
			boolean newEntry = true; int i=0;
			try 
			{
				// The branch depends on the ID parsing to a positive int with isIgnoreWCItemInfo()
				// false. Integer.valueOf throws NumberFormatException for a non-numeric ID. In
				// this branch, an entry with the same item ID is replaced in place; otherwise the
				// SKU is appended.
				if(Integer.valueOf(prodprvDB.getProductID()).intValue()>0 && !isIgnoreWCItemInfo())
				{
					// This branch indexes the result directly, so it needs getEntitledItems() to
					// return an array (possibly empty) whose entries all have non-null item IDs.
					LowerItemDb = (ItemPreviewDataBean[])prodprvDB.getEntitledItems();
					for(i=0; i< LowerItemDb.length; i++)
					{
						if( skuId.equals(LowerItemDb[i].getItemID() ))
						{
							// The match is written into the returned array, and setEntitledItems
							// later stores that array either way, so the outcome does not depend
							// on whether the getter handed back the bean's own array.
							LowerItemDb[i] = skuprvDB;
							newEntry = false;
							break;
						}
					}
					if(newEntry)
					{
						ItemPreviewDataBean[] tempLowerItemDb = new ItemPreviewDataBean[LowerItemDb.length+1];
						for(int j=0; j< LowerItemDb.length; j++)
							tempLowerItemDb[j] = LowerItemDb[j];
						// If the loop ran to the end without a match, i equals the old length, so
						// this fills the new last slot. For example, 3 existing items give an
						// array of 4 with the SKU at index 3.
						tempLowerItemDb[i] = skuprvDB;
						LowerItemDb = tempLowerItemDb;
					}
				}
				else
				{
					// This branch never checks for duplicates and always appends. A null result is
					// treated as an empty list.
					LowerItemDb = prodprvDB.getEntitledItems(true);
					ItemPreviewDataBean[] tempLowerItemDb = null;
					int j=0;
					if(LowerItemDb != null)
					{
						tempLowerItemDb = new ItemPreviewDataBean[ LowerItemDb.length+1];
			            for(j=0; j< LowerItemDb.length; j++)
							tempLowerItemDb[j] = LowerItemDb[j];
					}
		            else
			            tempLowerItemDb = new ItemPreviewDataBean[1];
		            // j is the old length after the copy, or 0 when there was no array, so the SKU
		            // always lands in the last slot.
		            tempLowerItemDb[j] = skuprvDB;
					LowerItemDb = tempLowerItemDb;
				}
	            // A new array may have been built above, so it has to be set back on the bean to
	            // take effect.
	            prodprvDB.setEntitledItems(LowerItemDb);
	            
	            
	            
				// The same replace-or-append rule as for the entitled items, applied to the
				// product's item data beans.
				if(Integer.valueOf(prodprvDB.getProductID()).intValue()>0 && !isIgnoreWCItemInfo())
				{
					// As with the entitled items, this branch needs getItemDataBeans() to return
					// an array, possibly empty, and not null.
					LowerItemDb = (ItemPreviewDataBean[])prodprvDB.getItemDataBeans();
					newEntry = true;
					for(i=0; i< LowerItemDb.length; i++)
					{
						if( skuId.equals(LowerItemDb[i].getItemID() ))
						{
							LowerItemDb[i] = skuprvDB;
							newEntry = false;
							break;
						}
					}
					if(newEntry)
					{
						ItemPreviewDataBean[] tempLowerItemDb = new ItemPreviewDataBean[LowerItemDb.length+1];
						for(int j=0; j< LowerItemDb.length; j++)
							tempLowerItemDb[j] = LowerItemDb[j];
						// i is the old length when nothing matched, so this is an append.
						tempLowerItemDb[i] = skuprvDB;
						LowerItemDb = tempLowerItemDb;
					}
				}
				else
				{
					// The getter taking true is used only in this branch, and its result may be
					// null, which the check below handles.
					LowerItemDb = prodprvDB.getItemDataBeans(true);
					ItemPreviewDataBean[] tempLowerItemDb = null;
					int j=0;
					if(LowerItemDb != null)
					{
						tempLowerItemDb = new ItemPreviewDataBean[ LowerItemDb.length+1];
			            for(j=0; j< LowerItemDb.length; j++)
							tempLowerItemDb[j] = LowerItemDb[j];
					}
		            else
			            tempLowerItemDb = new ItemPreviewDataBean[1];
		            tempLowerItemDb[j] = skuprvDB;
					LowerItemDb = tempLowerItemDb;
				}
	            // Stores the result, which may be a newly built array.
	            prodprvDB.setItemDataBeans(LowerItemDb);
	            
	            

				ProductPreviewDataBean[] prodDbArray = null;
				// This branch is keyed on the SKU's own ID, not the product's. Products are
				// matched by product ID.
				if(Integer.valueOf(skuprvDB.getItemID()).intValue()>0 )
				{
					// Needs an array, possibly empty, from getParentProductDataBeans(); each
					// entry's product ID is compared against the parent's by String.equals.
					prodDbArray = (ProductPreviewDataBean[])skuprvDB.getParentProductDataBeans();
					newEntry = true;
					for(i=0; i< prodDbArray.length; i++)
					{
						if( prodprvDB.getProductID().equals(prodDbArray[i].getProductID() ))
						{
							// A product with the same ID is replaced by the bean from the map, so
							// the SKU never lists that product twice in this branch.
							prodDbArray[i] = prodprvDB;
							newEntry = false;
							break;
						}
					}
					if(newEntry)
					{
						ProductPreviewDataBean[] tempprodDbArray = new ProductPreviewDataBean[prodDbArray.length+1];
						for(int j=0; j< prodDbArray.length; j++)
							tempprodDbArray[j] = prodDbArray[j];
						tempprodDbArray[i] = prodprvDB;
						prodDbArray = tempprodDbArray;
					}
				}
				else
				{
					// This branch runs when the SKU's item ID is zero or negative; it ignores
					// isIgnoreWCItemInfo() and appends without looking for a match.
					prodDbArray = skuprvDB.getParentProductDataBeans(true);
					ProductPreviewDataBean[] tempprodDbArray = null;
					int j=0;
					if(prodDbArray != null)
					{
			            tempprodDbArray = new ProductPreviewDataBean[prodDbArray.length+1];
			            for(j=0; j< prodDbArray.length; j++)
			            	tempprodDbArray[j] = prodDbArray[j];
					}
		            else
			            tempprodDbArray = new ProductPreviewDataBean[1];
		            // j is the old length, or 0 for a new one-element array.
		            tempprodDbArray[j] = prodprvDB;
					prodDbArray = tempprodDbArray;
				}
				// Completes the reverse link from the SKU to its parent products.
				skuprvDB.setParentProductDataBeans(prodDbArray);
	        } catch (ECException e)
	        {
	        	e.printStackTrace();
	        	// After this logging and rethrow, the same exception also reaches the outer catch,
	        	// which prints and traces it once more before passing it on.
	        	ECTrace.trace(1L,getClass().getName(),"setProducttoSKURelationSpecificInfo", e.getMessage());
	            throw e;
	        }
			// The URL product ID is set only when the view object is "item" and this record's
			// child is the object being viewed.
			if(getViewObject().equals("item") && recAttr.getValue("catentry_id_child").equals(getObjectId())){
				setUrl_prodId(skuId);
			}
		} catch (Exception e) {
			e.printStackTrace();
			ECTrace.trace(1L,getClass().getName(),"setProducttoSKURelationSpecificInfo", e.getMessage());
			throw e;
		}
		ECTrace.exit(1L, getClass().getName(),"setProducttoSKURelationSpecificInfo");
	}

	/**
	 * Links a dynamic-kit-to-SKU record by adding the SKU to the kit's component items, wrapped in
	 * a composite item bean. Unlike the product case, no link back from the SKU to the kit is set.
	 */
	public void setDynamicKittoSKURelationSpecificInfo(Record xmlRecord)
    throws Exception  
	{   
		// As in the product method, the exit trace is only written when the method completes
		// without throwing.
		ECTrace.entry(1L, getClass().getName(),"setDynamicKittoSKURelationSpecificInfo");

		try {
			RecordAttributes recAttr = xmlRecord.getAttributes();
			DynamicKitPreviewDataBean prodprvDB = null;
			ItemPreviewDataBean skuprvDB = null;
			String skuId = null;
			String prdId = null;
			try
			{
				// A child or parent ID that is not in the map gives null here, so the calls two
				// lines down throw NullPointerException.
				skuprvDB = (ItemPreviewDataBean) idToBeanMaper.get(recAttr.getValue("catentry_id_child"));
				prodprvDB = (DynamicKitPreviewDataBean) idToBeanMaper.get(recAttr.getValue("catentry_id_parent"));
				
				prdId = prodprvDB.getDynamicKitID();
				// skuId is used both to match existing components and for the URL step at the end.
				skuId = skuprvDB.getItemID();
			}
			catch(NumberFormatException e)
			{
				e.printStackTrace();
				ECTrace.trace(1L,getClass().getName(),"setDynamicKittoSKURelationSpecificInfo", e.getMessage());
				throw e;
			}
			CompositeItemPreviewDataBean[] LowerItemDb = null;
			boolean newEntry = true; int i=0;
			try
			{
				// Existing components are matched through their wrapped item's ID. A match has its
				// item replaced, and a miss appends a new wrapper.
				if(Integer.valueOf(prodprvDB.getDynamicKitID()).intValue()>0 && !isIgnoreWCItemInfo())
				{
					// Needs a non-null array from getComponentItems(), and every component must
					// wrap a non-null item for the ID comparison below.
					LowerItemDb = (CompositeItemPreviewDataBean[])prodprvDB.getComponentItems();
					for(i=0; i< LowerItemDb.length; i++)
					{
						if( skuId.equals(LowerItemDb[i].getItem().getItemID() ))
						{
							// A match keeps the existing composite wrapper and only swaps the item
							// inside it, so whatever else that wrapper holds is left as it was.
							LowerItemDb[i].setItem(skuprvDB);
							newEntry = false;
							break;
						}
					}
					if(newEntry)
					{
						CompositeItemPreviewDataBean[] tempLowerItemDb = new CompositeItemPreviewDataBean[LowerItemDb.length+1];
						for(int j=0; j< LowerItemDb.length; j++)
							tempLowerItemDb[j] = LowerItemDb[j];
						// i is the old length here, so the new wrapper goes in the last slot.
						tempLowerItemDb[i] = new CompositeItemPreviewDataBean();
						tempLowerItemDb[i].setItem(skuprvDB);
						LowerItemDb = tempLowerItemDb;
					}
				}
				else
				{
					// This branch appends without checking for duplicates. A null array is treated
					// as empty.
					LowerItemDb = prodprvDB.getComponentItems(true);
					CompositeItemPreviewDataBean[] tempLowerItemDb = null;
					int j=0;
					if(LowerItemDb != null)
					{
						tempLowerItemDb = new CompositeItemPreviewDataBean[ LowerItemDb.length+1];
			            for(j=0; j< LowerItemDb.length; j++)
							tempLowerItemDb[j] = LowerItemDb[j];
					}
		            else
			            tempLowerItemDb = new CompositeItemPreviewDataBean[1];
		            tempLowerItemDb[j] = new CompositeItemPreviewDataBean();
		            tempLowerItemDb[j].setItem(skuprvDB);
					// In both branches the composite wrapper, not the SKU bean itself, is what
					// goes into the component array.
					LowerItemDb = tempLowerItemDb;
				}
	            // Writes back the array, which may be newly built.
	            prodprvDB.setComponentItems(LowerItemDb);

	            
				ProductPreviewDataBean[] prodDbArray = null;

	        } catch (ECException e)
	        {
	        	// Each of these catches only prints the stack trace and rethrows the same
	        	// exception; the outer catch of Exception then prints and traces it again.
	        	e.printStackTrace();
	            throw e;
	        } catch (RemoteException e) {
				e.printStackTrace();
				throw e;
			} catch (FinderException e) {
				e.printStackTrace();
				throw e;
			} catch (NamingException e) {
				e.printStackTrace();
				throw e;
			} catch (CreateException e) {
				e.printStackTrace();
				throw e;
			}
			// Same URL rule as for products: it applies only to an item view whose object ID is
			// this record's child.
			if(getViewObject().equals("item") && recAttr.getValue("catentry_id_child").equals(getObjectId())){
				setUrl_prodId(skuId);
			}
		} catch (Exception e) {
			e.printStackTrace();
			ECTrace.trace(1L,getClass().getName(),"setDynamicKittoSKURelationSpecificInfo", e.getMessage());
			throw e;
		}
		ECTrace.exit(1L, getClass().getName(),"setDynamicKittoSKURelationSpecificInfo");
	}

	/**
	 * Links a package-to-child record. The child may be an item or a product, and each kind goes
	 * into its own packaged list. If the child is neither kind, nothing is changed and no error is
	 * raised.
	 */
	public void setPackagetoSKURelationSpecificInfo(Record xmlRecord)
    throws Exception  
	{   
		// Entry trace; the exit trace at the end is skipped whenever an exception is rethrown.
		ECTrace.entry(1L, getClass().getName(),"setPackagetoSKURelationSpecificInfo");

		try {
			RecordAttributes recAttr = xmlRecord.getAttributes();
			PackagePreviewDataBean prodprvDB = null;
			Object o = null;
			String prdId = null;
			try
			{
				// The child is kept as Object because its type decides which list it joins.
				o = idToBeanMaper.get(recAttr.getValue("catentry_id_child"));
				prodprvDB = (PackagePreviewDataBean) idToBeanMaper.get(recAttr.getValue("catentry_id_parent"));
				
				// A parent ID that is not in the map leaves prodprvDB null, so this call throws
				// NullPointerException before any linking.
				prdId = prodprvDB.getPackageID();
			}
			catch(NumberFormatException e)
			{
				e.printStackTrace();
				ECTrace.trace(1L,getClass().getName(),"setPackagetoSKURelationSpecificInfo", e.getMessage());
				throw e;
			}
			// The child of a package is either an item or a product
			if(o instanceof ItemPreviewDataBean)
			{
				ItemPreviewDataBean skuprvDB = null;
				String skuId = null;
				skuprvDB = (ItemPreviewDataBean)o;
				// skuId is the item ID used both for matching and for comparing against wrapped
				// items below.
				skuId = skuprvDB.getItemID();
				CompositeItemPreviewDataBean[] LowerItemDb = null;
				boolean newEntry = true; int i=0;
				try
				{
					// Packaged items are matched through their wrapped item's ID. A match is
					// replaced, and a miss is appended in a new composite item bean.
					if(Integer.valueOf(prodprvDB.getPackageID()).intValue()>0  && !isIgnoreWCItemInfo())
					{
						// Needs a non-null array from getPackagedItems(), with every entry
						// wrapping a non-null item.
						LowerItemDb = (CompositeItemPreviewDataBean[])prodprvDB.getPackagedItems();
						for(i=0; i< LowerItemDb.length; i++)
						{
							if( skuId.equals(LowerItemDb[i].getItem().getItemID() ))
							{
								// A match keeps the existing wrapper and only replaces the item it
								// holds.
								LowerItemDb[i].setItem(skuprvDB);
								newEntry = false;
								break;
							}
						}
						if(newEntry)
						{
							CompositeItemPreviewDataBean[] tempLowerItemDb = new CompositeItemPreviewDataBean[LowerItemDb.length+1];
							for(int j=0; j< LowerItemDb.length; j++)
								tempLowerItemDb[j] = LowerItemDb[j];
							// i equals the old length when no entry matched.
							tempLowerItemDb[i] = new CompositeItemPreviewDataBean();
							tempLowerItemDb[i].setItem(skuprvDB);
							LowerItemDb = tempLowerItemDb;
						}
					}
					else
					{
						// This branch appends without checking for duplicates. A null array starts
						// a one-element array.
						LowerItemDb = (CompositeItemPreviewDataBean[])prodprvDB.getPackagedItems(true);
						CompositeItemPreviewDataBean[] tempLowerItemDb = null;
						int j=0;
						if(LowerItemDb != null)
						{
							tempLowerItemDb = new CompositeItemPreviewDataBean[ LowerItemDb.length+1];
				            for(j=0; j< LowerItemDb.length; j++)
								tempLowerItemDb[j] = LowerItemDb[j];
						}
			            else
				            tempLowerItemDb = new CompositeItemPreviewDataBean[1];
			            tempLowerItemDb[j] = new CompositeItemPreviewDataBean();
			            tempLowerItemDb[j].setItem(skuprvDB);
						LowerItemDb = tempLowerItemDb;
					}
		            // Stores the array, which may be newly built, back on the package; only the
		            // packaged item list changes here.
		            prodprvDB.setPackagedItems(LowerItemDb);

		        } catch (ECException e)
		        {
		        	e.printStackTrace();
		            throw e;
		        } catch (RemoteException e) {
					e.printStackTrace();
					throw e;
				} catch (FinderException e) {
					e.printStackTrace();
					throw e;
				} catch (NamingException e) {
					e.printStackTrace();
					throw e;
				} catch (CreateException e) {
					e.printStackTrace();
					throw e;
				}
			}
			else if(o instanceof ProductPreviewDataBean)
			{
				ProductPreviewDataBean skuprvDB = null;
				String skuId = null;
				skuprvDB = (ProductPreviewDataBean)o;
				// In this branch skuId holds the child product's ID, which is compared with each
				// wrapped product's ID.
				skuId = skuprvDB.getProductID();
				CompositeProductPreviewDataBean[] LowerItemDb = null;
				boolean newEntry = true;int i=0;
				try
				{
					// Matching here uses the wrapped product's ID, with the same replace-or-append
					// rule as for items.
					if(Integer.valueOf(prodprvDB.getPackageID()).intValue()>0 && !isIgnoreWCItemInfo())
					{
						// Needs a non-null array from getPackagedProducts(), and every entry must
						// wrap a non-null product.
						LowerItemDb = (CompositeProductPreviewDataBean[])prodprvDB.getPackagedProducts();
						for(i=0; i< LowerItemDb.length; i++)
						{
							if( skuId.equals(LowerItemDb[i].getProduct().getProductID() ))
							{
								// A match keeps the existing composite product wrapper and only
								// swaps the product inside it.
								LowerItemDb[i].setProduct(skuprvDB);
								newEntry = false;
								break;
							}
						}
						if(newEntry)
						{
							CompositeProductPreviewDataBean[] tempLowerItemDb = new CompositeProductPreviewDataBean[LowerItemDb.length+1];
							for(int j=0; j< LowerItemDb.length; j++)
								tempLowerItemDb[j] = LowerItemDb[j];
							// i equals the old length when no entry matched, so this appends.
							tempLowerItemDb[i] = new CompositeProductPreviewDataBean();
							tempLowerItemDb[i].setProduct(skuprvDB);
							LowerItemDb = tempLowerItemDb;
						}
					}
					else
					{
						// This branch always appends. A null array is treated as empty.
						LowerItemDb = prodprvDB.getPackagedProducts(true);
						CompositeProductPreviewDataBean[] tempLowerItemDb = null;
						int j=0;
						if(LowerItemDb != null)
						{
							tempLowerItemDb = new CompositeProductPreviewDataBean[ LowerItemDb.length+1];
				            for(j=0; j< LowerItemDb.length; j++)
								tempLowerItemDb[j] = LowerItemDb[j];
						}
			            else
				            tempLowerItemDb = new CompositeProductPreviewDataBean[1];
			            // j is the old length after the copy, or 0 when there was no array, so the
			            // new wrapper always takes the last slot.
			            tempLowerItemDb[j] = new CompositeProductPreviewDataBean();
			            tempLowerItemDb[j].setProduct(skuprvDB);
						LowerItemDb = tempLowerItemDb;
					}
		            // Writes back the possibly new array.
		            prodprvDB.setPackagedProducts(LowerItemDb);
		        } catch (ECException e)
		        {
		        	e.printStackTrace();
		            throw e;
		        } catch (RemoteException e) {
					e.printStackTrace();
					throw e;
				} catch (FinderException e) {
					e.printStackTrace();
					throw e;
				} catch (NamingException e) {
					e.printStackTrace();
					throw e;
				} catch (CreateException e) {
					e.printStackTrace();
					throw e;
				}
			}
		} catch (Exception e) {
			// Catches everything from both child branches, including the checked exceptions they
			// already printed, then traces and rethrows it.
			e.printStackTrace();
			ECTrace.trace(1L,getClass().getName(),"setPackagetoSKURelationSpecificInfo", e.getMessage());
			throw e;
		}
		// Reached only when the record was linked or skipped without any exception.
		ECTrace.exit(1L, getClass().getName(),"setPackagetoSKURelationSpecificInfo");
	}

}
