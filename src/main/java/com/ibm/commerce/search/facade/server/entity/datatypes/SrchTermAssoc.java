package com.ibm.commerce.search.facade.server.entity.datatypes;

import java.util.List;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Srch Term Assoc</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.ibm.commerce.search.facade.server.entity.datatypes.SrchTermAssoc#getSrchTermAssoc_ID <em>Srch Term Assoc ID</em>}</li>
 *   <li>{@link com.ibm.commerce.search.facade.server.entity.datatypes.SrchTermAssoc#getAssociationType <em>Association Type</em>}</li>
 *   <li>{@link com.ibm.commerce.search.facade.server.entity.datatypes.SrchTermAssoc#getStoreEnt_ID <em>Store Ent ID</em>}</li>
 *   <li>{@link com.ibm.commerce.search.facade.server.entity.datatypes.SrchTermAssoc#getLanguage_ID <em>Language ID</em>}</li>
 *   <li>{@link com.ibm.commerce.search.facade.server.entity.datatypes.SrchTermAssoc#getStatus <em>Status</em>}</li>
 *   <li>{@link com.ibm.commerce.search.facade.server.entity.datatypes.SrchTermAssoc#getScope <em>Scope</em>}</li>
 *   <li>{@link com.ibm.commerce.search.facade.server.entity.datatypes.SrchTermAssoc#getOptCounter <em>Opt Counter</em>}</li>
 *   <li>{@link com.ibm.commerce.search.facade.server.entity.datatypes.SrchTermAssoc#getType_ <em>Type</em>}</li>
 *   <li>{@link com.ibm.commerce.search.facade.server.entity.datatypes.SrchTermAssoc#getSrchtermForSrchtermassoc <em>Srchterm For Srchtermassoc</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.ibm.commerce.search.facade.server.entity.datatypes.SearchEntityPackage#getSrchTermAssoc()
 * @model
 * @generated
 */
public interface SrchTermAssoc {
	/**
	 * Returns the value of the '<em><b>Srch Term Assoc ID</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Srch Term Assoc ID</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Srch Term Assoc ID</em>' attribute.
	 * @see #setSrchTermAssoc_ID(long)
	 * @see com.ibm.commerce.search.facade.server.entity.datatypes.SearchEntityPackage#getSrchTermAssoc_SrchTermAssoc_ID()
	 * @model
	 * @generated
	 */
	long getSrchTermAssoc_ID();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.search.facade.server.entity.datatypes.SrchTermAssoc#getSrchTermAssoc_ID <em>Srch Term Assoc ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Srch Term Assoc ID</em>' attribute.
	 * @see #getSrchTermAssoc_ID()
	 * @generated
	 */
	void setSrchTermAssoc_ID(long value);

	/**
	 * Returns the value of the '<em><b>Association Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Association Type</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Association Type</em>' attribute.
	 * @see #setAssociationType(int)
	 * @see com.ibm.commerce.search.facade.server.entity.datatypes.SearchEntityPackage#getSrchTermAssoc_AssociationType()
	 * @model
	 * @generated
	 */
	int getAssociationType();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.search.facade.server.entity.datatypes.SrchTermAssoc#getAssociationType <em>Association Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Association Type</em>' attribute.
	 * @see #getAssociationType()
	 * @generated
	 */
	void setAssociationType(int value);

	/**
	 * Returns the value of the '<em><b>Store Ent ID</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Store Ent ID</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Store Ent ID</em>' attribute.
	 * @see #setStoreEnt_ID(int)
	 * @see com.ibm.commerce.search.facade.server.entity.datatypes.SearchEntityPackage#getSrchTermAssoc_StoreEnt_ID()
	 * @model
	 * @generated
	 */
	int getStoreEnt_ID();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.search.facade.server.entity.datatypes.SrchTermAssoc#getStoreEnt_ID <em>Store Ent ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Store Ent ID</em>' attribute.
	 * @see #getStoreEnt_ID()
	 * @generated
	 */
	void setStoreEnt_ID(int value);

	/**
	 * Returns the value of the '<em><b>Language ID</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Language ID</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Language ID</em>' attribute.
	 * @see #setLanguage_ID(int)
	 * @see com.ibm.commerce.search.facade.server.entity.datatypes.SearchEntityPackage#getSrchTermAssoc_Language_ID()
	 * @model
	 * @generated
	 */
	int getLanguage_ID();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.search.facade.server.entity.datatypes.SrchTermAssoc#getLanguage_ID <em>Language ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Language ID</em>' attribute.
	 * @see #getLanguage_ID()
	 * @generated
	 */
	void setLanguage_ID(int value);

	/**
	 * Returns the value of the '<em><b>Status</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Status</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Status</em>' attribute.
	 * @see #setStatus(int)
	 * @see com.ibm.commerce.search.facade.server.entity.datatypes.SearchEntityPackage#getSrchTermAssoc_Status()
	 * @model
	 * @generated
	 */
	int getStatus();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.search.facade.server.entity.datatypes.SrchTermAssoc#getStatus <em>Status</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Status</em>' attribute.
	 * @see #getStatus()
	 * @generated
	 */
	void setStatus(int value);

	/**
	 * Returns the value of the '<em><b>Scope</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Scope</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Scope</em>' attribute.
	 * @see #setScope(String)
	 * @see com.ibm.commerce.search.facade.server.entity.datatypes.SearchEntityPackage#getSrchTermAssoc_Scope()
	 * @model
	 * @generated
	 */
	String getScope();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.search.facade.server.entity.datatypes.SrchTermAssoc#getScope <em>Scope</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Scope</em>' attribute.
	 * @see #getScope()
	 * @generated
	 */
	void setScope(String value);

	/**
	 * Returns the value of the '<em><b>Opt Counter</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Opt Counter</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Opt Counter</em>' attribute.
	 * @see #setOptCounter(short)
	 * @see com.ibm.commerce.search.facade.server.entity.datatypes.SearchEntityPackage#getSrchTermAssoc_OptCounter()
	 * @model
	 * @generated
	 */
	short getOptCounter();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.search.facade.server.entity.datatypes.SrchTermAssoc#getOptCounter <em>Opt Counter</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Opt Counter</em>' attribute.
	 * @see #getOptCounter()
	 * @generated
	 */
	void setOptCounter(short value);

	/**
	 * Returns the value of the '<em><b>Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Type</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Type</em>' attribute.
	 * @see #setType(String)
	 * @see com.ibm.commerce.search.facade.server.entity.datatypes.SearchEntityPackage#getSrchTermAssoc_Type()
	 * @model
	 * @generated
	 */
	String getType_();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.search.facade.server.entity.datatypes.SrchTermAssoc#getType_ <em>Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Type</em>' attribute.
	 * @see #getType_()
	 * @generated
	 */
	void setType(String value);

	/**
	 * Returns the value of the '<em><b>Srchterm For Srchtermassoc</b></em>' reference list.
	 * The list contents are of type {@link com.ibm.commerce.search.facade.server.entity.datatypes.SrchTerm}.
	 * It is bidirectional and its opposite is '{@link com.ibm.commerce.search.facade.server.entity.datatypes.SrchTerm#getSrchtermassocForSrchterm <em>Srchtermassoc For Srchterm</em>}'.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Srchterm For Srchtermassoc</em>' reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Srchterm For Srchtermassoc</em>' reference list.
	 * @see com.ibm.commerce.search.facade.server.entity.datatypes.SearchEntityPackage#getSrchTermAssoc_SrchtermForSrchtermassoc()
	 * @see com.ibm.commerce.search.facade.server.entity.datatypes.SrchTerm#getSrchtermassocForSrchterm
	 * @model opposite="SrchtermassocForSrchterm" type="com.ibm.commerce.search.facade.server.entity.datatypes.SrchTerm"
	 * @generated
	 */
	List getSrchtermForSrchtermassoc();

} // SrchTermAssoc
