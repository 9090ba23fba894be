package com.ibm.commerce.member.dataload.mediator;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.object.TableDataObject;
import com.ibm.commerce.foundation.dataload.util.DataLoadHelper;
import com.ibm.commerce.member.dataload.exception.MemberDataLoadApplicationException;
import com.ibm.commerce.member.facade.datatypes.AttributeType;
import com.ibm.commerce.member.facade.datatypes.CredentialType;
import com.ibm.commerce.member.facade.datatypes.PersonType;

import commonj.sdo.DataObject;

import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * This mediator maps the context attributes of data object type PersonType to
 * table MBRATTRVAL.
 */
public class PersonAttributeValueMediator extends AbstractMemberMediator
{

    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    private final static String CLASSNAME = PersonAttributeValueMediator.class.getName();

    private final static Logger LOGGER = LoggingHelper.getLogger(PersonAttributeValueMediator.class);

    /**
     * Called at start up time to initialize the mediator or any mediator
     * specific environment
     * @throws DataLoadException - Throws to indicate an exception occurred while
     *             executing the method
     */
    @Override
    public void init() throws DataLoadException
    {
        super.init();
        final String METHODNAME = "init";
        // TIME ENTRY/EXIT: Entry Trace
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // transform reads getStoreMap() to decide whether rows are written once per store or once
        // for the person, so the map is prepared here at start-up.
        initStoreMap();

        // TIME ENTRY/EXIT: Exit Trace
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

    }

    /**
     * Deletes and/or populates the MBRATTRVAL entries of the person's context
     * attributes, depending on the load mode and the delete flag.
     * @param dataObject the PersonType data object
     * @param deleteFlag true to delete the attribute values
     */
    protected void transform(Object dataObject, boolean deleteFlag) throws DataLoadException
    {
        final String METHODNAME = "transform";
        // TIME ENTRY/EXIT: Entry Trace
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME,
                            new Object[]{DataLoadHelper.printDataObject((DataObject) dataObject), deleteFlag});
        }

        setMemberNoun(dataObject);
        String dataLoadMode = getDataLoadMode();

        // Cast to its actual PersonType
        PersonType person = (PersonType) dataObject;
        // Without a credential the logon ID stays null and is passed on as null to the user ID
        // lookup.
        String logonId = null;
        CredentialType credential = person.getCredential();
        if (credential != null)
            logonId = credential.getLogonID();
        List<AttributeType> attributeList = person.getContextAttribute();

        // A null or empty attribute list does nothing, even with deleteFlag set, so no "not found"
        // error is raised.
        if (attributeList != null && attributeList.size() > 0)
        {          

            // If there is store map in the input, map attribute value to each
            // store and create one MBRATTRVAL for each store.
            if (getStoreMap() != null && !getStoreMap().isEmpty())
            {
                // Every store tag gives its own internal logon ID and user ID, so each attribute
                // is handled once per store; 2 stores and 3 attributes give 6 deletes or writes.
                Iterator<String> iterStoreMap = getStoreMap().keySet().iterator();
                while (iterStoreMap.hasNext())
                {
                    String storeTag = iterStoreMap.next();
                    String internalLogonId = getInternalLogonId(logonId, storeTag);
                    String userId = resolveUserId(person, internalLogonId);

                    for (AttributeType attribute: attributeList)
                    {
                        // The attribute.getName() holds the attribute name
                        // and the attribute type ID; the first element of the
                        // result is the attribute name.
                        String[] attributeAndTypeId = getAttributeAndTypeId(attribute.getName());

                        /*
                         * Check load mode
                         */
                        if ("replace".equalsIgnoreCase(dataLoadMode) || deleteFlag)
                        {
                            // Rows are looked up by attribute name only, the first element of the
                            // split. In replace mode the old values go before the new ones are
                            // written.
                            List<TableDataObject> tableDataObjectList = deleteAttributeValue(userId, attributeAndTypeId[0]);
                            // Only an explicit delete treats a missing value as an error; in
                            // replace mode an empty result just means the attribute is new.
                            if (deleteFlag && tableDataObjectList.isEmpty())
                            {
                                throw new MemberDataLoadApplicationException("_ERR_MEMBER_ATTRIBUTE_VALUE_NOT_FOUND",
                                                                             new Object[]{attribute.getName()},
                                                                             CLASSNAME, METHODNAME);
                            }
                        }
                        // With deleteFlag set nothing is written, so a delete never re-creates the
                        // values it just removed.
                        if (!deleteFlag)
                        {
                            populateMBRATTRVAL(userId, attribute);
                        }
                    }
                }
            }
            else
            {
                // With no store map the logon ID is used as given, and one user ID serves every
                // attribute.
                String userId = resolveUserId(person, logonId);
                
                for (AttributeType attribute: attributeList)
                {
                    // The attribute.getName() holds the attribute name and
                    // the attribute type ID; the first element of the result
                    // is the attribute name.
                    String[] attributeAndTypeId = getAttributeAndTypeId(attribute.getName());

                    /*
                     * Check load mode
                     */
                    if ("replace".equalsIgnoreCase(dataLoadMode) || deleteFlag)
                    {
                        // Same rule as the per-store branch: match by attribute name and delete
                        // before writing in replace mode.
                        List<TableDataObject> tableDataObjectList = deleteAttributeValue(userId, attributeAndTypeId[0]);
                        // An empty result is an error only for an explicit delete.
                        if (deleteFlag && tableDataObjectList.isEmpty())
                        {
                            throw new MemberDataLoadApplicationException("_ERR_MEMBER_ATTRIBUTE_VALUE_NOT_FOUND",
                                                                         new Object[]{attribute.getName()},
                                                                         CLASSNAME, METHODNAME);
                        }
                    }
                    if (!deleteFlag)
                    {
                        populateMBRATTRVAL(userId, attribute);
                    }
                }
            }
        }     
        
       

        // TIME ENTRY/EXIT: Exit Trace
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

}
