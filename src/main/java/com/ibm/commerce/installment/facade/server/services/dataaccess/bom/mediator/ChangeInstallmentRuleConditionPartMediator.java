package com.ibm.commerce.installment.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.installment.facade.datatypes.InstallmentFactory;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleConditionIdentifierType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleConditionType;
import com.ibm.commerce.installment.facade.server.entity.datatypes.Insrulecond;
import com.ibm.commerce.installment.facade.server.metadata.InstallmentMetadata;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This class mediates {@link InstallmentRuleConditionType} business object to {@link Insrulecond} physical entity.
 */
public class ChangeInstallmentRuleConditionPartMediator extends AbstractChangeInstallmentRulePartMediatorImpl {
	// ----------------------------------------------------------------------------
	// C O N S T A N T S S E C T I O N
	// ----------------------------------------------------------------------------

	/**
	 * The copyright notice.
	 */
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
	 * The fully qualified classname.
	 */
	private static final String CLASSNAME = ChangeInstallmentRuleConditionPartMediator.class.getName();
	
	/**
	 * The static logger instance for this class.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(ChangeInstallmentRuleConditionPartMediator.class);

	/**
	 * The XPaths that this class supports.
	 */
	private static final String[] XPATH = { "/Condition[]" };

	// ----------------------------------------------------------------------------
	// M E T H O D S S E C T I O N
	// ----------------------------------------------------------------------------
	/**
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.BusinessObjectMediator#getNounPartXPaths()
	 */
	public String[] getNounPartXPaths() {
		// Only noun parts under the Condition list path are routed to this mediator.
		return XPATH;
	}
	
	/**
	 * @see com.ibm.commerce.installment.facade.server.services.dataaccess.bom.mediator.AbstractChangeInstallmentRulePartMediatorImpl#getPhysicalEntityClass()
	 */
	protected Class getPhysicalEntityClass() {
		// The superclass uses this class to create a new condition row when a noun part carries no
		// unique id.
		return Insrulecond.class;
	}
	
	/**
	 * @see com.ibm.commerce.installment.facade.server.services.dataaccess.bom.mediator.AbstractChangeInstallmentRulePartMediatorImpl#getPhysicalEntityNotFoundMessageKey()
	 */
	protected String getPhysicalEntityNotFoundMessageKey() {
		// This key reports a condition unique id that matches no existing row.
		return "_APP_CONDITION_NOT_FOUND";
	}
	
	/**
	 * @see com.ibm.commerce.installment.facade.server.services.dataaccess.bom.mediator.AbstractChangeInstallmentRulePartMediatorImpl#getNounPartUID(java.lang.Object)
	 */
	protected Long getNounPartUID(Object aNounPart) {
		// convert the noun part to its concrete type
		InstallmentRuleConditionType condition = (InstallmentRuleConditionType)aNounPart;
		// get the identifier type
		InstallmentRuleConditionIdentifierType conditionIdentifier = 
			condition.getInstallmentRuleConditionIdentifier();
		// get the conditions' unique id as a string
		String strUID = conditionIdentifier == null ? null : conditionIdentifier.getUniqueID();
		
		// return the conditions' unique id as a Long
		return strUID == null || strUID.length() == 0 ? null : new Long(strUID);
	}
	
	/**
	 * @see com.ibm.commerce.installment.facade.server.services.dataaccess.bom.mediator.AbstractChangeInstallmentRulePartMediatorImpl#setNounPartUID(java.lang.Object, java.lang.Long)
	 */
	protected void setNounPartUID(Object aNounPart, Long anUID) {
		// convert the noun part to its concrete type
		InstallmentRuleConditionType condition = (InstallmentRuleConditionType)aNounPart;
		// get the identifier type
		InstallmentRuleConditionIdentifierType conditionIdentifier = 
			condition.getInstallmentRuleConditionIdentifier();
		// if the identifier type was not found
		if (conditionIdentifier == null) {
			// create a new identifier type
			conditionIdentifier = InstallmentFactory.eINSTANCE.createInstallmentRuleConditionIdentifierType();
			// set the identifier type on the condition
			condition.setInstallmentRuleConditionIdentifier(conditionIdentifier);
		}
		// update the identifier type unique id
		conditionIdentifier.setUniqueID(anUID.toString());
	}
	
	/**
	 * @see com.ibm.commerce.installment.facade.server.services.dataaccess.bom.mediator.AbstractChangeInstallmentRulePartMediatorImpl#getPhysicalEntityUID(java.lang.Object)
	 */
	protected Long getPhysicalEntityUID(Object aPhysicalEntity) {
		// convert the physical entity to its concrete type
		Insrulecond insrulecond = (Insrulecond)aPhysicalEntity;
		// get the condition uid
		return new Long(insrulecond.getInsrulecond_id());
	}

	/**
	 * @see com.ibm.commerce.installment.facade.server.services.dataaccess.bom.mediator.AbstractChangeInstallmentRulePartMediatorImpl#setPhysicalEntityUID(java.lang.Object, java.lang.Long)
	 */
	protected void setPhysicalEntityUID(Object aPhysicalEntity, Long anUID) {
		// convert the physical entity to its concrete type
		Insrulecond insrulecond = (Insrulecond)aPhysicalEntity;
		// set the condition uid
		insrulecond.setInsrulecond_id(anUID);
	}
		
	/**
	 * @see com.ibm.commerce.installment.facade.server.services.dataaccess.bom.mediator.AbstractChangeInstallmentRulePartMediatorImpl#setPhysicalEntityParentUID(java.lang.Object, java.lang.Long)
	 */
	protected void setPhysicalEntityParentUID(Object aPhysicalEntity, Long anParentUID) {
		// convert the physical entity to its concrete type
		Insrulecond insrulecond = (Insrulecond)aPhysicalEntity;
		// set the parent uid
		insrulecond.setInsrule_id(anParentUID);
	}
	
	/**
	 * @see com.ibm.commerce.installment.facade.server.services.dataaccess.bom.mediator.AbstractChangeInstallmentRulePartMediatorImpl#updatePhysicalEntity(java.lang.Object, java.lang.Object)
	 */
	protected void updatePhysicalEntity(Object aNounPart, Object aPhysicalEntity) {
		// UnsupportedEncodingException is a checked exception from URLEncoder. It is wrapped in an
		// unchecked exception because this overridden method declares none.
		try {
			// convert the noun part to its concrete type
			InstallmentRuleConditionType condition = (InstallmentRuleConditionType)aNounPart;
			// convert the physical entity to its concrete type
			Insrulecond insrulecond = (Insrulecond)aPhysicalEntity;

			// get the value mapping service instance
			ValueMappingService valueMappingService = ValueMappingService.getInstance("com.ibm.commerce.installment");
			
			// get the condition type string
			String strConditionType = condition.getConditionType();

			// if the condition type was specified
			if (strConditionType != null) {
				// get the internal value
				String strClassname = (String)valueMappingService.getInternalValue("InstallmentRuleConditionType", strConditionType);
				// assign the new value for persistence from the user type value that may have changed
				insrulecond.setClassname(strClassname);
			}
			
			// get the user data type
			UserDataType userData = condition.getUserData();
			
			// if the user data type was specified
			if (userData != null) {
				// create a new string buffer
				StringBuffer sbProperties = new StringBuffer();
				
				// get the map from the user data type
				Map mapUserDataFields = userData.getUserDataField();
				// get the iterator
				Iterator itUserDataFields = mapUserDataFields.entrySet().iterator();
				
				// iterate through each of the user data fields
				for (Iterator itUserDataFieldsDummy = itUserDataFields; itUserDataFieldsDummy.hasNext(); ) {
					// get the map entry for the user data field
					Map.Entry userDataField = (Map.Entry)itUserDataFieldsDummy.next();
					// append the encoded key
					sbProperties.append(URLEncoder.encode((String)userDataField.getKey(), "UTF-8"));
					// append the delimiter
					sbProperties.append("=");
					// append the encoded value
					sbProperties.append(URLEncoder.encode((String)userDataField.getValue(), "UTF-8"));
					
					// if there was another value to add
					if (itUserDataFieldsDummy.hasNext()) {
						// add the delimiter
						sbProperties.append("&");
					}
				}
				
				// assign the new value for persistence from the user type value that may have changed
				insrulecond.setProperties(sbProperties.toString());
			}
		} catch (UnsupportedEncodingException e) {
			// Every key and value in the user data is URL encoded with UTF-8 and joined with = and
			// &. For example, the entries a to "x y" and b to "1" become "a=x+y&b=1", with the
			// entry order set by the map. An empty map stores an empty string, while null user
			// data leaves the stored properties unchanged. The value mapping turns the external
			// condition type into the internal class name before it is stored.
			throw new RuntimeException(e);
		}
	}

	/**
	 * @see com.ibm.commerce.installment.facade.server.services.dataaccess.bom.mediator.AbstractChangeInstallmentRulePartMediatorImpl#findPhysicalEntitiesByUIDs(java.util.List)
	 */
	protected PhysicalDataContainer findPhysicalEntitiesByUIDs(List alistUIDs) throws DataMediatorException {
		// if the list of condition UIDs is empty
		if (alistUIDs.isEmpty()) {
			// return an empty selection data container
			return InstallmentMetadata.getDataServiceFacade().getEmptyPhysicalDataContainer();
		}
		
		// create a selection criteria with access profile, xpath and xpath parameters
		SelectionCriteria selectionCriteria = new SelectionCriteria();
		// The empty comparison in the key is filled with the whole id list below, so one query
		// fetches all the rows.
		selectionCriteria.setXPathKey("/insrulecond[(insrulecond_id=)]");
		// The parameter name must match the column in the key above.
		selectionCriteria.setXPathParameter(new RelationalExpression("insrulecond_id", alistUIDs));
		// The update access profile is used because the rows returned are about to be changed.
		selectionCriteria.setAccessProfile(getUpdateAccessProfile());
		
		// perform the physical entity retrieval and return the result
		return InstallmentMetadata.getDataServiceFacade().getPhysicalDataContainer(selectionCriteria);
	}
	
	/**
	 * @see com.ibm.commerce.installment.facade.server.services.dataaccess.bom.mediator.AbstractChangeInstallmentRulePartMediatorImpl#validateMandatoryFields(java.lang.Object)
	 */
	protected List validateMandatoryFields(Object aNounPart) {
		// Trace output is written only when entry and exit tracing is enabled.
		final String METHODNAME = "validateMandatoryFields";
		// Entry exit logging at debug level.
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
			LOGGER.entering(CLASSNAME, METHODNAME, aNounPart);
		}
		
		// Exit log.
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		// No mandatory fields are checked for conditions, so every condition passes this step.
		return Collections.EMPTY_LIST;
	}
	
	/**
	 * @see com.ibm.commerce.installment.facade.server.services.dataaccess.bom.mediator.AbstractChangeInstallmentRulePartMediatorImpl#validateNounPart(java.lang.Object)
	 */
	protected List validateNounPart(Object aNounPart) {
		// Trace output is written only when entry and exit tracing is enabled.
		final String METHODNAME = "validateNounPart";
		// Entry exit logging at debug level.
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
			LOGGER.entering(CLASSNAME, METHODNAME, aNounPart);
		}
		
		// Exit log.
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		// No additional checks are done for conditions, so an empty list means the condition is
		// valid.
		return Collections.EMPTY_LIST;
	}
}
