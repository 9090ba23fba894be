/*
 * Data area of an acknowledge message about project collections: the acknowledge verb, which has a
 * setter, and a list that is changed through its getter.
 */
package com.mycompany.commerce.project.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.AcknowledgeType;
import java.util.List;
import org.eclipse.emf.ecore.EObject;

/**
 * The model object 'AcknowledgeProjectCollectionDataAreaType' of the project package.
 */
public interface AcknowledgeProjectCollectionDataAreaType extends EObject {

	AcknowledgeType getAcknowledge();

	void setAcknowledge(AcknowledgeType value);

	List getProjectCollection();
}
