package com.ibm.commerce.pagelayout.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.common.helpers.StoreUtil;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.datatypes.WidgetDefinitionExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.WidgetDefinitionIdentifierType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDODataTypeHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationSystemException;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectMediatorImpl;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.pagelayout.facade.client.WidgetDefinitionException;
import com.ibm.commerce.pagelayout.facade.datatypes.GenericSlotType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutFactory;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetDefinitionType;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetPropertyType;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutStoreWidget;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidgetDefinition;
import com.ibm.commerce.pagelayout.facade.server.exception.PageLayoutApplicationException;
import com.ibm.commerce.pagelayout.facade.server.helpers.PageLayoutComponentHelper;
import com.ibm.commerce.pagelayout.widget.management.WidgetDefinitionParser;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.NamingException;

/**
 * Read mediator for widget definitions.
 * For the two XPath keys carrying a SubscribingStoreId, the subscribing store id from the selection criteria is used to resolve the related stores.
 */
public class ReadWidgetDefinitionMediator extends AbstractReadBusinessObjectMediatorImpl {
	
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
	private static final String CLASSNAME = ReadWidgetDefinitionMediator.class.getName();
	
	private static final Logger LOGGER = LoggingHelper.getLogger(ReadWidgetDefinitionMediator.class); 
	
	private static final boolean IS_ENTRY_EXIT_TRACE_ENABLED = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
	
	private static final boolean IS_TRACE_ENABLED = LoggingHelper.isTraceEnabled(LOGGER);	
	
	private static final String GET_WIDGET_DEFINITION_BY_UNIQUE_ID_XPATH_KEY = "/WidgetDefinition[WidgetDefinitionIdentifier[UniqueID=] and SubscribingStoreId=]";
	
	private static final String GET_WIDGET_DEFINITION_BY_IDENTIFIER_XPATH_KEY = "/WidgetDefinition[WidgetDefinitionIdentifier[WidgetDefinitionExternalIdentifier[Identifier= and StoreIdentifier[UniqueID=]]] and SubscribingStoreId=]";
	
	private static final String RELATIONAL_PARAM_SUBSCRIBING_STORE_ID_1 = "SubscribingStoreId.1";
	
	public void buildNoun(Object aLogicalEntityType, Object aPhysicalEntityType) throws AbstractApplicationException {
		final String METHODNAME = "buildNoun(Object, Object)";
		
		if (IS_ENTRY_EXIT_TRACE_ENABLED){
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aLogicalEntityType, aPhysicalEntityType});
		}		
		
		PageLayoutWidgetDefinition widgetDefinitionPhysicalDo = (PageLayoutWidgetDefinition) aPhysicalEntityType;
		if (widgetDefinitionPhysicalDo != null) {
			WidgetDefinitionType widgetDefinitionNoun = (WidgetDefinitionType) aLogicalEntityType;
			
			//set the widget definition identifier noun object			
			buildWidgetDefinitionIdentifier(widgetDefinitionNoun, widgetDefinitionPhysicalDo);

			//set the remaining properties of the noun
			widgetDefinitionNoun.setWidgetObjectName(widgetDefinitionPhysicalDo.getUiObjectName());
			widgetDefinitionNoun.setCreatedDate(SDODataTypeHelper.formatXMLDateTime(widgetDefinitionPhysicalDo.getCreateDate()));
			widgetDefinitionNoun.setDefinitionXML(widgetDefinitionPhysicalDo.getDefinitionXml());
			widgetDefinitionNoun.setLastUpdate(SDODataTypeHelper.formatXMLDateTime(widgetDefinitionPhysicalDo.getLastUpdate()));
			widgetDefinitionNoun.setPath(widgetDefinitionPhysicalDo.getJspPath());
			widgetDefinitionNoun.setVendor(widgetDefinitionPhysicalDo.getVendor());
			
			//The setWidgetType api actually takes a string value, not an int.
			//so we'll use the ValueMappingService to set the value in the noun based on the int value in the DO.
			short typeIntValue = widgetDefinitionPhysicalDo.getWidgetType();
			// The internal short type is looked up as its decimal string. For example, a type of 3
			// is looked up as "3" under WidgetDefinitionType. The lookup result is stored as is.
			widgetDefinitionNoun.setWidgetType((String) ValueMappingService.getInstance("com.ibm.commerce.pagelayout")	
					.getExternalValue("WidgetDefinitionType", String.valueOf(typeIntValue)));				


			//The state is active only if one of the related stores has an active store subscription.
			
			//Default the state to off.
			short stateIntValue = 0;			
			
			//set the state property
			List widgetSubscriptions = widgetDefinitionPhysicalDo.getPageLayoutStoreWidgetForPageLayoutWidgetDefinition();
			
			//check to see if the list is null or empty first.
			if (widgetSubscriptions != null && !widgetSubscriptions.isEmpty()) {
				// The store path is resolved only when at least one subscription exists, so a
				// definition with no subscriptions never touches the selection criteria or the
				// store lookup.
				Integer[] relatedStores = getStorePath();  //null if the store path could not be resolved.
			
				if (relatedStores != null) {				
					// The outer loop follows store path order. The first related store that has an
					// active subscription (state 1) turns the state on, and the outer break stops
					// the search there. A subscription that matches a store but is inactive does
					// not stop the search.
					for(Integer relatedStore : relatedStores){									
						for (Object object : widgetSubscriptions) {				
							PageLayoutStoreWidget widgetSubscription = (PageLayoutStoreWidget) object;
						
							// The store id is compared as a primitive int after unboxing, so a
							// related store entry that is null would throw here.
							if (widgetSubscription.getStoreentId() == relatedStore.intValue()) {
								if (widgetSubscription.getState() == 1) {
									stateIntValue = 1;								
									break;								
								}
							}								
						}
						
						if(stateIntValue == 1) {
							break;
						}
					}
				}			
			}							
								
			// The noun holds the external state string, so the internal short is turned into a
			// string key before the lookup. For example, 1 becomes "1", which maps through
			// WidgetDefinitionState.
			widgetDefinitionNoun.setState((String) ValueMappingService.getInstance("com.ibm.commerce.pagelayout").
    				getExternalValue("WidgetDefinitionState", String.valueOf(stateIntValue)));	
			
			//Now we need to parse the widget definition XML and populate the slot and Props below.
			WidgetDefinitionParser widgetDefinitionParser = new WidgetDefinitionParser();
			
			//Pass in the XML from both the widgetTypeDef and the WidgetStoreSubscription to be merged by the Parser.
			try {
				String widgetDefinitionXML = widgetDefinitionPhysicalDo.getDefinitionXml();
				// This may be null when there is no subscription, no related store, or no matching
				// subscription. The parser's mergeXML receives that null as the override.
				String definitionAtSubscriptionLevel = getOverriddenWidgetDefinitionAtSubscriptionLevel(widgetDefinitionPhysicalDo);
				String finalDefinitionXML = widgetDefinitionParser.mergeXML(widgetDefinitionXML, definitionAtSubscriptionLevel);				
				// When the merge yields null, the noun keeps the base definition XML set earlier,
				// and no slots or properties are added.
				if (finalDefinitionXML != null) {
					widgetDefinitionNoun.setDefinitionXML(finalDefinitionXML);
					
					//parse the merged definition XML set on the noun
					WidgetDefinitionParser parser = new WidgetDefinitionParser(widgetDefinitionNoun);
					parser.parse();										
					List<GenericSlotType> slots = parser.getSlotsDefined();
					if (slots != null) {
						// Slots and properties are appended to any lists the noun already holds.
						// This relies on the noun being freshly created for each build.
						widgetDefinitionNoun.getConfigurableSlot().addAll(slots);
					}
					List<WidgetPropertyType> properties = parser.getWidgetPropertiesDefined();
					if (properties != null) {
						widgetDefinitionNoun.getWidgetProperty().addAll(parser.getWidgetPropertiesDefined());
					}					
				}				
			}
			catch (WidgetDefinitionException e) {				
				if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception was caught while parsing the widget definition XML", e);
				}
				
				// A parse failure is rethrown as a system exception that carries the base
				// definition XML, not the merged XML.
				throw new FoundationSystemException("CWXFD3121E", new Object[] {widgetDefinitionNoun, widgetDefinitionPhysicalDo, widgetDefinitionPhysicalDo.getDefinitionXml()}, CLASSNAME, METHODNAME, e);
			}
			
			if (IS_TRACE_ENABLED) {
				List<WidgetPropertyType> properties = widgetDefinitionNoun.getWidgetProperty();
				
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Before merging the properties are:");
				for(WidgetPropertyType property:properties){				
					String name = property.getName();
					String value = property.getValue();
					
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Name = " + name + " and value " + value);				
				}
				
				List<GenericSlotType> slots = widgetDefinitionNoun.getConfigurableSlot();
				for(GenericSlotType genericSlotType: slots) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "SlotId = " + genericSlotType.getInternalSlotId() + " positionProperty = " + genericSlotType.getPositionProperty());
				}	
			}			
			
			if (IS_TRACE_ENABLED) {
				List<WidgetPropertyType> properties = widgetDefinitionNoun.getWidgetProperty();
				
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "After merging the properties are:");
				for(WidgetPropertyType property:properties){				
					String name = property.getName();
					String value = property.getValue();
					
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Name = " + name + " and value " + value);				
				}
				
				List<GenericSlotType> slots = widgetDefinitionNoun.getConfigurableSlot();
				for(GenericSlotType genericSlotType: slots) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "SlotId = " + genericSlotType.getInternalSlotId() + " positionProperty = " + genericSlotType.getPositionProperty());
				}	
			}			
		
			// User data is built last and replaces any UserData object already on the noun.
			buildUserData(widgetDefinitionNoun, widgetDefinitionPhysicalDo);
		}
		
		if (IS_ENTRY_EXIT_TRACE_ENABLED){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}			
	}
	
	/**
	 * Builds the WidgetDefinitionIdentifier noun object with its external and store identifiers.
	 * @param widgetDefinitionNoun
	 * @param widgetDefinitionPhysicalDo
	 */
	protected void buildWidgetDefinitionIdentifier(WidgetDefinitionType widgetDefinitionNoun, PageLayoutWidgetDefinition widgetDefinitionPhysicalDo) {
		final String METHODNAME = "buildWidgetDefinitionIdentifier(WidgetDefinitionType,PageLayoutWidgetDefinition)";
		
		if (IS_ENTRY_EXIT_TRACE_ENABLED){
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {widgetDefinitionNoun, widgetDefinitionPhysicalDo});
		}
		
		//build Widget Definition Identifier object.
		WidgetDefinitionIdentifierType widgetDefinitionIdentifier = getCommerceFoundationFactory().createWidgetDefinitionIdentifierType();
		// The numeric primary key is exposed as the string UniqueID, and the owning store id is
		// exposed the same way below.
		widgetDefinitionIdentifier.setUniqueID(String.valueOf(widgetDefinitionPhysicalDo.getPageLayoutWidgetDefinitionId()));

		widgetDefinitionNoun.setWidgetDefinitionIdentifier(widgetDefinitionIdentifier);

		//build Widget Definition External Identifier object
		WidgetDefinitionExternalIdentifierType widgetDefinitionExternalIdentifier = getCommerceFoundationFactory().createWidgetDefinitionExternalIdentifierType();
		widgetDefinitionExternalIdentifier.setIdentifier(widgetDefinitionPhysicalDo.getIdentifier());

		widgetDefinitionIdentifier.setExternalIdentifier(widgetDefinitionExternalIdentifier);
		
		//build Store Identifier object.
		StoreIdentifierType storeIdentifier = getCommerceFoundationFactory().createStoreIdentifierType();
		storeIdentifier.setUniqueID(String.valueOf(widgetDefinitionPhysicalDo.getStoreentId()));
		
		widgetDefinitionExternalIdentifier.setStoreIdentifier(storeIdentifier);
		
		if (IS_ENTRY_EXIT_TRACE_ENABLED){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}		
	}

	public Object createNounType() throws AbstractApplicationException {
		return getPageLayoutFactory().createWidgetDefinitionType();
	}
	
	/**
	 * Builds the userData field.
	 * 
	 * @param aLogicalEntityType The logical entity managing the UserData
	 * @param aPhysicalEntity The physical entity with Attributes
	 * @throws AbstractApplicationException
	 */
	public void buildUserData(WidgetDefinitionType aLogicalEntityType, Object aPhysicalEntity) throws AbstractApplicationException {
		final String METHODNAME = "buildUserData(WidgetDefinitionType,Object)";

		if (IS_ENTRY_EXIT_TRACE_ENABLED){
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aLogicalEntityType, aPhysicalEntity});
		}

		//populate the user data field.
		Map attributes = new HashMap();
		populateNameValuePairType(attributes, aLogicalEntityType, aPhysicalEntity);
		UserDataType userData = getCommerceFoundationFactory().createUserDataType();					
		aLogicalEntityType.setUserData(userData);
		// Entries with a null key or a null value are dropped. Keys and values are stored in their
		// toString form.
		for (Iterator anIter = attributes.entrySet().iterator(); anIter.hasNext();) {
			final Map.Entry anEntry = (Map.Entry) anIter.next();
			if (anEntry.getKey() != null && anEntry.getValue() != null) {
				aLogicalEntityType.getUserData().getUserDataField().put(anEntry.getKey().toString(), anEntry.getValue().toString());
			}
		}				

		if (IS_ENTRY_EXIT_TRACE_ENABLED){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}	

	/**
	 * Gets EMF Pagelayout Factory.
	 * @return the EMF Factory
	 */
	protected PageLayoutFactory getPageLayoutFactory() {
		return PageLayoutFactory.eINSTANCE;
	}

	/**
	 * Gets EMF Commerce Foundation Factory.
	 * @return the EMF Factory
	 */
	protected CommerceFoundationFactory getCommerceFoundationFactory() {
		return CommerceFoundationFactory.eINSTANCE;
	}
	
	/**
	 * Gets the widgetDefinition at the subscription level from the PageLayoutStoreWidget object.
	 * @param widgetDefinitionPhysicalDo The PageLayoutWidgetDefinition object
	 * @return The widgetDefinition's definition xml at subscription level
	 */
	protected String getOverriddenWidgetDefinitionAtSubscriptionLevel(PageLayoutWidgetDefinition widgetDefinitionPhysicalDo) {
		final String METHODNAME = "getOverriddenWidgetDefinitionAtSubscriptionLevel(PageLayoutWidgetDefinition)";

		if (IS_ENTRY_EXIT_TRACE_ENABLED){
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {widgetDefinitionPhysicalDo});
		}
		String definitionXML = null;
		// These are the same subscriptions that buildNoun uses to decide the state. Here they
		// choose which subscription's XML overrides the base definition.
		List<PageLayoutStoreWidget> storeSubscriptions = widgetDefinitionPhysicalDo.getPageLayoutStoreWidgetForPageLayoutWidgetDefinition();
		if (storeSubscriptions != null && storeSubscriptions.size()>0) {
			Integer currentStoreId = PageLayoutComponentHelper.getStoreId();
			Integer[] relStores = null;
			PageLayoutStoreWidget subscribedStoreWidget = null;

			// find the stores related to the current store and get definitionXML of the matching widget subscription object.
			try {
				// The related stores come from the current store id, not from the subscribing
				// store in the selection criteria. This can differ from the store path used for
				// the state in buildNoun.
				relStores = StoreUtil.getStorePath(currentStoreId, "com.ibm.commerce.view");
			} catch (NamingException ignore) {
				ignore.printStackTrace();
				if (IS_TRACE_ENABLED) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Unexpected error occured while getting list of related stores for current Store: " + currentStoreId
							+ " Message = " + ignore.getMessage());
				}
			} catch (SQLException ignore) {
				ignore.printStackTrace();
				if (IS_TRACE_ENABLED) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Unexpected error occured while getting list of related stores for current Store: " + currentStoreId
							+ " Message = " + ignore.getMessage());
				}
			}
			if (relStores != null) {				
				// The search stops at the first related store in path order that has a
				// subscription, and that subscription decides the result.
				subscribedStoreWidget = findFirstStoreSubscription(relStores, storeSubscriptions);
			}
				
			if (subscribedStoreWidget != null) {
				// This can still be null or empty when the matching subscription has no override
				// XML.
				definitionXML = subscribedStoreWidget.getDefinitionXml();
			}
			
			
	
		}
		if (IS_ENTRY_EXIT_TRACE_ENABLED) {
			LOGGER.exiting(CLASSNAME, METHODNAME, "The definition at store subscription level = " + definitionXML);
		}
		return definitionXML;
	}
	
	/**
	 * override the widgetDefinition's UI properties and propertySet values defined at subscription level into the WidgetDefinitionType.
	 * @param widgetDefinitionPhysicalDo The PageLayoutWidgetDefinition object
	 * @param widgetDefinitionNoun The WidgetDefinitionType object for mediating.
	 */
	protected void overrideWidgetDefinitionAtSubscriptionLevel(PageLayoutWidgetDefinition widgetDefinitionPhysicalDo, WidgetDefinitionType widgetDefinitionNoun) {
		final String METHODNAME = "overrideWidgetDefinitionAtSubscriptionLevel(PageLayoutWidgetDefinition, WidgetDefinitionType)";

		if (IS_ENTRY_EXIT_TRACE_ENABLED){
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {widgetDefinitionPhysicalDo, widgetDefinitionNoun});
		}
		
		// The subscription is chosen the same way as in
		// getOverriddenWidgetDefinitionAtSubscriptionLevel: by stores related to the current
		// store, with the first match in path order winning.
		List<PageLayoutStoreWidget> storeSubscriptions = widgetDefinitionPhysicalDo.getPageLayoutStoreWidgetForPageLayoutWidgetDefinition();
		if (storeSubscriptions != null && storeSubscriptions.size() > 0) {
			Integer currentStoreId = PageLayoutComponentHelper.getStoreId();
			Integer[] relStores = null;
			PageLayoutStoreWidget subscribedStoreWidget = null;

			// find the stores related to the current store and get definitionXML of the matching widget subscription object.
			try {
				relStores = StoreUtil.getStorePath(currentStoreId, "com.ibm.commerce.view");
			} 
			catch (NamingException ignore) {
				ignore.printStackTrace();
				if (IS_TRACE_ENABLED) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, 
							"Unexpected error occured while getting list of related stores for current Store: " + currentStoreId + " Message = " + ignore.getMessage());
				}
			} 
			catch (SQLException ignore) {
				ignore.printStackTrace();
				if (IS_TRACE_ENABLED) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
							"Unexpected error occured while getting list of related stores for current Store: " + currentStoreId + " Message = " + ignore.getMessage());
				}
			}
			
			if (relStores != null) {				
				subscribedStoreWidget = findFirstStoreSubscription(relStores, storeSubscriptions);
			}
				
			if (subscribedStoreWidget != null) {
				String definitionXML = subscribedStoreWidget.getDefinitionXml();
				
				// An empty or missing override leaves the noun's slots, properties and XML
				// unchanged.
				if (definitionXML != null && definitionXML.length()>0) {
					
					//hold the existing definition XML of the widgetdef from before the widget definition xml is updated.
					String existingWidgetDefXML = widgetDefinitionNoun.getDefinitionXML();
					//update the widget definition xml of the actual noun with the one from store widget, in order to use the parser.
					widgetDefinitionNoun.setDefinitionXML(definitionXML);					
					
					WidgetDefinitionParser parser = new WidgetDefinitionParser(widgetDefinitionNoun);
					try {
						parser.parse();										
						
						List<GenericSlotType> newSlots = parser.getSlotsDefined();
						if (newSlots != null) {														
							// look if store slot id matches with widgetdef slot id, if found override the input slot values.
							List<GenericSlotType> mergedSlots = new ArrayList<GenericSlotType>(newSlots);
							List<GenericSlotType> existingSlots = widgetDefinitionNoun.getConfigurableSlot();
							boolean overridden;
							//iterate thru all slot defined from definitionxml of widgetdef
							for(GenericSlotType existingSlot : existingSlots) {
								overridden = false;
								//compare all slot from definitionxml from store widget to see if overriding has been done. 
								for(GenericSlotType newSlot : newSlots) {									
									if (!overridden) { 
										// The override slot's id is the receiver, so an override
										// slot with a null internal slot id would throw.
										if (newSlot.getInternalSlotId().equals(existingSlot.getInternalSlotId())) {
											//newSlot value was already set into mergedSlots list. Nothing else to do. 
											overridden = true;
										}											
									}else {
										break;
									}
								}
								// newSlots list didn't contain the current existing slot's id. Therefore, required to be added into mergedList.
								if (!overridden) {
									mergedSlots.add(existingSlot);
								}
							}
							
							// The noun's list is emptied and refilled from the merged copy, which
							// already holds the needed existing slots.
							widgetDefinitionNoun.getConfigurableSlot().removeAll(existingSlots);
							widgetDefinitionNoun.getConfigurableSlot().addAll(mergedSlots);	
							
						}
						List<WidgetPropertyType> newProperties = parser.getWidgetPropertiesDefined();					
						if (newProperties != null) {			
							// Properties are merged by name in the same way: override properties
							// first, then base properties whose names are not overridden.
							List<WidgetPropertyType> mergedProperties = new ArrayList<WidgetPropertyType>(newProperties);						
							List<WidgetPropertyType> existingProperties = widgetDefinitionNoun.getWidgetProperty();
							boolean overridden;
							//iterate thru all properties defined from definitionxml of widgetdef
							for(WidgetPropertyType existingProperty: existingProperties) { 										
								overridden = false;
								String existingName = existingProperty.getName();
								//compare all properties from definitionxml from store widget to see if overriding has been done.
								for(WidgetPropertyType newProperty: newProperties) {
									if (!overridden) { 
										// The existing property's name is the receiver, so a base
										// property without a name would throw. A new property
										// without a name just fails to match.
										if (existingName.equals(newProperty.getName()) ) {
											//newProperty value was already set into mergedProperties list. Nothing else to do.
											overridden = true;
										}											
									}else {
										break;
									}
								}
								// newProperties list didn't contain the current existing property's name. Therefore, required to be added into mergedList.
								if (!overridden) {
									mergedProperties.add(existingProperty);
								}
							}
					
							widgetDefinitionNoun.getWidgetProperty().removeAll(existingProperties);
							widgetDefinitionNoun.getWidgetProperty().addAll(mergedProperties);														
						}
						
					} catch (WidgetDefinitionException e) {				
						if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception was caught while parsing the widget definition XML", e);
						}
						
						// A parse failure propagates before the XML restore below. In that case
						// the noun is left holding the subscription-level XML.
						throw new FoundationSystemException("CWXFD3121E", new Object[] {widgetDefinitionNoun, widgetDefinitionPhysicalDo, widgetDefinitionPhysicalDo.getDefinitionXml()}, CLASSNAME, METHODNAME, e);
					}								
					//the original definition XML is set back on the widgetdef.
					widgetDefinitionNoun.setDefinitionXML(existingWidgetDefXML);
				}
			}
				
		}
		
		if (IS_ENTRY_EXIT_TRACE_ENABLED) {
			LOGGER.exiting(CLASSNAME, METHODNAME, new Object[] {widgetDefinitionPhysicalDo,widgetDefinitionNoun});
		}
	}
	
	/**
	 * Finds the subscription of the first related store, in store path order, that has one.
	 * @param relStores the stores related to the current store, in store path order
	 * @param storeSubscriptions the store subscriptions of the widget definition
	 * @return the matching subscription, or null if no related store has one.
	 */
	private static PageLayoutStoreWidget findFirstStoreSubscription(Integer[] relStores, List<PageLayoutStoreWidget> storeSubscriptions) {
		for (Integer relStore : relStores) {
			for (PageLayoutStoreWidget storeWidget : storeSubscriptions) {
				Integer storeId = new Integer(storeWidget.getStoreentId());
				if (relStore.equals(storeId)) {
					return storeWidget;
				}
			}
		}
		return null;
	}
	
	/**
	 * Gets the store path. For the two XPath keys carrying a SubscribingStoreId, the path of the subscribing store is used,
	 * otherwise the page layout store path.
	 * @return the store path, or null if it could not be resolved.
	 * @throws PageLayoutApplicationException
	 */
	private Integer[] getStorePath() throws PageLayoutApplicationException {
		Integer[] storePath = null;
		SelectionCriteria criteria = getSelectionCriteria();
		String xpathKey = criteria.getXPathKey();
		//the subscribing store id is taken from the XPath parameters of these two keys
		if (GET_WIDGET_DEFINITION_BY_UNIQUE_ID_XPATH_KEY.equals(xpathKey) || GET_WIDGET_DEFINITION_BY_IDENTIFIER_XPATH_KEY.equals(xpathKey)) {
			Map xpathParameters = criteria.getXPathParameters();
			// The parameter name is the XPath element name with a ".1" suffix. The key match above
			// means this parameter is expected to be present.
			RelationalExpression expression = (RelationalExpression)xpathParameters.get(RELATIONAL_PARAM_SUBSCRIBING_STORE_ID_1); 
			// Only the first value is used. A value that is not numeric makes parseInt throw
			// NumberFormatException, which is not caught here.
			String strSubscribingStoreId = (String)expression.getValues().iterator().next();
			Integer subscribingStoreId = Integer.parseInt(strSubscribingStoreId);
			try {
				storePath = StoreUtil.getStorePath(subscribingStoreId, "com.ibm.commerce.view");
			} catch (NamingException e) {
				e.printStackTrace();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		else {
			storePath = PageLayoutComponentHelper.getPageLayoutStorePath();
		}
		return storePath;
	}
}
