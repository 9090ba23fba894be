/*
 * Types the catalog-entry response as an OAGIS business object document and an EMF object, adding
 * one data area that carries the Show verb and entries.
 */
package com.ibm.commerce.catalog.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import org.eclipse.emf.ecore.EObject;

/**
 * The ShowCatalogEntry response document: its data area holds the Show verb and the nouns found.
 */
public interface ShowCatalogEntryType extends BusinessObjectDocumentType, EObject {

    ShowCatalogEntryDataAreaType getDataArea();

    void setDataArea(ShowCatalogEntryDataAreaType value);

} // ShowCatalogEntryType
