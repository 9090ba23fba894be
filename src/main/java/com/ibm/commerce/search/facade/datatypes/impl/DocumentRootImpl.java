/*
 * Holds the top-level elements of a search term association XML document as an EMF data object.
 * Every typed element getter and setter, and the BOD version accessors, read and write one shared
 * mixed feature map. That map is created the first time any of them runs. The reflective eGet,
 * eSet, eUnset, eIsSet and eInverseRemove methods switch on the integer feature ID and call those
 * same accessors. Any ID they do not handle goes to EDataObjectImpl. The namespace prefix and
 * schema location maps are also created on first access.
 */
package com.ibm.commerce.search.facade.datatypes.impl;

import com.ibm.commerce.search.facade.datatypes.DocumentRoot;
import com.ibm.commerce.search.facade.datatypes.SearchPackage;
import com.ibm.commerce.search.facade.datatypes.AcknowledgeSearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.ChangeSearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.GetSearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.ProcessSearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.RespondSearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.SearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.ShowSearchTermAssociationType;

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
 * The root of a search term association document. Feature 0 is the mixed feature map, 1 and 2 the
 * namespace prefix and schema location maps; the document elements (3 to 8 and 10) and the BOD
 * version (9) are kept in the mixed feature map. IDs are shared with SearchPackage.
 */
public class DocumentRootImpl extends EDataObjectImpl implements DocumentRoot {
	private static final long serialVersionUID = 1L;

	/**
	 * Backs feature 0 and, through it, every element and the BOD version. It stays null until
	 * getMixed first runs, and eIsSet relies on that to report feature 0 as unset without
	 * allocating it.
	 */
	protected ESequence mixed;

	/**
	 * Holds EStringToStringMapEntryImpl entries under feature ID 1 and stays null until
	 * getXMLNSPrefixMap or a reflective call creates it.
	 */
	protected EMap xMLNSPrefixMap;

	/**
	 * Same lazy rule as the prefix map, but reporting under feature ID 2.
	 */
	protected EMap xSISchemaLocation;

	/**
	 * eUnset(9) writes this value back instead of clearing the feature, and eIsSet(9) reports
	 * unset whenever the stored value equals it.
	 */
	protected static final String SEARCH_TERM_ASSOCIATION_BOD_VERSION_EDEFAULT = "7.0.0.2";

	protected DocumentRootImpl() {
		super();
	}

	/**
	 * Ties this object to the DOCUMENT_ROOT metaclass, whose feature IDs are the ones the switch
	 * statements below dispatch on.
	 */
	protected EClass eStaticClass() {
		return SearchPackage.Literals.DOCUMENT_ROOT;
	}

	public Sequence getMixed() {
		// The BasicFeatureMap is owned by this object and reports changes under feature ID 0. The
		// BasicESequence wrapper exposes it through the SDO Sequence interface.
		if (mixed == null) {
			mixed = new BasicESequence(new BasicFeatureMap(this, 0));
		}
		return mixed;
	}

	public Map getXMLNSPrefixMap() {
		if (xMLNSPrefixMap == null) {
			// Created on the first call with feature ID 1, so changes are reported against the
			// prefix-map feature.
			xMLNSPrefixMap = new EcoreEMap(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, 1);
		}
		// Returns a java.util.Map view over the EMap. The EMap itself stays in the field for eGet
		// and eSet to use when coreType is true.
		return xMLNSPrefixMap.map();
	}

	public Map getXSISchemaLocation() {
		if (xSISchemaLocation == null) {
			xSISchemaLocation = new EcoreEMap(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, 2);
		}
		return xSISchemaLocation.map();
	}

	public AcknowledgeSearchTermAssociationType getAcknowledgeSearchTermAssociation() {
		// Reads the entry for this feature from the mixed map with proxy resolution on. The result
		// is null when the document holds no such element.
		return (AcknowledgeSearchTermAssociationType) ((FeatureMap.Internal.Wrapper) getMixed()).featureMap().get(SearchPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_SEARCH_TERM_ASSOCIATION, true);
	}

	public NotificationChain basicSetAcknowledgeSearchTermAssociation(AcknowledgeSearchTermAssociationType newAcknowledgeSearchTermAssociation, NotificationChain msgs) {
		// Adds without firing notifications and collects them in msgs for the caller to dispatch.
		// eInverseRemove calls this with null to detach the element.
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed()).featureMap()).basicAdd(SearchPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_SEARCH_TERM_ASSOCIATION, newAcknowledgeSearchTermAssociation, msgs);
	}

	/**
	 * Replaces any element already stored under this feature and fires its notifications directly,
	 * unlike the basicSet variant.
	 */
	public void setAcknowledgeSearchTermAssociation(AcknowledgeSearchTermAssociationType newAcknowledgeSearchTermAssociation) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed()).featureMap()).set(SearchPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_SEARCH_TERM_ASSOCIATION, newAcknowledgeSearchTermAssociation);
	}

	public ChangeSearchTermAssociationType getChangeSearchTermAssociation() {
		return (ChangeSearchTermAssociationType) ((FeatureMap.Internal.Wrapper) getMixed()).featureMap().get(SearchPackage.Literals.DOCUMENT_ROOT__CHANGE_SEARCH_TERM_ASSOCIATION, true);
	}

	public NotificationChain basicSetChangeSearchTermAssociation(ChangeSearchTermAssociationType newChangeSearchTermAssociation, NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed()).featureMap()).basicAdd(SearchPackage.Literals.DOCUMENT_ROOT__CHANGE_SEARCH_TERM_ASSOCIATION, newChangeSearchTermAssociation, msgs);
	}

	public void setChangeSearchTermAssociation(ChangeSearchTermAssociationType newChangeSearchTermAssociation) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed()).featureMap()).set(SearchPackage.Literals.DOCUMENT_ROOT__CHANGE_SEARCH_TERM_ASSOCIATION, newChangeSearchTermAssociation);
	}

	public GetSearchTermAssociationType getGetSearchTermAssociation() {
		return (GetSearchTermAssociationType) ((FeatureMap.Internal.Wrapper) getMixed()).featureMap().get(SearchPackage.Literals.DOCUMENT_ROOT__GET_SEARCH_TERM_ASSOCIATION, true);
	}

	public NotificationChain basicSetGetSearchTermAssociation(GetSearchTermAssociationType newGetSearchTermAssociation, NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed()).featureMap()).basicAdd(SearchPackage.Literals.DOCUMENT_ROOT__GET_SEARCH_TERM_ASSOCIATION, newGetSearchTermAssociation, msgs);
	}

	public void setGetSearchTermAssociation(GetSearchTermAssociationType newGetSearchTermAssociation) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed()).featureMap()).set(SearchPackage.Literals.DOCUMENT_ROOT__GET_SEARCH_TERM_ASSOCIATION, newGetSearchTermAssociation);
	}

	public ProcessSearchTermAssociationType getProcessSearchTermAssociation() {
		return (ProcessSearchTermAssociationType) ((FeatureMap.Internal.Wrapper) getMixed()).featureMap().get(SearchPackage.Literals.DOCUMENT_ROOT__PROCESS_SEARCH_TERM_ASSOCIATION, true);
	}

	public NotificationChain basicSetProcessSearchTermAssociation(ProcessSearchTermAssociationType newProcessSearchTermAssociation, NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed()).featureMap()).basicAdd(SearchPackage.Literals.DOCUMENT_ROOT__PROCESS_SEARCH_TERM_ASSOCIATION, newProcessSearchTermAssociation, msgs);
	}

	public void setProcessSearchTermAssociation(ProcessSearchTermAssociationType newProcessSearchTermAssociation) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed()).featureMap()).set(SearchPackage.Literals.DOCUMENT_ROOT__PROCESS_SEARCH_TERM_ASSOCIATION, newProcessSearchTermAssociation);
	}

	public RespondSearchTermAssociationType getRespondSearchTermAssociation() {
		return (RespondSearchTermAssociationType) ((FeatureMap.Internal.Wrapper) getMixed()).featureMap().get(SearchPackage.Literals.DOCUMENT_ROOT__RESPOND_SEARCH_TERM_ASSOCIATION, true);
	}

	public NotificationChain basicSetRespondSearchTermAssociation(RespondSearchTermAssociationType newRespondSearchTermAssociation, NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed()).featureMap()).basicAdd(SearchPackage.Literals.DOCUMENT_ROOT__RESPOND_SEARCH_TERM_ASSOCIATION, newRespondSearchTermAssociation, msgs);
	}

	public void setRespondSearchTermAssociation(RespondSearchTermAssociationType newRespondSearchTermAssociation) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed()).featureMap()).set(SearchPackage.Literals.DOCUMENT_ROOT__RESPOND_SEARCH_TERM_ASSOCIATION, newRespondSearchTermAssociation);
	}

	public SearchTermAssociationType getSearchTermAssociation() {
		return (SearchTermAssociationType) ((FeatureMap.Internal.Wrapper) getMixed()).featureMap().get(SearchPackage.Literals.DOCUMENT_ROOT__SEARCH_TERM_ASSOCIATION, true);
	}

	public NotificationChain basicSetSearchTermAssociation(SearchTermAssociationType newSearchTermAssociation, NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed()).featureMap()).basicAdd(SearchPackage.Literals.DOCUMENT_ROOT__SEARCH_TERM_ASSOCIATION, newSearchTermAssociation, msgs);
	}

	public void setSearchTermAssociation(SearchTermAssociationType newSearchTermAssociation) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed()).featureMap()).set(SearchPackage.Literals.DOCUMENT_ROOT__SEARCH_TERM_ASSOCIATION, newSearchTermAssociation);
	}

	public ShowSearchTermAssociationType getShowSearchTermAssociation() {
		return (ShowSearchTermAssociationType) ((FeatureMap.Internal.Wrapper) getMixed()).featureMap().get(SearchPackage.Literals.DOCUMENT_ROOT__SHOW_SEARCH_TERM_ASSOCIATION, true);
	}

	public NotificationChain basicSetShowSearchTermAssociation(ShowSearchTermAssociationType newShowSearchTermAssociation, NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed()).featureMap()).basicAdd(SearchPackage.Literals.DOCUMENT_ROOT__SHOW_SEARCH_TERM_ASSOCIATION, newShowSearchTermAssociation, msgs);
	}

	public void setShowSearchTermAssociation(ShowSearchTermAssociationType newShowSearchTermAssociation) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed()).featureMap()).set(SearchPackage.Literals.DOCUMENT_ROOT__SHOW_SEARCH_TERM_ASSOCIATION, newShowSearchTermAssociation);
	}

	public String getSearchTermAssociationBODVersion() {
		// Stored in the mixed map alongside the elements. The cast is to String because feature 9
		// is an attribute, not a contained object.
		return (String) ((FeatureMap.Internal.Wrapper) getMixed()).featureMap().get(SearchPackage.Literals.DOCUMENT_ROOT__SEARCH_TERM_ASSOCIATION_BOD_VERSION, true);
	}

	/**
	 * There is no basicSet variant for this feature, because a string value has no containment to
	 * detach. For the same reason, eInverseRemove has no case 9.
	 */
	public void setSearchTermAssociationBODVersion(String newSearchTermAssociationBODVersion) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed()).featureMap()).set(SearchPackage.Literals.DOCUMENT_ROOT__SEARCH_TERM_ASSOCIATION_BOD_VERSION, newSearchTermAssociationBODVersion);
	}

	/**
	 * Called when an object this root contains is removed from the other side. Each branch
	 * detaches it from the matching store and returns the notification chain to dispatch.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return ((InternalEList) ((FeatureMap.Internal.Wrapper) getMixed()).featureMap()).basicRemove(otherEnd, msgs);
			case 1:
				return ((InternalEList) xMLNSPrefixMap).basicRemove(otherEnd, msgs);
			case 2:
				return ((InternalEList) xSISchemaLocation).basicRemove(otherEnd, msgs);
			case 3:
				return basicSetAcknowledgeSearchTermAssociation(null, msgs);
			case 4:
				return basicSetChangeSearchTermAssociation(null, msgs);
			case 5:
				return basicSetGetSearchTermAssociation(null, msgs);
			case 6:
				return basicSetProcessSearchTermAssociation(null, msgs);
			case 7:
				return basicSetRespondSearchTermAssociation(null, msgs);
			case 8:
				return basicSetSearchTermAssociation(null, msgs);
			case 10:
				return basicSetShowSearchTermAssociation(null, msgs);
		}
		// IDs not listed here, including 9, fall through to EDataObjectImpl.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * coreType selects the raw EMF structure (FeatureMap or EMap) over the SDO Sequence or
	 * java.util.Map view. The resolve flag is not used by these cases.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				if (coreType) return ((FeatureMap.Internal.Wrapper) getMixed()).featureMap();
				return getMixed();
			case 1:
				// Called only for its side effect of creating the map, so the field read below is
				// never null.
				getXMLNSPrefixMap();
				if (coreType) return xMLNSPrefixMap;
				return xMLNSPrefixMap.map();
			case 2:
				getXSISchemaLocation();
				if (coreType) return xSISchemaLocation;
				return xSISchemaLocation.map();
			case 3:
				return getAcknowledgeSearchTermAssociation();
			case 4:
				return getChangeSearchTermAssociation();
			case 5:
				return getGetSearchTermAssociation();
			case 6:
				return getProcessSearchTermAssociation();
			case 7:
				return getRespondSearchTermAssociation();
			case 8:
				return getSearchTermAssociation();
			case 9:
				return getSearchTermAssociationBODVersion();
			case 10:
				return getShowSearchTermAssociation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			// set(Object) on the feature map replaces its entire contents with the entries in
			// newValue. The typed elements and the version are therefore replaced together.
			case 0:
				((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed()).featureMap()).set(newValue);
				return;
			case 1:
				// Ensures the map exists before it is cast to a Setting and overwritten.
				getXMLNSPrefixMap();
				((EStructuralFeature.Setting) xMLNSPrefixMap).set(newValue);
				return;
			case 2:
				getXSISchemaLocation();
				((EStructuralFeature.Setting) xSISchemaLocation).set(newValue);
				return;
			case 3:
				setAcknowledgeSearchTermAssociation((AcknowledgeSearchTermAssociationType) newValue);
				return;
			case 4:
				setChangeSearchTermAssociation((ChangeSearchTermAssociationType) newValue);
				return;
			case 5:
				setGetSearchTermAssociation((GetSearchTermAssociationType) newValue);
				return;
			case 6:
				setProcessSearchTermAssociation((ProcessSearchTermAssociationType) newValue);
				return;
			case 7:
				setRespondSearchTermAssociation((RespondSearchTermAssociationType) newValue);
				return;
			case 8:
				setSearchTermAssociation((SearchTermAssociationType) newValue);
				return;
			// A null newValue stores null, which eIsSet then reports as set because the default is
			// non-null.
			case 9:
				setSearchTermAssociationBODVersion((String) newValue);
				return;
			case 10:
				setShowSearchTermAssociation((ShowSearchTermAssociationType) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Returns each feature to its unset state: the maps and mixed content are emptied, the
	 * elements are set to null, and the version is reset to its default.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				((FeatureMap.Internal.Wrapper) getMixed()).featureMap().clear();
				return;
			case 1:
				getXMLNSPrefixMap().clear();
				return;
			case 2:
				getXSISchemaLocation().clear();
				return;
			case 3:
				setAcknowledgeSearchTermAssociation((AcknowledgeSearchTermAssociationType) null);
				return;
			case 4:
				setChangeSearchTermAssociation((ChangeSearchTermAssociationType) null);
				return;
			case 5:
				setGetSearchTermAssociation((GetSearchTermAssociationType) null);
				return;
			case 6:
				setProcessSearchTermAssociation((ProcessSearchTermAssociationType) null);
				return;
			case 7:
				setRespondSearchTermAssociation((RespondSearchTermAssociationType) null);
				return;
			case 8:
				setSearchTermAssociation((SearchTermAssociationType) null);
				return;
			case 9:
				setSearchTermAssociationBODVersion(SEARCH_TERM_ASSOCIATION_BOD_VERSION_EDEFAULT);
				return;
			case 10:
				setShowSearchTermAssociation((ShowSearchTermAssociationType) null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// Checks the field instead of calling getMixed, so asking never allocates the
				// sequence. A created but empty map counts as unset.
				return mixed != null && !mixed.featureMap().isEmpty();
			case 1:
				return xMLNSPrefixMap != null && !xMLNSPrefixMap.isEmpty();
			case 2:
				return xSISchemaLocation != null && !xSISchemaLocation.isEmpty();
			case 3:
				// Element features count as set whenever the mixed map holds a non-null entry for
				// them.
				return getAcknowledgeSearchTermAssociation() != null;
			case 4:
				return getChangeSearchTermAssociation() != null;
			case 5:
				return getGetSearchTermAssociation() != null;
			case 6:
				return getProcessSearchTermAssociation() != null;
			case 7:
				return getRespondSearchTermAssociation() != null;
			case 8:
				return getSearchTermAssociation() != null;
			case 9:
				return SEARCH_TERM_ASSOCIATION_BOD_VERSION_EDEFAULT == null ? getSearchTermAssociationBODVersion() != null : !SEARCH_TERM_ASSOCIATION_BOD_VERSION_EDEFAULT.equals(getSearchTermAssociationBODVersion());
			case 10:
				return getShowSearchTermAssociation() != null;
		}
		// Feature IDs outside 0 to 10 are answered by the superclass.
		return super.eIsSet(featureID);
	}

}
