/*
 * Maps the SEOPageDefinitions part of an OnlineStore noun onto SEO page definition entities, each
 * with per-language descriptions and overrides keyed by page group and object identifier.
 * initializePhysicalDataContainer queries the definitions matching each part's (page group, object
 * identifier, parent store) triple, and initialize then writes the matched definition id onto
 * every part it can resolve. create, update and delete each locate the definition with
 * findPhysicalEntity by scanning the container's objects, then add, change or remove descriptions,
 * building a new definition with one override when no match exists. The validate methods gather
 * ApplicationError objects for a missing page group, parent store or language, and for languages
 * repeated across the noun's parts.
 */
package com.ibm.commerce.infrastructure.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.datatypes.SEOPropertiesType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreType;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOPageDefinition;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOPageDefinitionDescription;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOPageDefinitionOverride;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Each noun part is a SEOPropertiesType; several parts can resolve to the same SEOPageDefinition
 * and are then told apart by their language.
 */
public class ChangeOnlineStoreSEOPageDefinitionsPartMediator 
	extends AbstractChangeBusinessObjectPartMediatorImpl {
	
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";
	private static final String CLASSNAME = ChangeOnlineStoreSEOPageDefinitionsPartMediator.class.getName();
	private final static Logger LOGGER = LoggingHelper.getLogger(ChangeOnlineStoreSEOPageDefinitionsPartMediator.class);
	
	/**
	 * The single noun-part path handled here, returned as-is by getNounPartXPaths.
	 */
	private static final String[] NOUN_PART_XPATHS = {"/SEOPageDefinitions[]"};
	
	/* Define a query that gets all seo_page_definitions related with 
	 * one of the triples (page_group, object_identifier, parent_store) in the objects */
	protected PhysicalDataContainer initializePhysicalDataContainer(Map mapNounPart) throws Exception {
		final String METHODNAME = "initializePhysicalDataContainer";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,METHODNAME,mapNounPart);
		}
		// Stays null when the noun-part map is null, so the caller receives no container in that
		// case.
		PhysicalDataContainer pdc = null;
		if (null != mapNounPart){
			SelectionCriteria selectionCriteria = new SelectionCriteria();
			// The key has three empty parameter slots; each qualifying part fills them with
			// parameters whose names carry a running index suffix.
			selectionCriteria.setXPathKey("/OnlineStore/SEOPageDefinitions[@pageGroup= and ObjectIdentifier= and ParentStoreIdentifier[UniqueID=]]");
			selectionCriteria.setAccessProfile(getUpdateAccessProfile());
			
			// Starts at 1, so the first qualifying part yields pageGroup.1, UniqueID.1 and
			// ObjectIdentifier.1, the second yields the .2 names, and so on; two qualifying parts
			// give six parameters.
			int index = 1;
			Collection<List<SEOPropertiesType>> nounPartListCollection = mapNounPart.values();
			for(List<SEOPropertiesType> seoPropsList : nounPartListCollection)
			{
				if(seoPropsList != null)
				{
					for(SEOPropertiesType aSEOProps : seoPropsList)
					{
						// Parts without a page group or parent store id add no parameters and
						// leave the index unchanged; the object identifier is not checked, so a
						// null one is still sent as a one-element list holding null.
						if(aSEOProps.getPageGroup() != null && aSEOProps.getParentStoreIdentifier() != null && aSEOProps.getParentStoreIdentifier().getUniqueID() != null)
						{
							List<String> pageNameList = new ArrayList<String>();
							pageNameList.add(aSEOProps.getPageGroup());
							selectionCriteria.setXPathParameter(new com.ibm.commerce.foundation.client.util.oagis.RelationalExpression(
								"pageGroup." + index, pageNameList));
							
							List<String> parentStoreIdList = new ArrayList<String>();
							parentStoreIdList.add(aSEOProps.getParentStoreIdentifier().getUniqueID());
							selectionCriteria.setXPathParameter(new com.ibm.commerce.foundation.client.util.oagis.RelationalExpression(
								"UniqueID." + index, parentStoreIdList));	
							
							List<String> objectIdentifierList = new ArrayList<String>();
							objectIdentifierList.add(aSEOProps.getObjectIdentifier());
							selectionCriteria.setXPathParameter(new com.ibm.commerce.foundation.client.util.oagis.RelationalExpression(
								"ObjectIdentifier." + index, objectIdentifierList));							
							
							index ++;
						}
					}
				}
			}		
			// With no qualifying parts there is nothing to filter on, so an empty container is
			// returned instead of running the query.
			if(selectionCriteria.getXPathParameters().size() > 0)
			{
				if(LoggingHelper.isTraceEnabled(LOGGER)){
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "XPath parameters are not empty.");
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "The selection cre: "+selectionCriteria);
				}
				pdc = DataServiceFacade.getInstance("com.ibm.commerce.infrastructure").getPhysicalDataContainer(selectionCriteria);
			}
			else
			{
				pdc = DataServiceFacade.getInstance("com.ibm.commerce.infrastructure").
						getEmptyPhysicalDataContainer();
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME,METHODNAME,pdc);
		}
		return pdc;
	}
	
	/* There is no user assigned external identifier in seo_properties */
	protected boolean resolveByExternalIdentifier(Object noun, Object nounPart) throws Exception {
		// Always returns false, so within this class a part is matched to its entity only through
		// findPhysicalEntity.
		final String METHODNAME = "resolveByExternalIdentifier";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,METHODNAME,new Object[] { noun, nounPart });
			LOGGER.exiting(CLASSNAME,METHODNAME,Boolean.valueOf(false));
		}
		return false;
	}
	
	public void create(Object noun, Object nounPart) throws AbstractApplicationException {
		final String METHODNAME = "create";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME,METHODNAME, new Object[] { noun, nounPart });
		}
        
		// The lookup comes first: a definition that already exists for the triple only gains a
		// description for this part's language, with no new override.
		SEOPageDefinition seoPageDef = (SEOPageDefinition) this.findPhysicalEntity(noun, nounPart);
		SEOPropertiesType seoPropsNP = (SEOPropertiesType) nounPart;
		
		if(seoPageDef == null){
			Timestamp createdAndLastUpdateTime = new Timestamp(System.currentTimeMillis());

			// The new key comes from the same container the definition is added to.
			PhysicalDataContainer pdc = this.getPhysicalDataContainer();
			/* Generate a new SEOPageDefinition Id. */
			Long seoPageDefId = pdc.getNextPrimaryKey(SEOPageDefinition.class);

			// Page name is the group joined to the object id, e.g. group "CatalogEntry" and id
			// "10001" give "CatalogEntry_10001"; with a null id it is just "CatalogEntry", which
			// the endsWith check in findPhysicalEntity matches.
			String pageName;
			if(seoPropsNP.getObjectIdentifier() != null)
				pageName = seoPropsNP.getPageGroup() + "_" + seoPropsNP.getObjectIdentifier();
			else
				pageName = seoPropsNP.getPageGroup();
			
			// The unique id must parse as an integer; validation only checks that it is present,
			// so a non-numeric value throws NumberFormatException here.
			Integer storeId = Integer.valueOf(seoPropsNP.getParentStoreIdentifier().getUniqueID());
			// Created with a null parent because the definition is the top-level entity of this
			// part.
			seoPageDef = (SEOPageDefinition)pdc.createPhysicalObject(null, SEOPageDefinition.class);
			seoPageDef.setSEOPageDefinitionId(seoPageDefId);
			seoPageDef.setPageName(pageName);
			seoPageDef.setStoreentId(storeId);
			seoPageDef.setCreatedTime(createdAndLastUpdateTime);
			seoPageDef.setLastUpdate(createdAndLastUpdateTime);

			// Adding it to the container's object list makes it visible to the scan in
			// findPhysicalEntity.
			pdc.getPhysicalObjects().add(seoPageDef);			

			// Writes the generated key back onto the noun part so the caller can read the new
			// definition id from it.
			seoPropsNP.setSEOPageDefID(seoPageDefId.toString());
			
			// Create the description and the override for the new page definition.
			createSEOPageDefinitionDescription(seoPageDef, seoPropsNP);
			createSEOPageDefinitionOverride(seoPageDef, seoPropsNP);
		}
		else{
			// The page definition already exists, so only a description is added.
			createSEOPageDefinitionDescription(seoPageDef, seoPropsNP);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME,METHODNAME);
		}
	}

	protected void createSEOPageDefinitionDescription(SEOPageDefinition seoPageDef, SEOPropertiesType seoPropsNP)
			throws AbstractApplicationException{
		final String METHODNAME = "createSEOPageDefinitionDescription";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME,METHODNAME, new Object[] { seoPageDef, seoPropsNP });
		}
        
		// Language is parsed as an integer; a null or non-numeric value throws, which is why
		// create and change validation check that it is present.
		Integer langId = Integer.valueOf(seoPropsNP.getLanguage());
		String title = seoPropsNP.getTitle();
		String metaDesc = seoPropsNP.getMetaDescription();
		String metaKeyword = seoPropsNP.getMetaKeyword();
		String imgAltDesc = seoPropsNP.getFullImageAltDescription();
			
		// Created and last-update times share one timestamp so they are equal on a new row.
		Timestamp createdAndLastUpdateTime = new Timestamp(System.currentTimeMillis());
		
		// Created as a child of the definition, and the definition id is also copied onto it
		// explicitly.
		SEOPageDefinitionDescription seoPageDefDesc = (SEOPageDefinitionDescription) this.getPhysicalDataContainer()
				.createPhysicalObject(seoPageDef, SEOPageDefinitionDescription.class);
		seoPageDefDesc.setSEOPageDefinitionId(seoPageDef.getSEOPageDefinitionId());
		seoPageDefDesc.setLanguageId(langId);
		seoPageDefDesc.setTitle(title);
		seoPageDefDesc.setMetaDescription(metaDesc);
		seoPageDefDesc.setMetaKeyword(metaKeyword);
		seoPageDefDesc.setImageAlternateDescription(imgAltDesc);
		seoPageDefDesc.setCreatedTime(createdAndLastUpdateTime);
		seoPageDefDesc.setLastUpdate(createdAndLastUpdateTime);
		
		// Name-value user data is applied through the inherited updateNameValuePairType only when
		// both the user data and its field list exist.
		if(seoPropsNP.getUserData() != null && seoPropsNP.getUserData().getUserDataField() != null)
		{
			updateNameValuePairType(seoPropsNP.getUserData().getUserDataField(), seoPropsNP, seoPageDefDesc);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME,METHODNAME);
		}
	}
	
	protected void createSEOPageDefinitionOverride(SEOPageDefinition seoPageDef, SEOPropertiesType seoPropsNP)
			throws AbstractApplicationException{
		final String METHODNAME = "createSEOPageDefinitionOverride";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME,METHODNAME, new Object[] { seoPageDef, seoPropsNP });
		}
		
		PhysicalDataContainer pdc = this.getPhysicalDataContainer();
		
		/* Generate a new SEOPageDefinitionOverride Id. */
		Long seoPageDefOvrId = pdc.getNextPrimaryKey(SEOPageDefinitionOverride.class);
		
		SEOPageDefinitionOverride seoPageDefOvr = (SEOPageDefinitionOverride) pdc.
				createPhysicalObject(seoPageDef, SEOPageDefinitionOverride.class);
        
		// applyToChild is fixed at 0; objectId and objectType take the part's object identifier
		// and page group, the fields findPhysicalEntity matches when an object identifier is
		// given.
		seoPageDefOvr.setApplyToChild(Short.valueOf("0"));
		seoPageDefOvr.setObjectId(seoPropsNP.getObjectIdentifier());
		seoPageDefOvr.setObjectType(seoPropsNP.getPageGroup());
		seoPageDefOvr.setSEOPageDefinitionId(seoPageDef.getSEOPageDefinitionId());
		seoPageDefOvr.setSEOPageDefinitionOverrideId(seoPageDefOvrId);
		// Both the definition id and the object reference are set, linking the override in both
		// forms.
		seoPageDefOvr.setSEOPageDefinitionForSEOPageDefinitionOverride(seoPageDef);
		
		if(seoPropsNP.getUserData() != null && seoPropsNP.getUserData().getUserDataField() != null)
		{
			updateNameValuePairType(seoPropsNP.getUserData().getUserDataField(), seoPropsNP, seoPageDefOvr);
		}
			
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME,METHODNAME);
		}
	}
	
	public void delete(Object noun, Object nounPart) throws AbstractApplicationException {
		final String METHODNAME = "delete";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME,METHODNAME, new Object[] { noun, nounPart });
		}
		
		// When no definition matches, nothing is removed and only a trace message is written.
		SEOPropertiesType seoProps = (SEOPropertiesType) nounPart;
		SEOPageDefinition seoPageDefPE = (SEOPageDefinition) findPhysicalEntity(noun, nounPart);
		if(seoPageDefPE != null)
		{

			// The matched id is written back onto the part even though the definition itself may
			// be removed below.
			seoProps.setSEOPageDefID(String.valueOf(seoPageDefPE.getSEOPageDefinitionId()));

			boolean deleteAll = false;
			// A null or empty language means every description of the definition is removed, not
			// just one.
			if(seoProps.getLanguage() == null || seoProps.getLanguage().isEmpty())
				deleteAll = true;

			// Copying into a new list means iterator.remove only shrinks the copy; the real
			// removal goes through the container, and the copy ends up holding the descriptions
			// that survive.
			List<SEOPageDefinitionDescription> seoPageDefDescList = new ArrayList<SEOPageDefinitionDescription>();
			if(!seoPageDefPE.getSEOPageDefinitionDescriptionForSEOPageDefinition().isEmpty())
				seoPageDefDescList.addAll(seoPageDefPE.getSEOPageDefinitionDescriptionForSEOPageDefinition());

			for(Iterator iterator=seoPageDefDescList.iterator(); iterator.hasNext(); )
			{
				SEOPageDefinitionDescription aDescription = (SEOPageDefinitionDescription)iterator.next();
				if(deleteAll)
				{
					iterator.remove();
					this.getPhysicalDataContainer().removePhysicalObject(aDescription);
				}
				else
				{
					// Compares the language id's string form to the requested text, e.g. id -1
					// matches "-1" but not " -1".
					if(String.valueOf(aDescription.getLanguageId()).equals(seoProps.getLanguage()))
					{
						iterator.remove(); 
						this.getPhysicalDataContainer().removePhysicalObject(aDescription);						
					}
				}
			}

			// The overrides and the definition are removed only once no description is left; e.g.
			// with languages -1 and -2, deleting -1 keeps the definition and its -2 description.
			if (seoPageDefDescList.size() == 0)
			{
				// Copied again so the loop below edits only the copy while each override is
				// removed through the container.
				List<SEOPageDefinitionOverride> seoPageDefOvr = new ArrayList<SEOPageDefinitionOverride>(seoPageDefPE.getSEOPageDefinitionOverrideForSEOPageDefinition());		
				
				for(Iterator iterator=seoPageDefOvr.iterator(); iterator.hasNext(); )
				{
					SEOPageDefinitionOverride aOverride = (SEOPageDefinitionOverride)iterator.next();
					iterator.remove();
					this.getPhysicalDataContainer().removePhysicalObject(aOverride);						
				}
				// The definition is removed after its overrides.
				this.getPhysicalDataContainer().removePhysicalObject(seoPageDefPE);
			}			
		}
		else
		{
			if(LoggingHelper.isTraceEnabled(LOGGER))
			{
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "The SEO page definition is not existed, so do nothing for the delete action.");
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME,METHODNAME);
		}
	}
	
	/**
	 * Returns the SEOPageDefinition that is related to the SEOPropertiesType noun part.
	 * SEOProperties and SEOPageDefinition is many to one relationship. Each SEOProperties object
	 * has the same corresponding attributes with one of SEOPageDefinition. 
	 * PageGroup in SEOProp -> SEOPageDefinition.PageName or SEOPageDefinitionOverride.ObjectType,
	 * ObjectIdentifier in SEOProp -> SEOPageDefinitionOverride.ObjectID,
	 * ParentStore in SEOProp -> SEOPageDefinition.StoreentID
	 */
	public Object findPhysicalEntity(Object noun, Object nounPart) throws AbstractApplicationException {
		final String METHODNAME = "findPhysicalEntity";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME,METHODNAME, new Object[] { noun, nounPart });
		}
        
		// Stays null when the container has no objects or nothing matches; the first match wins.
		SEOPageDefinition seoPageDef = null;
		List<SEOPageDefinition> seoPageDefList = this.getPhysicalDataContainer().
				getPhysicalObjects();
		SEOPropertiesType seoProps = (SEOPropertiesType) nounPart;
		
		if(seoPageDefList != null && !seoPageDefList.isEmpty())
		{
			String pageGroup = seoProps.getPageGroup();
			// Assumes a parent store identifier is present; a part without one throws here, and
			// validation reports such parts as missing a parent store.
			String storeId = seoProps.getParentStoreIdentifier().getUniqueID();
			String objectId = seoProps.getObjectIdentifier();
			
			for(SEOPageDefinition aSEOPageDef : seoPageDefList)
			{
				// With an object identifier, a definition matches only through one of its
				// overrides: same object id, object type equal to the page group, and the
				// definition's store id equal when compared as strings.
				if(objectId != null)
				{
					List<SEOPageDefinitionOverride> seoPageDefOvrList = aSEOPageDef.getSEOPageDefinitionOverrideForSEOPageDefinition();
					if(seoPageDefOvrList != null && !seoPageDefOvrList.isEmpty())
					{
						for(SEOPageDefinitionOverride aSEOPageDefOvr : seoPageDefOvrList)
						{
							if(objectId.equals(aSEOPageDefOvr.getObjectId()) && 
								aSEOPageDefOvr.getObjectType().equals(pageGroup) &&
								String.valueOf(aSEOPageDef.getStoreentId()).equals(storeId))								
							{
								seoPageDef = aSEOPageDef;
								break;
							}
						}
					}
					// Ends the outer scan once the inner override loop has found a match.
					if(seoPageDef != null)
						break;
				}
				else
				{
					// Without an object identifier, the page name only needs to end with the page
					// group and the store must match, e.g. page "CatalogEntry" with group
					// "CatalogEntry" in store "10101".
					if(aSEOPageDef.getPageName().endsWith(pageGroup) && String.valueOf(aSEOPageDef.getStoreentId()).equals(storeId))								
					{
						seoPageDef = aSEOPageDef;
						break;
					}
				}
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME,METHODNAME,seoPageDef);
		}
		return seoPageDef;
	}	
	
	public String[] getNounPartXPaths() {
		final String METHODNAME = "getNounPartXPaths";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,METHODNAME);
			LOGGER.exiting(CLASSNAME,METHODNAME,NOUN_PART_XPATHS);
		}
		// Returns the shared static array itself.
		return NOUN_PART_XPATHS;
	}

	public void update(Object noun, Object nounPart) throws AbstractApplicationException {
		final String METHODNAME = "update";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME,METHODNAME, new Object[] { noun, nounPart });
		}
		
		// A missing definition is not an error here: update falls through to create.
		SEOPageDefinition seoPageDef = (SEOPageDefinition) findPhysicalEntity(noun, nounPart);
		if(seoPageDef != null)
		{
			SEOPropertiesType seoPropsNP = (SEOPropertiesType) nounPart;
			// Same parse as in description creation, so a missing or non-numeric language throws
			// before any change is made.
			Integer langId = Integer.valueOf(seoPropsNP.getLanguage());
			List<SEOPageDefinitionDescription> seoPageDefDescList = seoPageDef.getSEOPageDefinitionDescriptionForSEOPageDefinition();
			// The id is written back before the description is looked at, whichever branch
			// follows.
			seoPropsNP.setSEOPageDefID(String.valueOf(seoPageDef.getSEOPageDefinitionId()));
			
			SEOPageDefinitionDescription seoPageDefDesc = null;
			// The loop does not stop at a match, so if several descriptions share the language the
			// last one is updated.
			for(SEOPageDefinitionDescription aSEOPageDefDesc : seoPageDefDescList){
				if(aSEOPageDefDesc.getLanguageId() == langId.intValue())
				{
					seoPageDefDesc = aSEOPageDefDesc;
					if (LoggingHelper.isTraceEnabled(LOGGER))
					{
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "The SEO page definition description for language_id '" + langId + "' is existed, need to be updated");
					}
				}
			}
			
			// A language not yet present gets a new description on the existing definition, with
			// no new override.
			if(seoPageDefDesc == null)
			{
				if (LoggingHelper.isTraceEnabled(LOGGER))
				{
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "The SEO page definition description for language_id '" + langId + "' is not existed, need to be created");
				}
				createSEOPageDefinitionDescription(seoPageDef, seoPropsNP);
			}
			else
			{
				updateSEOPageDefinitionDescription(seoPageDefDesc, seoPropsNP);
			}				
		}
		else
		{
			// Logged at FINE without a trace check; create repeats the lookup and then builds the
			// definition, description and override.
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "The SEO page definition is not existed, so we create it.");
			create(noun, nounPart);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME,METHODNAME);
		}
	}
	
	private void updateSEOPageDefinitionDescription(SEOPageDefinitionDescription seoPageDefDesc, SEOPropertiesType seoPropsNP)
			throws AbstractApplicationException{
		final String METHODNAME = "updateSEOPageDefinitionDescription";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME,METHODNAME, new Object[] { seoPageDefDesc, seoPropsNP });
		}
		
		// Only the text fields and last-update time change; created time, language and definition
		// id stay as they were.
		String title = seoPropsNP.getTitle();
		String metaDesc = seoPropsNP.getMetaDescription();
		String metaKeyword = seoPropsNP.getMetaKeyword();
		String imgAltDesc = seoPropsNP.getFullImageAltDescription();

		Timestamp lastUpdateTime = new Timestamp(System.currentTimeMillis());

		seoPageDefDesc.setTitle(title);
		seoPageDefDesc.setMetaDescription(metaDesc);
		seoPageDefDesc.setMetaKeyword(metaKeyword);
		seoPageDefDesc.setImageAlternateDescription(imgAltDesc);
		seoPageDefDesc.setLastUpdate(lastUpdateTime);
		
		// User data is applied only when present, as on creation.
		if(seoPropsNP.getUserData() != null && seoPropsNP.getUserData().getUserDataField() != null)
		{
			updateNameValuePairType(seoPropsNP.getUserData().getUserDataField(), seoPropsNP, seoPageDefDesc);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME,METHODNAME);
		}
	}	

	/**
	 * Like validateCreate, the language is checked here, because update parses the
	 * language.
	 */
	public List validateChange(Object noun, Object nounPart) throws AbstractApplicationException {
		final String METHODNAME = "validateChange";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { noun, nounPart });
		}
		
		SEOPropertiesType seoPropsNP = (SEOPropertiesType) nounPart;
		List validationErrors = new ArrayList();
		
		// The same four checks as validateCreate, since update can also create and parses the
		// language.
		validationErrors.addAll(validatePageName(seoPropsNP));
		validationErrors.addAll(validateParentStore(seoPropsNP));
		validationErrors.addAll(validateLanguage(seoPropsNP));
		// validateDuplicate inspects the whole noun rather than this part, so every part of one
		// noun gets the same duplicate errors.
		validationErrors.addAll(validateDuplicate(noun));
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME,METHODNAME,validationErrors);
		}
		return validationErrors;
	}
	
	public List validateCreate(Object noun, Object nounPart) throws AbstractApplicationException {
		final String METHODNAME = "validateCreate";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { noun, nounPart });
		}
		
		SEOPropertiesType seoPropsNP = (SEOPropertiesType) nounPart;
		List validationErrors = new ArrayList();
		
		validationErrors.addAll(validatePageName(seoPropsNP));
		validationErrors.addAll(validateParentStore(seoPropsNP));
		validationErrors.addAll(validateLanguage(seoPropsNP));
		validationErrors.addAll(validateDuplicate(noun));
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME,METHODNAME,validationErrors);
		}
		return validationErrors;
	}

	public List validateDelete(Object noun, Object nounPart) throws AbstractApplicationException {
		final String METHODNAME = "validateDelete";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { noun, nounPart });
		}
		
		SEOPropertiesType seoPropsNP = (SEOPropertiesType) nounPart;
		List validationErrors = new ArrayList();
		
		// Language is not required here because delete treats a missing language as removing every
		// description.
		validationErrors.addAll(validatePageName(seoPropsNP));
		validationErrors.addAll(validateParentStore(seoPropsNP));
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME,METHODNAME,validationErrors);
		}
		return validationErrors;
	}
	
	private List validatePageName(SEOPropertiesType seoPropsNP){
		final String METHODNAME = "validatePageName";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, seoPropsNP);
		}
		
		List validationErrors = new ArrayList();
		
		String pageGroup = seoPropsNP.getPageGroup();
		
		// trim makes a value of only whitespace count as missing.
		if(pageGroup == null || pageGroup.trim().isEmpty()){
			ApplicationError validateError = new ApplicationError((short) 0,
					"_ERR_SEO_PROPERTIES_PAGENAME_MISSING", null, LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME,METHODNAME,validationErrors);
		}
		return validationErrors;
	}
	
	private List validateParentStore(SEOPropertiesType seoPropsNP){
		final String METHODNAME = "validateParentStore";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, seoPropsNP);
		}

		List validationErrors = new ArrayList();
		
		String parentStore = null;
		// Guards each level, so a null identifier and a null unique id both count as a missing
		// store.
		if(seoPropsNP.getParentStoreIdentifier() != null && seoPropsNP.getParentStoreIdentifier().getUniqueID() != null) 
			parentStore = seoPropsNP.getParentStoreIdentifier().getUniqueID();
		
		if(parentStore == null || parentStore.trim().isEmpty()){
			ApplicationError validateError = new ApplicationError((short) 0,
					"_ERR_SEO_PROPERTIES_MISSING_PARENT_STORE", null, LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME,METHODNAME,validationErrors);
		}
		return validationErrors;
	}
	
	private List validateLanguage(SEOPropertiesType seoPropsNP){
		final String METHODNAME = "validateLanguage";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, seoPropsNP);
		}

		List validationErrors = new ArrayList();
		
		String language = seoPropsNP.getLanguage();
		
		// Null, empty and blank languages are all reported as missing.
		if(language == null || language.trim().isEmpty()){
			ApplicationError validateError = new ApplicationError((short) 0,
					"_ERR_SEO_PROPERTIES_LANGUAGE_MISSING", null, LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME,METHODNAME,validationErrors);
		}
		return validationErrors;
	}
	
	private Collection validateDuplicate(Object noun){
		final String METHODNAME = "validateDuplicate";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, noun);
		
		// The noun is the OnlineStore itself, and its SEOPageDefinitions list holds all parts of
		// the request.
		OnlineStoreType onlineStore = (OnlineStoreType) noun;
		List validationErrors = new ArrayList();
		
		// Only runs with two or more parts, and duplicates are judged by language alone, not by
		// the page-group triple: languages -1, -2, -1 give one error and -1, -1, -1 give two.
		if(onlineStore.getSEOPageDefinitions().size() > 1)
		{
			// The initial capacity of 8 only sizes the list; it holds each distinct language seen
			// so far, and List.contains uses equals, so two null languages also count as a
			// duplicate.
			List<String> langIdList = new ArrayList<String>(8);
	
			List<SEOPropertiesType> seoPropsList = onlineStore.getSEOPageDefinitions();
			for(SEOPropertiesType aSEOProps : seoPropsList){
				
				if(langIdList.contains(aSEOProps.getLanguage()))
				{
					ApplicationError validateError = new ApplicationError((short) 0,
							"_ERR_SEO_PROPERTIES_DUPLICATE", null, LOGGER.getResourceBundleName());
					validationErrors.add(validateError);
				}
				else
				{
					langIdList.add(aSEOProps.getLanguage());
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		
		return validationErrors;
	}
	
	@Override
	public void initialize( Map aMapNounPart, PhysicalDataContainer aParentPhysicalDataContainer)
			throws Exception
	{
		final String METHODNAME = "initialize";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME,METHODNAME,new Object[]{aMapNounPart, aParentPhysicalDataContainer});
		
		// Runs the superclass setup first; findPhysicalEntity below reads
		// getPhysicalDataContainer.
		super.initialize(aMapNounPart, aParentPhysicalDataContainer);
		
	    for (Iterator mapIter = aMapNounPart.entrySet().iterator(); mapIter.hasNext();)
	    {
	      Map.Entry entry = (Map.Entry) mapIter.next();
	      OnlineStoreType noun = (OnlineStoreType)entry.getKey();
	      List<SEOPropertiesType> nounPartList = (List<SEOPropertiesType>) entry.getValue();
	      // Entries with a null or empty part list are skipped.
	      if((nounPartList == null) || (nounPartList.size() <= 0))
	      {
	    	  continue;
	      }
	      
	      for (SEOPropertiesType seoPropertyType : nounPartList)
	      {
	    	  // Each part that already has a definition gets its id now, before any create, update
	    	  // or delete runs on it.
	    	  SEOPageDefinition pSEOPageDef = (SEOPageDefinition) findPhysicalEntity(noun, seoPropertyType);
	    	  if (pSEOPageDef != null)
	    	  {
	    		  seoPropertyType.setSEOPageDefID(String.valueOf(pSEOPageDef.getSEOPageDefinitionId()));
	    	  }
	      }
	    }

	    LOGGER.exiting(CLASSNAME, METHODNAME);
	}	
}
