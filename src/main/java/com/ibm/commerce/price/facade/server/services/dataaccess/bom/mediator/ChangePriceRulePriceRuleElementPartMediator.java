package com.ibm.commerce.price.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.FlowElementAttributeType;
import com.ibm.commerce.foundation.common.datatypes.FlowElementIdentifierType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.price.facade.datatypes.PriceRuleElementType;
import com.ibm.commerce.price.facade.datatypes.PriceRuleType;
import com.ibm.commerce.price.facade.server.entity.datatypes.Prelement;
import com.ibm.commerce.price.facade.server.entity.datatypes.Prelementattr;
import com.ibm.commerce.price.facade.server.metadata.PriceMetadata;
import com.ibm.commerce.price.rule.runtime.engine.PriceRuleCache;
import com.ibm.commerce.price.rule.runtime.persistence.PriceRulePersistenceManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This ChangePriceRulePriceRuleElementPartMediator implementation class provides the logic for creating, updating
 * and deleting a price rule element of a PriceRule.
 */
public class ChangePriceRulePriceRuleElementPartMediator extends AbstractChangeBusinessObjectPartMediatorImpl
{
	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private final static String CLASSNAME = ChangePriceRulePriceRuleElementPartMediator.class.getName();
	
	/**
	 * The LOGGER object that will be used for logging.
	 */
	private final static Logger LOGGER = LoggingHelper.getLogger(ChangePriceRulePriceRuleElementPartMediator.class);

	/*
	 * Part Level Processing
	 */

	/**
	 * Creates a single price rule element into persistent storage.
	 */
	public void create(Object aNoun, Object aNounPart) throws com.ibm.commerce.foundation.common.exception.AbstractApplicationException {

		final String METHODNAME = "create"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aNounPart});
		}

		PhysicalDataContainer pdc = getPhysicalDataContainer();
		PriceRuleType priceRule = (PriceRuleType)aNoun;
		PriceRuleElementType priceRuleElement = (PriceRuleElementType)aNounPart;
		Prelement newPRElement = (Prelement)pdc.createPhysicalObject(null, Prelement.class);
		Long elementId = pdc.getNextPrimaryKey(Prelement.class);
		//to set key 
		newPRElement.setPrelement_id(elementId);
		// The string form of the key is used as the unique ID, and as the name when none is given.
		String newElementId = String.valueOf(elementId);
		if (priceRuleElement.getElementIdentifier() == null) {
			FlowElementIdentifierType identifierType =
				CommerceFoundationFactory.eINSTANCE.createFlowElementIdentifierType();
			priceRuleElement.setElementIdentifier(identifierType);
		}
		// The generated key is written back onto the noun part, so the caller's business object
		// carries the new unique ID.
		priceRuleElement.getElementIdentifier().setUniqueID(newElementId);
		if (priceRuleElement.getElementIdentifier().getName() != null && priceRuleElement.getElementIdentifier().getName().length() != 0) {
			newPRElement.setIdentifier(priceRuleElement.getElementIdentifier().getName());
		} else {
			// With no name given, the identifier falls back to the key string. For example, key
			// 10001 gives identifier "10001", and the noun part's name is set to match.
			newPRElement.setIdentifier(newElementId);
			priceRuleElement.getElementIdentifier().setName(newElementId);
		}
		if (LoggingHelper.isTraceEnabled(LOGGER))
		{
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,"new elementId= "+newElementId);
		}
		if (priceRuleElement.getElementTemplateIdentifier() != null)
		{
			String elementTemplateId = priceRuleElement.getElementTemplateIdentifier().getUniqueID();
			if (elementTemplateId != null && elementTemplateId.length() > 0) {
				// A non-numeric template unique ID makes Long.valueOf throw NumberFormatException.
				newPRElement.setPreletemplate_id(Long.valueOf(elementTemplateId));
			} else {
				// resolve the template by its external name and template group
				String elementTemplateName = priceRuleElement.getElementTemplateIdentifier().getExternalIdentifier().getName();
                        // Without a unique ID, the template is found by its external name together
                        // with the internal value that the price value mapping returns for the
                        // template group.
                        Object format =
                            ValueMappingService.getInstance("com.ibm.commerce.price").getInternalValue("PriceRuleElementTemplateGroup",
                        		priceRuleElement.getElementTemplateIdentifier().getExternalIdentifier().getPriceRuleElementTemplateGroup());
                        Long templateId =
                            PriceRulePersistenceManager.findElementFormatByNameAndType(elementTemplateName, format.toString());
                        // If no template matches, the template ID stays unset and creation goes on
                        // without an error.
                        if (templateId != null)
                        {
                            newPRElement.setPreletemplate_id(templateId);
                        }
			}
		}
		// The owning rule's unique ID must be numeric, since it is parsed into the element's
		// foreign key.
		newPRElement.setPricerule_id(Long.valueOf(priceRule.getPriceRuleIdentifier().getUniqueID()));
		if (priceRuleElement.getDescription() != null)
		{
			newPRElement.setDescription(priceRuleElement.getDescription());
		}
		if (priceRuleElement.getParentElementIdentifier() != null
			&& priceRuleElement.getParentElementIdentifier().getName() != null
			&& !priceRuleElement.getParentElementIdentifier().getName().equals(""))
		{
			// The parent link holds the parent's name, not its numeric key. Delete relies on this
			// when it removes child elements by parent identifier.
			newPRElement.setParent(String.valueOf(priceRuleElement.getParentElementIdentifier().getName()));
		}			
			
		if (priceRuleElement.getElementSequence() != null && !priceRuleElement.getElementSequence().equals("")) {
        	// The sequence is parsed as a Double, so "2.5" is stored as 2.5. A non-numeric
        	// sequence throws NumberFormatException.
        	newPRElement.setSeq(Double.valueOf(priceRuleElement.getElementSequence()));
        }

		List attibuteList = priceRuleElement.getElementAttribute();

		for (int i = 0; i < attibuteList.size(); i++)
		{
			FlowElementAttributeType attribute = (FlowElementAttributeType)attibuteList.get(i);
			// Attributes with a null or empty value are skipped and never stored.
			if (attribute.getValue() != null && attribute.getValue().length()>0) {
				Prelementattr tempAttribute = (Prelementattr)pdc.createPhysicalObject(null, Prelementattr.class);
				tempAttribute.setPrelement_id(newPRElement.getPrelement_id());
				String attributeName = attribute.getName();
				tempAttribute.setName(attributeName);
				String value = attribute.getValue();
				tempAttribute.setValue(value);
				// On create, properties are copied even when null; update copies them only when
				// they are present.
				tempAttribute.setProperties(attribute.getProperties());
			}
		}
		// Every element change also updates the owning price rule's last-update value.
		PriceRulePersistenceManager.updatePriceRuleLastUpdate(String.valueOf(newPRElement.getPricerule_id()));

		updateNameValuePairType(priceRuleElement, newPRElement);
        // The cached rule is dropped after the changes are made, so the cache does not keep
        // serving the rule as it was before them.
        invalidatePriceRuleCache((PriceRuleType)aNoun);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Updates the price rule element into persistent storage.
	 */
	public void update(Object aNoun, Object aNounPart) throws com.ibm.commerce.foundation.common.exception.AbstractApplicationException {

		final String METHODNAME = "update"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aNounPart});
		}
		PhysicalDataContainer pdc = getPhysicalDataContainer();
		PriceRuleType priceRule = (PriceRuleType)aNoun;
		PriceRuleElementType priceRuleElement = (PriceRuleElementType)aNounPart;
		String newElementId = priceRuleElement.getElementIdentifier().getUniqueID();
		Long elementId = Long.valueOf(newElementId);

		// remove the existing attributes before the new ones are added
		List attr = priceRuleElement.getElementAttribute();
		// Existing attributes are wiped only when the request carries at least one attribute; with
		// an empty list, the stored attributes stay untouched. Once wiped, only entries with a
		// non-empty value below are written back, so an entry sent with an empty value ends up
		// removed.
		if (attr.size() > 0)
		{
			PriceRulePersistenceManager.deleteAllElementAttrByElementId(newElementId);
		}

		
		// The element is looked up after the attribute delete, and the loop below then adds fresh
		// attribute rows under the same element key.
		Prelement updatePRElement = (Prelement) findPhysicalEntity(aNoun, aNounPart);
		//to set key 
		updatePRElement.setPrelement_id(elementId);
		if (priceRuleElement.getElementIdentifier() == null) {
			FlowElementIdentifierType identifierType =
				CommerceFoundationFactory.eINSTANCE.createFlowElementIdentifierType();
			priceRuleElement.setElementIdentifier(identifierType);
		}
		priceRuleElement.getElementIdentifier().setUniqueID(newElementId);
		if (priceRuleElement.getElementIdentifier().getName() != null && priceRuleElement.getElementIdentifier().getName().length() != 0) {
			updatePRElement.setIdentifier(priceRuleElement.getElementIdentifier().getName());
		} else {
			updatePRElement.setIdentifier(newElementId);
			// As in create, an element with no name takes its unique ID as name and identifier.
			priceRuleElement.getElementIdentifier().setName(newElementId);
		}		
		if (LoggingHelper.isTraceEnabled(LOGGER))
		{
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,"new elementId= "+newElementId);
		}
		if (priceRuleElement.getElementTemplateIdentifier() != null)
		{
			String elementFormatId = priceRuleElement.getElementTemplateIdentifier().getUniqueID();
			// On update, only a template unique ID is applied; external names are not resolved
			// here.
			if (elementFormatId != null && elementFormatId.length() > 0) {
				updatePRElement.setPreletemplate_id(Long.valueOf(elementFormatId));
			}
		}
		updatePRElement.setPricerule_id(Long.valueOf(priceRule.getPriceRuleIdentifier().getUniqueID()));
		// A null description leaves the stored description unchanged.
		if (priceRuleElement.getDescription() != null)
		{
			updatePRElement.setDescription(priceRuleElement.getDescription());
		}
		if (priceRuleElement.getParentElementIdentifier() != null
			&& priceRuleElement.getParentElementIdentifier().getName() != null
			&& !priceRuleElement.getParentElementIdentifier().getName().equals("")) 
		{
			updatePRElement.setParent(priceRuleElement.getParentElementIdentifier().getName());
		}
        // An empty or missing sequence leaves the stored sequence unchanged.
        if (priceRuleElement.getElementSequence() != null && !priceRuleElement.getElementSequence().equals("")) {
        	updatePRElement.setSeq(Double.valueOf(priceRuleElement.getElementSequence()));
        }

		List attibuteList = priceRuleElement.getElementAttribute();
		for (int i = 0; i < attibuteList.size(); i++)
		{
			FlowElementAttributeType attribute = (FlowElementAttributeType)attibuteList.get(i);
			if (attribute.getValue() != null && attribute.getValue().length()>0) {
				Prelementattr tempAttribute = (Prelementattr)pdc.createPhysicalObject(null, Prelementattr.class);
				tempAttribute.setPrelement_id(updatePRElement.getPrelement_id());
				String attributeName = attribute.getName();
				tempAttribute.setName(attributeName);
				String value = attribute.getValue();
				tempAttribute.setValue(value);
				if( attribute.getProperties() != null )
				{
					tempAttribute.setProperties(attribute.getProperties());
				}
			}			
		}
		// The last-update value is set from the element's price rule key once all of its fields
		// and attributes are written.
		PriceRulePersistenceManager.updatePriceRuleLastUpdate(String.valueOf(updatePRElement.getPricerule_id()));
		
		updateNameValuePairType(priceRuleElement, updatePRElement);
        invalidatePriceRuleCache(priceRule);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Deletes the price rule element and its child elements.
	 */
	public void delete(Object aNoun, Object aNounPart) throws AbstractApplicationException
	{

		final String METHODNAME = "delete"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aNounPart});
		}
		Prelement aPrelement = (Prelement) findPhysicalEntity(aNoun, aNounPart);
		// When the element is not found, nothing is deleted, and neither the last-update value nor
		// the cache is touched.
		if (aPrelement != null)
		{
			// Children are matched by price rule ID and by this element's identifier, which is the
			// name other elements store as their parent. They are removed before the element
			// itself.
			PriceRulePersistenceManager.deleteElementChildrenByPriceRuleAndParentElement(String.valueOf(aPrelement.getPricerule_id()), String.valueOf(aPrelement.getIdentifier()));
			getPhysicalDataContainer().removePhysicalObject(aPrelement);
			// The rule ID here comes from the noun, whereas create and update take it from the
			// element's price rule key.
			PriceRulePersistenceManager.updatePriceRuleLastUpdate(((PriceRuleType)aNoun).getPriceRuleIdentifier().getUniqueID());
            invalidatePriceRuleCache((PriceRuleType)aNoun);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/*
	 * Common Methods
	 */

	private static final String[] XPATH = {"/PriceRuleElement[]"};

	/**
	 * Get the XPath expression for which this mediator object is used to process.
	 * 
	 * @return an array of XPath expressions encoded as strings.
	 */
	public String[] getNounPartXPaths()
	{
		// This mediator handles every PriceRuleElement entry of a price rule.
		return XPATH;
	}

	/**
	 * This method has been implemented to create and return a physical data container for access.
	 */
	protected PhysicalDataContainer initializePhysicalDataContainer(Map aMapNounPart) throws DataMediatorException
	{

		final String METHODNAME = "initializePhysicalDataContainer"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aMapNounPart});
		}

		PhysicalDataContainer pdc = null;

		List identifiers = new ArrayList();
		Collection values = aMapNounPart.values();
		Iterator valueIterator = values.iterator();

		// Collect all of the identifiers into a list for select
		// where...in processing.
		//
		while (valueIterator.hasNext())
		{
			// Each map value is expected to be an ArrayList of PriceRuleElementType; any other
			// content fails the cast.
			ArrayList arrayList = (ArrayList)valueIterator.next();
			for (int i = 0; i < arrayList.size(); i++)
			{
				PriceRuleElementType aPriceRuleElement = (PriceRuleElementType)arrayList.get(i);
				if (aPriceRuleElement != null && aPriceRuleElement.getElementIdentifier() != null)
				{
					String uniqueId = aPriceRuleElement.getElementIdentifier().getUniqueID();
					// Elements with no unique ID yet, such as ones about to be created, are left
					// out of the select.
					if (uniqueId != null)
					{
						identifiers.add(uniqueId);
					}
				}
			}
		}

		// Make sure the selection criteria is not empty.
		if (identifiers != null && identifiers.size() > 0)
		{
			// The rule is selected through its element unique IDs, so a single select loads all
			// elements named in the request.
			SelectionCriteria anExpression = new SelectionCriteria();

			// Configure the relational expression on the element unique IDs.
			anExpression.setXPathKey("/PriceRule[PriceRuleElement[PriceRuleElementIdentifier[(UniqueID=)]]]");
			// The update access profile is used so that the loaded objects can be changed and
			// removed.
			anExpression.setAccessProfile(getUpdateAccessProfile());
			// All collected IDs are passed as one relational parameter instead of one select per
			// element.
			anExpression.setXPathParameter(new RelationalExpression("UniqueID", identifiers));

			try
			{
				// Get the physical data container.
				pdc = PriceMetadata.getDataServiceFacade().getPhysicalDataContainer(anExpression);
			}
			catch (DataMediatorException e)
			{
				if (LoggingHelper.isTraceEnabled(LOGGER))
				{
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,"Exception thrown when getting pdc, then get empty pdc."+e);
				}
				// create empty pdc
				pdc = PriceMetadata.getDataServiceFacade().getEmptyPhysicalDataContainer();
				e.printStackTrace();
			}
		}
		else
		{
			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,"No available identifier, so get empty pdc.");
			}
			// create empty pdc
			pdc = PriceMetadata.getDataServiceFacade().getEmptyPhysicalDataContainer();
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return pdc;
	}

	/**
	 * Resolves the element unique ID from the element name and the price rule when no unique ID is given.
	 * 
	 * @param aNoun
	 *            the parent price rule that contains the element.
	 * @param aNounPart
	 *            the price rule element to resolve.
	 * @return true if the noun has been resolved.
	 */
	protected boolean resolveByExternalIdentifier(Object aNoun, Object aNounPart)
	{

		final String METHODNAME = "resolveByExternalIdentifier"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aNounPart});
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		boolean resolved = false;
		PriceRuleType priceRule = (PriceRuleType)aNoun;
		PriceRuleElementType priceRuleElement = (PriceRuleElementType)aNounPart;
		if (priceRuleElement.getElementIdentifier() != null)
		{
			String uniqueId = priceRuleElement.getElementIdentifier().getUniqueID();
			// Resolution is tried only when the unique ID is null or empty. An ID that is already
			// set is left as is, and false is returned.
			if ( uniqueId == null || uniqueId.length() == 0 )
			{
				if (LoggingHelper.isTraceEnabled(LOGGER))
				{
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,"uniqueId is "+uniqueId+",need to resolve noun");
				}
				String elementName = priceRuleElement.getElementIdentifier().getName();
				if( elementName != null )
				{
					// The lookup is by element name within the owning price rule, so equal names
					// in different rules do not collide.
					String elementId = PriceRulePersistenceManager.findElementIdByNameAndPriceRule(priceRuleElement.getElementIdentifier().getName(), priceRule.getPriceRuleIdentifier().getUniqueID());
					// if the element is found, return true
					if (elementId != null)
					{
						// to set the identifier with result
						priceRuleElement.getElementIdentifier().setUniqueID(elementId.toString());
						// On success the found key is stored as the part's unique ID, so later
						// finds by unique ID can locate the element.
						resolved = true;
						if (LoggingHelper.isTraceEnabled(LOGGER))
						{
							LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,"sucessfully resolved noun");
						}						
					}
				}
				else
				{
					if (LoggingHelper.isTraceEnabled(LOGGER))
					{
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,"element name is null, no way to resolve noun");
					}
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return resolved;
	}

	/**
	 * Validates the creation of a price rule element.
	 * 
	 * @param aNoun
	 *            - this is the parent business object from which the part has been acquired.
	 * @param aNounPart
	 *            - this is the part that has been selected.
	 * @return the collected validation errors, always empty
	 */
	public List validateCreate(Object aNoun, Object aNounPart) throws com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException {

		final String METHODNAME = "validateCreate"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aNounPart});
		}

		// Creation has no checks; the list is always returned empty.
		List validationErrors = new ArrayList();

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		}

		return validationErrors;
	}

	/**
	 * Validates an update of a price rule element; reports an error when the physical element does not exist.
	 * 
	 * @param aNoun
	 *            - this is the parent business object from which the part has been acquired.
	 * @param aNounPart
	 *            - this is the part that has been selected.
	 * @return the collected validation errors that result from interrogating the business object
	 */
	public List validateChange(Object aNoun, Object aNounPart) throws com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException {

		final String METHODNAME = "validateChange"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aNounPart});
		}

		List validationErrors = new ArrayList();

		// A change needs an existing physical element in the container; otherwise one error naming
		// the price rule is returned.
		if( findPhysicalEntity(aNoun, aNounPart) == null )
		{
			ApplicationError validateError = new ApplicationError((short) 0,
					"_ERR_ELEMENT_PHYSICAL_SDO_DOES_NOT_EXIST", new Object[] {aNoun}, LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		}

		return validationErrors;
	}

	/**
	 * Validates a deletion of a price rule element; reports an error when the physical element does not exist.
	 * 
	 * @param aNoun
	 *            - this is the parent business object from which the part has been acquired.
	 * @param aNounPart
	 *            - this is the part that has been selected.
	 * @return the collected validation errors that result from interrogating the business object
	 */
	public List validateDelete(Object aNoun, Object aNounPart) throws com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException {

		final String METHODNAME = "validateDelete"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aNounPart});
		}

		List validationErrors = new ArrayList();

		// A delete needs an existing physical element in the container, the same as a change.
		if( findPhysicalEntity(aNoun, aNounPart) == null )
		{
			ApplicationError validateError = new ApplicationError((short) 0,
					"_ERR_ELEMENT_PHYSICAL_SDO_DOES_NOT_EXIST", new Object[] {aNoun}, LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		}

		return validationErrors;
	}

	/**
	 * Finds the physical price rule element in the physical data container by the unique ID of the noun part.
	 * 
	 * @param aNoun
	 *            the actual noun from the input business object graph
	 * @param aNounPart
	 *            the noun part that is a member of the chain of dependents to the root noun.
	 * @return the found physical entity or null if none was found.
	 */
	public Object findPhysicalEntity(Object aNoun, Object aNounPart) throws DataMediatorException
	{

		final String METHODNAME = "findPhysicalEntity"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun});
		}

		PriceRuleElementType aPriceRuleElement = (PriceRuleElementType)aNounPart;
		String priceRuleElementId = null;
		// A missing identifier leaves priceRuleElementId null.
		if( aPriceRuleElement.getElementIdentifier() != null)
		{
			priceRuleElementId = aPriceRuleElement.getElementIdentifier().getUniqueID();
		}
		Prelement aRootPhysicalEntity = null;

		PhysicalDataContainer pdc = getPhysicalDataContainer();

		if (pdc != null)
		{
			if( aPriceRuleElement.getElementIdentifier().getUniqueID() != null )
			{
				String elementId = aPriceRuleElement.getElementIdentifier().getUniqueID();
				if (LoggingHelper.isTraceEnabled(LOGGER))
				{
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,"Find element: "+elementId);
				}
				// The element is looked up by its unique ID in the container loaded for this
				// request.
				aRootPhysicalEntity = PriceRulePersistenceManager.getElement(pdc, elementId);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return aRootPhysicalEntity;
	}

	/*
	 * Private methods
	 */

	/**
	 * Updates the physical entity with the user data of the price rule element, if any.
	 * 
	 * @param aNoun
	 *            the price rule element
	 * @param aPhysicalEntity
	 *            the physical element to update
	 * @throws com.ibm.commerce.foundation.common.exception.AbstractApplicationException
	 */
	private void updateNameValuePairType(Object aNoun, Object aPhysicalEntity) throws com.ibm.commerce.foundation.common.exception.AbstractApplicationException
	{

		final String METHODNAME = "updateNameValuePairType"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aPhysicalEntity});
		}

		// User data is copied only when the element has some; otherwise the physical entity is
		// left as is.
		if (((PriceRuleElementType)aNoun).getUserData() != null) 
		{
			// get the noun part user data
			updateNameValuePairType(((PriceRuleElementType)aNoun).getUserData().getUserDataField(), aNoun, aPhysicalEntity);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
    /**
     * Removes the given price rule from the price rule cache.
     * 
     * @param pricerule
     */
    private void invalidatePriceRuleCache(PriceRuleType pricerule)
    {
        // Without a price rule unique ID, no cache entry is removed.
        if (pricerule != null && pricerule.getPriceRuleIdentifier() != null && pricerule.getPriceRuleIdentifier().getUniqueID() != null)
            PriceRuleCache.singleton().removePriceRule((pricerule.getPriceRuleIdentifier().getUniqueID()));
    }
}
