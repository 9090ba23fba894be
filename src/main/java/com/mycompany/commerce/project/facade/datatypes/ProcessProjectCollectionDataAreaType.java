/*
 * Data area of a process message about project collections: the process verb, which has a setter,
 * and a project collection list.
 */
package com.mycompany.commerce.project.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ProcessType;
import java.util.List;
import org.eclipse.emf.ecore.EObject;

/**
 * The model object 'ProcessProjectCollectionDataAreaType' of the project package.
 */
public interface ProcessProjectCollectionDataAreaType extends EObject {

	ProcessType getProcess();

	void setProcess(ProcessType value);

	List getProjectCollection();
}
