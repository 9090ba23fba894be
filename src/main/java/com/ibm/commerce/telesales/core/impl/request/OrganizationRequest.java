/*
 * Fills in an Organization model object from XML responses. setTelesalesProperties stores the
 * organization given in the request properties in organization_, which the response path later
 * writes into. unmarshallResponseBod passes the root element's ApplicationArea and DataArea down
 * DataArea/BOD/NounOutcome/DocumentIds/DocumentId to set that organization's entity ID. A second
 * chain, starting at unmarshallOrganization, copies party data (IDs, name, business unit,
 * addresses and contacts) onto whatever Organization it is handed; unmarshallResponseBod does not
 * reach it. Each method skips its work when given a null element, and logs entry and exit when
 * debug tracing is on.
 */
package com.ibm.commerce.telesales.core.impl.request;

import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.model.Address;
import com.ibm.commerce.telesales.model.Organization;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Abstract base for organization requests; element lookup helpers, unmarshallApplicationArea,
 * unmarshallBODFailure and unmarshallUserData come from TelesalesRequest.
 */
public abstract class OrganizationRequest extends TelesalesRequest {

private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 2000,2006"; //$NON-NLS-1$
/**
 * Passed as the class name to every logEntry and logExit call here, so trace lines from these
 * methods name this class.
 */
private static final String CLASS_NAME = "com.ibm.commerce.telesales.core.impl.request.OrganizationRequest"; //$NON-NLS-1$

    /**
     * Set only by setTelesalesProperties and read by unmarshallConfirmOrganization and
     * unmarshallDocumentId, so the properties must be applied before a response is unmarshalled or
     * those calls work on a null organization.
     */
    protected Organization organization_;

    /**
     * Does nothing with the databean; the organization changes this class makes come from
     * unmarshallResponseBod writing into organization_.
     */
    protected void updateModel(Object databean) {}

    protected void unmarshallResponseBod(Document bod) {
        String METHOD_NAME = "unmarshallResponseBod(Document bod)"; //$NON-NLS-1$
        
        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] {bod});
        }

        // The root element itself is treated as the confirmation element, and bod must be non-null
        // because getDocumentElement is called on it without a check.
        unmarshallConfirmOrganization(bod.getDocumentElement());

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);
        }
    }

    protected void unmarshallConfirmOrganization(Element confirmOrganizationElement) {
        String METHOD_NAME = "unmarshallConfirmOrganization(Element confirmOrganizationElement)"; //$NON-NLS-1$
        
        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] {confirmOrganizationElement});
        }
      
        // ApplicationArea is handled before DataArea, and it is given organization_ rather than an
        // organization parameter, so it acts on the request's own organization.
        unmarshallApplicationArea(organization_, getChildElement(confirmOrganizationElement, "ApplicationArea"));         //$NON-NLS-1$
        unmarshallDataArea(getChildElement(confirmOrganizationElement, "DataArea")); //$NON-NLS-1$

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[] {confirmOrganizationElement});
        }
    }

    /**
     * A missing DataArea (null) leaves the organization untouched, because the whole BOD branch
     * below it is skipped.
     */
    protected void unmarshallDataArea(Element dataAreaElement) {
        String METHOD_NAME = "unmarshallDataArea(Element dataAreaElement)"; //$NON-NLS-1$
        
        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] {dataAreaElement});
        }
      
        if (dataAreaElement != null) {
            unmarshallBOD(getChildElement(dataAreaElement, "BOD")); //$NON-NLS-1$
        }

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);
        }
    }

    /**
     * The BODHeader is passed on first, so unmarshallBODFailure sees any BODFailure before
     * NounOutcome is read and its ID is written onto the organization.
     */
    protected void unmarshallBOD(Element bodElement) {
        String METHOD_NAME = "unmarshallBOD(Element bodElement)"; //$NON-NLS-1$
        
        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] {bodElement});
        }
      
        if (bodElement != null) {
            unmarshallBODHeader(getChildElement(bodElement, "BODHeader")); //$NON-NLS-1$
            unmarshallNounOutcome(getChildElement(bodElement, "NounOutcome")); //$NON-NLS-1$
        }

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);
        }
    }

    protected void unmarshallBODHeader(Element bodHeaderElement) {
        String METHOD_NAME = "unmarshallBODHeader(Element bodHeaderElement)"; //$NON-NLS-1$
        
        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] {bodHeaderElement});
        }
      
        if (bodHeaderElement != null) {
            unmarshallBODFailure(getChildElement(bodHeaderElement, "BODFailure")); //$NON-NLS-1$
        }

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[] {bodHeaderElement});
        }
    }

    protected void unmarshallNounOutcome(Element nounOutcomeElement) {
        String METHOD_NAME = "unmarshallNounOutcome(Element nounOutcomeElement)"; //$NON-NLS-1$
        
        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] {nounOutcomeElement});
        }
      
        if (nounOutcomeElement != null) {
            unmarshallDocumentIds(getChildElement(nounOutcomeElement, "DocumentIds")); //$NON-NLS-1$
        }

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);
        }
    }

    /**
     * Only the single element that getChildElement returns for DocumentId is processed; other
     * DocumentId siblings are not visited here.
     */
    protected void unmarshallDocumentIds(Element documentIdsElement) {
        String METHOD_NAME = "unmarshallDocumentIds(Element documentIdsElement)"; //$NON-NLS-1$
        
        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] {documentIdsElement});
        }
      
        if (documentIdsElement != null) {
            Element documentIdElement = getChildElement(documentIdsElement, "DocumentId"); //$NON-NLS-1$
            unmarshallDocumentId(documentIdElement);
        }

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);
        }
    }

    protected void unmarshallDocumentId(Element documentIdElement) {
        String METHOD_NAME = "unmarshallDocumentId(Element documentIdElement)"; //$NON-NLS-1$
        
        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] {documentIdElement});
        }
      
        if (documentIdElement != null) {
            // Overwrites the entity ID of organization_ with the Id text. This is the same field
            // unmarshallPartyId sets, so whichever of the two runs last decides the value.
            organization_.setOrganizationEntityID(getChildElementValue(documentIdElement, "Id")); //$NON-NLS-1$
        }

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);
        }
    }

    /**
     * Unlike the response chain, this works on the organization argument rather than
     * organization_, so it can fill any instance, such as a freshly created one. Party data is
     * read before UserData.
     */
    protected void unmarshallOrganization(Organization organization, Element organizationElement) {
        String METHOD_NAME = "unmarshallOrganization(Organization organization, Element organizationElement)"; //$NON-NLS-1$
        
        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] {organization, organizationElement});
        }
      
        if (organizationElement != null) {
            unmarshallOrganizationParty(organization, getChildElement(organizationElement, "OrganizationParty")); //$NON-NLS-1$
            unmarshallUserData(organization, getChildElement(organizationElement, "UserData")); //$NON-NLS-1$
        }

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);
        }
    }

    /**
     * The setters for Name and Description run whenever OrganizationParty exists, so the
     * organization receives whatever getChildElementValue returns for a missing child. The nested
     * parts are filled in the order the calls appear.
     */
    protected void unmarshallOrganizationParty(Organization organization, Element organizationPartyElement) {
        String METHOD_NAME = "unmarshallOrganizationParty(Organization organization, Element organizationPartyElement)"; //$NON-NLS-1$
        
        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] {organization, organizationPartyElement});
        }
      
        if (organizationPartyElement != null) {
            // PartyId's Id becomes the organization entity ID.
            unmarshallPartyId(organization, getChildElement(organizationPartyElement, "PartyId")); //$NON-NLS-1$
            // Alternate IDs are handled through CustomerPartyId only; its Id goes into the
            // organization DN, not the entity ID.
            unmarshallAlternatePartyIds(organization, getChildElement(organizationPartyElement, "AlternatePartyIds")); //$NON-NLS-1$
            organization.setOrganizationName(getChildElementValue(organizationPartyElement, "Name")); //$NON-NLS-1$
            unmarshallBusiness(organization, getChildElement(organizationPartyElement, "Business")); //$NON-NLS-1$
            organization.setDescription(getChildElementValue(organizationPartyElement, "Description")); //$NON-NLS-1$
            unmarshallAddresses(organization, getChildElement(organizationPartyElement, "Addresses")); //$NON-NLS-1$
            unmarshallContacts(organization, getChildElement(organizationPartyElement, "Contacts")); //$NON-NLS-1$
        }

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);
        }
    }

    protected void unmarshallPartyId(Organization organization, Element partyIdElement) {
        String METHOD_NAME = "unmarshallPartyId(Organization organization, Element partyIdElement)"; //$NON-NLS-1$
        
        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] {organization, partyIdElement});
        }
      
        if (partyIdElement != null) {
            organization.setOrganizationEntityID(getChildElementValue(partyIdElement, "Id")); //$NON-NLS-1$
        }

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);
        }
    }

    /**
     * Only one CustomerPartyId child is fetched; any other alternate ID elements under
     * AlternatePartyIds are not read.
     */
    protected void unmarshallAlternatePartyIds(Organization organization, Element alternatePartyIdsElement) {
        String METHOD_NAME = "unmarshallAlternatePartyIds(Organization organization, Element alternatePartyIdsElement)"; //$NON-NLS-1$
        
        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] {organization, alternatePartyIdsElement});
        }
      
        if (alternatePartyIdsElement != null) {
            unmarshallCustomerPartyId(organization, getChildElement(alternatePartyIdsElement, "CustomerPartyId")); //$NON-NLS-1$
        }

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);
        }
    }

    protected void unmarshallCustomerPartyId(Organization organization, Element customerPartyIdElement) {
        String METHOD_NAME = "unmarshallCustomerPartyId(Organization organization, Element customerPartyIdElement)"; //$NON-NLS-1$
        
        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] {organization, customerPartyIdElement});
        }
      
        if (customerPartyIdElement != null) {
            organization.setOrganizationDN(getChildElementValue(customerPartyIdElement, "Id")); //$NON-NLS-1$
        }

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);
        }
    }

    /**
     * The Business element's Name is stored as the organization's category, not as its name. For
     * example, a Business Name of "Retail" ends up in setCategory while the party-level Name stays
     * in setOrganizationName.
     */
    protected void unmarshallBusiness(Organization organization, Element businessElement) {
        String METHOD_NAME = "unmarshallBusiness(Organization organization, Element businessElement)"; //$NON-NLS-1$
        
        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] {organization, businessElement});
        }
      
        if (businessElement != null) {
            organization.setOrganizationFunction(getChildElementValue(businessElement, "Function")); //$NON-NLS-1$
            organization.setCategory(getChildElementValue(businessElement, "Name")); //$NON-NLS-1$
            // The related unit becomes the organization's parent; the Organization that
            // unmarshallUnit returns is dropped here, since the link is already set on the
            // organization.
            unmarshallRelatedUnit(organization, getChildElement(businessElement, "RelatedUnit")); //$NON-NLS-1$
        }

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);
        }
    }

    protected void unmarshallRelatedUnit(Organization organization, Element relatedUnitElement) {
        String METHOD_NAME = "unmarshallRelatedUnit(Organization organization, Element relatedUnitElement)"; //$NON-NLS-1$
        
        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] {organization, relatedUnitElement});
        }
      
        if (relatedUnitElement != null) {
            unmarshallUnit(organization, getChildElement(relatedUnitElement, "Unit")); //$NON-NLS-1$
        }

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);
        }
    }

    /**
     * Builds a new parent Organization that carries only the Unit's Id and Name, and links it both
     * ways to the given organization. Returns null and changes nothing when unitElement is null.
     * Each call creates a fresh parent object rather than looking up an existing one.
     */
    protected Organization unmarshallUnit(Organization organization, Element unitElement) {
        String METHOD_NAME = "unmarshallUnit(Organization organization, Element unitElement)"; //$NON-NLS-1$
        
        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] {organization, unitElement});
        }
      
        Organization parentOrg = null;
        if (unitElement != null) {        
            // The model object is created through the factory by its fully qualified type name, so
            // the cast holds only if the factory maps that name to an Organization.
            parentOrg = (Organization)TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.Organization");
            parentOrg.setOrganizationEntityID(getChildElementValue(unitElement, "Id")); //$NON-NLS-1$
            parentOrg.setOrganizationName(getChildElementValue(unitElement, "Name")); //$NON-NLS-1$

            // Update Parent/Child
            parentOrg.addOrganizationChild(organization);
            // Both directions are set, so the child appears under the parent and the parent is
            // reachable from the child.
            organization.setOrganizationParent(parentOrg);
        }

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[] {parentOrg});
        }

        return parentOrg;
    }

    /**
     * Each Address child is unmarshalled in document order, and each one is handed to
     * organization.setAddress in turn. With no Address children the loop does nothing.
     */
    protected void unmarshallAddresses(Organization organization, Element addressesElement) {
        String METHOD_NAME = "unmarshallAddresses(Organization organization, Element addressesElement)"; //$NON-NLS-1$
        
        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] {organization, addressesElement});
        }
      
        if (addressesElement != null) {
            ArrayList list = getChildElements(addressesElement, "Address"); //$NON-NLS-1$
            for (int i = 0; i < list.size(); i++) {
                Element addressElement = (Element)(list.get(i));
                unmarshallAddress(organization, addressElement);
            }
        }

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);
        }
    }

    /**
     * Creates a new Address, fills it from the element's attributes and children, then attaches it
     * to the organization. Returns the new Address, or null with no change when addressElement is
     * null.
     */
    protected Address unmarshallAddress(Organization organization, Element addressElement) {
        String METHOD_NAME = "unmarshallAddress(Organization organization, Element addressElement)"; //$NON-NLS-1$
        
        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] {organization, addressElement});
        }
      
        Address address = null;
        if (addressElement != null) {
            address = (Address)TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.Address");
            // Every address built here is given the MARKED_EXISTNG marking before its fields are
            // filled.
            address.setMarking("MARKED_EXISTNG"); //$NON-NLS-1$
            
            boolean isPrimary = false;
            String type = addressElement.getAttribute("type"); //$NON-NLS-1$
            address.setType(type);
            // DOM getAttribute returns an empty string, not null, for an absent attribute, so the
            // equals call below cannot fail on a missing primary attribute.
            String primary = addressElement.getAttribute("primary"); //$NON-NLS-1$
            // The match is exact and case-sensitive: primary="true" sets the flag, while "TRUE",
            // "1" or an absent attribute never calls setPrimary, which leaves the Address default
            // in place.
            if (primary.equals("true")) { //$NON-NLS-1$
                isPrimary = true;
                address.setPrimary(isPrimary);
            }
            address.setAddressId(getChildElementValue(addressElement, "AddressId")); //$NON-NLS-1$
            address.setAddressNickName(getChildElementValue(addressElement, "AddressNickName")); //$NON-NLS-1$
            // AddressLine children fill the three line slots by position. With four lines, the
            // fourth is ignored. With two lines, setAddressLine3 is never called.
            ArrayList list = getChildElements(addressElement, "AddressLine"); //$NON-NLS-1$
            for (int i = 0; i < list.size(); i++) {
                Element addressLineElement = (Element)(list.get(i));
                String value = getElementValue(addressLineElement);
                switch (i) {
                    case 0:
                      address.setAddressLine1(value);
                      break;
                    case 1:
                      address.setAddressLine2(value);
                      break;
                    case 2:
                      address.setAddressLine3(value);
                      break;
                }
            }
            address.setTownCity(getChildElementValue(addressElement, "City")); //$NON-NLS-1$
            address.setStateProvinceCode(getChildElementValue(addressElement, "StateOrProvinceCode")); //$NON-NLS-1$
            address.setCountryCode(getChildElementValue(addressElement, "CountryCode")); //$NON-NLS-1$
            address.setRegion(getChildElementValue(addressElement, "Region")); //$NON-NLS-1$
            address.setPostalCode(getChildElementValue(addressElement, "PostalCode")); //$NON-NLS-1$
            address.setDescription(getChildElementValue(addressElement, "Description")); //$NON-NLS-1$
            address.setTaxJurisdiction(getChildElementValue(addressElement, "TaxJurisdiction")); //$NON-NLS-1$
            address.setUri(getChildElementValue(addressElement, "URI")); //$NON-NLS-1$
            // Address-level UserData goes to the inherited unmarshallUserData, with the Address as
            // target instead of the organization.
            unmarshallUserData(address, getChildElement(addressElement, "UserData")); //$NON-NLS-1$
            
            // The address is attached only after all of its fields are set.
            organization.setAddress(address);
        }

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[] {address});
        }

        return address;
    }

    /**
     * Only the one element that getChildElement returns for Contact is read; other Contact
     * siblings are ignored.
     */
    protected void unmarshallContacts(Organization organization, Element contactsElement) {
        String METHOD_NAME = "unmarshallContacts(Organization organization, Element contactsElement)"; //$NON-NLS-1$
        
        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] {organization, contactsElement});
        }
      
        if (contactsElement != null) {
            unmarshallContact(organization, getChildElement(contactsElement, "Contact")); //$NON-NLS-1$
        }

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);
        }
    }

    /**
     * Flattens one contact onto the organization's own fields. Person name fields, two telephone
     * slots, a best call time, two fax slots and two email slots are filled by position, and any
     * further elements of each kind are dropped.
     */
    protected void unmarshallContact(Organization organization, Element contactElement) {
        String METHOD_NAME = "unmarshallContact(Organization organization, Element contactElement)"; //$NON-NLS-1$
        
        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] {organization, contactElement});
        }
      
        if (contactElement != null) {
            unmarshallPerson(organization, getChildElement(contactElement, "Person")); //$NON-NLS-1$
            // For each of the first two Telephone elements, the number comes from its text and the
            // type and publish flags from its attributes, which are empty strings when absent.
            // With three Telephone elements, the third is never stored.
            ArrayList list = getChildElements(contactElement, "Telephone"); //$NON-NLS-1$
            for (int i = 0; i < list.size(); i++) {
                Element telephoneElement = (Element)(list.get(i));
                switch (i) {
                    case 0:
                      organization.setTelephoneNum1(getElementValue(telephoneElement));
                      organization.setTelephoneType1(telephoneElement.getAttribute("type")); //$NON-NLS-1$
                      organization.setPublishTelephone1(telephoneElement.getAttribute("publish")); //$NON-NLS-1$
                      break;
                    case 1:
                      organization.setTelephoneNum2(getElementValue(telephoneElement));
                      organization.setTelephoneType2(telephoneElement.getAttribute("type")); //$NON-NLS-1$
                      organization.setPublishTelephone2(telephoneElement.getAttribute("publish")); //$NON-NLS-1$
                      break;
                  }
            }
            organization.setBestCallTime(getChildElementValue(contactElement, "BestCallTime")); //$NON-NLS-1$
            // The same list variable is reused for Fax and then EMailAddress; each list is read
            // fully before being replaced, so the reuse is harmless.
            list = getChildElements(contactElement, "Fax"); //$NON-NLS-1$
            for (int i = 0; i < list.size(); i++) {
                Element faxElement = (Element)(list.get(i));
                switch (i) {
                    case 0:
                      organization.setFax1(getElementValue(faxElement));
                      break;
                    case 1:
                      organization.setFax2(getElementValue(faxElement));
                      break;
                  }
            }
            list = getChildElements(contactElement, "EMailAddress"); //$NON-NLS-1$
            for (int i = 0; i < list.size(); i++) {
                Element emailAddressElement = (Element)(list.get(i));
                switch (i) {
                    case 0:
                      organization.setEmailAddress1(getElementValue(emailAddressElement));
                      break;
                    case 1:
                      organization.setEmailAddress2(getElementValue(emailAddressElement));
                      break;
                  }
            }
        }

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);
        }
    }

    /**
     * Only PersonName is read from Person; it is passed to unmarshallPersonName with the
     * organization as target.
     */
    protected void unmarshallPerson(Organization organization, Element personElement) {
        String METHOD_NAME = "unmarshallPerson(Organization organization, Element personElement)"; //$NON-NLS-1$
        
        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] {organization, personElement});
        }
      
        if (personElement != null) {
            unmarshallPersonName(organization, getChildElement(personElement, "PersonName")); //$NON-NLS-1$
        }

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);
        }
    }

    /**
     * The person's name parts are stored directly on the organization, which has no separate
     * person object. Each setter runs whenever PersonName exists, even if a given child is
     * missing.
     */
    protected void unmarshallPersonName(Organization organization, Element personNameElement) {
        String METHOD_NAME = "unmarshallPersonName(Organization organization, Element personNameElement)"; //$NON-NLS-1$
        
        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] {organization, personNameElement});
        }
      
        if (personNameElement != null) {
            organization.setSalutation(getChildElementValue(personNameElement, "Salutation")); //$NON-NLS-1$
            organization.setGivenName(getChildElementValue(personNameElement, "GivenName")); //$NON-NLS-1$
            organization.setPreferredGivenName(getChildElementValue(personNameElement, "PreferredGivenName")); //$NON-NLS-1$
            organization.setMiddleName(getChildElementValue(personNameElement, "MiddleName")); //$NON-NLS-1$
            organization.setFamilyName(getChildElementValue(personNameElement, "FamilyName")); //$NON-NLS-1$
            organization.setSuffix(getChildElementValue(personNameElement, "Suffix")); //$NON-NLS-1$
        }

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);
        }
    }

/**
 * Set {@link TelesalesProperties} for this request. It performs the following:
 * <p>
 * <ol>
 * <li>Call super.setTelesalesProperties()</li>
 * <li>Read the Organization from the "organization" property</li>
 * </ol>
 * @param properties Properties for this request.
 */
    protected void setTelesalesProperties(TelesalesProperties properties) {
        // The superclass setup runs before organization_ is read, keeping the base request's
        // handling of the properties first.
        super.setTelesalesProperties(properties);

        // The cast throws ClassCastException if the "organization" property holds something other
        // than an Organization, and later unmarshalling writes into whatever object is stored
        // here.
        organization_ = (Organization)properties.get("organization"); //$NON-NLS-1$
    }
}
