package com.ibm.commerce.price.facade.datatypes.impl;

import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceConstantType;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceEquationType;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceListType;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceRuleType;
import com.ibm.commerce.price.facade.datatypes.ChangePriceConstantType;
import com.ibm.commerce.price.facade.datatypes.ChangePriceEquationType;
import com.ibm.commerce.price.facade.datatypes.ChangePriceListType;
import com.ibm.commerce.price.facade.datatypes.ChangePriceRuleType;
import com.ibm.commerce.price.facade.datatypes.DisplayPriceType;
import com.ibm.commerce.price.facade.datatypes.DocumentRoot;
import com.ibm.commerce.price.facade.datatypes.EntitledPriceType;
import com.ibm.commerce.price.facade.datatypes.GetDisplayPriceType;
import com.ibm.commerce.price.facade.datatypes.GetEntitledPriceType;
import com.ibm.commerce.price.facade.datatypes.GetPriceConstantType;
import com.ibm.commerce.price.facade.datatypes.GetPriceEquationType;
import com.ibm.commerce.price.facade.datatypes.GetPriceListType;
import com.ibm.commerce.price.facade.datatypes.GetPriceRuleType;
import com.ibm.commerce.price.facade.datatypes.PriceConstantType;
import com.ibm.commerce.price.facade.datatypes.PriceEntryType;
import com.ibm.commerce.price.facade.datatypes.PriceEquationEntryType;
import com.ibm.commerce.price.facade.datatypes.PriceEquationType;
import com.ibm.commerce.price.facade.datatypes.PriceListType;
import com.ibm.commerce.price.facade.datatypes.PricePackage;
import com.ibm.commerce.price.facade.datatypes.PriceRuleElementType;
import com.ibm.commerce.price.facade.datatypes.PriceRuleType;
import com.ibm.commerce.price.facade.datatypes.ProcessPriceConstantType;
import com.ibm.commerce.price.facade.datatypes.ProcessPriceEquationType;
import com.ibm.commerce.price.facade.datatypes.ProcessPriceListType;
import com.ibm.commerce.price.facade.datatypes.ProcessPriceRuleType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceConstantType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceEquationType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceListType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceRuleType;
import com.ibm.commerce.price.facade.datatypes.ShowDisplayPriceType;
import com.ibm.commerce.price.facade.datatypes.ShowEntitledPriceType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceConstantType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceEquationType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceListType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceRuleType;
import com.ibm.commerce.price.facade.datatypes.SyncPriceListType;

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

public class DocumentRootImpl extends EDataObjectImpl implements DocumentRoot {

	 private static final long serialVersionUID = 1L;

   /**
	 * The cached value of the '{@link #getMixed() <em>Mixed</em>}' attribute map.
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
	 * The default value of the '{@link #getDisplayPriceBODVersion() <em>Display Price BOD Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDisplayPriceBODVersion()
	 * @generated
	 * @ordered
	 */
    protected static final String DISPLAY_PRICE_BOD_VERSION_EDEFAULT = "7.0.0.0";

    /**
	 * The default value of the '{@link #getEntitledPriceBODVersion() <em>Entitled Price BOD Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEntitledPriceBODVersion()
	 * @generated
	 * @ordered
	 */
    protected static final String ENTITLED_PRICE_BOD_VERSION_EDEFAULT = "7.0.0.0";

    /**
	 * The default value of the '{@link #getPriceConstantBODVersion() <em>Price Constant BOD Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPriceConstantBODVersion()
	 * @generated
	 * @ordered
	 */
    protected static final String PRICE_CONSTANT_BOD_VERSION_EDEFAULT = "7.0.0.0";

    /**
	 * The default value of the '{@link #getPriceEquationBODVersion() <em>Price Equation BOD Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPriceEquationBODVersion()
	 * @generated
	 * @ordered
	 */
    protected static final String PRICE_EQUATION_BOD_VERSION_EDEFAULT = "7.0.0.0";

    /**
	 * The default value of the '{@link #getPriceListBODVersion() <em>Price List BOD Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPriceListBODVersion()
	 * @generated
	 * @ordered
	 */
    protected static final String PRICE_LIST_BOD_VERSION_EDEFAULT = "7.0.0.0";

    /**
	 * The default value of the '{@link #getPriceRuleBODVersion() <em>Price Rule BOD Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPriceRuleBODVersion()
	 * @generated
	 * @ordered
	 */
    protected static final String PRICE_RULE_BOD_VERSION_EDEFAULT = "7.0.0.0";

    protected DocumentRootImpl() {
		super();
	}

    @Override
	protected EClass eStaticClass() {
		return PricePackage.Literals.DOCUMENT_ROOT;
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

    public AcknowledgePriceConstantType getAcknowledgePriceConstant() {
		return (AcknowledgePriceConstantType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PricePackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_PRICE_CONSTANT, true);
	}

    public NotificationChain basicSetAcknowledgePriceConstant(AcknowledgePriceConstantType newAcknowledgePriceConstant, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PricePackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_PRICE_CONSTANT, newAcknowledgePriceConstant, msgs);
	}

    public void setAcknowledgePriceConstant(AcknowledgePriceConstantType newAcknowledgePriceConstant) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PricePackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_PRICE_CONSTANT, newAcknowledgePriceConstant);
	}

    public AcknowledgePriceEquationType getAcknowledgePriceEquation() {
		return (AcknowledgePriceEquationType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PricePackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_PRICE_EQUATION, true);
	}

    public NotificationChain basicSetAcknowledgePriceEquation(AcknowledgePriceEquationType newAcknowledgePriceEquation, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PricePackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_PRICE_EQUATION, newAcknowledgePriceEquation, msgs);
	}

    public void setAcknowledgePriceEquation(AcknowledgePriceEquationType newAcknowledgePriceEquation) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PricePackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_PRICE_EQUATION, newAcknowledgePriceEquation);
	}

    public AcknowledgePriceListType getAcknowledgePriceList() {
		return (AcknowledgePriceListType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PricePackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_PRICE_LIST, true);
	}

    public NotificationChain basicSetAcknowledgePriceList(AcknowledgePriceListType newAcknowledgePriceList, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PricePackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_PRICE_LIST, newAcknowledgePriceList, msgs);
	}

    public void setAcknowledgePriceList(AcknowledgePriceListType newAcknowledgePriceList) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PricePackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_PRICE_LIST, newAcknowledgePriceList);
	}

    public AcknowledgePriceRuleType getAcknowledgePriceRule() {
		return (AcknowledgePriceRuleType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PricePackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_PRICE_RULE, true);
	}

    public NotificationChain basicSetAcknowledgePriceRule(AcknowledgePriceRuleType newAcknowledgePriceRule, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PricePackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_PRICE_RULE, newAcknowledgePriceRule, msgs);
	}

    public void setAcknowledgePriceRule(AcknowledgePriceRuleType newAcknowledgePriceRule) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PricePackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_PRICE_RULE, newAcknowledgePriceRule);
	}

    public ChangePriceConstantType getChangePriceConstant() {
		return (ChangePriceConstantType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PricePackage.Literals.DOCUMENT_ROOT__CHANGE_PRICE_CONSTANT, true);
	}

    public NotificationChain basicSetChangePriceConstant(ChangePriceConstantType newChangePriceConstant, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PricePackage.Literals.DOCUMENT_ROOT__CHANGE_PRICE_CONSTANT, newChangePriceConstant, msgs);
	}

    public void setChangePriceConstant(ChangePriceConstantType newChangePriceConstant) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PricePackage.Literals.DOCUMENT_ROOT__CHANGE_PRICE_CONSTANT, newChangePriceConstant);
	}

    public ChangePriceEquationType getChangePriceEquation() {
		return (ChangePriceEquationType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PricePackage.Literals.DOCUMENT_ROOT__CHANGE_PRICE_EQUATION, true);
	}

    public NotificationChain basicSetChangePriceEquation(ChangePriceEquationType newChangePriceEquation, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PricePackage.Literals.DOCUMENT_ROOT__CHANGE_PRICE_EQUATION, newChangePriceEquation, msgs);
	}

    public void setChangePriceEquation(ChangePriceEquationType newChangePriceEquation) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PricePackage.Literals.DOCUMENT_ROOT__CHANGE_PRICE_EQUATION, newChangePriceEquation);
	}

    public ChangePriceListType getChangePriceList() {
		return (ChangePriceListType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PricePackage.Literals.DOCUMENT_ROOT__CHANGE_PRICE_LIST, true);
	}

    public NotificationChain basicSetChangePriceList(ChangePriceListType newChangePriceList, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PricePackage.Literals.DOCUMENT_ROOT__CHANGE_PRICE_LIST, newChangePriceList, msgs);
	}

    public void setChangePriceList(ChangePriceListType newChangePriceList) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PricePackage.Literals.DOCUMENT_ROOT__CHANGE_PRICE_LIST, newChangePriceList);
	}

    public ChangePriceRuleType getChangePriceRule() {
		return (ChangePriceRuleType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PricePackage.Literals.DOCUMENT_ROOT__CHANGE_PRICE_RULE, true);
	}

    public NotificationChain basicSetChangePriceRule(ChangePriceRuleType newChangePriceRule, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PricePackage.Literals.DOCUMENT_ROOT__CHANGE_PRICE_RULE, newChangePriceRule, msgs);
	}

    public void setChangePriceRule(ChangePriceRuleType newChangePriceRule) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PricePackage.Literals.DOCUMENT_ROOT__CHANGE_PRICE_RULE, newChangePriceRule);
	}

    public DisplayPriceType getDisplayPrice() {
		return (DisplayPriceType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PricePackage.Literals.DOCUMENT_ROOT__DISPLAY_PRICE, true);
	}

    public NotificationChain basicSetDisplayPrice(DisplayPriceType newDisplayPrice, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PricePackage.Literals.DOCUMENT_ROOT__DISPLAY_PRICE, newDisplayPrice, msgs);
	}

    public void setDisplayPrice(DisplayPriceType newDisplayPrice) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PricePackage.Literals.DOCUMENT_ROOT__DISPLAY_PRICE, newDisplayPrice);
	}

    public String getDisplayPriceBODVersion() {
		return (String)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PricePackage.Literals.DOCUMENT_ROOT__DISPLAY_PRICE_BOD_VERSION, true);
	}

    public void setDisplayPriceBODVersion(String newDisplayPriceBODVersion) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PricePackage.Literals.DOCUMENT_ROOT__DISPLAY_PRICE_BOD_VERSION, newDisplayPriceBODVersion);
	}

    public EntitledPriceType getEntitledPrice() {
		return (EntitledPriceType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PricePackage.Literals.DOCUMENT_ROOT__ENTITLED_PRICE, true);
	}

    public NotificationChain basicSetEntitledPrice(EntitledPriceType newEntitledPrice, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PricePackage.Literals.DOCUMENT_ROOT__ENTITLED_PRICE, newEntitledPrice, msgs);
	}

    public void setEntitledPrice(EntitledPriceType newEntitledPrice) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PricePackage.Literals.DOCUMENT_ROOT__ENTITLED_PRICE, newEntitledPrice);
	}

    public String getEntitledPriceBODVersion() {
		return (String)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PricePackage.Literals.DOCUMENT_ROOT__ENTITLED_PRICE_BOD_VERSION, true);
	}

    public void setEntitledPriceBODVersion(String newEntitledPriceBODVersion) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PricePackage.Literals.DOCUMENT_ROOT__ENTITLED_PRICE_BOD_VERSION, newEntitledPriceBODVersion);
	}

    public PriceEquationEntryType getEquationEntry() {
		return (PriceEquationEntryType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PricePackage.Literals.DOCUMENT_ROOT__EQUATION_ENTRY, true);
	}

    public NotificationChain basicSetEquationEntry(PriceEquationEntryType newEquationEntry, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PricePackage.Literals.DOCUMENT_ROOT__EQUATION_ENTRY, newEquationEntry, msgs);
	}

    public void setEquationEntry(PriceEquationEntryType newEquationEntry) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PricePackage.Literals.DOCUMENT_ROOT__EQUATION_ENTRY, newEquationEntry);
	}

    public GetDisplayPriceType getGetDisplayPrice() {
		return (GetDisplayPriceType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PricePackage.Literals.DOCUMENT_ROOT__GET_DISPLAY_PRICE, true);
	}

    public NotificationChain basicSetGetDisplayPrice(GetDisplayPriceType newGetDisplayPrice, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PricePackage.Literals.DOCUMENT_ROOT__GET_DISPLAY_PRICE, newGetDisplayPrice, msgs);
	}

    public void setGetDisplayPrice(GetDisplayPriceType newGetDisplayPrice) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PricePackage.Literals.DOCUMENT_ROOT__GET_DISPLAY_PRICE, newGetDisplayPrice);
	}

    public GetEntitledPriceType getGetEntitledPrice() {
		return (GetEntitledPriceType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PricePackage.Literals.DOCUMENT_ROOT__GET_ENTITLED_PRICE, true);
	}

    public NotificationChain basicSetGetEntitledPrice(GetEntitledPriceType newGetEntitledPrice, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PricePackage.Literals.DOCUMENT_ROOT__GET_ENTITLED_PRICE, newGetEntitledPrice, msgs);
	}

    public void setGetEntitledPrice(GetEntitledPriceType newGetEntitledPrice) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PricePackage.Literals.DOCUMENT_ROOT__GET_ENTITLED_PRICE, newGetEntitledPrice);
	}

    public GetPriceConstantType getGetPriceConstant() {
		return (GetPriceConstantType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PricePackage.Literals.DOCUMENT_ROOT__GET_PRICE_CONSTANT, true);
	}

    public NotificationChain basicSetGetPriceConstant(GetPriceConstantType newGetPriceConstant, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PricePackage.Literals.DOCUMENT_ROOT__GET_PRICE_CONSTANT, newGetPriceConstant, msgs);
	}

    public void setGetPriceConstant(GetPriceConstantType newGetPriceConstant) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PricePackage.Literals.DOCUMENT_ROOT__GET_PRICE_CONSTANT, newGetPriceConstant);
	}

    public GetPriceEquationType getGetPriceEquation() {
		return (GetPriceEquationType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PricePackage.Literals.DOCUMENT_ROOT__GET_PRICE_EQUATION, true);
	}

    public NotificationChain basicSetGetPriceEquation(GetPriceEquationType newGetPriceEquation, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PricePackage.Literals.DOCUMENT_ROOT__GET_PRICE_EQUATION, newGetPriceEquation, msgs);
	}

    public void setGetPriceEquation(GetPriceEquationType newGetPriceEquation) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PricePackage.Literals.DOCUMENT_ROOT__GET_PRICE_EQUATION, newGetPriceEquation);
	}

    public GetPriceListType getGetPriceList() {
		return (GetPriceListType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PricePackage.Literals.DOCUMENT_ROOT__GET_PRICE_LIST, true);
	}

    public NotificationChain basicSetGetPriceList(GetPriceListType newGetPriceList, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PricePackage.Literals.DOCUMENT_ROOT__GET_PRICE_LIST, newGetPriceList, msgs);
	}

    public void setGetPriceList(GetPriceListType newGetPriceList) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PricePackage.Literals.DOCUMENT_ROOT__GET_PRICE_LIST, newGetPriceList);
	}

    public GetPriceRuleType getGetPriceRule() {
		return (GetPriceRuleType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PricePackage.Literals.DOCUMENT_ROOT__GET_PRICE_RULE, true);
	}

    public NotificationChain basicSetGetPriceRule(GetPriceRuleType newGetPriceRule, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PricePackage.Literals.DOCUMENT_ROOT__GET_PRICE_RULE, newGetPriceRule, msgs);
	}

    public void setGetPriceRule(GetPriceRuleType newGetPriceRule) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PricePackage.Literals.DOCUMENT_ROOT__GET_PRICE_RULE, newGetPriceRule);
	}

    public PriceConstantType getPriceConstant() {
		return (PriceConstantType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PricePackage.Literals.DOCUMENT_ROOT__PRICE_CONSTANT, true);
	}

    public NotificationChain basicSetPriceConstant(PriceConstantType newPriceConstant, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PricePackage.Literals.DOCUMENT_ROOT__PRICE_CONSTANT, newPriceConstant, msgs);
	}

    public void setPriceConstant(PriceConstantType newPriceConstant) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PricePackage.Literals.DOCUMENT_ROOT__PRICE_CONSTANT, newPriceConstant);
	}

    public String getPriceConstantBODVersion() {
		return (String)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PricePackage.Literals.DOCUMENT_ROOT__PRICE_CONSTANT_BOD_VERSION, true);
	}

    public void setPriceConstantBODVersion(String newPriceConstantBODVersion) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PricePackage.Literals.DOCUMENT_ROOT__PRICE_CONSTANT_BOD_VERSION, newPriceConstantBODVersion);
	}

    public PriceEntryType getPriceEntry() {
		return (PriceEntryType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PricePackage.Literals.DOCUMENT_ROOT__PRICE_ENTRY, true);
	}

    public NotificationChain basicSetPriceEntry(PriceEntryType newPriceEntry, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PricePackage.Literals.DOCUMENT_ROOT__PRICE_ENTRY, newPriceEntry, msgs);
	}

    public void setPriceEntry(PriceEntryType newPriceEntry) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PricePackage.Literals.DOCUMENT_ROOT__PRICE_ENTRY, newPriceEntry);
	}

    public PriceEquationType getPriceEquation() {
		return (PriceEquationType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PricePackage.Literals.DOCUMENT_ROOT__PRICE_EQUATION, true);
	}

    public NotificationChain basicSetPriceEquation(PriceEquationType newPriceEquation, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PricePackage.Literals.DOCUMENT_ROOT__PRICE_EQUATION, newPriceEquation, msgs);
	}

    public void setPriceEquation(PriceEquationType newPriceEquation) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PricePackage.Literals.DOCUMENT_ROOT__PRICE_EQUATION, newPriceEquation);
	}

    public String getPriceEquationBODVersion() {
		return (String)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PricePackage.Literals.DOCUMENT_ROOT__PRICE_EQUATION_BOD_VERSION, true);
	}

    public void setPriceEquationBODVersion(String newPriceEquationBODVersion) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PricePackage.Literals.DOCUMENT_ROOT__PRICE_EQUATION_BOD_VERSION, newPriceEquationBODVersion);
	}

    public PriceListType getPriceList() {
		return (PriceListType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PricePackage.Literals.DOCUMENT_ROOT__PRICE_LIST, true);
	}

    public NotificationChain basicSetPriceList(PriceListType newPriceList, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PricePackage.Literals.DOCUMENT_ROOT__PRICE_LIST, newPriceList, msgs);
	}

    public void setPriceList(PriceListType newPriceList) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PricePackage.Literals.DOCUMENT_ROOT__PRICE_LIST, newPriceList);
	}

    public String getPriceListBODVersion() {
		return (String)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PricePackage.Literals.DOCUMENT_ROOT__PRICE_LIST_BOD_VERSION, true);
	}

    public void setPriceListBODVersion(String newPriceListBODVersion) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PricePackage.Literals.DOCUMENT_ROOT__PRICE_LIST_BOD_VERSION, newPriceListBODVersion);
	}

    public PriceRuleType getPriceRule() {
		return (PriceRuleType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PricePackage.Literals.DOCUMENT_ROOT__PRICE_RULE, true);
	}

    public NotificationChain basicSetPriceRule(PriceRuleType newPriceRule, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PricePackage.Literals.DOCUMENT_ROOT__PRICE_RULE, newPriceRule, msgs);
	}

    public void setPriceRule(PriceRuleType newPriceRule) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PricePackage.Literals.DOCUMENT_ROOT__PRICE_RULE, newPriceRule);
	}

    public String getPriceRuleBODVersion() {
		return (String)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PricePackage.Literals.DOCUMENT_ROOT__PRICE_RULE_BOD_VERSION, true);
	}

    public void setPriceRuleBODVersion(String newPriceRuleBODVersion) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PricePackage.Literals.DOCUMENT_ROOT__PRICE_RULE_BOD_VERSION, newPriceRuleBODVersion);
	}

    public PriceRuleElementType getPriceRuleElement() {
		return (PriceRuleElementType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PricePackage.Literals.DOCUMENT_ROOT__PRICE_RULE_ELEMENT, true);
	}

    public NotificationChain basicSetPriceRuleElement(PriceRuleElementType newPriceRuleElement, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PricePackage.Literals.DOCUMENT_ROOT__PRICE_RULE_ELEMENT, newPriceRuleElement, msgs);
	}

    public void setPriceRuleElement(PriceRuleElementType newPriceRuleElement) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PricePackage.Literals.DOCUMENT_ROOT__PRICE_RULE_ELEMENT, newPriceRuleElement);
	}

    public ProcessPriceConstantType getProcessPriceConstant() {
		return (ProcessPriceConstantType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PricePackage.Literals.DOCUMENT_ROOT__PROCESS_PRICE_CONSTANT, true);
	}

    public NotificationChain basicSetProcessPriceConstant(ProcessPriceConstantType newProcessPriceConstant, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PricePackage.Literals.DOCUMENT_ROOT__PROCESS_PRICE_CONSTANT, newProcessPriceConstant, msgs);
	}

    public void setProcessPriceConstant(ProcessPriceConstantType newProcessPriceConstant) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PricePackage.Literals.DOCUMENT_ROOT__PROCESS_PRICE_CONSTANT, newProcessPriceConstant);
	}

    public ProcessPriceEquationType getProcessPriceEquation() {
		return (ProcessPriceEquationType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PricePackage.Literals.DOCUMENT_ROOT__PROCESS_PRICE_EQUATION, true);
	}

    public NotificationChain basicSetProcessPriceEquation(ProcessPriceEquationType newProcessPriceEquation, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PricePackage.Literals.DOCUMENT_ROOT__PROCESS_PRICE_EQUATION, newProcessPriceEquation, msgs);
	}

    public void setProcessPriceEquation(ProcessPriceEquationType newProcessPriceEquation) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PricePackage.Literals.DOCUMENT_ROOT__PROCESS_PRICE_EQUATION, newProcessPriceEquation);
	}

    public ProcessPriceListType getProcessPriceList() {
		return (ProcessPriceListType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PricePackage.Literals.DOCUMENT_ROOT__PROCESS_PRICE_LIST, true);
	}

    public NotificationChain basicSetProcessPriceList(ProcessPriceListType newProcessPriceList, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PricePackage.Literals.DOCUMENT_ROOT__PROCESS_PRICE_LIST, newProcessPriceList, msgs);
	}

    public void setProcessPriceList(ProcessPriceListType newProcessPriceList) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PricePackage.Literals.DOCUMENT_ROOT__PROCESS_PRICE_LIST, newProcessPriceList);
	}

    public ProcessPriceRuleType getProcessPriceRule() {
		return (ProcessPriceRuleType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PricePackage.Literals.DOCUMENT_ROOT__PROCESS_PRICE_RULE, true);
	}

    public NotificationChain basicSetProcessPriceRule(ProcessPriceRuleType newProcessPriceRule, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PricePackage.Literals.DOCUMENT_ROOT__PROCESS_PRICE_RULE, newProcessPriceRule, msgs);
	}

    public void setProcessPriceRule(ProcessPriceRuleType newProcessPriceRule) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PricePackage.Literals.DOCUMENT_ROOT__PROCESS_PRICE_RULE, newProcessPriceRule);
	}

    public RespondPriceConstantType getRespondPriceConstant() {
		return (RespondPriceConstantType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PricePackage.Literals.DOCUMENT_ROOT__RESPOND_PRICE_CONSTANT, true);
	}

    public NotificationChain basicSetRespondPriceConstant(RespondPriceConstantType newRespondPriceConstant, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PricePackage.Literals.DOCUMENT_ROOT__RESPOND_PRICE_CONSTANT, newRespondPriceConstant, msgs);
	}

    public void setRespondPriceConstant(RespondPriceConstantType newRespondPriceConstant) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PricePackage.Literals.DOCUMENT_ROOT__RESPOND_PRICE_CONSTANT, newRespondPriceConstant);
	}

    public RespondPriceEquationType getRespondPriceEquation() {
		return (RespondPriceEquationType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PricePackage.Literals.DOCUMENT_ROOT__RESPOND_PRICE_EQUATION, true);
	}

    public NotificationChain basicSetRespondPriceEquation(RespondPriceEquationType newRespondPriceEquation, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PricePackage.Literals.DOCUMENT_ROOT__RESPOND_PRICE_EQUATION, newRespondPriceEquation, msgs);
	}

    public void setRespondPriceEquation(RespondPriceEquationType newRespondPriceEquation) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PricePackage.Literals.DOCUMENT_ROOT__RESPOND_PRICE_EQUATION, newRespondPriceEquation);
	}

    public RespondPriceListType getRespondPriceList() {
		return (RespondPriceListType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PricePackage.Literals.DOCUMENT_ROOT__RESPOND_PRICE_LIST, true);
	}

    public NotificationChain basicSetRespondPriceList(RespondPriceListType newRespondPriceList, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PricePackage.Literals.DOCUMENT_ROOT__RESPOND_PRICE_LIST, newRespondPriceList, msgs);
	}

    public void setRespondPriceList(RespondPriceListType newRespondPriceList) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PricePackage.Literals.DOCUMENT_ROOT__RESPOND_PRICE_LIST, newRespondPriceList);
	}

    public RespondPriceRuleType getRespondPriceRule() {
		return (RespondPriceRuleType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PricePackage.Literals.DOCUMENT_ROOT__RESPOND_PRICE_RULE, true);
	}

    public NotificationChain basicSetRespondPriceRule(RespondPriceRuleType newRespondPriceRule, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PricePackage.Literals.DOCUMENT_ROOT__RESPOND_PRICE_RULE, newRespondPriceRule, msgs);
	}

    public void setRespondPriceRule(RespondPriceRuleType newRespondPriceRule) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PricePackage.Literals.DOCUMENT_ROOT__RESPOND_PRICE_RULE, newRespondPriceRule);
	}

    public ShowDisplayPriceType getShowDisplayPrice() {
		return (ShowDisplayPriceType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PricePackage.Literals.DOCUMENT_ROOT__SHOW_DISPLAY_PRICE, true);
	}

    public NotificationChain basicSetShowDisplayPrice(ShowDisplayPriceType newShowDisplayPrice, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PricePackage.Literals.DOCUMENT_ROOT__SHOW_DISPLAY_PRICE, newShowDisplayPrice, msgs);
	}

    public void setShowDisplayPrice(ShowDisplayPriceType newShowDisplayPrice) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PricePackage.Literals.DOCUMENT_ROOT__SHOW_DISPLAY_PRICE, newShowDisplayPrice);
	}

    public ShowEntitledPriceType getShowEntitledPrice() {
		return (ShowEntitledPriceType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PricePackage.Literals.DOCUMENT_ROOT__SHOW_ENTITLED_PRICE, true);
	}

    public NotificationChain basicSetShowEntitledPrice(ShowEntitledPriceType newShowEntitledPrice, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PricePackage.Literals.DOCUMENT_ROOT__SHOW_ENTITLED_PRICE, newShowEntitledPrice, msgs);
	}

    public void setShowEntitledPrice(ShowEntitledPriceType newShowEntitledPrice) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PricePackage.Literals.DOCUMENT_ROOT__SHOW_ENTITLED_PRICE, newShowEntitledPrice);
	}

    public ShowPriceConstantType getShowPriceConstant() {
		return (ShowPriceConstantType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PricePackage.Literals.DOCUMENT_ROOT__SHOW_PRICE_CONSTANT, true);
	}

    public NotificationChain basicSetShowPriceConstant(ShowPriceConstantType newShowPriceConstant, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PricePackage.Literals.DOCUMENT_ROOT__SHOW_PRICE_CONSTANT, newShowPriceConstant, msgs);
	}

    public void setShowPriceConstant(ShowPriceConstantType newShowPriceConstant) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PricePackage.Literals.DOCUMENT_ROOT__SHOW_PRICE_CONSTANT, newShowPriceConstant);
	}

    public ShowPriceEquationType getShowPriceEquation() {
		return (ShowPriceEquationType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PricePackage.Literals.DOCUMENT_ROOT__SHOW_PRICE_EQUATION, true);
	}

    public NotificationChain basicSetShowPriceEquation(ShowPriceEquationType newShowPriceEquation, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PricePackage.Literals.DOCUMENT_ROOT__SHOW_PRICE_EQUATION, newShowPriceEquation, msgs);
	}

    public void setShowPriceEquation(ShowPriceEquationType newShowPriceEquation) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PricePackage.Literals.DOCUMENT_ROOT__SHOW_PRICE_EQUATION, newShowPriceEquation);
	}

    public ShowPriceListType getShowPriceList() {
		return (ShowPriceListType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PricePackage.Literals.DOCUMENT_ROOT__SHOW_PRICE_LIST, true);
	}

    public NotificationChain basicSetShowPriceList(ShowPriceListType newShowPriceList, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PricePackage.Literals.DOCUMENT_ROOT__SHOW_PRICE_LIST, newShowPriceList, msgs);
	}

    public void setShowPriceList(ShowPriceListType newShowPriceList) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PricePackage.Literals.DOCUMENT_ROOT__SHOW_PRICE_LIST, newShowPriceList);
	}

    public ShowPriceRuleType getShowPriceRule() {
		return (ShowPriceRuleType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PricePackage.Literals.DOCUMENT_ROOT__SHOW_PRICE_RULE, true);
	}

    public NotificationChain basicSetShowPriceRule(ShowPriceRuleType newShowPriceRule, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PricePackage.Literals.DOCUMENT_ROOT__SHOW_PRICE_RULE, newShowPriceRule, msgs);
	}

    public void setShowPriceRule(ShowPriceRuleType newShowPriceRule) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PricePackage.Literals.DOCUMENT_ROOT__SHOW_PRICE_RULE, newShowPriceRule);
	}

    public SyncPriceListType getSyncPriceList() {
		return (SyncPriceListType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PricePackage.Literals.DOCUMENT_ROOT__SYNC_PRICE_LIST, true);
	}

    public NotificationChain basicSetSyncPriceList(SyncPriceListType newSyncPriceList, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PricePackage.Literals.DOCUMENT_ROOT__SYNC_PRICE_LIST, newSyncPriceList, msgs);
	}

    public void setSyncPriceList(SyncPriceListType newSyncPriceList) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PricePackage.Literals.DOCUMENT_ROOT__SYNC_PRICE_LIST, newSyncPriceList);
	}

    @Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return ((InternalEList)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicRemove(otherEnd, msgs);
			case 1:
				return ((InternalEList)((EMap.InternalMapView)getXMLNSPrefixMap()).eMap()).basicRemove(otherEnd, msgs);
			case 2:
				return ((InternalEList)((EMap.InternalMapView)getXSISchemaLocation()).eMap()).basicRemove(otherEnd, msgs);
			case 3:
				return basicSetAcknowledgePriceConstant(null, msgs);
			case 4:
				return basicSetAcknowledgePriceEquation(null, msgs);
			case 5:
				return basicSetAcknowledgePriceList(null, msgs);
			case 6:
				return basicSetAcknowledgePriceRule(null, msgs);
			case 7:
				return basicSetChangePriceConstant(null, msgs);
			case 8:
				return basicSetChangePriceEquation(null, msgs);
			case 9:
				return basicSetChangePriceList(null, msgs);
			case 10:
				return basicSetChangePriceRule(null, msgs);
			case 11:
				return basicSetDisplayPrice(null, msgs);
			case 13:
				return basicSetEntitledPrice(null, msgs);
			case 15:
				return basicSetEquationEntry(null, msgs);
			case 16:
				return basicSetGetDisplayPrice(null, msgs);
			case 17:
				return basicSetGetEntitledPrice(null, msgs);
			case 18:
				return basicSetGetPriceConstant(null, msgs);
			case 19:
				return basicSetGetPriceEquation(null, msgs);
			case 20:
				return basicSetGetPriceList(null, msgs);
			case 21:
				return basicSetGetPriceRule(null, msgs);
			case 22:
				return basicSetPriceConstant(null, msgs);
			case 24:
				return basicSetPriceEntry(null, msgs);
			case 25:
				return basicSetPriceEquation(null, msgs);
			case 27:
				return basicSetPriceList(null, msgs);
			case 29:
				return basicSetPriceRule(null, msgs);
			case 31:
				return basicSetPriceRuleElement(null, msgs);
			case 32:
				return basicSetProcessPriceConstant(null, msgs);
			case 33:
				return basicSetProcessPriceEquation(null, msgs);
			case 34:
				return basicSetProcessPriceList(null, msgs);
			case 35:
				return basicSetProcessPriceRule(null, msgs);
			case 36:
				return basicSetRespondPriceConstant(null, msgs);
			case 37:
				return basicSetRespondPriceEquation(null, msgs);
			case 38:
				return basicSetRespondPriceList(null, msgs);
			case 39:
				return basicSetRespondPriceRule(null, msgs);
			case 40:
				return basicSetShowDisplayPrice(null, msgs);
			case 41:
				return basicSetShowEntitledPrice(null, msgs);
			case 42:
				return basicSetShowPriceConstant(null, msgs);
			case 43:
				return basicSetShowPriceEquation(null, msgs);
			case 44:
				return basicSetShowPriceList(null, msgs);
			case 45:
				return basicSetShowPriceRule(null, msgs);
			case 46:
				return basicSetSyncPriceList(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

    @Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				if (coreType) return ((FeatureMap.Internal.Wrapper)getMixed()).featureMap();
				return getMixed();
			case 1:
				if (coreType) return ((EMap.InternalMapView)getXMLNSPrefixMap()).eMap();
				else return getXMLNSPrefixMap();
			case 2:
				if (coreType) return ((EMap.InternalMapView)getXSISchemaLocation()).eMap();
				else return getXSISchemaLocation();
			case 3:
				return getAcknowledgePriceConstant();
			case 4:
				return getAcknowledgePriceEquation();
			case 5:
				return getAcknowledgePriceList();
			case 6:
				return getAcknowledgePriceRule();
			case 7:
				return getChangePriceConstant();
			case 8:
				return getChangePriceEquation();
			case 9:
				return getChangePriceList();
			case 10:
				return getChangePriceRule();
			case 11:
				return getDisplayPrice();
			case 12:
				return getDisplayPriceBODVersion();
			case 13:
				return getEntitledPrice();
			case 14:
				return getEntitledPriceBODVersion();
			case 15:
				return getEquationEntry();
			case 16:
				return getGetDisplayPrice();
			case 17:
				return getGetEntitledPrice();
			case 18:
				return getGetPriceConstant();
			case 19:
				return getGetPriceEquation();
			case 20:
				return getGetPriceList();
			case 21:
				return getGetPriceRule();
			case 22:
				return getPriceConstant();
			case 23:
				return getPriceConstantBODVersion();
			case 24:
				return getPriceEntry();
			case 25:
				return getPriceEquation();
			case 26:
				return getPriceEquationBODVersion();
			case 27:
				return getPriceList();
			case 28:
				return getPriceListBODVersion();
			case 29:
				return getPriceRule();
			case 30:
				return getPriceRuleBODVersion();
			case 31:
				return getPriceRuleElement();
			case 32:
				return getProcessPriceConstant();
			case 33:
				return getProcessPriceEquation();
			case 34:
				return getProcessPriceList();
			case 35:
				return getProcessPriceRule();
			case 36:
				return getRespondPriceConstant();
			case 37:
				return getRespondPriceEquation();
			case 38:
				return getRespondPriceList();
			case 39:
				return getRespondPriceRule();
			case 40:
				return getShowDisplayPrice();
			case 41:
				return getShowEntitledPrice();
			case 42:
				return getShowPriceConstant();
			case 43:
				return getShowPriceEquation();
			case 44:
				return getShowPriceList();
			case 45:
				return getShowPriceRule();
			case 46:
				return getSyncPriceList();
		}
		return super.eGet(featureID, resolve, coreType);
	}

    @Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(newValue);
				return;
			case 1:
				((EStructuralFeature.Setting)((EMap.InternalMapView)getXMLNSPrefixMap()).eMap()).set(newValue);
				return;
			case 2:
				((EStructuralFeature.Setting)((EMap.InternalMapView)getXSISchemaLocation()).eMap()).set(newValue);
				return;
			case 3:
				setAcknowledgePriceConstant((AcknowledgePriceConstantType)newValue);
				return;
			case 4:
				setAcknowledgePriceEquation((AcknowledgePriceEquationType)newValue);
				return;
			case 5:
				setAcknowledgePriceList((AcknowledgePriceListType)newValue);
				return;
			case 6:
				setAcknowledgePriceRule((AcknowledgePriceRuleType)newValue);
				return;
			case 7:
				setChangePriceConstant((ChangePriceConstantType)newValue);
				return;
			case 8:
				setChangePriceEquation((ChangePriceEquationType)newValue);
				return;
			case 9:
				setChangePriceList((ChangePriceListType)newValue);
				return;
			case 10:
				setChangePriceRule((ChangePriceRuleType)newValue);
				return;
			case 11:
				setDisplayPrice((DisplayPriceType)newValue);
				return;
			case 12:
				setDisplayPriceBODVersion((String)newValue);
				return;
			case 13:
				setEntitledPrice((EntitledPriceType)newValue);
				return;
			case 14:
				setEntitledPriceBODVersion((String)newValue);
				return;
			case 15:
				setEquationEntry((PriceEquationEntryType)newValue);
				return;
			case 16:
				setGetDisplayPrice((GetDisplayPriceType)newValue);
				return;
			case 17:
				setGetEntitledPrice((GetEntitledPriceType)newValue);
				return;
			case 18:
				setGetPriceConstant((GetPriceConstantType)newValue);
				return;
			case 19:
				setGetPriceEquation((GetPriceEquationType)newValue);
				return;
			case 20:
				setGetPriceList((GetPriceListType)newValue);
				return;
			case 21:
				setGetPriceRule((GetPriceRuleType)newValue);
				return;
			case 22:
				setPriceConstant((PriceConstantType)newValue);
				return;
			case 23:
				setPriceConstantBODVersion((String)newValue);
				return;
			case 24:
				setPriceEntry((PriceEntryType)newValue);
				return;
			case 25:
				setPriceEquation((PriceEquationType)newValue);
				return;
			case 26:
				setPriceEquationBODVersion((String)newValue);
				return;
			case 27:
				setPriceList((PriceListType)newValue);
				return;
			case 28:
				setPriceListBODVersion((String)newValue);
				return;
			case 29:
				setPriceRule((PriceRuleType)newValue);
				return;
			case 30:
				setPriceRuleBODVersion((String)newValue);
				return;
			case 31:
				setPriceRuleElement((PriceRuleElementType)newValue);
				return;
			case 32:
				setProcessPriceConstant((ProcessPriceConstantType)newValue);
				return;
			case 33:
				setProcessPriceEquation((ProcessPriceEquationType)newValue);
				return;
			case 34:
				setProcessPriceList((ProcessPriceListType)newValue);
				return;
			case 35:
				setProcessPriceRule((ProcessPriceRuleType)newValue);
				return;
			case 36:
				setRespondPriceConstant((RespondPriceConstantType)newValue);
				return;
			case 37:
				setRespondPriceEquation((RespondPriceEquationType)newValue);
				return;
			case 38:
				setRespondPriceList((RespondPriceListType)newValue);
				return;
			case 39:
				setRespondPriceRule((RespondPriceRuleType)newValue);
				return;
			case 40:
				setShowDisplayPrice((ShowDisplayPriceType)newValue);
				return;
			case 41:
				setShowEntitledPrice((ShowEntitledPriceType)newValue);
				return;
			case 42:
				setShowPriceConstant((ShowPriceConstantType)newValue);
				return;
			case 43:
				setShowPriceEquation((ShowPriceEquationType)newValue);
				return;
			case 44:
				setShowPriceList((ShowPriceListType)newValue);
				return;
			case 45:
				setShowPriceRule((ShowPriceRuleType)newValue);
				return;
			case 46:
				setSyncPriceList((SyncPriceListType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

    @Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				((FeatureMap.Internal.Wrapper)getMixed()).featureMap().clear();
				return;
			case 1:
				getXMLNSPrefixMap().clear();
				return;
			case 2:
				getXSISchemaLocation().clear();
				return;
			case 3:
				setAcknowledgePriceConstant((AcknowledgePriceConstantType)null);
				return;
			case 4:
				setAcknowledgePriceEquation((AcknowledgePriceEquationType)null);
				return;
			case 5:
				setAcknowledgePriceList((AcknowledgePriceListType)null);
				return;
			case 6:
				setAcknowledgePriceRule((AcknowledgePriceRuleType)null);
				return;
			case 7:
				setChangePriceConstant((ChangePriceConstantType)null);
				return;
			case 8:
				setChangePriceEquation((ChangePriceEquationType)null);
				return;
			case 9:
				setChangePriceList((ChangePriceListType)null);
				return;
			case 10:
				setChangePriceRule((ChangePriceRuleType)null);
				return;
			case 11:
				setDisplayPrice((DisplayPriceType)null);
				return;
			case 12:
				setDisplayPriceBODVersion(DISPLAY_PRICE_BOD_VERSION_EDEFAULT);
				return;
			case 13:
				setEntitledPrice((EntitledPriceType)null);
				return;
			case 14:
				setEntitledPriceBODVersion(ENTITLED_PRICE_BOD_VERSION_EDEFAULT);
				return;
			case 15:
				setEquationEntry((PriceEquationEntryType)null);
				return;
			case 16:
				setGetDisplayPrice((GetDisplayPriceType)null);
				return;
			case 17:
				setGetEntitledPrice((GetEntitledPriceType)null);
				return;
			case 18:
				setGetPriceConstant((GetPriceConstantType)null);
				return;
			case 19:
				setGetPriceEquation((GetPriceEquationType)null);
				return;
			case 20:
				setGetPriceList((GetPriceListType)null);
				return;
			case 21:
				setGetPriceRule((GetPriceRuleType)null);
				return;
			case 22:
				setPriceConstant((PriceConstantType)null);
				return;
			case 23:
				setPriceConstantBODVersion(PRICE_CONSTANT_BOD_VERSION_EDEFAULT);
				return;
			case 24:
				setPriceEntry((PriceEntryType)null);
				return;
			case 25:
				setPriceEquation((PriceEquationType)null);
				return;
			case 26:
				setPriceEquationBODVersion(PRICE_EQUATION_BOD_VERSION_EDEFAULT);
				return;
			case 27:
				setPriceList((PriceListType)null);
				return;
			case 28:
				setPriceListBODVersion(PRICE_LIST_BOD_VERSION_EDEFAULT);
				return;
			case 29:
				setPriceRule((PriceRuleType)null);
				return;
			case 30:
				setPriceRuleBODVersion(PRICE_RULE_BOD_VERSION_EDEFAULT);
				return;
			case 31:
				setPriceRuleElement((PriceRuleElementType)null);
				return;
			case 32:
				setProcessPriceConstant((ProcessPriceConstantType)null);
				return;
			case 33:
				setProcessPriceEquation((ProcessPriceEquationType)null);
				return;
			case 34:
				setProcessPriceList((ProcessPriceListType)null);
				return;
			case 35:
				setProcessPriceRule((ProcessPriceRuleType)null);
				return;
			case 36:
				setRespondPriceConstant((RespondPriceConstantType)null);
				return;
			case 37:
				setRespondPriceEquation((RespondPriceEquationType)null);
				return;
			case 38:
				setRespondPriceList((RespondPriceListType)null);
				return;
			case 39:
				setRespondPriceRule((RespondPriceRuleType)null);
				return;
			case 40:
				setShowDisplayPrice((ShowDisplayPriceType)null);
				return;
			case 41:
				setShowEntitledPrice((ShowEntitledPriceType)null);
				return;
			case 42:
				setShowPriceConstant((ShowPriceConstantType)null);
				return;
			case 43:
				setShowPriceEquation((ShowPriceEquationType)null);
				return;
			case 44:
				setShowPriceList((ShowPriceListType)null);
				return;
			case 45:
				setShowPriceRule((ShowPriceRuleType)null);
				return;
			case 46:
				setSyncPriceList((SyncPriceListType)null);
				return;
		}
		super.eUnset(featureID);
	}

    @Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return mixed != null && !mixed.featureMap().isEmpty();
			case 1:
				return xMLNSPrefixMap != null && !xMLNSPrefixMap.isEmpty();
			case 2:
				return xSISchemaLocation != null && !xSISchemaLocation.isEmpty();
			case 3:
				return getAcknowledgePriceConstant() != null;
			case 4:
				return getAcknowledgePriceEquation() != null;
			case 5:
				return getAcknowledgePriceList() != null;
			case 6:
				return getAcknowledgePriceRule() != null;
			case 7:
				return getChangePriceConstant() != null;
			case 8:
				return getChangePriceEquation() != null;
			case 9:
				return getChangePriceList() != null;
			case 10:
				return getChangePriceRule() != null;
			case 11:
				return getDisplayPrice() != null;
			case 12:
				return DISPLAY_PRICE_BOD_VERSION_EDEFAULT == null ? getDisplayPriceBODVersion() != null : !DISPLAY_PRICE_BOD_VERSION_EDEFAULT.equals(getDisplayPriceBODVersion());
			case 13:
				return getEntitledPrice() != null;
			case 14:
				return ENTITLED_PRICE_BOD_VERSION_EDEFAULT == null ? getEntitledPriceBODVersion() != null : !ENTITLED_PRICE_BOD_VERSION_EDEFAULT.equals(getEntitledPriceBODVersion());
			case 15:
				return getEquationEntry() != null;
			case 16:
				return getGetDisplayPrice() != null;
			case 17:
				return getGetEntitledPrice() != null;
			case 18:
				return getGetPriceConstant() != null;
			case 19:
				return getGetPriceEquation() != null;
			case 20:
				return getGetPriceList() != null;
			case 21:
				return getGetPriceRule() != null;
			case 22:
				return getPriceConstant() != null;
			case 23:
				return PRICE_CONSTANT_BOD_VERSION_EDEFAULT == null ? getPriceConstantBODVersion() != null : !PRICE_CONSTANT_BOD_VERSION_EDEFAULT.equals(getPriceConstantBODVersion());
			case 24:
				return getPriceEntry() != null;
			case 25:
				return getPriceEquation() != null;
			case 26:
				return PRICE_EQUATION_BOD_VERSION_EDEFAULT == null ? getPriceEquationBODVersion() != null : !PRICE_EQUATION_BOD_VERSION_EDEFAULT.equals(getPriceEquationBODVersion());
			case 27:
				return getPriceList() != null;
			case 28:
				return PRICE_LIST_BOD_VERSION_EDEFAULT == null ? getPriceListBODVersion() != null : !PRICE_LIST_BOD_VERSION_EDEFAULT.equals(getPriceListBODVersion());
			case 29:
				return getPriceRule() != null;
			case 30:
				return PRICE_RULE_BOD_VERSION_EDEFAULT == null ? getPriceRuleBODVersion() != null : !PRICE_RULE_BOD_VERSION_EDEFAULT.equals(getPriceRuleBODVersion());
			case 31:
				return getPriceRuleElement() != null;
			case 32:
				return getProcessPriceConstant() != null;
			case 33:
				return getProcessPriceEquation() != null;
			case 34:
				return getProcessPriceList() != null;
			case 35:
				return getProcessPriceRule() != null;
			case 36:
				return getRespondPriceConstant() != null;
			case 37:
				return getRespondPriceEquation() != null;
			case 38:
				return getRespondPriceList() != null;
			case 39:
				return getRespondPriceRule() != null;
			case 40:
				return getShowDisplayPrice() != null;
			case 41:
				return getShowEntitledPrice() != null;
			case 42:
				return getShowPriceConstant() != null;
			case 43:
				return getShowPriceEquation() != null;
			case 44:
				return getShowPriceList() != null;
			case 45:
				return getShowPriceRule() != null;
			case 46:
				return getSyncPriceList() != null;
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
