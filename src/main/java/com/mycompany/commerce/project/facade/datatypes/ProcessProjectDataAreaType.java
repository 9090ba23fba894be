/*
 * Data area of a process message about projects: the process verb and a project list with no
 * setter.
 */
package com.mycompany.commerce.project.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ProcessType;
import java.util.List;
import org.eclipse.emf.ecore.EObject;

/**
 * The model object 'ProcessProjectDataAreaType' of the project package.
 */
public interface ProcessProjectDataAreaType extends EObject {

	ProcessType getProcess();

	void setProcess(ProcessType value);

	List getProject();
}
