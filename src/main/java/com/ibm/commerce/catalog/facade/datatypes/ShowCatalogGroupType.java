/*
 * Types the catalog-group response as an OAGIS business object document and an EMF object, adding
 * one data area that carries the Show verb and groups.
 */
package com.ibm.commerce.catalog.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import org.eclipse.emf.ecore.EObject;

/**
 * The ShowCatalogGroup response document: its data area holds the Show verb and the nouns found.
 */
public interface ShowCatalogGroupType extends BusinessObjectDocumentType, EObject {

    ShowCatalogGroupDataAreaType getDataArea();

    void setDataArea(ShowCatalogGroupDataAreaType value);

} // ShowCatalogGroupType
