package com.ibm.commerce.telesales.core.impl.request;

import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.model.Address;
import com.ibm.commerce.telesales.model.ContextManager;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.ServiceContext;
import com.ibm.commerce.telesales.model.Session;
import com.ibm.commerce.telesales.model.TelesalesModelManager;

import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Request for synchronizing a customer address.
 *
 */
public class SyncAddressRequest extends TelesalesRequest {
    private static final String COPYRIGHT = "(c) Copyright Sample Vendor 2000,2006"; //$NON-NLS-1$

    // Constants
    private static final String CLASS_NAME = SyncAddressRequest.class.getName();

    // Data
    protected Customer customer_;

    // Marshalling data
    protected Element syncElement_;
    protected Element syncCriteriaElement_;
    protected Element customerElement_;
    protected Element customerPartyElement_;
    protected Element partyIdElement_;
    protected Element alternatePartyIdsElement_;
    protected Element addressesElement_;
    protected Element contactsElement_;
    protected Element contactElement_;
    protected Element personElement_;
    protected Element userAccountElement_;
    protected Element customerDemographicsElement_;


    /**
     * Update the model based on the response.
     *
     * @param databean The data to use to update the model.
     */
    protected void updateModel(Object databean) {

        final String METHODNAME = "updateModel(Object databean)"; //$NON-NLS-1$

        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(SyncAddressRequest.CLASS_NAME, METHODNAME, new Object[] {databean});

        TelesalesRequestStatus status = getResponseStatus();
        // The model is updated when no status came back or when its severity is anything other
        // than 4. With severity 4 the customer and the address are left exactly as they were
        // before the request.
        if ( (status == null) || (status.getSeverity() != 4) ) {
	        // The same "address" property object is the one marshalled into the request and the
	        // one that receives the returned id in unmarshallDocumentId. Changes made here are
	        // therefore visible to whoever placed it in the properties.
	        Address address = (Address)getTelesalesProperties().get("address"); //$NON-NLS-1$
	        // A delete drops the address from the customer by its id. For any other request id the
	        // address object stays in the customer and is only re-marked.
	        if ("com.ibm.commerce.telesales.deleteAddress".equals(serviceRequest_.getId())) { //$NON-NLS-1$
	            // The address id used here is the one sent in the request, or the one set from the
	            // response DocumentId if a response was unmarshalled first.
	            customer_.removeAddressForAddressId(address.getAddressId());
	        } else {
	        	//For update or add, set marking
	            address.setMarking("MARKED_EXISTNG"); //$NON-NLS-1$
	        }
        }

        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(SyncAddressRequest.CLASS_NAME, METHODNAME, new Object[] {databean});
    }

    /**
     * Get the response data.
     * This method returns the customer held in the request properties.
     *
     * @return The response data that can be used by the GUI.
     */
    protected Session getResponseData() {
        // The GUI receives the customer from the properties, not the address. Callers read the
        // address changes through that customer.
        return (Customer)getTelesalesProperties().get("customer"); //$NON-NLS-1$
    }

    /**
     * Create the service context to use for the request.
     *
     * @return The context to use for the request.
     */
    public ServiceContext getServiceContext() {

        final String METHODNAME = "getServiceContext()"; //$NON-NLS-1$

        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(SyncAddressRequest.CLASS_NAME, METHODNAME, null);

        // A fresh "other" context from the model manager is filled in below, so the three
        // identifiers always reflect the active model state at call time.
        ServiceContext context = TelesalesModelManager.getInstance().getServiceContext("other", null); //$NON-NLS-1$

        // The customer is taken from the model manager's active customer, not from customer_. The
        // run-as id and the marshalled customer data can therefore come from different objects if
        // the two differ.
        String customerRunAsId = TelesalesModelManager.getInstance().getActiveCustomer().getMemberId();
        String operatorMemberId = TelesalesModelManager.getInstance().getActiveOperator().getMemberId();
        // "0" is the store id used when there is no active store. The active store is looked up
        // twice, so the check and the read both go through the model manager.
        String storeId = "0"; //$NON-NLS-1$
        if (TelesalesModelManager.getInstance().getActiveStore() != null) {
            storeId = TelesalesModelManager.getInstance().getActiveStore().getStoreId();
        }

        // The run-as id is the customer's member id, while the member id is the operator's. The
        // request is issued by the operator on the customer's behalf.
        context.setRunAsId(customerRunAsId);
        context.setMemberId(operatorMemberId);
        context.setStoreId(storeId);

        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(SyncAddressRequest.CLASS_NAME, METHODNAME, new Object[] {context});

        return context;
    }


    /**
     * Get the file name of the XSD for the BOD.
     * All subclasses that override this method must ensure they return a valid file name.
     *
     * @return The file name of the XSD for the BOD.
     */
    protected String getXSDFileName() {
        // The path is relative. It must resolve to the SyncCustomer schema that the element order
        // and names built here follow.
        return "../BODs/SyncCustomer.xsd"; //$NON-NLS-1$
    }

    /**
     * Create the value for the action attribute.
     * The value should be:
     * <PRE>
     *     Add
     *     Change
     *     Delete
     * </PRE>
     *
     * @return The value to put in the action attribute.
     */
    protected String getSyncExpressionAction() {

        final String METHODNAME = "getSyncExpressionAction()"; //$NON-NLS-1$

        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(SyncAddressRequest.CLASS_NAME, METHODNAME, null);

        // Only these three request ids are recognised, and the match is exact and case sensitive.
        // A new address operation needs its own branch here, or the SyncExpression action will be
        // null.
        if ("com.ibm.commerce.telesales.addAddress".equals(serviceRequest_.getId())) { //$NON-NLS-1$
            if (CoreImplPlugin.DEBUG_TRACING)
                CoreImplPlugin.logExit(SyncAddressRequest.CLASS_NAME, METHODNAME, new Object[] {"Add"}); //$NON-NLS-1$
            return "Add"; //$NON-NLS-1$
        } else if ("com.ibm.commerce.telesales.deleteAddress".equals(serviceRequest_.getId())) { //$NON-NLS-1$
            if (CoreImplPlugin.DEBUG_TRACING)
                CoreImplPlugin.logExit(SyncAddressRequest.CLASS_NAME, METHODNAME, new Object[] {"Delete"}); //$NON-NLS-1$
            return "Delete"; //$NON-NLS-1$
        } else if ("com.ibm.commerce.telesales.updateAddress".equals(serviceRequest_.getId())) { //$NON-NLS-1$
            if (CoreImplPlugin.DEBUG_TRACING)
                CoreImplPlugin.logExit(SyncAddressRequest.CLASS_NAME, METHODNAME, new Object[] {"Change"}); //$NON-NLS-1$
            return "Change"; //$NON-NLS-1$
        }

        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(SyncAddressRequest.CLASS_NAME, METHODNAME, null);

        return null;
    }


    /**
     * Get the request BOD.
     *
     * @return The request BOD.
     */
    protected Document getRequestBod() {

        final String METHODNAME = "getRequestBod()"; //$NON-NLS-1$

        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(SyncAddressRequest.CLASS_NAME, METHODNAME, null);

        // Create the root element of the request document.
        createWCRootElement("wc:SyncCustomer"); //$NON-NLS-1$

        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(SyncAddressRequest.CLASS_NAME, METHODNAME, new Object[] {document_});

        return document_;
    }

    /**
     * This method is for marshalling a sender element.
     *
     * @return The sender element.
     */
    protected Element createSenderElement() {

        final String METHODNAME = "createSenderElement()"; //$NON-NLS-1$

        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(SyncAddressRequest.CLASS_NAME, METHODNAME, null);

        super.createSenderElement();
        // The sender identifies the client as "TSCLIENT" with task "UpdateCustomer" for add,
        // change and delete alike. Only the SyncExpression action distinguishes them.
        createOADocumentElement(senderElement_, "oa:LogicalId", "TSCLIENT"); //$NON-NLS-1$ //$NON-NLS-2$
        createOADocumentElement(senderElement_, "oa:Component", "Customer"); //$NON-NLS-1$ //$NON-NLS-2$
        createOADocumentElement(senderElement_, "oa:Task", "UpdateCustomer"); //$NON-NLS-1$ //$NON-NLS-2$
        // The reference id ties this request to its service request context, and the authorization
        // id carries the current session context from ContextManager.
        createOADocumentElement(senderElement_, "oa:ReferenceId", //$NON-NLS-1$
          getServiceRequestContext());
        createOADocumentElement(senderElement_, "oa:Confirmation", "2"); //$NON-NLS-1$ //$NON-NLS-2$
        createOADocumentElement(senderElement_, "oa:AuthorizationId", //$NON-NLS-1$
          ContextManager.getInstance().getSessionCtx());

        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(SyncAddressRequest.CLASS_NAME, METHODNAME, new Object[] {senderElement_});

		return senderElement_;
    }

    /**
     * This method is for marshalling a data area element.
     *
     * @return The data area element.
     */
    protected Element createDataAreaElement() {

        final String METHODNAME = "createDataAreaElement()"; //$NON-NLS-1$

        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(SyncAddressRequest.CLASS_NAME, METHODNAME, null);

        // The superclass creates dataAreaElement_ before this runs. The Sync element must be built
        // before the Customer element so the two appear in that order under DataArea.
        super.createDataAreaElement();
        // createSyncElement also builds SyncCriteria, which calls getSyncExpressionAction and so
        // depends on serviceRequest_ being set.
        createSyncElement();
        createCustomerElement();

        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(SyncAddressRequest.CLASS_NAME, METHODNAME, new Object[] {dataAreaElement_});

        return dataAreaElement_;
    }


    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Marshalling methods
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////


    /**
     * This method is for marshalling a Sync element.
     *
     * @return The Sync element.
     */
    protected Element createSyncElement() {

        final String METHODNAME = "createSyncElement()"; //$NON-NLS-1$

        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(SyncAddressRequest.CLASS_NAME, METHODNAME, null);

        syncElement_ = createOADocumentElement(dataAreaElement_, "oa:Sync"); //$NON-NLS-1$
        // confirm="Always" asks for a confirmation in every case, which is why the response is
        // parsed as a ConfirmBOD.
        syncElement_.setAttribute("confirm", "Always"); //$NON-NLS-1$ //$NON-NLS-2$

        createSyncCriteriaElement();

        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(SyncAddressRequest.CLASS_NAME, METHODNAME, new Object[] {syncElement_});

        return syncElement_;
    }


    /**
     * This method is for marshalling a SyncCriteria element.
     *
     * @return The SyncCriteria element.
     */
    protected Element createSyncCriteriaElement() {

        final String METHODNAME = "createSyncCriteriaElement()"; //$NON-NLS-1$

        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(SyncAddressRequest.CLASS_NAME, METHODNAME, null);

        // The criteria element is attached to syncElement_, so createSyncElement must have
        // assigned it before this call.
        syncCriteriaElement_ = createOADocumentElement(syncElement_, "oa:SyncCriteria"); //$NON-NLS-1$
        syncCriteriaElement_.setAttribute("expressionLanguage", "XPath"); //$NON-NLS-1$ //$NON-NLS-2$

        // Create the sync expression element.
        Element syncExpressionElement = createOADocumentElement(syncCriteriaElement_, "oa:SyncExpression", //$NON-NLS-1$
          "CustomerAddress"); //$NON-NLS-1$
        // The action comes from the service request id: addAddress gives "Add", deleteAddress
        // gives "Delete", updateAddress gives "Change". Any other id gives null, and null is
        // passed straight to setAttribute.
        syncExpressionElement.setAttribute("action", getSyncExpressionAction()); //$NON-NLS-1$

        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(SyncAddressRequest.CLASS_NAME, METHODNAME, new Object[] {syncCriteriaElement_});

        return syncCriteriaElement_;
    }


    /**
     * This method is for marshalling a Customer element.
     *
     * @return The Customer element.
     */
    protected Element createCustomerElement() {

        final String METHODNAME = "createCustomerElement()"; //$NON-NLS-1$

        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(SyncAddressRequest.CLASS_NAME, METHODNAME, null);

        customerElement_ = createWCDocumentElement(dataAreaElement_, "wc:Customer"); //$NON-NLS-1$

        // Create the other Elements within the Customer element.
        createCustomerPartyElement();
        createCommerceAreaElement(customerElement_);
        createUserAccountElement();
        createCustomerDemographicsElement();
        createUserDataElement(customerElement_, customer_);

        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(SyncAddressRequest.CLASS_NAME, METHODNAME, new Object[] {customerElement_});

        return customerElement_;
    }


    /**
     * This method is for marshalling a Party element.
     *
     * @return The Party element.
     */
    protected Element createCustomerPartyElement() {

        final String METHODNAME = "createCustomerPartyElement()"; //$NON-NLS-1$

        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(SyncAddressRequest.CLASS_NAME, METHODNAME, null);

        // Each create method stores its element in a field so the next nested create method can
        // attach to it. The nested calls must run after the parent field is assigned.
        customerPartyElement_ = createOADocumentElement(customerElement_, "oa:CustomerParty"); //$NON-NLS-1$
        customerPartyElement_.setAttribute("active", "false"); //$NON-NLS-1$ //$NON-NLS-2$
        customerPartyElement_.setAttribute("oneTime", "false"); //$NON-NLS-1$ //$NON-NLS-2$

        // Create the other Elements within the Party element.
        createPartyIdElement();
        createAlternatePartyIdsElement();
        createOADocumentElement(customerPartyElement_, "oa:Currency", customer_.getPreferredCurrency()); //$NON-NLS-1$
        createAddressesElement();
        createContactsElement();
        createOADocumentElement(customerPartyElement_, "oa:CorrespondenceLanguage", customer_.getPreferredLanguage()); //$NON-NLS-1$
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(SyncAddressRequest.CLASS_NAME, METHODNAME, new Object[] {customerPartyElement_});

        return customerPartyElement_;
    }


    /**
     * This method is for marshalling a PartyId element.
     *
     * @return The PartyId element.
     */
    protected Element createPartyIdElement() {

        final String METHODNAME = "createPartyIdElement()"; //$NON-NLS-1$

        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(SyncAddressRequest.CLASS_NAME, METHODNAME, null);

        partyIdElement_ = createOADocumentElement(customerPartyElement_, "oa:PartyId"); //$NON-NLS-1$
        // The customer's member id is sent both as PartyId and under AlternatePartyIds, so both
        // carry the same value.
        createOADocumentElement(partyIdElement_, "oa:Id", customer_.getMemberId()); //$NON-NLS-1$

        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(SyncAddressRequest.CLASS_NAME, METHODNAME, new Object[] {partyIdElement_});

        return partyIdElement_;
    }


    /**
     * This method is for marshalling an AlternatePartyIds element.
     *
     * @return The AlternatePartyIds element.
     */
    protected Element createAlternatePartyIdsElement() {

        final String METHODNAME = "createAlternatePartyIdsElement()"; //$NON-NLS-1$

        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(SyncAddressRequest.CLASS_NAME, METHODNAME, null);

        alternatePartyIdsElement_ = createOADocumentElement(customerPartyElement_, "oa:AlternatePartyIds"); //$NON-NLS-1$
        Element customerPartyId = createOADocumentElement(alternatePartyIdsElement_, "oa:CustomerPartyId"); //$NON-NLS-1$
        createOADocumentElement(customerPartyId, "oa:Id", customer_.getMemberId()); //$NON-NLS-1$

        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(SyncAddressRequest.CLASS_NAME, METHODNAME, new Object[] {alternatePartyIdsElement_});

        return alternatePartyIdsElement_;
    }


    /**
     * This method is for marshalling an Addresses element.
     *
     * @return The Addresses element.
     */
    protected Element createAddressesElement() {

        final String METHODNAME = "createAddressesElement()"; //$NON-NLS-1$

        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(SyncAddressRequest.CLASS_NAME, METHODNAME, null);

        addressesElement_ = createOADocumentElement(customerPartyElement_, "oa:Addresses"); //$NON-NLS-1$

        // Create the customer Address Element.
        Address address = (Address)getTelesalesProperties().get("address"); //$NON-NLS-1$
        createAddressElement(address);

        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(SyncAddressRequest.CLASS_NAME, METHODNAME, new Object[] {addressesElement_});

        return addressesElement_;
    }


    /**
     * This method is for marshaling an Address element.
     * @param address The address to use for the element.
     *
     * @return The Address element.
     */
    protected Element createAddressElement(Address address) {

        final String METHODNAME = "createAddressElement(Address address)"; //$NON-NLS-1$

        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(SyncAddressRequest.CLASS_NAME, METHODNAME, null);

        Element addressElement = createWCDocumentElement(addressesElement_, "wc:Address"); //$NON-NLS-1$
        // The "primary" attribute is always sent as "false" from here, whatever the address itself
        // holds.
        addressElement.setAttribute("type", address.getType()); //$NON-NLS-1$
        addressElement.setAttribute("primary", "false"); //$NON-NLS-1$ //$NON-NLS-2$
        String addressId = address.getAddressId();
        // The AddressId element is written only for a non-blank id. On an add the address usually
        // has no id yet, so the element is omitted and the server assigns one. That id comes back
        // through unmarshallDocumentId.
        if ((addressId != null) && (addressId.trim().length() > 0)) {
         	createOADocumentElement(addressElement, "oa:AddressId", addressId); //$NON-NLS-1$
        }
        // Three AddressLine elements are always written in order line 1, 2, 3, even when a line is
        // empty. The receiver tells them apart only by position.
        createOADocumentElement(addressElement, "oa:AddressLine", address.getAddressLine1()); //$NON-NLS-1$
        createOADocumentElement(addressElement, "oa:AddressLine", address.getAddressLine2()); //$NON-NLS-1$
        createOADocumentElement(addressElement, "oa:AddressLine", address.getAddressLine3()); //$NON-NLS-1$
        createOADocumentElement(addressElement, "oa:City", address.getTownCity()); //$NON-NLS-1$
        createWCDocumentElement(addressElement, "wc:StateOrProvinceCode", address.getStateProvinceCode()); //$NON-NLS-1$
        createWCDocumentElement(addressElement, "wc:CountryCode", address.getCountryCode()); //$NON-NLS-1$
        createOADocumentElement(addressElement, "oa:Region", address.getRegion()); //$NON-NLS-1$
        createOADocumentElement(addressElement, "oa:PostalCode", address.getPostalCode()); //$NON-NLS-1$
        createWCDocumentElement(addressElement, "wc:AddressNickName", address.getAddressNickName()); //$NON-NLS-1$
        createUserDataElement(addressElement, address);

        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(SyncAddressRequest.CLASS_NAME, METHODNAME, new Object[] {addressElement});

        return addressElement;
    }

    /**
     * This method is for marshaling a Contacts element.
     *
     * @return The Contacts element.
     */
    protected Element createContactsElement() {

        final String METHODNAME = "createContactsElement()"; //$NON-NLS-1$

        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(SyncAddressRequest.CLASS_NAME, METHODNAME, null);

        contactsElement_ = createOADocumentElement(customerPartyElement_, "oa:Contacts"); //$NON-NLS-1$

        // Create the contact Element.
        createContactElement();

        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(SyncAddressRequest.CLASS_NAME, METHODNAME, new Object[] {contactsElement_});

        return contactsElement_;
    }


    /**
     * This method is for marshaling a Contact element.
     *
     * @return The Contact element.
     */
    protected Element createContactElement() {

        final String METHODNAME = "createContactElement()"; //$NON-NLS-1$

        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(SyncAddressRequest.CLASS_NAME, METHODNAME, null);

        contactElement_ = createWCDocumentElement(contactsElement_, "wc:Contact"); //$NON-NLS-1$

        // Create the other Elements within the Contact element.
        createPersonElement();
        createOADocumentElement(contactElement_, "oa:EMailAddress", customer_.getEmailAddress1()); //$NON-NLS-1$
        createOADocumentElement(contactElement_, "oa:EMailAddress", customer_.getEmailAddress2()); //$NON-NLS-1$
        createOADocumentElement(contactElement_, "oa:Fax", customer_.getFax1()); //$NON-NLS-1$
        createOADocumentElement(contactElement_, "oa:Fax", customer_.getFax2()); //$NON-NLS-1$
        createOADocumentElement(contactElement_, "oa:URI", ""); //$NON-NLS-1$ //$NON-NLS-2$
        Element descriptionElement = createOADocumentElement(contactElement_, "oa:Description", ""); //$NON-NLS-1$ //$NON-NLS-2$
        descriptionElement.setAttribute("lang", "en-US"); //$NON-NLS-1$ //$NON-NLS-2$
        descriptionElement.setAttribute("owner", ""); //$NON-NLS-1$ //$NON-NLS-2$

        // The second Telephone reuses the same local variable. The first element is already
        // attached, so reassigning it does not affect the document.
        Element telephoneElement = createWCDocumentElement(contactElement_, "wc:Telephone", customer_.getTelephoneNum1()); //$NON-NLS-1$
        telephoneElement.setAttribute("type", customer_.getTelephoneType1()); //$NON-NLS-1$
        telephoneElement.setAttribute("publish", customer_.getPublishTelephone1()); //$NON-NLS-1$

        telephoneElement = createWCDocumentElement(contactElement_, "wc:Telephone", customer_.getTelephoneNum2()); //$NON-NLS-1$
        telephoneElement.setAttribute("type", customer_.getTelephoneType2()); //$NON-NLS-1$
        telephoneElement.setAttribute("publish", customer_.getPublishTelephone2()); //$NON-NLS-1$

        createWCDocumentElement(contactElement_, "wc:BestCallTime", customer_.getBestCallTime()); //$NON-NLS-1$

        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(SyncAddressRequest.CLASS_NAME, METHODNAME, new Object[] {contactElement_});

        return contactElement_;
    }


    /**
     * This method is for marshaling a Person element.
     *
     * @return The Person element.
     */
    protected Element createPersonElement() {

        final String METHODNAME = "createPersonElement()"; //$NON-NLS-1$

        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(SyncAddressRequest.CLASS_NAME, METHODNAME, null);

        personElement_ = createOADocumentElement(contactElement_, "oa:Person"); //$NON-NLS-1$

        // Create the PersonName element.
        Element personNameElement = createOADocumentElement(personElement_, "oa:PersonName"); //$NON-NLS-1$

        // Every PersonName part is tagged with lang "en-US" regardless of the customer's preferred
        // language.
        Element salutationElement = createOADocumentElement(personNameElement, "oa:Salutation", customer_.getSalutation()); //$NON-NLS-1$
        salutationElement.setAttribute("lang", "en-US"); //$NON-NLS-1$ //$NON-NLS-2$

        Element givenNameElement = createOADocumentElement(personNameElement, "oa:GivenName", customer_.getGivenName()); //$NON-NLS-1$
        givenNameElement.setAttribute("lang", "en-US"); //$NON-NLS-1$ //$NON-NLS-2$

        Element preferredGivenNameElement = createOADocumentElement(personNameElement, "oa:PreferredGivenName", //$NON-NLS-1$
          customer_.getPreferredGivenName());
        preferredGivenNameElement.setAttribute("lang", "en-US"); //$NON-NLS-1$ //$NON-NLS-2$

        Element middleNameElement = createOADocumentElement(personNameElement, "oa:MiddleName", customer_.getMiddleName()); //$NON-NLS-1$
        middleNameElement.setAttribute("lang", "en-US"); //$NON-NLS-1$ //$NON-NLS-2$

        Element familyNameElement = createOADocumentElement(personNameElement, "oa:FamilyName", customer_.getFamilyName()); //$NON-NLS-1$
        familyNameElement.setAttribute("lang", "en-US"); //$NON-NLS-1$ //$NON-NLS-2$

        Element suffixElement = createOADocumentElement(personNameElement, "oa:Suffix", customer_.getSuffix()); //$NON-NLS-1$
        suffixElement.setAttribute("lang", "en-US"); //$NON-NLS-1$ //$NON-NLS-2$

        Element formattedNameElement = createOADocumentElement(personNameElement, "oa:FormattedName", customer_.getFormattedName()); //$NON-NLS-1$
        formattedNameElement.setAttribute("lang", "en-US"); //$NON-NLS-1$ //$NON-NLS-2$

        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(SyncAddressRequest.CLASS_NAME, METHODNAME, new Object[] {personElement_});

        return personElement_;
    }


    /**
     * This method is for marshalling a UserAccount element.
     *
     * @return The UserAccount element.
     */
    protected Element createUserAccountElement() {

        final String METHODNAME = "createUserAccountElement()"; //$NON-NLS-1$

        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(SyncAddressRequest.CLASS_NAME, METHODNAME, null);

        userAccountElement_ = createWCDocumentElement(customerElement_, "wc:UserAccount"); //$NON-NLS-1$

        // Create the other Elements within the UserAccount element.
        createWCDocumentElement(userAccountElement_, "wc:SystemId", customer_.getSystemId()); //$NON-NLS-1$

        Element authorizationElement = createWCDocumentElement(userAccountElement_, "wc:Authorization"); //$NON-NLS-1$
        // The challenge question and answer are sent in clear in the request. maskRequestBod hides
        // them only in the copy it is given, by matching the paths listed in
        // getRequestNodePathsToMask.
        createWCDocumentElement(authorizationElement, "wc:ChallengeQuestion", //$NON-NLS-1$
          customer_.getChallengeQuestion());
        createWCDocumentElement(authorizationElement, "wc:ChallengeAnswer", customer_.getChallengeAnswer()); //$NON-NLS-1$

        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(SyncAddressRequest.CLASS_NAME, METHODNAME, new Object[] {userAccountElement_});

        return userAccountElement_;
    }


    /**
     * This method is for marshalling a CustomerDemographics element.
     *
     * @return The CustomerDemographics element.
     */
    protected Element createCustomerDemographicsElement() {

        final String METHODNAME = "createCustomerDemographicsElement()"; //$NON-NLS-1$

        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(SyncAddressRequest.CLASS_NAME, METHODNAME, null);

        customerDemographicsElement_ = createWCDocumentElement(customerElement_, "wc:CustomerDemographics"); //$NON-NLS-1$

        // Create the other Elements within the CustomerDemographics element.
        createWCDocumentElement(customerDemographicsElement_, "wc:Age", customer_.getAge()); //$NON-NLS-1$
        createWCDocumentElement(customerDemographicsElement_, "wc:Gender", customer_.getGender()); //$NON-NLS-1$
        createWCDocumentElement(customerDemographicsElement_, "wc:MaritalStatus", customer_.getMaritalStatus()); //$NON-NLS-1$
        Element annualIncomeElement = createWCDocumentElement(customerDemographicsElement_, "wc:AnnualIncome", //$NON-NLS-1$
          customer_.getAnnualIncome());
        // The currency attribute of AnnualIncome is always sent empty.
        annualIncomeElement.setAttribute("currency", ""); //$NON-NLS-1$ //$NON-NLS-2$
        createWCDocumentElement(customerDemographicsElement_, "wc:NumberInHousehold", //$NON-NLS-1$
          customer_.getHouseholdSize());
        createWCDocumentElement(customerDemographicsElement_, "wc:NumberOfChildren", //$NON-NLS-1$
          customer_.getChildrenSize());
        createOADocumentElement(customerDemographicsElement_, "oa:Employer", customer_.getEmployer()); //$NON-NLS-1$
        createWCDocumentElement(customerDemographicsElement_, "wc:ReturnCustomer", //$NON-NLS-1$
          customer_.getReturningCustomer());

        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(SyncAddressRequest.CLASS_NAME, METHODNAME, new Object[] {customerDemographicsElement_});

        return customerDemographicsElement_;
    }


    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Unmarshalling methods
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////


    /**
     * Unmarshall the response BOD.
     *
     * @param bod The response BOD to unmarshall.
     */
    protected void unmarshallResponseBod(Document bod) {

        final String METHODNAME = "unmarshallResponseBod(Document bod)"; //$NON-NLS-1$

        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(SyncAddressRequest.CLASS_NAME, METHODNAME, new Object[] {bod});

        // Get the top node of the BOD (ConfirmBOD)
        unmarshallConfirmBOD(document_.getDocumentElement());

        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(SyncAddressRequest.CLASS_NAME, METHODNAME, null);
    }


    /**
     * Unmarshall the confirm BOD element.
     * <PRE>
     * <!ELEMENT ConfirmBOD  (ApplicationArea,DataArea)
     * </PRE>
     *
     * @param confirmBODElement The confirmBOD element
     */
    protected void unmarshallConfirmBOD(Element confirmBODElement) {

        final String METHODNAME = "unmarshallConfirmBOD(Element confirmBODElement)"; //$NON-NLS-1$

        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(SyncAddressRequest.CLASS_NAME, METHODNAME, null);

        // Each unmarshalling level ignores a null element. A response missing any level simply
        // leaves the address id unchanged instead of failing.
        if (confirmBODElement != null) {
            // The application area is read against customer_, so setTelesalesProperties must
            // already have run.
            unmarshallApplicationArea(customer_, getChildElement(confirmBODElement, "ApplicationArea")); //$NON-NLS-1$
            unmarshallDataArea(getChildElement(confirmBODElement, "DataArea")); //$NON-NLS-1$
        }

        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(SyncAddressRequest.CLASS_NAME, METHODNAME, null);
    }


    /**
     * Unmarshall the data area element.
     * <PRE>
     *  <!ELEMENT DataArea   (BOD)>
     * </PRE>
     *
     * @param dataAreaElement The dataArea element.
     */
    protected void unmarshallDataArea(Element dataAreaElement) {

        final String METHODNAME = "unmarshallDataArea(Element dataAreaElement)"; //$NON-NLS-1$

        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(SyncAddressRequest.CLASS_NAME, METHODNAME, new Object[] {dataAreaElement});

        if (dataAreaElement != null) {
            unmarshallBOD(getChildElement(dataAreaElement, "BOD")); //$NON-NLS-1$
        }

        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(SyncAddressRequest.CLASS_NAME, METHODNAME, null);
    }


    /**
     * Unmarshall the BOD element.
     * <PRE>
     * <!ELEMENT BOD  (BODHeader?,NounOutcome)>
     * </PRE>
     *
     * @param bodElement The BOD element.
     */
    protected void unmarshallBOD(Element bodElement) {

        final String METHODNAME = "unmarshallBOD(Element bodElement)"; //$NON-NLS-1$

        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(SyncAddressRequest.CLASS_NAME, METHODNAME, new Object[] {bodElement});

        if (bodElement != null) {
            // BODHeader is optional. When present, only its BODFailure child is passed on.
            unmarshallBODHeader(getChildElement(bodElement, "BODHeader")); //$NON-NLS-1$
            unmarshallNounOutcome(getChildElement(bodElement, "NounOutcome")); //$NON-NLS-1$
        }

        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(SyncAddressRequest.CLASS_NAME, METHODNAME, null);
    }


    /**
     * Unmarshall the BODHeader element.
     *
     * @param bodHeaderElement The BODHeader element.
     */
    protected void unmarshallBODHeader(Element bodHeaderElement) {

        final String METHODNAME = "unmarshallBODHeader(Element bodHeaderElement)"; //$NON-NLS-1$

        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(SyncAddressRequest.CLASS_NAME, METHODNAME, new Object[] {bodHeaderElement});

        if (bodHeaderElement != null) {
            unmarshallBODFailure(getChildElement(bodHeaderElement, "BODFailure")); //$NON-NLS-1$
        }

        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(SyncAddressRequest.CLASS_NAME, METHODNAME, null);
    }


    /**
     * Unmarshall the NounOutcome element.
     * <PRE>
     * <!ELEMENT NounOutcome (DocumentIds?)>
     * </PRE>
     *
     * @param nounOutcomeElement The NounOutcome element.
     */
    protected void unmarshallNounOutcome(Element nounOutcomeElement) {

        final String METHODNAME = "unmarshallNounOutcome(Element nounOutcomeElement)"; //$NON-NLS-1$

        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(SyncAddressRequest.CLASS_NAME, METHODNAME, new Object[] {nounOutcomeElement});

        if (nounOutcomeElement != null) {
            unmarshallDocumentIds(getChildElement(nounOutcomeElement, "DocumentIds")); //$NON-NLS-1$
        }

        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(SyncAddressRequest.CLASS_NAME, METHODNAME, null);
    }


    /**
     * Unmarshall the DocumentIds element.
     * <PRE>
     * <!ELEMENT DocumentIds  (DocumentId,DocumentId*)>
     * </PRE>
     *
     * @param documentIdsElement The DocumentIds element.
     */
    protected void unmarshallDocumentIds(Element documentIdsElement) {

        final String METHODNAME = "unmarshallDocumentIds(Element documentIdsElement)"; //$NON-NLS-1$

        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(SyncAddressRequest.CLASS_NAME, METHODNAME, new Object[] {documentIdsElement});

        if (documentIdsElement != null) {
            unmarshallDocumentId(getChildElement(documentIdsElement, "DocumentId")); //$NON-NLS-1$
        }

        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(SyncAddressRequest.CLASS_NAME, METHODNAME, null);
    }


    /**
     * Unmarshall the DocumentId element and store its Id as the address id.
     *
     * @param documentIdElement The DocumentId element.
     */
    protected void unmarshallDocumentId(Element documentIdElement) {

        final String METHODNAME = "unmarshallDocumentId(Element documentIdElement)"; //$NON-NLS-1$

        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(SyncAddressRequest.CLASS_NAME, METHODNAME, new Object[] {documentIdElement});

        if (documentIdElement != null) {
            // The first DocumentId's Id is taken as the new address id. Only the first DocumentId
            // child is read, even though the grammar allows several.
            String addressId = getChildElementValue(documentIdElement, "Id"); //$NON-NLS-1$
            Address address = (Address)getTelesalesProperties().get("address"); //$NON-NLS-1$
            // This overwrites any id the address had, including with whatever getChildElementValue
            // returns when Id is absent.
            address.setAddressId(addressId);
        }

        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(SyncAddressRequest.CLASS_NAME, METHODNAME, null);
    }


    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Super class overrides
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////


    /**
     * Set the request properties to use.
     *
     * @param properties The request properties to set.
     */
    protected void setTelesalesProperties(TelesalesProperties properties) {
        // The superclass is given the properties first so getTelesalesProperties returns them once
        // customer_ is read.
        super.setTelesalesProperties(properties);

        // customer_ is only set through this override. Every marshalling method dereferences
        // customer_, so properties must be set, and must hold "customer", before the request BOD
        // is built.
        customer_ = (Customer)properties.get("customer"); //$NON-NLS-1$
    }


    /**
     * Mask nodes in the request BOD.
     *
     * @param bod The request BOD Document object.
     *
     * @return The request BOD with the specified values masked.
     */
    protected Document maskRequestBod(Document bod) {

        // For each configured path every matching node is collected, and its first child's text is
        // replaced by maskValue with '*'. Nodes with no child, such as empty elements, are
        // skipped. The same document is modified in place and returned.
        String[] nodePathsToMask = getRequestNodePathsToMask();
        if ((nodePathsToMask != null) && (nodePathsToMask.length > 0)) {

            for (int i = 0; i < nodePathsToMask.length; i++) {
                Vector nodeList = new Vector();
                findNodeListWithLocalName(bod, nodePathsToMask[i], nodeList);

                for (int j = 0; j < nodeList.size(); j++) {
                    Node nodeChild = (Node)nodeList.get(j);
                    // Only the first child is masked. For an element whose text is split across
                    // several child nodes, the later parts keep their value.
                    if ((nodeChild != null) && (nodeChild.getFirstChild() != null)) {
                        String maskedValue = maskValue(nodeChild.getFirstChild().getNodeValue(), '*');
                        nodeChild.getFirstChild().setNodeValue(maskedValue);
                    }
                }
            }

            // Both the masked path and the no-path path return the same bod instance.
            return bod;
        }

        return bod;
    }


    /**
     * Mask nodes in the response BOD.
     *
     * @param bod The response BOD Document object.
     *
     * @return The response BOD with the specified values masked.
     */
    protected Document maskResponseBod(Document bod) {

        // Masks the response in place the same way as the request, using the response path list.
        String[] nodePathsToMask = getResponseNodePathsToMask();
        if ((nodePathsToMask != null) && (nodePathsToMask.length > 0)) {

            for (int i = 0; i < nodePathsToMask.length; i++) {
                Vector nodeList = new Vector();
                findNodeListWithLocalName(bod, nodePathsToMask[i], nodeList);

                for (int j = 0; j < nodeList.size(); j++) {
                    Node nodeChild = (Node)nodeList.get(j);
                    if ((nodeChild != null) && (nodeChild.getFirstChild() != null)) {
                        String maskedValue = maskValue(nodeChild.getFirstChild().getNodeValue(), '*');
                        nodeChild.getFirstChild().setNodeValue(maskedValue);
                    }
                }
            }

            return bod;
        }

        return bod;
    }


    /**
     * Get the paths of the nodes in the request BOD to mask.
     * The paths entered in the string array are case sensitive.
     *
     * @return The string array of XML paths to nodes in the request BOD.
     */
    protected String[] getRequestNodePathsToMask() {

        // The paths are matched by findNodeListWithLocalName, and per the method's contract they
        // are case sensitive. They are written with local names, without the "wc:" or "oa:"
        // prefixes used when building.
        String[] requestNodePaths = new String[3];
        requestNodePaths[0] = "SyncCustomer/DataArea/Customer/UserAccount/Authorization/Password"; //$NON-NLS-1$
        requestNodePaths[1] = "SyncCustomer/DataArea/Customer/UserAccount/Authorization/ChallengeQuestion"; //$NON-NLS-1$
        requestNodePaths[2] = "SyncCustomer/DataArea/Customer/UserAccount/Authorization/ChallengeAnswer"; //$NON-NLS-1$

        return requestNodePaths;
    }


    /**
     * Get the paths of the nodes in the response BOD to mask.
     * The paths entered in the string array are case sensitive.
     *
     * @return The string array of XML paths to nodes in the response BOD.
     */
    protected String[] getResponseNodePathsToMask() {

        String[] requestNodePaths = new String[3];
        // The response paths start at ConfirmBOD and go through NounOutcome, mirroring the
        // structure read by the unmarshalling methods.
        requestNodePaths[0] = "ConfirmBOD/DataArea/BOD/NounOutcome/Customer/UserAccount/Authorization/Password"; //$NON-NLS-1$
        requestNodePaths[1] = "ConfirmBOD/DataArea/BOD/NounOutcome/Customer/UserAccount/Authorization/ChallengeQuestion"; //$NON-NLS-1$
        requestNodePaths[2] = "ConfirmBOD/DataArea/BOD/NounOutcome/Customer/UserAccount/Authorization/ChallengeAnswer"; //$NON-NLS-1$

        return requestNodePaths;
    }


}
