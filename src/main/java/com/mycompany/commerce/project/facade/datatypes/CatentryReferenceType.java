/*
 * Refers to a catalog entry, for example as the catalog entry of a ProjectMaterialType: a catalog
 * entry identifier, the identifier of its store and a display name, each a single reference with
 * its own getter and setter.
 */
package com.mycompany.commerce.project.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import org.eclipse.emf.ecore.EObject;

/**
 * The model object 'CatentryReferenceType' of the project package.
 */
public interface CatentryReferenceType extends EObject {

	CatalogEntryIdentifierType getCatalogEntryIdentifier();

	void setCatalogEntryIdentifier(CatalogEntryIdentifierType value);

	StoreIdentifierType getStoreIdentifier();

	void setStoreIdentifier(StoreIdentifierType value);

	DescriptionType getDisplayName();

	void setDisplayName(DescriptionType value);
}
