/*
 * Declares the catalog-entry request data area as an EMF object holding one Get verb, read with
 * getGet and replaced with setGet.
 */
package com.ibm.commerce.catalog.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.GetType;
import org.eclipse.emf.ecore.EObject;

/**
 * The data area of a GetCatalogEntry document: the Get verb with the selection criteria.
 */
public interface GetCatalogEntryDataAreaType extends EObject {

    GetType getGet();

    void setGet(GetType value);

} // GetCatalogEntryDataAreaType
