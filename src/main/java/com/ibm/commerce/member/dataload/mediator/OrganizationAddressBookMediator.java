package com.ibm.commerce.member.dataload.mediator;

import com.ibm.commerce.foundation.common.datatypes.ContactInfoType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.object.TableDataObject;
import com.ibm.commerce.foundation.dataload.util.DataLoadHelper;
import com.ibm.commerce.member.facade.datatypes.AddressBookType;
import com.ibm.commerce.member.facade.datatypes.OrganizationType;

import commonj.sdo.DataObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * Loads the address book and addresses of an organization.
 */
public class OrganizationAddressBookMediator
	extends AbstractMemberMediator
{
	private static final String CLASSNAME = OrganizationAddressBookMediator.class.getName();
	
	/**
	 * A Logger object to log
	 */
		private static final Logger LOGGER = LoggingHelper.getLogger(OrganizationAddressBookMediator.class);

	/**
	 * @param organizationNoun Data Object to be transformed.
	 * this DataObject is of the type com.ibm.commerce.member.facade.datatypes.OrganizationType
	 * @param deleteFlag whether the addresses are to be deleted
	 * 
	 * @throws DataLoadException Any exception encountered during the
	 * transformation
	 */
	protected void transform(Object organizationNoun, boolean deleteFlag)
			throws DataLoadException
	{
		final String METHODNAME = "transform";
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
						DataLoadHelper.printDataObject((DataObject) organizationNoun),deleteFlag });
			}

			// Do common transformations.
			setMemberNoun(organizationNoun);

			// The noun is cast after setMemberNoun, so the common setup runs before an
			// OrganizationType is required.
			OrganizationType organization = (OrganizationType) organizationNoun;
			// first lets resolve the organization entity
			String orgEntityId = resolveOrgId(organization);
			// The address book identifier is resolved before the addresses, because each address
			// row is tied to it.
			Long addrBookId = populateADDRBOOK(orgEntityId, deleteFlag);
			// The returned address rows are not used here; only populating them matters to
			// transform.
			populateADDRESS(organization, orgEntityId, addrBookId, deleteFlag);

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
	}

	/**
	 * This method is invoked to populate the given noun level data in the
	 * tables corresponding to TABLE_NAME_ADDRBOOK table.
	 * 
	 * @param orgEntityId
	 *            The organization identifier
	 * @param deleteFlag
	 *            whether the address book is to be deleted
	 * @return the address book identifier
	 * @throws DataLoadException
	 */
	protected Long populateADDRBOOK(String orgEntityId, boolean deleteFlag)
			throws DataLoadException
	{
        final String METHODNAME = "populateADDRBOOK";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {orgEntityId, deleteFlag});
            }

			// Both extra flags are passed as true; this overload only forwards to the inherited
			// four-argument version and returns its identifier unchanged.
			Long addrBookId = populateADDRBOOK(orgEntityId, true, true, deleteFlag);

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME, addrBookId);
            }

            return addrBookId;
	}

	/**
	 * This method iterates over the list of contacts and calls the
	 * populateADDRESS method for each contact
	 */
	protected List<TableDataObject> populateADDRESS(OrganizationType organization,
			String orgEntityId, Long addrBookId, boolean deleteFlag)
			throws DataLoadException
	{
        final String METHODNAME = "populateADDRESS";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {organization, orgEntityId, addrBookId, deleteFlag});
            }

            List<TableDataObject> addressDOs = new ArrayList<TableDataObject>();
            // The address book is used without a null check, so an organization noun without one
            // throws NullPointerException. An address book with no contacts yields an empty list.
            AddressBookType addressBook = organization.getAddressBook();  
            List<ContactInfoType> contacts = addressBook.getContact();
            Iterator<ContactInfoType> iterContacts = contacts.iterator();
            while (iterContacts.hasNext())
            {
                // Each contact becomes one row, in contact order. Null and 0 are passed for the
                // remaining positional arguments, and the same address book identifier and
                // organization are used for every contact.
                addressDOs.add(populateADDRESS(iterContacts.next(), orgEntityId, addrBookId, null, 0, true, deleteFlag));
            }

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME, addressDOs);
            }

            // The list holds one entry per contact, whatever each call returned.
            return addressDOs;
	}
}
