/*
 * Data area of a get message about project collections: the get verb and a project collection list
 * without a setter.
 */
package com.mycompany.commerce.project.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.GetType;
import java.util.List;
import org.eclipse.emf.ecore.EObject;

/**
 * The model object 'GetProjectCollectionDataAreaType' of the project package.
 */
public interface GetProjectCollectionDataAreaType extends EObject {

	GetType getGet();

	void setGet(GetType value);

	List getProjectCollection();
}
