package com.ibm.commerce.search.facade.server.entity.datatypes;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Srch Term</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.ibm.commerce.search.facade.server.entity.datatypes.SrchTerm#getSrchTermAssoc_ID <em>Srch Term Assoc ID</em>}</li>
 *   <li>{@link com.ibm.commerce.search.facade.server.entity.datatypes.SrchTerm#getType_ <em>Type</em>}</li>
 *   <li>{@link com.ibm.commerce.search.facade.server.entity.datatypes.SrchTerm#getTerm <em>Term</em>}</li>
 *   <li>{@link com.ibm.commerce.search.facade.server.entity.datatypes.SrchTerm#getOptCounter <em>Opt Counter</em>}</li>
 *   <li>{@link com.ibm.commerce.search.facade.server.entity.datatypes.SrchTerm#getSrchtermassocForSrchterm <em>Srchtermassoc For Srchterm</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.ibm.commerce.search.facade.server.entity.datatypes.SearchEntityPackage#getSrchTerm()
 * @model
 * @generated
 */
public interface SrchTerm {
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
	 * @see com.ibm.commerce.search.facade.server.entity.datatypes.SearchEntityPackage#getSrchTerm_SrchTermAssoc_ID()
	 * @model
	 * @generated
	 */
	long getSrchTermAssoc_ID();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.search.facade.server.entity.datatypes.SrchTerm#getSrchTermAssoc_ID <em>Srch Term Assoc ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Srch Term Assoc ID</em>' attribute.
	 * @see #getSrchTermAssoc_ID()
	 * @generated
	 */
	void setSrchTermAssoc_ID(long value);

	/**
	 * Returns the value of the '<em><b>Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Type</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Type</em>' attribute.
	 * @see #setType(int)
	 * @see com.ibm.commerce.search.facade.server.entity.datatypes.SearchEntityPackage#getSrchTerm_Type()
	 * @model
	 * @generated
	 */
	int getType_();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.search.facade.server.entity.datatypes.SrchTerm#getType_ <em>Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Type</em>' attribute.
	 * @see #getType_()
	 * @generated
	 */
	void setType(int value);

	/**
	 * Returns the value of the '<em><b>Term</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Term</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Term</em>' attribute.
	 * @see #setTerm(String)
	 * @see com.ibm.commerce.search.facade.server.entity.datatypes.SearchEntityPackage#getSrchTerm_Term()
	 * @model
	 * @generated
	 */
	String getTerm();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.search.facade.server.entity.datatypes.SrchTerm#getTerm <em>Term</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Term</em>' attribute.
	 * @see #getTerm()
	 * @generated
	 */
	void setTerm(String value);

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
	 * @see com.ibm.commerce.search.facade.server.entity.datatypes.SearchEntityPackage#getSrchTerm_OptCounter()
	 * @model
	 * @generated
	 */
	short getOptCounter();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.search.facade.server.entity.datatypes.SrchTerm#getOptCounter <em>Opt Counter</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Opt Counter</em>' attribute.
	 * @see #getOptCounter()
	 * @generated
	 */
	void setOptCounter(short value);

	/**
	 * Returns the value of the '<em><b>Srchtermassoc For Srchterm</b></em>' reference.
	 * It is bidirectional and its opposite is '{@link com.ibm.commerce.search.facade.server.entity.datatypes.SrchTermAssoc#getSrchtermForSrchtermassoc <em>Srchterm For Srchtermassoc</em>}'.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Srchtermassoc For Srchterm</em>' reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Srchtermassoc For Srchterm</em>' reference.
	 * @see com.ibm.commerce.search.facade.server.entity.datatypes.SrchTermAssoc#getSrchtermForSrchtermassoc
	 * @see #setSrchtermassocForSrchterm(SrchTermAssoc)
	 * @see com.ibm.commerce.search.facade.server.entity.datatypes.SearchEntityPackage#getSrchTerm_SrchtermassocForSrchterm()
	 * @model opposite="SrchtermForSrchtermassoc"
	 * @generated
	 */
	SrchTermAssoc getSrchtermassocForSrchterm();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.search.facade.server.entity.datatypes.SrchTerm#getSrchtermassocForSrchterm <em>Srchtermassoc For Srchterm</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Srchtermassoc For Srchterm</em>' reference.
	 * @see #getSrchtermassocForSrchterm()
	 * @generated
	 */
	void setSrchtermassocForSrchterm(SrchTermAssoc value);

} // SrchTerm
