package com.ibm.commerce.telesales.core.impl.request;
import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.model.Address;
import com.ibm.commerce.telesales.model.ContractShipping;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.Payment;
import com.ibm.commerce.telesales.model.Product;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.ShippingMode;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import java.util.ArrayList;
import org.w3c.dom.Element;

/**
 * Base for requests whose responses are unmarshalled into a SalesContainer. Every unmarshaller
 * here treats a null element as "nothing sent" and returns, leaving the target unchanged, except
 * unmarshallAvailablePaymentMethods, which clears its list first.
 */
public abstract class SalesContainerRequest extends TelesalesRequest {

    /**
     * Unmarshalls the AvailablePaymentMethods XML element into a
     * <code>String</code> array of payment methods representing the values
     * from the XML elements.
     * 
     * @param salesContainer the <code>SalesContainer</code> to unmarshall
     *        the value(s) into
     * @param availablePaymentMethodsElement the AvailablePaymentMethods XML <code>Element</code> to unmarshall
     */
    protected void unmarshallAvailablePaymentMethods(SalesContainer salesContainer, Element availablePaymentMethodsElement) {
        final String METHODNAME = "unmarshallAvailablePaymentMethods(SalesContainer salesContainer, Element availablePaymentMethodsElement)";
        if( CoreImplPlugin.DEBUG_TRACING ) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[]{salesContainer, availablePaymentMethodsElement});
        }
        // The available payments are reset to an empty array before parsing. A response with no
        // AvailablePaymentMethods element therefore still wipes any methods left from an earlier
        // call.
        salesContainer.setAvailablePayments(new String[0]);
        if (availablePaymentMethodsElement != null) {
            // Each PaymentMethods child is handled in turn by unmarshallPaymentMethods, in
            // document order. With no such children the list stays empty.
            ArrayList paymentMethodsElementList = getChildElements(availablePaymentMethodsElement, "PaymentMethods");
            for (int i = 0; i < paymentMethodsElementList.size(); i++) {
                unmarshallPaymentMethods(salesContainer, (Element)paymentMethodsElementList.get(i));
            }
        }
        if( CoreImplPlugin.DEBUG_TRACING ) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }
    }

    /**
     * Unmarshalls the BillToParty PaymentInstruction values into the SalesContainer payments
     * 
     * @param salesContainer The SalesContainer to build
     * @param billToPartyElement The node containing the BillToParty
     */
    protected void unmarshallBillToParty(final SalesContainer salesContainer, final Element billToPartyElement) {
        final String METHODNAME = "unmarshallBillToParty(SalesContainer salesContainer, Element billToPartyElement)";
        if( CoreImplPlugin.DEBUG_TRACING ) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[]{salesContainer, billToPartyElement});
        }
        if( billToPartyElement != null ) {
            // Each PaymentInstruction child becomes its own Payment, so three instructions give
            // three payments added to the container.
            ArrayList paymentInstructionList = getChildElements(billToPartyElement, "PaymentInstruction");
            for (int i = 0; i < paymentInstructionList.size(); i++) {
                // A new model object is made on each pass, so payments never share state.
                Payment databean = (Payment)TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.Payment");
                // The single PartyId of the BillToParty is copied into every payment. Each payment
                // carries the party even though the XML states it once.
                unmarshallPartyId(databean, getChildElement(billToPartyElement, "PartyId"));
                // The party id is set before the instruction is unmarshalled, so any field the
                // instruction also sets overwrites the party value.
                unmarshallPaymentInstruction(databean, (Element)paymentInstructionList.get(i));
                // Payments are appended, not replaced. Calling this twice on the same container
                // adds the payments twice.
                salesContainer.addPayment(databean);
            }
        }
        if( CoreImplPlugin.DEBUG_TRACING ) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }
    }

    /**
     * Unmarshall logic for the BOD XML content. This method
     * unmarshalls the BODHeader and the NounOutcome.
     * 
     * @param salesContainer the <code>SalesContainer</code>
     * @param bodElement the XML <code>Element</code> representing the BOD
     */
    protected void unmarshallBOD(SalesContainer salesContainer, Element bodElement) {
        final String METHODNAME = "unmarshallBOD(SalesContainer salesContainer, Element bodElement)";
        if( CoreImplPlugin.DEBUG_TRACING ) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }
        if (bodElement != null) {
            // The header is read before the noun outcome, so failure or success state is handled
            // before the container data.
            unmarshallBODHeader(getChildElement(bodElement, "BODHeader"));
            // Only the NounOutcome gets the container. BODHeader processing does not touch it.
            unmarshallNounOutcome(salesContainer, getChildElement(bodElement, "NounOutcome"));
        }
        if( CoreImplPlugin.DEBUG_TRACING ) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }
    }

    /**
     * Unmarshall logic for the BODHeader. The method passes the
     * BODFailure and BODSuccess elements on to their unmarshallers.
     * 
     * @param bodHeaderElement the <code>Element</code> representing the BODHeader
     */
    protected void unmarshallBODHeader(Element bodHeaderElement) {
        final String METHODNAME = "unmarshallBODHeader(Element bodHeaderElement)";
        if( CoreImplPlugin.DEBUG_TRACING ) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[]{bodHeaderElement});
        }
        if (bodHeaderElement != null) {
            // Both children are always passed on, even when absent. Each handler receives null for
            // a missing element, so a header may carry a failure, a success or both.
            unmarshallBODFailure(getChildElement(bodHeaderElement, "BODFailure"));
            unmarshallBODSuccess(getChildElement(bodHeaderElement, "BODSuccess"));
        }
        if( CoreImplPlugin.DEBUG_TRACING ) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }
    }

    /**
     * Unmarshalls the CatalogItemLine XML element into a
     * <code>Product</code> representing the values from the XML
     * element.
     * 
     * @param product the <code>Product</code> to unmarshall
     *        the value(s) into
     * @param catalogItemLineElement the XML CatalogItemLine <code>Element</code> to unmarshall
     */
    protected void unmarshallCatalogItemLine(Product product, Element catalogItemLineElement) {
        final String METHODNAME = "unmarshallCatalogItemLine(Product product, Element catalogItemLineElement)";
        if( CoreImplPlugin.DEBUG_TRACING ) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[]{product, catalogItemLineElement});
        }
        if (catalogItemLineElement != null) {
            // The item id is unmarshalled first, so the later steps fill a product whose identity
            // is already set.
            unmarshallItemId(product, getChildElement(catalogItemLineElement, "ItemId"));
            product.setLongDescription(getChildElementValue(catalogItemLineElement, "Description"));
            product.setShortDescription(getChildElementValue(catalogItemLineElement, "ShortDescription"));
            unmarshallParties(product, getChildElement(catalogItemLineElement, "Parties"));
            unmarshallItemClassification(product, getChildElement(catalogItemLineElement, "ItemClassification"));
            unmarshallFeature(product, getChildElement(catalogItemLineElement, "Feature"));
            // Every ItemPrice child is unmarshalled in document order. With none, the product's
            // prices are left as they were.
            ArrayList itemPriceElementList = getChildElements(catalogItemLineElement, "ItemPrice");
            for (int i = 0; i < itemPriceElementList.size(); i++) {
                Element childItemPriceElement = (Element)itemPriceElementList.get(i);
                unmarshallItemPrice(product, childItemPriceElement);
            }
            product.setQuantity(getChildElementValue(catalogItemLineElement, "Quantity"));
            // Boolean.valueOf yields true only for "true" in any letter case. A missing
            // Merchandising value or any other text gives false.
            product.setMerchandise(Boolean.valueOf(getChildElementValue(catalogItemLineElement, "Merchandising")));
            // The same rule applies to Buyable: anything other than "true" marks the product as
            // not for sale.
            product.setAvailableForSale(Boolean.valueOf(getChildElementValue(catalogItemLineElement, "Buyable")));

            // UserData is read last. Values it sets on the product can overwrite the fields set
            // above.
            unmarshallUserData(product, getChildElement(catalogItemLineElement, "UserData"));
        }
        if( CoreImplPlugin.DEBUG_TRACING ) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[]{product});
        }
    }

    /**
     * Unmarshalls the ItemClassification XML element into the
     * category of the <code>Product</code>.
     * 
     * @param product the <code>Product</code> to unmarshall
     *        the value(s) into
     * @param itemClassificationElement the XML ItemClassification <code>Element</code> to unmarshall
     */
    protected void unmarshallItemClassification(Product product, Element itemClassificationElement) {
        final String METHODNAME = "unmarshallItemClassification(Product product, Element itemClassificationElement)";
        if( CoreImplPlugin.DEBUG_TRACING ) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[]{product, itemClassificationElement});
        }
        if (itemClassificationElement != null) {
            String description = getChildElementValue(itemClassificationElement, "Description");
            // Only the classification's Description is kept, as the product category. Other
            // children of ItemClassification are ignored.
            product.setCategory(description);
        }
        if( CoreImplPlugin.DEBUG_TRACING ) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }
    }

    /**
     * Unmarshalls the Charges XML element into a list of
     * <code>Charge</code> representing the values from the XML elements.
     * 
     * @param salesContainer the <code>SalesContainer</code> to unmarshall
     *        the value(s) into
     * @param chargesElement the XML Charges <code>Element</code> to unmarshall
     */
    protected void unmarshallCharges(SalesContainer salesContainer, Element chargesElement) {
        String METHODNAME = "unmarshallCharges(SalesContainer salesContainer, Element chargesElement)";
        if( CoreImplPlugin.DEBUG_TRACING ) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[]{salesContainer, chargesElement});
        }
        if (chargesElement != null) {
            // unmarshall TransportationCharge and MiscellaneousCharge
            unmarshallTransportationCharge(salesContainer, getChildElement(chargesElement, "TransportationCharge"));
            ArrayList miscellaneousChargeElementList = getChildElements(chargesElement, "MiscellaneousCharge");
            // Existing miscellaneous charges are removed only when a Charges element is present.
            // Without one, earlier charges survive. With an empty Charges element, they are
            // cleared.
            salesContainer.removeMiscellaneousCharges();
            for (int i = 0; i < miscellaneousChargeElementList.size(); i++) {
                // Charges are added back one per MiscellaneousCharge child, in document order.
                unmarshallMiscellaneousCharge(salesContainer, (Element)miscellaneousChargeElementList.get(i));
            }
        }
        if( CoreImplPlugin.DEBUG_TRACING ) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }
    }

    /**
     * Unmarshalls the Charges XML element related to
     * line level specifics into a list of
     * <code>Charge</code> representing the values from the XML elements.
     * 
     * @param line - the product line
     * @param chargesElement the XML Charges <code>Element</code> to unmarshall
     */
    protected void unmarshallLineCharges(Line line, Element chargesElement) {
        String METHODNAME = "unmarshallLineCharges(Line line, Element chargesElement)";
        if( CoreImplPlugin.DEBUG_TRACING ) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[]{line, chargesElement});
        }
        if (chargesElement != null) {
            // unmarshall MiscellaneousCharge
            ArrayList miscellaneousChargeElementList = getChildElements(chargesElement, "MiscellaneousCharge");
            for (int i = 0; i < miscellaneousChargeElementList.size(); i++) {
                unmarshallLineMiscellaneousCharge(line, (Element)miscellaneousChargeElementList.get(i));
            }
        }
        if( CoreImplPlugin.DEBUG_TRACING ) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }
    }

    /**
     * Unmarshalls the XML Store <code>Element</code> into the related SalesContainer fields
     * 
     * @param salesContainer the <code>SalesContainer</code> to unmarshall to
     * @param storeElement the XML Store <code>Element</code> to unmarshall
     */
    protected void unmarshallStore(SalesContainer salesContainer, Element storeElement) {
        final String METHODNAME = "unmarshallStore(SalesContainer salesContainer, Element storeElement)";
        if( CoreImplPlugin.DEBUG_TRACING ) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[]{salesContainer, storeElement});
        }
        if (storeElement != null) {
            // The store id is set on the container before the ordering customer copies it below.
            salesContainer.setStoreId(getChildElementValue(storeElement, "StoreId"));
            salesContainer.setStoreDescription(getChildElementValue(storeElement, "Description"));

            // This value is dereferenced without a null check. A Store element with no Type child
            // fails if getChildElementValue returns null for it.
            String contactType = getChildElementValue(storeElement, "Type");
            // Any type not in either list below is treated as B2B_CUSTOMER. For example, "XYZ"
            // maps to B2B_CUSTOMER.
            String tmServiceContactType = "B2B_CUSTOMER";
            // MHS, RHS, B2C and BBB map to B2C_CUSTOMER. Matching is case sensitive, so "b2c"
            // falls to the B2B default.
            if (contactType.equals("MHS") || contactType.equals("RHS") || contactType.equals("B2C") || contactType.equals("BBB")) {
                tmServiceContactType = "B2C_CUSTOMER";
            }
            else
                if (contactType.equals("BMH") || contactType.equals("BRH") || contactType.equals("SHS") || contactType.equals("B2B")) {
                    tmServiceContactType = "B2B_CUSTOMER";
                }

            Customer orderingCustomer = salesContainer.getOrderingCustomer();
            // The customer type and store id are updated only when the container already has an
            // ordering customer. Otherwise the mapped type is discarded.
            if (orderingCustomer != null) {
                orderingCustomer.setType(tmServiceContactType);
                orderingCustomer.setStoreId(salesContainer.getStoreId());
            }
        }
        if( CoreImplPlugin.DEBUG_TRACING ) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }
    }

    /**
     * Unmarshalls the Contact XML element into a customer.
     * 
     * @param customer the <code>Customer</code> to unmarshall
     *        the value(s) into
     * @param contactElement the XML Contact <code>Element</code> to unmarshall
     */
    protected void unmarshallContact(Customer customer, Element contactElement) {
        final String METHODNAME = "unmarshallContact(Customer customer, Element contactElement)";
        if( CoreImplPlugin.DEBUG_TRACING ) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[]{customer, contactElement});
        }
        if (contactElement != null) {
            Element personElement = getChildElement(contactElement, "Person");
            unmarshallPerson(customer, personElement);
            ArrayList telephoneElements = getChildElements(contactElement, "Telephone");
            for (int i = 0; i < telephoneElements.size(); i++) {
                Element telephone = (Element)telephoneElements.get(i);
                // Only the first two Telephone children are kept, as slots 1 and 2. A third or
                // later telephone is ignored.
                switch (i) {
                    case 0:
                        customer.setTelephoneNum1(getElementValue(telephone));
                        // getAttribute returns an empty string, not null, when the attribute is
                        // absent, so a missing type or publish value becomes "".
                        customer.setTelephoneType1(telephone.getAttribute("type"));
                        customer.setPublishTelephone1(telephone.getAttribute("publish"));
                        break;
                    case 1:
                        customer.setTelephoneNum2(getElementValue(telephone));
                        customer.setTelephoneType2(telephone.getAttribute("type"));
                        customer.setPublishTelephone2(telephone.getAttribute("publish"));
                        break;
                }
            }
            customer.setBestCallTime(getChildElementValue(contactElement, "BestCallTime"));
            // The list variable is reused for Fax elements. As with telephones, only the first two
            // are kept.
            telephoneElements = getChildElements(contactElement, "Fax");
            for (int i = 0; i < telephoneElements.size(); i++) {
                Element fax = (Element)telephoneElements.get(i);
                switch (i) {
                    case 0:
                        customer.setFax1(getElementValue(fax));
                        break;
                    case 1:
                        customer.setFax2(getElementValue(fax));
                        break;
                }
            }
            // The variable is reused again for EMailAddress. Only two addresses are stored, and
            // any beyond the second are dropped.
            telephoneElements = getChildElements(contactElement, "EMailAddress");
            for (int i = 0; i < telephoneElements.size(); i++) {
                Element emailAddress = (Element)telephoneElements.get(i);
                switch (i) {
                    case 0:
                        customer.setEmailAddress1(getElementValue(emailAddress));
                        break;
                    case 1:
                        customer.setEmailAddress2(getElementValue(emailAddress));
                        break;
                }
            }
            Element userAccountElement = getChildElement(contactElement, "UserAccount");
            // The UserAccount element may be absent. unmarshallUserAccount then receives null.
            unmarshallUserAccount(customer, userAccountElement);
        }
        if( CoreImplPlugin.DEBUG_TRACING ) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }
    }

    /**
     * Unmarshalls the Contacts XML element into a customer.
     * 
     * @param customer the <code>Customer</code> to unmarshall the values into
     * @param contactsElement the XML Contacts <code>Element</code> to unmarshall
     */
    protected void unmarshallContacts(Customer customer, Element contactsElement) {
        String METHODNAME = "unmarshallContacts(Customer customer, Element contactsElement)";
        if( CoreImplPlugin.DEBUG_TRACING ) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[]{customer, contactsElement});
        }
        if (contactsElement != null) {
            // Only the first Contact child is unmarshalled. Further contacts in the element are
            // not read.
            unmarshallContact(customer, getChildElement(contactsElement, "Contact"));
        }
        if( CoreImplPlugin.DEBUG_TRACING ) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }
    }

    /**
     * Unmarshalls each Address child of the Addresses XML element into the
     * available addresses of the line's contract shipping
     * 
     * @param line the <code>Line</code> to unmarshall the values into
     * @param addressesElement the XML Addresses <code>Element</code> to unmarshall
     */
    protected void unmarshallContractAddresses(Line line, Element addressesElement) {
        String METHODNAME = "unmarshallContractAddresses(Line line, Element addressesElement)";
        if( CoreImplPlugin.DEBUG_TRACING ) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[]{line, addressesElement});
        }
        if (addressesElement != null) {
            ArrayList addressElements = getChildElements(addressesElement, "Address");
            // Every Address child is added as a separate available address, in document order.
            for (int i = 0; i < addressElements.size(); i++) {
                Element address = (Element)addressElements.get(i);
                unmarshallContractAddress(line, address);
            }
        }
        if( CoreImplPlugin.DEBUG_TRACING ) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }
    }

    /**
     * Unmarshalls the Address XML element into an Address db and adds it
     * to the available addresses of the line's contract shipping
     * 
     * @param line the <code>Line</code> to unmarshall the values into
     * @param addressElement the XML Address <code>Element</code> to unmarshall
     */
    protected void unmarshallContractAddress(Line line, Element addressElement) {

        String METHODNAME = "unmarshallContractAddress(Line line, Element addressElement)";
        if( CoreImplPlugin.DEBUG_TRACING ) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[]{line, addressElement});
        }
        if (addressElement != null) {
            Address addressDB = (Address)TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.Address");
            // Each contract address is marked with the string "MARKED_EXISTNG", spelled as it
            // appears here. Any code that compares against this marking has to use the same
            // spelling.
            addressDB.setMarking("MARKED_EXISTNG");
            // A missing type attribute yields an empty string here, not null.
            String type = addressElement.getAttribute("type");
            addressDB.setType(type);
            addressDB.setAddressId(getChildElementValue(addressElement, "AddressId"));
            addressDB.setAddressNickName(getChildElementValue(addressElement, "AddressNickName"));

            ArrayList addressLineElements = getChildElements(addressElement, "AddressLine");
            for (int i = 0; i < addressLineElements.size(); i++) {
                Element addressLine = (Element)addressLineElements.get(i);

                String addressLineValue = getElementValue(addressLine);
                // Only the first three AddressLine children are kept, as lines 1 to 3. Later lines
                // are dropped.
                switch (i) {
                    case 0:
                        addressDB.setAddressLine1(addressLineValue);
                        break;
                    case 1:
                        addressDB.setAddressLine2(addressLineValue);
                        break;
                    case 2:
                        addressDB.setAddressLine3(addressLineValue);
                        break;
                }
            }
            addressDB.setTownCity(getChildElementValue(addressElement, "City"));
            addressDB.setStateProvinceCode(getChildElementValue(addressElement, "StateOrProvinceCode"));
            addressDB.setCountryCode(getChildElementValue(addressElement, "CountryCode"));
            addressDB.setRegion(getChildElementValue(addressElement, "Region"));
            addressDB.setPostalCode(getChildElementValue(addressElement, "PostalCode"));

            unmarshallUserData(addressDB, getChildElement(addressElement, "UserData"));

            // Contract shipping is created lazily on the first address. A line whose response has
            // no addresses keeps a null contract shipping.
            if (line.getContractShipping() == null)
                line.setContractShipping((ContractShipping)TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.ContractShipping"));
            // Notification is suspended around the add. Building many addresses therefore does not
            // fire a listener event for each one.
            line.getContractShipping().suspendListenerNotification();
            line.getContractShipping().addAvailableAddress(addressDB);
            // Passing false resumes notification without firing for the change just made, so
            // listeners learn nothing of this address from this call.
            line.getContractShipping().resumeListenerNotification(false);

        }
        if( CoreImplPlugin.DEBUG_TRACING ) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }
    }

    /**
     * Unmarshalls each ShippingMode child of the available shipping modes
     * XML element into the line's contract shipping
     * 
     * @param line the <code>Line</code> to unmarshall the values into
     * @param availShippingModesElement the XML <code>Element</code> holding the ShippingMode elements
     */
    protected void unmarshallContractAvailShippingModes(Line line, Element availShippingModesElement) {
        String METHODNAME = "unmarshallContractAvailShippingModes(Line line, Element availShippingModesElement)";
        if( CoreImplPlugin.DEBUG_TRACING ) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[]{line, availShippingModesElement});
        }
        if (availShippingModesElement != null) {
            // Each ShippingMode child is resolved separately. Modes not found in the active store
            // are skipped, so the result may be shorter than the XML list.
            ArrayList addressElements = getChildElements(availShippingModesElement, "ShippingMode");
            for (int i = 0; i < addressElements.size(); i++) {
                Element shipMode = (Element)addressElements.get(i);
                unmarshallContractShipMode(line, shipMode);
            }
        }
        if( CoreImplPlugin.DEBUG_TRACING ) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }
    }

    /**
     * Looks up the shipping mode named by the ModeId of the ShippingMode XML
     * element in the active store and, if found, adds it to the line's
     * contract shipping
     * 
     * @param line the <code>Line</code> to unmarshall the values into
     * @param shipModeElement the XML ShippingMode <code>Element</code> to unmarshall
     */
    protected void unmarshallContractShipMode(Line line, Element shipModeElement) {
        String METHODNAME = "unmarshallContractShipMode(Line line, Element shipModeElement)";
        if( CoreImplPlugin.DEBUG_TRACING ) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[]{line, shipModeElement});
        }
        if (shipModeElement != null) {
          String modeId = getChildElementValue(shipModeElement, "ModeId");
          // The mode comes from the active store, not from the XML. Only the ModeId is read from
          // the element, and this requires an active store to be set.
          ShippingMode shipMode = TelesalesModelManager.getInstance().getActiveStore().getShippingMode(modeId);
          // Unknown mode ids are dropped silently. In that case no contract shipping is created
          // for them.
          if (shipMode != null) {
              if (line.getContractShipping() == null)
                  line.setContractShipping((ContractShipping)TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.ContractShipping"));
              // Notification is suspended and resumed without firing, as in
              // unmarshallContractAddress.
              line.getContractShipping().suspendListenerNotification();
              line.getContractShipping().addAvailableShipMode(shipMode);
              line.getContractShipping().resumeListenerNotification(false);
          }
        }
        if( CoreImplPlugin.DEBUG_TRACING ) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }
    }
}
