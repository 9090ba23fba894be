/*
 * Serves as the typed entry point for the six project requests. Each method passes the request
 * document, with the project component id, to the shared BusinessObjectDocumentProcessor instance
 * and casts the result to the reply type of that verb. Change requests get Respond replies, Get
 * requests get Show replies and Process requests get Acknowledge replies. No state is kept between
 * calls, and ProjectServicesImpl reuses these methods behind its SOAP operations.
 */
package com.mycompany.commerce.project.facade.server;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentProcessor;
import com.mycompany.commerce.project.facade.datatypes.AcknowledgeProjectCollectionType;
import com.mycompany.commerce.project.facade.datatypes.AcknowledgeProjectType;
import com.mycompany.commerce.project.facade.datatypes.ChangeProjectCollectionType;
import com.mycompany.commerce.project.facade.datatypes.ChangeProjectType;
import com.mycompany.commerce.project.facade.datatypes.GetProjectCollectionType;
import com.mycompany.commerce.project.facade.datatypes.GetProjectType;
import com.mycompany.commerce.project.facade.datatypes.ProcessProjectCollectionType;
import com.mycompany.commerce.project.facade.datatypes.ProcessProjectType;
import com.mycompany.commerce.project.facade.datatypes.RespondProjectCollectionType;
import com.mycompany.commerce.project.facade.datatypes.RespondProjectType;
import com.mycompany.commerce.project.facade.datatypes.ShowProjectCollectionType;
import com.mycompany.commerce.project.facade.datatypes.ShowProjectType;

/**
 * The project facade: each request document is handed to the business object document processor
 * of the project component, which runs the command registered for its verb and noun.
 */
public class ProjectFacadeImpl
{
	/** The component whose commands serve the project documents. */
	public static final String COMPONENT_ID = "com.mycompany.commerce.project";

	public RespondProjectType changeProject(ChangeProjectType aChangeProject)
	{
		// The cast assumes the command that handles a change request answers with a
		// RespondProjectType; any other result fails here with a ClassCastException.
		return (RespondProjectType) BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(aChangeProject, COMPONENT_ID);
	}

	public RespondProjectCollectionType changeProjectCollection(ChangeProjectCollectionType aChangeProjectCollection)
	{
		return (RespondProjectCollectionType) BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(aChangeProjectCollection, COMPONENT_ID);
	}

	public ShowProjectType getProject(GetProjectType aGetProject)
	{
		// Reads follow the same pattern: the result must be a ShowProjectType, which is the type
		// GetProjectCmdImpl builds.
		return (ShowProjectType) BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(aGetProject, COMPONENT_ID);
	}

	public ShowProjectCollectionType getProjectCollection(GetProjectCollectionType aGetProjectCollection)
	{
		return (ShowProjectCollectionType) BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(aGetProjectCollection, COMPONENT_ID);
	}

	public AcknowledgeProjectType processProject(ProcessProjectType aProcessProject)
	{
		// Process requests come back as acknowledgements, and the cast fails if the processor
		// answers with any other document type.
		return (AcknowledgeProjectType) BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(aProcessProject, COMPONENT_ID);
	}

	public AcknowledgeProjectCollectionType processProjectCollection(ProcessProjectCollectionType aProcessProjectCollection)
	{
		return (AcknowledgeProjectCollectionType) BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(aProcessProjectCollection, COMPONENT_ID);
	}
}
