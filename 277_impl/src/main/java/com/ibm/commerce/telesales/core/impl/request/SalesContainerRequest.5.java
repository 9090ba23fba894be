package com.ibm.commerce.telesales.core.impl.request;
import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.model.Address;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.Payment;
import com.ibm.commerce.telesales.model.Product;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.TsrName;
import java.util.ArrayList;
import org.w3c.dom.Element;

/**
 * Base for telesales requests that read order XML into the model. Each unmarshall method skips its
 * work when the given element is null and leaves the target object unchanged.
 */
public abstract class SalesContainerRequest extends TelesalesRequest {

	protected void unmarshallOrderEditableStatus(SalesContainer salesContainer, Element orderStatusUserArea) {

		final String METHODNAME = "unmarshallOrderEditableStatus(SalesContainer salesContainer, Element orderStatusUserArea)";

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] {salesContainer});
		}

		if(orderStatusUserArea != null) {

			String value = getChildElementValue(orderStatusUserArea, "wc:isOrderEditable");
			// Only the text "YES", in any letter case, sets the flag true. A missing child element
			// or any other text sets it false. When the user area itself is null, the flag is not
			// touched.
			if( value != null && value.equalsIgnoreCase("YES")) {
				salesContainer.setEditableStatus(new Boolean(true));
			}
			else {
				salesContainer.setEditableStatus(new Boolean(false));
			}


		}

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}

	}

	protected void unmarshallOrderApporvalPendingStatus(SalesContainer salesContainer, Element orderStatusUserArea ) {

		final String METHODNAME = "unmarshallOrderApporvalPendingStatus(SalesContainer salesContainer, Element orderStatusUserArea)";

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}

		if(orderStatusUserArea != null) {

			String value = getChildElementValue(orderStatusUserArea, "wc:isOrderApprovalPending");
			// Same rule as the editable status: only a case-insensitive "YES" means pending.
			if( value != null && value.equalsIgnoreCase("YES")) {
				salesContainer.setApprovalPendingStatus(new Boolean(true));
			}
			else {
				salesContainer.setApprovalPendingStatus(new Boolean(false));
			}

		}

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}

	}

	protected void unmarshallOrderLockStatus(SalesContainer salesContainer, Element orderStatusUserArea) {

		final String METHODNAME = "unmarshallOrderLockStatus(SalesContainer salesContainer, Element orderStatusUserArea)";

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}

		if(orderStatusUserArea != null) {

			String value = getChildElementValue(orderStatusUserArea, "wc:isOrderLocked");
			// Same rule as the editable status: only a case-insensitive "YES" means locked.
			if( value != null && value.equalsIgnoreCase("YES")) {
				salesContainer.setLock(new Boolean(true));
			}
			else {
				salesContainer.setLock(new Boolean(false));
			}

		}

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}

	}

	protected void unmarshallCheckOrderLock(SalesContainer salesContainer, Element orderStatusUserArea ) {

		final String METHODNAME = "unmarshallCheckOrderLock(SalesContainer salesContainer, Element orderStatusUserArea)";

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}

		if(orderStatusUserArea != null) {

			String value = getChildElementValue(orderStatusUserArea, "wc:checkLock");
			// Same rule as the editable status: only a case-insensitive "YES" turns lock checking
			// on.
			if( value != null && value.equalsIgnoreCase("YES")) {
				salesContainer.setCheckLock(new Boolean(true));
			}
			else {
				salesContainer.setCheckLock(new Boolean(false));
			}

		}

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}

	}

	protected void unmarshallParties(Product product, Element partiesElement) {

		final String METHODNAME = "unmarshallParties(Product product, Element partiesElement)";

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}

		if(partiesElement != null) {
			// The manufacturer is taken from the PartyId child's value. A missing child still
			// calls the setter with whatever getChildElementValue returns for it.
			product.setManufacturer(getChildElementValue(partiesElement, "PartyId"));
		}

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}

	}

	protected void unmarshallParties(SalesContainer salesContainer, Element partiesElement) {

		final String METHODNAME = "unmarshallParties(SalesContainer salesContainer, Element partiesElement)";

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}

		if(partiesElement != null) {

			// The customer party is handed on even when it is absent, so the callee receives null
			// in that case.
			Element customerPartyElement = getChildElement(partiesElement, "CustomerParty");
			unmarshallCustomerParty(salesContainer, customerPartyElement);

			ArrayList billToPartyElements = getChildElements(partiesElement, "BillToParty");

			// Payments restart from an empty array before the BillToParty elements are read, so
			// payments from an earlier parse do not carry over. With no BillToParty elements, the
			// container ends up with zero payments rather than null.
			salesContainer.setPayments(new Payment[0]);
			for(int ii = 0; ii < billToPartyElements.size(); ii++) {
				Element billToPartyElement = (Element)billToPartyElements.get(ii);
				unmarshallBillToParty(salesContainer, billToPartyElement);
			}

		}

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}

	}

	protected void unmarshallParties(Line line, Element partiesElement) {

		final String METHODNAME = "unmarshallParties(Line line, Element partiesElement)";

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}

		if(partiesElement != null) {

			// Customer and ship-to parties are passed on even when absent, so the callees must
			// accept null.
			Element customerPartyElement = getChildElement(partiesElement, "CustomerParty");
			unmarshallCustomerParty(line, customerPartyElement);

			Element shipToPartyElement = getChildElement(partiesElement, "ShipToParty");
			unmarshallShipToParty(line, shipToPartyElement);

		}

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}

	}

	protected void unmarshallPartyId(Customer customer, Element partyIdElement) {

		final String METHODNAME = "unmarshallPartyId(Customer customer, Element partyIdElement)";

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}

		if(partyIdElement != null) {
			// The member id comes from the Id child of the party id element.
			customer.setMemberId(getChildElementValue(partyIdElement, "Id"));
		}

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}

	}

	protected void unmarshallPartyId(Payment payment, Element partyIdElement) {

		final String METHODNAME = "unmarshallPartyId(Payment payment, Element partyIdElement)";

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}

		if(partyIdElement != null) {
			// For a payment, the party Id is stored as the billing address reference, not as a
			// member id.
			String addressId = getChildElementValue(partyIdElement, "Id");
			payment.setBillingAddress(addressId);
		}

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}

	}

	protected void unmarshallPaymentInstruction(Payment payment, Element paymentInstructionElement) {

		final String METHODNAME = "unmarshallPaymentInstruction(Payment payment, Element paymentInstructionElement)";

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}

		if(paymentInstructionElement != null) {
			// Each PI field is copied as text with no check. A missing child passes on whatever
			// getChildElementValue returns and overwrites any earlier value.
			payment.setUniqueIdentifier(getChildElementValue(paymentInstructionElement, "PIId"));
			payment.setAmount(getChildElementValue(paymentInstructionElement, "PIAmount"));
			payment.setPaymentMethodId(getChildElementValue(paymentInstructionElement, "PIMethod"));
			payment.setPaymentDataEditable(getChildElementValue(paymentInstructionElement, "PIDataEditable"));
			payment.setPaymentAmountEditable(getChildElementValue(paymentInstructionElement, "PIAmountEditable"));
			payment.setValid(getChildElementValue(paymentInstructionElement, "PIValid"));

			ArrayList userDataFields = getChildElements(paymentInstructionElement, "UserDataField");
			for(int ii = 0; ii < userDataFields.size(); ii++) {
				Element userDataField = (Element)userDataFields.get(ii);
				// DOM getAttribute returns an empty string, not null, when the attribute is
				// absent, so the equals checks below cannot meet a null name.
				String elementName = userDataField.getAttribute("name");
				String elementValue = getElementValue(userDataField);
				payment.addAttribute(elementName, elementValue);

				// Every user data field is stored as an attribute first. The names below also fill
				// typed properties. Unlike the order status flags, this check is case-sensitive:
				// only the exact text "true" sets the flag, and "TRUE" or an empty value gives
				// false.
				if(elementName.equals("PaymentCompatiableMode")) {
					if(elementValue != null && elementValue.length() > 0 && elementValue.equals("true")) {
						payment.setNotCompatiable(new Boolean(true));
					} else {
						payment.setNotCompatiable(new Boolean(false));
					}
				} else if(elementName.equals("wc:paymentPolicyId")) {
					payment.setPolicyId(elementValue);
				}
			}
		}

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}

	}

	protected void unmarshallPaymentMethods(SalesContainer salesContainer, Element paymentMethodsElement) {

		final String METHODNAME = "unmarshallPaymentMethods(SalesContainer salesContainer, Element paymentMethodsElement)";

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}

		if(paymentMethodsElement != null) {
			String id = getChildElementValue(paymentMethodsElement, "PaymentMethodId");

			// A missing or empty method id skips the whole entry. No attributes or addresses are
			// stored without a key to store them under.
			if(id != null && id.length() > 0) {
				salesContainer.addAvailablePayment(id);

				Element availPI = getChildElement(paymentMethodsElement, "PaymentAttributes");
				if(availPI != null) {
					Payment availPay = new Payment();
					// One Payment object collects every PaymentAttribute for this method id. It
					// follows the same compatible-mode and policy-id rules as payment
					// instructions.
					ArrayList PIValue = getChildElements(availPI, "PaymentAttribute");
					availPay.setPaymentMethodId(id);
					int pISize = PIValue.size();
					if(pISize > 0) {
						for(int inner = 0; inner < pISize; inner++) {
							Element payElem = (Element)PIValue.get(inner);
							String key = payElem.getAttribute("name");
							String elementValue = getElementValue(payElem);
							availPay.addAttribute(key, elementValue);
							if(key.equals("PaymentCompatiableMode")) {
								if(elementValue != null && elementValue.length() > 0 && elementValue.equals("true")) {
									availPay.setNotCompatiable(new Boolean(true));
								} else {
									availPay.setNotCompatiable(new Boolean(false));
								}
							} else if(key.equals("wc:paymentPolicyId")) {
								availPay.setPolicyId(elementValue);
							}
							// This runs once per attribute with the same object and key, so what
							// is finally stored is that one object holding all the attributes.
							// When there are no PaymentAttribute children, nothing is stored for
							// this id.
							salesContainer.setAvailablePaymentAttributes(id, availPay);
						}
					}
				}

				Element addressesElement = getChildElement(paymentMethodsElement, "Addresses");
				if(addressesElement != null) {
					ArrayList addresses = getChildElements(addressesElement, "Address");
					int addressesSize = addresses.size();
					if(addressesSize > 0) {
						// The array is sized to the number of Address children before it is
						// filled, for example three Address elements give a three-slot array. Zero
						// addresses store nothing, so the container keeps whatever it had for this
						// id.
						Address[] addArr = new Address[addressesSize];
						unmarshallBillingAddresses(addArr, addresses);
						salesContainer.setAvailablePaymentAddresses(id, addArr);
					}
				}
			}
		}

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}

	}

	protected void unmarshallPaymentTerms(SalesContainer salesContainer, Element paymentTermsElement) {

		final String METHODNAME = "unmarshallPaymentTerms(SalesContainer salesContainer, Element paymentTermsElement)";

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}

		if(paymentTermsElement != null) {
			String DiscountAmount = getChildElementValue(paymentTermsElement, "DiscountAmount");
			// The discount is set only when it is present and non-empty, so an existing value on
			// the container survives a missing or blank DiscountAmount.
			if(DiscountAmount != null && DiscountAmount.length() > 0) {
				salesContainer.setDiscountAmount(DiscountAmount);
			}

			Element availablePaymentMethodsElement = getChildElement(paymentTermsElement, "AvailablePaymentMethods");
			// This is called even when AvailablePaymentMethods is absent, so the callee receives
			// null in that case.
			unmarshallAvailablePaymentMethods(salesContainer, availablePaymentMethodsElement);
		}

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}

	}

	protected void unmarshallLinePaymentTerms(Line line, Element paymentTermsElement) {

		final String METHODNAME = "unmarshallLinePaymentTerms(Line line, Element paymentTermsElement)";

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}

		if(paymentTermsElement != null) {
			String discountAmount = getChildElementValue(paymentTermsElement, "DiscountAmount");
			// Same rule as for the container: a blank or missing discount leaves the line's value
			// unchanged.
			if(discountAmount != null && discountAmount.length() > 0) {
				line.setDiscountAmount(discountAmount);
			}
		}

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}

	}

	protected void unmarshallLineContractID(Line line, Element documentRefs) {

		final String METHODNAME = "unmarshallLineContractID(Line line, Element documentRefs)";

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}

		// The contract id is set only when the whole chain ContractDocumentReference, DocumentIds,
		// DocumentId is present. At each level the first matching child is used. A break anywhere
		// in the chain leaves the line's contract id untouched.
		if(documentRefs != null) {
			Element contractRefs = getChildElement(documentRefs, "ContractDocumentReference");

			if(contractRefs != null) {
				Element docIds = getChildElement(contractRefs, "DocumentIds");

				if(docIds != null) {
					Element docId = getChildElement(docIds, "DocumentId");

					if(docId != null) {
						String contractId = getChildElementValue(docId, "Id");
						line.setContractID(contractId);
					}
				}
			}
		}

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}

	}

	protected void unmarshallPerson(Customer customer, Element personElement) {

		final String METHODNAME = "unmarshallPerson(Customer customer, Element personElement)";

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}

		if(personElement != null) {
			// Only PersonName is read from the person element; other children are ignored.
			Element personNameElement = getChildElement(personElement, "PersonName");
			unmarshallPersonName(customer, personNameElement);
		}

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}

	}

	protected void unmarshallPersonName(Customer customer, Element personNameElement) {

		final String METHODNAME = "unmarshallPersonName(Customer customer, Element personNameElement)";

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}

		if(personNameElement != null) {
			// Unlike the TsrName overload, this reads PreferredGivenName and no FormattedName.
			// Each setter runs even when its child is absent.
			customer.setSalutation(getChildElementValue(personNameElement, "Salutation"));
			customer.setGivenName(getChildElementValue(personNameElement, "GivenName"));
			customer.setPreferredGivenName(getChildElementValue(personNameElement, "PreferredGivenName"));
			customer.setMiddleName(getChildElementValue(personNameElement, "MiddleName"));
			customer.setFamilyName(getChildElementValue(personNameElement, "FamilyName"));
			customer.setSuffix(getChildElementValue(personNameElement, "Suffix"));
		}

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}

	}

	protected void unmarshallPersonName(TsrName tsr, Element personNameElement) {

		final String METHODNAME = "unmarshallPersonName(TsrName tsr, Element personNameElement)";

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}

		if(personNameElement != null) {
			// Unlike the Customer overload, this reads FormattedName and no PreferredGivenName.
			tsr.setSalutation(getChildElementValue(personNameElement, "Salutation"));
			tsr.setGivenName(getChildElementValue(personNameElement, "GivenName"));
			tsr.setMiddleName(getChildElementValue(personNameElement, "MiddleName"));
			tsr.setFamilyName(getChildElementValue(personNameElement, "FamilyName"));
			tsr.setSuffix(getChildElementValue(personNameElement, "Suffix"));
			tsr.setFormattedName(getChildElementValue(personNameElement, "FormattedName"));
		}

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}

	}


}
