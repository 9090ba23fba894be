package com.ibm.commerce.contract.facade.datatypes.impl;

import com.ibm.commerce.contract.facade.datatypes.BusinessAccountType;
import com.ibm.commerce.contract.facade.datatypes.ContractPackage;
import com.ibm.commerce.contract.facade.datatypes.ContractType;
import com.ibm.commerce.contract.facade.datatypes.DocumentRoot;
import com.ibm.commerce.contract.facade.datatypes.GetBusinessAccountType;
import com.ibm.commerce.contract.facade.datatypes.GetContractType;
import com.ibm.commerce.contract.facade.datatypes.ShowBusinessAccountType;
import com.ibm.commerce.contract.facade.datatypes.ShowContractType;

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
 * <ul>
 *   <li>{@link com.ibm.commerce.contract.facade.datatypes.impl.DocumentRootImpl#getMixed <em>Mixed</em>}</li>
 *   <li>{@link com.ibm.commerce.contract.facade.datatypes.impl.DocumentRootImpl#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>}</li>
 *   <li>{@link com.ibm.commerce.contract.facade.datatypes.impl.DocumentRootImpl#getXSISchemaLocation <em>XSI Schema Location</em>}</li>
 *   <li>{@link com.ibm.commerce.contract.facade.datatypes.impl.DocumentRootImpl#getBusinessAccount <em>Business Account</em>}</li>
 *   <li>{@link com.ibm.commerce.contract.facade.datatypes.impl.DocumentRootImpl#getBusinessAccountBODVersion <em>Business Account BOD Version</em>}</li>
 *   <li>{@link com.ibm.commerce.contract.facade.datatypes.impl.DocumentRootImpl#getGetBusinessAccount <em>Get Business Account</em>}</li>
 *   <li>{@link com.ibm.commerce.contract.facade.datatypes.impl.DocumentRootImpl#getContract <em>Contract</em>}</li>
 *   <li>{@link com.ibm.commerce.contract.facade.datatypes.impl.DocumentRootImpl#getContractBODVersion <em>Contract BOD Version</em>}</li>
 *   <li>{@link com.ibm.commerce.contract.facade.datatypes.impl.DocumentRootImpl#getGetContract <em>Get Contract</em>}</li>
 *   <li>{@link com.ibm.commerce.contract.facade.datatypes.impl.DocumentRootImpl#getShowBusinessAccount <em>Show Business Account</em>}</li>
 *   <li>{@link com.ibm.commerce.contract.facade.datatypes.impl.DocumentRootImpl#getShowContract <em>Show Contract</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class DocumentRootImpl extends EDataObjectImpl implements DocumentRoot {
	private static final long serialVersionUID = 1L;

	/**
	 * The cached value of the '{@link #getMixed() <em>Mixed</em>}' attribute.
	 * @see #getMixed()
	 * @generated
	 * @ordered
	 */
	protected ESequence mixed;

	/**
	 * The cached value of the '{@link #getXMLNSPrefixMap() <em>XMLNS Prefix Map</em>}' map.
	 * @see #getXMLNSPrefixMap()
	 * @generated
	 * @ordered
	 */
	protected EMap xMLNSPrefixMap;

	/**
	 * The cached value of the '{@link #getXSISchemaLocation() <em>XSI Schema Location</em>}' map.
	 * @see #getXSISchemaLocation()
	 * @generated
	 * @ordered
	 */
	protected EMap xSISchemaLocation;

	/**
	 * The default value of the '{@link #getBusinessAccountBODVersion() <em>Business Account BOD Version</em>}' attribute.
	 * @see #getBusinessAccountBODVersion()
	 * @generated
	 * @ordered
	 */
	protected static final String BUSINESS_ACCOUNT_BOD_VERSION_EDEFAULT =
			"6.0.0.6";

	/**
	 * The default value of the '{@link #getContractBODVersion() <em>Contract BOD Version</em>}' attribute.
	 * @see #getContractBODVersion()
	 * @generated
	 * @ordered
	 */
	protected static final String CONTRACT_BOD_VERSION_EDEFAULT = "6.0.0.6";

	protected DocumentRootImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ContractPackage.Literals.DOCUMENT_ROOT;
	}

	public Sequence getMixed() {
		if (mixed == null) {
			mixed = new BasicESequence(new BasicFeatureMap(this, 0));
		}
		return mixed;
	}

	public Map getXMLNSPrefixMap() {
		if (xMLNSPrefixMap == null) {
			xMLNSPrefixMap = new EcoreEMap(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, 1);
		}
		return xMLNSPrefixMap.map();
	}

	public Map getXSISchemaLocation() {
		if (xSISchemaLocation == null) {
			xSISchemaLocation = new EcoreEMap(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, 2);
		}
		return xSISchemaLocation.map();
	}

	public BusinessAccountType getBusinessAccount() {
		return (BusinessAccountType) ((FeatureMap.Internal.Wrapper) getMixed()).featureMap().get(
			ContractPackage.Literals.DOCUMENT_ROOT__BUSINESS_ACCOUNT, true);
	}

	public NotificationChain basicSetBusinessAccount(
			BusinessAccountType newBusinessAccount, NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed()).featureMap()).basicAdd(
			ContractPackage.Literals.DOCUMENT_ROOT__BUSINESS_ACCOUNT,
			newBusinessAccount, msgs);
	}

	public void setBusinessAccount(BusinessAccountType newBusinessAccount) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed()).featureMap()).set(
			ContractPackage.Literals.DOCUMENT_ROOT__BUSINESS_ACCOUNT,
			newBusinessAccount);
	}

	public String getBusinessAccountBODVersion() {
		return (String) ((FeatureMap.Internal.Wrapper) getMixed()).featureMap().get(
			ContractPackage.Literals.DOCUMENT_ROOT__BUSINESS_ACCOUNT_BOD_VERSION,
			true);
	}

	public void setBusinessAccountBODVersion(
			String newBusinessAccountBODVersion) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed()).featureMap()).set(
			ContractPackage.Literals.DOCUMENT_ROOT__BUSINESS_ACCOUNT_BOD_VERSION,
			newBusinessAccountBODVersion);
	}

	public GetBusinessAccountType getGetBusinessAccount() {
		return (GetBusinessAccountType) ((FeatureMap.Internal.Wrapper) getMixed()).featureMap().get(
			ContractPackage.Literals.DOCUMENT_ROOT__GET_BUSINESS_ACCOUNT, true);
	}

	public NotificationChain basicSetGetBusinessAccount(
			GetBusinessAccountType newGetBusinessAccount, NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed()).featureMap()).basicAdd(
			ContractPackage.Literals.DOCUMENT_ROOT__GET_BUSINESS_ACCOUNT,
			newGetBusinessAccount, msgs);
	}

	public void setGetBusinessAccount(
			GetBusinessAccountType newGetBusinessAccount) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed()).featureMap()).set(
			ContractPackage.Literals.DOCUMENT_ROOT__GET_BUSINESS_ACCOUNT,
			newGetBusinessAccount);
	}

	public ContractType getContract() {
		return (ContractType) ((FeatureMap.Internal.Wrapper) getMixed()).featureMap().get(
			ContractPackage.Literals.DOCUMENT_ROOT__CONTRACT, true);
	}

	public NotificationChain basicSetContract(ContractType newContract,
			NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed()).featureMap()).basicAdd(
			ContractPackage.Literals.DOCUMENT_ROOT__CONTRACT, newContract, msgs);
	}

	public void setContract(ContractType newContract) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed()).featureMap()).set(
			ContractPackage.Literals.DOCUMENT_ROOT__CONTRACT, newContract);
	}

	public String getContractBODVersion() {
		return (String) ((FeatureMap.Internal.Wrapper) getMixed()).featureMap().get(
			ContractPackage.Literals.DOCUMENT_ROOT__CONTRACT_BOD_VERSION, true);
	}

	public void setContractBODVersion(String newContractBODVersion) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed()).featureMap()).set(
			ContractPackage.Literals.DOCUMENT_ROOT__CONTRACT_BOD_VERSION,
			newContractBODVersion);
	}

	public GetContractType getGetContract() {
		return (GetContractType) ((FeatureMap.Internal.Wrapper) getMixed()).featureMap().get(
			ContractPackage.Literals.DOCUMENT_ROOT__GET_CONTRACT, true);
	}

	public NotificationChain basicSetGetContract(GetContractType newGetContract,
			NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed()).featureMap()).basicAdd(
			ContractPackage.Literals.DOCUMENT_ROOT__GET_CONTRACT,
			newGetContract, msgs);
	}

	public void setGetContract(GetContractType newGetContract) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed()).featureMap()).set(
			ContractPackage.Literals.DOCUMENT_ROOT__GET_CONTRACT,
			newGetContract);
	}

	public ShowBusinessAccountType getShowBusinessAccount() {
		return (ShowBusinessAccountType) ((FeatureMap.Internal.Wrapper) getMixed()).featureMap().get(
			ContractPackage.Literals.DOCUMENT_ROOT__SHOW_BUSINESS_ACCOUNT,
			true);
	}

	public NotificationChain basicSetShowBusinessAccount(
			ShowBusinessAccountType newShowBusinessAccount, NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed()).featureMap()).basicAdd(
			ContractPackage.Literals.DOCUMENT_ROOT__SHOW_BUSINESS_ACCOUNT,
			newShowBusinessAccount, msgs);
	}

	public void setShowBusinessAccount(
			ShowBusinessAccountType newShowBusinessAccount) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed()).featureMap()).set(
			ContractPackage.Literals.DOCUMENT_ROOT__SHOW_BUSINESS_ACCOUNT,
			newShowBusinessAccount);
	}

	public ShowContractType getShowContract() {
		return (ShowContractType) ((FeatureMap.Internal.Wrapper) getMixed()).featureMap().get(
			ContractPackage.Literals.DOCUMENT_ROOT__SHOW_CONTRACT, true);
	}

	public NotificationChain basicSetShowContract(
			ShowContractType newShowContract, NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed()).featureMap()).basicAdd(
			ContractPackage.Literals.DOCUMENT_ROOT__SHOW_CONTRACT,
			newShowContract, msgs);
	}

	public void setShowContract(ShowContractType newShowContract) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed()).featureMap()).set(
			ContractPackage.Literals.DOCUMENT_ROOT__SHOW_CONTRACT,
			newShowContract);
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return ((InternalEList) ((FeatureMap.Internal.Wrapper) getMixed()).featureMap()).basicRemove(
					otherEnd, msgs);
			case 1:
				return ((InternalEList) ((EMap.InternalMapView) getXMLNSPrefixMap()).eMap()).basicRemove(
					otherEnd, msgs);
			case 2:
				return ((InternalEList) ((EMap.InternalMapView) getXSISchemaLocation()).eMap()).basicRemove(
					otherEnd, msgs);
			case 3:
				return basicSetBusinessAccount(null, msgs);
			case 5:
				return basicSetGetBusinessAccount(null, msgs);
			case 6:
				return basicSetContract(null, msgs);
			case 8:
				return basicSetGetContract(null, msgs);
			case 9:
				return basicSetShowBusinessAccount(null, msgs);
			case 10:
				return basicSetShowContract(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				if (coreType) return ((FeatureMap.Internal.Wrapper) getMixed()).featureMap();
				return getMixed();
			case 1:
				if (coreType) return ((EMap.InternalMapView) getXMLNSPrefixMap()).eMap();
				else return getXMLNSPrefixMap();
			case 2:
				if (coreType) return ((EMap.InternalMapView) getXSISchemaLocation()).eMap();
				else return getXSISchemaLocation();
			case 3:
				return getBusinessAccount();
			case 4:
				return getBusinessAccountBODVersion();
			case 5:
				return getGetBusinessAccount();
			case 6:
				return getContract();
			case 7:
				return getContractBODVersion();
			case 8:
				return getGetContract();
			case 9:
				return getShowBusinessAccount();
			case 10:
				return getShowContract();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed()).featureMap()).set(newValue);
				return;
			case 1:
				((EStructuralFeature.Setting) ((EMap.InternalMapView) getXMLNSPrefixMap()).eMap()).set(newValue);
				return;
			case 2:
				((EStructuralFeature.Setting) ((EMap.InternalMapView) getXSISchemaLocation()).eMap()).set(newValue);
				return;
			case 3:
				setBusinessAccount((BusinessAccountType) newValue);
				return;
			case 4:
				setBusinessAccountBODVersion((String) newValue);
				return;
			case 5:
				setGetBusinessAccount((GetBusinessAccountType) newValue);
				return;
			case 6:
				setContract((ContractType) newValue);
				return;
			case 7:
				setContractBODVersion((String) newValue);
				return;
			case 8:
				setGetContract((GetContractType) newValue);
				return;
			case 9:
				setShowBusinessAccount((ShowBusinessAccountType) newValue);
				return;
			case 10:
				setShowContract((ShowContractType) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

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
				setBusinessAccount((BusinessAccountType) null);
				return;
			case 4:
				setBusinessAccountBODVersion(BUSINESS_ACCOUNT_BOD_VERSION_EDEFAULT);
				return;
			case 5:
				setGetBusinessAccount((GetBusinessAccountType) null);
				return;
			case 6:
				setContract((ContractType) null);
				return;
			case 7:
				setContractBODVersion(CONTRACT_BOD_VERSION_EDEFAULT);
				return;
			case 8:
				setGetContract((GetContractType) null);
				return;
			case 9:
				setShowBusinessAccount((ShowBusinessAccountType) null);
				return;
			case 10:
				setShowContract((ShowContractType) null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return mixed != null && !mixed.featureMap().isEmpty();
			case 1:
				return xMLNSPrefixMap != null && !xMLNSPrefixMap.isEmpty();
			case 2:
				return xSISchemaLocation != null
						&& !xSISchemaLocation.isEmpty();
			case 3:
				return getBusinessAccount() != null;
			case 4:
				return BUSINESS_ACCOUNT_BOD_VERSION_EDEFAULT == null ? getBusinessAccountBODVersion() != null : !BUSINESS_ACCOUNT_BOD_VERSION_EDEFAULT.equals(getBusinessAccountBODVersion());
			case 5:
				return getGetBusinessAccount() != null;
			case 6:
				return getContract() != null;
			case 7:
				return CONTRACT_BOD_VERSION_EDEFAULT == null ? getContractBODVersion() != null : !CONTRACT_BOD_VERSION_EDEFAULT.equals(getContractBODVersion());
			case 8:
				return getGetContract() != null;
			case 9:
				return getShowBusinessAccount() != null;
			case 10:
				return getShowContract() != null;
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (mixed: ");
		result.append(mixed);
		result.append(')');
		return result.toString();
	}

} //DocumentRootImpl
