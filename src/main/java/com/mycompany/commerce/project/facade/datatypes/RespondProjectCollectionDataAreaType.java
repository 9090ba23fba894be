/*
 * Data area pairing one RespondType verb, replaced through its setter, with a live List of project
 * collections that callers edit in place.
 */
package com.mycompany.commerce.project.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.RespondType;
import java.util.List;
import org.eclipse.emf.ecore.EObject;

/**
 * The model object 'RespondProjectCollectionDataAreaType' of the project package.
 */
public interface RespondProjectCollectionDataAreaType extends EObject {

	RespondType getRespond();

	void setRespond(RespondType value);

	List getProjectCollection();
}
