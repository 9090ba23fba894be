/*
 * Business object document adding one ShowProjectCollectionDataAreaType data area, read and
 * replaced as a whole.
 */
package com.mycompany.commerce.project.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * The model object 'ShowProjectCollectionType' of the project package.
 */
public interface ShowProjectCollectionType extends BusinessObjectDocumentType {

	ShowProjectCollectionDataAreaType getDataArea();

	void setDataArea(ShowProjectCollectionDataAreaType value);
}
