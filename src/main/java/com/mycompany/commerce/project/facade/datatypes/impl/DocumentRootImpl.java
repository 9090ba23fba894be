/*
 * Implements the document root of the project schema as one EMF data object, with one feature for
 * each top-level element and version attribute a project document can carry, plus a namespace
 * prefix map and a schema-location map. Each element and each version string is stored as an entry
 * in a single mixed feature map, created on first use by getMixed. The typed getters, setters and
 * basicSet methods therefore all read or write that one shared map rather than fields of their
 * own. The reflective eGet, eSet, eUnset, eIsSet and eInverseRemove methods switch on feature IDs
 * 0 to 20, route each ID to the matching typed member, and pass any other ID to the superclass.
 */
package com.mycompany.commerce.project.facade.datatypes.impl;

import com.mycompany.commerce.project.facade.datatypes.AcknowledgeProjectCollectionType;
import com.mycompany.commerce.project.facade.datatypes.AcknowledgeProjectType;
import com.mycompany.commerce.project.facade.datatypes.CatentryReferenceType;
import com.mycompany.commerce.project.facade.datatypes.ChangeProjectCollectionType;
import com.mycompany.commerce.project.facade.datatypes.ChangeProjectType;
import com.mycompany.commerce.project.facade.datatypes.DocumentRoot;
import com.mycompany.commerce.project.facade.datatypes.GetProjectCollectionType;
import com.mycompany.commerce.project.facade.datatypes.GetProjectType;
import com.mycompany.commerce.project.facade.datatypes.ProcessProjectCollectionType;
import com.mycompany.commerce.project.facade.datatypes.ProcessProjectType;
import com.mycompany.commerce.project.facade.datatypes.ProjectCollectionType;
import com.mycompany.commerce.project.facade.datatypes.ProjectPackage;
import com.mycompany.commerce.project.facade.datatypes.ProjectType;
import com.mycompany.commerce.project.facade.datatypes.RespondProjectCollectionType;
import com.mycompany.commerce.project.facade.datatypes.RespondProjectType;
import com.mycompany.commerce.project.facade.datatypes.ShowProjectCollectionType;
import com.mycompany.commerce.project.facade.datatypes.ShowProjectType;

import commonj.sdo.Sequence;

import java.util.Map;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EStringToStringMapEntryImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.sdo.util.BasicESequence;
import org.eclipse.emf.ecore.sdo.util.ESequence;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Document Root</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.mycompany.commerce.project.facade.datatypes.impl.DocumentRootImpl#getMixed <em>Mixed</em>}</li>
 *   <li>{@link com.mycompany.commerce.project.facade.datatypes.impl.DocumentRootImpl#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>}</li>
 *   <li>{@link com.mycompany.commerce.project.facade.datatypes.impl.DocumentRootImpl#getXSISchemaLocation <em>XSI Schema Location</em>}</li>
 *   <li>{@link com.mycompany.commerce.project.facade.datatypes.impl.DocumentRootImpl#getAcknowledgeProject <em>Acknowledge Project</em>}</li>
 *   <li>{@link com.mycompany.commerce.project.facade.datatypes.impl.DocumentRootImpl#getAcknowledgeProjectCollection <em>Acknowledge Project Collection</em>}</li>
 *   <li>{@link com.mycompany.commerce.project.facade.datatypes.impl.DocumentRootImpl#getCatalogEntry <em>Catalog Entry</em>}</li>
 *   <li>{@link com.mycompany.commerce.project.facade.datatypes.impl.DocumentRootImpl#getChangeProject <em>Change Project</em>}</li>
 *   <li>{@link com.mycompany.commerce.project.facade.datatypes.impl.DocumentRootImpl#getChangeProjectCollection <em>Change Project Collection</em>}</li>
 *   <li>{@link com.mycompany.commerce.project.facade.datatypes.impl.DocumentRootImpl#getGetProject <em>Get Project</em>}</li>
 *   <li>{@link com.mycompany.commerce.project.facade.datatypes.impl.DocumentRootImpl#getGetProjectCollection <em>Get Project Collection</em>}</li>
 *   <li>{@link com.mycompany.commerce.project.facade.datatypes.impl.DocumentRootImpl#getProcessProject <em>Process Project</em>}</li>
 *   <li>{@link com.mycompany.commerce.project.facade.datatypes.impl.DocumentRootImpl#getProcessProjectCollection <em>Process Project Collection</em>}</li>
 *   <li>{@link com.mycompany.commerce.project.facade.datatypes.impl.DocumentRootImpl#getProject <em>Project</em>}</li>
 *   <li>{@link com.mycompany.commerce.project.facade.datatypes.impl.DocumentRootImpl#getProjectBODVersion <em>Project BOD Version</em>}</li>
 *   <li>{@link com.mycompany.commerce.project.facade.datatypes.impl.DocumentRootImpl#getProjectCollection <em>Project Collection</em>}</li>
 *   <li>{@link com.mycompany.commerce.project.facade.datatypes.impl.DocumentRootImpl#getProjectCollectionBODVersion <em>Project Collection BOD Version</em>}</li>
 *   <li>{@link com.mycompany.commerce.project.facade.datatypes.impl.DocumentRootImpl#getRespondProject <em>Respond Project</em>}</li>
 *   <li>{@link com.mycompany.commerce.project.facade.datatypes.impl.DocumentRootImpl#getRespondProjectCollection <em>Respond Project Collection</em>}</li>
 *   <li>{@link com.mycompany.commerce.project.facade.datatypes.impl.DocumentRootImpl#getShowProject <em>Show Project</em>}</li>
 *   <li>{@link com.mycompany.commerce.project.facade.datatypes.impl.DocumentRootImpl#getShowProjectCollection <em>Show Project Collection</em>}</li>
 *   <li>{@link com.mycompany.commerce.project.facade.datatypes.impl.DocumentRootImpl#getTool <em>Tool</em>}</li>
 * </ul>
 *
 */
public class DocumentRootImpl extends EDataObjectImpl implements DocumentRoot
{
	/**
	 * Fixed serialization version, so the serialized form of this class stays compatible only
	 * while it is left unchanged.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Lazily created by getMixed and null until then. It holds every element and version entry in
	 * document order, so it is the real storage behind the accessors for features 3 to 20.
	 */
	protected ESequence mixed;
	/**
	 * Lazily created by getXMLNSPrefixMap as string-to-string entries under feature ID 1. eIsSet
	 * reads this field directly, so checking it never creates the map.
	 */
	protected EMap xMLNSPrefixMap;
	/**
	 * Lazily created by getXSISchemaLocation as string-to-string entries under feature ID 2, and
	 * read directly by eIsSet in the same way as the prefix map.
	 */
	protected EMap xSISchemaLocation;
	/**
	 * Default for feature 13. eUnset writes this value back, and eIsSet reports the feature unset
	 * only when the current value equals it, so "7" counts as unset.
	 */
	protected static final String PROJECT_BOD_VERSION_EDEFAULT = "7";
	/**
	 * Default for feature 15, used by eUnset and eIsSet in the same way as the project version
	 * default.
	 */
	protected static final String PROJECT_COLLECTION_BOD_VERSION_EDEFAULT = "7";


	/**
	 * Protected, so only this package and subclasses can construct the object. All storage starts
	 * null and is built on first access.
	 */
	protected DocumentRootImpl() {
		super();
	}

	/**
	 * Supplies the EClass whose feature IDs the reflective switches below use. Changing the model
	 * literal would change which IDs 0 to 20 mean.
	 */
	@Override
	protected EClass eStaticClass() {
		return ProjectPackage.Literals.DOCUMENT_ROOT;
	}

	/**
	 * Builds the mixed sequence on first call over a BasicFeatureMap owned by this object with
	 * feature ID 0, the same ID that eGet, eSet and eInverseRemove handle in case 0. Every later
	 * typed accessor calls this method first, so any get or set on features 3 to 20 forces the map
	 * into existence.
	 */
	public Sequence getMixed() {
		if (mixed == null) {
			mixed = new BasicESequence(new BasicFeatureMap(this, 0));
		}
		return mixed;
	}

	/**
	 * Creates the prefix EcoreEMap on first call, owned by this object under feature ID 1, and
	 * returns its plain java.util.Map view. Callers needing the EMap itself cast the view to
	 * EMap.InternalMapView, as eGet and eInverseRemove do.
	 */
	public Map getXMLNSPrefixMap() {
		if (xMLNSPrefixMap == null) {
			xMLNSPrefixMap = new EcoreEMap(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, 1);
		}
		return xMLNSPrefixMap.map();
	}

	/**
	 * Same lazy pattern as the prefix map, but under feature ID 2, so notifications and inverse
	 * removals for this map are reported against ID 2.
	 */
	public Map getXSISchemaLocation() {
		if (xSISchemaLocation == null) {
			xSISchemaLocation = new EcoreEMap(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, 2);
		}
		return xSISchemaLocation.map();
	}

	/**
	 * Looks up the entry for this feature in the mixed feature map, passing true so a proxy value
	 * is resolved before it is returned. The cast holds only if nothing stores another type under
	 * this feature key.
	 */
	public AcknowledgeProjectType getAcknowledgeProject() {
		return (AcknowledgeProjectType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(ProjectPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_PROJECT, true);
	}

	/**
	 * Adds the value to the mixed map through basicAdd, which records notifications in msgs and
	 * returns the chain instead of dispatching them. eInverseRemove calls it with null to detach
	 * the current value.
	 */
	public NotificationChain basicSetAcknowledgeProject(AcknowledgeProjectType newAcknowledgeProject, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(ProjectPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_PROJECT, newAcknowledgeProject, msgs);
	}

	/**
	 * Replaces the value for this feature through the feature map's set. Because the entry sits in
	 * the shared mixed map, setting it also changes what getMixed and toString show.
	 */
	public void setAcknowledgeProject(AcknowledgeProjectType newAcknowledgeProject) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(ProjectPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_PROJECT, newAcknowledgeProject);
	}

	/**
	 * Same feature-map lookup as getAcknowledgeProject, keyed by the collection feature, so the
	 * single and collection forms are separate entries in the one mixed map.
	 */
	public AcknowledgeProjectCollectionType getAcknowledgeProjectCollection() {
		return (AcknowledgeProjectCollectionType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(ProjectPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_PROJECT_COLLECTION, true);
	}

	public NotificationChain basicSetAcknowledgeProjectCollection(AcknowledgeProjectCollectionType newAcknowledgeProjectCollection, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(ProjectPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_PROJECT_COLLECTION, newAcknowledgeProjectCollection, msgs);
	}

	public void setAcknowledgeProjectCollection(AcknowledgeProjectCollectionType newAcknowledgeProjectCollection) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(ProjectPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_PROJECT_COLLECTION, newAcknowledgeProjectCollection);
	}

	/**
	 * Returns the same Java type as getTool. The two values are told apart only by their feature
	 * key in the mixed map, not by type.
	 */
	public CatentryReferenceType getCatalogEntry() {
		return (CatentryReferenceType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(ProjectPackage.Literals.DOCUMENT_ROOT__CATALOG_ENTRY, true);
	}

	/**
	 * Notification-chain variant used by eInverseRemove case 5. Passing null detaches the catalog
	 * entry without touching the tool feature, which has the same type.
	 */
	public NotificationChain basicSetCatalogEntry(CatentryReferenceType newCatalogEntry, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(ProjectPackage.Literals.DOCUMENT_ROOT__CATALOG_ENTRY, newCatalogEntry, msgs);
	}

	public void setCatalogEntry(CatentryReferenceType newCatalogEntry) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(ProjectPackage.Literals.DOCUMENT_ROOT__CATALOG_ENTRY, newCatalogEntry);
	}

	/**
	 * Same resolving lookup in the mixed map, keyed by the change-project feature, which eGet
	 * reaches as ID 6.
	 */
	public ChangeProjectType getChangeProject() {
		return (ChangeProjectType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(ProjectPackage.Literals.DOCUMENT_ROOT__CHANGE_PROJECT, true);
	}

	public NotificationChain basicSetChangeProject(ChangeProjectType newChangeProject, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(ProjectPackage.Literals.DOCUMENT_ROOT__CHANGE_PROJECT, newChangeProject, msgs);
	}

	public void setChangeProject(ChangeProjectType newChangeProject) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(ProjectPackage.Literals.DOCUMENT_ROOT__CHANGE_PROJECT, newChangeProject);
	}

	/**
	 * Collection form of the change feature, reached reflectively as ID 7 and detached by
	 * eInverseRemove case 7.
	 */
	public ChangeProjectCollectionType getChangeProjectCollection() {
		return (ChangeProjectCollectionType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(ProjectPackage.Literals.DOCUMENT_ROOT__CHANGE_PROJECT_COLLECTION, true);
	}

	public NotificationChain basicSetChangeProjectCollection(ChangeProjectCollectionType newChangeProjectCollection, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(ProjectPackage.Literals.DOCUMENT_ROOT__CHANGE_PROJECT_COLLECTION, newChangeProjectCollection, msgs);
	}

	public void setChangeProjectCollection(ChangeProjectCollectionType newChangeProjectCollection) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(ProjectPackage.Literals.DOCUMENT_ROOT__CHANGE_PROJECT_COLLECTION, newChangeProjectCollection);
	}

	/**
	 * Keyed by the get-project feature at ID 8. The doubled word in the name comes from prefixing
	 * the feature name with the accessor verb.
	 */
	public GetProjectType getGetProject() {
		return (GetProjectType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(ProjectPackage.Literals.DOCUMENT_ROOT__GET_PROJECT, true);
	}

	public NotificationChain basicSetGetProject(GetProjectType newGetProject, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(ProjectPackage.Literals.DOCUMENT_ROOT__GET_PROJECT, newGetProject, msgs);
	}

	public void setGetProject(GetProjectType newGetProject) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(ProjectPackage.Literals.DOCUMENT_ROOT__GET_PROJECT, newGetProject);
	}

	/**
	 * Keyed by the get-project collection feature at ID 9.
	 */
	public GetProjectCollectionType getGetProjectCollection() {
		return (GetProjectCollectionType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(ProjectPackage.Literals.DOCUMENT_ROOT__GET_PROJECT_COLLECTION, true);
	}

	public NotificationChain basicSetGetProjectCollection(GetProjectCollectionType newGetProjectCollection, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(ProjectPackage.Literals.DOCUMENT_ROOT__GET_PROJECT_COLLECTION, newGetProjectCollection, msgs);
	}

	public void setGetProjectCollection(GetProjectCollectionType newGetProjectCollection) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(ProjectPackage.Literals.DOCUMENT_ROOT__GET_PROJECT_COLLECTION, newGetProjectCollection);
	}

	/**
	 * Keyed by the process-project feature at ID 10.
	 */
	public ProcessProjectType getProcessProject() {
		return (ProcessProjectType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(ProjectPackage.Literals.DOCUMENT_ROOT__PROCESS_PROJECT, true);
	}

	public NotificationChain basicSetProcessProject(ProcessProjectType newProcessProject, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(ProjectPackage.Literals.DOCUMENT_ROOT__PROCESS_PROJECT, newProcessProject, msgs);
	}

	public void setProcessProject(ProcessProjectType newProcessProject) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(ProjectPackage.Literals.DOCUMENT_ROOT__PROCESS_PROJECT, newProcessProject);
	}

	/**
	 * Keyed by the process-project collection feature at ID 11.
	 */
	public ProcessProjectCollectionType getProcessProjectCollection() {
		return (ProcessProjectCollectionType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(ProjectPackage.Literals.DOCUMENT_ROOT__PROCESS_PROJECT_COLLECTION, true);
	}

	public NotificationChain basicSetProcessProjectCollection(ProcessProjectCollectionType newProcessProjectCollection, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(ProjectPackage.Literals.DOCUMENT_ROOT__PROCESS_PROJECT_COLLECTION, newProcessProjectCollection, msgs);
	}

	public void setProcessProjectCollection(ProcessProjectCollectionType newProcessProjectCollection) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(ProjectPackage.Literals.DOCUMENT_ROOT__PROCESS_PROJECT_COLLECTION, newProcessProjectCollection);
	}

	/**
	 * Keyed by the project feature at ID 12, the last element feature before the first version
	 * string at ID 13.
	 */
	public ProjectType getProject() {
		return (ProjectType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(ProjectPackage.Literals.DOCUMENT_ROOT__PROJECT, true);
	}

	public NotificationChain basicSetProject(ProjectType newProject, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(ProjectPackage.Literals.DOCUMENT_ROOT__PROJECT, newProject, msgs);
	}

	public void setProject(ProjectType newProject) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(ProjectPackage.Literals.DOCUMENT_ROOT__PROJECT, newProject);
	}

	/**
	 * A plain string value held in the mixed map rather than a contained object, which is why
	 * there is no basicSet variant and eInverseRemove has no case 13.
	 */
	public String getProjectBODVersion() {
		return (String)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(ProjectPackage.Literals.DOCUMENT_ROOT__PROJECT_BOD_VERSION, true);
	}

	/**
	 * Writes the version string into the mixed map. eUnset calls this with the "7" default instead
	 * of null, so after an unset the getter returns "7".
	 */
	public void setProjectBODVersion(String newProjectBODVersion) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(ProjectPackage.Literals.DOCUMENT_ROOT__PROJECT_BOD_VERSION, newProjectBODVersion);
	}

	/**
	 * Keyed by the project collection feature at ID 14.
	 */
	public ProjectCollectionType getProjectCollection() {
		return (ProjectCollectionType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(ProjectPackage.Literals.DOCUMENT_ROOT__PROJECT_COLLECTION, true);
	}

	public NotificationChain basicSetProjectCollection(ProjectCollectionType newProjectCollection, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(ProjectPackage.Literals.DOCUMENT_ROOT__PROJECT_COLLECTION, newProjectCollection, msgs);
	}

	public void setProjectCollection(ProjectCollectionType newProjectCollection) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(ProjectPackage.Literals.DOCUMENT_ROOT__PROJECT_COLLECTION, newProjectCollection);
	}

	/**
	 * String-valued like the project version, held in the mixed map at ID 15 with no basicSet and
	 * no inverse-remove case.
	 */
	public String getProjectCollectionBODVersion() {
		return (String)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(ProjectPackage.Literals.DOCUMENT_ROOT__PROJECT_COLLECTION_BOD_VERSION, true);
	}

	/**
	 * Writes the collection version string. eUnset resets it to the "7" default through this
	 * method.
	 */
	public void setProjectCollectionBODVersion(String newProjectCollectionBODVersion) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(ProjectPackage.Literals.DOCUMENT_ROOT__PROJECT_COLLECTION_BOD_VERSION, newProjectCollectionBODVersion);
	}

	/**
	 * Keyed by the respond-project feature at ID 16.
	 */
	public RespondProjectType getRespondProject() {
		return (RespondProjectType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(ProjectPackage.Literals.DOCUMENT_ROOT__RESPOND_PROJECT, true);
	}

	public NotificationChain basicSetRespondProject(RespondProjectType newRespondProject, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(ProjectPackage.Literals.DOCUMENT_ROOT__RESPOND_PROJECT, newRespondProject, msgs);
	}

	public void setRespondProject(RespondProjectType newRespondProject) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(ProjectPackage.Literals.DOCUMENT_ROOT__RESPOND_PROJECT, newRespondProject);
	}

	/**
	 * Keyed by the respond-project collection feature at ID 17.
	 */
	public RespondProjectCollectionType getRespondProjectCollection() {
		return (RespondProjectCollectionType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(ProjectPackage.Literals.DOCUMENT_ROOT__RESPOND_PROJECT_COLLECTION, true);
	}

	public NotificationChain basicSetRespondProjectCollection(RespondProjectCollectionType newRespondProjectCollection, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(ProjectPackage.Literals.DOCUMENT_ROOT__RESPOND_PROJECT_COLLECTION, newRespondProjectCollection, msgs);
	}

	public void setRespondProjectCollection(RespondProjectCollectionType newRespondProjectCollection) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(ProjectPackage.Literals.DOCUMENT_ROOT__RESPOND_PROJECT_COLLECTION, newRespondProjectCollection);
	}

	/**
	 * Keyed by the show-project feature at ID 18.
	 */
	public ShowProjectType getShowProject() {
		return (ShowProjectType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(ProjectPackage.Literals.DOCUMENT_ROOT__SHOW_PROJECT, true);
	}

	public NotificationChain basicSetShowProject(ShowProjectType newShowProject, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(ProjectPackage.Literals.DOCUMENT_ROOT__SHOW_PROJECT, newShowProject, msgs);
	}

	public void setShowProject(ShowProjectType newShowProject) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(ProjectPackage.Literals.DOCUMENT_ROOT__SHOW_PROJECT, newShowProject);
	}

	/**
	 * Keyed by the show-project collection feature at ID 19.
	 */
	public ShowProjectCollectionType getShowProjectCollection() {
		return (ShowProjectCollectionType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(ProjectPackage.Literals.DOCUMENT_ROOT__SHOW_PROJECT_COLLECTION, true);
	}

	public NotificationChain basicSetShowProjectCollection(ShowProjectCollectionType newShowProjectCollection, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(ProjectPackage.Literals.DOCUMENT_ROOT__SHOW_PROJECT_COLLECTION, newShowProjectCollection, msgs);
	}

	public void setShowProjectCollection(ShowProjectCollectionType newShowProjectCollection) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(ProjectPackage.Literals.DOCUMENT_ROOT__SHOW_PROJECT_COLLECTION, newShowProjectCollection);
	}

	/**
	 * Shares CatentryReferenceType with getCatalogEntry but reads the tool feature at ID 20, the
	 * highest ID this class handles itself.
	 */
	public CatentryReferenceType getTool() {
		return (CatentryReferenceType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(ProjectPackage.Literals.DOCUMENT_ROOT__TOOL, true);
	}

	/**
	 * Detaches or adds the tool entry through basicAdd. It is eInverseRemove's last case, for ID
	 * 20.
	 */
	public NotificationChain basicSetTool(CatentryReferenceType newTool, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(ProjectPackage.Literals.DOCUMENT_ROOT__TOOL, newTool, msgs);
	}

	public void setTool(CatentryReferenceType newTool) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(ProjectPackage.Literals.DOCUMENT_ROOT__TOOL, newTool);
	}

	/**
	 * Called when an object contained through one of these features is being removed, and returns
	 * the notification chain for the caller to dispatch. For example, featureID 12 becomes
	 * basicSetProject(null, msgs). IDs 13 and 15 hold strings rather than contained objects, so
	 * they have no case and fall through to the superclass with any ID above 20.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			// Mixed removal works on the raw feature map as an InternalEList, removing the given
			// object's entry directly rather than through one named feature.
			case 0:
				return ((InternalEList)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicRemove(otherEnd, msgs);
			// The map views are cast back to EMap.InternalMapView to reach the underlying EMap,
			// whose entry list removes the given entry object.
			case 1:
				return ((InternalEList)((EMap.InternalMapView)getXMLNSPrefixMap()).eMap()).basicRemove(otherEnd, msgs);
			case 2:
				return ((InternalEList)((EMap.InternalMapView)getXSISchemaLocation()).eMap()).basicRemove(otherEnd, msgs);
			// Each element case passes null to its basicSet method, so the shared mixed map drops
			// that feature's entry and records the change in msgs.
			case 3:
				return basicSetAcknowledgeProject(null, msgs);
			case 4:
				return basicSetAcknowledgeProjectCollection(null, msgs);
			case 5:
				return basicSetCatalogEntry(null, msgs);
			case 6:
				return basicSetChangeProject(null, msgs);
			case 7:
				return basicSetChangeProjectCollection(null, msgs);
			case 8:
				return basicSetGetProject(null, msgs);
			case 9:
				return basicSetGetProjectCollection(null, msgs);
			case 10:
				return basicSetProcessProject(null, msgs);
			case 11:
				return basicSetProcessProjectCollection(null, msgs);
			case 12:
				return basicSetProject(null, msgs);
			case 14:
				return basicSetProjectCollection(null, msgs);
			case 16:
				return basicSetRespondProject(null, msgs);
			case 17:
				return basicSetRespondProjectCollection(null, msgs);
			case 18:
				return basicSetShowProject(null, msgs);
			case 19:
				return basicSetShowProjectCollection(null, msgs);
			case 20:
				return basicSetTool(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * The resolve flag is ignored for IDs 0 to 20, because every typed getter already asks the
	 * feature map to resolve. For example, eGet(12, false, false) still returns getProject's
	 * resolved value. coreType only matters for IDs 0 to 2.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			// With coreType the raw FeatureMap is returned instead of the SDO Sequence wrapper,
			// for code that works with EMF types directly.
			case 0:
				if (coreType) return ((FeatureMap.Internal.Wrapper)getMixed()).featureMap();
				return getMixed();
			// With coreType the EMap itself is returned instead of the java.util.Map view that
			// getXMLNSPrefixMap hands out.
			case 1:
				if (coreType) return ((EMap.InternalMapView)getXMLNSPrefixMap()).eMap();
				else return getXMLNSPrefixMap();
			case 2:
				if (coreType) return ((EMap.InternalMapView)getXSISchemaLocation()).eMap();
				else return getXSISchemaLocation();
			case 3:
				return getAcknowledgeProject();
			case 4:
				return getAcknowledgeProjectCollection();
			case 5:
				return getCatalogEntry();
			case 6:
				return getChangeProject();
			case 7:
				return getChangeProjectCollection();
			case 8:
				return getGetProject();
			case 9:
				return getGetProjectCollection();
			case 10:
				return getProcessProject();
			case 11:
				return getProcessProjectCollection();
			case 12:
				return getProject();
			// The version string comes back as stored in the mixed map, with no default
			// substitution made here.
			case 13:
				return getProjectBODVersion();
			case 14:
				return getProjectCollection();
			case 15:
				return getProjectCollectionBODVersion();
			case 16:
				return getRespondProject();
			case 17:
				return getRespondProjectCollection();
			case 18:
				return getShowProject();
			case 19:
				return getShowProjectCollection();
			case 20:
				return getTool();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Reflective setter that casts newValue to the feature's type. A value of the wrong type
	 * raises ClassCastException before anything is stored, and unknown IDs go to the superclass.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			// Replaces the whole mixed content with newValue. Since features 3 to 20 live in that
			// same map, this also replaces every element and version value at once.
			case 0:
				((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(newValue);
				return;
			// Setting the EMap as a Setting replaces all of its entries with the contents of
			// newValue rather than merging them.
			case 1:
				((EStructuralFeature.Setting)((EMap.InternalMapView)getXMLNSPrefixMap()).eMap()).set(newValue);
				return;
			case 2:
				((EStructuralFeature.Setting)((EMap.InternalMapView)getXSISchemaLocation()).eMap()).set(newValue);
				return;
			case 3:
				setAcknowledgeProject((AcknowledgeProjectType)newValue);
				return;
			case 4:
				setAcknowledgeProjectCollection((AcknowledgeProjectCollectionType)newValue);
				return;
			case 5:
				setCatalogEntry((CatentryReferenceType)newValue);
				return;
			case 6:
				setChangeProject((ChangeProjectType)newValue);
				return;
			case 7:
				setChangeProjectCollection((ChangeProjectCollectionType)newValue);
				return;
			case 8:
				setGetProject((GetProjectType)newValue);
				return;
			case 9:
				setGetProjectCollection((GetProjectCollectionType)newValue);
				return;
			case 10:
				setProcessProject((ProcessProjectType)newValue);
				return;
			case 11:
				setProcessProjectCollection((ProcessProjectCollectionType)newValue);
				return;
			case 12:
				setProject((ProjectType)newValue);
				return;
			case 13:
				setProjectBODVersion((String)newValue);
				return;
			case 14:
				setProjectCollection((ProjectCollectionType)newValue);
				return;
			case 15:
				setProjectCollectionBODVersion((String)newValue);
				return;
			case 16:
				setRespondProject((RespondProjectType)newValue);
				return;
			case 17:
				setRespondProjectCollection((RespondProjectCollectionType)newValue);
				return;
			case 18:
				setShowProject((ShowProjectType)newValue);
				return;
			case 19:
				setShowProjectCollection((ShowProjectCollectionType)newValue);
				return;
			case 20:
				setTool((CatentryReferenceType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Returns each feature to its unset state. Element features become null, the three collections
	 * are cleared, and the two version strings get their "7" defaults back rather than null.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			// Clearing the mixed map removes every element and version entry, so features 3 to 20
			// all read as unset afterward.
			case 0:
				((FeatureMap.Internal.Wrapper)getMixed()).featureMap().clear();
				return;
			// Clears the entries but keeps the map object, so later calls reuse the same map.
			case 1:
				getXMLNSPrefixMap().clear();
				return;
			case 2:
				getXSISchemaLocation().clear();
				return;
			case 3:
				setAcknowledgeProject((AcknowledgeProjectType)null);
				return;
			case 4:
				setAcknowledgeProjectCollection((AcknowledgeProjectCollectionType)null);
				return;
			case 5:
				setCatalogEntry((CatentryReferenceType)null);
				return;
			case 6:
				setChangeProject((ChangeProjectType)null);
				return;
			case 7:
				setChangeProjectCollection((ChangeProjectCollectionType)null);
				return;
			case 8:
				setGetProject((GetProjectType)null);
				return;
			case 9:
				setGetProjectCollection((GetProjectCollectionType)null);
				return;
			case 10:
				setProcessProject((ProcessProjectType)null);
				return;
			case 11:
				setProcessProjectCollection((ProcessProjectCollectionType)null);
				return;
			case 12:
				setProject((ProjectType)null);
				return;
			// Trace: eUnset(13) stores "7", and eIsSet(13) then checks !"7".equals("7"), which is
			// false, so the feature reports unset.
			case 13:
				setProjectBODVersion(PROJECT_BOD_VERSION_EDEFAULT);
				return;
			case 14:
				setProjectCollection((ProjectCollectionType)null);
				return;
			case 15:
				setProjectCollectionBODVersion(PROJECT_COLLECTION_BOD_VERSION_EDEFAULT);
				return;
			case 16:
				setRespondProject((RespondProjectType)null);
				return;
			case 17:
				setRespondProjectCollection((RespondProjectCollectionType)null);
				return;
			case 18:
				setShowProject((ShowProjectType)null);
				return;
			case 19:
				setShowProjectCollection((ShowProjectCollectionType)null);
				return;
			case 20:
				setTool((CatentryReferenceType)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reports whether a feature differs from its default: non-empty for IDs 0 to 2, non-null for
	 * element features, and not equal to "7" for the version strings.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			// Reads the field instead of calling getMixed, so asking whether mixed is set never
			// creates it. A created but empty sequence still counts as unset.
			case 0:
				return mixed != null && !mixed.featureMap().isEmpty();
			// Reads the field directly for the same reason, so an unused map stays null and counts
			// as unset.
			case 1:
				return xMLNSPrefixMap != null && !xMLNSPrefixMap.isEmpty();
			case 2:
				return xSISchemaLocation != null && !xSISchemaLocation.isEmpty();
			// Element checks go through the getter, which calls getMixed. The first such check
			// therefore creates an empty mixed sequence as a side effect.
			case 3:
				return getAcknowledgeProject() != null;
			case 4:
				return getAcknowledgeProjectCollection() != null;
			case 5:
				return getCatalogEntry() != null;
			case 6:
				return getChangeProject() != null;
			case 7:
				return getChangeProjectCollection() != null;
			case 8:
				return getGetProject() != null;
			case 9:
				return getGetProjectCollection() != null;
			case 10:
				return getProcessProject() != null;
			case 11:
				return getProcessProjectCollection() != null;
			case 12:
				return getProject() != null;
			// Trace: a stored "8" gives !"7".equals("8"), which is true, so the feature is set. A
			// stored "7" counts as unset even if it was written explicitly.
			case 13:
				return PROJECT_BOD_VERSION_EDEFAULT == null ? getProjectBODVersion() != null : !PROJECT_BOD_VERSION_EDEFAULT.equals(getProjectBODVersion());
			case 14:
				return getProjectCollection() != null;
			case 15:
				return PROJECT_COLLECTION_BOD_VERSION_EDEFAULT == null ? getProjectCollectionBODVersion() != null : !PROJECT_COLLECTION_BOD_VERSION_EDEFAULT.equals(getProjectCollectionBODVersion());
			case 16:
				return getRespondProject() != null;
			case 17:
				return getRespondProjectCollection() != null;
			case 18:
				return getShowProject() != null;
			case 19:
				return getShowProjectCollection() != null;
			case 20:
				return getTool() != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy prints only the superclass text. Otherwise the superclass text is followed by "
	 * (mixed: " plus the sequence and ")", and prints "null" if mixed was never created.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Only mixed is appended because every element and version value lives inside it. Printing
		// it covers features 3 to 20 without listing them one by one.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (mixed: ");
		result.append(mixed);
		result.append(')');
		return result.toString();
	}

} //DocumentRootImpl
