/*
 * Maps the catalog entry associations of an installment rule onto Insrulecatent rows during a
 * change request. Its methods read and write the association's unique ID, set a row's own ID and
 * its parent rule ID, copy the catalog entry ID and association type from the association onto a
 * row, and load existing rows for a list of IDs through the installment data service facade. Both
 * validation hooks report no errors, so only the base class and the data layer can reject an
 * association.
 */
package com.ibm.commerce.installment.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.installment.facade.datatypes.InstallmentFactory;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleCatalogEntryAssociationIdentifierType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleCatalogEntryAssociationType;
import com.ibm.commerce.installment.facade.server.entity.datatypes.Insrulecatent;
import com.ibm.commerce.installment.facade.server.metadata.InstallmentMetadata;

import java.util.Collections;
import java.util.List;
import java.util.logging.Logger;

/**
 * Supplies the entity class, identifier accessors, row lookup and field mapping for catalog entry
 * associations to AbstractChangeInstallmentRulePartMediatorImpl.
 */
public class ChangeInstallmentRuleCatalogEntryAssociationPartMediator extends 
	AbstractChangeInstallmentRulePartMediatorImpl  {

	/*-------------------------------------------------------------------------
	 * Class members
	 *-------------------------------------------------------------------------*/
	private static final String COPYRIGHT =
	    "(c) Copyright International Business Machines Corporation 1996,2008";

	 /** Class name. */
    private static final String CLASSNAME = ChangeInstallmentRuleCatalogEntryAssociationPartMediator.class.getName();
    
    /** Logger for this class. */
    private static final Logger LOGGER = LoggingHelper.getLogger(ChangeInstallmentRuleCatalogEntryAssociationPartMediator.class);

    /** This constant is the default xpath. */
    private static final String[] XPATH = { "/CatalogEntryAssociation[]" };
    
    /**
     * ChangeInstallmentRuleCatalogEntryAssociationPartMediator
     */
    public ChangeInstallmentRuleCatalogEntryAssociationPartMediator()
    {
        super();
        // No-op
    }


    /**
     * Returns the shared static array, so a caller that writes into it changes the XPath for every
     * instance.
     */
    public String[] getNounPartXPaths()
    {
        return XPATH;
    }


    /*---------------------------------------------------------------------
     * Abstract methods
     *---------------------------------------------------------------------*/


    protected Class getPhysicalEntityClass()
    {
        return Insrulecatent.class;
    }


    /**
     * Message key returned when an association's row is not found; it must exist in the resource
     * bundle used for error messages.
     */
    protected String getPhysicalEntityNotFoundMessageKey()
    {
        return "_APP_CATALOGENTRYASSOCIATION_NOT_FOUND";
    }


    /**
     * A missing identifier, a null ID or an empty ID all give null instead of a number; for
     * example "12" gives 12L, while a non-numeric string such as "a1" makes Long.valueOf throw
     * NumberFormatException.
     */
    protected Long getNounPartUID(Object aNounPart)
    {
        InstallmentRuleCatalogEntryAssociationType association = (InstallmentRuleCatalogEntryAssociationType) aNounPart;
        InstallmentRuleCatalogEntryAssociationIdentifierType associationIdentifier = 
            association.getInstallmentRuleCatalogEntryAssociationIdentifier();
        String strUID = associationIdentifier == null ? null : associationIdentifier.getUniqueID();
        return (strUID == null || strUID.length() == 0) ? null : Long.valueOf(strUID);
    }


    /**
     * When the association has no identifier yet, one is created through InstallmentFactory and
     * attached first, so the ID always has a place to go; anUID must not be null or toString
     * throws NullPointerException.
     */
    protected void setNounPartUID(Object aNounPart, Long anUID)
    {
        InstallmentRuleCatalogEntryAssociationType association = (InstallmentRuleCatalogEntryAssociationType) aNounPart;
        InstallmentRuleCatalogEntryAssociationIdentifierType associationIdentifier = 
            association.getInstallmentRuleCatalogEntryAssociationIdentifier();
        if(associationIdentifier == null)
        {
            associationIdentifier = InstallmentFactory.eINSTANCE.createInstallmentRuleCatalogEntryAssociationIdentifierType();
            association.setInstallmentRuleCatalogEntryAssociationIdentifier(associationIdentifier);
        }
        associationIdentifier.setUniqueID(anUID.toString());
    }


    protected Long getPhysicalEntityUID(Object aPhysicalEntity)
    {
        Insrulecatent insrulecatent = (Insrulecatent) aPhysicalEntity;
        return new Long(insrulecatent.getInsrulecatent_id());
    }


    protected void setPhysicalEntityUID(Object aPhysicalEntity, Long anUID)
    {
        Insrulecatent insrulecatent = (Insrulecatent) aPhysicalEntity;
        insrulecatent.setInsrulecatent_id(anUID);
    }


    /**
     * The parent UID goes into insrule_id, which ties this association row to its installment
     * rule.
     */
    protected void setPhysicalEntityParentUID(Object aPhysicalEntity, Long anParentUID)
    {
        Insrulecatent insrulecatent = (Insrulecatent) aPhysicalEntity;
        insrulecatent.setInsrule_id(anParentUID);
    }


	protected void updatePhysicalEntity(Object aNounPart, Object aPhysicalEntity)
    {
		InstallmentRuleCatalogEntryAssociationType association = (InstallmentRuleCatalogEntryAssociationType) aNounPart;
		Insrulecatent insrulecatent = (Insrulecatent) aPhysicalEntity;
		// Populate other columns of database table: insrulecatent
        CatalogEntryIdentifierType catalogEntryIdentifier = association.getCatalogEntryIdentifier();
		String strCatalogEntryId = catalogEntryIdentifier == null ? null : catalogEntryIdentifier.getUniqueID();
		// A null catalog entry ID leaves the row's column unchanged, an empty string clears it to
		// null, and any other text is parsed, so "10001" stores 10001L.
		if (strCatalogEntryId != null)
		{
		    insrulecatent.setCatentry_id(strCatalogEntryId.length() == 0 ? null : Long.valueOf(strCatalogEntryId));
		}
		
		Object associationType = association.getAssociationType();
		// With no association type in the request, the row keeps its current assoctype.
		if (associationType != null)
		{
            ValueMappingService valueMappingService = ValueMappingService.getInstance("com.ibm.commerce.installment");
            // The external association type is translated to an internal value through the
            // "InstallmentRuleAssociationType" mapping and then parsed as a short; a mapped value
            // that is null or not numeric makes Short.parseShort throw NumberFormatException.
            String strAssoctype = (String)valueMappingService.getInternalValue("InstallmentRuleAssociationType", associationType);
			insrulecatent.setAssoctype(Short.parseShort(strAssoctype));
		}
    }


    protected PhysicalDataContainer findPhysicalEntitiesByUIDs(List alistUIDs) throws DataMediatorException
    {
        // An empty ID list returns an empty container without querying, which avoids building an
        // IN clause that has no values.
        if(alistUIDs.isEmpty())
        {
            return InstallmentMetadata.getDataServiceFacade().getEmptyPhysicalDataContainer();
        }
        else
        {
            // Create new selection criteria
            SelectionCriteria selectionCriteria = new SelectionCriteria();
            selectionCriteria.setXPathKey("/insrulecatent[(insrulecatent_id=)]"); // xpath pattern
            // Binding the whole list lets one query return every row whose ID appears in it, read
            // with the update access profile.
            selectionCriteria.setXPathParameter(new RelationalExpression("insrulecatent_id", alistUIDs)); // xpath context containing the IN clause
            selectionCriteria.setAccessProfile(getUpdateAccessProfile());
            return InstallmentMetadata.getDataServiceFacade().getPhysicalDataContainer(selectionCriteria);
        }
    }

    protected List validateMandatoryFields(Object aNounPart)
    {
        // Entering method
        final String METHODNAME = "validateMandatoryFields";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME, aNounPart);

        // Leaving method
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME);

        // The shared immutable empty list stands for "no errors"; any attempt to add to it throws
        // UnsupportedOperationException.
        return Collections.EMPTY_LIST;
    }

    protected List validateNounPart(Object aNounPart)
    {
        // Entering method
        final String METHODNAME = "validateNounPart";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME, aNounPart);

        // Leaving method
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME);

        // Like validateMandatoryFields, this returns the immutable empty list, so no association
        // is rejected here.
        return Collections.EMPTY_LIST;
    }
}
