/*
 * Data area of a change message about project collections: the change verb and a list of
 * collections without a setter.
 */
package com.mycompany.commerce.project.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ChangeType;
import java.util.List;
import org.eclipse.emf.ecore.EObject;

/**
 * The model object 'ChangeProjectCollectionDataAreaType' of the project package.
 */
public interface ChangeProjectCollectionDataAreaType extends EObject {

	ChangeType getChange();

	void setChange(ChangeType value);

	List getProjectCollection();
}
