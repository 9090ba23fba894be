/*
 * Builds the XML request document that creates an organization from the data in organization_.
 * getRequestBod starts the document with a wc:CreateOrganization root, and the overridden
 * createDataAreaElement and createSenderElement fill in the body and the sender.
 * createDataAreaElement adds an oa:Create verb and then runs a nested chain of builders:
 * organization, party, business, related unit, description, addresses, contacts, contact and
 * person. Most of these builders store the element they make in a protected field, and the next
 * builder in the chain uses that field as its parent. The calls must therefore run in the nested
 * order shown, because a child builder that runs first gets a null parent. The created
 * organization is read back from the "organization" telesales property.
 */
package com.ibm.commerce.telesales.core.impl.request;

import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.model.Address;
import com.ibm.commerce.telesales.model.ContextManager;
import com.ibm.commerce.telesales.model.Organization;
import com.ibm.commerce.telesales.model.ServiceContext;
import com.ibm.commerce.telesales.model.Session;
import com.ibm.commerce.telesales.model.TelesalesModelManager;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class CreateOrganizationRequest extends OrganizationRequest {
	private static final String COPYRIGHT = 
		  "(c) Copyright Example Vendor " //$NON-NLS-1$
			+ "2000,2006"; //$NON-NLS-1$

	private static final String CLASS_NAME =
		  "com.ibm.commerce.telesales.core.impl.request.CreateOrganizationRequest"; //$NON-NLS-1$

	/**
	 * These fields hold the nodes built so far, so later builders can attach children to them.
	 * Each one is set by the create method of the matching name and stays null until that method
	 * runs.
	 */
	protected Element organizationElement_;
	protected Element organizationPartyElement_;
	protected Element businessElement_;
	protected Element descriptionElement_;
	protected Element relatedUnitElement_;
	protected Element addressesElement_;
	protected Element contactsElement_;
	protected Element contactElement_;
	protected Element personElement_;
	
	/**
	 * Reads the result from the "organization" telesales property and casts it to Organization. A
	 * value of any other type stored there throws ClassCastException.
	 */
	protected Session getResponseData() {
		return (Organization) getTelesalesProperties().get("organization"); //$NON-NLS-1$
	}

	/**
	 * Asks for the "other" service context with a null second argument. The quote comment request
	 * instead passes the active operator's member ID.
	 */
	public ServiceContext getServiceContext() {
		ServiceContext context = 
			TelesalesModelManager.getInstance().getServiceContext("other", null); //$NON-NLS-1$		
		return context;
	}
	
	protected String getXSDFileName() {
		return "../BODs/CreateOrganization.xsd"; //$NON-NLS-1$
	}
	
	protected Document getRequestBod() {
		final String METHODNAME = "getRequestBod()"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
        
		// The method returns document_, so this call must leave the new document in that inherited
		// field.
		createWCRootElement("wc:CreateOrganization"); //$NON-NLS-1$
		
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {document_});
		
		return document_;
	}

	protected Element createOrganizationElement() {
		final String METHODNAME = "createOrganizationElement()"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
        
		// dataAreaElement_ must already exist, and createDataAreaElement ensures this by calling
		// super first. The field is assigned before createOrganizationPartyElement runs because
		// that method uses it as its parent.
		organizationElement_ = createWCDocumentElement(dataAreaElement_, "wc:Organization"); //$NON-NLS-1$
		
		createOrganizationPartyElement();
		// The commerce area and user data are created after the party, so they follow it inside
		// the organization element. The user data is taken from organization_ itself.
		createCommerceAreaElement(organizationElement_);
		createUserDataElement(organizationElement_, organization_);
		
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {organizationElement_});
		
		return organizationElement_;
	}

	protected Element createOrganizationPartyElement() {
		final String METHODNAME = "createOrganizationPartyElement()"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
        
		organizationPartyElement_ = createWCDocumentElement(organizationElement_, "wc:OrganizationParty"); //$NON-NLS-1$
		// The organization name is created first in the party. The business, description,
		// addresses and contacts follow in that fixed order.
		createOADocumentElement (organizationPartyElement_, "oa:Name", organization_.getOrganizationName()); //$NON-NLS-1$
		createBusinessElement();
		createDescriptionElement();
		createAddressesElement();
		createContactsElement();
		
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {organizationPartyElement_});
		
		return organizationPartyElement_;
	}

	protected Element createBusinessElement() {
		final String METHODNAME = "createBusinessElement()"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
        
		// businessElement_ must be set before createRelatedUnitElement runs, because that method
		// uses it as its parent.
		businessElement_ = createOADocumentElement(organizationPartyElement_, "oa:Business"); //$NON-NLS-1$
		createOADocumentElement(businessElement_, "oa:Function", organization_.getOrganizationFunction()); //$NON-NLS-1$
		// The category, not the organization name, is written as oa:Name under the business
		// element and tagged en-US.
		Element nameElement = createOADocumentElement(businessElement_, "oa:Name", organization_.getCategory()); //$NON-NLS-1$
		nameElement.setAttribute("lang", "en-US"); //$NON-NLS-1$ //$NON-NLS-2$
		createRelatedUnitElement();
		
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {businessElement_});
		
		return businessElement_;
	}

	protected Element createDescriptionElement() {
		final String METHODNAME = "createDescriptionElement()"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
        
		// The description text is passed through without any null or blank check.
		descriptionElement_ = createOADocumentElement(organizationPartyElement_, "oa:Description", organization_.getDescription()); //$NON-NLS-1$
		
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {descriptionElement_});
		
		return descriptionElement_;
	}

	protected Element createRelatedUnitElement() {
		final String METHODNAME = "createRelatedUnitElement()"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
        
		// The oa:RelatedUnit element is always created. When organization_ has no parent, the
		// element stays empty. With a parent, it gets a Relationship of "Parent" and a Unit
		// holding the parent's entity ID.
		relatedUnitElement_ = createOADocumentElement(businessElement_, "oa:RelatedUnit"); //$NON-NLS-1$
		if (organization_.getOrganizationParent() != null) {
			createOADocumentElement(relatedUnitElement_, "oa:Relationship", "Parent"); //$NON-NLS-1$ //$NON-NLS-2$
			Element unitElement = createOADocumentElement(relatedUnitElement_, "oa:Unit"); //$NON-NLS-1$
			createOADocumentElement(unitElement, "oa:Id", organization_.getOrganizationParent().getOrganizationEntityID()); //$NON-NLS-1$
		}
		
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {relatedUnitElement_});
		
		return relatedUnitElement_;
	}
	
	protected Element createDataAreaElement() {
		final String METHODNAME = "createDataAreaElement()"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
        
		// super runs first so that dataAreaElement_ exists before the verb and the organization
		// are added to it.
		super.createDataAreaElement();		
		Element createElement = createOADocumentElement(dataAreaElement_, "oa:Create"); //$NON-NLS-1$
		// confirm is set to Always here, whereas the quote comment request sends Never.
		createElement.setAttribute("confirm", "Always"); //$NON-NLS-1$ //$NON-NLS-2$
		
		createOrganizationElement();
		
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {dataAreaElement_});
		
		return dataAreaElement_;
	}
	
	protected Element createAddressesElement() {
		final String METHODNAME = "createAddressesElement()"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
        
		addressesElement_ = createOADocumentElement(organizationPartyElement_, "oa:Addresses"); //$NON-NLS-1$
		// Only one address is written, the single address returned by organization_.getAddress().
		createAddressElement();
		
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {addressesElement_});
		
		return addressesElement_;
	}
	
	protected Element createAddressElement() {
		final String METHODNAME = "createAddressElement()"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
        
		// The address must be non-null, because getType is called on it without a check.
		Address address = organization_.getAddress();
		Element addressElement = createWCDocumentElement(addressesElement_, "wc:Address"); //$NON-NLS-1$
		addressElement.setAttribute("type", address.getType()); //$NON-NLS-1$
		// primary is always "false", whatever the address data says.
		addressElement.setAttribute("primary", "false"); //$NON-NLS-1$ //$NON-NLS-2$
		
		String addressId = address.getAddressId();
		// The AddressId is left out when it is null or only whitespace; for example "  " trims to
		// length 0 and is skipped.
		if (addressId != null && addressId.trim().length() > 0)
			createOADocumentElement(addressElement, "oa:AddressId", addressId); //$NON-NLS-1$
		
		createOADocumentElement(addressElement, "oa:AddressLine", address.getAddressLine1()); //$NON-NLS-1$
		createOADocumentElement(addressElement, "oa:AddressLine", address.getAddressLine2()); //$NON-NLS-1$
		createOADocumentElement(addressElement, "oa:AddressLine", address.getAddressLine3()); //$NON-NLS-1$
		createOADocumentElement(addressElement, "oa:City", address.getTownCity()); //$NON-NLS-1$
		createWCDocumentElement(addressElement, "wc:StateOrProvinceCode", address.getStateProvinceCode()); //$NON-NLS-1$
		createWCDocumentElement(addressElement, "wc:CountryCode", address.getCountryCode()); //$NON-NLS-1$
		createOADocumentElement(addressElement, "oa:Region", address.getRegion()); //$NON-NLS-1$
		createOADocumentElement(addressElement, "oa:PostalCode", address.getPostalCode()); //$NON-NLS-1$
		createWCDocumentElement(addressElement, "wc:AddressNickName", address.getAddressNickName()); //$NON-NLS-1$
		// The address's own user data goes inside the address element, separate from the
		// organization's user data.
		createUserDataElement(addressElement, address);
		
		
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {addressElement});
		
		return addressElement;
	}

	
	protected Element createContactsElement() {
		final String METHODNAME = "createContactsElement()"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
        
		contactsElement_ = createOADocumentElement(organizationPartyElement_, "oa:Contacts"); //$NON-NLS-1$
		// Only one contact is written, and it is built entirely from fields on organization_.
		createContactElement();
		
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {contactsElement_});
		
		return contactsElement_;
	}
	
	protected Element createContactElement() {
		final String METHODNAME = "createContactElement()"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
        
		contactElement_ = createWCDocumentElement(contactsElement_, "wc:Contact"); //$NON-NLS-1$
		// The person is built first, so it comes before the email, fax and phone elements in the
		// contact.
		createPersonElement();
		// Each numbered pair of values produces two repeated sibling elements in 1-then-2 order.
		// The same holds for the faxes and telephones below.
		createOADocumentElement(contactElement_, "oa:EMailAddress", organization_.getEmailAddress1()); //$NON-NLS-1$
		createOADocumentElement(contactElement_, "oa:EMailAddress", organization_.getEmailAddress2()); //$NON-NLS-1$
		createOADocumentElement(contactElement_, "oa:Fax", organization_.getFax1()); //$NON-NLS-1$
		createOADocumentElement(contactElement_, "oa:Fax", organization_.getFax2()); //$NON-NLS-1$
		// URI and Description have no source in the model and are sent with empty text. The
		// description also carries an empty owner attribute.
		createOADocumentElement(contactElement_, "oa:URI", ""); //$NON-NLS-1$ //$NON-NLS-2$
		Element descriptionElement = createOADocumentElement(contactElement_, "oa:Description", ""); //$NON-NLS-1$ //$NON-NLS-2$
		descriptionElement.setAttribute("lang", "en-US"); //$NON-NLS-1$ //$NON-NLS-2$
		descriptionElement.setAttribute("owner", ""); //$NON-NLS-1$ //$NON-NLS-2$
		Element telephoneElement = createWCDocumentElement(contactElement_, "wc:Telephone", organization_.getTelephoneNum1()); //$NON-NLS-1$
		// Each phone's type and publish attributes come from getters with the same number, so the
		// slot 1 settings stay with number 1.
		telephoneElement.setAttribute("type", organization_.getTelephoneType1()); //$NON-NLS-1$
		telephoneElement.setAttribute("publish", organization_.getPublishTelephone1()); //$NON-NLS-1$
		// The variable is reused for the second phone only after the first phone's attributes have
		// been set.
		telephoneElement = createWCDocumentElement(contactElement_, "wc:Telephone", organization_.getTelephoneNum2()); //$NON-NLS-1$
		telephoneElement.setAttribute("type", organization_.getTelephoneType2()); //$NON-NLS-1$
		telephoneElement.setAttribute("publish", organization_.getPublishTelephone2()); //$NON-NLS-1$
		createWCDocumentElement(contactElement_, "wc:BestCallTime", organization_.getBestCallTime()); //$NON-NLS-1$
		
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {contactElement_});
		
		return contactElement_;
	}
	
	protected Element createPersonElement() {
		final String METHODNAME = "createPersonElement()"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
        
		// contactElement_ must be set before this runs, because it is the parent of the person.
		personElement_ = createOADocumentElement(contactElement_, "oa:Person"); //$NON-NLS-1$
		Element personNameElement = createOADocumentElement(personElement_, "oa:PersonName"); //$NON-NLS-1$
		Element salutationElement = createOADocumentElement(personNameElement, "oa:Salutation", organization_.getSalutation()); //$NON-NLS-1$
		salutationElement.setAttribute("lang", "en-US");//$NON-NLS-1$ //$NON-NLS-2$
		Element givenNameElement = createOADocumentElement(personNameElement, "oa:GivenName", organization_.getGivenName()); //$NON-NLS-1$
		givenNameElement.setAttribute("lang", "en-US");//$NON-NLS-1$ //$NON-NLS-2$
		// PreferredGivenName and FormattedName have no model source and are sent empty. They are
		// still tagged en-US like the other name parts.
		Element preferredGivenNameElement = createOADocumentElement(personNameElement, "oa:PreferredGivenName", ""); //$NON-NLS-1$ //$NON-NLS-2$
		preferredGivenNameElement.setAttribute("lang", "en-US");//$NON-NLS-1$ //$NON-NLS-2$
		Element middleNameElement = createOADocumentElement(personNameElement, "oa:MiddleName", organization_.getMiddleName()); //$NON-NLS-1$
		middleNameElement.setAttribute("lang", "en-US");//$NON-NLS-1$ //$NON-NLS-2$
		Element familyNameElement = createOADocumentElement(personNameElement, "oa:FamilyName", organization_.getFamilyName()); //$NON-NLS-1$
		familyNameElement.setAttribute("lang", "en-US");//$NON-NLS-1$ //$NON-NLS-2$
		Element suffixElement = createOADocumentElement(personNameElement, "oa:Suffix", organization_.getSuffix()); //$NON-NLS-1$
		suffixElement.setAttribute("lang", "en-US");//$NON-NLS-1$ //$NON-NLS-2$
		Element formattedNameElement = createOADocumentElement(personNameElement, "oa:FormattedName", ""); //$NON-NLS-1$ //$NON-NLS-2$
		formattedNameElement.setAttribute("lang", "en-US");//$NON-NLS-1$ //$NON-NLS-2$
		
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {personElement_});
		
		return personElement_;
	}
	
	
	protected Element createSenderElement () {
		final String METHODNAME = "createSenderElement()"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
        
		// super creates senderElement_ first, and the fixed values below are added to it. The
		// component is Member and the task is CreateOrganization. The reference ID comes from
		// getServiceRequestContext, and the authorization ID comes from the current session
		// context.
		super.createSenderElement();
		createOADocumentElement(senderElement_, "oa:LogicalId", "TSCLIENT"); //$NON-NLS-1$ //$NON-NLS-2$
		createOADocumentElement(senderElement_, "oa:Component", "Member"); //$NON-NLS-1$ //$NON-NLS-2$
		createOADocumentElement(senderElement_, "oa:Task", "CreateOrganization"); //$NON-NLS-1$ //$NON-NLS-2$
		createOADocumentElement(senderElement_, "oa:ReferenceId", getServiceRequestContext()); //$NON-NLS-1$		
		createOADocumentElement(senderElement_, "oa:Confirmation", "2"); //$NON-NLS-1$ //$NON-NLS-2$
		createOADocumentElement(senderElement_, "oa:AuthorizationId", ContextManager.getInstance().getSessionCtx()); //$NON-NLS-1$
		
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {senderElement_});
		
		return senderElement_;
	}
}
