package com.ibm.commerce.member.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.datatypes.impl.NameValuePairTypeImpl;
import com.ibm.commerce.member.facade.datatypes.GenderType;
import com.ibm.commerce.member.facade.datatypes.IncomeAmountType;
import com.ibm.commerce.member.facade.datatypes.MemberPackage;
import com.ibm.commerce.member.facade.datatypes.PersonalProfileType;
import com.ibm.commerce.member.facade.datatypes.ReceiveEmailPreferenceType;
import com.ibm.commerce.member.facade.datatypes.ReceiveSMSPreferenceType;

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

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Personal Profile Type</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.PersonalProfileTypeImpl#getPreferredCurrency <em>
 * Preferred Currency</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.PersonalProfileTypeImpl#getPreferredLanguage <em>
 * Preferred Language</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.PersonalProfileTypeImpl#getDisplayName <em>Display
 * Name</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.PersonalProfileTypeImpl#getDescription <em>Description
 * </em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.PersonalProfileTypeImpl#getPhotoURI <em>Photo URI</em>
 * }</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.PersonalProfileTypeImpl#getPreferredCommunication <em>
 * Preferred Communication</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.PersonalProfileTypeImpl#getPreferredDelivery <em>
 * Preferred Delivery</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.PersonalProfileTypeImpl#isReceiveSMSNotification <em>
 * Receive SMS Notification</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.PersonalProfileTypeImpl#getReceiveEmailPreference <em>
 * Receive Email Preference</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.PersonalProfileTypeImpl#getReceiveSMSPreference <em>
 * Receive SMS Preference</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.PersonalProfileTypeImpl#getGender <em>Gender</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.PersonalProfileTypeImpl#getIncome <em>Income</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.PersonalProfileTypeImpl#getMaritalStatus <em>Marital
 * Status</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.PersonalProfileTypeImpl#getNumberOfChildren <em>Number
 * Of Children</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.PersonalProfileTypeImpl#getHouseholdSize <em>Household
 * Size</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.PersonalProfileTypeImpl#getCompanyName <em>Company
 * Name</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.PersonalProfileTypeImpl#getHobbies <em>Hobbies</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.PersonalProfileTypeImpl#getDateOfBirth <em>Date Of Birth
 * </em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.PersonalProfileTypeImpl#getRegistrationDateTime <em>
 * Registration Date Time</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.PersonalProfileTypeImpl#getLastUpdate <em>Last Update
 * </em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.PersonalProfileTypeImpl#getAttributes <em>Attributes
 * </em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.PersonalProfileTypeImpl#getUserData <em>User Data</em>
 * }</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class PersonalProfileTypeImpl extends EDataObjectImpl implements
        PersonalProfileType {
    private static final long serialVersionUID = 1L;

    /**
     * The default value of the '{@link #getPreferredCurrency() <em>Preferred Currency</em>}'
     * attribute; <!-- begin-user-doc --> <!-- end-user-doc -->.
     * 
     * @see #getPreferredCurrency()
     * @generated
     * @ordered
     */
    protected static final String PREFERRED_CURRENCY_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getPreferredCurrency() <em>Preferred Currency</em>}'
     * attribute; <!-- begin-user-doc --> <!-- end-user-doc -->.
     * 
     * @see #getPreferredCurrency()
     * @generated
     * @ordered
     */
    protected String preferredCurrency = PREFERRED_CURRENCY_EDEFAULT;

    /**
     * The default value of the '{@link #getPreferredLanguage() <em>Preferred Language</em>}'
     * attribute; <!-- begin-user-doc --> <!-- end-user-doc -->.
     * 
     * @see #getPreferredLanguage()
     * @generated
     * @ordered
     */
    protected static final String PREFERRED_LANGUAGE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getPreferredLanguage() <em>Preferred Language</em>}'
     * attribute; <!-- begin-user-doc --> <!-- end-user-doc -->.
     * 
     * @see #getPreferredLanguage()
     * @generated
     * @ordered
     */
    protected String preferredLanguage = PREFERRED_LANGUAGE_EDEFAULT;

    /**
     * The default value of the '{@link #getDisplayName() <em>Display Name</em>}'
     * attribute; <!-- begin-user-doc --> <!-- end-user-doc -->.
     * 
     * @see #getDisplayName()
     * @generated
     * @ordered
     */
    protected static final String DISPLAY_NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getDisplayName() <em>Display Name</em>}'
     * attribute; <!-- begin-user-doc --> <!-- end-user-doc -->.
     * 
     * @see #getDisplayName()
     * @generated
     * @ordered
     */
    protected String displayName = DISPLAY_NAME_EDEFAULT;

    /**
     * The default value of the '{@link #getDescription() <em>Description</em>}'
     * attribute; <!-- begin-user-doc --> <!-- end-user-doc -->.
     * 
     * @see #getDescription()
     * @generated
     * @ordered
     */
    protected static final String DESCRIPTION_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getDescription() <em>Description</em>}'
     * attribute; <!-- begin-user-doc --> <!-- end-user-doc -->.
     * 
     * @see #getDescription()
     * @generated
     * @ordered
     */
    protected String description = DESCRIPTION_EDEFAULT;

    /**
     * The default value of the '{@link #getPhotoURI() <em>Photo URI</em>}'
     * attribute; <!-- begin-user-doc --> <!-- end-user-doc -->.
     * 
     * @see #getPhotoURI()
     * @generated
     * @ordered
     */
    protected static final String PHOTO_URI_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getPhotoURI() <em>Photo URI</em>}'
     * attribute; <!-- begin-user-doc --> <!-- end-user-doc -->.
     * 
     * @see #getPhotoURI()
     * @generated
     * @ordered
     */
    protected String photoURI = PHOTO_URI_EDEFAULT;

    /**
     * The default value of the '{@link #getPreferredCommunication() <em>Preferred Communication</em>}'
     * attribute; <!-- begin-user-doc --> <!-- end-user-doc -->.
     * 
     * @see #getPreferredCommunication()
     * @generated
     * @ordered
     */
    protected static final Object PREFERRED_COMMUNICATION_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getPreferredCommunication() <em>Preferred Communication</em>}'
     * attribute; <!-- begin-user-doc --> <!-- end-user-doc -->.
     * 
     * @see #getPreferredCommunication()
     * @generated
     * @ordered
     */
    protected Object preferredCommunication = PREFERRED_COMMUNICATION_EDEFAULT;

    /**
     * The default value of the '{@link #getPreferredDelivery() <em>Preferred Delivery</em>}'
     * attribute; <!-- begin-user-doc --> <!-- end-user-doc -->.
     * 
     * @see #getPreferredDelivery()
     * @generated
     * @ordered
     */
    protected static final String PREFERRED_DELIVERY_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getPreferredDelivery() <em>Preferred Delivery</em>}'
     * attribute; <!-- begin-user-doc --> <!-- end-user-doc -->.
     * 
     * @see #getPreferredDelivery()
     * @generated
     * @ordered
     */
    protected String preferredDelivery = PREFERRED_DELIVERY_EDEFAULT;

    /**
     * The default value of the '{@link #isReceiveSMSNotification() <em>Receive
     * SMS Notification</em>}' attribute; <!-- begin-user-doc --> <!--
     * end-user-doc -->.
     * 
     * @see #isReceiveSMSNotification()
     * @generated
     * @ordered
     */
    protected static final boolean RECEIVE_SMS_NOTIFICATION_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isReceiveSMSNotification() <em>Receive
     * SMS Notification</em>}' attribute; <!-- begin-user-doc --> <!--
     * end-user-doc -->.
     * 
     * @see #isReceiveSMSNotification()
     * @generated
     * @ordered
     */
    protected boolean receiveSMSNotification = RECEIVE_SMS_NOTIFICATION_EDEFAULT;

    /**
     * This is true if the Receive SMS Notification attribute has been set; <!--
     * begin-user-doc --> <!-- end-user-doc -->.
     * 
     * @generated
     * @ordered
     */
    protected boolean receiveSMSNotificationESet;

    /**
     * The cached value of the '{@link #getReceiveEmailPreference()
     * <em>Receive Email Preference</em>}' containment reference list; <!--
     * begin-user-doc --> <!-- end-user-doc -->.
     * 
     * @see #getReceiveEmailPreference()
     * @generated
     * @ordered
     */
    protected EList receiveEmailPreference;

    /**
     * The cached value of the '{@link #getReceiveSMSPreference()
     * <em>Receive SMS Preference</em>}' containment reference list; <!--
     * begin-user-doc --> <!-- end-user-doc -->.
     * 
     * @see #getReceiveSMSPreference()
     * @generated
     * @ordered
     */
    protected EList receiveSMSPreference;

    /**
     * The default value of the '{@link #getGender() <em>Gender</em>}'
     * attribute; <!-- begin-user-doc --> <!-- end-user-doc -->.
     * 
     * @see #getGender()
     * @generated
     * @ordered
     */
    protected static final GenderType GENDER_EDEFAULT = GenderType.MALE_LITERAL;

    /**
     * The cached value of the '{@link #getGender() <em>Gender</em>}' attribute;
     * <!-- begin-user-doc --> <!-- end-user-doc -->.
     * 
     * @see #getGender()
     * @generated
     * @ordered
     */
    protected GenderType gender = GENDER_EDEFAULT;

    /**
     * This is true if the Gender attribute has been set; <!-- begin-user-doc -->
     * <!-- end-user-doc -->.
     * 
     * @generated
     * @ordered
     */
    protected boolean genderESet;

    /**
     * The cached value of the '{@link #getIncome() <em>Income</em>}'
     * containment reference; <!-- begin-user-doc --> <!-- end-user-doc -->.
     * 
     * @see #getIncome()
     * @generated
     * @ordered
     */
    protected IncomeAmountType income;

    /**
     * The default value of the '{@link #getMaritalStatus() <em>Marital Status</em>}'
     * attribute; <!-- begin-user-doc --> <!-- end-user-doc -->.
     * 
     * @see #getMaritalStatus()
     * @generated
     * @ordered
     */
    protected static final Object MARITAL_STATUS_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getMaritalStatus() <em>Marital Status</em>}'
     * attribute; <!-- begin-user-doc --> <!-- end-user-doc -->.
     * 
     * @see #getMaritalStatus()
     * @generated
     * @ordered
     */
    protected Object maritalStatus = MARITAL_STATUS_EDEFAULT;

    /**
     * The default value of the '{@link #getNumberOfChildren()
     * <em>Number Of Children</em>}' attribute; <!-- begin-user-doc -->
     * <!-- end-user-doc -->.
     * 
     * @see #getNumberOfChildren()
     * @generated
     * @ordered
     */
    protected static final int NUMBER_OF_CHILDREN_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getNumberOfChildren()
     * <em>Number Of Children</em>}' attribute; <!-- begin-user-doc -->
     * <!-- end-user-doc -->.
     * 
     * @see #getNumberOfChildren()
     * @generated
     * @ordered
     */
    protected int numberOfChildren = NUMBER_OF_CHILDREN_EDEFAULT;

    /**
     * This is true if the Number Of Children attribute has been set; <!--
     * begin-user-doc --> <!-- end-user-doc -->.
     * 
     * @generated
     * @ordered
     */
    protected boolean numberOfChildrenESet;

    /**
     * The default value of the '{@link #getHouseholdSize() <em>Household
     * Size</em>}' attribute; <!-- begin-user-doc --> <!-- end-user-doc -->.
     * 
     * @see #getHouseholdSize()
     * @generated
     * @ordered
     */
    protected static final int HOUSEHOLD_SIZE_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getHouseholdSize() <em>Household
     * Size</em>}' attribute; <!-- begin-user-doc --> <!-- end-user-doc -->.
     * 
     * @see #getHouseholdSize()
     * @generated
     * @ordered
     */
    protected int householdSize = HOUSEHOLD_SIZE_EDEFAULT;

    /**
     * This is true if the Household Size attribute has been set; <!--
     * begin-user-doc --> <!-- end-user-doc -->.
     * 
     * @generated
     * @ordered
     */
    protected boolean householdSizeESet;

    /**
     * The default value of the '{@link #getCompanyName() <em>Company Name</em>}'
     * attribute; <!-- begin-user-doc --> <!-- end-user-doc -->.
     * 
     * @see #getCompanyName()
     * @generated
     * @ordered
     */
    protected static final String COMPANY_NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getCompanyName() <em>Company Name</em>}'
     * attribute; <!-- begin-user-doc --> <!-- end-user-doc -->.
     * 
     * @see #getCompanyName()
     * @generated
     * @ordered
     */
    protected String companyName = COMPANY_NAME_EDEFAULT;

    /**
     * The default value of the '{@link #getHobbies() <em>Hobbies</em>}'
     * attribute; <!-- begin-user-doc --> <!-- end-user-doc -->.
     * 
     * @see #getHobbies()
     * @generated
     * @ordered
     */
    protected static final String HOBBIES_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getHobbies() <em>Hobbies</em>}'
     * attribute; <!-- begin-user-doc --> <!-- end-user-doc -->.
     * 
     * @see #getHobbies()
     * @generated
     * @ordered
     */
    protected String hobbies = HOBBIES_EDEFAULT;

    /**
     * The default value of the '{@link #getDateOfBirth() <em>Date Of Birth</em>}'
     * attribute; <!-- begin-user-doc --> <!-- end-user-doc -->.
     * 
     * @see #getDateOfBirth()
     * @generated
     * @ordered
     */
    protected static final Object DATE_OF_BIRTH_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getDateOfBirth() <em>Date Of Birth</em>}'
     * attribute; <!-- begin-user-doc --> <!-- end-user-doc -->.
     * 
     * @see #getDateOfBirth()
     * @generated
     * @ordered
     */
    protected Object dateOfBirth = DATE_OF_BIRTH_EDEFAULT;

    /**
     * The default value of the '{@link #getRegistrationDateTime() <em>Registration Date Time</em>}'
     * attribute; <!-- begin-user-doc --> <!-- end-user-doc -->.
     * 
     * @see #getRegistrationDateTime()
     * @generated
     * @ordered
     */
    protected static final Object REGISTRATION_DATE_TIME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getRegistrationDateTime()
     * <em>Registration Date Time</em>}' attribute; <!-- begin-user-doc -->
     * <!-- end-user-doc -->.
     * 
     * @see #getRegistrationDateTime()
     * @generated
     * @ordered
     */
    protected Object registrationDateTime = REGISTRATION_DATE_TIME_EDEFAULT;

    /**
     * The default value of the '{@link #getLastUpdate() <em>Last Update</em>}'
     * attribute; <!-- begin-user-doc --> <!-- end-user-doc -->.
     * 
     * @see #getLastUpdate()
     * @generated
     * @ordered
     */
    protected static final Object LAST_UPDATE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getLastUpdate() <em>Last Update</em>}'
     * attribute; <!-- begin-user-doc --> <!-- end-user-doc -->.
     * 
     * @see #getLastUpdate()
     * @generated
     * @ordered
     */
    protected Object lastUpdate = LAST_UPDATE_EDEFAULT;

    /**
     * The cached value of the '{@link #getAttributes() <em>Attributes</em>}'
     * map; <!-- begin-user-doc --> <!-- end-user-doc -->.
     * 
     * @see #getAttributes()
     * @generated
     * @ordered
     */
    protected EMap attributes;

    /**
     * The cached value of the '{@link #getUserData() <em>User Data</em>}'
     * containment reference; <!-- begin-user-doc --> <!-- end-user-doc -->.
     * 
     * @see #getUserData()
     * @generated
     * @ordered
     */
    protected UserDataType userData;

    protected PersonalProfileTypeImpl()
	{
        super();
    }

    protected EClass eStaticClass()
	{
        return MemberPackage.Literals.PERSONAL_PROFILE_TYPE;
    }

    public String getPreferredCurrency()
	{
        return preferredCurrency;
    }

    public void setPreferredCurrency(String newPreferredCurrency)
	{
        String oldPreferredCurrency = preferredCurrency;
        preferredCurrency = newPreferredCurrency;
        if (eNotificationRequired())
		{
            eNotify(new ENotificationImpl(this, Notification.SET,
                    MemberPackage.PERSONAL_PROFILE_TYPE__PREFERRED_CURRENCY,
                    oldPreferredCurrency, preferredCurrency));
        }
    }

    public String getPreferredLanguage()
	{
        return preferredLanguage;
    }

    public void setPreferredLanguage(String newPreferredLanguage)
	{
        String oldPreferredLanguage = preferredLanguage;
        preferredLanguage = newPreferredLanguage;
        if (eNotificationRequired())
		{
            eNotify(new ENotificationImpl(this, Notification.SET,
                    MemberPackage.PERSONAL_PROFILE_TYPE__PREFERRED_LANGUAGE,
                    oldPreferredLanguage, preferredLanguage));
        }
    }

    public String getDisplayName()
	{
        return displayName;
    }

    public void setDisplayName(String newDisplayName)
	{
        String oldDisplayName = displayName;
        displayName = newDisplayName;
        if (eNotificationRequired())
		{
            eNotify(new ENotificationImpl(this, Notification.SET,
                    MemberPackage.PERSONAL_PROFILE_TYPE__DISPLAY_NAME,
                    oldDisplayName, displayName));
        }
    }

    public String getDescription()
	{
        return description;
    }

    public void setDescription(String newDescription)
	{
        String oldDescription = description;
        description = newDescription;
        if (eNotificationRequired())
		{
            eNotify(new ENotificationImpl(this, Notification.SET,
                    MemberPackage.PERSONAL_PROFILE_TYPE__DESCRIPTION,
                    oldDescription, description));
        }
    }

    public String getPhotoURI()
	{
        return photoURI;
    }

    public void setPhotoURI(String newPhotoURI)
	{
        String oldPhotoURI = photoURI;
        photoURI = newPhotoURI;
        if (eNotificationRequired())
		{
            eNotify(new ENotificationImpl(this, Notification.SET,
                    MemberPackage.PERSONAL_PROFILE_TYPE__PHOTO_URI,
                    oldPhotoURI, photoURI));
        }
    }

    public Object getPreferredCommunication()
	{
        return preferredCommunication;
    }

    public void setPreferredCommunication(Object newPreferredCommunication)
	{
        Object oldPreferredCommunication = preferredCommunication;
        preferredCommunication = newPreferredCommunication;
        if (eNotificationRequired())
		{
            eNotify(new ENotificationImpl(
                    this,
                    Notification.SET,
                    MemberPackage.PERSONAL_PROFILE_TYPE__PREFERRED_COMMUNICATION,
                    oldPreferredCommunication, preferredCommunication));
        }
    }

    public String getPreferredDelivery()
	{
        return preferredDelivery;
    }

    public void setPreferredDelivery(String newPreferredDelivery)
	{
        String oldPreferredDelivery = preferredDelivery;
        preferredDelivery = newPreferredDelivery;
        if (eNotificationRequired())
		{
            eNotify(new ENotificationImpl(this, Notification.SET,
                    MemberPackage.PERSONAL_PROFILE_TYPE__PREFERRED_DELIVERY,
                    oldPreferredDelivery, preferredDelivery));
        }
    }

    public boolean isReceiveSMSNotification()
	{
        return receiveSMSNotification;
    }

    public void setReceiveSMSNotification(boolean newReceiveSMSNotification)
	{
        boolean oldReceiveSMSNotification = receiveSMSNotification;
        receiveSMSNotification = newReceiveSMSNotification;
        boolean oldReceiveSMSNotificationESet = receiveSMSNotificationESet;
        receiveSMSNotificationESet = true;
        if (eNotificationRequired())
		{
            eNotify(new ENotificationImpl(
                    this,
                    Notification.SET,
                    MemberPackage.PERSONAL_PROFILE_TYPE__RECEIVE_SMS_NOTIFICATION,
                    oldReceiveSMSNotification, receiveSMSNotification,
                    !oldReceiveSMSNotificationESet));
        }
    }

    public void unsetReceiveSMSNotification()
	{
        boolean oldReceiveSMSNotification = receiveSMSNotification;
        boolean oldReceiveSMSNotificationESet = receiveSMSNotificationESet;
        receiveSMSNotification = RECEIVE_SMS_NOTIFICATION_EDEFAULT;
        receiveSMSNotificationESet = false;
        if (eNotificationRequired())
		{
            eNotify(new ENotificationImpl(
                    this,
                    Notification.UNSET,
                    MemberPackage.PERSONAL_PROFILE_TYPE__RECEIVE_SMS_NOTIFICATION,
                    oldReceiveSMSNotification,
                    RECEIVE_SMS_NOTIFICATION_EDEFAULT,
                    oldReceiveSMSNotificationESet));
        }
    }

    public boolean isSetReceiveSMSNotification()
	{
        return receiveSMSNotificationESet;
    }

    public List getReceiveEmailPreference()
	{
        if (receiveEmailPreference == null)
		{
            receiveEmailPreference = new EObjectContainmentEList(
                    ReceiveEmailPreferenceType.class,
                    this,
                    MemberPackage.PERSONAL_PROFILE_TYPE__RECEIVE_EMAIL_PREFERENCE);
        }
        return receiveEmailPreference;
    }

    public List getReceiveSMSPreference()
	{
        if (receiveSMSPreference == null)
		{
            receiveSMSPreference = new EObjectContainmentEList(
                    ReceiveSMSPreferenceType.class,
                    this,
                    MemberPackage.PERSONAL_PROFILE_TYPE__RECEIVE_SMS_PREFERENCE);
        }
        return receiveSMSPreference;
    }

    public GenderType getGender()
	{
        return gender;
    }

    public void setGender(GenderType newGender)
	{
        GenderType oldGender = gender;
        gender = newGender == null ? GENDER_EDEFAULT : newGender;
        boolean oldGenderESet = genderESet;
        genderESet = true;
        if (eNotificationRequired())
		{
            eNotify(new ENotificationImpl(this, Notification.SET,
                    MemberPackage.PERSONAL_PROFILE_TYPE__GENDER, oldGender,
                    gender, !oldGenderESet));
        }
    }

    public void unsetGender()
	{
        GenderType oldGender = gender;
        boolean oldGenderESet = genderESet;
        gender = GENDER_EDEFAULT;
        genderESet = false;
        if (eNotificationRequired())
		{
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    MemberPackage.PERSONAL_PROFILE_TYPE__GENDER, oldGender,
                    GENDER_EDEFAULT, oldGenderESet));
        }
    }

    public boolean isSetGender()
	{
        return genderESet;
    }

    public IncomeAmountType getIncome()
	{
        return income;
    }

    public NotificationChain basicSetIncome(IncomeAmountType newIncome,
            NotificationChain msgs)
	{
        IncomeAmountType oldIncome = income;
        income = newIncome;
        if (eNotificationRequired())
		{
            ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET,
                    MemberPackage.PERSONAL_PROFILE_TYPE__INCOME, oldIncome,
                    newIncome);
            if (msgs == null)
			{
                msgs = notification;
            }
			else
			{
                msgs.add(notification);
            }
        }
        return msgs;
    }

    public void setIncome(IncomeAmountType newIncome)
	{
        if (newIncome != income)
		{
            NotificationChain msgs = null;
            if (income != null)
                msgs = ((InternalEObject) income).eInverseRemove(
                        this,
                        EOPPOSITE_FEATURE_BASE
                                - MemberPackage.PERSONAL_PROFILE_TYPE__INCOME,
                        null, msgs);
            if (newIncome != null)
                msgs = ((InternalEObject) newIncome).eInverseAdd(
                        this,
                        EOPPOSITE_FEATURE_BASE
                                - MemberPackage.PERSONAL_PROFILE_TYPE__INCOME,
                        null, msgs);
            msgs = basicSetIncome(newIncome, msgs);
            if (msgs != null)
                msgs.dispatch();
        }
		else if (eNotificationRequired())
		{
            eNotify(new ENotificationImpl(this, Notification.SET,
                    MemberPackage.PERSONAL_PROFILE_TYPE__INCOME, newIncome,
                    newIncome));
        }
    }

    public Object getMaritalStatus()
	{
        return maritalStatus;
    }

    public void setMaritalStatus(Object newMaritalStatus)
	{
        Object oldMaritalStatus = maritalStatus;
        maritalStatus = newMaritalStatus;
        if (eNotificationRequired())
		{
            eNotify(new ENotificationImpl(this, Notification.SET,
                    MemberPackage.PERSONAL_PROFILE_TYPE__MARITAL_STATUS,
                    oldMaritalStatus, maritalStatus));
        }
    }

    public int getNumberOfChildren()
	{
        return numberOfChildren;
    }

    public void setNumberOfChildren(int newNumberOfChildren)
	{
        int oldNumberOfChildren = numberOfChildren;
        numberOfChildren = newNumberOfChildren;
        boolean oldNumberOfChildrenESet = numberOfChildrenESet;
        numberOfChildrenESet = true;
        if (eNotificationRequired())
		{
            eNotify(new ENotificationImpl(this, Notification.SET,
                    MemberPackage.PERSONAL_PROFILE_TYPE__NUMBER_OF_CHILDREN,
                    oldNumberOfChildren, numberOfChildren,
                    !oldNumberOfChildrenESet));
        }
    }

    public void unsetNumberOfChildren()
	{
        int oldNumberOfChildren = numberOfChildren;
        boolean oldNumberOfChildrenESet = numberOfChildrenESet;
        numberOfChildren = NUMBER_OF_CHILDREN_EDEFAULT;
        numberOfChildrenESet = false;
        if (eNotificationRequired())
		{
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    MemberPackage.PERSONAL_PROFILE_TYPE__NUMBER_OF_CHILDREN,
                    oldNumberOfChildren, NUMBER_OF_CHILDREN_EDEFAULT,
                    oldNumberOfChildrenESet));
        }
    }

    public boolean isSetNumberOfChildren()
	{
        return numberOfChildrenESet;
    }

    public int getHouseholdSize()
	{
        return householdSize;
    }

    public void setHouseholdSize(int newHouseholdSize)
	{
        int oldHouseholdSize = householdSize;
        householdSize = newHouseholdSize;
        boolean oldHouseholdSizeESet = householdSizeESet;
        householdSizeESet = true;
        if (eNotificationRequired())
		{
            eNotify(new ENotificationImpl(this, Notification.SET,
                    MemberPackage.PERSONAL_PROFILE_TYPE__HOUSEHOLD_SIZE,
                    oldHouseholdSize, householdSize, !oldHouseholdSizeESet));
        }
    }

    public void unsetHouseholdSize()
	{
        int oldHouseholdSize = householdSize;
        boolean oldHouseholdSizeESet = householdSizeESet;
        householdSize = HOUSEHOLD_SIZE_EDEFAULT;
        householdSizeESet = false;
        if (eNotificationRequired())
		{
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    MemberPackage.PERSONAL_PROFILE_TYPE__HOUSEHOLD_SIZE,
                    oldHouseholdSize, HOUSEHOLD_SIZE_EDEFAULT,
                    oldHouseholdSizeESet));
        }
    }

    public boolean isSetHouseholdSize()
	{
        return householdSizeESet;
    }

    public String getCompanyName()
	{
        return companyName;
    }

    public void setCompanyName(String newCompanyName)
	{
        String oldCompanyName = companyName;
        companyName = newCompanyName;
        if (eNotificationRequired())
		{
            eNotify(new ENotificationImpl(this, Notification.SET,
                    MemberPackage.PERSONAL_PROFILE_TYPE__COMPANY_NAME,
                    oldCompanyName, companyName));
        }
    }

    public String getHobbies()
	{
        return hobbies;
    }

    public void setHobbies(String newHobbies)
	{
        String oldHobbies = hobbies;
        hobbies = newHobbies;
        if (eNotificationRequired())
		{
            eNotify(new ENotificationImpl(this, Notification.SET,
                    MemberPackage.PERSONAL_PROFILE_TYPE__HOBBIES, oldHobbies,
                    hobbies));
        }
    }

    public Object getDateOfBirth()
	{
        return dateOfBirth;
    }

    public void setDateOfBirth(Object newDateOfBirth)
	{
        Object oldDateOfBirth = dateOfBirth;
        dateOfBirth = newDateOfBirth;
        if (eNotificationRequired())
		{
            eNotify(new ENotificationImpl(this, Notification.SET,
                    MemberPackage.PERSONAL_PROFILE_TYPE__DATE_OF_BIRTH,
                    oldDateOfBirth, dateOfBirth));
        }
    }

    public Object getRegistrationDateTime()
	{
        return registrationDateTime;
    }

    public void setRegistrationDateTime(Object newRegistrationDateTime)
	{
        Object oldRegistrationDateTime = registrationDateTime;
        registrationDateTime = newRegistrationDateTime;
        if (eNotificationRequired())
		{
            eNotify(new ENotificationImpl(
                    this,
                    Notification.SET,
                    MemberPackage.PERSONAL_PROFILE_TYPE__REGISTRATION_DATE_TIME,
                    oldRegistrationDateTime, registrationDateTime));
        }
    }

    public Object getLastUpdate()
	{
        return lastUpdate;
    }

    public void setLastUpdate(Object newLastUpdate)
	{
        Object oldLastUpdate = lastUpdate;
        lastUpdate = newLastUpdate;
        if (eNotificationRequired())
		{
            eNotify(new ENotificationImpl(this, Notification.SET,
                    MemberPackage.PERSONAL_PROFILE_TYPE__LAST_UPDATE,
                    oldLastUpdate, lastUpdate));
        }
    }

    public Map getAttributes()
	{
        if (attributes == null)
		{
            attributes = new EcoreEMap(
                    CommerceFoundationPackage.Literals.NAME_VALUE_PAIR_TYPE,
                    NameValuePairTypeImpl.class,
                    this,
                    MemberPackage.PERSONAL_PROFILE_TYPE__ATTRIBUTES);
        }
        return attributes.map();
    }

    public UserDataType getUserData()
	{
        return userData;
    }

    public NotificationChain basicSetUserData(UserDataType newUserData,
            NotificationChain msgs)
	{
        UserDataType oldUserData = userData;
        userData = newUserData;
        if (eNotificationRequired())
		{
            ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET,
                    MemberPackage.PERSONAL_PROFILE_TYPE__USER_DATA,
                    oldUserData, newUserData);
            if (msgs == null)
			{
                msgs = notification;
            }
			else
			{
                msgs.add(notification);
            }
        }
        return msgs;
    }

    public void setUserData(UserDataType newUserData)
	{
        if (newUserData != userData)
		{
            NotificationChain msgs = null;
            if (userData != null)
                msgs = ((InternalEObject) userData).eInverseRemove(
                        this,
                        EOPPOSITE_FEATURE_BASE
                                - MemberPackage.PERSONAL_PROFILE_TYPE__USER_DATA,
                        null, msgs);
            if (newUserData != null)
                msgs = ((InternalEObject) newUserData).eInverseAdd(
                        this,
                        EOPPOSITE_FEATURE_BASE
                                - MemberPackage.PERSONAL_PROFILE_TYPE__USER_DATA,
                        null, msgs);
            msgs = basicSetUserData(newUserData, msgs);
            if (msgs != null)
                msgs.dispatch();
        }
		else if (eNotificationRequired())
		{
            eNotify(new ENotificationImpl(this, Notification.SET,
                    MemberPackage.PERSONAL_PROFILE_TYPE__USER_DATA,
                    newUserData, newUserData));
        }
    }

    public NotificationChain eInverseRemove(InternalEObject otherEnd,
            int featureID, NotificationChain msgs)
	{
        switch (featureID)
		{
            case MemberPackage.PERSONAL_PROFILE_TYPE__RECEIVE_EMAIL_PREFERENCE:
                return ((InternalEList) getReceiveEmailPreference()).basicRemove(
                        otherEnd, msgs);
            case MemberPackage.PERSONAL_PROFILE_TYPE__RECEIVE_SMS_PREFERENCE:
                return ((InternalEList) getReceiveSMSPreference()).basicRemove(
                        otherEnd, msgs);
            case MemberPackage.PERSONAL_PROFILE_TYPE__INCOME:
                return basicSetIncome(null, msgs);
            case MemberPackage.PERSONAL_PROFILE_TYPE__ATTRIBUTES:
                return ((InternalEList) ((EMap.InternalMapView) getAttributes()).eMap())
                        .basicRemove(otherEnd, msgs);
            case MemberPackage.PERSONAL_PROFILE_TYPE__USER_DATA:
                return basicSetUserData(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
        switch (featureID)
		{
            case MemberPackage.PERSONAL_PROFILE_TYPE__PREFERRED_CURRENCY:
                return getPreferredCurrency();
            case MemberPackage.PERSONAL_PROFILE_TYPE__PREFERRED_LANGUAGE:
                return getPreferredLanguage();
            case MemberPackage.PERSONAL_PROFILE_TYPE__DISPLAY_NAME:
                return getDisplayName();
            case MemberPackage.PERSONAL_PROFILE_TYPE__DESCRIPTION:
                return getDescription();
            case MemberPackage.PERSONAL_PROFILE_TYPE__PHOTO_URI:
                return getPhotoURI();
            case MemberPackage.PERSONAL_PROFILE_TYPE__PREFERRED_COMMUNICATION:
                return getPreferredCommunication();
            case MemberPackage.PERSONAL_PROFILE_TYPE__PREFERRED_DELIVERY:
                return getPreferredDelivery();
            case MemberPackage.PERSONAL_PROFILE_TYPE__RECEIVE_SMS_NOTIFICATION:
                return isReceiveSMSNotification() ? Boolean.TRUE : Boolean.FALSE;
            case MemberPackage.PERSONAL_PROFILE_TYPE__RECEIVE_EMAIL_PREFERENCE:
                return getReceiveEmailPreference();
            case MemberPackage.PERSONAL_PROFILE_TYPE__RECEIVE_SMS_PREFERENCE:
                return getReceiveSMSPreference();
            case MemberPackage.PERSONAL_PROFILE_TYPE__GENDER:
                return getGender();
            case MemberPackage.PERSONAL_PROFILE_TYPE__INCOME:
                return getIncome();
            case MemberPackage.PERSONAL_PROFILE_TYPE__MARITAL_STATUS:
                return getMaritalStatus();
            case MemberPackage.PERSONAL_PROFILE_TYPE__NUMBER_OF_CHILDREN:
                return new Integer(getNumberOfChildren());
            case MemberPackage.PERSONAL_PROFILE_TYPE__HOUSEHOLD_SIZE:
                return new Integer(getHouseholdSize());
            case MemberPackage.PERSONAL_PROFILE_TYPE__COMPANY_NAME:
                return getCompanyName();
            case MemberPackage.PERSONAL_PROFILE_TYPE__HOBBIES:
                return getHobbies();
            case MemberPackage.PERSONAL_PROFILE_TYPE__DATE_OF_BIRTH:
                return getDateOfBirth();
            case MemberPackage.PERSONAL_PROFILE_TYPE__REGISTRATION_DATE_TIME:
                return getRegistrationDateTime();
            case MemberPackage.PERSONAL_PROFILE_TYPE__LAST_UPDATE:
                return getLastUpdate();
            case MemberPackage.PERSONAL_PROFILE_TYPE__ATTRIBUTES:
                if (coreType)
                    return ((EMap.InternalMapView) getAttributes()).eMap();
                else
                    return getAttributes();
            case MemberPackage.PERSONAL_PROFILE_TYPE__USER_DATA:
                return getUserData();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue)
	{
        switch (featureID)
		{
            case MemberPackage.PERSONAL_PROFILE_TYPE__PREFERRED_CURRENCY:
                setPreferredCurrency((String) newValue);
                return;
            case MemberPackage.PERSONAL_PROFILE_TYPE__PREFERRED_LANGUAGE:
                setPreferredLanguage((String) newValue);
                return;
            case MemberPackage.PERSONAL_PROFILE_TYPE__DISPLAY_NAME:
                setDisplayName((String) newValue);
                return;
            case MemberPackage.PERSONAL_PROFILE_TYPE__DESCRIPTION:
                setDescription((String) newValue);
                return;
            case MemberPackage.PERSONAL_PROFILE_TYPE__PHOTO_URI:
                setPhotoURI((String) newValue);
                return;
            case MemberPackage.PERSONAL_PROFILE_TYPE__PREFERRED_COMMUNICATION:
                setPreferredCommunication(newValue);
                return;
            case MemberPackage.PERSONAL_PROFILE_TYPE__PREFERRED_DELIVERY:
                setPreferredDelivery((String) newValue);
                return;
            case MemberPackage.PERSONAL_PROFILE_TYPE__RECEIVE_SMS_NOTIFICATION:
                setReceiveSMSNotification(((Boolean) newValue).booleanValue());
                return;
            case MemberPackage.PERSONAL_PROFILE_TYPE__RECEIVE_EMAIL_PREFERENCE:
                getReceiveEmailPreference().clear();
                getReceiveEmailPreference().addAll(
                        (Collection) newValue);
                return;
            case MemberPackage.PERSONAL_PROFILE_TYPE__RECEIVE_SMS_PREFERENCE:
                getReceiveSMSPreference().clear();
                getReceiveSMSPreference()
                        .addAll(
                                (Collection) newValue);
                return;
            case MemberPackage.PERSONAL_PROFILE_TYPE__GENDER:
                setGender((GenderType) newValue);
                return;
            case MemberPackage.PERSONAL_PROFILE_TYPE__INCOME:
                setIncome((IncomeAmountType) newValue);
                return;
            case MemberPackage.PERSONAL_PROFILE_TYPE__MARITAL_STATUS:
                setMaritalStatus(newValue);
                return;
            case MemberPackage.PERSONAL_PROFILE_TYPE__NUMBER_OF_CHILDREN:
                setNumberOfChildren(((Integer) newValue).intValue());
                return;
            case MemberPackage.PERSONAL_PROFILE_TYPE__HOUSEHOLD_SIZE:
                setHouseholdSize(((Integer) newValue).intValue());
                return;
            case MemberPackage.PERSONAL_PROFILE_TYPE__COMPANY_NAME:
                setCompanyName((String) newValue);
                return;
            case MemberPackage.PERSONAL_PROFILE_TYPE__HOBBIES:
                setHobbies((String) newValue);
                return;
            case MemberPackage.PERSONAL_PROFILE_TYPE__DATE_OF_BIRTH:
                setDateOfBirth(newValue);
                return;
            case MemberPackage.PERSONAL_PROFILE_TYPE__REGISTRATION_DATE_TIME:
                setRegistrationDateTime(newValue);
                return;
            case MemberPackage.PERSONAL_PROFILE_TYPE__LAST_UPDATE:
                setLastUpdate(newValue);
                return;
            case MemberPackage.PERSONAL_PROFILE_TYPE__ATTRIBUTES:
                ((EStructuralFeature.Setting) ((EMap.InternalMapView) getAttributes()).eMap())
                        .set(newValue);
                return;
            case MemberPackage.PERSONAL_PROFILE_TYPE__USER_DATA:
                setUserData((UserDataType) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID)
	{
        switch (featureID)
		{
            case MemberPackage.PERSONAL_PROFILE_TYPE__PREFERRED_CURRENCY:
                setPreferredCurrency(PREFERRED_CURRENCY_EDEFAULT);
                return;
            case MemberPackage.PERSONAL_PROFILE_TYPE__PREFERRED_LANGUAGE:
                setPreferredLanguage(PREFERRED_LANGUAGE_EDEFAULT);
                return;
            case MemberPackage.PERSONAL_PROFILE_TYPE__DISPLAY_NAME:
                setDisplayName(DISPLAY_NAME_EDEFAULT);
                return;
            case MemberPackage.PERSONAL_PROFILE_TYPE__DESCRIPTION:
                setDescription(DESCRIPTION_EDEFAULT);
                return;
            case MemberPackage.PERSONAL_PROFILE_TYPE__PHOTO_URI:
                setPhotoURI(PHOTO_URI_EDEFAULT);
                return;
            case MemberPackage.PERSONAL_PROFILE_TYPE__PREFERRED_COMMUNICATION:
                setPreferredCommunication(PREFERRED_COMMUNICATION_EDEFAULT);
                return;
            case MemberPackage.PERSONAL_PROFILE_TYPE__PREFERRED_DELIVERY:
                setPreferredDelivery(PREFERRED_DELIVERY_EDEFAULT);
                return;
            case MemberPackage.PERSONAL_PROFILE_TYPE__RECEIVE_SMS_NOTIFICATION:
                unsetReceiveSMSNotification();
                return;
            case MemberPackage.PERSONAL_PROFILE_TYPE__RECEIVE_EMAIL_PREFERENCE:
                getReceiveEmailPreference().clear();
                return;
            case MemberPackage.PERSONAL_PROFILE_TYPE__RECEIVE_SMS_PREFERENCE:
                getReceiveSMSPreference().clear();
                return;
            case MemberPackage.PERSONAL_PROFILE_TYPE__GENDER:
                unsetGender();
                return;
            case MemberPackage.PERSONAL_PROFILE_TYPE__INCOME:
                setIncome((IncomeAmountType) null);
                return;
            case MemberPackage.PERSONAL_PROFILE_TYPE__MARITAL_STATUS:
                setMaritalStatus(MARITAL_STATUS_EDEFAULT);
                return;
            case MemberPackage.PERSONAL_PROFILE_TYPE__NUMBER_OF_CHILDREN:
                unsetNumberOfChildren();
                return;
            case MemberPackage.PERSONAL_PROFILE_TYPE__HOUSEHOLD_SIZE:
                unsetHouseholdSize();
                return;
            case MemberPackage.PERSONAL_PROFILE_TYPE__COMPANY_NAME:
                setCompanyName(COMPANY_NAME_EDEFAULT);
                return;
            case MemberPackage.PERSONAL_PROFILE_TYPE__HOBBIES:
                setHobbies(HOBBIES_EDEFAULT);
                return;
            case MemberPackage.PERSONAL_PROFILE_TYPE__DATE_OF_BIRTH:
                setDateOfBirth(DATE_OF_BIRTH_EDEFAULT);
                return;
            case MemberPackage.PERSONAL_PROFILE_TYPE__REGISTRATION_DATE_TIME:
                setRegistrationDateTime(REGISTRATION_DATE_TIME_EDEFAULT);
                return;
            case MemberPackage.PERSONAL_PROFILE_TYPE__LAST_UPDATE:
                setLastUpdate(LAST_UPDATE_EDEFAULT);
                return;
            case MemberPackage.PERSONAL_PROFILE_TYPE__ATTRIBUTES:
                getAttributes().clear();
                return;
            case MemberPackage.PERSONAL_PROFILE_TYPE__USER_DATA:
                setUserData((UserDataType) null);
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID)
	{
        switch (featureID)
		{
            case MemberPackage.PERSONAL_PROFILE_TYPE__PREFERRED_CURRENCY:
                return PREFERRED_CURRENCY_EDEFAULT == null
                        ? preferredCurrency != null
                        : !PREFERRED_CURRENCY_EDEFAULT
                        	.equals(preferredCurrency);
            case MemberPackage.PERSONAL_PROFILE_TYPE__PREFERRED_LANGUAGE:
                return PREFERRED_LANGUAGE_EDEFAULT == null
                        ? preferredLanguage != null
                        : !PREFERRED_LANGUAGE_EDEFAULT
                        	.equals(preferredLanguage);
            case MemberPackage.PERSONAL_PROFILE_TYPE__DISPLAY_NAME:
                return DISPLAY_NAME_EDEFAULT == null ? displayName != null
                        : !DISPLAY_NAME_EDEFAULT.equals(displayName);
            case MemberPackage.PERSONAL_PROFILE_TYPE__DESCRIPTION:
                return DESCRIPTION_EDEFAULT == null ? description != null
                        : !DESCRIPTION_EDEFAULT.equals(description);
            case MemberPackage.PERSONAL_PROFILE_TYPE__PHOTO_URI:
                return PHOTO_URI_EDEFAULT == null ? photoURI != null
                        : !PHOTO_URI_EDEFAULT.equals(photoURI);
            case MemberPackage.PERSONAL_PROFILE_TYPE__PREFERRED_COMMUNICATION:
                return PREFERRED_COMMUNICATION_EDEFAULT == null
                        ? preferredCommunication != null
                        : !PREFERRED_COMMUNICATION_EDEFAULT
                        	.equals(preferredCommunication);
            case MemberPackage.PERSONAL_PROFILE_TYPE__PREFERRED_DELIVERY:
                return PREFERRED_DELIVERY_EDEFAULT == null
                        ? preferredDelivery != null
                        : !PREFERRED_DELIVERY_EDEFAULT
                        	.equals(preferredDelivery);
            case MemberPackage.PERSONAL_PROFILE_TYPE__RECEIVE_SMS_NOTIFICATION:
                return isSetReceiveSMSNotification();
            case MemberPackage.PERSONAL_PROFILE_TYPE__RECEIVE_EMAIL_PREFERENCE:
                return receiveEmailPreference != null && !receiveEmailPreference.isEmpty();
            case MemberPackage.PERSONAL_PROFILE_TYPE__RECEIVE_SMS_PREFERENCE:
                return receiveSMSPreference != null && !receiveSMSPreference.isEmpty();
            case MemberPackage.PERSONAL_PROFILE_TYPE__GENDER:
                return isSetGender();
            case MemberPackage.PERSONAL_PROFILE_TYPE__INCOME:
                return income != null;
            case MemberPackage.PERSONAL_PROFILE_TYPE__MARITAL_STATUS:
                return MARITAL_STATUS_EDEFAULT == null
                        ? maritalStatus != null
                        : !MARITAL_STATUS_EDEFAULT.equals(maritalStatus);
            case MemberPackage.PERSONAL_PROFILE_TYPE__NUMBER_OF_CHILDREN:
                return isSetNumberOfChildren();
            case MemberPackage.PERSONAL_PROFILE_TYPE__HOUSEHOLD_SIZE:
                return isSetHouseholdSize();
            case MemberPackage.PERSONAL_PROFILE_TYPE__COMPANY_NAME:
                return COMPANY_NAME_EDEFAULT == null ? companyName != null
                        : !COMPANY_NAME_EDEFAULT.equals(companyName);
            case MemberPackage.PERSONAL_PROFILE_TYPE__HOBBIES:
                return HOBBIES_EDEFAULT == null ? hobbies != null
                        : !HOBBIES_EDEFAULT.equals(hobbies);
            case MemberPackage.PERSONAL_PROFILE_TYPE__DATE_OF_BIRTH:
                return DATE_OF_BIRTH_EDEFAULT == null ? dateOfBirth != null
                        : !DATE_OF_BIRTH_EDEFAULT.equals(dateOfBirth);
            case MemberPackage.PERSONAL_PROFILE_TYPE__REGISTRATION_DATE_TIME:
                return REGISTRATION_DATE_TIME_EDEFAULT == null
                        ? registrationDateTime != null
                        : !REGISTRATION_DATE_TIME_EDEFAULT
                        	.equals(registrationDateTime);
            case MemberPackage.PERSONAL_PROFILE_TYPE__LAST_UPDATE:
                return LAST_UPDATE_EDEFAULT == null ? lastUpdate != null
                        : !LAST_UPDATE_EDEFAULT.equals(lastUpdate);
            case MemberPackage.PERSONAL_PROFILE_TYPE__ATTRIBUTES:
                return attributes != null && !attributes.isEmpty();
            case MemberPackage.PERSONAL_PROFILE_TYPE__USER_DATA:
                return userData != null;
        }
        return super.eIsSet(featureID);
    }

    public String toString()
	{
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (preferredCurrency: "); //$NON-NLS-1$
        result.append(preferredCurrency);
        result.append(", preferredLanguage: "); //$NON-NLS-1$
        result.append(preferredLanguage);
        result.append(", displayName: "); //$NON-NLS-1$
        result.append(displayName);
        result.append(", description: "); //$NON-NLS-1$
        result.append(description);
        result.append(", photoURI: "); //$NON-NLS-1$
        result.append(photoURI);
        result.append(", preferredCommunication: "); //$NON-NLS-1$
        result.append(preferredCommunication);
        result.append(", preferredDelivery: "); //$NON-NLS-1$
        result.append(preferredDelivery);
        result.append(", receiveSMSNotification: "); //$NON-NLS-1$
        if (receiveSMSNotificationESet) result.append(receiveSMSNotification);
		else result.append("<unset>"); //$NON-NLS-1$
        result.append(", gender: "); //$NON-NLS-1$
        if (genderESet) result.append(gender);
		else result.append("<unset>"); //$NON-NLS-1$
        result.append(", maritalStatus: "); //$NON-NLS-1$
        result.append(maritalStatus);
        result.append(", numberOfChildren: "); //$NON-NLS-1$
        if (numberOfChildrenESet) result.append(numberOfChildren);
		else result.append("<unset>"); //$NON-NLS-1$
        result.append(", householdSize: "); //$NON-NLS-1$
        if (householdSizeESet) result.append(householdSize);
		else result.append("<unset>"); //$NON-NLS-1$
        result.append(", companyName: "); //$NON-NLS-1$
        result.append(companyName);
        result.append(", hobbies: "); //$NON-NLS-1$
        result.append(hobbies);
        result.append(", dateOfBirth: "); //$NON-NLS-1$
        result.append(dateOfBirth);
        result.append(", registrationDateTime: "); //$NON-NLS-1$
        result.append(registrationDateTime);
        result.append(", lastUpdate: "); //$NON-NLS-1$
        result.append(lastUpdate);
        result.append(')');
        return result.toString();
    }

} //PersonalProfileTypeImpl
