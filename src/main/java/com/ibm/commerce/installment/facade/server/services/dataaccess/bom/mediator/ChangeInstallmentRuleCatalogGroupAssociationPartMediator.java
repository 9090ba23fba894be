package com.ibm.commerce.installment.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.datatypes.CatalogGroupIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.installment.facade.datatypes.InstallmentFactory;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleCatalogGroupAssociationIdentifierType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleCatalogGroupAssociationType;
import com.ibm.commerce.installment.facade.server.entity.datatypes.Insrulecatgrp;
import com.ibm.commerce.installment.facade.server.metadata.InstallmentMetadata;

import java.util.Collections;
import java.util.List;
import java.util.logging.Logger;

/**
 * This class mediates {@link InstallmentRuleCatalogGroupAssociationType} business object to {@link Insrulecatgrp} physical entity.
 */
public class ChangeInstallmentRuleCatalogGroupAssociationPartMediator extends AbstractChangeInstallmentRulePartMediatorImpl {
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
	private static final String CLASSNAME = ChangeInstallmentRuleCatalogGroupAssociationPartMediator.class.getName();
	
	/**
	 * The static logger instance for this class.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(ChangeInstallmentRuleCatalogGroupAssociationPartMediator.class);

	/**
	 * The XPaths that this class supports.
	 */
	private static final String[] XPATH = { "/CatalogGroupAssociation[]" };

	// ----------------------------------------------------------------------------
	// M E T H O D S S E C T I O N
	// ----------------------------------------------------------------------------
	/**
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.BusinessObjectMediator#getNounPartXPaths()
	 */
	public String[] getNounPartXPaths() {
		// Only noun parts under the CatalogGroupAssociation list path are routed to this mediator;
		// the empty brackets match every element of that list.
		return XPATH;
	}
	/**
	 * @see com.ibm.commerce.installment.facade.server.services.dataaccess.bom.mediator.AbstractChangeInstallmentRulePartMediatorImpl#getPhysicalEntityClass()
	 */
	protected Class getPhysicalEntityClass() {
		// The superclass uses this class to create a new catalog group association row when a noun
		// part carries no unique id.
		return Insrulecatgrp.class;
	}
	
	/**
	 * @see com.ibm.commerce.installment.facade.server.services.dataaccess.bom.mediator.AbstractChangeInstallmentRulePartMediatorImpl#getPhysicalEntityNotFoundMessageKey()
	 */
	protected String getPhysicalEntityNotFoundMessageKey() {
		// This key reports a unique id in the request that matches no existing catalog group
		// association row.
		return "_APP_CATALOGGROUPASSOCIATION_NOT_FOUND";
	}
	
	/**
	 * @see com.ibm.commerce.installment.facade.server.services.dataaccess.bom.mediator.AbstractChangeInstallmentRulePartMediatorImpl#getNounPartUID(java.lang.Object)
	 */
	protected Long getNounPartUID(Object aNounPart) {
		// convert the noun part to its concrete type
		InstallmentRuleCatalogGroupAssociationType association = (InstallmentRuleCatalogGroupAssociationType)aNounPart;
		// get the identifier type
		InstallmentRuleCatalogGroupAssociationIdentifierType associationIdentifier = 
			association.getInstallmentRuleCatalogGroupAssociationIdentifier();
		// get the associations' unique id as a string
		String strUID = associationIdentifier == null ? null : associationIdentifier.getUniqueID();
		
		// return the associations' unique id as a Long
		return strUID == null || strUID.length() == 0 ? null : new Long(strUID);
	}
	
	/**
	 * @see com.ibm.commerce.installment.facade.server.services.dataaccess.bom.mediator.AbstractChangeInstallmentRulePartMediatorImpl#setNounPartUID(java.lang.Object, java.lang.Long)
	 */
	protected void setNounPartUID(Object aNounPart, Long anUID) {
		// convert the noun part to its concrete type
		InstallmentRuleCatalogGroupAssociationType association = (InstallmentRuleCatalogGroupAssociationType)aNounPart;
		// get the identifier type
		InstallmentRuleCatalogGroupAssociationIdentifierType associationIdentifier = 
			association.getInstallmentRuleCatalogGroupAssociationIdentifier();
		// if the identifier type was not found
		if (associationIdentifier == null) {
			// create a new identifier type
			associationIdentifier = InstallmentFactory.eINSTANCE.createInstallmentRuleCatalogGroupAssociationIdentifierType();
			// set the identifier type on the association
			association.setInstallmentRuleCatalogGroupAssociationIdentifier(associationIdentifier);
		}
		// update the identifier type unique id
		associationIdentifier.setUniqueID(anUID.toString());
	}
	
	/**
	 * @see com.ibm.commerce.installment.facade.server.services.dataaccess.bom.mediator.AbstractChangeInstallmentRulePartMediatorImpl#getPhysicalEntityUID(java.lang.Object)
	 */
	protected Long getPhysicalEntityUID(Object aPhysicalEntity) {
		// convert the physical entity to its concrete type
		Insrulecatgrp insrulecatgrp = (Insrulecatgrp)aPhysicalEntity;
		// get the catalog group association uid
		return new Long(insrulecatgrp.getInsrulecatgrp_id());
	}

	/**
	 * @see com.ibm.commerce.installment.facade.server.services.dataaccess.bom.mediator.AbstractChangeInstallmentRulePartMediatorImpl#setPhysicalEntityUID(java.lang.Object, java.lang.Long)
	 */
	protected void setPhysicalEntityUID(Object aPhysicalEntity, Long anUID) {
		// convert the physical entity to its concrete type
		Insrulecatgrp insrulecatgrp = (Insrulecatgrp)aPhysicalEntity;
		// set the catalog group association uid
		insrulecatgrp.setInsrulecatgrp_id(anUID);
	}

	/**
	 * @see com.ibm.commerce.installment.facade.server.services.dataaccess.bom.mediator.AbstractChangeInstallmentRulePartMediatorImpl#setPhysicalEntityParentUID(java.lang.Object, java.lang.Long)
	 */
	protected void setPhysicalEntityParentUID(Object aPhysicalEntity, Long anParentUID) {
		// convert the physical entity to its concrete type
		Insrulecatgrp insrulecatgrp = (Insrulecatgrp)aPhysicalEntity;
		// set the parent uid
		insrulecatgrp.setInsrule_id(anParentUID);
	}
	
	/**
	 * @see com.ibm.commerce.installment.facade.server.services.dataaccess.bom.mediator.AbstractChangeInstallmentRulePartMediatorImpl#updatePhysicalEntity(java.lang.Object, java.lang.Object)
	 */
	protected void updatePhysicalEntity(Object aNounPart, Object aPhysicalEntity) {
		// convert the noun part to its concrete type
		InstallmentRuleCatalogGroupAssociationType association = (InstallmentRuleCatalogGroupAssociationType)aNounPart;
		// convert the physical entity to its concrete type
		Insrulecatgrp insrulecatgrp = (Insrulecatgrp)aPhysicalEntity;
		
		// get the catalog group identifier from the association.
		CatalogGroupIdentifierType catalogGroupIdentifier = association.getCatalogGroupIdentifier();
		
		// get the catalog group id that is the String.
		String strCatalogGroupId = catalogGroupIdentifier == null ?
				null : catalogGroupIdentifier.getUniqueID();

		// update the catalog group id from the object
		if (strCatalogGroupId != null) {
			// A null unique id leaves the stored catalog group unchanged, while an empty string
			// clears it to null. Any other value must parse as a long or a NumberFormatException
			// is thrown, so "10001" is stored as 10001L.
			insrulecatgrp.setCatgroup_id(strCatalogGroupId.length() == 0 ? null : new Long(strCatalogGroupId));
		}
		
		// get the association type
		Object associationType = association.getAssociationType();
		
		// if an object was retrieved
		if (associationType != null) {
			// get the value mapping service instance
			ValueMappingService valueMappingService = ValueMappingService.getInstance("com.ibm.commerce.installment");
			// get the internal value
			String strAssoctype = (String)valueMappingService.getInternalValue("InstallmentRuleAssociationType", associationType);
			// assign the new value for persistence from the user type value that may have changed
			insrulecatgrp.setAssoctype(Short.parseShort(strAssoctype));
		}
	}

	/**
	 * @see com.ibm.commerce.installment.facade.server.services.dataaccess.bom.mediator.AbstractChangeInstallmentRulePartMediatorImpl#findPhysicalEntitiesByUIDs(java.util.List)
	 */
	protected PhysicalDataContainer findPhysicalEntitiesByUIDs(List alistUIDs) throws DataMediatorException {
		// if the list of catalog group association UIDs is empty
		if (alistUIDs.isEmpty()) {
			// return an empty selection data container
			return InstallmentMetadata.getDataServiceFacade().getEmptyPhysicalDataContainer();
		}
		
		// create a selection criteria with access profile, xpath and xpath parameters
		SelectionCriteria selectionCriteria = new SelectionCriteria();
		// The empty comparison in the key is filled by the parameter set next, so one query
		// fetches every requested row at once.
		selectionCriteria.setXPathKey("/insrulecatgrp[(insrulecatgrp_id=)]");
		// The parameter name must match the column in the key above, or the list of ids is not
		// bound to the query.
		selectionCriteria.setXPathParameter(new RelationalExpression("insrulecatgrp_id", alistUIDs));
		// The update access profile is used because the rows returned are about to be changed and
		// persisted.
		selectionCriteria.setAccessProfile(getUpdateAccessProfile());
		
		// perform the physical entity retrieval and return the result
		return InstallmentMetadata.getDataServiceFacade().getPhysicalDataContainer(selectionCriteria);
	}
	
	/**
	 * @see com.ibm.commerce.installment.facade.server.services.dataaccess.bom.mediator.AbstractChangeInstallmentRulePartMediatorImpl#validateMandatoryFields(java.lang.Object)
	 */
	protected List validateMandatoryFields(Object aNounPart) {
		// Entry and exit trace are written only when trace is enabled, so the disabled case pays
		// no logging cost.
		final String METHODNAME = "validateMandatoryFields";
		// Entry exit logging at debug level.
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
			LOGGER.entering(CLASSNAME, METHODNAME, aNounPart);
		}
		
		// Exit log.
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		// No mandatory fields are checked for catalog group associations, so every association
		// passes this step.
		return Collections.EMPTY_LIST;
	}
	
	/**
	 * @see com.ibm.commerce.installment.facade.server.services.dataaccess.bom.mediator.AbstractChangeInstallmentRulePartMediatorImpl#validateNounPart(java.lang.Object)
	 */
	protected List validateNounPart(Object aNounPart) {
		final String METHODNAME = "validateNounPart";
		// Entry exit logging at debug level.
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
			LOGGER.entering(CLASSNAME, METHODNAME, aNounPart);
		}
		
		// Exit log.
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return Collections.EMPTY_LIST;
	}
}
