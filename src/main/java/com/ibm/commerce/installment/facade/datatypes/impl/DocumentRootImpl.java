package com.ibm.commerce.installment.facade.datatypes.impl;

import com.ibm.commerce.installment.facade.datatypes.AcknowledgeInstallmentRuleType;
import com.ibm.commerce.installment.facade.datatypes.CatalogEntryInstallmentPriceType;
import com.ibm.commerce.installment.facade.datatypes.ChangeInstallmentRuleType;
import com.ibm.commerce.installment.facade.datatypes.DocumentRoot;
import com.ibm.commerce.installment.facade.datatypes.GetCatalogEntryInstallmentPriceType;
import com.ibm.commerce.installment.facade.datatypes.GetInstallmentRuleType;
import com.ibm.commerce.installment.facade.datatypes.GetOrderInstallmentPriceType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentPackage;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleType;
import com.ibm.commerce.installment.facade.datatypes.OrderInstallmentPriceType;
import com.ibm.commerce.installment.facade.datatypes.ProcessInstallmentRuleType;
import com.ibm.commerce.installment.facade.datatypes.RespondInstallmentRuleType;
import com.ibm.commerce.installment.facade.datatypes.ShowCatalogEntryInstallmentPriceType;
import com.ibm.commerce.installment.facade.datatypes.ShowInstallmentRuleType;
import com.ibm.commerce.installment.facade.datatypes.ShowOrderInstallmentPriceType;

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
 *   <li>{@link com.ibm.commerce.installment.facade.datatypes.impl.DocumentRootImpl#getMixed <em>Mixed</em>}</li>
 *   <li>{@link com.ibm.commerce.installment.facade.datatypes.impl.DocumentRootImpl#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>}</li>
 *   <li>{@link com.ibm.commerce.installment.facade.datatypes.impl.DocumentRootImpl#getXSISchemaLocation <em>XSI Schema Location</em>}</li>
 *   <li>{@link com.ibm.commerce.installment.facade.datatypes.impl.DocumentRootImpl#getAcknowledgeInstallmentRule <em>Acknowledge Installment Rule</em>}</li>
 *   <li>{@link com.ibm.commerce.installment.facade.datatypes.impl.DocumentRootImpl#getCatalogEntryInstallmentPrice <em>Catalog Entry Installment Price</em>}</li>
 *   <li>{@link com.ibm.commerce.installment.facade.datatypes.impl.DocumentRootImpl#getCatalogEntryInstallmentPriceBODVersion <em>Catalog Entry Installment Price BOD Version</em>}</li>
 *   <li>{@link com.ibm.commerce.installment.facade.datatypes.impl.DocumentRootImpl#getChangeInstallmentRule <em>Change Installment Rule</em>}</li>
 *   <li>{@link com.ibm.commerce.installment.facade.datatypes.impl.DocumentRootImpl#getGetCatalogEntryInstallmentPrice <em>Get Catalog Entry Installment Price</em>}</li>
 *   <li>{@link com.ibm.commerce.installment.facade.datatypes.impl.DocumentRootImpl#getGetInstallmentRule <em>Get Installment Rule</em>}</li>
 *   <li>{@link com.ibm.commerce.installment.facade.datatypes.impl.DocumentRootImpl#getGetOrderInstallmentPrice <em>Get Order Installment Price</em>}</li>
 *   <li>{@link com.ibm.commerce.installment.facade.datatypes.impl.DocumentRootImpl#getInstallmentRule <em>Installment Rule</em>}</li>
 *   <li>{@link com.ibm.commerce.installment.facade.datatypes.impl.DocumentRootImpl#getInstallmentRuleBODVersion <em>Installment Rule BOD Version</em>}</li>
 *   <li>{@link com.ibm.commerce.installment.facade.datatypes.impl.DocumentRootImpl#getOrderInstallmentPrice <em>Order Installment Price</em>}</li>
 *   <li>{@link com.ibm.commerce.installment.facade.datatypes.impl.DocumentRootImpl#getOrderInstallmentPriceBODVersion <em>Order Installment Price BOD Version</em>}</li>
 *   <li>{@link com.ibm.commerce.installment.facade.datatypes.impl.DocumentRootImpl#getProcessInstallmentRule <em>Process Installment Rule</em>}</li>
 *   <li>{@link com.ibm.commerce.installment.facade.datatypes.impl.DocumentRootImpl#getRespondInstallmentRule <em>Respond Installment Rule</em>}</li>
 *   <li>{@link com.ibm.commerce.installment.facade.datatypes.impl.DocumentRootImpl#getShowCatalogEntryInstallmentPrice <em>Show Catalog Entry Installment Price</em>}</li>
 *   <li>{@link com.ibm.commerce.installment.facade.datatypes.impl.DocumentRootImpl#getShowInstallmentRule <em>Show Installment Rule</em>}</li>
 *   <li>{@link com.ibm.commerce.installment.facade.datatypes.impl.DocumentRootImpl#getShowOrderInstallmentPrice <em>Show Order Installment Price</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class DocumentRootImpl extends EDataObjectImpl implements
		DocumentRoot {
	private static final long serialVersionUID = 1L;

	/**
	 * The cached value of the '{@link #getMixed() <em>Mixed</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMixed()
	 * @generated
	 * @ordered
	 */
	protected ESequence mixed;

	/**
	 * The cached value of the '{@link #getXMLNSPrefixMap() <em>XMLNS Prefix Map</em>}' map.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getXMLNSPrefixMap()
	 * @generated
	 * @ordered
	 */
	protected EMap xMLNSPrefixMap;

	/**
	 * The cached value of the '{@link #getXSISchemaLocation() <em>XSI Schema Location</em>}' map.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getXSISchemaLocation()
	 * @generated
	 * @ordered
	 */
	protected EMap xSISchemaLocation;

	/**
	 * The default value of the '{@link #getCatalogEntryInstallmentPriceBODVersion() <em>Catalog Entry Installment Price BOD Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCatalogEntryInstallmentPriceBODVersion()
	 * @generated
	 * @ordered
	 */
	protected static final String CATALOG_ENTRY_INSTALLMENT_PRICE_BOD_VERSION_EDEFAULT = "7.0.0.0";

	/**
	 * The default value of the '{@link #getInstallmentRuleBODVersion() <em>Installment Rule BOD Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInstallmentRuleBODVersion()
	 * @generated
	 * @ordered
	 */
	protected static final String INSTALLMENT_RULE_BOD_VERSION_EDEFAULT = "7.0";

	/**
	 * The default value of the '{@link #getOrderInstallmentPriceBODVersion() <em>Order Installment Price BOD Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOrderInstallmentPriceBODVersion()
	 * @generated
	 * @ordered
	 */
	protected static final String ORDER_INSTALLMENT_PRICE_BOD_VERSION_EDEFAULT = "7.0.0.0";

	protected DocumentRootImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return InstallmentPackage.Literals.DOCUMENT_ROOT;
	}

	public Sequence getMixed() {
		if (mixed == null) {
			mixed = new BasicESequence(new BasicFeatureMap(this, InstallmentPackage.DOCUMENT_ROOT__MIXED));
		}
		return mixed;
	}

	public Map getXMLNSPrefixMap() {
		if (xMLNSPrefixMap == null) {
			xMLNSPrefixMap = new EcoreEMap(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, InstallmentPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP);
		}
		return xMLNSPrefixMap.map();
	}

	public Map getXSISchemaLocation() {
		if (xSISchemaLocation == null) {
			xSISchemaLocation = new EcoreEMap(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, InstallmentPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION);
		}
		return xSISchemaLocation.map();
	}

	public AcknowledgeInstallmentRuleType getAcknowledgeInstallmentRule() {
		return (AcknowledgeInstallmentRuleType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(InstallmentPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_INSTALLMENT_RULE, true);
	}

	public NotificationChain basicSetAcknowledgeInstallmentRule(AcknowledgeInstallmentRuleType newAcknowledgeInstallmentRule, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(InstallmentPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_INSTALLMENT_RULE, newAcknowledgeInstallmentRule, msgs);
	}

	public void setAcknowledgeInstallmentRule(AcknowledgeInstallmentRuleType newAcknowledgeInstallmentRule) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(InstallmentPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_INSTALLMENT_RULE, newAcknowledgeInstallmentRule);
	}

	public CatalogEntryInstallmentPriceType getCatalogEntryInstallmentPrice() {
		return (CatalogEntryInstallmentPriceType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(InstallmentPackage.Literals.DOCUMENT_ROOT__CATALOG_ENTRY_INSTALLMENT_PRICE, true);
	}

	public NotificationChain basicSetCatalogEntryInstallmentPrice(CatalogEntryInstallmentPriceType newCatalogEntryInstallmentPrice, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(InstallmentPackage.Literals.DOCUMENT_ROOT__CATALOG_ENTRY_INSTALLMENT_PRICE, newCatalogEntryInstallmentPrice, msgs);
	}

	public void setCatalogEntryInstallmentPrice(CatalogEntryInstallmentPriceType newCatalogEntryInstallmentPrice) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(InstallmentPackage.Literals.DOCUMENT_ROOT__CATALOG_ENTRY_INSTALLMENT_PRICE, newCatalogEntryInstallmentPrice);
	}

	public String getCatalogEntryInstallmentPriceBODVersion() {
		return (String)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(InstallmentPackage.Literals.DOCUMENT_ROOT__CATALOG_ENTRY_INSTALLMENT_PRICE_BOD_VERSION, true);
	}

	public void setCatalogEntryInstallmentPriceBODVersion(String newCatalogEntryInstallmentPriceBODVersion) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(InstallmentPackage.Literals.DOCUMENT_ROOT__CATALOG_ENTRY_INSTALLMENT_PRICE_BOD_VERSION, newCatalogEntryInstallmentPriceBODVersion);
	}

	public ChangeInstallmentRuleType getChangeInstallmentRule() {
		return (ChangeInstallmentRuleType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(InstallmentPackage.Literals.DOCUMENT_ROOT__CHANGE_INSTALLMENT_RULE, true);
	}

	public NotificationChain basicSetChangeInstallmentRule(ChangeInstallmentRuleType newChangeInstallmentRule, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(InstallmentPackage.Literals.DOCUMENT_ROOT__CHANGE_INSTALLMENT_RULE, newChangeInstallmentRule, msgs);
	}

	public void setChangeInstallmentRule(ChangeInstallmentRuleType newChangeInstallmentRule) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(InstallmentPackage.Literals.DOCUMENT_ROOT__CHANGE_INSTALLMENT_RULE, newChangeInstallmentRule);
	}

	public GetCatalogEntryInstallmentPriceType getGetCatalogEntryInstallmentPrice() {
		return (GetCatalogEntryInstallmentPriceType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(InstallmentPackage.Literals.DOCUMENT_ROOT__GET_CATALOG_ENTRY_INSTALLMENT_PRICE, true);
	}

	public NotificationChain basicSetGetCatalogEntryInstallmentPrice(GetCatalogEntryInstallmentPriceType newGetCatalogEntryInstallmentPrice, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(InstallmentPackage.Literals.DOCUMENT_ROOT__GET_CATALOG_ENTRY_INSTALLMENT_PRICE, newGetCatalogEntryInstallmentPrice, msgs);
	}

	public void setGetCatalogEntryInstallmentPrice(GetCatalogEntryInstallmentPriceType newGetCatalogEntryInstallmentPrice) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(InstallmentPackage.Literals.DOCUMENT_ROOT__GET_CATALOG_ENTRY_INSTALLMENT_PRICE, newGetCatalogEntryInstallmentPrice);
	}

	public GetInstallmentRuleType getGetInstallmentRule() {
		return (GetInstallmentRuleType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(InstallmentPackage.Literals.DOCUMENT_ROOT__GET_INSTALLMENT_RULE, true);
	}

	public NotificationChain basicSetGetInstallmentRule(GetInstallmentRuleType newGetInstallmentRule, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(InstallmentPackage.Literals.DOCUMENT_ROOT__GET_INSTALLMENT_RULE, newGetInstallmentRule, msgs);
	}

	public void setGetInstallmentRule(GetInstallmentRuleType newGetInstallmentRule) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(InstallmentPackage.Literals.DOCUMENT_ROOT__GET_INSTALLMENT_RULE, newGetInstallmentRule);
	}

	public GetOrderInstallmentPriceType getGetOrderInstallmentPrice() {
		return (GetOrderInstallmentPriceType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(InstallmentPackage.Literals.DOCUMENT_ROOT__GET_ORDER_INSTALLMENT_PRICE, true);
	}

	public NotificationChain basicSetGetOrderInstallmentPrice(GetOrderInstallmentPriceType newGetOrderInstallmentPrice, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(InstallmentPackage.Literals.DOCUMENT_ROOT__GET_ORDER_INSTALLMENT_PRICE, newGetOrderInstallmentPrice, msgs);
	}

	public void setGetOrderInstallmentPrice(GetOrderInstallmentPriceType newGetOrderInstallmentPrice) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(InstallmentPackage.Literals.DOCUMENT_ROOT__GET_ORDER_INSTALLMENT_PRICE, newGetOrderInstallmentPrice);
	}

	public InstallmentRuleType getInstallmentRule() {
		return (InstallmentRuleType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(InstallmentPackage.Literals.DOCUMENT_ROOT__INSTALLMENT_RULE, true);
	}

	public NotificationChain basicSetInstallmentRule(InstallmentRuleType newInstallmentRule, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(InstallmentPackage.Literals.DOCUMENT_ROOT__INSTALLMENT_RULE, newInstallmentRule, msgs);
	}

	public void setInstallmentRule(InstallmentRuleType newInstallmentRule) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(InstallmentPackage.Literals.DOCUMENT_ROOT__INSTALLMENT_RULE, newInstallmentRule);
	}

	public String getInstallmentRuleBODVersion() {
		return (String)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(InstallmentPackage.Literals.DOCUMENT_ROOT__INSTALLMENT_RULE_BOD_VERSION, true);
	}

	public void setInstallmentRuleBODVersion(String newInstallmentRuleBODVersion) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(InstallmentPackage.Literals.DOCUMENT_ROOT__INSTALLMENT_RULE_BOD_VERSION, newInstallmentRuleBODVersion);
	}

	public OrderInstallmentPriceType getOrderInstallmentPrice() {
		return (OrderInstallmentPriceType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(InstallmentPackage.Literals.DOCUMENT_ROOT__ORDER_INSTALLMENT_PRICE, true);
	}

	public NotificationChain basicSetOrderInstallmentPrice(OrderInstallmentPriceType newOrderInstallmentPrice, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(InstallmentPackage.Literals.DOCUMENT_ROOT__ORDER_INSTALLMENT_PRICE, newOrderInstallmentPrice, msgs);
	}

	public void setOrderInstallmentPrice(OrderInstallmentPriceType newOrderInstallmentPrice) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(InstallmentPackage.Literals.DOCUMENT_ROOT__ORDER_INSTALLMENT_PRICE, newOrderInstallmentPrice);
	}

	public String getOrderInstallmentPriceBODVersion() {
		return (String)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(InstallmentPackage.Literals.DOCUMENT_ROOT__ORDER_INSTALLMENT_PRICE_BOD_VERSION, true);
	}

	public void setOrderInstallmentPriceBODVersion(String newOrderInstallmentPriceBODVersion) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(InstallmentPackage.Literals.DOCUMENT_ROOT__ORDER_INSTALLMENT_PRICE_BOD_VERSION, newOrderInstallmentPriceBODVersion);
	}

	public ProcessInstallmentRuleType getProcessInstallmentRule() {
		return (ProcessInstallmentRuleType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(InstallmentPackage.Literals.DOCUMENT_ROOT__PROCESS_INSTALLMENT_RULE, true);
	}

	public NotificationChain basicSetProcessInstallmentRule(ProcessInstallmentRuleType newProcessInstallmentRule, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(InstallmentPackage.Literals.DOCUMENT_ROOT__PROCESS_INSTALLMENT_RULE, newProcessInstallmentRule, msgs);
	}

	public void setProcessInstallmentRule(ProcessInstallmentRuleType newProcessInstallmentRule) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(InstallmentPackage.Literals.DOCUMENT_ROOT__PROCESS_INSTALLMENT_RULE, newProcessInstallmentRule);
	}

	public RespondInstallmentRuleType getRespondInstallmentRule() {
		return (RespondInstallmentRuleType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(InstallmentPackage.Literals.DOCUMENT_ROOT__RESPOND_INSTALLMENT_RULE, true);
	}

	public NotificationChain basicSetRespondInstallmentRule(RespondInstallmentRuleType newRespondInstallmentRule, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(InstallmentPackage.Literals.DOCUMENT_ROOT__RESPOND_INSTALLMENT_RULE, newRespondInstallmentRule, msgs);
	}

	public void setRespondInstallmentRule(RespondInstallmentRuleType newRespondInstallmentRule) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(InstallmentPackage.Literals.DOCUMENT_ROOT__RESPOND_INSTALLMENT_RULE, newRespondInstallmentRule);
	}

	public ShowCatalogEntryInstallmentPriceType getShowCatalogEntryInstallmentPrice() {
		return (ShowCatalogEntryInstallmentPriceType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(InstallmentPackage.Literals.DOCUMENT_ROOT__SHOW_CATALOG_ENTRY_INSTALLMENT_PRICE, true);
	}

	public NotificationChain basicSetShowCatalogEntryInstallmentPrice(ShowCatalogEntryInstallmentPriceType newShowCatalogEntryInstallmentPrice, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(InstallmentPackage.Literals.DOCUMENT_ROOT__SHOW_CATALOG_ENTRY_INSTALLMENT_PRICE, newShowCatalogEntryInstallmentPrice, msgs);
	}

	public void setShowCatalogEntryInstallmentPrice(ShowCatalogEntryInstallmentPriceType newShowCatalogEntryInstallmentPrice) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(InstallmentPackage.Literals.DOCUMENT_ROOT__SHOW_CATALOG_ENTRY_INSTALLMENT_PRICE, newShowCatalogEntryInstallmentPrice);
	}

	public ShowInstallmentRuleType getShowInstallmentRule() {
		return (ShowInstallmentRuleType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(InstallmentPackage.Literals.DOCUMENT_ROOT__SHOW_INSTALLMENT_RULE, true);
	}

	public NotificationChain basicSetShowInstallmentRule(ShowInstallmentRuleType newShowInstallmentRule, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(InstallmentPackage.Literals.DOCUMENT_ROOT__SHOW_INSTALLMENT_RULE, newShowInstallmentRule, msgs);
	}

	public void setShowInstallmentRule(ShowInstallmentRuleType newShowInstallmentRule) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(InstallmentPackage.Literals.DOCUMENT_ROOT__SHOW_INSTALLMENT_RULE, newShowInstallmentRule);
	}

	public ShowOrderInstallmentPriceType getShowOrderInstallmentPrice() {
		return (ShowOrderInstallmentPriceType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(InstallmentPackage.Literals.DOCUMENT_ROOT__SHOW_ORDER_INSTALLMENT_PRICE, true);
	}

	public NotificationChain basicSetShowOrderInstallmentPrice(ShowOrderInstallmentPriceType newShowOrderInstallmentPrice, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(InstallmentPackage.Literals.DOCUMENT_ROOT__SHOW_ORDER_INSTALLMENT_PRICE, newShowOrderInstallmentPrice, msgs);
	}

	public void setShowOrderInstallmentPrice(ShowOrderInstallmentPriceType newShowOrderInstallmentPrice) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(InstallmentPackage.Literals.DOCUMENT_ROOT__SHOW_ORDER_INSTALLMENT_PRICE, newShowOrderInstallmentPrice);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case InstallmentPackage.DOCUMENT_ROOT__MIXED:
				return ((InternalEList)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicRemove(otherEnd, msgs);
			case InstallmentPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
				return ((InternalEList)((EMap.InternalMapView)getXMLNSPrefixMap()).eMap()).basicRemove(otherEnd, msgs);
			case InstallmentPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
				return ((InternalEList)((EMap.InternalMapView)getXSISchemaLocation()).eMap()).basicRemove(otherEnd, msgs);
			case InstallmentPackage.DOCUMENT_ROOT__ACKNOWLEDGE_INSTALLMENT_RULE:
				return basicSetAcknowledgeInstallmentRule(null, msgs);
			case InstallmentPackage.DOCUMENT_ROOT__CATALOG_ENTRY_INSTALLMENT_PRICE:
				return basicSetCatalogEntryInstallmentPrice(null, msgs);
			case InstallmentPackage.DOCUMENT_ROOT__CHANGE_INSTALLMENT_RULE:
				return basicSetChangeInstallmentRule(null, msgs);
			case InstallmentPackage.DOCUMENT_ROOT__GET_CATALOG_ENTRY_INSTALLMENT_PRICE:
				return basicSetGetCatalogEntryInstallmentPrice(null, msgs);
			case InstallmentPackage.DOCUMENT_ROOT__GET_INSTALLMENT_RULE:
				return basicSetGetInstallmentRule(null, msgs);
			case InstallmentPackage.DOCUMENT_ROOT__GET_ORDER_INSTALLMENT_PRICE:
				return basicSetGetOrderInstallmentPrice(null, msgs);
			case InstallmentPackage.DOCUMENT_ROOT__INSTALLMENT_RULE:
				return basicSetInstallmentRule(null, msgs);
			case InstallmentPackage.DOCUMENT_ROOT__ORDER_INSTALLMENT_PRICE:
				return basicSetOrderInstallmentPrice(null, msgs);
			case InstallmentPackage.DOCUMENT_ROOT__PROCESS_INSTALLMENT_RULE:
				return basicSetProcessInstallmentRule(null, msgs);
			case InstallmentPackage.DOCUMENT_ROOT__RESPOND_INSTALLMENT_RULE:
				return basicSetRespondInstallmentRule(null, msgs);
			case InstallmentPackage.DOCUMENT_ROOT__SHOW_CATALOG_ENTRY_INSTALLMENT_PRICE:
				return basicSetShowCatalogEntryInstallmentPrice(null, msgs);
			case InstallmentPackage.DOCUMENT_ROOT__SHOW_INSTALLMENT_RULE:
				return basicSetShowInstallmentRule(null, msgs);
			case InstallmentPackage.DOCUMENT_ROOT__SHOW_ORDER_INSTALLMENT_PRICE:
				return basicSetShowOrderInstallmentPrice(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case InstallmentPackage.DOCUMENT_ROOT__MIXED:
				if (coreType) return ((FeatureMap.Internal.Wrapper)getMixed()).featureMap();
				return getMixed();
			case InstallmentPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
				if (coreType) return ((EMap.InternalMapView)getXMLNSPrefixMap()).eMap();
				else return getXMLNSPrefixMap();
			case InstallmentPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
				if (coreType) return ((EMap.InternalMapView)getXSISchemaLocation()).eMap();
				else return getXSISchemaLocation();
			case InstallmentPackage.DOCUMENT_ROOT__ACKNOWLEDGE_INSTALLMENT_RULE:
				return getAcknowledgeInstallmentRule();
			case InstallmentPackage.DOCUMENT_ROOT__CATALOG_ENTRY_INSTALLMENT_PRICE:
				return getCatalogEntryInstallmentPrice();
			case InstallmentPackage.DOCUMENT_ROOT__CATALOG_ENTRY_INSTALLMENT_PRICE_BOD_VERSION:
				return getCatalogEntryInstallmentPriceBODVersion();
			case InstallmentPackage.DOCUMENT_ROOT__CHANGE_INSTALLMENT_RULE:
				return getChangeInstallmentRule();
			case InstallmentPackage.DOCUMENT_ROOT__GET_CATALOG_ENTRY_INSTALLMENT_PRICE:
				return getGetCatalogEntryInstallmentPrice();
			case InstallmentPackage.DOCUMENT_ROOT__GET_INSTALLMENT_RULE:
				return getGetInstallmentRule();
			case InstallmentPackage.DOCUMENT_ROOT__GET_ORDER_INSTALLMENT_PRICE:
				return getGetOrderInstallmentPrice();
			case InstallmentPackage.DOCUMENT_ROOT__INSTALLMENT_RULE:
				return getInstallmentRule();
			case InstallmentPackage.DOCUMENT_ROOT__INSTALLMENT_RULE_BOD_VERSION:
				return getInstallmentRuleBODVersion();
			case InstallmentPackage.DOCUMENT_ROOT__ORDER_INSTALLMENT_PRICE:
				return getOrderInstallmentPrice();
			case InstallmentPackage.DOCUMENT_ROOT__ORDER_INSTALLMENT_PRICE_BOD_VERSION:
				return getOrderInstallmentPriceBODVersion();
			case InstallmentPackage.DOCUMENT_ROOT__PROCESS_INSTALLMENT_RULE:
				return getProcessInstallmentRule();
			case InstallmentPackage.DOCUMENT_ROOT__RESPOND_INSTALLMENT_RULE:
				return getRespondInstallmentRule();
			case InstallmentPackage.DOCUMENT_ROOT__SHOW_CATALOG_ENTRY_INSTALLMENT_PRICE:
				return getShowCatalogEntryInstallmentPrice();
			case InstallmentPackage.DOCUMENT_ROOT__SHOW_INSTALLMENT_RULE:
				return getShowInstallmentRule();
			case InstallmentPackage.DOCUMENT_ROOT__SHOW_ORDER_INSTALLMENT_PRICE:
				return getShowOrderInstallmentPrice();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case InstallmentPackage.DOCUMENT_ROOT__MIXED:
				((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(newValue);
				return;
			case InstallmentPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
				((EStructuralFeature.Setting)((EMap.InternalMapView)getXMLNSPrefixMap()).eMap()).set(newValue);
				return;
			case InstallmentPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
				((EStructuralFeature.Setting)((EMap.InternalMapView)getXSISchemaLocation()).eMap()).set(newValue);
				return;
			case InstallmentPackage.DOCUMENT_ROOT__ACKNOWLEDGE_INSTALLMENT_RULE:
				setAcknowledgeInstallmentRule((AcknowledgeInstallmentRuleType)newValue);
				return;
			case InstallmentPackage.DOCUMENT_ROOT__CATALOG_ENTRY_INSTALLMENT_PRICE:
				setCatalogEntryInstallmentPrice((CatalogEntryInstallmentPriceType)newValue);
				return;
			case InstallmentPackage.DOCUMENT_ROOT__CATALOG_ENTRY_INSTALLMENT_PRICE_BOD_VERSION:
				setCatalogEntryInstallmentPriceBODVersion((String)newValue);
				return;
			case InstallmentPackage.DOCUMENT_ROOT__CHANGE_INSTALLMENT_RULE:
				setChangeInstallmentRule((ChangeInstallmentRuleType)newValue);
				return;
			case InstallmentPackage.DOCUMENT_ROOT__GET_CATALOG_ENTRY_INSTALLMENT_PRICE:
				setGetCatalogEntryInstallmentPrice((GetCatalogEntryInstallmentPriceType)newValue);
				return;
			case InstallmentPackage.DOCUMENT_ROOT__GET_INSTALLMENT_RULE:
				setGetInstallmentRule((GetInstallmentRuleType)newValue);
				return;
			case InstallmentPackage.DOCUMENT_ROOT__GET_ORDER_INSTALLMENT_PRICE:
				setGetOrderInstallmentPrice((GetOrderInstallmentPriceType)newValue);
				return;
			case InstallmentPackage.DOCUMENT_ROOT__INSTALLMENT_RULE:
				setInstallmentRule((InstallmentRuleType)newValue);
				return;
			case InstallmentPackage.DOCUMENT_ROOT__INSTALLMENT_RULE_BOD_VERSION:
				setInstallmentRuleBODVersion((String)newValue);
				return;
			case InstallmentPackage.DOCUMENT_ROOT__ORDER_INSTALLMENT_PRICE:
				setOrderInstallmentPrice((OrderInstallmentPriceType)newValue);
				return;
			case InstallmentPackage.DOCUMENT_ROOT__ORDER_INSTALLMENT_PRICE_BOD_VERSION:
				setOrderInstallmentPriceBODVersion((String)newValue);
				return;
			case InstallmentPackage.DOCUMENT_ROOT__PROCESS_INSTALLMENT_RULE:
				setProcessInstallmentRule((ProcessInstallmentRuleType)newValue);
				return;
			case InstallmentPackage.DOCUMENT_ROOT__RESPOND_INSTALLMENT_RULE:
				setRespondInstallmentRule((RespondInstallmentRuleType)newValue);
				return;
			case InstallmentPackage.DOCUMENT_ROOT__SHOW_CATALOG_ENTRY_INSTALLMENT_PRICE:
				setShowCatalogEntryInstallmentPrice((ShowCatalogEntryInstallmentPriceType)newValue);
				return;
			case InstallmentPackage.DOCUMENT_ROOT__SHOW_INSTALLMENT_RULE:
				setShowInstallmentRule((ShowInstallmentRuleType)newValue);
				return;
			case InstallmentPackage.DOCUMENT_ROOT__SHOW_ORDER_INSTALLMENT_PRICE:
				setShowOrderInstallmentPrice((ShowOrderInstallmentPriceType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case InstallmentPackage.DOCUMENT_ROOT__MIXED:
				((FeatureMap.Internal.Wrapper)getMixed()).featureMap().clear();
				return;
			case InstallmentPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
				getXMLNSPrefixMap().clear();
				return;
			case InstallmentPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
				getXSISchemaLocation().clear();
				return;
			case InstallmentPackage.DOCUMENT_ROOT__ACKNOWLEDGE_INSTALLMENT_RULE:
				setAcknowledgeInstallmentRule((AcknowledgeInstallmentRuleType)null);
				return;
			case InstallmentPackage.DOCUMENT_ROOT__CATALOG_ENTRY_INSTALLMENT_PRICE:
				setCatalogEntryInstallmentPrice((CatalogEntryInstallmentPriceType)null);
				return;
			case InstallmentPackage.DOCUMENT_ROOT__CATALOG_ENTRY_INSTALLMENT_PRICE_BOD_VERSION:
				setCatalogEntryInstallmentPriceBODVersion(CATALOG_ENTRY_INSTALLMENT_PRICE_BOD_VERSION_EDEFAULT);
				return;
			case InstallmentPackage.DOCUMENT_ROOT__CHANGE_INSTALLMENT_RULE:
				setChangeInstallmentRule((ChangeInstallmentRuleType)null);
				return;
			case InstallmentPackage.DOCUMENT_ROOT__GET_CATALOG_ENTRY_INSTALLMENT_PRICE:
				setGetCatalogEntryInstallmentPrice((GetCatalogEntryInstallmentPriceType)null);
				return;
			case InstallmentPackage.DOCUMENT_ROOT__GET_INSTALLMENT_RULE:
				setGetInstallmentRule((GetInstallmentRuleType)null);
				return;
			case InstallmentPackage.DOCUMENT_ROOT__GET_ORDER_INSTALLMENT_PRICE:
				setGetOrderInstallmentPrice((GetOrderInstallmentPriceType)null);
				return;
			case InstallmentPackage.DOCUMENT_ROOT__INSTALLMENT_RULE:
				setInstallmentRule((InstallmentRuleType)null);
				return;
			case InstallmentPackage.DOCUMENT_ROOT__INSTALLMENT_RULE_BOD_VERSION:
				setInstallmentRuleBODVersion(INSTALLMENT_RULE_BOD_VERSION_EDEFAULT);
				return;
			case InstallmentPackage.DOCUMENT_ROOT__ORDER_INSTALLMENT_PRICE:
				setOrderInstallmentPrice((OrderInstallmentPriceType)null);
				return;
			case InstallmentPackage.DOCUMENT_ROOT__ORDER_INSTALLMENT_PRICE_BOD_VERSION:
				setOrderInstallmentPriceBODVersion(ORDER_INSTALLMENT_PRICE_BOD_VERSION_EDEFAULT);
				return;
			case InstallmentPackage.DOCUMENT_ROOT__PROCESS_INSTALLMENT_RULE:
				setProcessInstallmentRule((ProcessInstallmentRuleType)null);
				return;
			case InstallmentPackage.DOCUMENT_ROOT__RESPOND_INSTALLMENT_RULE:
				setRespondInstallmentRule((RespondInstallmentRuleType)null);
				return;
			case InstallmentPackage.DOCUMENT_ROOT__SHOW_CATALOG_ENTRY_INSTALLMENT_PRICE:
				setShowCatalogEntryInstallmentPrice((ShowCatalogEntryInstallmentPriceType)null);
				return;
			case InstallmentPackage.DOCUMENT_ROOT__SHOW_INSTALLMENT_RULE:
				setShowInstallmentRule((ShowInstallmentRuleType)null);
				return;
			case InstallmentPackage.DOCUMENT_ROOT__SHOW_ORDER_INSTALLMENT_PRICE:
				setShowOrderInstallmentPrice((ShowOrderInstallmentPriceType)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case InstallmentPackage.DOCUMENT_ROOT__MIXED:
				return mixed != null && !mixed.featureMap().isEmpty();
			case InstallmentPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
				return xMLNSPrefixMap != null && !xMLNSPrefixMap.isEmpty();
			case InstallmentPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
				return xSISchemaLocation != null && !xSISchemaLocation.isEmpty();
			case InstallmentPackage.DOCUMENT_ROOT__ACKNOWLEDGE_INSTALLMENT_RULE:
				return getAcknowledgeInstallmentRule() != null;
			case InstallmentPackage.DOCUMENT_ROOT__CATALOG_ENTRY_INSTALLMENT_PRICE:
				return getCatalogEntryInstallmentPrice() != null;
			case InstallmentPackage.DOCUMENT_ROOT__CATALOG_ENTRY_INSTALLMENT_PRICE_BOD_VERSION:
				return CATALOG_ENTRY_INSTALLMENT_PRICE_BOD_VERSION_EDEFAULT == null ? getCatalogEntryInstallmentPriceBODVersion() != null : !CATALOG_ENTRY_INSTALLMENT_PRICE_BOD_VERSION_EDEFAULT.equals(getCatalogEntryInstallmentPriceBODVersion());
			case InstallmentPackage.DOCUMENT_ROOT__CHANGE_INSTALLMENT_RULE:
				return getChangeInstallmentRule() != null;
			case InstallmentPackage.DOCUMENT_ROOT__GET_CATALOG_ENTRY_INSTALLMENT_PRICE:
				return getGetCatalogEntryInstallmentPrice() != null;
			case InstallmentPackage.DOCUMENT_ROOT__GET_INSTALLMENT_RULE:
				return getGetInstallmentRule() != null;
			case InstallmentPackage.DOCUMENT_ROOT__GET_ORDER_INSTALLMENT_PRICE:
				return getGetOrderInstallmentPrice() != null;
			case InstallmentPackage.DOCUMENT_ROOT__INSTALLMENT_RULE:
				return getInstallmentRule() != null;
			case InstallmentPackage.DOCUMENT_ROOT__INSTALLMENT_RULE_BOD_VERSION:
				return INSTALLMENT_RULE_BOD_VERSION_EDEFAULT == null ? getInstallmentRuleBODVersion() != null : !INSTALLMENT_RULE_BOD_VERSION_EDEFAULT.equals(getInstallmentRuleBODVersion());
			case InstallmentPackage.DOCUMENT_ROOT__ORDER_INSTALLMENT_PRICE:
				return getOrderInstallmentPrice() != null;
			case InstallmentPackage.DOCUMENT_ROOT__ORDER_INSTALLMENT_PRICE_BOD_VERSION:
				return ORDER_INSTALLMENT_PRICE_BOD_VERSION_EDEFAULT == null ? getOrderInstallmentPriceBODVersion() != null : !ORDER_INSTALLMENT_PRICE_BOD_VERSION_EDEFAULT.equals(getOrderInstallmentPriceBODVersion());
			case InstallmentPackage.DOCUMENT_ROOT__PROCESS_INSTALLMENT_RULE:
				return getProcessInstallmentRule() != null;
			case InstallmentPackage.DOCUMENT_ROOT__RESPOND_INSTALLMENT_RULE:
				return getRespondInstallmentRule() != null;
			case InstallmentPackage.DOCUMENT_ROOT__SHOW_CATALOG_ENTRY_INSTALLMENT_PRICE:
				return getShowCatalogEntryInstallmentPrice() != null;
			case InstallmentPackage.DOCUMENT_ROOT__SHOW_INSTALLMENT_RULE:
				return getShowInstallmentRule() != null;
			case InstallmentPackage.DOCUMENT_ROOT__SHOW_ORDER_INSTALLMENT_PRICE:
				return getShowOrderInstallmentPrice() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (mixed: ");
		result.append(mixed);
		result.append(')');
		return result.toString();
	}

} //DocumentRootImpl
