/*
 * Adds typed access to the request and reply documents of the get-project-collection command, on
 * top of the generic business object document command interface, so callers need neither a
 * GetProjectCollectionType nor a ShowProjectCollectionType cast.
 */
package com.mycompany.commerce.project.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;
import com.mycompany.commerce.project.facade.datatypes.GetProjectCollectionType;
import com.mycompany.commerce.project.facade.datatypes.ShowProjectCollectionType;

/**
 * The command that answers a GetProjectCollection document with a ShowProjectCollection document.
 */
public interface GetProjectCollectionCmd extends BusinessObjectDocumentCmd {

	void setGetProjectCollection(GetProjectCollectionType getProjectCollection);

	ShowProjectCollectionType getShowProjectCollection();
}
