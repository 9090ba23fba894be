/*
 * Links an installment rule to one catalog group, with its own identifier and an association type.
 */
package com.ibm.commerce.installment.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.CatalogGroupIdentifierType;

public interface InstallmentRuleCatalogGroupAssociationType {

	InstallmentRuleCatalogGroupAssociationIdentifierType getInstallmentRuleCatalogGroupAssociationIdentifier();

	void setInstallmentRuleCatalogGroupAssociationIdentifier(
			InstallmentRuleCatalogGroupAssociationIdentifierType installmentRuleCatalogGroupAssociationIdentifier);

	CatalogGroupIdentifierType getCatalogGroupIdentifier();

	void setCatalogGroupIdentifier(
			CatalogGroupIdentifierType catalogGroupIdentifier);

	/**
	 * Typed as Object, so this interface itself puts no limit on what the association type may be.
	 */
	Object getAssociationType();

	void setAssociationType(Object associationType);

}
