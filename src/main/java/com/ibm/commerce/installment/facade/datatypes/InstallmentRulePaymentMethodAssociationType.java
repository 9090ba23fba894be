/*
 * Links an installment rule to a payment method given by name, with its own identifier and an
 * association type.
 */
package com.ibm.commerce.installment.facade.datatypes;

public interface InstallmentRulePaymentMethodAssociationType {

	InstallmentRulePaymentMethodAssociationIdentifierType getInstallmentRulePaymentMethodAssociationIdentifier();

	void setInstallmentRulePaymentMethodAssociationIdentifier(
			InstallmentRulePaymentMethodAssociationIdentifierType installmentRulePaymentMethodAssociationIdentifier);

	String getPaymentMethodName();

	void setPaymentMethodName(String paymentMethodName);

	/**
	 * Typed as Object, so this interface sets no limit on the value.
	 */
	Object getAssociationType();

	void setAssociationType(Object associationType);

}
