package com.ibm.commerce.search.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectMediatorImpl;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.search.facade.datatypes.SearchFactory;
import com.ibm.commerce.search.facade.datatypes.SearchTermAssociationType;
import com.ibm.commerce.search.facade.server.entity.datatypes.SrchTerm;
import com.ibm.commerce.search.facade.server.entity.datatypes.SrchTermAssoc;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Mediator class for reading a search term association entity. It mediates between a physical search term
 * association entity and a logical search term association entity.
 */
public class ReadSearchTermAssociationMediator
    extends AbstractReadBusinessObjectMediatorImpl
{
    /**
     * Copyright
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

    private static final String CLASSNAME = ReadSearchTermAssociationMediator.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(ReadSearchTermAssociationMediator.class);

    /** Separator used to join the terms of a search term association */
    private static final String COMMA_SPACE = ", "; //$NON-NLS-1$

    /**
     * Build the logical noun from the physical noun object.
     * @param aLogicalEntityType The logical noun object.
     * @param aPhysicalEntityType The physical noun object.
     */
    @Override
    public void buildNoun(Object aLogicalEntityType, Object aPhysicalEntityType)
        throws AbstractApplicationException
    {
        final String METHODNAME = "buildNoun"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aLogicalEntityType, aPhysicalEntityType});
        }

        SrchTermAssoc staPhys = (SrchTermAssoc)aPhysicalEntityType;
        SearchTermAssociationType staNoun = (SearchTermAssociationType)aLogicalEntityType;

        // Derive the external association type and set it on staNoun
        String strExternalAssocType = (String)ValueMappingService.getInstance("com.ibm.commerce.search").getExternalValue( //$NON-NLS-1$
            "STAAssociationType", String.valueOf(staPhys.getAssociationType())); //$NON-NLS-1$

        // The stored numeric association type is turned into its string form, then mapped to the
        // external value under the STAAssociationType key.
        staNoun.setAssociationType(strExternalAssocType);

        staNoun.setUniqueID(String.valueOf(staPhys.getSrchTermAssoc_ID()));
        // Numeric IDs are copied into the noun as strings, so a value of 10 becomes "10".
        staNoun.setLanguageIdentifier(String.valueOf(staPhys.getLanguage_ID()));

        // Set StoreIdentifierType
        StoreIdentifierType storeIdentifier = getCommerceFoundationFactory().createStoreIdentifierType();
        storeIdentifier.setUniqueID(String.valueOf(staPhys.getStoreEnt_ID()));
        staNoun.setStoreIdentifier(storeIdentifier);

        // Derive search terms and associated terms
        List<SrchTerm> lstSrchTermPhys = staPhys.getSrchtermForSrchtermassoc();
        StringBuffer sbSearchTerms = new StringBuffer();
        StringBuffer sbAssocTerms = new StringBuffer();
        // If the list is null, neither search terms nor associated terms are set on the noun.
        if (lstSrchTermPhys != null)
        {
            for (int i = 0; i < lstSrchTermPhys.size(); i++)
            {
                SrchTerm srchTerm = lstSrchTermPhys.get(i);
                // Check the search term type to build the appropriate string
                if (srchTerm.getType_() == 1)
                {
                    sbSearchTerms.append(srchTerm.getTerm());
                    sbSearchTerms.append(COMMA_SPACE);
                }
                else if (srchTerm.getType_() == 2)
                {
                    sbAssocTerms.append(srchTerm.getTerm());
                    sbAssocTerms.append(COMMA_SPACE);
                }
            }

            // Remove last COMMA_SPACE from search terms and associated terms strings
            if (sbSearchTerms.length() > 0)
            {
                // Only the trailing separator is removed: "a, b, " becomes "a, b". An empty buffer
                // is left unset rather than set to "".
                sbSearchTerms.setLength(sbSearchTerms.length() - COMMA_SPACE.length());
                staNoun.setSearchTerms(sbSearchTerms.toString());
            }

            if (sbAssocTerms.length() > 0)
            {
                sbAssocTerms.setLength(sbAssocTerms.length() - COMMA_SPACE.length());
                staNoun.setAssociatedTerms(sbAssocTerms.toString());
            }
        }

        // User data for this noun
        buildUserData(staNoun, aPhysicalEntityType);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Create a new instance of <code>SearchTermAssociationType</code>.
     */
    @Override
    public Object createNounType()
        throws AbstractApplicationException
    {
        return getSearchFactory().createSearchTermAssociationType();
    }

    /**
     * Get user data for the physical search term assoc entity.
     *
     * @param aLogicalEntityType Specifies the logical entity containing user data.
     * @param aPhysicalEntity Specifies the physical entity containing user data.
     */
    public void buildUserData(final SearchTermAssociationType aLogicalEntityType, final Object aPhysicalEntity)
        throws AbstractApplicationException
    {
        String METHODNAME = "buildUserData";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aLogicalEntityType, aPhysicalEntity});
        }

        final Map attributes = new HashMap();
        // The base class fills the map with the name-value pairs it finds on the physical entity.
        populateNameValuePairType(attributes, aLogicalEntityType, aPhysicalEntity);

        UserDataType userData = getCommerceFoundationFactory().createUserDataType();

        // Attach an empty user data object to the noun and fill it below
        aLogicalEntityType.setUserData(userData);

        Map.Entry anEntry;
        final Iterator anIter = attributes.entrySet().iterator();
        while (anIter.hasNext())
        {
            anEntry = (Map.Entry)anIter.next();
            // Entries with a null key or value are dropped; all others are stored as strings.
            if (anEntry.getKey() != null && anEntry.getValue() != null)
            {
                aLogicalEntityType.getUserData().getUserDataField().put(anEntry.getKey().toString(), anEntry.getValue().toString());
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Get SearchFactory instance.
     *
     * @return SearchFactory instance.
     */
    protected SearchFactory getSearchFactory()
    {
        return SearchFactory.eINSTANCE;
    }

    /**
     * Get CommerceFoundationFactory instance.
     *
     * @return CommerceFoundationFactory instance.
     */
    protected CommerceFoundationFactory getCommerceFoundationFactory()
    {
        return CommerceFoundationFactory.eINSTANCE;
    }
}
