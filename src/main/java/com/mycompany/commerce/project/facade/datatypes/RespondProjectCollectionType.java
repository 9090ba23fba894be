/*
 * Business object document whose only added feature is a RespondProjectCollectionDataAreaType data
 * area, read and replaced as one object.
 */
package com.mycompany.commerce.project.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * The model object 'RespondProjectCollectionType' of the project package.
 */
public interface RespondProjectCollectionType extends BusinessObjectDocumentType {

	RespondProjectCollectionDataAreaType getDataArea();

	void setDataArea(RespondProjectCollectionDataAreaType value);
}
