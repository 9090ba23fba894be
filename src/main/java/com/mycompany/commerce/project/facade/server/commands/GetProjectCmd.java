/*
 * Adds typed access to the request and reply documents of the get-project command, on top of the
 * generic business object document command interface, so callers need no casts of their own.
 */
package com.mycompany.commerce.project.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;
import com.mycompany.commerce.project.facade.datatypes.GetProjectType;
import com.mycompany.commerce.project.facade.datatypes.ShowProjectType;

/**
 * The command that answers a GetProject document with a ShowProject document.
 */
public interface GetProjectCmd extends BusinessObjectDocumentCmd {

	void setGetProject(GetProjectType getProject);

	ShowProjectType getShowProject();
}
