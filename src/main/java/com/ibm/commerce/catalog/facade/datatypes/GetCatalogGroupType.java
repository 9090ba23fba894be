/*
 * Types the catalog-group request as an OAGIS business object document and an EMF object, adding
 * one data area that carries the Get verb.
 */
package com.ibm.commerce.catalog.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import org.eclipse.emf.ecore.EObject;

/**
 * The GetCatalogGroup request document: its data area holds the Get verb.
 */
public interface GetCatalogGroupType extends BusinessObjectDocumentType, EObject {

    GetCatalogGroupDataAreaType getDataArea();

    void setDataArea(GetCatalogGroupDataAreaType value);

} // GetCatalogGroupType
