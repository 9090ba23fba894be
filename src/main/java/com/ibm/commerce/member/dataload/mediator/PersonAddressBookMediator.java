package com.ibm.commerce.member.dataload.mediator;

import com.ibm.commerce.foundation.common.datatypes.ContactInfoType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.object.TableDataObject;
import com.ibm.commerce.foundation.dataload.util.DataLoadHelper;
import com.ibm.commerce.member.facade.datatypes.AddressBookType;
import com.ibm.commerce.member.facade.datatypes.CredentialType;
import com.ibm.commerce.member.facade.datatypes.PersonType;

import commonj.sdo.DataObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * Mediator between wc object and data load table data objects.
 * This class uses the following database tables heavily: ADDRBOOK, ADDRESS.
 * 
 */
public class PersonAddressBookMediator extends AbstractMemberMediator
{
    // ------------------------------------------------------ //
    // Technical details                                      //
    // ------------------------------------------------------ //
    
    /** The copyright statement. */
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
    /* ----------------------------------------------------------------------- */
    
    /** The class name. */
    private static final String CLASSNAME = PersonAddressBookMediator.class.getName();
    
    /** The logger. */
    private static final Logger LOGGER = LoggingHelper.getLogger(PersonAddressBookMediator.class);
    
    // ------------------------------------------------------ //
    // Local abstract methods implementation                  //
    // ------------------------------------------------------ //
    
    /**
     * Initialize the mediator object for transform.
     * 
     * @throws DataLoadException If some error occurs.
     * 
     * @see AbstractMediator#init()
     */
    @Override
    public void init() throws DataLoadException {
        super.init();

        final String METHODNAME = "init";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Initialize store map, if any for multi-store feature
        initStoreMap();
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return;
    }    
    
    /**
     * Transform the address book of a person into the ADDRBOOK and ADDRESS table data objects.
     * <pre>
     *      The person is resolved from the logon ID in the credential.
     *  
     *      In multi-store mode, the address book is populated once per store,
     *      using the internal logon ID of that store.
     * </pre>
     * 
     * @see AbstractMediator#transform(Object, boolean)
     */
    protected void transform(Object personNoun, boolean deleteFlag) throws DataLoadException {
        final String METHODNAME = "transform";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {DataLoadHelper.printDataObject((DataObject)personNoun), deleteFlag});
        }
        
        // 0. Assign the person noun
        setMemberNoun(personNoun);
        
        // 1. Assign one instance member for this method
        PersonType person = (PersonType)personNoun;
        
        // 2. The logon ID in credential used for further process
        String logonId = null;
        // With no credential, logonId stays null and resolveUserId must find the user from the
        // noun alone.
        CredentialType credential = person.getCredential();
        if (credential != null)
        {
            logonId = credential.getLogonID();
        }
        
        // 3.1 Check multi-store mode
        if (getStoreMap() != null && !getStoreMap().isEmpty())
        { // In multi-store mode, process on per store basis
            // Each store produces its own internal logon ID and so its own user, address book and
            // addresses. The same noun is therefore loaded once per store.
            Iterator<String> iterStoreMap = getStoreMap().keySet().iterator();
            while (iterStoreMap.hasNext()) 
            {
                String storeTag = iterStoreMap.next();
                // Based on Store indicator, retrieve or construct InternalLogonId from given LogonId
                String internalLogonId = getInternalLogonId(logonId, storeTag);
                
                // 3.1.1 Resolve user ID for given logon ID in credential or default department
                String userId = resolveUserId(person, internalLogonId);
                
                // 3.1.2 Populate ADDRBOOK table to retrieve ADDRBOOK_ID and operation mode
                Long addrBookId = populateADDRBOOK(userId, deleteFlag);
                
                // 3.1.3 Populate ADDRESS tables for person address book, include primary contact info
                populateADDRESS(person, userId, addrBookId, deleteFlag);
            }
        }
        else
        { // In non multi-store mode, process only once
        
            // 3.2.1 Resolve user ID for given logon ID in credential or default department
            String userId = resolveUserId(person, logonId);
            
            // 3.2.2 Populate ADDRBOOK table to retrieve ADDRBOOK_ID and operation mode
            Long addrBookId = populateADDRBOOK(userId, deleteFlag);
            
            // 3.2.3 Populate ADDRESS tables for person address book, include primary contact info
            populateADDRESS(person, userId, addrBookId, deleteFlag);
        }
        
        // 4. Trace exit
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        
        return;
    }
    
    // ------------------------------------------------------ //
    // Protected helper methods                               //
    // ------------------------------------------------------ //
    
    /**
     * Populate addrbook table.
     * 
     * @param userId The User ID.
     * @param deleteFlag The delete flag.
     * 
     * @return The populated address book ID.
     * 
     * @throws DataLoadException if some error occurs when populate addrbook table.
     */
    protected Long populateADDRBOOK(String userId, boolean deleteFlag) throws DataLoadException {
        final String METHODNAME = "populateADDRBOOK";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {userId, deleteFlag});
        }

        // Unlike the organization mediator, a person always passes true for both flags, whatever
        // the insert mode.
        Long addrBookId = populateADDRBOOK(userId, true, true, deleteFlag);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, addrBookId);
        }
        
        return addrBookId;
    }
    
   /**
    * Populate Address table.
    * 
    * @param person The person noun.
    * @param userId The user id.
    * @param addrBookId The address book ID.
    * @param deleteFlag The delete flag.
    * 
    * @return The populated address <code>List</code>.
    * 
    * @throws DataLoadException if some error occurs when populate address table.
    */
    protected List<TableDataObject> populateADDRESS(PersonType person, String userId, Long addrBookId, 
        boolean deleteFlag) throws DataLoadException {

        final String METHODNAME = "populateADDRESS";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, 
                    new Object[] {person, userId, addrBookId, deleteFlag});
        }
        
        // 1. Initialize all the variables
        List<TableDataObject> addressDOs = new ArrayList<TableDataObject>();
        
        // 2. Populate all the addresses of the address book
        AddressBookType addressBook = person.getAddressBook();
        // The address book is assumed present; a person without one fails here with a
        // NullPointerException. An empty contact list yields no ADDRESS rows.
        List<ContactInfoType> contacts = addressBook.getContact();
        for (Iterator<ContactInfoType> iterContacts = contacts.iterator(); iterContacts.hasNext();)
        { // Populate each contact information
            ContactInfoType contact = iterContacts.next();
            // A person's addresses pass no nickname override and 0 as the fixed argument, unlike
            // the organization case, which passes its name and 1.
            addressDOs.add(populateADDRESS(contact, userId, addrBookId, null, 0, true, deleteFlag));
        }
                
        // RETURN value
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, addressDOs);
        }
        return addressDOs;
    }       
    
} // End of the class PersonAddressBookMediator
