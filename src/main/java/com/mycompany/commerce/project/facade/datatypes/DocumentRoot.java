/*
 * Declares the root model object of the project package as an EMF EObject. It has a getter and
 * setter pair for each top-level element, such as the project, its collection and the acknowledge,
 * change, get, process, respond and show forms, plus read-only access to mixed content and
 * namespace data.
 */
package com.mycompany.commerce.project.facade.datatypes;

import commonj.sdo.Sequence;
import java.util.Map;
import org.eclipse.emf.ecore.EObject;

/**
 * The model object 'DocumentRoot' of the project package.
 */
public interface DocumentRoot extends EObject {

	/**
	 * Returns the mixed content as an SDO Sequence; no setter is declared for it.
	 */
	Sequence getMixed();

	/**
	 * Raw Map with no declared key or value types, so callers cast its entries themselves.
	 */
	Map getXMLNSPrefixMap();

	Map getXSISchemaLocation();

	AcknowledgeProjectType getAcknowledgeProject();

	void setAcknowledgeProject(AcknowledgeProjectType value);

	AcknowledgeProjectCollectionType getAcknowledgeProjectCollection();

	void setAcknowledgeProjectCollection(AcknowledgeProjectCollectionType value);

	/**
	 * The catalog entry and the tool share CatentryReferenceType, so either property takes the
	 * same reference type.
	 */
	CatentryReferenceType getCatalogEntry();

	void setCatalogEntry(CatentryReferenceType value);

	ChangeProjectType getChangeProject();

	void setChangeProject(ChangeProjectType value);

	ChangeProjectCollectionType getChangeProjectCollection();

	void setChangeProjectCollection(ChangeProjectCollectionType value);

	GetProjectType getGetProject();

	void setGetProject(GetProjectType value);

	GetProjectCollectionType getGetProjectCollection();

	void setGetProjectCollection(GetProjectCollectionType value);

	ProcessProjectType getProcessProject();

	void setProcessProject(ProcessProjectType value);

	ProcessProjectCollectionType getProcessProjectCollection();

	void setProcessProjectCollection(ProcessProjectCollectionType value);

	ProjectType getProject();

	void setProject(ProjectType value);

	/**
	 * The BOD versions are plain strings rather than typed values.
	 */
	String getProjectBODVersion();

	void setProjectBODVersion(String value);

	ProjectCollectionType getProjectCollection();

	void setProjectCollection(ProjectCollectionType value);

	String getProjectCollectionBODVersion();

	void setProjectCollectionBODVersion(String value);

	RespondProjectType getRespondProject();

	void setRespondProject(RespondProjectType value);

	RespondProjectCollectionType getRespondProjectCollection();

	void setRespondProjectCollection(RespondProjectCollectionType value);

	ShowProjectType getShowProject();

	void setShowProject(ShowProjectType value);

	ShowProjectCollectionType getShowProjectCollection();

	void setShowProjectCollection(ShowProjectCollectionType value);

	CatentryReferenceType getTool();

	void setTool(CatentryReferenceType value);
}
