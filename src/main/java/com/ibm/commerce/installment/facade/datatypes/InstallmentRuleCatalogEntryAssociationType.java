/*
 * Links an installment rule to one catalog entry, with its own identifier and an association type.
 */
package com.ibm.commerce.installment.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;

public interface InstallmentRuleCatalogEntryAssociationType {

	InstallmentRuleCatalogEntryAssociationIdentifierType getInstallmentRuleCatalogEntryAssociationIdentifier();

	void setInstallmentRuleCatalogEntryAssociationIdentifier(
			InstallmentRuleCatalogEntryAssociationIdentifierType installmentRuleCatalogEntryAssociationIdentifier);

	CatalogEntryIdentifierType getCatalogEntryIdentifier();

	void setCatalogEntryIdentifier(
			CatalogEntryIdentifierType catalogEntryIdentifier);

	/**
	 * Typed as Object, so this interface itself puts no limit on what the association type may be.
	 */
	Object getAssociationType();

	void setAssociationType(Object associationType);

}
