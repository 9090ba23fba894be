/*
 * Turns one layout business object into the rows that assign an existing page layout to a page
 * location. transform checks the layout identifier, group and owning store, reads the first
 * PageLocation to find a content page, catalog identifier or search term, and builds an
 * e-Marketing Spot name from it. It then removes any assignment already stored for that spot and
 * layout and, unless deleting, rebuilds the EMSPOT, DMACTIVITY, PLLOCATION and DMELEMENT rows,
 * with their name-value and trigger rows. The populate methods pass IDs to each other through
 * instance fields, so they must run in the order transform calls them, and reset clears those
 * fields before the next business object. Default and template layouts get no assignment at all.
 */
package com.ibm.commerce.pagelayout.dataload.mediator;

import com.ibm.commerce.foundation.common.datatypes.LayoutExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.LayoutIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PageIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.exception.DataLoadApplicationException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.object.TableDataObject;
import com.ibm.commerce.foundation.dataload.util.DataLoadHelper;
import com.ibm.commerce.marketing.facade.server.metadata.MarketingMetadata;
import com.ibm.commerce.pagelayout.dataload.exception.PageLayoutDataLoadApplicationException;
import com.ibm.commerce.pagelayout.dataload.helper.LayoutDataLoadHelper;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLocationType;
import com.ibm.commerce.pagelayout.facade.server.helpers.PageLayoutComponentHelper;

import commonj.sdo.DataObject;

import java.sql.Types;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Defines the mediator for TableKey LayoutAssignment in the Data-Load for Page Layout business object. This mediator defines the logic
 * required to process the input business objects and generate the corresponding table rows.
 */
public class LayoutAssignmentMediator extends AbstractPageLayoutMediator {
	
	/**
	 * Header version.
	 */
	private static final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";

	/**
	 * Class name passed to every trace call and to every exception raised here.
	 */
	private static final String CLASSNAME = LayoutAssignmentMediator.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(LayoutAssignmentMediator.class);

	// Instance variables which are set for each specific businessObject
	private String iPLLocationID = null;

	/**
	 * Page location group number, kept as text from String.valueOf and written into
	 * PLLOCATION.GROUPNUMBER.
	 */
	private String iPLGroupNumber = null;

	/**
	 * DMACTIVITY_ID of the activity for this assignment. populateDMACTIVITY looks the row up by
	 * key when this is already set and creates it otherwise. It then stores the row's ID here, and
	 * populatePLLOCATION, the DMELEMENT rows and the trigger listener row all read it.
	 */
	private String iWebActivityID = null;

	/**
	 * EMSPOT_ID of the spot for this assignment. It is set by populateEMSPOT and also by
	 * getDefinedDmactivityID, which can set it to null. It becomes the value of the emsId
	 * name-value row, and deleteBasedOnActivityID uses it to decide whether the spot row can go.
	 */
	private String iLayoutESpotID = null;

	/**
	 * Raw value of the identifier user-data field on the page location: a category or catalog
	 * entry identifier, or the search term itself for the Search group.
	 */
	private String iIdentifier = null;

	/**
	 * First element returned by resolveIdentifier for category and catalog entry groups. It goes
	 * into the spot name, the activity name, the objectId property and categoryIdList, and the
	 * Category delete loop rebuilds spot names from it.
	 */
	private String iResolvedIdentifier = null;

	/**
	 * Sub page group name, set only for the Category group when the page supplies a value that
	 * validateApplyToSubPage accepts. When set, it selects the product-in-category behaviour
	 * element and adds a subPageGroup property.
	 */
	private String iApplyToSubPages = null;

	/**
	 * Set only when the page marks PropagateToSubLevels explicitly. Together with the sub page
	 * group, it decides whether the category element matches the category itself or its parent.
	 */
	private boolean iPropagateToSubLevels = false;

	// Used by populateDMELEMENTNVP
	private static final String CAMPAIGN_ELEMENT_VARIABLE_NAME_TYPE_CONTAINS_OPERATOR = "containsOperator";

	/**
	 * Variable names and values written by the category behaviour branch of populateDMELEMENT.
	 */
	private static final String CAMPAIGN_ELEMENT_VARIABLE_NAME_TYPE_COMPARISON = "comparison";

	private static final String CAMPAIGN_ELEMENT_VARIABLE_NAME_TYPE_ANY_OR_ALL = "anyOrAll";
	
	/**
	 * The same "=" value is written for both the contains operator and the comparison variables.
	 */
	private static final String CAMPAIGN_ELEMENT_VARIABLE_NAME_VALUE_EQUAL = "=";

	/**
	 * Written as the anyOrAll value, so a match on any listed category is enough.
	 */
	private static final String CAMPAIGN_ELEMENT_VARIABLE_NAME_VALUE_ANY = "any";

	/**
	 * Every catalog entry page group name plus a trailing null. performDelete walks this list so
	 * that a Category spot stored under any suffix, or under no suffix, is found. The local
	 * variable of the same name in transform hides this field there.
	 */
	private static List<String> subPageGroup;
	static {
		// The helper's groups are copied into a new list, so the add below changes only this copy.
		subPageGroup = new ArrayList<String>(PageLayoutComponentHelper.getCatentryPageGroups());
		// The null entry makes performDelete also try the spot name that has no sub page group
		// suffix.
		subPageGroup.add(null);
	}

	/**
	 * Runs the whole check-then-write sequence for one layout. Every failed check throws before
	 * any row is touched. The update or delete decision further down comes from isDelete().
	 */
	protected void transform(Object layoutNoun, boolean deleteFlag) throws DataLoadException {

		final String METHODNAME = "transform";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { DataLoadHelper.printDataObject((DataObject) layoutNoun),
					Boolean.valueOf(deleteFlag) });
		}
		// Save the layout business object
		LayoutType layout = (LayoutType) layoutNoun;
		// Stored so later steps that go through getLayout() see the same object; the unique ID
		// found by name is written back through it.
		setLayout(layout);

		//
		// Initialize LayoutIdentifier.
		//
		LayoutIdentifierType layoutIdentifierType = layout.getLayoutIdentifier();

		// The block is entered when the identifier is missing, or when it has no UniqueID and no
		// external Name. For example, a UniqueID of null with an ExternalIdentifier whose Name is
		// null enters here. Every path through the block throws, so the else branch always has a
		// UniqueID or a Name to work with.
		if (layoutIdentifierType == null
				|| ((layoutIdentifierType.getUniqueID() == null) && (layoutIdentifierType.getExternalIdentifier() == null || layoutIdentifierType
						.getExternalIdentifier().getName() == null))) {
			// UniqueID or Name is required.
			if (layoutIdentifierType == null) {
				// error: LayoutIdentifier is required in the business object.
				throw new DataLoadApplicationException("_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH", new String[] {
						"LayoutIdentifier", "LayoutType", "LayoutIdentifier" }, CLASSNAME, METHODNAME);
			}

			// Only the external identifier is checked here; the UniqueID is known to be null on
			// this path.
			LayoutExternalIdentifierType layoutExternalIdentifierType = layoutIdentifierType.getExternalIdentifier();

			// Inside this block a non-null ExternalIdentifier can only have a null Name, so this
			// throw fires for any ExternalIdentifier that reaches this point.
			if (layoutExternalIdentifierType != null
					&& (layoutExternalIdentifierType.getName()==null || layoutExternalIdentifierType.getName().trim().length() == 0)) {
				// error: Name is required in the business object.
				throw new DataLoadApplicationException("_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH", new String[] {
						"LayoutIdentifier", "LayoutType", "LayoutIdentifier/ExternalIdentifier/Name" }, CLASSNAME, METHODNAME);
			}

			// Reached only when ExternalIdentifier is null. The UniqueID is null on this path, so
			// this error is always raised here.
			if (layoutIdentifierType.getUniqueID() == null || layoutIdentifierType.getUniqueID().trim().length() == 0) {
				// error: UniqueID is required in the business object.
				throw new DataLoadApplicationException("_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH", new String[] {
						"LayoutIdentifier", "LayoutType", "LayoutIdentifier/UniqueID" }, CLASSNAME, METHODNAME);
			}

		}else{
			//Process the layout identifier
			processLayoutIdentifier(layout.getLayoutIdentifier());
			
			// No ID after processing means the identifier gave only a name, so the layout is
			// searched for by name within the business object's store.
			if (getLayoutID() == null) {
				// If the pagelayout business object didn't specify the layout business object unique ID, then try using the pagelayout business
				// object name and owner.
				String layoutID = getPagelayoutIDByNameAndStoreIDFromPagelayout(getLayoutName(), getStoreID());
				
				// The message uses the external Name, which is present on this path because the
				// UniqueID was absent.
				if (layoutID == null) {
					// Layout does not exist with specified internal id or name/storeID
					throw new PageLayoutDataLoadApplicationException("_APP_LAYOUT_DOES_NOT_EXIST", new String[] { layout.getLayoutIdentifier().getExternalIdentifier().getName() }, CLASSNAME, METHODNAME);
				} else {
					// Layout already exists in the system. Setting the unique ID.
					setLayoutID(layoutID);
					// The found ID is written back into the business object so its identifier
					// carries the resolved key, for example when it is locked at the end.
					getLayout().getLayoutIdentifier().setUniqueID(getLayoutID());
				}
			} else {
				// Verify that it corresponds to a unique row in the PAGELAYOUT table.
				
				// First verify the column value type for this data passed in by user. This is necessary because the data is possibly from
				// XML which is weakly typed. For example, the user may have passed in a non-numeric value where an integer value is expected.
				validateColumnValueType(Types.BIGINT, getLayoutID(), "LayoutIdentifier/UniqueID", null);
				
				// A given UniqueID must name an existing PAGELAYOUT row; a well-typed but unknown
				// ID fails here rather than later.
				Map primaryKeyValueMap = new HashMap(1);
				primaryKeyValueMap.put("PAGELAYOUT_ID", getLayoutID());
				// A null result means no row has that primary key.
				TableDataObject pagelayoutDO = TableDataObject.findByPrimaryKey("PAGELAYOUT", primaryKeyValueMap);
				
				// Both lookups end with a known layout ID, or they throw.
				if (pagelayoutDO == null) {
					// error: invalid PAGELAYOUT UniqueID. 
					throw new PageLayoutDataLoadApplicationException("_APP_INVALID_PAGELAYOUT_UNIQUE_ID", new String[] { getLayoutID() }, CLASSNAME, METHODNAME);
				}
			}
		}
				
		// ---------------------------------------------------------------------
		// Initialize layout group.
		// ---------------------------------------------------------------------
		if (layout.getLayoutGroup()==null || !doesPagelayoutTypeExist(layout.getLayoutGroup())) {
			// error: LayoutGroup is invalid.
			throw new PageLayoutDataLoadApplicationException("_APP_LAYOUTGROUP_DOES_NOT_EXIST", new String[] { layout.getLayoutGroup() },
					CLASSNAME, METHODNAME);
		}
		// Reached only with a non-null group that doesPagelayoutTypeExist accepted, so the later
		// string comparisons on the group see only values that passed this check.
		setLayoutGroup(layout.getLayoutGroup());
		
		//---------------------------------------------------------------------
		// Initialize layout storeId.
		//---------------------------------------------------------------------
		setLayoutStoreID(String.valueOf(getStoreentIDForPagelayout(getLayoutID()).intValue()));
		//---------------------------------------------------------------------
		// Verify association
		//---------------------------------------------------------------------
		// if layout is "default" or "template", then no assignment to page location should occur
		if ((!isDefaultLayout(getLayoutID())) 
        && (!isTemplateLayout(getLayoutID()))) {
        	
        //---------------------------------------------------------------------
		// Initialize page.
		//---------------------------------------------------------------------
        	List<PageLocationType> pageLocationList = layout.getPageLocation();
        	
        	// Holds the first page location; the same element is read again after the rows are
        	// written.
        	PageLocationType pageLocation = null;
        	String pageName = null;
        	
        	// Only PageLocation[0] is used and any further entries are ignored. With a null or
        	// empty list, the page, identifier, location ID and group number stay at the values
        	// reset left.
        	if (pageLocationList != null && pageLocationList.size() > 0) {
        		pageLocation = pageLocationList.get(0);
        		
        		if (pageLocation != null) {
        			// The Content group needs a page admin name. Category, catalog entry and
        			// Search groups need the identifier user-data field instead.
        			if ("Content".equals(getLayoutGroup())) {
        				if (pageLocation.getPage() == null) {
        				// error: Page is required.
        				throw new DataLoadApplicationException("_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH", new String[] {
        						"PageLocation", "LayoutType", "PageLocation[0]/Page" }, CLASSNAME, METHODNAME);
        				}

        				// A null PageIdentifier and a missing ExternalIdentifier raise the same
        				// error path.
        				PageIdentifierType pageIdentifierType = pageLocation.getPage().getPageIdentifier();

        				if (pageIdentifierType == null || pageIdentifierType.getExternalIdentifier() == null) {
        					// error: PageIdentifier/ExternalIdentifier is required.
        					throw new DataLoadApplicationException("_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH", new String[] {
        							"PageLocation", "LayoutType", "PageLocation[0]/Page/PageIdentifier" }, CLASSNAME, METHODNAME);
        				}

        				// The admin name is looked up in the business object's store to get the
        				// page ID and then the page's own store ID.
        				pageName = pageIdentifierType.getExternalIdentifier().getName();
        				if (pageName == null) {
        					// error: pageName (i.e. PageIdentifier/ExternalIdentifier/Name) is required.
        					throw new DataLoadApplicationException("_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH", new String[] {
        							"PageLocation", "LayoutType", "PageLocation[0]/Page/PageIdentifier/ExternalIdentifier/Name" }, CLASSNAME,
        							METHODNAME);
        				}
        				// Look up the page with the given name in the database.
        				setPageID(getPlpageIDByAdminNameAndStoreIDFromPlpage(pageName, getStoreID()));
        				// The page's store can differ from the loading store. EMSPOT, DMACTIVITY
        				// and the storeId property use it for the Content group.
        				setPageStoreID(getStoreIDByPlpageIDFromPlpage(getPageID()));
        				// Kept so the missing-page error below can name the page.
        				setPageAdminName(pageName);
        			} else if (PageLayoutComponentHelper.isCategoryOrCatentryPageGroup(getLayoutGroup()) || "Search".equals(getLayoutGroup())) {
        				// Any of the three missing levels (user data, field map, identifier entry)
        				// raises the same mandatory-property error.
        				if (pageLocation.getUserData() == null || pageLocation.getUserData().getUserDataField() == null
        						|| pageLocation.getUserData().getUserDataField().get("IBM_IDENTIFIER") == null) {
        					// error: userDataField/IBM_IDENTIFIER is required.
        					throw new DataLoadApplicationException("_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH", new String[] {
        							"PageLocation", "LayoutType", "PageLocation[0]/UserData/UserDataField[0]/IBM_IDENTIFIER" }, CLASSNAME,
        							METHODNAME);
        				}
        				// toString is applied to the map value, so non-string values end up as
        				// their text form.
        				setIdentifier(pageLocation.getUserData().getUserDataField().get("IBM_IDENTIFIER").toString());
        				// ApplyToSubPage should only be loaded if it is present in the business object
        				if ("Category".equals(getLayoutGroup()) && pageLocation.getPage() != null) {
        					// This local hides the static list of the same name within this block.
        					String subPageGroup = pageLocation.getPage().getApplyToSubPage();
        					if (subPageGroup != null) {
        						// validateApplyToSubPage accepts only catalog entry page group
        						// names. Any other non-null value stops the load.
        						if (validateApplyToSubPage(subPageGroup)) {
        							// Only set for the Category group, so the sub page group
        							// suffix and property never appear for other groups.
        							setApplyToSubPages(subPageGroup);
        						} else {
        							throw new PageLayoutDataLoadApplicationException("_APP_INVALID_APPLY_TO_SUBPAGE",
        									new String[] { subPageGroup }, CLASSNAME, METHODNAME);
        						}
        					}
        					// The isSet check keeps the default of false unless the input states
        					// the flag, whatever the unset getter would return.
        					if (pageLocation.getPage().isSetPropagateToSubLevels()){
        						setPropagateToSubLevels(pageLocation.getPage().isPropagateToSubLevels());
        					}
        				}

        			}
        			
        			// Copied from the input. populatePLLOCATION later replaces it with the ID of
        			// the row it finds or creates.
        			setPLLocationID(pageLocation.getPageLocationID());
        			// String.valueOf turns the group number into text for the PLLOCATION column.
        			setGroupNumber(String.valueOf(pageLocation.getGroupNumber()));
        			
        		}
        	}

			// The business object's store must own the layout. For example, store 10001 loading a
			// layout owned by store 10501 throws here. The message names the page for Content and
			// the identifier for every other group.
			if (!getStoreID().equals(Integer.valueOf(getLayoutStoreID()))) {
				// Verify that the specified layout is accessible by the specified pages.
				// error: Cannot assign page to layout.
				if ("Content".equals(getLayoutGroup())) {
					// pageName was filled above only for the Content group, so the message uses it
					// only then.
					throw new PageLayoutDataLoadApplicationException("_APP_COULD_NOT_ASSIGN_PAGE_TO_LAYOUT", new String[] { pageName,
							getLayoutName() }, CLASSNAME, METHODNAME);
				}
				// For non-Content groups the message names the identifier instead.
				throw new PageLayoutDataLoadApplicationException("_APP_COULD_NOT_ASSIGN_PAGE_TO_LAYOUT", new String[] { getIdentifier(),
						getLayoutName() }, CLASSNAME, METHODNAME);
			}
			//---------------------------------------------------------------------
			// Construct ESPOT name
			//---------------------------------------------------------------------
			String generatedESpotName = null;
			
			// Verify that the specified Category or Product exists.
			if (PageLayoutComponentHelper.isCategoryOrCatentryPageGroup(getLayoutGroup())) {
				// Element 0 is the resolved ID and element 1 is the store of the catalog object.
				// The store is only read when an ID was resolved.
				String[] resolvedIDs = resolveIdentifier(getStoreID(), getOwnerID(), getLayoutGroup(), getIdentifier());
				
				// This can be null when the category or entry is not found, which feeds the error
				// branch below through the spot name.
				setResolvedIdentifier(resolvedIDs[0]);
				
				if (getResolvedIdentifier() != null) {
					// Parsed only on the resolved path; a null element 1 never reaches
					// Integer.valueOf here.
					setProductStoreID(Integer.valueOf(resolvedIDs[1]));
				}
				
				// Built from the resolved ID, not the raw identifier, so spot names use the
				// internal key.
				generatedESpotName = constructLayoutEMSpotName(getLayoutGroup(), null, getResolvedIdentifier(), // use converted categoryID
						// or productID
						getApplyToSubPages());
			} else if ("Content".equals(getLayoutGroup())) {
				// The Content spot name uses the looked-up page ID, which is null when the admin
				// name did not match a page.
				generatedESpotName = constructLayoutEMSpotName(getLayoutGroup(), getPageID(), null, null);
			} else if ("Search".equals(getLayoutGroup())) {
				// if the layout group is "search", then the identifier is the search term,
				// which is used in place of the categoryID or productID in the espot name
				generatedESpotName = constructLayoutEMSpotName(getLayoutGroup(), null, getIdentifier(), null);
			}
			// Traces the values that decide the spot name.
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				StringBuffer msg = new StringBuffer("getLayoutName()=" + getLayoutName());
				msg.append("; getLayoutGroup()=" + getLayoutGroup());
				msg.append("; getLayoutID()=" + getLayoutID());
				msg.append("; getPageID()=" + getPageID());
				msg.append("; getPageAdminName()=" + getPageAdminName());
				msg.append("; getIdentifier()=" + getIdentifier());
				msg.append("; generatedESpotName=" + generatedESpotName);

				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg.toString());
			}
			
			// A null name means constructLayoutEMSpotName could not build one; the messages below
			// treat that as a missing content page, category or catalog entry.
			if (generatedESpotName != null) {
				// For an update, the old assignment is removed and then rebuilt. The order
				// matters: populateEMSPOT sets the spot ID and populateDMACTIVITY sets the
				// activity ID. populatePLLOCATION needs the activity ID, and the elements need
				// both.
				if (!isDelete()) {
					//Perform delete first for "U"
					performDelete(generatedESpotName, getLayoutID(), getLayoutGroup());
					// Then create or update the espot, activity, location and elements
					populateEMSPOT(generatedESpotName);
					// Creates or reuses the activity and records its ID for the rows that follow.
					populateDMACTIVITY();
					// Needs the activity ID set by the line above.
					populatePLLOCATION();
					// Writes the elements, which read the spot ID and activity ID set above.
					populateDMELEMENT(layout);
				} else {
					//delete top level DMELEMENT, DMACTIVITY, PLLOCATION and EMSPOT
					performDelete(generatedESpotName, getLayoutID(), getLayoutGroup());
				}
			} else { // no espot name could be constructed
				// error: the Content page, Category or Product must exist
				if ("Content".equals(getLayoutGroup())) {
					// The page admin name recorded earlier identifies the missing content page.
					throw new PageLayoutDataLoadApplicationException("_APP_CONTENTPAGE_DOES_NOT_EXIST", new String[] { getPageAdminName() },
							CLASSNAME, METHODNAME);
				} else if ("Category".equals(getLayoutGroup())) {
					// The raw identifier is reported because the resolved one is null here.
					throw new PageLayoutDataLoadApplicationException("_APP_CATALOG_GROUP_IDENTIFIER_DOES_NOT_EXIST",
							new String[] { getIdentifier() }, CLASSNAME, METHODNAME);
				} else if (PageLayoutComponentHelper.isCatentryPageGroup(getLayoutGroup())) {
					// Same message pattern for catalog entry page groups.
					throw new PageLayoutDataLoadApplicationException("_APP_CATALOG_ENTRY_IDENTIFIER_DOES_NOT_EXIST",
							new String[] { getIdentifier() }, CLASSNAME, METHODNAME);
				}
			}
			// Store the PLLOCATION ID in the page location and lock it
			if (pageLocationList != null && pageLocationList.size() > 0) {
        		// The same first location is read again so the final PLLOCATION ID can be written
        		// back before the lock.
        		pageLocation = pageLocationList.get(0);
        		
        		if (pageLocation != null) {
        			// After an update this is the ID of the row populatePLLOCATION found or
        			// created.
        			pageLocation.setPageLocationID(getPLLocationID());
        			//Lock the rows based on the read value
        			lock(pageLocation);
        		}
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}		
	}
	
	/**
	 * Adds entry and exit tracing around the parent's clear; it has no logic of its own.
	 */
	@Override
	protected void clearUniqueID() {

		final String METHODNAME = "clearUniqueID";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		super.clearUniqueID();
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	/**
	 * Clears every per-object field of this class so nothing carries over to the next business
	 * object. Clearing the activity ID means populateDMACTIVITY finds or creates the activity by
	 * name rather than reusing the last one.
	 */
	@Override
	protected void reset() {

		final String METHODNAME = "reset";

		 // The parent's state is reset before this class's fields.
		 super.reset();

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Reset instance variables here
		setWebActivityID(null);
		setPageAdminName(null);
		setPageID(null);
		setGroupNumber(null);
		setPLLocationID(null);
		setIdentifier(null);
		setResolvedIdentifier(null);
		setLayoutESpotID(null);
		setApplyToSubPages(null);
		// Back to the default, so a previous Category object's flag cannot change the next element
		// type.
		setPropagateToSubLevels(false);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}
	
	/**
	 * Returns whether or not the specified ApplyToSubPage value is valid.
	 * @param subPageGroup applyToSubPage value.
	 * @return boolean value indicating whether or not the specified ApplyToSubPage is valid.
	 */
	protected boolean validateApplyToSubPage(String subPageGroup) {
		
		// A value counts as valid only when the helper recognises it as a catalog entry page
		// group.
		final String METHODNAME = "validateApplyToSubPage";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, "subPageGroup=" + subPageGroup);
		}
		
		boolean valid = false;
		// The same helper decides which names the Category delete loop tries as suffixes.
		if (PageLayoutComponentHelper.isCatentryPageGroup(subPageGroup)) {
			valid = true;
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, "valid=" + valid);
		}
		
		// The caller throws when this is false.
		return valid;
		
		
	}
	
	/**
	 * Create / Update Emspot table and return the updated TableDataObject
	 * 
	 * @param generatedESpotName
	 *            ESpot name.
	 * @return TableDataObject containing EMSPOT table row.
	 */
	protected TableDataObject populateEMSPOT(String generatedESpotName) throws DataLoadException {
		// Spot name, store, usage type and managing tool are written on both the found and the
		// created path, so an existing row is brought up to date.
		final String METHODNAME = "populateEMSPOT";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, generatedESpotName);
		}

		// MANAGINGTOOL value that marks the spot.
		final int PAGE_COMPOSER = 1; // used by emspot

		TableDataObject emspotDO = null;

		Integer emspotStoreID = null;

		// Store choice: Content uses the page's store. Category and catalog entry groups use the
		// first store related through the view relationship, or the layout's store if there is
		// none. All other groups use the layout's store. For example, a related list of 10101 and
		// 10201 gives 10101.
		if ("Content".equals(getLayoutGroup())) {
			emspotStoreID = (getPageStoreID() != getStoreID()) ? getPageStoreID() : getStoreID();
		} else if (PageLayoutComponentHelper.isCategoryOrCatentryPageGroup(getLayoutGroup())) {
			List<String> storeIDList = getRelatedStoreIDByStoreIDFromStorerel(getStoreID(), "com.ibm.commerce.view");

			// An empty related-store list falls back to the layout's store.
			if (storeIDList.size() > 0) {
				emspotStoreID = Integer.valueOf(storeIDList.get(0));
			} else {
				emspotStoreID = Integer.valueOf(getLayoutStoreID());
			}

		} else {
			emspotStoreID = Integer.valueOf(getLayoutStoreID());
		}

		// Find the existing ESpot, otherwise create it by its unique index
		String emspotID = getEmsIdByNameAndStoreIdFromEmspot(generatedESpotName, emspotStoreID);

		// An existing spot is reused by its primary key. Otherwise a row is prepared under the
		// unique index NAME, STOREENT_ID and USAGETYPE, so the same name in another store is a
		// different spot.
		if (emspotID != null) {
			Map primaryKeyValueMap = new HashMap(1);
			primaryKeyValueMap.put("EMSPOT_ID", emspotID);

			// Lookup by the key just found.
			emspotDO = TableDataObject.findByPrimaryKey("EMSPOT", primaryKeyValueMap);
		} else {
			Map uniqueIndexValueMap = new HashMap(3);
			uniqueIndexValueMap.put("NAME", generatedESpotName);
			uniqueIndexValueMap.put("STOREENT_ID", emspotStoreID);
			uniqueIndexValueMap.put("USAGETYPE", "LAYOUTMARKETINGSPOT");

			// New row keyed by the unique index fields.
			emspotDO = createTableDataObjectWithUniqueIndex("EMSPOT", uniqueIndexValueMap);
		}
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			StringBuffer msg = new StringBuffer("emspotID=" + emspotID);
			msg.append("; generatedEspotName=" + generatedESpotName);
			msg.append("; storeId=" + getStoreID());
			msg.append("; emspotStoreID=" + emspotStoreID);

			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg.toString());
		}

		// EMSPOT_ID is read before the other columns are set, so a new row's key comes from the
		// unique-index creation. It is stored for the emsId value written by populateDMELEMENT.
		if (emspotDO != null) {
			setLayoutESpotID(emspotDO.getColumnValue("EMSPOT_ID"));
			emspotDO.addColumnData("STOREENT_ID", emspotStoreID);
			emspotDO.addColumnData("NAME", generatedESpotName);
			emspotDO.addColumnData("USAGETYPE", "LAYOUTMARKETINGSPOT");
			// Timestamp taken when the row is prepared.
			emspotDO.addColumnData("LASTUPDATE", Calendar.getInstance().getTime());
			// Context parameters are stored as the updater.
			emspotDO.addColumnData("LASTUPDATEDBY", MarketingMetadata.getContextParameters());
			// Mark it as page composer managed.
			emspotDO.addColumnData("MANAGINGTOOL", PAGE_COMPOSER);

			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				StringBuffer msg = new StringBuffer("EMSPOT:");
				msg.append("emspotDO.getOpMode()=" + emspotDO.getOpMode() + "; ");
				msg.append("EMSPOT_ID=" + emspotDO.getColumnValue("EMSPOT_ID") + "; ");
				msg.append("STOREENT_ID=" + emspotDO.getColumnValue("STOREENT_ID") + "; ");
				msg.append("NAME=" + emspotDO.getColumnValue("NAME") + "; ");
				msg.append("DESCRIPTION=" + emspotDO.getColumnValue("DESCRIPTION") + "; ");
				msg.append("SUPPORTTYPES=" + emspotDO.getColumnValue("SUPPORTTYPES") + "; ");
				msg.append("LASTUPDATE=" + emspotDO.getColumnValue("LASTUPDATE") + "; ");
				msg.append("LASTUPDATEDBY=" + emspotDO.getColumnValue("LASTUPDATEDBY") + "; ");
				msg.append("DEFAULTRULE=" + emspotDO.getColumnValue("DEFAULTRULE") + "; ");
				msg.append("USAGETYPE=" + emspotDO.getColumnValue("USAGETYPE") + "; ");
				msg.append("MANAGINGTOOL=" + emspotDO.getColumnValue("MANAGINGTOOL") + "; ");
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg.toString());
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		// Callers in transform ignore the returned row; the ID travels through the field instead.
		return emspotDO;
	}

	/**
	 * Create / Update DMACTIVITY table and return the updated TableDataObject
	 * 
	 * @return TableDataObject containing DMACTIVITY table row.
	 */
	protected TableDataObject populateDMACTIVITY() throws DataLoadException {
		// Either reuses the activity whose ID is already known or prepares one by its unique
		// index, then overwrites the descriptive, state and schedule columns.
		final String METHODNAME = "populateDMACTIVITY";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Activity type name used to look up DMACTTYPE_ID.
		final String WEB_ACTIVITY_FORMAT_LAYOUT = "pageLayout"; // used by DMACTIVITY
		// A single value of 1 fills VERSION, PUBLISHED, STATE and REPEATABLE.
		final int ACTIVE_STATE = 1; // used by DMACTIVITY
		// MANAGINGTOOL value that marks the activity.
		final int PAGE_COMPOSER = 1; // used by DMACTIVITY

		TableDataObject dmActivityDO = null;

		String layoutWebActivityName = null;

		// After reset this is null, so in transform's flow the activity is always prepared by name
		// below.
		if (getWebActivityID() != null) {
			//If webActivityId is set, find the existing DMActivity object
			Map primaryKeyValueMap = new HashMap(1);
			primaryKeyValueMap.put("DMACTIVITY_ID", getWebActivityID());
			
			// Lookup by primary key.
			dmActivityDO = TableDataObject.findByPrimaryKey("DMACTIVITY", primaryKeyValueMap);
		} else {
			// Otherwise, create the activity by its unique index
			layoutWebActivityName = LayoutDataLoadHelper.constructLayoutWebActivityName(getLayoutGroup(), getPageID(),
					getResolvedIdentifier());

			// The activity is unique by NAME and STOREENT_ID. The name is built from the group,
			// page ID and resolved identifier, so each page or catalog object has its own
			// activity.
			Map uniqueIndexValueMap = new HashMap(2);
			uniqueIndexValueMap.put("NAME", layoutWebActivityName);

			Integer activityStoreID = null;

			// Content uses the page's store. Category, catalog entry and Search use the layout's
			// store. Any other group leaves the store null in the index map.
			if ("Content".equals(getLayoutGroup())) {
				activityStoreID = (getPageStoreID() != getStoreID()) ? getPageStoreID() : getStoreID();
			} else if (PageLayoutComponentHelper.isCategoryOrCatentryPageGroup(getLayoutGroup()) || "Search".equals(getLayoutGroup())) {
				// By the check in transform, the layout's store equals the loading store here.
				activityStoreID = Integer.valueOf(getLayoutStoreID());
			}

			uniqueIndexValueMap.put("STOREENT_ID", activityStoreID);

			// New row keyed by name and store.
			dmActivityDO = createTableDataObjectWithUniqueIndex("DMACTIVITY", uniqueIndexValueMap);

			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				StringBuffer msg = new StringBuffer("layoutWebActivityName=" + layoutWebActivityName);
				msg.append("; getStoreID() =" + getStoreID());
				msg.append("; getPageStoreID() =" + getPageStoreID());
				msg.append("; getLayoutStoreID() =" + getLayoutStoreID());
				msg.append("; activityStoreID =" + activityStoreID);

				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg.toString());
			}
		}

		if (dmActivityDO != null) {
			// The name is read back from the row, so a row found by key keeps its stored name.
			layoutWebActivityName = dmActivityDO.getColumnValue("NAME");

			// The row's key becomes the shared activity ID that the PLLOCATION, DMELEMENT and
			// trigger rows reference.
			setWebActivityID(dmActivityDO.getColumnValue("DMACTIVITY_ID"));
			dmActivityDO.addColumnData("DMACTIVITY_ID", getWebActivityID());
			dmActivityDO.addColumnData("STOREENT_ID", getLayoutStoreID());
			dmActivityDO.addColumnData("NAME", layoutWebActivityName);
			dmActivityDO.addColumnData("VERSION", ACTIVE_STATE);
			dmActivityDO.addColumnData("PUBLISHED", ACTIVE_STATE);
			dmActivityDO.addColumnData("STATE", ACTIVE_STATE);

			// get the DMACTTYPE_ID for the "pageLayout" activity type from the DMACTTYPE table
			String activityFormatID = getDmacttypeIDByTypeFromDmacttype(WEB_ACTIVITY_FORMAT_LAYOUT);
			// Type ID looked up from DMACTTYPE by the type name above.
			dmActivityDO.addColumnData("DMACTTYPE_ID", activityFormatID);

			dmActivityDO.addColumnData("REPEATABLE", ACTIVE_STATE);
			// CREATED is written on both paths, including for a found row.
			dmActivityDO.addColumnData("CREATED", Calendar.getInstance().getTime());
			dmActivityDO.addColumnData("LASTUPDATE", Calendar.getInstance().getTime());
			dmActivityDO.addColumnData("LASTUPDATEDBY", MarketingMetadata.getContextParameters());
			// Description text names the group, for example "Web Activity Template for Search Page
			// Locations."
			dmActivityDO.addColumnData("DESCRIPTION", "Web Activity Template for " + getLayoutGroup() + " Page Locations.");
			dmActivityDO.addColumnData("BEHAVIOR", "0");

			// Start date, end date and priority are copied from the page layout row, so the
			// activity's schedule follows the layout's.
			dmActivityDO.addColumnData("STARTDATE", getStartDateForPagelayout(getLayoutID()));
			dmActivityDO.addColumnData("ENDDATE", getEndDateForPagelayout(getLayoutID()));
			dmActivityDO.addColumnData("PRIORITY", getPriorityForPagelayout(getLayoutID()));

			// Mark it as page composer managed.
			dmActivityDO.addColumnData("MANAGINGTOOL", PAGE_COMPOSER);

			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				StringBuffer msg = new StringBuffer("DMACTIVITY:");
				msg.append("DMACTIVITY_ID=" + dmActivityDO.getColumnValue("DMACTIVITY_ID") + "; ");
				msg.append("NAME=" + dmActivityDO.getColumnValue("NAME") + "; ");
				msg.append("STOREENT_ID=" + dmActivityDO.getColumnValue("STOREENT_ID") + "; ");
				msg.append("VERSION=" + dmActivityDO.getColumnValue("VERSION") + "; ");
				msg.append("PUBLISHED=" + dmActivityDO.getColumnValue("PUBLISHED") + "; ");
				msg.append("STATE=" + dmActivityDO.getColumnValue("STATE") + "; ");
				msg.append("DMACTTYPE_ID=" + dmActivityDO.getColumnValue("DMACTTYPE_ID") + "; ");
				msg.append("REPEATABLE=" + dmActivityDO.getColumnValue("REPEATABLE") + "; ");

				msg.append("CREATED=" + dmActivityDO.getColumnValue("CREATED") + "; ");
				msg.append("LASTUPDATE=" + dmActivityDO.getColumnValue("LASTUPDATE") + "; ");
				msg.append("LASTUPDATEDBY=" + dmActivityDO.getColumnValue("LASTUPDATEDBY") + "; ");
				msg.append("DESCRIPTION=" + dmActivityDO.getColumnValue("DESCRIPTION") + "; ");
				msg.append("BEHAVIOR=" + dmActivityDO.getColumnValue("BEHAVIOR") + "; ");
				msg.append("STARTDATE=" + dmActivityDO.getColumnValue("STARTDATE") + "; ");
				msg.append("ENDDATE=" + dmActivityDO.getColumnValue("ENDDATE") + "; ");
				msg.append("PRIORITY=" + dmActivityDO.getColumnValue("PRIORITY") + "; ");
				msg.append("UIDISPLAYABLE=" + dmActivityDO.getColumnValue("UIDISPLAYABLE") + "; ");
				msg.append("MANAGINGTOOL=" + dmActivityDO.getColumnValue("MANAGINGTOOL") + "; ");
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg.toString());
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		// Callers in transform ignore the returned row; the ID is kept in the field.
		return dmActivityDO;
	}

	/**
	 * Links the layout to the activity: a location already recorded for the activity is reused,
	 * otherwise one is prepared by its unique index of layout ID and activity ID. The ID it ends
	 * with is what transform writes back into the page location.
	 */
	protected TableDataObject populatePLLOCATION() throws DataLoadException {

		final String METHODNAME = "populatePLLOCATION";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		TableDataObject pllocationDO = null;

		// The location is looked up by activity, so an activity has at most the one location found
		// here.
		setPLLocationID(getPllocationIDByDmActivityIDFromPllocation(getWebActivityID()));
		if (getPLLocationID() != null) {
			Map primaryKeyValueMap = new HashMap(1);
            primaryKeyValueMap.put("PLLOCATION_ID", getPLLocationID());
            
            // Lookup by primary key.
            pllocationDO = TableDataObject.findByPrimaryKey("PLLOCATION", primaryKeyValueMap);
		} else {
			Map uniqueIndexValueMap = new HashMap(2);
			uniqueIndexValueMap.put("PAGELAYOUT_ID", getLayoutID());
			uniqueIndexValueMap.put("DMACTIVITY_ID", getWebActivityID());

			// New row keyed by layout and activity.
			pllocationDO = createTableDataObjectWithUniqueIndex("PLLOCATION", uniqueIndexValueMap);

		}

		if (pllocationDO != null) {
			// Key read back so transform can copy it into the business object.
			setPLLocationID(pllocationDO.getColumnValue("PLLOCATION_ID"));
			pllocationDO.addColumnData("PAGELAYOUT_ID", getLayoutID());
			pllocationDO.addColumnData("DMACTIVITY_ID", getWebActivityID());
			// Group number as text from the page location; null when no page location was given.
			pllocationDO.addColumnData("GROUPNUMBER", getGroupNumber());

			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				StringBuffer msg = new StringBuffer("PLLOCATION:");
				msg.append("PLLOCATION_ID=" + pllocationDO.getColumnValue("PLLOCATION_ID") + "; ");
				msg.append("PAGELAYOUT_ID=" + pllocationDO.getColumnValue("PAGELAYOUT_ID") + "; ");
				msg.append("DMACTIVITY_ID=" + pllocationDO.getColumnValue("DMACTIVITY_ID") + "; ");
				msg.append("GROUPNUMBER=" + pllocationDO.getColumnValue("GROUPNUMBER") + "; ");
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg.toString());
			}
			//cache the pllocationId and dmactivityId
			updatePllocationMap(getWebActivityID(), getPLLocationID(), getLayoutID(), getGroupNumber());
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		// Returned row is not used by transform.
		return pllocationDO;
	}

	/**
	 * Writes the element chain for the activity in sequence order: path 0.0, viewEMarketingSpot
	 * 1.0 and deviceClass 2.0. For Category it adds a behaviour element at 3.0 and showPageLayout
	 * at 4.0; every other group gets showPageLayout at 3.0. All elements name "path" as their
	 * parent except path itself.
	 */
	protected void populateDMELEMENT(LayoutType layoutNoun) throws DataLoadException {
		final String METHODNAME = "populateDMELEMENT";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// ---- First create the DMELEMENT for "path"
		populateDMELEMENT(layoutNoun, "path", getWebActivityID(), "0.0");

		// ---- Create the DMELEMENT for "emarketing spot"
		populateDMELEMENT(layoutNoun, "viewEMarketingSpot", getWebActivityID(), "1.0", getPageID());

		// ---- Create the DMELEMENT for "device class"
		populateDMELEMENT(layoutNoun, "deviceClass", getWebActivityID(), "2.0");

		// ---- Create the final DMELEMENT for "currentCustomerBehaviorCategoryBrowsingAnyCommand" (for Category pagegroup)
		// ---- or
		// ---- Create the final DMELEMENT for "show page layout" (for other pagegroups)
		if ("Category".equals(getLayoutGroup())) {
			// With a sub page group the rule matches products within the category rather than the
			// category page itself.
			if (getApplyToSubPages() != null) {
				// apply to sub pages is set, so we use currentCustomerBehaviorProductInCategoryBrowsingAnyCommand instead
				populateDMELEMENT(layoutNoun, "currentCustomerBehaviorProductInCategoryBrowsingAnyCommand", getWebActivityID(), "3.0");				
			} else {
				populateDMELEMENT(layoutNoun, "currentCustomerBehaviorCategoryBrowsingAnyCommand", getWebActivityID(), "3.0");
			}
			populateDMELEMENT(layoutNoun, "showPageLayout", getWebActivityID(), "4.0");
		} else {
			// Non-Category groups have no behaviour element, so showPageLayout takes sequence 3.0.
			populateDMELEMENT(layoutNoun, "showPageLayout", getWebActivityID(), "3.0");
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Passes a null page ID; only the viewEMarketingSpot element uses one.
	 */
	protected TableDataObject populateDMELEMENT(LayoutType layoutNoun, String campaignElement, String webActivityID, String sequence) throws DataLoadException {
		// Delegates to the full overload.
		return populateDMELEMENT(layoutNoun, campaignElement, webActivityID, sequence, null);
	}

	/**
	 * Prepares one element row by its unique index of NAME and DMACTIVITY_ID. It then adds the
	 * name-value rows that belong to that element name; names without a branch below get only the
	 * element row.
	 */
	protected TableDataObject populateDMELEMENT(LayoutType layoutNoun, String campaignElement, String webActivityID, String sequence, String pageID) throws DataLoadException {
		final String METHODNAME = "populateDMELEMENT";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, campaignElement);
		}

		// property names used in the "emarketing spot" element properties
		final String PROPERTY_PAGE_GROUP = "pageGroup"; 
		final String PROPERTY_OBJECT_ID = "objectId"; 

		TableDataObject dmelementDO = null;

		// No lookup by key happens first; the unique-index call handles both new and matching
		// rows.
		Map uniqueIndexValueMap = new HashMap(2);
		uniqueIndexValueMap.put("NAME", campaignElement);
		uniqueIndexValueMap.put("DMACTIVITY_ID", webActivityID);
		// Row keyed by element name and activity.
		dmelementDO = createTableDataObjectWithUniqueIndex("DMELEMENT", uniqueIndexValueMap);
		
		if (dmelementDO != null) {
			// Captured once and reused for the name-value rows of the later branches.
			String dmElementID = dmelementDO.getColumnValue("DMELEMENT_ID");
			dmelementDO.addColumnData("NAME", campaignElement);
			// Template ID looked up by the element name.
			String dmtemplateID = getDmeletemplateIdByNameFromDmeletemplate(campaignElement);
			dmelementDO.addColumnData("DMELETEMPLATE_ID", dmtemplateID);
			// The activity ID comes from the field, not from the webActivityID parameter; in
			// transform's flow the two are the same value.
			dmelementDO.addColumnData("DMACTIVITY_ID", getWebActivityID());
			dmelementDO.addColumnData("SEQUENCE", sequence);

			// Only the root element has no parent.
			if (campaignElement.equals("path")) {
				dmelementDO.addColumnData("PARENT", null);
			} else {
				dmelementDO.addColumnData("PARENT", "path");
			}

			// Add the element variables for "Emarketing spot" 
			if (campaignElement.equals("viewEMarketingSpot")) {
				// Property string for the spot element. For example, a Content page with ID 5
				// loaded in store 10001 gives "pageGroup=Content;objectId=5;storeId=10001".
				StringBuffer propertyString = new StringBuffer();
				propertyString.append(PROPERTY_PAGE_GROUP + "=" + getLayoutGroup());
				// Category and catalog entry groups use the resolved ID as objectId.
				if (PageLayoutComponentHelper.isCategoryOrCatentryPageGroup(getLayoutGroup())) {
					propertyString.append(";" + PROPERTY_OBJECT_ID + "=" + getResolvedIdentifier());
				} else if ("Content".equals(getLayoutGroup())) {
					propertyString.append(";");
					propertyString.append(PROPERTY_OBJECT_ID + "=" + pageID);
				} else if ("Search".equals(getLayoutGroup())) {
					propertyString.append(";");
					propertyString.append(PROPERTY_OBJECT_ID + "=" + getIdentifier());
				}

				// Append the sub page group, if any
				if (getApplyToSubPages() != null) {
					propertyString.append(";");
					propertyString.append("subPageGroup");
					propertyString.append("=");
					propertyString.append(getApplyToSubPages());					
				}
				// Append the store ID
				propertyString.append(";");
				propertyString.append("storeId");
				propertyString.append("=");
				// Same related-store rule as populateEMSPOT. The fallback is the loading store,
				// which equals the layout's store after transform's store check.
				if (PageLayoutComponentHelper.isCategoryOrCatentryPageGroup(getLayoutGroup())) {
					List<String> storeIDList = getRelatedStoreIDByStoreIDFromStorerel(getStoreID(), "com.ibm.commerce.view");

					Integer storeID = getStoreID();
					if (storeIDList.size() > 0) {
						storeID = Integer.valueOf(storeIDList.get(0));
					}
					propertyString.append(storeID);
				} else if ("Content".equals(getLayoutGroup())) {
					 // Content uses the page's store, as for the spot row.
					 Integer storeID = (getPageStoreID() != getStoreID()) ? getPageStoreID() : getStoreID();
					 propertyString.append(storeID);
				} else {
					// Search and any other group use the loading store.
					propertyString.append(getStoreID());
				}
				
			// The emsId value is the spot ID set by populateEMSPOT, so populateEMSPOT must run
			// first; this name also gets TRIGGERMATCH in populateDMELEMENTNVP.
			populateDMELEMENTNVP(dmelementDO.getColumnValue("DMELEMENT_ID"), "emsId", getLayoutESpotID(),
							propertyString.toString());
				// Only the spot element gets a trigger listener row.
				populateDMTRIGLSTN(dmelementDO.getColumnValue("DMELEMENT_ID"), getWebActivityID());
			} else if (campaignElement.equals("deviceClass")) {
				// Add the DMELEMENTNVP for device types associated with the PAGELAYOUT business object
				String deviceType = getDeviceTypeForPagelayout(getLayoutID());
				// Device type taken from the page layout row.
				populateDMELEMENTNVP(dmelementDO.getColumnValue("DMELEMENT_ID"), "deviceClassList", deviceType);
				// Any casing of "Any" counts as the any option; every other value counts as
				// specific.
				if (deviceType.equalsIgnoreCase("Any")) {
					populateDMELEMENTNVP(dmelementDO.getColumnValue("DMELEMENT_ID"), "anyOption", "any");
				} else {
					populateDMELEMENTNVP(dmelementDO.getColumnValue("DMELEMENT_ID"), "anyOption", "specific");
				}
			} else if (campaignElement.equals("currentCustomerBehaviorCategoryBrowsingAnyCommand")
					|| campaignElement.equals("currentCustomerBehaviorProductInCategoryBrowsingAnyCommand")) {
		// Add the DMELEMENTNVP for the actual category id associated with the PAGELAYOUT business object
					if (!getPropagateToSubLevels() && getApplyToSubPages() == null) {
						// neither propagateToSubLevels nor applyToSubPages is set, so match the category itself
						populateDMELEMENTNVP(dmElementID, "type", "NVP");
					} else {
						// match on the parent category to cover sub levels or sub pages
						populateDMELEMENTNVP(dmElementID, "type", "PARENTCATEGORY");
					}					
					// The type row written just above is NVP only when neither the propagate flag
					// nor a sub page group is set, and PARENTCATEGORY otherwise. These four rows
					// then match on the resolved category ID.
					populateDMELEMENTNVP(dmElementID, CAMPAIGN_ELEMENT_VARIABLE_NAME_TYPE_CONTAINS_OPERATOR, CAMPAIGN_ELEMENT_VARIABLE_NAME_VALUE_EQUAL);
					populateDMELEMENTNVP(dmElementID, CAMPAIGN_ELEMENT_VARIABLE_NAME_TYPE_COMPARISON, CAMPAIGN_ELEMENT_VARIABLE_NAME_VALUE_EQUAL);
					// Uses the resolved internal category ID, not the raw identifier.
					populateDMELEMENTNVP(dmElementID, "categoryIdList", getResolvedIdentifier());
					// Any listed category is enough for a match.
					populateDMELEMENTNVP(dmElementID, CAMPAIGN_ELEMENT_VARIABLE_NAME_TYPE_ANY_OR_ALL, CAMPAIGN_ELEMENT_VARIABLE_NAME_VALUE_ANY);
			} else if (campaignElement.equals("showPageLayout")) {
				// Add the DMELEMENTNVP for the actual page layout id associated with the PAGELAYOUT business object
				populateDMELEMENTNVP(dmElementID, "pageLayoutId", getLayoutID());
			}

			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				StringBuffer msg = new StringBuffer("DMELEMENT:");
				msg.append("DMELEMENT_ID=" + dmelementDO.getColumnValue("DMELEMENT_ID") + "; ");
				msg.append("DMELETEMPLATE_ID=" + dmelementDO.getColumnValue("DMELETEMPLATE_ID") + "; ");
				msg.append("DMACTIVITY_ID=" + dmelementDO.getColumnValue("DMACTIVITY_ID") + "; ");
				msg.append("RELATED_ID=" + dmelementDO.getColumnValue("RELATED_ID") + "; ");
				msg.append("PRIORITY=" + dmelementDO.getColumnValue("PRIORITY") + "; ");
				msg.append("PARENT=" + dmelementDO.getColumnValue("PARENT") + "; ");
				msg.append("SEQUENCE=" + dmelementDO.getColumnValue("SEQUENCE") + "; ");
				msg.append("PARENT=" + dmelementDO.getColumnValue("PARENT") + "; ");
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg.toString());
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		// Returned row is not used by populateDMELEMENT(LayoutType).
		return dmelementDO;
	}

	/**
	 * Overload for a name-value row without properties.
	 */
	protected TableDataObject populateDMELEMENTNVP(String dmElementID, String name, String value) throws DataLoadException {
		// Delegates with null properties.
		return populateDMELEMENTNVP(dmElementID, name, value, null);
	}

	/**
	 * Always prepares a new row with no lookup, so repeated loads depend on performDelete having
	 * removed the old element rows first.
	 */
	protected TableDataObject populateDMELEMENTNVP(String dmElementID, String name, String value, String propertiies) throws DataLoadException {

		final String METHODNAME = "populateDMELEMENTNVP";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, dmElementID);
		}

		// New row for each call.
		TableDataObject dmelementNVPDO = createTableDataObject("DMELEMENTNVP");
		dmelementNVPDO.addColumnData("DMELEMENT_ID", dmElementID);
		dmelementNVPDO.addColumnData("NAME", name);
		dmelementNVPDO.addColumnData("VALUE", value);

		// PROPERTIES is added only when given, which in this class is only for emsId.
		if (propertiies != null) {
			dmelementNVPDO.addColumnData("PROPERTIES", propertiies);
		}

		// Only the spot reference is flagged for trigger matching.
		if (name.equals("emsId")) {
			dmelementNVPDO.addColumnData("TRIGGERMATCH", 1);
		}

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			StringBuffer msg = new StringBuffer("DMELEMENTNVP:");
			msg.append("DMELEMENT_ID=" + dmelementNVPDO.getColumnValue("DMELEMENT_ID") + "; ");
			msg.append("NAME=" + dmelementNVPDO.getColumnValue("NAME") + "; ");
			msg.append("VALUE=" + dmelementNVPDO.getColumnValue("VALUE") + "; ");
			msg.append("PROPERTIES=" + dmelementNVPDO.getColumnValue("PROPERTIES") + "; ");
			msg.append("TRIGGERMATCH=" + dmelementNVPDO.getColumnValue("TRIGGERMATCH") + "; ");
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg.toString());
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, dmelementNVPDO);
		}

		// Returned row is not used by the callers here.
		return dmelementNVPDO;
	}

	protected TableDataObject populateDMTRIGLSTN(String dmElementID, String webActivityID) throws DataLoadException {

		final String METHODNAME = "populateDMTRIGLSTN";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, dmElementID);
		}

		// Trigger listener row tying the spot element to its activity. It is stored with the
		// layout's store and applies to all users.
		TableDataObject dmtriglstnDO = createTableDataObject("DMTRIGLSTN");

		dmtriglstnDO.addColumnData("DMELEMENT_ID", dmElementID);
		// Fixed listener name, DisplayEms.
		dmtriglstnDO.addColumnData("NAME", "DisplayEms");
		// Stored under the layout's store.
		dmtriglstnDO.addColumnData("STOREENT_ID", getLayoutStoreID());
		dmtriglstnDO.addColumnData("DMACTIVITY_ID", webActivityID);
		// ALLUSERS of "1" applies the listener to all users.
		dmtriglstnDO.addColumnData("ALLUSERS", "1");

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			StringBuffer msg = new StringBuffer("DMTRIGLSTN:");
			msg.append("DMELEMENT_ID=" + dmtriglstnDO.getColumnValue("DMELEMENT_ID") + "; ");
			msg.append("NAME=" + dmtriglstnDO.getColumnValue("NAME") + "; ");
			msg.append("STOREENT_ID=" + dmtriglstnDO.getColumnValue("STOREENT_ID") + "; ");
			msg.append("DMACTIVITY_ID=" + dmtriglstnDO.getColumnValue("DMACTIVITY_ID") + "; ");
			msg.append("ALLUSERS=" + dmtriglstnDO.getColumnValue("ALLUSERS") + "; ");
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg.toString());
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, dmtriglstnDO);
		}

		// Returned row is not used by populateDMELEMENT.
		return dmtriglstnDO;
	}
	
	/**
	 * Finds the activity that already uses the named spot for the given layout. It picks the
	 * spot's store with the same rule as populateEMSPOT, lists every activity whose emsId element
	 * points at the spot, and returns the first one whose PLLOCATION references the layout. It
	 * returns null when the spot or such an activity does not exist.
	 */
	protected String getDefinedDmactivityID(String inESpotName, String inPageLayoutID, String inLayoutGroup)
			throws DataLoadException {

		final String METHODNAME = "getDefinedDmactivityID";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, "inESpotName=" + inESpotName + "; inPageLayoutID=" + inPageLayoutID + "; inLayoutGroup="
					+ inLayoutGroup);
		}

		String foundDmActivityID = null;

		// Determine the store ID under which the ESpot is stored

		Integer emspotStoreID = null;

		if ("Content".equals(inLayoutGroup)) {
			// Content uses the page's store, as in populateEMSPOT.
			emspotStoreID = (getPageStoreID() != getStoreID()) ? getPageStoreID() : getStoreID();
		} else if (PageLayoutComponentHelper.isCategoryOrCatentryPageGroup(getLayoutGroup())) {
			List<String> storeIDList = getRelatedStoreIDByStoreIDFromStorerel(getStoreID(), "com.ibm.commerce.view");

			// An empty related-store list falls back to the layout's store.
			if (storeIDList.size() > 0) {
				emspotStoreID = Integer.valueOf(storeIDList.get(0));
			} else {
				emspotStoreID = Integer.valueOf(getLayoutStoreID());
			}

		} else {
			emspotStoreID = Integer.valueOf(getLayoutStoreID());
		}

		// Find the ESpot, then the activity that uses it for this page layout
		String eSpotID = getEmsIdByNameAndStoreIdFromEmspot(inESpotName, emspotStoreID);

		// Side effect: the spot ID field is overwritten, possibly with null, and
		// deleteBasedOnActivityID relies on this value for the spot just searched.
		setLayoutESpotID(eSpotID);
		if (eSpotID != null) {
			// Every activity whose emsId element points at this spot.
			List<String> dmActivityIDList = getDmActivityIDByNVPFromDmelement("emsId", eSpotID);

			Iterator<String> dmactivityIDIter = dmActivityIDList.iterator();

			while (dmactivityIDIter.hasNext()) {
				String dmActivityID = dmactivityIDIter.next();

				// Once a match is found, the remaining activity IDs are skipped.
				if (foundDmActivityID == null) {
					// check the PL ID
					// Need to make sure the PAGELAYOUT ID is the same as the one we are inserting now as if a new layout is generated the PL ID
					// will be
					// different
					String pageLayoutID = getPagelayoutIDByDmActivityIDFromPllocation(dmActivityID);

					// An activity that uses the same spot but belongs to another layout is left
					// alone.
					if (pageLayoutID != null && pageLayoutID.equals(inPageLayoutID)) {
						foundDmActivityID = dmActivityID;
					}
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, "pageLayoutID=" + pageLayoutID + "; " + "inPageLayoutID=" + inPageLayoutID);
					}
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, "foundDmActivityID=" + foundDmActivityID);
		}

		// Null when the spot or a matching activity was not found.
		return foundDmActivityID;
	}

	/**
	 * Delete the DMELEMENT, PLLOCATION and DMACTIVITY rows, and the EMSPOT row where it is no longer used, for the given ESpot and page layout.
	 * 
	 * @param inESpotName
	 *            ESpot name.
	 * @param inPageLayoutID
	 *            page layout ID.
	 * @param inLayoutGroup
	 *            layout group.
	 */
	protected void performDelete(String inESpotName, String inPageLayoutID, String inLayoutGroup)
			throws DataLoadException {

		// Method name used in the trace calls below.
		final String METHODNAME = "performDelete";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, "inESpotName=" + inESpotName + "; inPageLayoutID=" + inPageLayoutID + "; inLayoutGroup="
					+ inLayoutGroup);
		}

		// A Category spot may exist under any sub page group suffix or none. So with n catalog
		// entry page groups there are n+1 candidate names, each built from the resolved ID rather
		// than from inESpotName.
		if (inLayoutGroup.equals("Category")) {
			// the espot name is the layout group and category ID, optionally followed by a subPageGroup
			// e.g. Category_<categoryId>_<subPageGroup>
			// Try to delete with each subPageGroup and without one
			for (int i = 0; i < subPageGroup.size(); i++) {
				StringBuffer currentESpotName = new StringBuffer(inLayoutGroup);
				currentESpotName.append("_" + getResolvedIdentifier());
				if (subPageGroup.get(i) != null) {
					currentESpotName.append("_" + subPageGroup.get(i));
				}
				// Each candidate name needs its own lookup, which also resets the spot ID field
				// for that name.
				String dmActivityID = getDefinedDmactivityID(currentESpotName.toString(), inPageLayoutID, inLayoutGroup);
				if (dmActivityID != null) {
					// Both names are passed so deleteBasedOnActivityID can tell the name being
					// loaded from a stale variant.
					deleteBasedOnActivityID(dmActivityID, inESpotName, currentESpotName.toString());
				}
			}
		} else {
			// Other groups have a single spot name.
			String dmActivityID = getDefinedDmactivityID(inESpotName, inPageLayoutID, inLayoutGroup);

			if (dmActivityID != null) {
				// The same name is passed twice, so the spot is removed only on delete.
				deleteBasedOnActivityID(dmActivityID, inESpotName, inESpotName);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
           LOGGER.exiting(CLASSNAME, METHODNAME); 
		}
	}
	/**
	 * delete dmelement, pllocation and dmactivity
	 * @param dmActivityID dmactivityid 
	 * @param inESpotName layout espot name
	 * @param currentESpotName current espot name
	 */
	protected void deleteBasedOnActivityID(String dmActivityID, String inESpotName, String currentESpotName)
			throws DataLoadException {
		// Method name used in the trace calls below.
		final String METHODNAME = "deleteBasedOnActivityID";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, "dmActivityID=" + dmActivityID + "; inESpotName=" + inESpotName + "; currentESpotName="
					+ currentESpotName);
		}

		// Elements, location and activity are removed in this order; the first two carry the
		// activity's ID.
		deleteDMELEMENT(dmActivityID);

		// Removes the location row that references the activity.
		deletePLLOCATION(dmActivityID);

		// The activity row goes last.
		deleteDMACTIVITY(dmActivityID);

		// If no other activity is using the ESPOT, then delete the ESPOT
		List<String> dmActivityIDList = getDmActivityIDByNVPFromDmelement("emsId", getLayoutESpotID());

		// Traces the activities still found for the spot.
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, "dmActivityIDList=" + dmActivityIDList);
		}
		
		// When the variant is the name being loaded, the spot survives an update because it is
		// about to be refilled. It is removed on delete only when exactly one activity is still
		// listed for it. A stale variant, for example a sub page group that is no longer in the
		// input, is removed on both update and delete under the same count rule.
		if (inESpotName.equals(currentESpotName)) {
			// A null list keeps the spot.
			if (isDelete() && (dmActivityIDList != null && dmActivityIDList.size() == 1)) {
				deleteEMSPOT(getLayoutESpotID());
			}
		} else {
			// both /U/ or /D/, we should delete it
			if (dmActivityIDList != null && dmActivityIDList.size() == 1) {
				// Removes the stale variant's spot under the same count rule.
				deleteEMSPOT(getLayoutESpotID());
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}


	/**
	 * @return iPLLocationID
	 */
	public String getPLLocationID() {
		// ID of the location row; transform copies it back into the page location.
		return iPLLocationID;
	}

	/**
	 * @param pllocationID
	 *            pllocationID
	 */
	public void setPLLocationID(String pllocationID) {
		// Set by transform from the input and replaced by populatePLLOCATION.
		this.iPLLocationID = pllocationID;
	}

	/**
	 * @param groupNumber
	 */
	public void setGroupNumber(String groupNumber) {
		// Stored as the text form of the page location's group number.
		this.iPLGroupNumber = groupNumber;
	}

	/**
	 * @return groupNumber
	 */
	public String getGroupNumber() {
		// Read by populatePLLOCATION for the GROUPNUMBER column.
		return iPLGroupNumber;
	}

	/**
	 * @return web activity ID
	 */
	public String getWebActivityID() {
		// Null until populateDMACTIVITY runs for the current object.
		return iWebActivityID;
	}

	/**
	 * @param webActivityID
	 */
	public void setWebActivityID(String webActivityID) {
		// Set by populateDMACTIVITY and cleared by reset.
		this.iWebActivityID = webActivityID;
	}

	/**
	 * @return espotID
	 */
	public String getLayoutESpotID() {
		// Read as the emsId value and for the spot delete decision.
		return iLayoutESpotID;
	}

	/**
	 * @param eSpotID
	 */
	public void setLayoutESpotID(String eSpotID) {
		// Written by populateEMSPOT and getDefinedDmactivityID.
		this.iLayoutESpotID = eSpotID;
	}

	/**
	 * @return identifier
	 */
	public String getIdentifier() {
		// Raw identifier, used in messages and as the Search objectId.
		return iIdentifier;
	}

	/**
	 * @param inIdentifier
	 */
	public void setIdentifier(String inIdentifier) {
		// Set only for Category, catalog entry and Search groups.
		this.iIdentifier = inIdentifier;
	}

	/**
	 * @return resolved identifier
	 */
	public String getResolvedIdentifier() {
		// Null when resolution fails or the group is not a catalog one.
		return iResolvedIdentifier;
	}

	/**
	 * @param inResolvedIdentifier
	 */
	public void setResolvedIdentifier(String inResolvedIdentifier) {
		// Set from the first element of resolveIdentifier.
		this.iResolvedIdentifier = inResolvedIdentifier;
	}

	/**
	 * @param applyToSubPages Apply to Subpages value.
	 */
	public void setApplyToSubPages(String applyToSubPages) {
		// Set only after validateApplyToSubPage accepts the value.
		this.iApplyToSubPages = applyToSubPages;
	}

	/**
	 * @return Apply to Subpages value.
	 */
	public String getApplyToSubPages() {
		// Non-null only for the Category group.
		return iApplyToSubPages;
	}

	/**
	 * @param propagateToSubLevels boolean value.
	 */
	public void setPropagateToSubLevels(boolean propagateToSubLevels) {
		// Set only when the input states the flag explicitly.
		this.iPropagateToSubLevels = propagateToSubLevels;
	}

	/**
	 * @return boolean value.
	 */
	public boolean getPropagateToSubLevels() {
		// False unless the input set it.
		return iPropagateToSubLevels;
	}
	
	/**
	 * Return the action string type.
	 * 
	 * @return String "U".
	 */
	protected String getActionString() {
		// Always reports update ("U"), whichever way isDelete() decides.
		return "U";
	}
}
