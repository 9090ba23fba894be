/*
 * Builds and updates catalog preview data beans from parsed records, keeping two maps keyed by
 * each record's own id string: idContainer gives the commerce id and idToBeanMaper gives the bean
 * built for it. Records whose language_id differs from getLanguageId() are skipped. Description
 * records go to a type-specific setter chosen by the class of the bean already mapped for their
 * catentry_id. Attribute records are matched against the database or given a new negative
 * placeholder id, then merged into their owner bean's attribute array, split into defining and
 * descriptive lists and, for products, copied onto the product's items. The catentry's id and bean
 * must be registered under its record id before its attribute records arrive.
 */
package com.ibm.commerce.integration.wpc;

import com.ibm.commerce.catalog.objects.AttributeAccessBean;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.integration.wpc.objects.AttributePreviewDataBean;
import com.ibm.commerce.integration.wpc.objects.BundlePreviewDataBean;
import com.ibm.commerce.integration.wpc.objects.DynamicKitPreviewDataBean;
import com.ibm.commerce.integration.wpc.objects.ItemPreviewDataBean;
import com.ibm.commerce.integration.wpc.objects.PackagePreviewDataBean;
import com.ibm.commerce.integration.wpc.objects.ProductPreviewDataBean;
import com.ibm.commerce.integration.wpc.parser.Record;
import com.ibm.commerce.integration.wpc.parser.RecordAttributes;
import com.ibm.commerce.integration.wpc.ras.WPCMessages;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;
import java.util.HashMap;
import java.util.Vector;
import javax.ejb.FinderException;

public class WPCCommerceMapDataStructure {

	/**
	 * Maps a record id string to the commerce id string; attribute records add their resolved or
	 * placeholder attribute id here, and setAttributeSpecificInfo reads the catentry's id from it.
	 */
	private HashMap idContainer = new HashMap(); 
	/**
	 * Maps a record id string to the preview bean built for it; the class of the stored bean
	 * decides which branch handles description and attribute records.
	 */
	private HashMap idToBeanMaper = new HashMap(); 
	/**
	 * Next placeholder id for attributes not found in the database; it starts at -1 and drops by
	 * one per new attribute, so three new attributes get -1, -2 and -3.
	 */
	private Long attributeId = new Long(-1); 

	/**
	 * This method sets speicifc details for catentry data beans
	 * 
	 * @param xmlRecord Record
	 * @throws Exception
	 */
	public void setCatentryDescSpecificInfo(Record xmlRecord) throws Exception {

		ECTrace.entry(1L,
				getClass().getName(), "setCatentryDescSpecificInfo");

		try {
			// Every value below is read from this record's attributes by column name.
			RecordAttributes recAttr =xmlRecord.getAttributes();
			
			//proceed only if this is the default language
			if (getLanguageId().equalsIgnoreCase(recAttr.getValue("language_id"))) {

				// Looks up the bean by the record's own catentry_id, not the commerce id.
				Object product = idToBeanMaper.get(recAttr.getValue("catentry_id"));

				// instanceof is false for null, so a record whose catentry_id has no mapped bean,
				// or maps to another type, changes nothing.
				if (product instanceof ProductPreviewDataBean) {
					//update product bean ( full information )
					this.setProductDescSpecificInfo(xmlRecord);
				} else if (product instanceof ItemPreviewDataBean) {

					//update sku bean (full information )
					this.setSKUDescSpecificInfo(xmlRecord);
				} else if (product instanceof DynamicKitPreviewDataBean) {

					//update dynamickit bean (full information )
					this.setDynamicKitDescSpecificInfo(xmlRecord);
				} else if (product instanceof PackagePreviewDataBean) {

					//update package bean (full information )
					this.setPackageDescSpecificInfo(xmlRecord);
				} else if (product instanceof BundlePreviewDataBean) {
					//update bundle bean (full information )
					this.setBundleDescSpecificInfo(xmlRecord);
				}
			//end if 
			}

		} catch (Exception e) {
			e.printStackTrace();
			ECTrace.trace(1L,
					getClass().getName(), "setCatentryDescSpecificInfo", e.getMessage());
			// Rethrows after tracing so the caller sees the original exception; the exit trace
			// below is then not written.
			throw e;

		}

		ECTrace.exit(1L,
				getClass().getName(), "setCatentryDescSpecificInfo");

	}
	
	/**
	 * This Method sets the Attribute Based information
	 * @param xmlRecord Record
	 * @throws Exception
	 */

	public void setAttributeSpecificInfo(Record xmlRecord) throws Exception {

		// Entry is traced before any work, and exit only on normal return, as in
		// setCatentryDescSpecificInfo.
		ECTrace.entry(1L,
				getClass().getName(), "setAttributeSpecificInfo");
		try {
			RecordAttributes recAttr =xmlRecord.getAttributes();


			//proceed only if this is the default language
			if (getLanguageId().equalsIgnoreCase(recAttr.getValue("language_id"))) {
				
				AttributePreviewDataBean prodattDB = null;
				AttributeAccessBean prodattAB = null;
				Object o = null	;
				String catentry_id = null;

				
				//look for attribute based on attribute name ,catentryid and language id in database
				try {
					
					// Translates the record's catentry_id into the commerce id stored earlier; if
					// none is stored, Long.valueOf below throws NumberFormatException, which is
					// not a FinderException and so reaches the outer catch.
					catentry_id = (String) this.idContainer.get(recAttr.getValue("catentry_id"));
					o = this.idToBeanMaper.get(recAttr.getValue("catentry_id"))	;
					
					AttributeAccessBean tempAttAB = new AttributeAccessBean();
					
					// Searches by attribute name, catalog entry and language; when no row matches,
					// the FinderException is swallowed and prodattDB stays null, which selects the
					// new-attribute path below.
					prodattAB = tempAttAB.findByNameAndCatalogEntryAndLanguage(recAttr
							.getValue("name"),Long.valueOf(catentry_id), Integer.valueOf(recAttr.getValue("language_id")));
					

					//if attribute found in database then convert into attributedatabean
					prodattDB = new AttributePreviewDataBean(prodattAB);
					
				
				} catch (FinderException e) {
					//do nothing			
				}

				// Holds the id used both to find this attribute in the owner's array and as the
				// value registered in idContainer at the end.
				String prodAttId = null;
				//if attribute already exists
				if (prodattDB != null) {
					// An existing database attribute keeps its own id, so a later record with the
					// same name replaces it rather than adding a copy.
					prodAttId = prodattDB.getAttributeId();

				} else {
				
					//if no attribute exists create new and set main attributes
					prodattDB =  new AttributePreviewDataBean() ;
					// A new attribute takes the current counter value, e.g. "-1", and the counter
					// then moves to -2 so the next new attribute cannot reuse it.
					prodAttId = this.attributeId.toString();
					prodattDB.setAttributeId(prodAttId);
					prodattDB.setCatalogEntryReferenceNumber(catentry_id);
					prodattDB.setName(recAttr.getValue("name"));				
					prodattDB.setLanguage_id(recAttr.getValue("language_id"));
					this.attributeId = new Long(attributeId
							.intValue() - 1);

				}

				//set rest of the attributes attributes
				try {
					// Each field is set only when the record supplies it, so values already loaded
					// from the database survive when the record omits that column.
					if (recAttr.getValue("attrtype_id") != null) {

						prodattDB.setAttributeType(recAttr
								.getValue("attrtype_id"));
					}
					if (recAttr.getValue("description") != null) {
						prodattDB.setDescription((recAttr
								.getValue("description")));
					}
					if (recAttr.getValue("description2") != null) {
						prodattDB.setDescription2((recAttr
								.getValue("description2")));
					}
					if (recAttr.getValue("field1") != null) {
						prodattDB.setField1((recAttr
								.getValue("field1")));
					}
					if (recAttr.getValue("groupname") != null) {
						prodattDB.setGroupName(recAttr
								.getValue("groupname"));
					}
					if (recAttr.getValue("noteinfo") != null) {
						prodattDB.setNoteInfo(recAttr
								.getValue("noteinfo"));
					}
					if (recAttr.getValue("oid") != null) {
						prodattDB.setOID(recAttr
								.getValue("oid"));
					}
					if (recAttr.getValue("sequence") != null) {
						prodattDB.setSequenceNumber(recAttr
								.getValue("sequence"));
					}
					if (recAttr.getValue("usage") != null) {
						prodattDB.setUsage(recAttr
								.getValue("usage"));
					}
				} catch (Exception e) {
					// Any failure while setting fields is traced with the invalid data format
					// message and replaced by an ECApplicationException, so the original exception
					// is not rethrown.
					ECTrace
							.trace(
									1L,
									getClass().getName(),
									"setAttributeSpecificInfo",
									ECMessageHelper
											.getSystemMessage(
													WPCMessages._INVALID_DATAFORMAT,
													ECMessageHelper
															.generateMsgParms(e
																	.getMessage())));
					throw new ECApplicationException(
							ECMessage._ERR_CMD_INVALID_DATAFORMAT,
							getClass().getName(), "setAttributeSpecificInfo");
				}// end catch

				// Receives the owner's current attribute array, which is then merged with
				// prodattDB and written back.
				AttributePreviewDataBean[] attrAB = null;

				//based on the type of object to which attribute belongs set the datatbeans accordingly
				if (o instanceof ProductPreviewDataBean	) {

					ProductPreviewDataBean prodprvwDB = null;

					// Same object as o, fetched again under the product type.
					prodprvwDB = (ProductPreviewDataBean) this.idToBeanMaper
							.get(recAttr.getValue("catentry_id"));

					//check if its needed to check the database
					if (!this.isIgnoreWCAttributeInfo()) {
						// The accessor variant follows isIgnoreWCAttributeInfo(); the merge that
						// follows works the same with either result.
						attrAB = (AttributePreviewDataBean[]) prodprvwDB.getAttributeDataBeans();
					} else {
						attrAB = prodprvwDB
								.getAttributeDataBeans(true);
					}

					if (attrAB != null) {
						// Replaces an entry with the same id in place; for example ids {"5","-1"}
						// and prodAttId "-1" swap index 1 and keep length 2.
						boolean newEntry = true;
						for (int i = 0; i < attrAB.length; i++) {
							if (prodAttId.equals(attrAB[i]
									.getAttributeId())) {
								attrAB[i] = prodattDB;
								newEntry = false;
								break;
							}
						}

						// With no match the array grows by one and prodattDB goes last: a length-2
						// array becomes length 3 with the new bean at index 2.
						if (newEntry) {
							//copy data to a temporary array
							AttributePreviewDataBean[] tempattrAb = new AttributePreviewDataBean[attrAB.length + 1];
							int j = 0;
							for (j = 0; j < attrAB.length; j++)
								tempattrAb[j] = attrAB[j];
							tempattrAb[j] = prodattDB;
							//copy tempory array into attrAB
							attrAB = tempattrAb;
						}// end if 

					} else {

						// An owner with no attributes gets a one-element array.
						attrAB = new AttributePreviewDataBean[1];
						attrAB[0] = prodattDB;
					}// end if 

					// The merged array is stored before the split so later reads from the bean
					// include this attribute.
					prodprvwDB.setAttributes(attrAB);

					Vector vDefiningAttributes = new Vector();
					Vector vDescriptiveAttributes = new Vector();

					//distribute the attributes into defining and descriptive attributess
					for (int j = 0; j < attrAB.length; j++) {
						// Usage null, empty or "1" (case-insensitive) makes an attribute defining;
						// any other value, such as "2", makes it descriptive.
						if (attrAB[j].getUsage() != null
								&& !attrAB[j].getUsage()
										.equalsIgnoreCase("")
								&& !attrAB[j].getUsage()
										.equalsIgnoreCase("1")) {
							vDescriptiveAttributes
									.addElement(attrAB[j]);
						} else {
							vDefiningAttributes.addElement(attrAB[j]);
						}
					}//end for
					
					// The Vectors are copied into arrays of exactly their sizes because the bean
					// setters take arrays.
					AttributePreviewDataBean[] iarDefiningAttributes = new AttributePreviewDataBean[vDefiningAttributes
							.size()];
					AttributePreviewDataBean[] iarDescriptiveAttributes = new AttributePreviewDataBean[vDescriptiveAttributes
							.size()];

					vDefiningAttributes.copyInto(iarDefiningAttributes);
					vDescriptiveAttributes
							.copyInto(iarDescriptiveAttributes);
					

					//set the attributes to ProductPreviewDataBean
					prodprvwDB
							.setDescriptiveAttributes(iarDescriptiveAttributes);
					prodprvwDB
							.setDefiningAttributes(iarDefiningAttributes);
					
					//get ItemPreviewDataBeans
					ItemPreviewDataBean[] itemprvDB = null;
					// The item accessor follows isIgnoreWCItemInfo(); a null result skips all
					// copying to items.
					if (!this.isIgnoreWCItemInfo()) {

						itemprvDB = (ItemPreviewDataBean[]) prodprvwDB.getItemDataBeans();
					} else {
						itemprvDB = prodprvwDB
								.getItemDataBeans(true);
					}//end if 

					
					if (itemprvDB != null) {

						AttributePreviewDataBean[] attrprvDB = null;
						
						// Attributes are read back from the product after setAttributes, so every
						// item receives the product's merged list.
						if (!this.isIgnoreWCAttributeInfo()) {
							attrprvDB = (AttributePreviewDataBean[]) prodprvwDB
									.getAttributeDataBeans();
						} else {
							attrprvDB = prodprvwDB
									.getAttributeDataBeans(true);
						}

						//set the attributes 
						for (int i = 0; i < itemprvDB.length; i++) {
							itemprvDB[i].setAttributeDataBeans(attrprvDB);
						}//end for
						
						//set defining attributes
						attrprvDB = (AttributePreviewDataBean[]) prodprvwDB
								.getDefiningAttributeDataBeans();
						for (int i = 0; i < itemprvDB.length; i++) {
							itemprvDB[i]
									.setDefiningAttributeDataBeans(attrprvDB);
						} //end for
						
						//set descriptive attributes
						attrprvDB = (AttributePreviewDataBean[]) prodprvwDB
								.getDescriptiveAttributeDataBeans();
						for (int i = 0; i < itemprvDB.length; i++) {
							itemprvDB[i]
									.setDescriptiveAttributeDataBeans(attrprvDB);
						}//end for
						
						// The same three copies are repeated for the product's entitled items,
						// fetched with the same isIgnoreWCItemInfo() rule.
						if (!this.isIgnoreWCItemInfo()) {
							itemprvDB = (ItemPreviewDataBean[]) prodprvwDB.getEntitledItems();
						} else {
							itemprvDB = prodprvwDB
									.getEntitledItems(true);
						}

						if (!this.isIgnoreWCAttributeInfo()) {
							attrprvDB = (AttributePreviewDataBean[]) prodprvwDB
									.getAttributeDataBeans();
						} else {
							attrprvDB = prodprvwDB
									.getAttributeDataBeans(true);
						}

						// Unlike the first item array, this one is used without a null check.
						for (int i = 0; i < itemprvDB.length; i++) {
							itemprvDB[i].setAttributeDataBeans(attrprvDB);
						}
						
						attrprvDB = (AttributePreviewDataBean[]) prodprvwDB
								.getDefiningAttributeDataBeans();
						
						for (int i = 0; i < itemprvDB.length; i++) {
							itemprvDB[i]
									.setDefiningAttributeDataBeans(attrprvDB);
						}
						
						
						attrprvDB = (AttributePreviewDataBean[]) prodprvwDB
								.getDescriptiveAttributeDataBeans();						
						for (int i = 0; i < itemprvDB.length; i++) {
							itemprvDB[i]
									.setDescriptiveAttributeDataBeans(attrprvDB);
						}
						
						
					}//end if 

				} else if (o instanceof DynamicKitPreviewDataBean) {

					DynamicKitPreviewDataBean prodprvwDB = null;
					
					// Dynamic kits use getAttributes/setAttributes instead of the
					// AttributeDataBeans accessors.
					prodprvwDB = (DynamicKitPreviewDataBean) this.idToBeanMaper
							.get(recAttr.getValue("catentry_id"));
					
					// Here the plain accessor needs both isIgnoreWCProdInfo() and
					// isIgnoreWCAttributeInfo() to be false; otherwise getAttributes(true) is
					// used.
					if (!this.isIgnoreWCProdInfo()
							&& !this.isIgnoreWCAttributeInfo()) {
						attrAB = (AttributePreviewDataBean[]) prodprvwDB
								.getAttributes();
						
					} else {
						attrAB = (AttributePreviewDataBean[]) prodprvwDB
								.getAttributes(true);
						
					}

					if (attrAB != null) {
						boolean newEntry = true;
						// Same replace-or-append merge by attribute id as in the product branch.
						for (int i = 0; i < attrAB.length; i++) {
							if (prodAttId.equals(attrAB[i]
									.getAttributeId())) {
								attrAB[i] = prodattDB;
								newEntry = false;
								break;
							}
						}

						if (newEntry) {

							AttributePreviewDataBean[] tempattrAb = new AttributePreviewDataBean[attrAB.length + 1];
							int j = 0;
							for (j = 0; j < attrAB.length; j++)
								tempattrAb[j] = attrAB[j];
							tempattrAb[j] = prodattDB;

							attrAB = tempattrAb;
						}

					} else {

						attrAB = new AttributePreviewDataBean[1];
						attrAB[0] = prodattDB;
					}

					prodprvwDB.setAttributes(attrAB);

					Vector vDefiningAttributes = new Vector();
					Vector vDescriptiveAttributes = new Vector();

					for (int j = 0; j < attrAB.length; j++) {

						// Written with a non-short-circuit |, this is the same usage rule as
						// above: null, empty or "1" is defining, anything else descriptive.
						if (((attrAB[j].getUsage() != null) && (!(attrAB[j]
								.getUsage().equalsIgnoreCase("") |

						attrAB[j].getUsage().equalsIgnoreCase("1")

						)))) {
							vDescriptiveAttributes
									.addElement(attrAB[j]);
						} else {

							vDefiningAttributes.addElement(attrAB[j]);
						}

					}

					AttributePreviewDataBean[] iarDefiningAttributes = new AttributePreviewDataBean[vDefiningAttributes
							.size()];
					AttributePreviewDataBean[] iarDescriptiveAttributes = new AttributePreviewDataBean[vDescriptiveAttributes
							.size()];

					vDefiningAttributes.copyInto(iarDefiningAttributes);
					vDescriptiveAttributes
							.copyInto(iarDescriptiveAttributes);

					// Stores the descriptive list on the dynamic kit bean.
					prodprvwDB
							.setDescriptiveAttributes(iarDescriptiveAttributes);

				} else if (o instanceof PackagePreviewDataBean) {

					PackagePreviewDataBean prodprvwDB = null;
					
					prodprvwDB = (PackagePreviewDataBean) this.idToBeanMaper
							.get(recAttr.getValue("catentry_id"));
				
					
					// Packages read with getAttributeDataBeans under the same two-flag rule as
					// dynamic kits.
					if (!this.isIgnoreWCProdInfo()
							&& !this.isIgnoreWCAttributeInfo()) {
						attrAB = (AttributePreviewDataBean[]) prodprvwDB.getAttributeDataBeans();
						
					} else {
						attrAB = prodprvwDB
								.getAttributeDataBeans(true);

					}

					if (attrAB != null) {
						boolean newEntry = true;
						for (int i = 0; i < attrAB.length; i++) {
							if (prodAttId.equals(attrAB[i]
									.getAttributeId())) {
								attrAB[i] = prodattDB;
								newEntry = false;
								break;
							}
						}

						if (newEntry) {

							AttributePreviewDataBean[] tempattrAb = new AttributePreviewDataBean[attrAB.length + 1];
							int j = 0;
							for (j = 0; j < attrAB.length; j++)
								tempattrAb[j] = attrAB[j];
							tempattrAb[j] = prodattDB;

							attrAB = tempattrAb;
						}

					} else {

						attrAB = new AttributePreviewDataBean[1];
						attrAB[0] = prodattDB;
					}

					// Packages store the merged array through setAttributeDataBeans rather than
					// setAttributes.
					prodprvwDB.setAttributeDataBeans(attrAB);

					Vector vDefiningAttributes = new Vector();
					Vector vDescriptiveAttributes = new Vector();

					for (int j = 0; j < attrAB.length; j++) {

						if (attrAB[j].getUsage() != null
								&& !attrAB[j].getUsage()
										.equalsIgnoreCase("")
								&& !attrAB[j].getUsage()
										.equalsIgnoreCase("1")) {
							vDescriptiveAttributes
									.addElement(attrAB[j]);
						} else {
							vDefiningAttributes.addElement(attrAB[j]);
						}

					}

					AttributePreviewDataBean[] iarDefiningAttributes = new AttributePreviewDataBean[vDefiningAttributes
							.size()];
					AttributePreviewDataBean[] iarDescriptiveAttributes = new AttributePreviewDataBean[vDescriptiveAttributes
							.size()];

					vDefiningAttributes.copyInto(iarDefiningAttributes);
					vDescriptiveAttributes
							.copyInto(iarDescriptiveAttributes);

					// The descriptive list goes through setDescriptiveAttributeDataBeans and the
					// defining list through setDefiningAttributes.
					prodprvwDB
							.setDescriptiveAttributeDataBeans(iarDescriptiveAttributes);
					prodprvwDB
							.setDefiningAttributes(iarDefiningAttributes);

				} else if (o instanceof BundlePreviewDataBean) 
				{

					BundlePreviewDataBean prodprvwDB =null;
					
					
					prodprvwDB = (BundlePreviewDataBean) this.idToBeanMaper
							.get(recAttr.getValue("catentry_id"));
					
				// Bundles pick the accessor by the same two-flag rule as dynamic kits and
				// packages.
				if (!this.isIgnoreWCProdInfo()
						&& !this.isIgnoreWCAttributeInfo())
					attrAB = (AttributePreviewDataBean[]) prodprvwDB
							.getAttributeDataBeans();
				else
					attrAB = prodprvwDB
							.getAttributeDataBeans(true);

				// Same replace-or-append merge by attribute id as the other branches.
				if (attrAB != null) {
					boolean newEntry = true;
					for (int i = 0; i < attrAB.length; i++) {
						if (prodAttId.equals(attrAB[i]
								.getAttributeId())) 
						{
							attrAB[i] = prodattDB;
							newEntry = false;
							break;
						}
					}

					if (newEntry) {

						AttributePreviewDataBean[] tempattrAb = new AttributePreviewDataBean[attrAB.length + 1];
						int j = 0;
						for (j = 0; j < attrAB.length; j++)
							tempattrAb[j] = attrAB[j];
						tempattrAb[j] = prodattDB;

						attrAB = tempattrAb;
					}

				} else {

					attrAB = new AttributePreviewDataBean[1];
					attrAB[0] = prodattDB;
				}

				// Bundles store the merged array through setAttributes, then set both the
				// descriptive and the defining lists.
				prodprvwDB.setAttributes(attrAB);

				Vector vDefiningAttributes = new Vector();
				Vector vDescriptiveAttributes = new Vector();

				for (int j = 0; j < attrAB.length; j++) 
				{

					if (attrAB[j].getUsage() != null
							&& !attrAB[j].getUsage()
									.equalsIgnoreCase("")
							&& !attrAB[j].getUsage()
									.equalsIgnoreCase("1")) {
						vDescriptiveAttributes
								.addElement(attrAB[j]);
					} else {
						vDefiningAttributes.addElement(attrAB[j]);
					}

				}//end for

				AttributePreviewDataBean[] iarDefiningAttributes = new AttributePreviewDataBean[vDefiningAttributes
						.size()];
				AttributePreviewDataBean[] iarDescriptiveAttributes = new AttributePreviewDataBean[vDescriptiveAttributes
						.size()];

				vDefiningAttributes.copyInto(iarDefiningAttributes);
				vDescriptiveAttributes
						.copyInto(iarDescriptiveAttributes);

				prodprvwDB
						.setDescriptiveAttributes(iarDescriptiveAttributes);
				prodprvwDB.setDefiningAttributes(iarDefiningAttributes);

				
				}//end if

				
				//add attribute
				this.idContainer.put(recAttr.getValue("attribute_id"), prodAttId);
				// The attribute is registered under its own record id even when o matched no
				// branch, so later records naming this attribute_id can find its bean; prodAttId
				// was already stored in idContainer just above.
				this.idToBeanMaper.put(recAttr
						.getValue("attribute_id"), prodattDB); 
			}// end if(languageId)
		} catch (Exception e) {
			// Any failure, including ECApplicationException from the field setters, is traced and
			// rethrown unchanged.
			e.printStackTrace();
			ECTrace
					.trace(
							1L,
							getClass().getName(), "setAttributeSpecificInfo",
							e.getMessage());
			throw e;
		}//end try catch

		// Reached on success, and also when the record's language is skipped.
		ECTrace
				.exit(
						1L,
						getClass().getName(), "setAttributeSpecificInfo");

	}//end method


}
