package com.ibm.commerce.telesales.core.impl.request;

import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.model.Customer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * <pre>
 * Creates a member account migrating assets from a guest account.
 * 
 * </pre>
 * 
 */
public class MigrateCustomerRequest extends CreateCustomerRequest {
    // -------------------------------------------------------------------------
    // Class variables
    // -------------------------------------------------------------------------   
    public static final String COPYRIGHT = "(c) Copyright Example Software Corp. 2000,2006";
    private static final String CLASS_NAME =
        "com.ibm.commerce.telesales.core.impl.request.MigrateCustomerRequest";

    // -------------------------------------------------------------------------
    // Instance variables
    // -------------------------------------------------------------------------
    /**
     * The GuestCustomer element in the customerElement_ element.
     */
    protected Element guestCustomerElement_ = null;

    /**
     * The MigrateGuestCustomer element in the 
     * guestCustomerElement_ element.
     */
    protected Element migrateGuestCustomerElement_ = null;

    // -------------------------------------------------------------------------
    // Instance methods
    // -------------------------------------------------------------------------

    /**
     * Creates a Customer element for the DataIO document
     * <p>
     * 
     * @return the Customer element to add to the DataIO document.
     */
    protected Element
            createCustomerElement() {
        final String METHODNAME =
            "createCustomerElement()";

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
        }

        // Create parent Customer (customer to be created)
        customerElement_ =
            createWCDocumentElement(dataAreaElement_, "wc:Customer");

        // Create customer identification
        createCustomerPartyElement();

        // Create Commerce Area 
        createCommerceAreaElement(customerElement_);

        // Create UserAccount
        createUserAccountElement();

        // Create GuestCustomer
        createGuestCustomerElement();

        // Create Customer Demographics
        createCustomerDemographicsElement();

        // Create User (Customer) Data
        createUserDataElement(customerElement_, customer_);

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit(CLASS_NAME, METHODNAME,
                    new Object[] { customerElement_ });
        }

        return customerElement_;
    }

    /**
     * Creates an GuestCustomer element.
     * <p>
     * 
     * @return The GuestCustomer XML element.
     */
    protected Element
            createGuestCustomerElement() {
        final String METHODNAME =
            "createGuestCustomerElement()";

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
        }

        // guestCustomerElement_ must be assigned before createMigrateGuestCustomerElement, which
        // appends to it.
        guestCustomerElement_ =
            createWCDocumentElement(customerElement_, "wc:GuestCustomer");

        // Identify the guest customer
        String guestCustomerId =
            getTelesalesProperties().get("guestCustomerId").toString();

        // The guest is identified with the same CustomerParty/PartyId structure as the new
        // customer, but nested inside GuestCustomer.
        createCustomerPartyElement(guestCustomerElement_, guestCustomerId);

        // Create MigrateGuestCustomer
        createMigrateGuestCustomerElement();

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit(CLASS_NAME, METHODNAME,
                    new Object[] { guestCustomerElement_ });
        }

        return guestCustomerElement_;
    }

    /**
     * Creates a <CustomerParty> element and inserts it into the given
     * parent element.
     * 
     * @param parentElement The parent element.
     * @param customerID The customer ID.
     * @return The CustomerParty element.
     */
    protected Element
            createCustomerPartyElement(Element parentElement, String customerID) {
        final String METHODNAME =
            "createCustomerPartyElement(Element parentElement, String customerID)";

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { parentElement,
                    customerID });
        }

        Element customerPartyElement =
            createOADocumentElement(parentElement, "oa:CustomerParty");

        createPartyIdElement(customerPartyElement, customerID);

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit(CLASS_NAME, METHODNAME,
                    new Object[] { customerPartyElement });
        }

        return customerPartyElement;
    }

    /**
     * Creates a <PartyId> element and inserts it into the given
     * parent element.
     * 
     * 
     * @param parentElement
     *            The parent element.
     * @param id
     *            The id string.
     * @return The PartyId element.
     */
    protected Element
            createPartyIdElement(Element parentElement, String id) {
        final String METHODNAME =
            "createPartyIdElement(Element parentElement, String id)";

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { parentElement, id });
        }

        Element partyIdElement =
            createOADocumentElement(parentElement, "oa:PartyId");

        // The id is written as text of an oa:Id child, giving PartyId/Id.
        createOADocumentElement(partyIdElement, "oa:Id",
                id);

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit(CLASS_NAME, METHODNAME,
                    new Object[] { partyIdElement });
        }

        return partyIdElement;
    }

    /**
    * Creates an MigrateGuestCustomer element.
    * <p>
    * 
    * @return The MigrateGuestCustomer XML element.
    */
    protected Element
            createMigrateGuestCustomerElement() {
        final String METHODNAME =
            "createMigrateGuestCustomerElement()";

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
        }

        String migrate =
            getTelesalesProperties().get("migrateCustomerAssets")
                    .toString();

        migrateGuestCustomerElement_ =
            createWCDocumentElement(guestCustomerElement_,
                    "wc:MigrateGuestCustomer", migrate);

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit(CLASS_NAME, METHODNAME,
                    new Object[] { migrateGuestCustomerElement_ });
        }

        return migrateGuestCustomerElement_;
    }

    /**
     * Unmarshall the response BOD.
     * <p>
     * 
     * @param responseBOD
     *            The response BOD.
     */
    protected void
            unmarshallResponseBod(Document responseBOD) {
        final String METHODNAME =
            "unmarshallResponseBod(Document responseBOD)";

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { responseBOD });
        }

        // Create customer_ for later use.
        if (null == customer_) {
            customer_ =
                (Customer) TelesalesModelObjectFactory
                        .createModelObject("com.ibm.commerce.telesales.model.Customer");
            customer_.setStoreId(getStoreId());
        }

        // Must run after customer_ is ensured so the parent can fill it from the response.
        super.unmarshallResponseBod(responseBOD);

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
        }
    }
}
