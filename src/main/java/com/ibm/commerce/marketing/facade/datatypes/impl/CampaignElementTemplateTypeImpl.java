package com.ibm.commerce.marketing.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateIdentifierType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Campaign Element Template Type</b></em>'. <!-- end-user-doc --> <!--
 * begin-model-doc --> The CampaignElementTemplate describes a template for a
 * new CampaignElement. <!-- end-model-doc --> <p>
 * The following features are implemented:
 * <ul>
 * <li>
 * {@link com.ibm.commerce.marketing.facade.datatypes.impl.CampaignElementTemplateTypeImpl#getCampaignElementTemplateIdentifier
 * <em>Campaign Element Template Identifier</em>}</li>
 * <li>
 * {@link com.ibm.commerce.marketing.facade.datatypes.impl.CampaignElementTemplateTypeImpl#getDescription
 * <em>Description</em>}</li>
 * <li>
 * {@link com.ibm.commerce.marketing.facade.datatypes.impl.CampaignElementTemplateTypeImpl#getDisplayXML
 * <em>Display XML</em>}</li>
 * <li>
 * {@link com.ibm.commerce.marketing.facade.datatypes.impl.CampaignElementTemplateTypeImpl#getImplementationXML
 * <em>Implementation XML</em>}</li>
 * <li>
 * {@link com.ibm.commerce.marketing.facade.datatypes.impl.CampaignElementTemplateTypeImpl#getBehaviorRuleXML
 * <em>Behavior Rule XML</em>}</li>
 * <li>
 * {@link com.ibm.commerce.marketing.facade.datatypes.impl.CampaignElementTemplateTypeImpl#getRelatedCampaignElementXML
 * <em>Related Campaign Element XML</em>}</li>
 * <li>
 * {@link com.ibm.commerce.marketing.facade.datatypes.impl.CampaignElementTemplateTypeImpl#getUserData
 * <em>User Data</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class CampaignElementTemplateTypeImpl extends EDataObjectImpl implements
        CampaignElementTemplateType {
    private static final long serialVersionUID = 1L;

    /**
     * The cached value of the '
     * {@link com.ibm.commerce.marketing.facade.datatypes.impl.CampaignElementTemplateTypeImpl#getCampaignElementTemplateIdentifier
     * <em>Campaign Element Template Identifier</em>}' containment reference.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see com.ibm.commerce.marketing.facade.datatypes.impl.CampaignElementTemplateTypeImpl#getCampaignElementTemplateIdentifier()
     * @generated
     * @ordered
     */
    protected CampaignElementTemplateIdentifierType campaignElementTemplateIdentifier;

    /**
     * The default value of the '
     * {@link com.ibm.commerce.marketing.facade.datatypes.impl.CampaignElementTemplateTypeImpl#getDescription
     * <em>Description</em>}' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @see com.ibm.commerce.marketing.facade.datatypes.impl.CampaignElementTemplateTypeImpl#getDescription()
     * @generated
     * @ordered
     */
    protected static final String DESCRIPTION_EDEFAULT = null;

    /**
     * The cached value of the '
     * {@link com.ibm.commerce.marketing.facade.datatypes.impl.CampaignElementTemplateTypeImpl#getDescription
     * <em>Description</em>}' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @see com.ibm.commerce.marketing.facade.datatypes.impl.CampaignElementTemplateTypeImpl#getDescription()
     * @generated
     * @ordered
     */
    protected String description = DESCRIPTION_EDEFAULT;

    /**
     * The default value of the '
     * {@link com.ibm.commerce.marketing.facade.datatypes.impl.CampaignElementTemplateTypeImpl#getDisplayXML
     * <em>Display XML</em>}' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @see com.ibm.commerce.marketing.facade.datatypes.impl.CampaignElementTemplateTypeImpl#getDisplayXML()
     * @generated
     * @ordered
     */
    protected static final String DISPLAY_XML_EDEFAULT = null;

    /**
     * The cached value of the '{@link com.ibm.commerce.marketing.facade.datatypes.impl.CampaignElementTemplateTypeImpl#getDisplayXML <em>Display XML</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.ibm.commerce.marketing.facade.datatypes.impl.CampaignElementTemplateTypeImpl#getDisplayXML()
     * @generated
     * @ordered
     */
    protected String displayXML = DISPLAY_XML_EDEFAULT;

    /**
     * The default value of the '{@link com.ibm.commerce.marketing.facade.datatypes.impl.CampaignElementTemplateTypeImpl#getImplementationXML <em>Implementation XML</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.ibm.commerce.marketing.facade.datatypes.impl.CampaignElementTemplateTypeImpl#getImplementationXML()
     * @generated
     * @ordered
     */
    protected static final String IMPLEMENTATION_XML_EDEFAULT = null;

    /**
     * The cached value of the '{@link com.ibm.commerce.marketing.facade.datatypes.impl.CampaignElementTemplateTypeImpl#getImplementationXML <em>Implementation XML</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.ibm.commerce.marketing.facade.datatypes.impl.CampaignElementTemplateTypeImpl#getImplementationXML()
     * @generated
     * @ordered
     */
    protected String implementationXML = IMPLEMENTATION_XML_EDEFAULT;

    /**
     * The default value of the '{@link com.ibm.commerce.marketing.facade.datatypes.impl.CampaignElementTemplateTypeImpl#getBehaviorRuleXML <em>Behavior Rule XML</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.ibm.commerce.marketing.facade.datatypes.impl.CampaignElementTemplateTypeImpl#getBehaviorRuleXML()
     * @generated
     * @ordered
     */
    protected static final String BEHAVIOR_RULE_XML_EDEFAULT = null;

    /**
     * The cached value of the '{@link com.ibm.commerce.marketing.facade.datatypes.impl.CampaignElementTemplateTypeImpl#getBehaviorRuleXML <em>Behavior Rule XML</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.ibm.commerce.marketing.facade.datatypes.impl.CampaignElementTemplateTypeImpl#getBehaviorRuleXML()
     * @generated
     * @ordered
     */
    protected String behaviorRuleXML = BEHAVIOR_RULE_XML_EDEFAULT;

    /**
     * The default value of the '{@link com.ibm.commerce.marketing.facade.datatypes.impl.CampaignElementTemplateTypeImpl#getRelatedCampaignElementXML <em>Related Campaign Element XML</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.ibm.commerce.marketing.facade.datatypes.impl.CampaignElementTemplateTypeImpl#getRelatedCampaignElementXML()
     * @generated
     * @ordered
     */
    protected static final String RELATED_CAMPAIGN_ELEMENT_XML_EDEFAULT = null;

    /**
     * The cached value of the '{@link com.ibm.commerce.marketing.facade.datatypes.impl.CampaignElementTemplateTypeImpl#getRelatedCampaignElementXML <em>Related Campaign Element XML</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.ibm.commerce.marketing.facade.datatypes.impl.CampaignElementTemplateTypeImpl#getRelatedCampaignElementXML()
     * @generated
     * @ordered
     */
    protected String relatedCampaignElementXML = RELATED_CAMPAIGN_ELEMENT_XML_EDEFAULT;

    /**
     * The cached value of the '{@link com.ibm.commerce.marketing.facade.datatypes.impl.CampaignElementTemplateTypeImpl#getUserData <em>User Data</em>}' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.ibm.commerce.marketing.facade.datatypes.impl.CampaignElementTemplateTypeImpl#getUserData()
     * @generated
     * @ordered
     */
    protected UserDataType userData;

    protected CampaignElementTemplateTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return MarketingPackage.Literals.CAMPAIGN_ELEMENT_TEMPLATE_TYPE;
    }

    @Override
    public CampaignElementTemplateIdentifierType getCampaignElementTemplateIdentifier() {
        return campaignElementTemplateIdentifier;
    }

    public NotificationChain basicSetCampaignElementTemplateIdentifier(
            CampaignElementTemplateIdentifierType newCampaignElementTemplateIdentifier,
            NotificationChain msgs) {
        CampaignElementTemplateIdentifierType oldCampaignElementTemplateIdentifier = campaignElementTemplateIdentifier;
        campaignElementTemplateIdentifier = newCampaignElementTemplateIdentifier;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET,
                    MarketingPackage.CAMPAIGN_ELEMENT_TEMPLATE_TYPE__CAMPAIGN_ELEMENT_TEMPLATE_IDENTIFIER,
                    oldCampaignElementTemplateIdentifier,
                    newCampaignElementTemplateIdentifier);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    @Override
    public void setCampaignElementTemplateIdentifier(
            CampaignElementTemplateIdentifierType newCampaignElementTemplateIdentifier) {
        if (newCampaignElementTemplateIdentifier != campaignElementTemplateIdentifier) {
            NotificationChain msgs = null;
            if (campaignElementTemplateIdentifier != null)
                msgs = ((InternalEObject) campaignElementTemplateIdentifier)
                        .eInverseRemove(
                                this,
                                EOPPOSITE_FEATURE_BASE
                                        - MarketingPackage.CAMPAIGN_ELEMENT_TEMPLATE_TYPE__CAMPAIGN_ELEMENT_TEMPLATE_IDENTIFIER,
                                null, msgs);
            if (newCampaignElementTemplateIdentifier != null)
                msgs = ((InternalEObject) newCampaignElementTemplateIdentifier)
                        .eInverseAdd(
                                this,
                                EOPPOSITE_FEATURE_BASE
                                        - MarketingPackage.CAMPAIGN_ELEMENT_TEMPLATE_TYPE__CAMPAIGN_ELEMENT_TEMPLATE_IDENTIFIER,
                                null, msgs);
            msgs = basicSetCampaignElementTemplateIdentifier(
                    newCampaignElementTemplateIdentifier, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(
                    this,
                    Notification.SET,
                    MarketingPackage.CAMPAIGN_ELEMENT_TEMPLATE_TYPE__CAMPAIGN_ELEMENT_TEMPLATE_IDENTIFIER,
                    newCampaignElementTemplateIdentifier,
                    newCampaignElementTemplateIdentifier));
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public void setDescription(String newDescription) {
        String oldDescription = description;
        description = newDescription;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(
                    this,
                    Notification.SET,
                    MarketingPackage.CAMPAIGN_ELEMENT_TEMPLATE_TYPE__DESCRIPTION,
                    oldDescription, description));
    }

    @Override
    public String getDisplayXML() {
        return displayXML;
    }

    @Override
    public void setDisplayXML(String newDisplayXML) {
        String oldDisplayXML = displayXML;
        displayXML = newDisplayXML;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(
                    this,
                    Notification.SET,
                    MarketingPackage.CAMPAIGN_ELEMENT_TEMPLATE_TYPE__DISPLAY_XML,
                    oldDisplayXML, displayXML));
    }

    @Override
    public String getImplementationXML() {
        return implementationXML;
    }

    @Override
    public void setImplementationXML(String newImplementationXML) {
        String oldImplementationXML = implementationXML;
        implementationXML = newImplementationXML;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(
                    this,
                    Notification.SET,
                    MarketingPackage.CAMPAIGN_ELEMENT_TEMPLATE_TYPE__IMPLEMENTATION_XML,
                    oldImplementationXML, implementationXML));
    }

    @Override
    public String getBehaviorRuleXML() {
        return behaviorRuleXML;
    }

    @Override
    public void setBehaviorRuleXML(String newBehaviorRuleXML) {
        String oldBehaviorRuleXML = behaviorRuleXML;
        behaviorRuleXML = newBehaviorRuleXML;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(
                    this,
                    Notification.SET,
                    MarketingPackage.CAMPAIGN_ELEMENT_TEMPLATE_TYPE__BEHAVIOR_RULE_XML,
                    oldBehaviorRuleXML, behaviorRuleXML));
    }

    @Override
    public String getRelatedCampaignElementXML() {
        return relatedCampaignElementXML;
    }

    @Override
    public void setRelatedCampaignElementXML(String newRelatedCampaignElementXML) {
        String oldRelatedCampaignElementXML = relatedCampaignElementXML;
        relatedCampaignElementXML = newRelatedCampaignElementXML;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(
                    this,
                    Notification.SET,
                    MarketingPackage.CAMPAIGN_ELEMENT_TEMPLATE_TYPE__RELATED_CAMPAIGN_ELEMENT_XML,
                    oldRelatedCampaignElementXML, relatedCampaignElementXML));
    }

    @Override
    public UserDataType getUserData() {
        return userData;
    }

    public NotificationChain basicSetUserData(UserDataType newUserData,
            NotificationChain msgs) {
        UserDataType oldUserData = userData;
        userData = newUserData;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET,
                    MarketingPackage.CAMPAIGN_ELEMENT_TEMPLATE_TYPE__USER_DATA,
                    oldUserData, newUserData);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    @Override
    public void setUserData(UserDataType newUserData) {
        if (newUserData != userData) {
            NotificationChain msgs = null;
            if (userData != null)
                msgs = ((InternalEObject) userData).eInverseRemove(this,
                        EOPPOSITE_FEATURE_BASE
                                - MarketingPackage.CAMPAIGN_ELEMENT_TEMPLATE_TYPE__USER_DATA,
                        null, msgs);
            if (newUserData != null)
                msgs = ((InternalEObject) newUserData).eInverseAdd(this,
                        EOPPOSITE_FEATURE_BASE
                                - MarketingPackage.CAMPAIGN_ELEMENT_TEMPLATE_TYPE__USER_DATA,
                        null, msgs);
            msgs = basicSetUserData(newUserData, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(
                    this,
                    Notification.SET,
                    MarketingPackage.CAMPAIGN_ELEMENT_TEMPLATE_TYPE__USER_DATA,
                    newUserData, newUserData));
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd,
            int featureID, NotificationChain msgs) {
        switch (featureID) {
        case MarketingPackage.CAMPAIGN_ELEMENT_TEMPLATE_TYPE__CAMPAIGN_ELEMENT_TEMPLATE_IDENTIFIER:
            return basicSetCampaignElementTemplateIdentifier(null, msgs);
        case MarketingPackage.CAMPAIGN_ELEMENT_TEMPLATE_TYPE__USER_DATA:
            return basicSetUserData(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case MarketingPackage.CAMPAIGN_ELEMENT_TEMPLATE_TYPE__CAMPAIGN_ELEMENT_TEMPLATE_IDENTIFIER:
            return getCampaignElementTemplateIdentifier();
        case MarketingPackage.CAMPAIGN_ELEMENT_TEMPLATE_TYPE__DESCRIPTION:
            return getDescription();
        case MarketingPackage.CAMPAIGN_ELEMENT_TEMPLATE_TYPE__DISPLAY_XML:
            return getDisplayXML();
        case MarketingPackage.CAMPAIGN_ELEMENT_TEMPLATE_TYPE__IMPLEMENTATION_XML:
            return getImplementationXML();
        case MarketingPackage.CAMPAIGN_ELEMENT_TEMPLATE_TYPE__BEHAVIOR_RULE_XML:
            return getBehaviorRuleXML();
        case MarketingPackage.CAMPAIGN_ELEMENT_TEMPLATE_TYPE__RELATED_CAMPAIGN_ELEMENT_XML:
            return getRelatedCampaignElementXML();
        case MarketingPackage.CAMPAIGN_ELEMENT_TEMPLATE_TYPE__USER_DATA:
            return getUserData();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case MarketingPackage.CAMPAIGN_ELEMENT_TEMPLATE_TYPE__CAMPAIGN_ELEMENT_TEMPLATE_IDENTIFIER:
            setCampaignElementTemplateIdentifier((CampaignElementTemplateIdentifierType) newValue);
            return;
        case MarketingPackage.CAMPAIGN_ELEMENT_TEMPLATE_TYPE__DESCRIPTION:
            setDescription((String) newValue);
            return;
        case MarketingPackage.CAMPAIGN_ELEMENT_TEMPLATE_TYPE__DISPLAY_XML:
            setDisplayXML((String) newValue);
            return;
        case MarketingPackage.CAMPAIGN_ELEMENT_TEMPLATE_TYPE__IMPLEMENTATION_XML:
            setImplementationXML((String) newValue);
            return;
        case MarketingPackage.CAMPAIGN_ELEMENT_TEMPLATE_TYPE__BEHAVIOR_RULE_XML:
            setBehaviorRuleXML((String) newValue);
            return;
        case MarketingPackage.CAMPAIGN_ELEMENT_TEMPLATE_TYPE__RELATED_CAMPAIGN_ELEMENT_XML:
            setRelatedCampaignElementXML((String) newValue);
            return;
        case MarketingPackage.CAMPAIGN_ELEMENT_TEMPLATE_TYPE__USER_DATA:
            setUserData((UserDataType) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case MarketingPackage.CAMPAIGN_ELEMENT_TEMPLATE_TYPE__CAMPAIGN_ELEMENT_TEMPLATE_IDENTIFIER:
            setCampaignElementTemplateIdentifier((CampaignElementTemplateIdentifierType) null);
            return;
        case MarketingPackage.CAMPAIGN_ELEMENT_TEMPLATE_TYPE__DESCRIPTION:
            setDescription(DESCRIPTION_EDEFAULT);
            return;
        case MarketingPackage.CAMPAIGN_ELEMENT_TEMPLATE_TYPE__DISPLAY_XML:
            setDisplayXML(DISPLAY_XML_EDEFAULT);
            return;
        case MarketingPackage.CAMPAIGN_ELEMENT_TEMPLATE_TYPE__IMPLEMENTATION_XML:
            setImplementationXML(IMPLEMENTATION_XML_EDEFAULT);
            return;
        case MarketingPackage.CAMPAIGN_ELEMENT_TEMPLATE_TYPE__BEHAVIOR_RULE_XML:
            setBehaviorRuleXML(BEHAVIOR_RULE_XML_EDEFAULT);
            return;
        case MarketingPackage.CAMPAIGN_ELEMENT_TEMPLATE_TYPE__RELATED_CAMPAIGN_ELEMENT_XML:
            setRelatedCampaignElementXML(RELATED_CAMPAIGN_ELEMENT_XML_EDEFAULT);
            return;
        case MarketingPackage.CAMPAIGN_ELEMENT_TEMPLATE_TYPE__USER_DATA:
            setUserData((UserDataType) null);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case MarketingPackage.CAMPAIGN_ELEMENT_TEMPLATE_TYPE__CAMPAIGN_ELEMENT_TEMPLATE_IDENTIFIER:
            return campaignElementTemplateIdentifier != null;
        case MarketingPackage.CAMPAIGN_ELEMENT_TEMPLATE_TYPE__DESCRIPTION:
            return DESCRIPTION_EDEFAULT == null ? description != null
                    : !DESCRIPTION_EDEFAULT.equals(description);
        case MarketingPackage.CAMPAIGN_ELEMENT_TEMPLATE_TYPE__DISPLAY_XML:
            return DISPLAY_XML_EDEFAULT == null ? displayXML != null
                    : !DISPLAY_XML_EDEFAULT.equals(displayXML);
        case MarketingPackage.CAMPAIGN_ELEMENT_TEMPLATE_TYPE__IMPLEMENTATION_XML:
            return IMPLEMENTATION_XML_EDEFAULT == null ? implementationXML != null
                    : !IMPLEMENTATION_XML_EDEFAULT.equals(implementationXML);
        case MarketingPackage.CAMPAIGN_ELEMENT_TEMPLATE_TYPE__BEHAVIOR_RULE_XML:
            return BEHAVIOR_RULE_XML_EDEFAULT == null ? behaviorRuleXML != null
                    : !BEHAVIOR_RULE_XML_EDEFAULT.equals(behaviorRuleXML);
        case MarketingPackage.CAMPAIGN_ELEMENT_TEMPLATE_TYPE__RELATED_CAMPAIGN_ELEMENT_XML:
            return RELATED_CAMPAIGN_ELEMENT_XML_EDEFAULT == null ? relatedCampaignElementXML != null
                    : !RELATED_CAMPAIGN_ELEMENT_XML_EDEFAULT
                            .equals(relatedCampaignElementXML);
        case MarketingPackage.CAMPAIGN_ELEMENT_TEMPLATE_TYPE__USER_DATA:
            return userData != null;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy())
            return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (description: ");
        result.append(description);
        result.append(", displayXML: ");
        result.append(displayXML);
        result.append(", implementationXML: ");
        result.append(implementationXML);
        result.append(", behaviorRuleXML: ");
        result.append(behaviorRuleXML);
        result.append(", relatedCampaignElementXML: ");
        result.append(relatedCampaignElementXML);
        result.append(')');
        return result.toString();
    }

} //CampaignElementTemplateTypeImpl
