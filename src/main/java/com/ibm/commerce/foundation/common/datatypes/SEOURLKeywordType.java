package com.ibm.commerce.foundation.common.datatypes;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>SEOURL Keyword Type</b></em>'. <!--
 * end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.ibm.commerce.foundation.common.datatypes.SEOURLKeywordType#getGeneratedKeyword <em>Generated Keyword</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.common.datatypes.SEOURLKeywordType#getGeneratedMobileKeyword <em>Generated Mobile Keyword</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.common.datatypes.SEOURLKeywordType#getKeyword <em>Keyword</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.common.datatypes.SEOURLKeywordType#getMobileKeyword <em>Mobile Keyword</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.common.datatypes.SEOURLKeywordType#getURLPrefix <em>URL Prefix</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.common.datatypes.SEOURLKeywordType#getMobileURLPrefix <em>Mobile URL Prefix</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.common.datatypes.SEOURLKeywordType#getUserData <em>User Data</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.common.datatypes.SEOURLKeywordType#getLanguage <em>Language</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public interface SEOURLKeywordType extends EObject {
    /**
     * Returns the value of the '<em><b>Generated Keyword</b></em>' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Generated Keyword</em>' attribute.
     * @see #setGeneratedKeyword(String)
     * @generated
     */
    String getGeneratedKeyword();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.SEOURLKeywordType#getGeneratedKeyword <em>Generated Keyword</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @param value the new value of the '<em>Generated Keyword</em>' attribute.
     * @see #getGeneratedKeyword()
     * @generated
     */
    void setGeneratedKeyword(String value);

    /**
     * Returns the value of the '<em><b>Generated Mobile Keyword</b></em>' attribute. <!-- begin-user-doc
     * --> <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Generated Mobile Keyword</em>' attribute.
     * @see #setGeneratedMobileKeyword(String)
     * @generated
     */
    String getGeneratedMobileKeyword();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.SEOURLKeywordType#getGeneratedMobileKeyword <em>Generated Mobile
     * Keyword</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @param value the new value of the '<em>Generated Mobile Keyword</em>' attribute.
     * @see #getGeneratedMobileKeyword()
     * @generated
     */
    void setGeneratedMobileKeyword(String value);

    /**
     * Returns the value of the '<em><b>Keyword</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Keyword</em>' attribute.
     * @see #setKeyword(String)
     * @generated
     */
    String getKeyword();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.SEOURLKeywordType#getKeyword <em>Keyword</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @param value the new value of the '<em>Keyword</em>' attribute.
     * @see #getKeyword()
     * @generated
     */
    void setKeyword(String value);

    /**
     * Returns the value of the '<em><b>Mobile Keyword</b></em>' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @return the value of the '<em>Mobile Keyword</em>' attribute.
     * @see #setMobileKeyword(String)
     * @generated
     */
    String getMobileKeyword();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.SEOURLKeywordType#getMobileKeyword <em>Mobile Keyword</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @param value the new value of the '<em>Mobile Keyword</em>' attribute.
     * @see #getMobileKeyword()
     * @generated
     */
    void setMobileKeyword(String value);

    /**
     * Returns the value of the '<em><b>URL Prefix</b></em>' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @return the value of the '<em>URL Prefix</em>' attribute.
     * @see #setURLPrefix(String)
     * @generated
     */
    String getURLPrefix();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.SEOURLKeywordType#getURLPrefix <em>URL Prefix</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @param value the new value of the '<em>URL Prefix</em>' attribute.
     * @see #getURLPrefix()
     * @generated
     */
    void setURLPrefix(String value);

    /**
     * Returns the value of the '<em><b>Mobile URL Prefix</b></em>' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @return the value of the '<em>Mobile URL Prefix</em>' attribute.
     * @see #setMobileURLPrefix(String)
     * @generated
     */
    String getMobileURLPrefix();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.SEOURLKeywordType#getMobileURLPrefix <em>Mobile URL Prefix</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @param value the new value of the '<em>Mobile URL Prefix</em>' attribute.
     * @see #getMobileURLPrefix()
     * @generated
     */
    void setMobileURLPrefix(String value);

    /**
     * Returns the value of the '<em><b>Preview URL</b></em>' attribute.
     * 
     * @return the value of the '<em>Preview URL</em>' attribute.
     * @see #setPreviewURL(String)
     * @generated
     */
    String getPreviewURL();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.SEOURLKeywordType#getPreviewURL <em>Preview URL</em>}' attribute.
     * 
     * @param value the new value of the '<em>Preview URL</em>' attribute.
     * @see #getPreviewURL()
     * @generated
     */
    void setPreviewURL(String value);

    /**
     * Returns the value of the '<em><b>Preview Mobile URL</b></em>' attribute.
     * 
     * @return the value of the '<em>Preview Mobile URL</em>' attribute.
     * @see #setPreviewMobileURL(String)
     * @generated
     */
    String getPreviewMobileURL();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.SEOURLKeywordType#getPreviewMobileURL <em>Preview Mobile URL</em>}' attribute.
     * 
     * @param value the new value of the '<em>Preview Mobile URL</em>' attribute.
     * @see #getPreviewMobileURL()
     * @generated
     */
    void setPreviewMobileURL(String value);

    /**
     * Returns the value of the '<em><b>User Data</b></em>' containment reference. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @return the value of the '<em>User Data</em>' containment reference.
     * @see #setUserData(UserDataType)
     * @generated
     */
    UserDataType getUserData();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.SEOURLKeywordType#getUserData <em>User Data</em>}' containment
     * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @param value the new value of the '<em>User Data</em>' containment reference.
     * @see #getUserData()
     * @generated
     */
    void setUserData(UserDataType value);

    /**
     * Returns the value of the '<em><b>Language</b></em>' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @return the value of the '<em>Language</em>' attribute.
     * @see #setLanguage(String)
     * @generated
     */
    String getLanguage();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.SEOURLKeywordType#getLanguage <em>Language</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @param value the new value of the '<em>Language</em>' attribute.
     * @see #getLanguage()
     * @generated
     */
    void setLanguage(String value);

} // SEOURLKeywordType
