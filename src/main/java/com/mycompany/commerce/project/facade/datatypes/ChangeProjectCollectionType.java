/*
 * Change message for project collections; its own feature is the data area, after the inherited
 * BusinessObjectDocumentType features.
 */
package com.mycompany.commerce.project.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * The model object 'ChangeProjectCollectionType' of the project package.
 */
public interface ChangeProjectCollectionType extends BusinessObjectDocumentType {

	ChangeProjectCollectionDataAreaType getDataArea();

	void setDataArea(ChangeProjectCollectionDataAreaType value);
}
