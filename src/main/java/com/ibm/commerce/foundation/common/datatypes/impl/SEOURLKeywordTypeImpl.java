package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.SEOURLKeywordType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>SEOURL Keyword Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.foundation.common.datatypes.impl.SEOURLKeywordTypeImpl#getGeneratedKeyword <em>Generated Keyword</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.common.datatypes.impl.SEOURLKeywordTypeImpl#getGeneratedMobileKeyword <em>Generated Mobile
 *   Keyword</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.common.datatypes.impl.SEOURLKeywordTypeImpl#getKeyword <em>Keyword</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.common.datatypes.impl.SEOURLKeywordTypeImpl#getMobileKeyword <em>Mobile Keyword</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.common.datatypes.impl.SEOURLKeywordTypeImpl#getURLPrefix <em>URL Prefix</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.common.datatypes.impl.SEOURLKeywordTypeImpl#getMobileURLPrefix <em>Mobile URL Prefix</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.common.datatypes.impl.SEOURLKeywordTypeImpl#getPreviewURL <em>Preview URL</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.common.datatypes.impl.SEOURLKeywordTypeImpl#getPreviewMobileURL <em>Preview Mobile URL</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.common.datatypes.impl.SEOURLKeywordTypeImpl#getUserData <em>User Data</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.common.datatypes.impl.SEOURLKeywordTypeImpl#getLanguage <em>Language</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class SEOURLKeywordTypeImpl extends EDataObjectImpl implements SEOURLKeywordType {
    private static final long serialVersionUID = 1L;

    /**
     * The default value of the '{@link #getGeneratedKeyword() <em>Generated Keyword</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getGeneratedKeyword()
     * @generated
     * @ordered
     */
    protected static final String GENERATED_KEYWORD_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getGeneratedKeyword() <em>Generated Keyword</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getGeneratedKeyword()
     * @generated
     * @ordered
     */
    protected String generatedKeyword = GENERATED_KEYWORD_EDEFAULT;

    /**
     * The default value of the '{@link #getGeneratedMobileKeyword() <em>Generated Mobile Keyword</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getGeneratedMobileKeyword()
     * @generated
     * @ordered
     */
    protected static final String GENERATED_MOBILE_KEYWORD_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getGeneratedMobileKeyword() <em>Generated Mobile Keyword</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getGeneratedMobileKeyword()
     * @generated
     * @ordered
     */
    protected String generatedMobileKeyword = GENERATED_MOBILE_KEYWORD_EDEFAULT;

    /**
     * The default value of the '{@link #getKeyword() <em>Keyword</em>}' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #getKeyword()
     * @generated
     * @ordered
     */
    protected static final String KEYWORD_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getKeyword() <em>Keyword</em>}' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #getKeyword()
     * @generated
     * @ordered
     */
    protected String keyword = KEYWORD_EDEFAULT;

    /**
     * The default value of the '{@link #getMobileKeyword() <em>Mobile Keyword</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getMobileKeyword()
     * @generated
     * @ordered
     */
    protected static final String MOBILE_KEYWORD_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getMobileKeyword() <em>Mobile Keyword</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getMobileKeyword()
     * @generated
     * @ordered
     */
    protected String mobileKeyword = MOBILE_KEYWORD_EDEFAULT;

    /**
     * The default value of the '{@link #getURLPrefix() <em>URL Prefix</em>}' attribute. <!-- begin-user-doc
     * --> <!-- end-user-doc -->
     * 
     * @see #getURLPrefix()
     * @generated
     * @ordered
     */
    protected static final String URL_PREFIX_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getURLPrefix() <em>URL Prefix</em>}' attribute. <!-- begin-user-doc
     * --> <!-- end-user-doc -->
     * 
     * @see #getURLPrefix()
     * @generated
     * @ordered
     */
    protected String uRLPrefix = URL_PREFIX_EDEFAULT;

    /**
     * The default value of the '{@link #getMobileURLPrefix() <em>Mobile URL Prefix</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getMobileURLPrefix()
     * @generated
     * @ordered
     */
    protected static final String MOBILE_URL_PREFIX_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getMobileURLPrefix() <em>Mobile URL Prefix</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getMobileURLPrefix()
     * @generated
     * @ordered
     */
    protected String mobileURLPrefix = MOBILE_URL_PREFIX_EDEFAULT;

    protected static final String PREVIEW_URL_EDEFAULT = null;

    protected String previewURL = PREVIEW_URL_EDEFAULT;

    protected static final String PREVIEW_MOBILE_URL_EDEFAULT = null;

    protected String previewMobileURL = PREVIEW_MOBILE_URL_EDEFAULT;

    /**
     * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getUserData()
     * @generated
     * @ordered
     */
    protected UserDataType userData;

    /**
     * The default value of the '{@link #getLanguage() <em>Language</em>}' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #getLanguage()
     * @generated
     * @ordered
     */
    protected static final String LANGUAGE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getLanguage() <em>Language</em>}' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #getLanguage()
     * @generated
     * @ordered
     */
    protected String language = LANGUAGE_EDEFAULT;

    protected SEOURLKeywordTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return CommerceFoundationPackage.Literals.SEOURL_KEYWORD_TYPE;
    }

    @Override
    public String getGeneratedKeyword() {
        return generatedKeyword;
    }

    @Override
    public void setGeneratedKeyword(String newGeneratedKeyword) {
        String oldGeneratedKeyword = generatedKeyword;
        generatedKeyword = newGeneratedKeyword;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldGeneratedKeyword, generatedKeyword));
    }

    @Override
    public String getGeneratedMobileKeyword() {
        return generatedMobileKeyword;
    }

    @Override
    public void setGeneratedMobileKeyword(String newGeneratedMobileKeyword) {
        String oldGeneratedMobileKeyword = generatedMobileKeyword;
        generatedMobileKeyword = newGeneratedMobileKeyword;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldGeneratedMobileKeyword, generatedMobileKeyword));
    }

    @Override
    public String getKeyword() {
        return keyword;
    }

    @Override
    public void setKeyword(String newKeyword) {
        String oldKeyword = keyword;
        keyword = newKeyword;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldKeyword, keyword));
    }

    @Override
    public String getMobileKeyword() {
        return mobileKeyword;
    }

    @Override
    public void setMobileKeyword(String newMobileKeyword) {
        String oldMobileKeyword = mobileKeyword;
        mobileKeyword = newMobileKeyword;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldMobileKeyword, mobileKeyword));
    }

    @Override
    public String getURLPrefix() {
        return uRLPrefix;
    }

    @Override
    public void setURLPrefix(String newURLPrefix) {
        String oldURLPrefix = uRLPrefix;
        uRLPrefix = newURLPrefix;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 4, oldURLPrefix, uRLPrefix));
    }

    @Override
    public String getMobileURLPrefix() {
        return mobileURLPrefix;
    }

    @Override
    public void setMobileURLPrefix(String newMobileURLPrefix) {
        String oldMobileURLPrefix = mobileURLPrefix;
        mobileURLPrefix = newMobileURLPrefix;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 5, oldMobileURLPrefix, mobileURLPrefix));
    }

    @Override
    public String getPreviewURL() {
        return previewURL;
    }

    @Override
    public void setPreviewURL(String newPreviewURL) {
        String oldPreviewURL = previewURL;
        previewURL = newPreviewURL;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 6, oldPreviewURL, previewURL));
    }

    @Override
    public String getPreviewMobileURL() {
        return previewMobileURL;
    }

    @Override
    public void setPreviewMobileURL(String newPreviewMobileURL) {
        String oldPreviewMobileURL = previewMobileURL;
        previewMobileURL = newPreviewMobileURL;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 7, oldPreviewMobileURL, previewMobileURL));
    }

    @Override
    public UserDataType getUserData() {
        return userData;
    }

    public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
        UserDataType oldUserData = userData;
        userData = newUserData;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 8, oldUserData, newUserData);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setUserData(UserDataType newUserData) {
        if (newUserData != userData) {
            NotificationChain msgs = null;
            if (userData != null)
                msgs = ((InternalEObject) userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
            if (newUserData != null)
                msgs = ((InternalEObject) newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
            msgs = basicSetUserData(newUserData, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 8, newUserData, newUserData));
        }
    }

    @Override
    public String getLanguage() {
        return language;
    }

    @Override
    public void setLanguage(String newLanguage) {
        String oldLanguage = language;
        language = newLanguage;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 9, oldLanguage, language));
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 8:
                return basicSetUserData(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getGeneratedKeyword();
            case 1:
                return getGeneratedMobileKeyword();
            case 2:
                return getKeyword();
            case 3:
                return getMobileKeyword();
            case 4:
                return getURLPrefix();
            case 5:
                return getMobileURLPrefix();
            case 6:
                return getPreviewURL();
            case 7:
                return getPreviewMobileURL();
            case 8:
                return getUserData();
            case 9:
                return getLanguage();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setGeneratedKeyword((String) newValue);
                return;
            case 1:
                setGeneratedMobileKeyword((String) newValue);
                return;
            case 2:
                setKeyword((String) newValue);
                return;
            case 3:
                setMobileKeyword((String) newValue);
                return;
            case 4:
                setURLPrefix((String) newValue);
                return;
            case 5:
                setMobileURLPrefix((String) newValue);
                return;
            case 6:
                setPreviewURL((String) newValue);
                return;
            case 7:
                setPreviewMobileURL((String) newValue);
                return;
            case 8:
                setUserData((UserDataType) newValue);
                return;
            case 9:
                setLanguage((String) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setGeneratedKeyword(GENERATED_KEYWORD_EDEFAULT);
                return;
            case 1:
                setGeneratedMobileKeyword(GENERATED_MOBILE_KEYWORD_EDEFAULT);
                return;
            case 2:
                setKeyword(KEYWORD_EDEFAULT);
                return;
            case 3:
                setMobileKeyword(MOBILE_KEYWORD_EDEFAULT);
                return;
            case 4:
                setURLPrefix(URL_PREFIX_EDEFAULT);
                return;
            case 5:
                setMobileURLPrefix(MOBILE_URL_PREFIX_EDEFAULT);
                return;
            case 6:
                setPreviewURL(PREVIEW_URL_EDEFAULT);
                return;
            case 7:
                setPreviewMobileURL(PREVIEW_MOBILE_URL_EDEFAULT);
                return;
            case 8:
                setUserData((UserDataType) null);
                return;
            case 9:
                setLanguage(LANGUAGE_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return GENERATED_KEYWORD_EDEFAULT == null ? generatedKeyword != null : !GENERATED_KEYWORD_EDEFAULT.equals(generatedKeyword);
            case 1:
                return GENERATED_MOBILE_KEYWORD_EDEFAULT == null ? generatedMobileKeyword != null : !GENERATED_MOBILE_KEYWORD_EDEFAULT
                        .equals(generatedMobileKeyword);
            case 2:
                return KEYWORD_EDEFAULT == null ? keyword != null : !KEYWORD_EDEFAULT.equals(keyword);
            case 3:
                return MOBILE_KEYWORD_EDEFAULT == null ? mobileKeyword != null : !MOBILE_KEYWORD_EDEFAULT.equals(mobileKeyword);
            case 4:
                return URL_PREFIX_EDEFAULT == null ? uRLPrefix != null : !URL_PREFIX_EDEFAULT.equals(uRLPrefix);
            case 5:
                return MOBILE_URL_PREFIX_EDEFAULT == null ? mobileURLPrefix != null : !MOBILE_URL_PREFIX_EDEFAULT.equals(mobileURLPrefix);
            case 6:
                return PREVIEW_URL_EDEFAULT == null ? previewURL != null : !PREVIEW_URL_EDEFAULT.equals(previewURL);
            case 7:
                return PREVIEW_MOBILE_URL_EDEFAULT == null ? previewMobileURL != null : !PREVIEW_MOBILE_URL_EDEFAULT.equals(previewMobileURL);
            case 8:
                return userData != null;
            case 9:
                return LANGUAGE_EDEFAULT == null ? language != null : !LANGUAGE_EDEFAULT.equals(language);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (generatedKeyword: ");
        result.append(generatedKeyword);
        result.append(", generatedMobileKeyword: ");
        result.append(generatedMobileKeyword);
        result.append(", keyword: ");
        result.append(keyword);
        result.append(", mobileKeyword: ");
        result.append(mobileKeyword);
        result.append(", uRLPrefix: ");
        result.append(uRLPrefix);
        result.append(", mobileURLPrefix: ");
        result.append(mobileURLPrefix);
        result.append(", previewURL: ");
        result.append(previewURL);
        result.append(", previewMobileURL: ");
        result.append(previewMobileURL);
        result.append(", language: ");
        result.append(language);
        result.append(')');
        return result.toString();
    }

} // SEOURLKeywordTypeImpl
