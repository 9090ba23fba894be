/*
 * Turns one attribute value record at a time into an attribute value preview bean and files it
 * where later records can find it. A value already stored for the same attribute, language,
 * catalog entry and name is wrapped; otherwise a memory-only bean gets the next negative id. A
 * record whose catalog entry is "0" adds its raw value to the attribute's distinct values. Other
 * records add the bean to the attribute's value list and, when the catalog entry maps to an item
 * bean, to the item's full list and to its defining or descriptive list. Every list update either
 * appends the bean or replaces a match in place.
 */
package com.ibm.commerce.integration.wpc;

import com.ibm.commerce.catalog.objects.AttributeValueAccessBean;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.integration.wpc.objects.AttributePreviewDataBean;
import com.ibm.commerce.integration.wpc.objects.AttributeValuePreviewDataBean;
import com.ibm.commerce.integration.wpc.objects.ItemPreviewDataBean;
import com.ibm.commerce.integration.wpc.parser.Record;
import com.ibm.commerce.integration.wpc.parser.RecordAttributes;
import com.ibm.commerce.integration.wpc.ras.WPCMessages;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;
import java.util.HashMap;
import javax.ejb.FinderException;

/**
 * Holds the state for mapping import records onto Commerce preview data beans. idContainer maps a
 * template id to its Commerce id, and idToBeanMaper maps a template id to the data bean built for
 * it. Both live as long as this object, so records must arrive parents first: attributes and
 * catalog entries before their attribute values.
 */
public class WPCCommerceMapDataStructure
{

	//Commerce Bean Map Data structure
	private HashMap idContainer = new HashMap(); //Contains template id Vs WC id mapping
	/**
	 * Here it is read for attribute beans under attribute_id and for catalog entry beans under
	 * catentry_id. It is written with value beans under attrvalue_id, or attrvalue_id followed by
	 * "0" at level 0.
	 */
	private HashMap idToBeanMaper = new HashMap(); //Maps template id as key and wc bean as value
	/**
	 * Next identifier for an attribute value that exists only in memory. It starts at -1 and is
	 * lowered by one for each such value (-1, -2, -3, ...), so it can never collide with a
	 * positive database id.
	 */
	private Long attributeValueId = new Long(-1);

	/**
	 * Maps an attribute value record onto an attribute value data bean and attaches it
	 * to its attribute and, where present, to its item data bean.
	 */
	public void setAttributeValueSpecificInfo(Record xmlRecord) throws Exception
	{

		ECTrace.entry(1L, this.getClass().getName(), "setAttributeValueSpecificInfo");

		try
		{
			// Every field below is read by name from these attributes, and optional fields are
			// checked for null before use.
			RecordAttributes recAttr = xmlRecord.getAttributes();

			// Only records in the current language are processed.
			if (getLanguageId().equalsIgnoreCase(recAttr.getValue("language_id")))
			{
				// A record in another language changes nothing, not even idContainer, so later
				// records cannot resolve its attrvalue_id.
				AttributeValuePreviewDataBean attrvalueDB = null;
				ItemPreviewDataBean itemprvwDB = null;
				
			  		//try to find in the attribute value access bean.
			  		String catentry_id = null;
			  	    String attr_id = null;
					try{
					 	 // Both template ids are turned into Commerce ids through idContainer,
					 	 // which must already hold them, because the finder below takes Commerce
					 	 // ids.
					 	 catentry_id = (String)idContainer.get(recAttr.getValue("catentry_id"));
			  		     attr_id = (String)idContainer.get(recAttr.getValue("attribute_id"));
					
						//an unmapped catalog entry id of "0" is kept as "0"
						if ((catentry_id==null) && (recAttr.getValue("catentry_id").equalsIgnoreCase("0"))) {
							catentry_id="0";
						}
					
						// The finder runs on a fresh access bean. Only a FinderException, meaning
						// no stored value matches, leads to the memory-only path.
						AttributeValueAccessBean tempAttAB = new AttributeValueAccessBean();
		  				// Both ids must already be mapped in idContainer, except a catalog entry
		  				// id of "0". If either is unmapped, parsing the null fails with an
		  				// exception that is not a FinderException, so it reaches the outer catch
		  				// and is rethrown.
		  				AttributeValueAccessBean prodattvalueAB = tempAttAB.findByAttributeIdAndLanguageAndCatEntryIdAndName(Long.valueOf(attr_id), Integer.valueOf(recAttr.getValue("language_id")), Long.valueOf(catentry_id), recAttr.getValue("name"));
		  				// The stored value is wrapped, so its fields are the starting point and
		  				// record fields set below override them.
		  				attrvalueDB = new AttributeValuePreviewDataBean(prodattvalueAB);
		  				
					} catch (FinderException fE) {
		  			  	//there is no bean in the wc database; a memory object is created below.
		  			}

					// Holds either the stored value's Commerce id or the negative memory id. It is
					// used below to match beans already in a list and is finally stored in
					// idContainer.
					String prodAttValueId=null;
		  			if (attrvalueDB != null) {
		  				
		  				// A found value keeps its Commerce id, so no negative id is used up.
		  				prodAttValueId = attrvalueDB.getAttributeValueId();

		  			} else {
		  				//there is no values in wc database, so create a memory object and 
		  				//carry forward through the system.
		  				attrvalueDB = new AttributeValuePreviewDataBean();		  		
		  				//use the next auto generated (negative) attribute value identifier here.
		  				prodAttValueId = attributeValueId.toString();
		  			  							  			
		  			  	// Set the database set data for this object.
		  			    attrvalueDB.setAttributeValueId(prodAttValueId);
		  			    // Reaching this branch means both ids parsed as numbers, so the memory
		  			    // bean always carries numeric references. catentry_id is "0" only for an
		  			    // unmapped level-0 entry.
		  			    attrvalueDB.setCatalogEntryReferenceNumber(catentry_id);
		  			    attrvalueDB.setName(recAttr.getValue("name"));
		  			    attrvalueDB.setLanguage_id(recAttr.getValue("language_id"));
		  			    attrvalueDB.setAttributeId(attr_id);
		  			    
		  				// This runs only after the current id has been used, so the next memory
		  				// object gets the next lower number. The value goes through intValue, so
		  				// it is handled as an int.
		  				attributeValueId = new Long(attributeValueId.intValue() - 1);
		  				
		  			} //else new object
		  			
		  			//set the parents command context object to be utilized for further property setting
				    attrvalueDB.setCommandContext(getCContext());

				    //Set the attributes. They are independent of each other.
				    try
					{
					    // These setters run on found and memory beans alike, so any value present
					    // in the record overrides the stored one.
					    if (recAttr.getValue("attrtype_id") != null) {
				    		  attrvalueDB.setType(recAttr.getValue("attrtype_id"));
				    	  }
				    
				    	  // stringvalue, integervalue and floatvalue all write the same field.
				    	  // When several are non-empty, the last one set wins, so floatvalue beats
				    	  // integervalue and integervalue beats stringvalue.
				    	  if ((recAttr.getValue("stringvalue")!=null) && (!"".equals(recAttr.getValue("stringvalue")))) {
				    		  // Example: stringvalue "abc" with integervalue "7" leaves "7". If
				    		  // all three are empty, a found bean keeps its stored value and a
				    		  // memory bean gets none here.
				    		  attrvalueDB.setAttributeValue(recAttr.getValue("stringvalue"));
				    	  }
				    	  
				    	  if (recAttr.getValue("sequence")!= null) {
			    			  // Unlike the three value fields, sequence is copied even when it is
			    			  // an empty string.
			    			  attrvalueDB.setSequenceNumber(recAttr.getValue("sequence"));
				    	  }

				    	  if ((recAttr.getValue("integervalue") !=null) && (!"".equals(recAttr.getValue("integervalue")))) {
				    		  attrvalueDB.setAttributeValue(recAttr.getValue("integervalue")); 
				    	  }

				    	  if ((recAttr.getValue("floatvalue")!=null) && (!"".equals(recAttr.getValue("floatvalue")))) {
				    		  attrvalueDB.setAttributeValue(recAttr.getValue("floatvalue"));  
				    	  }
				    	  
	
			    	  // These fields are copied whenever they are non-null, even if empty, so an
			    	  // empty string in the record overwrites the stored text.
			    	  if (recAttr.getValue("field1")!=null) {
			    		  attrvalueDB.setField1(recAttr.getValue("field1"));
			    	  }
			    	  
			    	  if (recAttr.getValue("image1")!=null) {
			    		  attrvalueDB.setImage1(recAttr.getValue("image1"));
			    	  }
			    	  
			    	  if (recAttr.getValue("image2")!=null) {
			    		  attrvalueDB.setImage2(recAttr.getValue("image2"));
			    	  }
			    	  
			    
			    	  if (recAttr.getValue("field2")!=null) {
			    		  attrvalueDB.setField2(recAttr.getValue("field2"));
			    	  }
				      			    	  
			    	  if (recAttr.getValue("field3")!=null) {
			    		  attrvalueDB.setField3(recAttr.getValue("field3"));
			    	  }
				      			    	  
					}catch (Exception e) {

		    	   		// Any failure in the setters above is reported as one invalid data format
		    	   		// error. The original exception's message is only written to the trace.
		    	   		ECTrace.trace(1L, this.getClass().getName(), "setAttributeValueSpecificInfo", ECMessageHelper.getSystemMessage(WPCMessages._INVALID_DATAFORMAT, ECMessageHelper.generateMsgParms(e.getMessage())));
	   					// Only the first failing setter is reported, and the partly filled bean is
	   					// dropped along with the record.
	   					throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_DATAFORMAT, this.getClass().getName(), "setAttributeValueSpecificInfo");

					}
					
					//construct the attribute value container for appropriate values based on attribute property.
					AttributePreviewDataBean attrDB = (AttributePreviewDataBean)idToBeanMaper.get(recAttr.getValue("attribute_id"));
					// The attribute must already be registered in idToBeanMaper under its template
					// attribute_id. The bean fetched here is used directly below.
					attrvalueDB.setAttributeDataBean(attrDB);	
					// The flag is copied onto the attribute bean for every value, so its latest
					// setting applies to the whole attribute.
					attrDB.setIgnoreWcAttrValue(isIgnoreWCAttributeValueInfo());

					//attribute value container is attached to catalog entry id as a map entry.
		  			if (recAttr.getValue("catentry_id").equalsIgnoreCase("0")) {
	

		  				// A level-0 value is keyed by its attrvalue_id with "0" appended, so "123"
		  				// becomes "1230". This keeps it separate from the plain attrvalue_id key
		  				// used for catalog-entry-level values, and a repeated record at level 0 is
		  				// skipped.
		  				if (idToBeanMaper.get(new StringBuffer(String.valueOf(recAttr.getValue("attrvalue_id"))).append("0").toString())!=null) {
	  						//this attribute value is already recorded at level 0.
		  				} else {
  	    	   			
		  					//if this attribute is at level 0, containers are at the attribute level, not at catentry level
		  					Object[] attrValueDBArray=null;

			  				//get an array of all distinct values associated with teh attribute
		  					boolean newEntry=true;
		  					int i=0;
		  					
		  					// For a memory-only attribute (id 0 or less) or when Commerce values
		  					// are ignored, the value is always appended and never checked for
		  					// duplicates. Otherwise an equal value is replaced in place.
		  					if ((Integer.valueOf(attrDB.getAttributeId()).intValue() <= 0) || isIgnoreWCAttributeValueInfo()) { 
			  					
			  					// A null result is handled by starting a one-slot array, so the
			  					// first value of a new attribute becomes its only entry.
			  					attrValueDBArray = attrDB.getDistinctAttributeValues(true);
			  					Object[] tempattrValueDBArray=null;
			  					int j=0;
			  					if (attrValueDBArray!=null) {
			  						// Example: with two stored values the new array has three
			  						// slots. The loop copies slots 0 and 1 and leaves j at 2 for
			  						// the new value.
			  						tempattrValueDBArray = new Object[attrValueDBArray.length+1];
			  						for (j=0; j<attrValueDBArray.length; j++) {
			  							tempattrValueDBArray[j] = attrValueDBArray[j];
			  						}
			  						
			  					} else {
			  						tempattrValueDBArray = new Object[1];
			  					}
			  					
			  					// After the copy loop, j equals the old length, or 0 when there
			  					// was no array. The new value therefore always goes into the one
			  					// extra slot at the end.
			  					tempattrValueDBArray[j] = attrvalueDB.getValue();
			  					
			  					// Level-0 lists hold raw values from getValue, not beans, unlike
			  					// the catalog entry level lists below.
			  					attrValueDBArray = tempattrValueDBArray;
		
		  					} else {
			  				
			  				
			  					// Values are compared with equals. With stored ["Red", "Blue"], a
			  					// record "Blue" rewrites slot 1 and the list stays at two, while
			  					// "Green" makes a three-entry list.
			  					attrValueDBArray = attrDB.getDistinctAttributeValues();
			  				
			  					// If a match is found, i stops at it. Otherwise i ends at the
			  					// array length, which is exactly the extra slot filled below.
			  					for (i=0; i<attrValueDBArray.length; i++) {
	
			  						if (attrvalueDB.getValue().equals(attrValueDBArray[i])) {
			  					
			  							attrValueDBArray[i] = attrvalueDB.getValue();
			  							newEntry=false;
			  							break;
			  					
			  						}
	
			  					}
			  									
			  					if (newEntry) {
			  						//if the value is not found, them append that to existing list.
			  						Object[] tempattrValueDBArray = new Object[attrValueDBArray.length+1];
			  						for (int j=0; j<attrValueDBArray.length; j++) {
			  							tempattrValueDBArray[j] = attrValueDBArray[j];
			  						}
	
			  						// i equals the old length here because no match was found, so
			  						// this writes the last slot of the enlarged array.
			  						tempattrValueDBArray[i] = attrvalueDB.getValue();
			  						attrValueDBArray = tempattrValueDBArray;
									
			  					}
	
		  					}	
	
		  					//now assign the array back to the attribute data bean.
		  					attrDB.setDistinctAttributeValueDataBeans(attrValueDBArray);
		  					// The appended "0" in the key means a later level-0 record with the
		  					// same attrvalue_id is skipped by the check above. The same id at
		  					// catalog entry level is still processed.
		  					idToBeanMaper.put(new StringBuffer(String.valueOf(recAttr.getValue("attrvalue_id"))).append("0").toString(), attrvalueDB);
	
  	    	   			
		  				}
		  			} else {

	    	   			
						//If the attribute is at level other than 0, containers are at the product/item level.
						//get an array of all values associated with teh attribute
						AttributeValuePreviewDataBean[] attrValueDBArray = null;
						//get the attribute property first to determine if associated with teh product or item
						boolean isDefiningAttr = false;
						// A usage that is null, empty or "1" counts as defining. Any other usage
						// counts as descriptive.
						if ((attrDB.getUsage()==null) || (attrDB.getUsage().equalsIgnoreCase("")) || (attrDB.getUsage().equalsIgnoreCase("1"))) {
							// This choice only decides which item list receives the bean further
							// down; the attribute's own list takes both kinds.
							isDefiningAttr=true;
						}
						
						//now try out all values of attribute value here.
  						boolean newEntry=true;
  						int i=0;
  						
  						//is this attribute without a valid integer id
  						if ((Integer.valueOf(attrDB.getAttributeId()).intValue() <= 0) || isIgnoreWCAttributeValueInfo()) { 
  							  							
		  					// Same append rule as at level 0, but here the whole value beans are
		  					// stored rather than their values.
		  					attrValueDBArray = (AttributeValuePreviewDataBean[])attrDB.getAttributeValueDataBeans(true);
		  					AttributeValuePreviewDataBean[] tempattrValueDBArray=null;
		  					int j=0;
		  					if (attrValueDBArray!=null) {
		  						tempattrValueDBArray = new AttributeValuePreviewDataBean[attrValueDBArray.length+1];
		  						for (j=0; j<attrValueDBArray.length; j++) {
		  							tempattrValueDBArray[j] = attrValueDBArray[j];
		  						}
		  						
		  					} else {
		  						tempattrValueDBArray = new AttributeValuePreviewDataBean[1];
		  					}
		  					
		  					tempattrValueDBArray[j] = attrvalueDB;
		  					
		  					attrValueDBArray = tempattrValueDBArray;
  							
  						} else {
							
							//this is an existing attribute, with a valid integer id
							attrValueDBArray = (AttributeValuePreviewDataBean[])attrDB.getAttributeValueDataBeans();
							
							// Memory-only values get a fresh negative id each time, so they never
							// match here and are always appended. Only a stored value seen again
							// replaces its earlier bean.
							for (i=0; i<attrValueDBArray.length; i++) {
	
								// Existing beans are matched by attribute value id. A
								// database-loaded value therefore replaces its earlier copy
								// instead of being added twice.
								if (prodAttValueId.equals(attrValueDBArray[i].getAttributeValueId())) {
	
									attrValueDBArray[i] = attrvalueDB;
									newEntry=false;
									break;
								}
							}
							
							// With an empty stored list the loop does not run, so i is 0 and the
							// bean becomes the only entry of a one-slot array.
							if (newEntry) {
								//if the value is not found, them append that to existing list.
								AttributeValuePreviewDataBean[] tempattrValueDBArray = new AttributeValuePreviewDataBean[attrValueDBArray.length+1];
								for (int j=0; j<attrValueDBArray.length; j++) {
									tempattrValueDBArray[j] = attrValueDBArray[j];
								}
	
								tempattrValueDBArray[i] = attrvalueDB;
								attrValueDBArray = tempattrValueDBArray;
								
							}
  						}
  								  						
						//finally refresh the objects values.
						attrDB.setAttributeValueDataBeans(attrValueDBArray);
						
						//the containers are at item/product level. So we need to fetch item/product data bean from
						//the cache. 
	  					Object o = idToBeanMaper.get(recAttr.getValue("catentry_id")); 
	  					// skuId is the Commerce id mapped for this catalog entry.
	  					String skuId = (String)idContainer.get(recAttr.getValue("catentry_id"));

	  					// Values are attached only when the catalog entry's bean is an item bean.
	  					// For any other bean, or none, only the attribute-level list is updated.
	  					if (o instanceof ItemPreviewDataBean) {
	  						
	  					    // The same bean object now goes into two item lists: the full list
	  					    // first, then the defining or descriptive one.
	  					    ItemPreviewDataBean itemDB = (ItemPreviewDataBean)o;
	  					    
	  					    	//regardless of usage property, each attribute value must be atached to the appropriate item/product.
	  					    	attrValueDBArray=null;
	  							// Reset so that the item lists are not built from the attribute
	  							// list still held in attrValueDBArray.
	  							newEntry=true;
	  							i=0;
			  					// An item id of 0 or less marks an item that exists only in
			  					// memory. As with attributes, its values are appended without a
			  					// duplicate check.
			  					if ((Integer.valueOf(itemDB.getItemID()).intValue() <= 0) || isIgnoreWCAttributeValueInfo()) { 	  							
				  					// A null result from this variant becomes a single-entry
				  					// array, which covers an item with no values yet.
				  					attrValueDBArray = itemDB.getAttributeValueDataBeans(true);
									AttributeValuePreviewDataBean[] tempattrValueDBArray=null;
									int j=0;
						  			if (attrValueDBArray!=null) {
			  							tempattrValueDBArray = new AttributeValuePreviewDataBean[attrValueDBArray.length+1];
			  							for (j=0; j<attrValueDBArray.length; j++) {
			  								tempattrValueDBArray[j] = attrValueDBArray[j];
			  							}
			  						
						  			} else {
			  							tempattrValueDBArray = new AttributeValuePreviewDataBean[1];
						  			}
			  					
				  					tempattrValueDBArray[j] = attrvalueDB;
			  					
									attrValueDBArray = tempattrValueDBArray;
			  						
			  					} else {
								
			  						// Matching is by attribute value id, as in the attribute list.
			  						// Example: an item holding "5001" and "5002" that receives
			  						// "5002" again keeps two beans, the second now the new one.
			  						attrValueDBArray = (AttributeValuePreviewDataBean[])itemDB.getAttributeValueDataBeans();
			  					
			  						for (i=0; i<attrValueDBArray.length; i++) {
	
			  							if (prodAttValueId.equals(attrValueDBArray[i].getAttributeValueId())) {
			  					
			  								attrValueDBArray[i] = attrvalueDB;
  	    	   									newEntry=false;
			  								break;
			  							}
			  					
		  							}
				  					
	  								if (newEntry) {
	  									//if the value is not found, them append that to existing list.
	  									AttributeValuePreviewDataBean[] tempattrValueDBArray = new AttributeValuePreviewDataBean[attrValueDBArray.length+1];
	  									for (int j=0; j<attrValueDBArray.length; j++) {
	  										tempattrValueDBArray[j] = attrValueDBArray[j];
	  									}
	
	  									// i equals the old length when nothing matched, so the new
	  									// bean takes the appended slot.
	  									tempattrValueDBArray[i] = attrvalueDB;
									
	  									attrValueDBArray = tempattrValueDBArray;
								
	  								}
	
  								}
	  							// The full list is written back before the narrower list is worked
	  							// on, so both end up holding the same bean object.
	  							itemDB.setAttributeValueDataBeans(attrValueDBArray);
			  
 		  						// The counters and array are reset so the defining or descriptive
 		  						// list starts fresh. They do not carry state over from the full
 		  						// value list above.
 		  						attrValueDBArray=null;
		  						newEntry=true;
		  						i=0;

		  						//further populate either defining values or descriptive values for the item or product
		  						
		  						if (isDefiningAttr) {	  							
		  								  							
				  					// Defining values follow the same append-or-replace rule as
				  					// the item's full value list.
				  					if ((Integer.valueOf(itemDB.getItemID()).intValue() <= 0) || isIgnoreWCAttributeValueInfo()) { 	  							
					  					// Same append rule as for the full list; a missing
					  					// defining list becomes a single-entry array.
					  					attrValueDBArray = itemDB.getDefiningAttributeValueDataBeans(true);
										AttributeValuePreviewDataBean[] tempattrValueDBArray=null;
										int j=0;
							  			if (attrValueDBArray!=null) {
			  								tempattrValueDBArray = new AttributeValuePreviewDataBean[attrValueDBArray.length+1];
			  								for (j=0; j<attrValueDBArray.length; j++) {
			  									tempattrValueDBArray[j] = attrValueDBArray[j];
			  								}
			  						
							  			} else {
			  								tempattrValueDBArray = new AttributeValuePreviewDataBean[1];
							  			}
			  					
			  							tempattrValueDBArray[j] = attrvalueDB;
			  					
										attrValueDBArray = tempattrValueDBArray;
			  						
			  						} else {
							
					  					// For an item with a positive id, a defining list that
					  					// already holds this value id gets the bean swapped in
					  					// place.
					  					attrValueDBArray = (AttributeValuePreviewDataBean[])itemDB.getDefiningAttributeValueDataBeans();
			  					
				  						for (i=0; i<attrValueDBArray.length; i++) {
	
				  							if (prodAttValueId.equals(attrValueDBArray[i].getAttributeValueId())) {
				  					
				  								attrValueDBArray[i] = attrvalueDB;
				  								newEntry=false;
				  								break;
				  							}
				  					
			  							}
					  					
		  								if (newEntry) {
		  									//if the value is not found, them append that to existing list.
		  									AttributeValuePreviewDataBean[] tempattrValueDBArray = new AttributeValuePreviewDataBean[attrValueDBArray.length+1];
		  									for (int j=0; j<attrValueDBArray.length; j++) {
		  										tempattrValueDBArray[j] = attrValueDBArray[j];
		  									}
	
		  									tempattrValueDBArray[i] = attrvalueDB;
									
		  									attrValueDBArray = tempattrValueDBArray;
								
		  								}
	
		  							}
		  							// Only one of the defining and descriptive lists is written
		  							// per record, chosen by the attribute's usage.
		  							itemDB.setDefiningAttributeValueDataBeans(attrValueDBArray);	  					    	

		  							} else {

		  							attrValueDBArray=null;
			  						newEntry=true;
			  						i=0;
			  					
			  						// Descriptive values follow the same append-or-replace rule as
			  						// the item's full value list.
			  						if ((Integer.valueOf(itemDB.getItemID()).intValue() <= 0) || isIgnoreWCAttributeValueInfo()) { 	  							
					  					// Reached for any usage other than null, empty or "1",
					  					// such as "2".
					  					attrValueDBArray = itemDB.getDescriptiveAttributeValueDataBeans(true);
										AttributeValuePreviewDataBean[] tempattrValueDBArray=null;
										int j=0;
							  			if (attrValueDBArray!=null) {
			  								tempattrValueDBArray = new AttributeValuePreviewDataBean[attrValueDBArray.length+1];
			  								for (j=0; j<attrValueDBArray.length; j++) {
			  									tempattrValueDBArray[j] = attrValueDBArray[j];
			  								}
			  						
							  			} else {
			  								tempattrValueDBArray = new AttributeValuePreviewDataBean[1];
							  			}
			  					
			  							tempattrValueDBArray[j] = attrvalueDB;
			  					
										attrValueDBArray = tempattrValueDBArray;
			  						
			  						} else {
		  							
			  							attrValueDBArray = (AttributeValuePreviewDataBean[])itemDB.getDescriptiveAttributeValueDataBeans();
	  					
				  						for (i=0; i<attrValueDBArray.length; i++) {
	
				  							if (prodAttValueId.equals(attrValueDBArray[i].getAttributeValueId())) {
				  					
				  								attrValueDBArray[i] = attrvalueDB;
				  								newEntry=false;
				  								break;
				  							}
				  					
			  							}
			  					
			  							if (newEntry) {
			  								//if the value is not found, them append that to existing list.
			  								AttributeValuePreviewDataBean[] tempattrValueDBArray = new AttributeValuePreviewDataBean[attrValueDBArray.length+1];
			  								for (int j=0; j<attrValueDBArray.length; j++) {
			  									tempattrValueDBArray[j] = attrValueDBArray[j];
			  								}
	
			  								tempattrValueDBArray[i] = attrvalueDB;
									
			  								attrValueDBArray = tempattrValueDBArray;
								
			  							}
	
		  							}
		  							// The list is written back even when the bean only replaced an
		  							// entry in place, so the setter always receives the current
		  							// array.
		  							itemDB.setDescriptiveAttributeValueDataBeans(attrValueDBArray);	  					    	

		  							} //else defining 


		  				} //end if item data bean


						// Catalog-entry-level values are keyed by the plain attrvalue_id.
						idToBeanMaper.put(recAttr.getValue("attrvalue_id"), attrvalueDB);
						
				 	} //else root level value to parent level attaching
				 
				 // Recorded for every processed record at either level, so later records can
				 // resolve this template id to its Commerce id or negative memory id.
				 idContainer.put(recAttr.getValue("attrvalue_id"), prodAttValueId);
				 			  			  		
			} // end if equal language

		} catch (Exception e) {
// catch any exception and trace out right here.
            e.printStackTrace();
			// The exception is traced and rethrown unchanged, so the caller sees the original
			// type.
			ECTrace.trace(1L, this.getClass().getName(), "setAttributeValueSpecificInfo", e.getMessage());
			// The ECApplicationException from the setter block also passes through here, so it is
			// printed and traced a second time before it is rethrown.
			throw e;
		}

		// The exit trace is reached only when no exception escapes.
		ECTrace.exit(1L, this.getClass().getName(), "setAttributeValueSpecificInfo");
	
	}

}
