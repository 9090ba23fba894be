package com.ibm.commerce.member.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.ContactInfoType;
import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.datatypes.OrganizationIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.datatypes.impl.NameValuePairTypeImpl;
import com.ibm.commerce.member.facade.datatypes.AddressBookType;
import com.ibm.commerce.member.facade.datatypes.AttributeType;
import com.ibm.commerce.member.facade.datatypes.MemberPackage;
import com.ibm.commerce.member.facade.datatypes.OrganizationType;
import com.ibm.commerce.member.facade.datatypes.OrganizationalEntityType;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

public class OrganizationTypeImpl extends EDataObjectImpl implements OrganizationType {
    private static final long serialVersionUID = 1L;

    /**
     * The cached value of the '{@link #getOrganizationIdentifier() <em>Organization Identifier</em>}' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getOrganizationIdentifier()
     * @generated
     * @ordered
     */
    protected OrganizationIdentifierType organizationIdentifier = null;

    /**
     * The cached value of the '{@link #getParentOrganizationIdentifier() <em>Parent Organization Identifier</em>}' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getParentOrganizationIdentifier()
     * @generated
     * @ordered
     */
    protected OrganizationIdentifierType parentOrganizationIdentifier = null;

    /**
     * The default value of the '{@link #getOrganizationName() <em>Organization Name</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getOrganizationName()
     * @generated
     * @ordered
     */
    protected static final String ORGANIZATION_NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getOrganizationName() <em>Organization Name</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getOrganizationName()
     * @generated
     * @ordered
     */
    protected String organizationName = ORGANIZATION_NAME_EDEFAULT;

    /**
     * The default value of the '{@link #getBusinessCategory() <em>Business Category</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getBusinessCategory()
     * @generated
     * @ordered
     */
    protected static final String BUSINESS_CATEGORY_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getBusinessCategory() <em>Business Category</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getBusinessCategory()
     * @generated
     * @ordered
     */
    protected String businessCategory = BUSINESS_CATEGORY_EDEFAULT;

    /**
     * The cached value of the '{@link #getDescription() <em>Description</em>}' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDescription()
     * @generated
     * @ordered
     */
    protected DescriptionType description = null;

    /**
     * The default value of the '{@link #getLegalIdentifier() <em>Legal Identifier</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getLegalIdentifier()
     * @generated
     * @ordered
     */
    protected static final String LEGAL_IDENTIFIER_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getLegalIdentifier() <em>Legal Identifier</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getLegalIdentifier()
     * @generated
     * @ordered
     */
    protected String legalIdentifier = LEGAL_IDENTIFIER_EDEFAULT;

    /**
     * The cached value of the '{@link #getContactInfo() <em>Contact Info</em>}' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getContactInfo()
     * @generated
     * @ordered
     */
    protected ContactInfoType contactInfo = null;

    /**
     * The cached value of the '{@link #getAddressBook() <em>Address Book</em>}' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getAddressBook()
     * @generated
     * @ordered
     */
    protected AddressBookType addressBook = null;

    /**
     * The cached value of the '{@link #getContextAttribute() <em>Context Attribute</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getContextAttribute()
     * @generated
     * @ordered
     */
    protected EList contextAttribute = null;

    /**
     * The cached value of the '{@link #getAttributes() <em>Attributes</em>}' map.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getAttributes()
     * @generated
     * @ordered
     */
    protected EMap attributes = null;

    /**
     * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getUserData()
     * @generated
     * @ordered
     */
    protected UserDataType userData = null;

    /**
     * The default value of the '{@link #getRegistrationApprovalStatus() <em>Registration Approval Status</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getRegistrationApprovalStatus()
     * @generated
     * @ordered
     */
    protected static final Object REGISTRATION_APPROVAL_STATUS_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getRegistrationApprovalStatus() <em>Registration Approval Status</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getRegistrationApprovalStatus()
     * @generated
     * @ordered
     */
    protected Object registrationApprovalStatus = REGISTRATION_APPROVAL_STATUS_EDEFAULT;

    /**
     * The default value of the '{@link #getStatus() <em>Status</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getStatus()
     * @generated
     * @ordered
     */
    protected static final Object STATUS_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getStatus() <em>Status</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getStatus()
     * @generated
     * @ordered
     */
    protected Object status = STATUS_EDEFAULT;

    /**
     * The default value of the '{@link #getType_() <em>Type</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getType_()
     * @generated
     * @ordered
     */
    protected static final OrganizationalEntityType TYPE_EDEFAULT = OrganizationalEntityType.ORGANIZATION_LITERAL;

    /**
     * The cached value of the '{@link #getType_() <em>Type</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getType_()
     * @generated
     * @ordered
     */
    protected OrganizationalEntityType type = TYPE_EDEFAULT;

    /**
     * This is true if the Type attribute has been set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    protected boolean typeESet = false;

    protected OrganizationTypeImpl()
    {
        super();
    }

    protected EClass eStaticClass()
    {
        return MemberPackage.Literals.ORGANIZATION_TYPE;
    }

    public OrganizationIdentifierType getOrganizationIdentifier()
    {
        return organizationIdentifier;
    }

    public NotificationChain basicSetOrganizationIdentifier(OrganizationIdentifierType newOrganizationIdentifier, NotificationChain msgs)
    {
        OrganizationIdentifierType oldOrganizationIdentifier = organizationIdentifier;
        organizationIdentifier = newOrganizationIdentifier;
        if (eNotificationRequired())
        {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldOrganizationIdentifier, newOrganizationIdentifier);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setOrganizationIdentifier(OrganizationIdentifierType newOrganizationIdentifier)
    {
        if (newOrganizationIdentifier != organizationIdentifier)
        {
            NotificationChain msgs = null;
            if (organizationIdentifier != null)
                msgs = ((InternalEObject)organizationIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            if (newOrganizationIdentifier != null)
                msgs = ((InternalEObject)newOrganizationIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            msgs = basicSetOrganizationIdentifier(newOrganizationIdentifier, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, newOrganizationIdentifier, newOrganizationIdentifier));
    }

    public OrganizationIdentifierType getParentOrganizationIdentifier()
    {
        return parentOrganizationIdentifier;
    }

    public NotificationChain basicSetParentOrganizationIdentifier(OrganizationIdentifierType newParentOrganizationIdentifier, NotificationChain msgs)
    {
        OrganizationIdentifierType oldParentOrganizationIdentifier = parentOrganizationIdentifier;
        parentOrganizationIdentifier = newParentOrganizationIdentifier;
        if (eNotificationRequired())
        {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldParentOrganizationIdentifier, newParentOrganizationIdentifier);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setParentOrganizationIdentifier(OrganizationIdentifierType newParentOrganizationIdentifier)
    {
        if (newParentOrganizationIdentifier != parentOrganizationIdentifier)
        {
            NotificationChain msgs = null;
            if (parentOrganizationIdentifier != null)
                msgs = ((InternalEObject)parentOrganizationIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            if (newParentOrganizationIdentifier != null)
                msgs = ((InternalEObject)newParentOrganizationIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            msgs = basicSetParentOrganizationIdentifier(newParentOrganizationIdentifier, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, newParentOrganizationIdentifier, newParentOrganizationIdentifier));
    }

    public String getOrganizationName()
    {
        return organizationName;
    }

    public void setOrganizationName(String newOrganizationName)
    {
        String oldOrganizationName = organizationName;
        organizationName = newOrganizationName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldOrganizationName, organizationName));
    }

    public String getBusinessCategory()
    {
        return businessCategory;
    }

    public void setBusinessCategory(String newBusinessCategory)
    {
        String oldBusinessCategory = businessCategory;
        businessCategory = newBusinessCategory;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldBusinessCategory, businessCategory));
    }

    public DescriptionType getDescription()
    {
        return description;
    }

    public NotificationChain basicSetDescription(DescriptionType newDescription, NotificationChain msgs)
    {
        DescriptionType oldDescription = description;
        description = newDescription;
        if (eNotificationRequired())
        {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldDescription, newDescription);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setDescription(DescriptionType newDescription)
    {
        if (newDescription != description)
        {
            NotificationChain msgs = null;
            if (description != null)
                msgs = ((InternalEObject)description).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
            if (newDescription != null)
                msgs = ((InternalEObject)newDescription).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
            msgs = basicSetDescription(newDescription, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4, newDescription, newDescription));
    }

    public String getLegalIdentifier()
    {
        return legalIdentifier;
    }

    public void setLegalIdentifier(String newLegalIdentifier)
    {
        String oldLegalIdentifier = legalIdentifier;
        legalIdentifier = newLegalIdentifier;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5, oldLegalIdentifier, legalIdentifier));
    }

    public ContactInfoType getContactInfo()
    {
        return contactInfo;
    }

    public NotificationChain basicSetContactInfo(ContactInfoType newContactInfo, NotificationChain msgs)
    {
        ContactInfoType oldContactInfo = contactInfo;
        contactInfo = newContactInfo;
        if (eNotificationRequired())
        {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldContactInfo, newContactInfo);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setContactInfo(ContactInfoType newContactInfo)
    {
        if (newContactInfo != contactInfo)
        {
            NotificationChain msgs = null;
            if (contactInfo != null)
                msgs = ((InternalEObject)contactInfo).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
            if (newContactInfo != null)
                msgs = ((InternalEObject)newContactInfo).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
            msgs = basicSetContactInfo(newContactInfo, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 6, newContactInfo, newContactInfo));
    }

    public AddressBookType getAddressBook()
    {
        return addressBook;
    }

    public NotificationChain basicSetAddressBook(AddressBookType newAddressBook, NotificationChain msgs)
    {
        AddressBookType oldAddressBook = addressBook;
        addressBook = newAddressBook;
        if (eNotificationRequired())
        {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, oldAddressBook, newAddressBook);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setAddressBook(AddressBookType newAddressBook)
    {
        if (newAddressBook != addressBook)
        {
            NotificationChain msgs = null;
            if (addressBook != null)
                msgs = ((InternalEObject)addressBook).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
            if (newAddressBook != null)
                msgs = ((InternalEObject)newAddressBook).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
            msgs = basicSetAddressBook(newAddressBook, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 7, newAddressBook, newAddressBook));
    }

    public List getContextAttribute()
    {
        if (contextAttribute == null)
        {
            contextAttribute = new EObjectContainmentEList(AttributeType.class, this, 8);
        }
        return contextAttribute;
    }

    public Map getAttributes()
    {
        if (attributes == null)
        {
            attributes = new EcoreEMap(CommerceFoundationPackage.Literals.NAME_VALUE_PAIR_TYPE, NameValuePairTypeImpl.class, this, 9);
        }
        return attributes.map();
    }

    public UserDataType getUserData()
    {
        return userData;
    }

    public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs)
    {
        UserDataType oldUserData = userData;
        userData = newUserData;
        if (eNotificationRequired())
        {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 10, oldUserData, newUserData);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setUserData(UserDataType newUserData)
    {
        if (newUserData != userData)
        {
            NotificationChain msgs = null;
            if (userData != null)
                msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 10, null, msgs);
            if (newUserData != null)
                msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 10, null, msgs);
            msgs = basicSetUserData(newUserData, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 10, newUserData, newUserData));
    }

    public Object getRegistrationApprovalStatus()
    {
        return registrationApprovalStatus;
    }

    public void setRegistrationApprovalStatus(Object newRegistrationApprovalStatus)
    {
        Object oldRegistrationApprovalStatus = registrationApprovalStatus;
        registrationApprovalStatus = newRegistrationApprovalStatus;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 11, oldRegistrationApprovalStatus, registrationApprovalStatus));
    }

    public Object getStatus()
    {
        return status;
    }

    public void setStatus(Object newStatus)
    {
        Object oldStatus = status;
        status = newStatus;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 12, oldStatus, status));
    }

    public OrganizationalEntityType getType_()
    {
        return type;
    }

    public void setType(OrganizationalEntityType newType)
    {
        OrganizationalEntityType oldType = type;
        type = newType == null ? TYPE_EDEFAULT : newType;
        boolean oldTypeESet = typeESet;
        typeESet = true;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 13, oldType, type, !oldTypeESet));
    }

    public void unsetType()
    {
        OrganizationalEntityType oldType = type;
        boolean oldTypeESet = typeESet;
        type = TYPE_EDEFAULT;
        typeESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 13, oldType, TYPE_EDEFAULT, oldTypeESet));
    }

    public boolean isSetType()
    {
        return typeESet;
    }

    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
    {
        switch (featureID)
        {
            case 0:
                return basicSetOrganizationIdentifier(null, msgs);
            case 1:
                return basicSetParentOrganizationIdentifier(null, msgs);
            case 4:
                return basicSetDescription(null, msgs);
            case 6:
                return basicSetContactInfo(null, msgs);
            case 7:
                return basicSetAddressBook(null, msgs);
            case 8:
                return ((InternalEList)getContextAttribute()).basicRemove(otherEnd, msgs);
            case 9:
                return ((InternalEList)((EMap.InternalMapView)getAttributes()).eMap()).basicRemove(otherEnd, msgs);
            case 10:
                return basicSetUserData(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID)
        {
            case 0:
                return getOrganizationIdentifier();
            case 1:
                return getParentOrganizationIdentifier();
            case 2:
                return getOrganizationName();
            case 3:
                return getBusinessCategory();
            case 4:
                return getDescription();
            case 5:
                return getLegalIdentifier();
            case 6:
                return getContactInfo();
            case 7:
                return getAddressBook();
            case 8:
                return getContextAttribute();
            case 9:
                if (coreType) return ((EMap.InternalMapView)getAttributes()).eMap();
                else return getAttributes();
            case 10:
                return getUserData();
            case 11:
                return getRegistrationApprovalStatus();
            case 12:
                return getStatus();
            case 13:
                return getType_();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue)
    {
        switch (featureID)
        {
            case 0:
                setOrganizationIdentifier((OrganizationIdentifierType)newValue);
                return;
            case 1:
                setParentOrganizationIdentifier((OrganizationIdentifierType)newValue);
                return;
            case 2:
                setOrganizationName((String)newValue);
                return;
            case 3:
                setBusinessCategory((String)newValue);
                return;
            case 4:
                setDescription((DescriptionType)newValue);
                return;
            case 5:
                setLegalIdentifier((String)newValue);
                return;
            case 6:
                setContactInfo((ContactInfoType)newValue);
                return;
            case 7:
                setAddressBook((AddressBookType)newValue);
                return;
            case 8:
                getContextAttribute().clear();
                getContextAttribute().addAll((Collection)newValue);
                return;
            case 9:
                ((EStructuralFeature.Setting)((EMap.InternalMapView)getAttributes()).eMap()).set(newValue);
                return;
            case 10:
                setUserData((UserDataType)newValue);
                return;
            case 11:
                setRegistrationApprovalStatus(newValue);
                return;
            case 12:
                setStatus(newValue);
                return;
            case 13:
                setType((OrganizationalEntityType)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID)
    {
        switch (featureID)
        {
            case 0:
                setOrganizationIdentifier((OrganizationIdentifierType)null);
                return;
            case 1:
                setParentOrganizationIdentifier((OrganizationIdentifierType)null);
                return;
            case 2:
                setOrganizationName(ORGANIZATION_NAME_EDEFAULT);
                return;
            case 3:
                setBusinessCategory(BUSINESS_CATEGORY_EDEFAULT);
                return;
            case 4:
                setDescription((DescriptionType)null);
                return;
            case 5:
                setLegalIdentifier(LEGAL_IDENTIFIER_EDEFAULT);
                return;
            case 6:
                setContactInfo((ContactInfoType)null);
                return;
            case 7:
                setAddressBook((AddressBookType)null);
                return;
            case 8:
                getContextAttribute().clear();
                return;
            case 9:
                getAttributes().clear();
                return;
            case 10:
                setUserData((UserDataType)null);
                return;
            case 11:
                setRegistrationApprovalStatus(REGISTRATION_APPROVAL_STATUS_EDEFAULT);
                return;
            case 12:
                setStatus(STATUS_EDEFAULT);
                return;
            case 13:
                unsetType();
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID)
    {
        switch (featureID)
        {
            case 0:
                return organizationIdentifier != null;
            case 1:
                return parentOrganizationIdentifier != null;
            case 2:
                return ORGANIZATION_NAME_EDEFAULT == null ? organizationName != null : !ORGANIZATION_NAME_EDEFAULT.equals(organizationName);
            case 3:
                return BUSINESS_CATEGORY_EDEFAULT == null ? businessCategory != null : !BUSINESS_CATEGORY_EDEFAULT.equals(businessCategory);
            case 4:
                return description != null;
            case 5:
                return LEGAL_IDENTIFIER_EDEFAULT == null ? legalIdentifier != null : !LEGAL_IDENTIFIER_EDEFAULT.equals(legalIdentifier);
            case 6:
                return contactInfo != null;
            case 7:
                return addressBook != null;
            case 8:
                return contextAttribute != null && !contextAttribute.isEmpty();
            case 9:
                return attributes != null && !attributes.isEmpty();
            case 10:
                return userData != null;
            case 11:
                return REGISTRATION_APPROVAL_STATUS_EDEFAULT == null ? registrationApprovalStatus != null : !REGISTRATION_APPROVAL_STATUS_EDEFAULT.equals(registrationApprovalStatus);
            case 12:
                return STATUS_EDEFAULT == null ? status != null : !STATUS_EDEFAULT.equals(status);
            case 13:
                return isSetType();
        }
        return super.eIsSet(featureID);
    }

    public String toString()
    {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (organizationName: ");
        result.append(organizationName);
        result.append(", businessCategory: ");
        result.append(businessCategory);
        result.append(", legalIdentifier: ");
        result.append(legalIdentifier);
        result.append(", registrationApprovalStatus: ");
        result.append(registrationApprovalStatus);
        result.append(", status: ");
        result.append(status);
        result.append(", type: ");
        if (typeESet) result.append(type); else result.append("<unset>");
        result.append(')');
        return result.toString();
    }

} // OrganizationTypeImpl
