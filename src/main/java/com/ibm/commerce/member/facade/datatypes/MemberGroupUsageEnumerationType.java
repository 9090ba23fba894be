package com.ibm.commerce.member.facade.datatypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * Describes the business function that a Member Group can perform.
 *         Thus allowing a Commerce Business Function to know specific intent of
 *         grouping Members together.
 */
public final class MemberGroupUsageEnumerationType extends
		AbstractEnumerator {
	/**
	 * A Member Group can be used as a logical aggregate reference to its Member.
	 */
	public static final int GENERAL_PURPOSE = 0;
	/**
	 * A Member Group can be used in access control to ensure that only Members of this Member Group
	 * can operate on a business object. This ends up providing functionality like Role Based Access Control.
	 */
	public static final int ACCESS_CONTROL = 1;

	/**
	 * A Member Group can be used during Price resolution to help determine if a price is within a
	 * Members territory of pricing. This is a logical value collection used in separating a Members
	 * sales territory from other price territories.
	 */
	public static final int PRICE_OVERRIDE = 2;

	/**
	 * Same as Price Override. Used in the selection of a vendor for a contract or an order.
	 * This is a logical value collection used in separating a Members sales territory from Vendor territories.
	 */
	public static final int CUSTOMER_TERRITORY  = 3;

	/**
	 * A collection of Persons Organizations that is responsible for a service either over the phone
	 *or through a store front that provides customers assistance in the use of the Commerce System.
	 * This is a logical value collection of Persons/Organizations, who have a Contract within the
	 * ordering stage to make business level decisions, where typically a non Customer Service Representative
	 *within an Organization would not.
	 * This is a logical value collection that is similar to Access Control, except that it allows a Customer
	 * Service Representative work on behalf of another to conduct business that a normal Organization
	 *MemberOf a Customer Service Representative is authorized to do.
	 */
	public static final int CUSTOMER_SERVICE_REPRESENTATIVE  = 4;

	/**
	 * A collection of Persons Organizations that has signed some sort of agreement with an Organization
	 *or returns benefits to the Organization by using its Commerce System. Thus the Commerce System
	 *may require additional information to better service its customers.
	 */
	public static final int REGISTERED_CUSTOMER  = 5;

	/**
	 * The values in this collection determine the valid customer price selection.
	 * The values in this collection will determine if a Price is applicable to the
	 *Execution Privileges of a Requesting Party.
	 */

	public static final int CUSTOMER_PRICE    = 6;
	/**
	 * This lists identifiers for market segments for which the entitlement task should
	 *consider when determining eligibility to a given entitlement.
	 */
	public static final int CUSTOMER_SEGMENT= 7;
	/**
	 * When an RFQ response is received by a commerce system the Member Groups associated
	 *with the Requesting Party can be used by the business functions to determine
	 *if a particular RFQ Response Approval is applicable to an Organization.
	 */
	public static final int RFQ_RESPONSE_APPROVAL          = 8;
	/**
	 * When an RFQ response is received by a commerce system the Member Groups associated
	 *with the Requesting Party can be used by the business functions to determine
	 *if a particular RFQ Response Approval is applicable to an Organization. In the case
	 *of RFQ Response Approvals the potential intent of this value is to lessen the
	 *effect of any parent Member Group in determining Approvals for an Organization
	 *and to use the specified Organization only.
	 */
	public static final int DISABLE_INHERITED_RFQ_RESPONSE_APPROVAL= 9;

	/**
	 * When an order is received by a commerce system the Member Groups associated
	 *with the Requesting Party can be used by the business functions to determine
	 *if a particular Order Approval is applicable to an Organization.
	 */
	public static final int ORDER_PROCESS_APPROVAL          = 10;
	/**
	 * When an order is received by a commerce system the Member Groups associated
	 *with the Requesting Party can be used by the business functions to determine
	 *if a particular Order Approval is applicable to an Organization. In the case
	 *of Order Process Approvals the potential intent of this value is to lessen the
	 *effect of any parent Member Group in determining Approvals for an Organization
	 *and to use the specified Organization only.
	 */
	public static final int DISABLE_INHERITED_ORDER_PROCESS_APPROVAL= 11;

	/**
	 * When a contract is submitted to a commerce system the Member Groups associated
	 *with the Requesting Party can be used by the business functions to determine
	 *if a particular Contract Submit Approval is applicable to an Organization.
	 */
	public static final int CONTRACT_SUBMIT_APPROVAL          = 12;
	/**
	 * When a contract is submitted to a commerce system the Member Groups associated
	 *with the Requesting Party can be used by the business functions to determine
	 *if a particular Contract Submit Approval is applicable to an Organization. In the case
	 *of Contract Submit Approvals the potential intent of this value is to lessen the
	 *effect of any parent Member Group in determining Approvals for an Organization
	 *and to use the specified Organization only.
	 */
	public static final int DISABLE_INHERITED_CONTRACT_SUBMIT_APPROVAL= 13;
	/**
	 * Used during the business function to register a person, to determine the approval flow.
	 */
	public static final int USER_REGISTRATION_APPROVAL          = 14;
	/**
	 * Used during the business function to register a person, to determine the approval flow.
	 */
	public static final int DISABLE_INHERITED_USER_REGISTRATION_APPROVAL= 15;

	/**
	 * Used during the business function to register a reseller, to determine the approval flow.
	 */
	public static final int RESELLER_REGISTRATION_APPROVAL          = 16;
	/**
	 * Used during the business function to register a reseller, to determine the approval flow.
	 */
	public static final int DISABLE_INHERITED_RESELLER_REGISTRATION_APPROVAL= 17;

	/**
	 * The '<em><b>General Purpose</b></em>' literal object.
	 * @see #GENERAL_PURPOSE
	 */
	public static final MemberGroupUsageEnumerationType GENERAL_PURPOSE_LITERAL = new MemberGroupUsageEnumerationType(
			GENERAL_PURPOSE, "GeneralPurpose", "GeneralPurpose");

	/**
	 * The '<em><b>Access Control</b></em>' literal object.
	 * @see #ACCESS_CONTROL
	 */
	public static final MemberGroupUsageEnumerationType ACCESS_CONTROL_LITERAL = new MemberGroupUsageEnumerationType(
			ACCESS_CONTROL, "AccessControl", "AccessControl");

	/**
	 * The '<em><b>Price Override</b></em>' literal object.
	 * @see #PRICE_OVERRIDE
	 */
	public static final MemberGroupUsageEnumerationType PRICE_OVERRIDE_LITERAL = new MemberGroupUsageEnumerationType(
			PRICE_OVERRIDE, "PriceOverride", "PriceOverride");

	/**
	 * The '<em><b>Customer Territory</b></em>' literal object.
	 * @see #CUSTOMER_TERRITORY
	 */
	public static final MemberGroupUsageEnumerationType CUSTOMER_TERRITORY_LITERAL = new MemberGroupUsageEnumerationType(
			CUSTOMER_TERRITORY, "CustomerTerritory", "CustomerTerritory");

	/**
	 * The '<em><b>Customer Service Representative</b></em>' literal object.
	 * @see #CUSTOMER_SERVICE_REPRESENTATIVE
	 */
	public static final MemberGroupUsageEnumerationType CUSTOMER_SERVICE_REPRESENTATIVE_LITERAL = new MemberGroupUsageEnumerationType(
			CUSTOMER_SERVICE_REPRESENTATIVE, "CustomerServiceRepresentative", "CustomerServiceRepresentative");

	/**
	 * The '<em><b>Registered Customer</b></em>' literal object.
	 * @see #REGISTERED_CUSTOMER
	 */
	public static final MemberGroupUsageEnumerationType REGISTERED_CUSTOMER_LITERAL = new MemberGroupUsageEnumerationType(
			REGISTERED_CUSTOMER, "RegisteredCustomer", "RegisteredCustomer");

	/**
	 * From here on the literals have no javadoc of their own; the int constants above describe
	 * what each usage means.
	 */
	public static final MemberGroupUsageEnumerationType CUSTOMER_PRICE_LITERAL    = new MemberGroupUsageEnumerationType(
			CUSTOMER_PRICE, "CustomerPrice", "CustomerPrice");

	public static final MemberGroupUsageEnumerationType CUSTOMER_SEGMENT_LITERAL    = new MemberGroupUsageEnumerationType(
			CUSTOMER_SEGMENT, "CustomerSegment", "CustomerSegment");

	public static final MemberGroupUsageEnumerationType RFQ_RESPONSE_APPROVAL_LITERAL          = new MemberGroupUsageEnumerationType(
			RFQ_RESPONSE_APPROVAL, "RFQResponseApproval", "RFQResponseApproval");
	public static final MemberGroupUsageEnumerationType DISABLE_INHERITED_RFQ_RESPONSE_APPROVAL_LITERAL= new MemberGroupUsageEnumerationType(
			DISABLE_INHERITED_RFQ_RESPONSE_APPROVAL, "DisableInheritedRFQResponseApproval", "DisableInheritedRFQResponseApproval");

	public static final MemberGroupUsageEnumerationType ORDER_PROCESS_APPROVAL_LITERAL          = new MemberGroupUsageEnumerationType(
			ORDER_PROCESS_APPROVAL, "OrderProcessApproval", "OrderProcessApproval");
	public static final MemberGroupUsageEnumerationType DISABLE_INHERITED_ORDER_PROCESS_APPROVAL_LITERAL= new MemberGroupUsageEnumerationType(
			DISABLE_INHERITED_ORDER_PROCESS_APPROVAL, "DisableInheritedOrderProcessApproval", "DisableInheritedOrderProcessApproval");

	public static final MemberGroupUsageEnumerationType CONTRACT_SUBMIT_APPROVAL_LITERAL          = new MemberGroupUsageEnumerationType(
			CONTRACT_SUBMIT_APPROVAL, "ContractSubmitApproval", "ContractSubmitApproval");
	public static final MemberGroupUsageEnumerationType DISABLE_INHERITED_CONTRACT_SUBMIT_APPROVAL_LITERAL= new MemberGroupUsageEnumerationType(
			DISABLE_INHERITED_CONTRACT_SUBMIT_APPROVAL, "DisableInheritedContractSubmitApproval", "DisableInheritedContractSubmitApproval");

	public static final MemberGroupUsageEnumerationType USER_REGISTRATION_APPROVAL_LITERAL          = new MemberGroupUsageEnumerationType(
			USER_REGISTRATION_APPROVAL, "UserRegistrationApproval", "UserRegistrationApproval");
	public static final MemberGroupUsageEnumerationType DISABLE_INHERITED_USER_REGISTRATION_APPROVAL_LITERAL= new MemberGroupUsageEnumerationType(
			DISABLE_INHERITED_USER_REGISTRATION_APPROVAL, "DisableInheritedUserRegistrationApproval", "DisableInheritedUserRegistrationApproval");

	public static final MemberGroupUsageEnumerationType RESELLER_REGISTRATION_APPROVAL_LITERAL          = new MemberGroupUsageEnumerationType(
			RESELLER_REGISTRATION_APPROVAL, "ResellerRegistrationApproval", "ResellerRegistrationApproval");
	public static final MemberGroupUsageEnumerationType DISABLE_INHERITED_RESELLER_REGISTRATION_APPROVAL_LITERAL= new MemberGroupUsageEnumerationType(
			DISABLE_INHERITED_RESELLER_REGISTRATION_APPROVAL, "DisableInheritedResellerRegistrationApproval", "DisableInheritedResellerRegistrationApproval");



	/**
	 * An array of all the '<em><b>Member Group Usage Enumeration Type</b></em>' enumerators.
	 */
	private static final MemberGroupUsageEnumerationType[] VALUES_ARRAY = new MemberGroupUsageEnumerationType[] {
			GENERAL_PURPOSE_LITERAL,
			ACCESS_CONTROL_LITERAL,
			PRICE_OVERRIDE_LITERAL,
			CUSTOMER_TERRITORY_LITERAL,
			CUSTOMER_SERVICE_REPRESENTATIVE_LITERAL,
			REGISTERED_CUSTOMER_LITERAL,
			CUSTOMER_PRICE_LITERAL,
			CUSTOMER_SEGMENT_LITERAL,
			RFQ_RESPONSE_APPROVAL_LITERAL,
			DISABLE_INHERITED_RFQ_RESPONSE_APPROVAL_LITERAL,
			ORDER_PROCESS_APPROVAL_LITERAL,
			DISABLE_INHERITED_ORDER_PROCESS_APPROVAL_LITERAL,
			CONTRACT_SUBMIT_APPROVAL_LITERAL,
			DISABLE_INHERITED_CONTRACT_SUBMIT_APPROVAL_LITERAL,
			USER_REGISTRATION_APPROVAL_LITERAL,
			DISABLE_INHERITED_USER_REGISTRATION_APPROVAL_LITERAL,
			RESELLER_REGISTRATION_APPROVAL_LITERAL,
			DISABLE_INHERITED_RESELLER_REGISTRATION_APPROVAL_LITERAL,
	};

	/**
	 * A public read-only list of all the '<em><b>Member Group Usage Enumeration Type</b></em>' enumerators.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays
			.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Member Group Usage Enumeration Type</b></em>' literal with the specified literal value.
	 */
	public static MemberGroupUsageEnumerationType get(String literal) {
		// Matches the literal string, such as "GeneralPurpose", exactly and case-sensitively; for
		// example, "generalPurpose" gives null.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			MemberGroupUsageEnumerationType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		// A null or unknown literal returns null instead of throwing.
		return null;
	}

	/**
	 * Returns the '<em><b>Member Group Usage Enumeration Type</b></em>' literal with the specified name.
	 */
	public static MemberGroupUsageEnumerationType getByName(String name) {
		// Name and literal are identical for every usage here, so this gives the same result as
		// get(String).
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			MemberGroupUsageEnumerationType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Member Group Usage Enumeration Type</b></em>' literal with the specified integer value.
	 */
	public static MemberGroupUsageEnumerationType get(int value) {
		// Codes 0 to 17 are contiguous and follow the order of VALUES_ARRAY; each
		// DISABLE_INHERITED_* code is one above its base approval, for example 8 and 9 for RFQ
		// response approval. Keep that pairing when adding values.
		switch (value) {
		case GENERAL_PURPOSE:
			return GENERAL_PURPOSE_LITERAL;
		case ACCESS_CONTROL:
			return ACCESS_CONTROL_LITERAL;
		case PRICE_OVERRIDE:
			return PRICE_OVERRIDE_LITERAL;
		case CUSTOMER_TERRITORY:
			return CUSTOMER_TERRITORY_LITERAL;
		case CUSTOMER_SERVICE_REPRESENTATIVE:
			return CUSTOMER_SERVICE_REPRESENTATIVE_LITERAL;
		case REGISTERED_CUSTOMER:
			return REGISTERED_CUSTOMER_LITERAL;
		case CUSTOMER_PRICE:
			return CUSTOMER_PRICE_LITERAL;
		case CUSTOMER_SEGMENT:
			return CUSTOMER_SEGMENT_LITERAL;
		case RFQ_RESPONSE_APPROVAL:
			return RFQ_RESPONSE_APPROVAL_LITERAL;
		case DISABLE_INHERITED_RFQ_RESPONSE_APPROVAL:
			return DISABLE_INHERITED_RFQ_RESPONSE_APPROVAL_LITERAL;
		case ORDER_PROCESS_APPROVAL:
			return ORDER_PROCESS_APPROVAL_LITERAL;
		case DISABLE_INHERITED_ORDER_PROCESS_APPROVAL:
			return DISABLE_INHERITED_ORDER_PROCESS_APPROVAL_LITERAL;
		case CONTRACT_SUBMIT_APPROVAL:
			return CONTRACT_SUBMIT_APPROVAL_LITERAL;
		case DISABLE_INHERITED_CONTRACT_SUBMIT_APPROVAL:
			return DISABLE_INHERITED_CONTRACT_SUBMIT_APPROVAL_LITERAL;
		case USER_REGISTRATION_APPROVAL:
			return USER_REGISTRATION_APPROVAL_LITERAL;
		case DISABLE_INHERITED_USER_REGISTRATION_APPROVAL:
			return DISABLE_INHERITED_USER_REGISTRATION_APPROVAL_LITERAL;
		case RESELLER_REGISTRATION_APPROVAL:
			return RESELLER_REGISTRATION_APPROVAL_LITERAL;
		case DISABLE_INHERITED_RESELLER_REGISTRATION_APPROVAL:
			return DISABLE_INHERITED_RESELLER_REGISTRATION_APPROVAL_LITERAL;
		}
		// Any code outside 0 to 17 returns null.
		return null;
	}

	/**
	 * Only this class can construct instances.
	 */
	private MemberGroupUsageEnumerationType(int value, String name,
			String literal) {
		// Private, so only the eighteen literals declared above can exist.
		super(value, name, literal);
	}

} // end MemberGroupUsageEnumerationType
