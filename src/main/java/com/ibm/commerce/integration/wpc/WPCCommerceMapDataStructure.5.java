/*
 * Turns parsed dynamic kit and package records, and their description records, into preview beans.
 * For each kit or package record it looks up a stored catalog entry by member and part number. If
 * one is found it wraps that entry; otherwise it builds a bean with the next negative temporary
 * id. The bean is registered under the record's catentry_id in idContainer and idToBeanMaper, and
 * under its assigned id in the product group of catalogObjectsMap. The description methods find
 * the bean through idToBeanMaper, so a kit or package record must be processed before its
 * description record.
 */
package com.ibm.commerce.integration.wpc;

import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.catalog.objects.CatalogEntryDescriptionAccessBean;
import com.ibm.commerce.catalog.objects.DynamicKitAccessBean;
import com.ibm.commerce.catalog.objects.PackageAccessBean;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.integration.wpc.objects.DynamicKitPreviewDataBean;
import com.ibm.commerce.integration.wpc.objects.PackagePreviewDataBean;
import com.ibm.commerce.integration.wpc.parser.Record;
import com.ibm.commerce.integration.wpc.parser.RecordAttributes;
import com.ibm.commerce.integration.wpc.ras.WPCMessages;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;
import java.sql.Timestamp;
import java.util.HashMap;
import javax.ejb.FinderException;

/**
 * The class stores the mapping between tables in the XML data structure and
 * the WCS business objects.
 * 
 * This is a data container supports the parsing of a single XML file
 */
public class WPCCommerceMapDataStructure {
	//records the mapping between XML element and assigned WC element's id
	private HashMap idContainer = new HashMap();
	/**
	 * Maps a record's catentry_id to the bean built for it. The description methods read this map,
	 * so they work only after the kit or package record for that id has been processed.
	 */
	private HashMap idToBeanMaper = new HashMap(); 
	// catalogObjectsMap groups the created beans by an object type key
	private HashMap catalogObjectsMap = new HashMap();
 	/**
 	 * Temporary ids for entries not found in the before image start at -1 and count down (-1, -2,
 	 * -3 ...). Dynamic kits and packages share this counter, so their new ids never collide within
 	 * one parsed file.
 	 */
 	private Long productId = new Long(-1);
/*********************************************************************
 * Sets the data for the dynamic kit section of the XML file.
 */
public void setDynamicKitSpecificInfo(Record xmlRecord) throws Exception {
	// Exit is traced only on a normal return, so a failed call leaves the entry trace followed by
	// the error trace.
	ECTrace.entry(1L, getClass().getName(),
			"setDynamicKitSpecificInfo");
	try {
		// The code treats a null attribute value as an attribute that the record does not carry.
		RecordAttributes recAttr = xmlRecord.getAttributes();
		
		// Stays null when no stored entry matches, which selects the temporary-id branch.
		DynamicKitPreviewDataBean prodDB = null;
		// Filled from idContainer only when the base item's record was processed earlier in this
		// instance. Otherwise it stays null, and a new kit gets a null base item.
		String baseitem_id=null;
		
		try {
      // check Catalog Entry using CatalogEntryAccessBean and then create a DynamicKit bean based
      // on the CatalogEntry
			CatalogEntryAccessBean tempCatentAB = new CatalogEntryAccessBean();
			// member_id must be numeric. A NumberFormatException here is not a FinderException, so
			// it leaves the method through the outer catch.
			CatalogEntryAccessBean tempCatentAB1 = tempCatentAB.findByMemberIdAndSKUNumber(Long.valueOf(recAttr.getValue("member_id")), recAttr.getValue("partnumber"));
			// An existing entry keeps its stored id, which the description step reads as positive.
			prodDB = new DynamicKitPreviewDataBean(tempCatentAB1);
			
		} catch (FinderException e) {
			// product does not exist in the before image
		}
		// look up the id assigned to the base item
		baseitem_id = (String) idContainer.get(recAttr.getValue("baseitem_id"));
		String prodId = null;
		if(prodDB != null)
		{
			prodId = prodDB.getDynamicKitID();
		}
		else
		{
			// new entries get temporary negative ids
			prodDB = new DynamicKitPreviewDataBean();
			// This takes the current counter value before the decrement below, so the first new
			// kit gets "-1" and the next new entry gets "-2".
			prodId = productId.toString();
			// prodId also becomes the key in the product group and in idContainer, so the bean id
			// and both mappings always match.
			prodDB.setDynamicKitID(prodId);
			((DynamicKitAccessBean) prodDB).setMarkForDelete("0");
			((DynamicKitAccessBean) prodDB).setMemberId(recAttr.getValue("member_id"));
			((DynamicKitAccessBean) prodDB).setBaseItemId(baseitem_id);
			
			productId = new Long(productId.intValue() - 1);
		}
		// This default type is replaced further down whenever the record carries catenttype_id.
		prodDB.setType("DynamicKitBean");
		// The command context is set before any attribute setter runs.
		prodDB.setCommandContext(getCContext());
		
		try
		{
			// A value here is applied even when it is an empty string.
			if(recAttr.getValue("partnumber") != null)
			{
				prodDB.setPartNumber(recAttr.getValue("partnumber"));
			}
			if(recAttr.getValue("mfpartnumber") != null)
			{
				((DynamicKitAccessBean) prodDB).setManufacturerPartNumber(recAttr.getValue("mfpartnumber"));
			}
			if(recAttr.getValue("mfname") != null)
			{
				((DynamicKitAccessBean) prodDB).setManufacturerName(recAttr.getValue("mfname"));
			}
			if(recAttr.getValue("mfname") != null && !recAttr.getValue("mfname").equals(""))
			{
				((DynamicKitAccessBean) prodDB).setManufacturerName(recAttr.getValue("mfname"));
			}
			// The fields from here on are skipped when empty, so an empty XML value never
			// overwrites what the bean already holds.
			if(recAttr.getValue("url") != null && !recAttr.getValue("url").equals(""))
			{
				((DynamicKitAccessBean) prodDB).setUrl(recAttr.getValue("url"));
			}
			if(recAttr.getValue("field1") != null && !recAttr.getValue("field1").equals(""))
			{
				((DynamicKitAccessBean) prodDB).setField1(recAttr.getValue("field1"));
			}
			if(recAttr.getValue("field2") != null && !recAttr.getValue("field2").equals(""))
			{
				((DynamicKitAccessBean) prodDB).setField2(recAttr.getValue("field2"));
			}
			if(recAttr.getValue("field3") != null && !recAttr.getValue("field3").equals(""))
			{
				((DynamicKitAccessBean) prodDB).setField3(recAttr.getValue("field3"));
			}
			if(recAttr.getValue("field4") != null && !recAttr.getValue("field4").equals(""))
			{
				((DynamicKitAccessBean) prodDB).setField4(recAttr.getValue("field4"));
			}
			if(recAttr.getValue("field5") != null && !recAttr.getValue("field5").equals(""))
			{
				((DynamicKitAccessBean) prodDB).setField5(recAttr.getValue("field5"));
			}
			// Timestamp.valueOf needs the JDBC escape form yyyy-[m]m-[d]d hh:mm:ss[.f...]. Any
			// other form throws and is reported as an invalid data format.
			if(recAttr.getValue("lastupdate") != null && !recAttr.getValue("lastupdate").equals(""))
			{
				((DynamicKitAccessBean) prodDB).setLastUpdate(Timestamp.valueOf(recAttr.getValue("lastupdate")));
			}
			// Flags and state are copied as strings whenever present, empty values included.
			if(recAttr.getValue("onspecial") != null)
			{
				((DynamicKitAccessBean) prodDB).setOnSpecial(recAttr.getValue("onspecial"));
			}
			if(recAttr.getValue("onauction") != null)
			{
				((DynamicKitAccessBean) prodDB).setOnAuction(recAttr.getValue("onauction"));
			}
			if(recAttr.getValue("buyable") != null)
			{
				((DynamicKitAccessBean) prodDB).setBuyable(recAttr.getValue("buyable"));
			}
			if(recAttr.getValue("state") != null)
			{
				((DynamicKitAccessBean) prodDB).setState(recAttr.getValue("state"));
			}
			if(recAttr.getValue("catenttype_id") != null)
			{
				prodDB.setType(recAttr.getValue("catenttype_id"));
			}
		}catch(Exception e)
		{
			// Every failure while copying attributes is reported as one invalid-data-format
			// application error. The original message is kept only in the trace.
			ECTrace.trace(1L, getClass().getName(), 
				"setDynamicKitSpecificInfo", ECMessageHelper.getSystemMessage(
					WPCMessages._INVALID_DATAFORMAT, 
					ECMessageHelper.generateMsgParms(e.getMessage())));
			
			// The thrown error carries only the message key, the class name and the method name.
			// The outer catch rethrows it unchanged.
			throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_DATAFORMAT, 
					getClass().getName(), 
					"setDynamicKitSpecificInfo");
		}
		
		// The product bean group is created lazily on first use. A second record with the same
		// prodId replaces the earlier bean.
		HashMap objectHolder = (HashMap) catalogObjectsMap.get(MappingConstants.PRODUCT_BEAN);
	    // Null only the first time any kit or package is registered in this instance.
	    if (objectHolder == null) {
	    	objectHolder = new HashMap();
	    	catalogObjectsMap.put(MappingConstants.PRODUCT_BEAN,objectHolder);
	    }
	    // The key is the assigned id (stored or temporary), not the XML catentry_id.
	    objectHolder.put(prodId, prodDB);
	    
	    // creat elements for prodId mapping
	    idContainer.put(recAttr.getValue("catentry_id"), prodId);
	    // Nothing checks for duplicates, so a repeated catentry_id replaces the earlier
	    // registration. For an unstored entry, the repeat also takes a further temporary id.
	    idToBeanMaper.put(recAttr.getValue("catentry_id"), prodDB);
	    
	    // the viewed dynamic kit takes over the product level ignore settings
	    if (getViewObject().equals("dynamickit") && recAttr.getValue("catentry_id").equals(this.getObjectId()) ) {
			  // The product-level ignores must be activated first, because the two flags copied
			  // below are read from that state.
			  activateAllProductLevelIgnores();
			  prodDB.setIgnoreItemInfo(isIgnoreWCItemInfo());
			  prodDB.setIgnoreAttributeInfo(isIgnoreWCAttributeInfo());
	    }
   
	}catch(Exception e)
	{
		// The same exception is rethrown after tracing. The exit trace is written only when the
		// method succeeds.
		e.printStackTrace();
		ECTrace.trace(1L, getClass().getName(), 
				"setDynamicKitSpecificInfo", e.getMessage());
		throw e;
	}
	ECTrace.exit(1L, getClass().getName(), 
			"setDynamicKitSpecificInfo");
}

/*********************************************************************
 * Sets the data for the dynamic kit description section of the XML file.
 */
public void setDynamicKitDescSpecificInfo(Record xmlRecord) throws Exception {
	ECTrace.entry(1L, getClass().getName(),
			"setDynamicKitDescSpecificInfo");
	try {
		RecordAttributes recAttr = xmlRecord.getAttributes();
		DynamicKitPreviewDataBean prodDB = null;
		CatalogEntryDescriptionAccessBean catentdesc = null;
		
  	// Only a FinderException is absorbed here. A missing registration, or a bean that is not a
  	// dynamic kit, makes the cast or the id read fail, and that error reaches the caller
  	// unchanged.
  	try {
      // find the bean created for this catalog entry
			prodDB = (DynamicKitPreviewDataBean) idToBeanMaper.get(recAttr.getValue("catentry_id"));
			
			// The id is parsed as an int, so a non-numeric id throws here and leaves through the
			// outer catch.
			String prodId = prodDB.getDynamicKitID();
			// A positive id marks an entry from the before image, whose stored description is
			// edited in place. Zero or negative marks a temporary id, which gets a fresh
			// description attached to the bean.
			if(Integer.valueOf(prodId).intValue() > 0)
			{
				// For example, a stored id such as "10001" takes this branch, while a temporary
				// "-2" takes the next one.
				catentdesc = prodDB.getDescription();
			}else
			{
				catentdesc = new CatalogEntryDescriptionAccessBean();
				// The description is attached before any value is copied, so every value written
				// below ends up on the bean. A second description record for the same new kit
				// attaches another description in its place.
				prodDB.setDescription(catentdesc);
			}
		} catch (FinderException e) {
			// does not exist in the before image
		}
		
		try{
			// Unlike the kit attributes, description values are applied whenever present,
			// including empty strings.
			if(recAttr.getValue("language_id") != null)
			{
				catentdesc.setLanguage_id(recAttr.getValue("language_id"));
			}
			if(recAttr.getValue("name") != null)
			{
				catentdesc.setName(recAttr.getValue("name"));
			}
			if(recAttr.getValue("shortdescription") != null)
			{
				catentdesc.setShortDescription(recAttr.getValue("shortdescription"));
			}
			if(recAttr.getValue("longdescription") != null)
			{
				catentdesc.setLongDescription(recAttr.getValue("longdescription"));
			}
			if(recAttr.getValue("thumbnail") != null)
			{
				catentdesc.setThumbNail(recAttr.getValue("thumbnail"));
			}
			if(recAttr.getValue("auxdescription1") != null)
			{
				catentdesc.setAuxDescription1(recAttr.getValue("auxdescription1"));
			}
			if(recAttr.getValue("auxdescription2") != null)
			{
				catentdesc.setAuxDescription2(recAttr.getValue("auxdescription2"));
			}
			if(recAttr.getValue("fullimage") != null)
			{
				catentdesc.setFullImage(recAttr.getValue("fullimage"));
			}
			if(recAttr.getValue("available") != null)
			{
				// Availability is copied as a string, with no conversion here.
				catentdesc.setAvailable(recAttr.getValue("available"));
			}
			if(recAttr.getValue("availabilitydate") != null)
			{
				// The same timestamp format rule applies as for lastupdate.
				catentdesc.setAvailabilityDate(Timestamp.valueOf(recAttr.getValue("availabilitydate")));
			}
			if(recAttr.getValue("keyword") != null)
			{
				catentdesc.setKeyWord(recAttr.getValue("keyword"));
			}
		}catch(Exception e)
		{
			// Any setter or conversion failure is reported as an invalid-data-format application
			// error.
			ECTrace.trace(1L, getClass().getName(), 
				"setDynamicKitDescSpecificInfo", ECMessageHelper.getSystemMessage(
					WPCMessages._INVALID_DATAFORMAT, 
					ECMessageHelper.generateMsgParms(e.getMessage())));
			
			// The error names this method, so description failures can be told apart from kit
			// failures.
			throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_DATAFORMAT, 
					getClass().getName(), 
					"setDynamicKitDescSpecificInfo");
		}
	}catch(Exception e)
		{
			e.printStackTrace();
			ECTrace.trace(1L, getClass().getName(), 
					"setDynamicKitDescSpecificInfo", e.getMessage());
			// Rethrowing the same object keeps an ECApplicationException from the inner block
			// intact for the caller.
			throw e;
		}
		ECTrace.exit(1L, getClass().getName(), 
				"setDynamicKitDescSpecificInfo");
}
 /*********************************************************************
  * Sets the data for the package section of the XML file.
  */
  public void setPackageSpecificInfo(Record xmlRecord) throws Exception {
  	ECTrace.entry(1L, getClass().getName(),
  			"setPackageSpecificInfo");
  	// Follows the dynamic kit method step for step. Only the bean type, the default type string
  	// and the view name that triggers the ignores differ.
  	try {
   	RecordAttributes recAttr = xmlRecord.getAttributes();
   	
   	PackagePreviewDataBean prodDB = null;
   	// Null unless the base item's record was processed earlier in this instance; a new package
   	// then gets a null base item.
   	String baseitem_id=null;
   
   	try {
         // check Catalog Entry using CatalogEntryAccessBean and then create a Package bean based
         // on the CatalogEntry
   		CatalogEntryAccessBean tempCatentAB = new CatalogEntryAccessBean();
   		// member_id must be numeric. Only FinderException is treated as a new entry.
   		CatalogEntryAccessBean tempCatentAB1 = tempCatentAB.findByMemberIdAndSKUNumber(Long.valueOf(recAttr.getValue("member_id")), recAttr.getValue("partnumber"));
   		// A stored package takes the stored entry's id, which the package description method reads
   		// as positive.
   		prodDB = new PackagePreviewDataBean(tempCatentAB1);
   		
   	} catch (FinderException e) {
   		// product does not exist in the before image
   	}
   	// look up the id assigned to the base item
   	baseitem_id = (String) idContainer.get(recAttr.getValue("baseitem_id"));
   	String prodId = null;
   	if(prodDB != null)
   	{
   		prodId = prodDB.getPackageID();
   	}
   	else
   	{
   		// new entries get temporary negative ids
   		prodDB = new PackagePreviewDataBean();
   		// The current counter value is used before the decrement, so ids stay unique across kits
   		// and packages.
   		prodId = productId.toString();
   		// The id is set before the counter moves, so the bean id, the holder key and the
   		// idContainer value all match.
   		prodDB.setPackageID(prodId);
   		((PackageAccessBean) prodDB).setMarkForDelete("0");
   		((PackageAccessBean) prodDB).setMemberId(recAttr.getValue("member_id"));
   		((PackageAccessBean) prodDB).setBaseItemId(baseitem_id);
   		// The counter is shared with dynamic kits. For example, if a new kit took "-1", the next
   		// new package gets "-2".
   		productId = new Long(productId.intValue() - 1);
   	}
   	// This default is replaced if the record carries catenttype_id.
   	prodDB.setType("PackageBean");
   	// Set for stored and new packages alike, before any attribute is copied.
   	prodDB.setCommandContext(getCContext());
   	try{
   		// Part number and manufacturer values are applied whenever present, empty strings
   		// included.
   		if(recAttr.getValue("partnumber") != null)
   		{
   			((PackageAccessBean) prodDB).setPartNumber(recAttr.getValue("partnumber"));
   		}
   		if(recAttr.getValue("mfpartnumber") != null)
   		{
   			((PackageAccessBean) prodDB).setManufacturerPartNumber(recAttr.getValue("mfpartnumber"));
   		}
   		if(recAttr.getValue("mfname") != null)
   		{
   			((PackageAccessBean) prodDB).setManufacturerName(recAttr.getValue("mfname"));
   		}
   		if(recAttr.getValue("mfname") != null && !recAttr.getValue("mfname").equals(""))
   		{
   			((PackageAccessBean) prodDB).setManufacturerName(recAttr.getValue("mfname"));
   		}
   		// Empty values from here on leave the bean unchanged.
   		if(recAttr.getValue("url") != null && !recAttr.getValue("url").equals(""))
   		{
   			((PackageAccessBean) prodDB).setUrl(recAttr.getValue("url"));
   		}
   		if(recAttr.getValue("field1") != null && !recAttr.getValue("field1").equals(""))
   		{
   			((PackageAccessBean) prodDB).setField1(recAttr.getValue("field1"));
   		}
   		if(recAttr.getValue("field2") != null && !recAttr.getValue("field2").equals(""))
   		{
   			((PackageAccessBean) prodDB).setField2(recAttr.getValue("field2"));
   		}
   		if(recAttr.getValue("field3") != null && !recAttr.getValue("field3").equals(""))
   		{
   			((PackageAccessBean) prodDB).setField3(recAttr.getValue("field3"));
   		}
   		if(recAttr.getValue("field4") != null && !recAttr.getValue("field4").equals(""))
   		{
   			((PackageAccessBean) prodDB).setField4(recAttr.getValue("field4"));
   		}
   		if(recAttr.getValue("field5") != null && !recAttr.getValue("field5").equals(""))
   		{
   			((PackageAccessBean) prodDB).setField5(recAttr.getValue("field5"));
   		}
   		// This requires the JDBC timestamp escape format.
   		if(recAttr.getValue("lastupdate") != null && !recAttr.getValue("lastupdate").equals(""))
   		{
   			((PackageAccessBean) prodDB).setLastUpdate(Timestamp.valueOf(recAttr.getValue("lastupdate")));
   		}
   		// Flags and state are copied as strings whenever present.
   		if(recAttr.getValue("onspecial") != null)
   		{
   			((PackageAccessBean) prodDB).setOnSpecial(recAttr.getValue("onspecial"));
   		}
   		if(recAttr.getValue("onauction") != null)
   		{
   			((PackageAccessBean) prodDB).setOnAuction(recAttr.getValue("onauction"));
   		}
   		if(recAttr.getValue("buyable") != null)
   		{
   			((PackageAccessBean) prodDB).setBuyable(recAttr.getValue("buyable"));
   		}
   		if(recAttr.getValue("state") != null)
   		{
   			((PackageAccessBean) prodDB).setState(recAttr.getValue("state"));
   		}
   		if(recAttr.getValue("catenttype_id") != null)
   		{
   			prodDB.setType(recAttr.getValue("catenttype_id"));
   		}
   	}catch(Exception e)
   		{
   			// Copy failures surface as a single invalid-data-format application error.
   			ECTrace.trace(1L, getClass().getName(), 
   				"setPackageSpecificInfo", ECMessageHelper.getSystemMessage(
   					WPCMessages._INVALID_DATAFORMAT, 
   					ECMessageHelper.generateMsgParms(e.getMessage())));
   			
   			// The caller sees only this generic error; the trace holds the original message.
   			throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_DATAFORMAT, 
   					getClass().getName(), 
   					"setPackageSpecificInfo");
   		}
   		
   	// Packages share the product bean group with dynamic kits, keyed by assigned id.
   	HashMap objectHolder = (HashMap) catalogObjectsMap.get(MappingConstants.PRODUCT_BEAN);
  	  if (objectHolder == null) {
  	  	objectHolder = new HashMap();
  	  	catalogObjectsMap.put(MappingConstants.PRODUCT_BEAN,objectHolder);
  	  }
  	  objectHolder.put(prodId, prodDB);
  	    
  	  // createpackage elements for prodId mapping
  	  idContainer.put(recAttr.getValue("catentry_id"), prodId);
  	  // Lets setPackageDescSpecificInfo find this bean. Nothing checks for duplicates, so a
  	  // repeated catentry_id overwrites it.
  	  idToBeanMaper.put(recAttr.getValue("catentry_id"), prodDB);
  	  
  	  // the viewed static kit takes over the product level ignore settings
  	  if (getViewObject().equals("statickit") && recAttr.getValue("catentry_id").equals(this.getObjectId()) ) {
  			  // The two flags are read after this call, so they take whatever state it leaves. For
  			  // packages the triggering view is "statickit", not "dynamickit".
  			  activateAllProductLevelIgnores();
  			  prodDB.setIgnoreItemInfo(isIgnoreWCItemInfo());
  			  prodDB.setIgnoreAttributeInfo(isIgnoreWCAttributeInfo());
  	  }
   
  	}catch(Exception e)
  	{
  		e.printStackTrace();
  		ECTrace.trace(1L, getClass().getName(), 
  				"setPackageSpecificInfo", e.getMessage());
  		throw e;
  	}
  	ECTrace.exit(1L, getClass().getName(), 
  			"setPackageSpecificInfo");
  }
  /*********************************************************************
 * Sets the data for the package description section of the XML file.
 */
public void setPackageDescSpecificInfo(Record xmlRecord) throws Exception {
	ECTrace.entry(1L, getClass().getName(),
			"setPackageDescSpecificInfo");
	try {
		RecordAttributes recAttr = xmlRecord.getAttributes();
		PackagePreviewDataBean prodDB = null;
		CatalogEntryDescriptionAccessBean catentdesc = null;
		
		// Only a FinderException is absorbed. A missing registration, or a bean that is not a
		// package, makes the cast or the id read fail, and that error reaches the caller
		// unchanged.
		try {
		// find the bean created for this catalog entry
			prodDB = (PackagePreviewDataBean) idToBeanMaper.get(recAttr.getValue("catentry_id"));
		
			// Temporary ids from the shared counter parse as negative ints, so new packages always
			// take the fresh-description branch.
			String prodId = prodDB.getPackageID();
			// A positive id means an existing entry whose stored description is reused. Otherwise
			// a new description is attached.
			if(Integer.valueOf(prodId).intValue() > 0)
			{
				catentdesc = prodDB.getDescription();
			}else
			{
				catentdesc = new CatalogEntryDescriptionAccessBean();
				// A second description record for the same new package attaches another fresh
				// description, so values copied from earlier description records are dropped.
				prodDB.setDescription(catentdesc);
			}
		} catch (FinderException e) {
			// does not exist in the before image
		}
	
		try{
			// Values are applied whenever present, including empty strings.
			if(recAttr.getValue("language_id") != null)
			{
				catentdesc.setLanguage_id(recAttr.getValue("language_id"));
			}
			if(recAttr.getValue("name") != null)
			{
				catentdesc.setName(recAttr.getValue("name"));
			}
			if(recAttr.getValue("shortdescription") != null)
			{
				catentdesc.setShortDescription(recAttr.getValue("shortdescription"));
			}
			if(recAttr.getValue("longdescription") != null)
			{
				catentdesc.setLongDescription(recAttr.getValue("longdescription"));
			}
			if(recAttr.getValue("thumbnail") != null)
			{
				catentdesc.setThumbNail(recAttr.getValue("thumbnail"));
			}
			if(recAttr.getValue("auxdescription1") != null)
			{
				catentdesc.setAuxDescription1(recAttr.getValue("auxdescription1"));
			}
			if(recAttr.getValue("auxdescription2") != null)
			{
				catentdesc.setAuxDescription2(recAttr.getValue("auxdescription2"));
			}
			if(recAttr.getValue("fullimage") != null)
			{
				catentdesc.setFullImage(recAttr.getValue("fullimage"));
			}
			// Availability is copied as a string.
			if(recAttr.getValue("available") != null)
			{
				catentdesc.setAvailable(recAttr.getValue("available"));
			}
			if(recAttr.getValue("availabilitydate") != null)
			{
				// This requires the JDBC timestamp escape format, or an invalid-data-format error
				// results.
				catentdesc.setAvailabilityDate(Timestamp.valueOf(recAttr.getValue("availabilitydate")));
			}
			if(recAttr.getValue("keyword") != null)
			{
				catentdesc.setKeyWord(recAttr.getValue("keyword"));
			}
		}catch(Exception e)
		{
			ECTrace.trace(1L, getClass().getName(), 
				"setPackageDescSpecificInfo", ECMessageHelper.getSystemMessage(
					WPCMessages._INVALID_DATAFORMAT, 
					ECMessageHelper.generateMsgParms(e.getMessage())));
			
			// The error names this method, so package description failures are told apart from
			// package failures.
			throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_DATAFORMAT, 
					getClass().getName(), 
					"setPackageDescSpecificInfo");
		}
	}catch(Exception e)
		{
			e.printStackTrace();
			ECTrace.trace(1L, getClass().getName(), 
					"setPackageDescSpecificInfo", e.getMessage());
			throw e;
		}
		ECTrace.exit(1L, getClass().getName(), 
				"setPackageDescSpecificInfo");
}
}
