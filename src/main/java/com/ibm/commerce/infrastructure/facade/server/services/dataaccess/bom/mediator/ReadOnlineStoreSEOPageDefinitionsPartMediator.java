/*
 * Builds the SEO page definition list of an online store noun from the store's physical entity,
 * adding one SEOPropertiesType per page definition description. buildNounPart walks each
 * definition and its descriptions and calls addInfoToProperty, which either copies the raw text or
 * resolves placeholders in it through substituteParameter. The resolved copy uses an object type
 * id and page name read from the selection criteria's XPath parameters. substituteParameter fills
 * the instance-level params map on each call, so values put there persist between calls until they
 * are overwritten or removed.
 */
package com.ibm.commerce.infrastructure.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.SEOPropertiesType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectPartMediatorImpl;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreType;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOPageDefinition;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOPageDefinitionDescription;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storeent;
import com.ibm.commerce.seo.helpers.SEOPageDefinitionSubstitutionParameterHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * This part mediator reads the SEO page definitions for a store id from the physical entities
 * 
 */
public class ReadOnlineStoreSEOPageDefinitionsPartMediator extends AbstractReadBusinessObjectPartMediatorImpl {

	/**
	 * The COPYRIGHT
	 */
	private static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";

	/**
	 * The CLASSNAME
	 */
	private static final String CLASSNAME = ReadOnlineStoreSEOPageDefinitionsPartMediator.class.getName();

	/**
	 * The logger
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(ReadOnlineStoreSEOPageDefinitionsPartMediator.class);

	/**
	 * Joined to the XPath parameter names to form the lookup keys "ObjectTypeID.1" and
	 * "PageName.1".
	 */
	private static final String INDEX = ".";
	private static final String INDEX_1 = INDEX+"1";
	/**
	 * Only the text between the first "[" and the first "]" of a parameter expression is split on
	 * commas, and its first item is used.
	 */
	private static final String LEFT_PARANTHESIS = "[";
	private static final String RIGHT_PARANTHESIS = "]";
	private static final String STR_EMPTY = "";
	/**
	 * String.valueOf on an absent map entry yields the text "null", so this is the marker that
	 * actually detects a missing XPath parameter.
	 */
	private static final String STR_NULL = "null";
	private static final String STR_COMMA = ",";
	private static final String STR_FIELD1 = "field1";
	private static final String STR_FIELD2 = "field2";
	private static final String STR_FIELD3 = "field3";
	private static final String STR_TRUE  = "true";
	/**
	 * The page name decides whether the object type id is passed to substitution as catEntryId
	 * (product) or categoryId (category).
	 */
	private static final String PAGENAME_PRODUCT_PAGE = "PRODUCT_PAGE";
	private static final String PAGENAME_CATEGORY_PAGE = "CATEGORY_PAGE";

	// XPath parameters.
	public static final String XPATH_PARAMETER_OBJECTTYPE_ID =
		"ObjectTypeID";
	public static final String XPATH_PARAMETER_PAGENAME =
		"PageName";

	/**
	 * Reused across every substituteParameter call on this instance; entries written by one call
	 * remain visible to the next unless that call overwrites or removes them.
	 */
	private HashMap<String, Object> params = new HashMap<String, Object>();
	/**
	 * Build the entire business object's-part from the provided physical entity (optional).
	 * 
	 * @param noun
	 *          the business object's part to build.
	 * @param physicalEntity
	 *          the physical entity.
	 * 
	 * @exception AbstractApplicationException
	 *              if an error occurs.
	 */
	@Override
	public void buildNounPart(Object noun, Object physicalEntity)
			throws AbstractApplicationException {
		final String METHODNAME = "buildNounPart";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { noun, physicalEntity});
		}

		// A null noun or physical entity adds nothing to the store and does not throw.
		if (noun != null && physicalEntity != null) {
			final OnlineStoreType onlineStore = (OnlineStoreType)noun;
			Storeent phyStore = (Storeent) physicalEntity;
			List seoPagedefList = phyStore.getSEOPageDefinitionForStoreent();
			Iterator seoPagedefIter = seoPagedefList.iterator();

			while(seoPagedefIter.hasNext()){
				SEOPageDefinition seopagedef = (SEOPageDefinition)seoPagedefIter.next();
				// The store id comes from each page definition, not from the store entity, so
				// every property records the store that owns its definition.
				String storeId = String.valueOf(seopagedef.getStoreentId());
				List seoPagedefDescList = seopagedef.getSEOPageDefinitionDescriptionForSEOPageDefinition();
				String seoPageDefID = String.valueOf(seopagedef.getSEOPageDefinitionId());
				Iterator seoPagedefDescIter = seoPagedefDescList.iterator();

				while(seoPagedefDescIter.hasNext()){
					SEOPageDefinitionDescription seopagedefdesc = (SEOPageDefinitionDescription)seoPagedefDescIter.next();
						
					// For the admin details access profile, each description yields two entries,
					// unresolved first and then resolved; other profiles yield only the resolved
					// one. Example: 2 definitions with 3 descriptions each give 12 entries for
					// this profile and 6 otherwise.
					if("IBM_Admin_SEOPageDefinition_Details".equals(getSelectionCriteria().getAccessProfile())){
					    SEOPropertiesType unresolvedProperty = addInfoToProperty(seopagedefdesc,storeId,false);
					    final StoreIdentifierType unresolvedStoreID = getCommerceFoundationFactory().createStoreIdentifierType();
					    unresolvedStoreID.setUniqueID(storeId);
					    unresolvedProperty.setParentStoreIdentifier(unresolvedStoreID);
					    unresolvedProperty.setSEOPageDefID(seoPageDefID);
					    onlineStore.getSEOPageDefinitions().add(unresolvedProperty);
					}
					
				    // The resolved copy is added for every description whatever the access
				    // profile.
				    SEOPropertiesType resolvedProperty = addInfoToProperty(seopagedefdesc,storeId,true);
				    
				    final StoreIdentifierType resolvedStoreID = getCommerceFoundationFactory().createStoreIdentifierType();
				    resolvedStoreID.setUniqueID(storeId);
				    resolvedProperty.setParentStoreIdentifier(resolvedStoreID);
				    resolvedProperty.setSEOPageDefID(seoPageDefID);
				    onlineStore.getSEOPageDefinitions().add(resolvedProperty);
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Builds the SEOProperty object
	 * @return newly created SEOPropertiesType object
	 */
	protected SEOPropertiesType addInfoToProperty(SEOPageDefinitionDescription pageDefinitionDesc, String storeId,boolean previewSubstitutionParams){
		final String METHODNAME = "addInfoToProperty(SEOPageDefinitionDescription pageDefinitionDesc, String storeId, boolean previewSubstitutionParams)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,
				new Object[] {pageDefinitionDesc,previewSubstitutionParams,storeId,previewSubstitutionParams});
		}

		// The three user fields stay null unless the description holds a value, and user data is
		// only attached when at least one of them is set.
		String field1 = null;
		String field2 = null;
		String field3 = null;
		SEOPropertiesType prop = getCommerceFoundationFactory().createSEOPropertiesType();

		if(previewSubstitutionParams) { // populates the prop with the substitution parameters applied
			String objectTypeId = STR_EMPTY;
			// Because of String.valueOf this value is never Java null; the "null" text check below
			// is the real test. Example: "x[10001,10002]" gives the substring "10001,10002", and
			// objectTypeId becomes "10001". An expression without "]" makes substring throw
			// StringIndexOutOfBoundsException.
			String objectTypeIDExpr = String.valueOf(getSelectionCriteria().getXPathParameters().get(XPATH_PARAMETER_OBJECTTYPE_ID + INDEX_1));
			if (objectTypeIDExpr != null && !STR_NULL.equals(objectTypeIDExpr)){ 
				String[] objectTypeIDValue = objectTypeIDExpr.substring(objectTypeIDExpr.indexOf(LEFT_PARANTHESIS)+1, objectTypeIDExpr.indexOf(RIGHT_PARANTHESIS)).split(STR_COMMA);
				objectTypeId = objectTypeIDValue[0]; 
			}			
			String pageName = STR_EMPTY;
			// Same parsing as the object type id. With no parameter present, pageName stays empty,
			// so substitution adds neither catEntryId nor categoryId.
			String pageNameExpr = String.valueOf(getSelectionCriteria().getXPathParameters().get(XPATH_PARAMETER_PAGENAME + INDEX_1));			
			if (pageNameExpr != null && !STR_NULL.equals(pageNameExpr)) {
				String[] pageNameValue = pageNameExpr.substring(pageNameExpr.indexOf(LEFT_PARANTHESIS)+1, pageNameExpr.indexOf(RIGHT_PARANTHESIS)).split(STR_COMMA);	
				pageName = pageNameValue[0];			
			}
			// Each description is resolved with its own language id, so every language's text is
			// substituted in that language.
			String langId = String.valueOf(pageDefinitionDesc.getLanguageId());
			prop.setTitle(substituteParameter(objectTypeId, storeId,pageName,langId,pageDefinitionDesc.getTitle()));
			prop.setMetaDescription(substituteParameter(objectTypeId, storeId,pageName,langId,pageDefinitionDesc.getMetaDescription()));
			prop.setMetaKeyword(substituteParameter(objectTypeId, storeId,pageName,langId,pageDefinitionDesc.getMetaKeyword()));
			prop.setFullImageAltDescription(substituteParameter(objectTypeId, storeId,pageName,langId,pageDefinitionDesc.getImageAlternateDescription()));
			if(pageDefinitionDesc.getField1() != null){
				// Field1 goes through String.valueOf before substitution, while Field2 and Field3
				// are passed as they are.
				field1 = substituteParameter(objectTypeId, storeId,pageName,langId,String.valueOf(pageDefinitionDesc.getField1()));
			}
			if(pageDefinitionDesc.getField2() != null){
				field2 = substituteParameter(objectTypeId, storeId,pageName,langId,pageDefinitionDesc.getField2());
			}
			if(pageDefinitionDesc.getField3() != null){
				field3 = substituteParameter(objectTypeId, storeId,pageName,langId,pageDefinitionDesc.getField3());
			}
			prop.setLanguage(langId);
			// Marks the property so consumers can tell substituted text from the raw definition
			// text set in the else branch.
			prop.setResolved(true);
		} else {// populates prop object without applying substituition parameters
			prop.setTitle(pageDefinitionDesc.getTitle());
			prop.setMetaDescription(pageDefinitionDesc.getMetaDescription());
			prop.setMetaKeyword(pageDefinitionDesc.getMetaKeyword());
			prop.setFullImageAltDescription(pageDefinitionDesc.getImageAlternateDescription());
			if(pageDefinitionDesc.getField1() != null){
				field1 = String.valueOf(pageDefinitionDesc.getField1());
			}
			if(pageDefinitionDesc.getField2() != null){
				field2 = pageDefinitionDesc.getField2();
			}
			if(pageDefinitionDesc.getField3() != null){
				field3 = pageDefinitionDesc.getField3();
			}
			// Here the raw text is copied unchanged and the property is marked unresolved.
			prop.setLanguage(String.valueOf(pageDefinitionDesc.getLanguageId()));
			prop.setResolved(false);
		}
		if(field1 != null || field2 != null || field3 != null){
			UserDataType userData = prop.getUserData();
			// Keeps any user data the new property already carries and only creates one when it
			// has none.
			if(prop.getUserData() == null){
				userData = getCommerceFoundationFactory().createUserDataType();					
			}
			if(field1 != null)
				userData.getUserDataField().put(STR_FIELD1, field1);
			if(field2 != null)
				userData.getUserDataField().put(STR_FIELD2, field2);
			if(field3 != null)
				userData.getUserDataField().put(STR_FIELD3, field3);
			prop.setUserData(userData);
		}				

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return prop;
	}

	/**
	 * Substitutes the string with values
	 * @return String
	 */
	private String substituteParameter(String objectTypeId, String storeId, String pageName, String langId, String inputString){
		final String METHODNAME = "substituteParameter(String objectTypeId, String storeId, String pageName, String langId, String inputString)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,
				new Object[] {objectTypeId, storeId, pageName, langId, inputString});
		}
		// A null input returns null straight away and leaves params untouched.
		if (inputString==null){
		    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		          LOGGER.exiting(CLASSNAME, METHODNAME,inputString);
		        }
			return inputString;
		}

		// These three entries are overwritten on every call, so they always reflect the current
		// call's arguments.
		params.put("storeId",storeId);
		params.put("langId",langId);
		params.put("isAdmin",STR_TRUE);

		// Clears the product and category keys so an id from an earlier call cannot reach a call
		// whose page name is neither product nor category.
		if(params.containsKey("catEntryId")) {
			params.remove("catEntryId");
		}
		if(params.containsKey("categoryId")) {
			params.remove("categoryId");
		}
		// Example: pageName "PRODUCT_PAGE" with objectTypeId "10001" puts catEntryId=10001;
		// "CATEGORY_PAGE" puts categoryId=10001; any other name adds neither.
		if(PAGENAME_PRODUCT_PAGE.equals(pageName)) {
			params.put("catEntryId",objectTypeId);
		} else if (PAGENAME_CATEGORY_PAGE.equals(pageName)) {
			params.put("categoryId",objectTypeId);
		}
		// The helper receives the shared map as it stands after the updates above.
		String result = SEOPageDefinitionSubstitutionParameterHelper.getNormalizedString(inputString, params);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		      LOGGER.exiting(CLASSNAME, METHODNAME,result);
		}
		return result;
	}

	/**
	 * Protected accessor so subclasses can supply the factory used to create properties and
	 * identifiers.
	 */
	protected CommerceFoundationFactory getCommerceFoundationFactory() {
		return CommerceFoundationFactory.eINSTANCE;
	}

}
