/*
 * Exposes the project facade over SOAP. Each operation turns the incoming SOAPElement into an SDO
 * data object with SDOHelper, casts it to the request type and calls the typed method of the same
 * name inherited from ProjectFacadeImpl. It then turns the reply data object back into a
 * SOAPElement. The overloads share names and differ only by parameter type, and the cast is what
 * selects the typed superclass version. Checked conversion failures are rethrown unchecked.
 */
package com.mycompany.commerce.project.facade.server;

import com.ibm.commerce.foundation.common.util.sdo.SDOHelper;
import com.mycompany.commerce.project.facade.datatypes.AcknowledgeProjectCollectionType;
import com.mycompany.commerce.project.facade.datatypes.AcknowledgeProjectType;
import com.mycompany.commerce.project.facade.datatypes.ChangeProjectCollectionType;
import com.mycompany.commerce.project.facade.datatypes.ChangeProjectType;
import com.mycompany.commerce.project.facade.datatypes.DocumentRoot;
import com.mycompany.commerce.project.facade.datatypes.GetProjectCollectionType;
import com.mycompany.commerce.project.facade.datatypes.GetProjectType;
import com.mycompany.commerce.project.facade.datatypes.ProcessProjectCollectionType;
import com.mycompany.commerce.project.facade.datatypes.ProcessProjectType;
import com.mycompany.commerce.project.facade.datatypes.ProjectFactory;
import com.mycompany.commerce.project.facade.datatypes.RespondProjectCollectionType;
import com.mycompany.commerce.project.facade.datatypes.RespondProjectType;
import com.mycompany.commerce.project.facade.datatypes.ShowProjectCollectionType;
import com.mycompany.commerce.project.facade.datatypes.ShowProjectType;

import commonj.sdo.DataObject;

import java.io.IOException;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

/**
 * SOAP entry points of the project services: each converts the incoming element to a data object,
 * runs the typed facade method, and converts the reply back.
 */
public class ProjectServicesImpl extends ProjectFacadeImpl
{
	/**
	 * Needs no setup; all the work happens per call, and no state is kept between calls.
	 */
	public ProjectServicesImpl()
	{
		super();
	}

	public SOAPElement changeProject(SOAPElement aChangeProject)
	{
		try
		{
			// The converted data object must be a ChangeProjectType for the cast on the next line;
			// a SOAP body holding any other element type fails there with a ClassCastException.
			DataObject request = SDOHelper.convertSOAPElementToDataObject(aChangeProject);
			// Because of the cast, this call resolves to the typed overload in ProjectFacadeImpl
			// and not back to this method.
			RespondProjectType response = changeProject((ChangeProjectType) request);
			DocumentRoot docRoot = ProjectFactory.eINSTANCE.createDocumentRoot();
			docRoot.setRespondProject(response);
			return SDOHelper.convertDataObjectToSOAPElement((DataObject) response);
		}
		catch (IOException e)
		{
			// IOException and SOAPException from either conversion are wrapped so that the method
			// keeps a signature without checked exceptions; the original exception stays attached
			// as the cause.
			throw new RuntimeException(e);
		}
		catch (SOAPException e)
		{
			throw new RuntimeException(e);
		}
	}

	public SOAPElement changeProjectCollection(SOAPElement aChangeProjectCollection)
	{
		try
		{
			DataObject request = SDOHelper.convertSOAPElementToDataObject(aChangeProjectCollection);
			// Collection requests go through the same steps, each with its own request and reply
			// types.
			RespondProjectCollectionType response = changeProjectCollection((ChangeProjectCollectionType) request);
			DocumentRoot docRoot = ProjectFactory.eINSTANCE.createDocumentRoot();
			docRoot.setRespondProjectCollection(response);
			return SDOHelper.convertDataObjectToSOAPElement((DataObject) response);
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
		catch (SOAPException e)
		{
			throw new RuntimeException(e);
		}
	}

	public SOAPElement getProject(SOAPElement aGetProject)
	{
		try
		{
			DataObject request = SDOHelper.convertSOAPElementToDataObject(aGetProject);
			// The reply is a ShowProjectType whose data area carries the show verb and the
			// matching Project nouns.
			ShowProjectType response = getProject((GetProjectType) request);
			DocumentRoot docRoot = ProjectFactory.eINSTANCE.createDocumentRoot();
			docRoot.setShowProject(response);
			return SDOHelper.convertDataObjectToSOAPElement((DataObject) response);
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
		catch (SOAPException e)
		{
			throw new RuntimeException(e);
		}
	}

	public SOAPElement getProjectCollection(SOAPElement aGetProjectCollection)
	{
		try
		{
			DataObject request = SDOHelper.convertSOAPElementToDataObject(aGetProjectCollection);
			ShowProjectCollectionType response = getProjectCollection((GetProjectCollectionType) request);
			DocumentRoot docRoot = ProjectFactory.eINSTANCE.createDocumentRoot();
			docRoot.setShowProjectCollection(response);
			return SDOHelper.convertDataObjectToSOAPElement((DataObject) response);
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
		catch (SOAPException e)
		{
			throw new RuntimeException(e);
		}
	}

	public SOAPElement processProject(SOAPElement aProcessProject)
	{
		try
		{
			DataObject request = SDOHelper.convertSOAPElementToDataObject(aProcessProject);
			// Process requests are answered with an acknowledgement that lists the processed
			// nouns.
			AcknowledgeProjectType response = processProject((ProcessProjectType) request);
			DocumentRoot docRoot = ProjectFactory.eINSTANCE.createDocumentRoot();
			docRoot.setAcknowledgeProject(response);
			return SDOHelper.convertDataObjectToSOAPElement((DataObject) response);
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
		catch (SOAPException e)
		{
			throw new RuntimeException(e);
		}
	}

	public SOAPElement processProjectCollection(SOAPElement aProcessProjectCollection)
	{
		try
		{
			DataObject request = SDOHelper.convertSOAPElementToDataObject(aProcessProjectCollection);
			AcknowledgeProjectCollectionType response = processProjectCollection((ProcessProjectCollectionType) request);
			DocumentRoot docRoot = ProjectFactory.eINSTANCE.createDocumentRoot();
			docRoot.setAcknowledgeProjectCollection(response);
			return SDOHelper.convertDataObjectToSOAPElement((DataObject) response);
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
		catch (SOAPException e)
		{
			throw new RuntimeException(e);
		}
	}
}
