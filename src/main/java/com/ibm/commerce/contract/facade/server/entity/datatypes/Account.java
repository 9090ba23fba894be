package com.ibm.commerce.contract.facade.server.entity.datatypes;

import java.util.Date;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Account</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.ibm.commerce.contract.facade.server.entity.datatypes.Account#getAccount_id <em>Account id</em>}</li>
 *   <li>{@link com.ibm.commerce.contract.facade.server.entity.datatypes.Account#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.commerce.contract.facade.server.entity.datatypes.Account#getMember_id <em>Member id</em>}</li>
 *   <li>{@link com.ibm.commerce.contract.facade.server.entity.datatypes.Account#getStore_id <em>Store id</em>}</li>
 *   <li>{@link com.ibm.commerce.contract.facade.server.entity.datatypes.Account#getState <em>State</em>}</li>
 *   <li>{@link com.ibm.commerce.contract.facade.server.entity.datatypes.Account#getCurrency <em>Currency</em>}</li>
 *   <li>{@link com.ibm.commerce.contract.facade.server.entity.datatypes.Account#getDefaultcontract <em>Defaultcontract</em>}</li>
 *   <li>{@link com.ibm.commerce.contract.facade.server.entity.datatypes.Account#getMarkfordelete <em>Markfordelete</em>}</li>
 *   <li>{@link com.ibm.commerce.contract.facade.server.entity.datatypes.Account#getComments <em>Comments</em>}</li>
 *   <li>{@link com.ibm.commerce.contract.facade.server.entity.datatypes.Account#getTimecreated <em>Timecreated</em>}</li>
 *   <li>{@link com.ibm.commerce.contract.facade.server.entity.datatypes.Account#getTimeupdated <em>Timeupdated</em>}</li>
 *   <li>{@link com.ibm.commerce.contract.facade.server.entity.datatypes.Account#getTimeapproved <em>Timeapproved</em>}</li>
 *   <li>{@link com.ibm.commerce.contract.facade.server.entity.datatypes.Account#getTimeactivated <em>Timeactivated</em>}</li>
 *   <li>{@link com.ibm.commerce.contract.facade.server.entity.datatypes.Account#getOptcounter <em>Optcounter</em>}</li>
 *   <li>{@link com.ibm.commerce.contract.facade.server.entity.datatypes.Account#getPrcplcypref <em>Prcplcypref</em>}</li>
 *   <li>{@link com.ibm.commerce.contract.facade.server.entity.datatypes.Account#getUseprcplcypref <em>Useprcplcypref</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public interface Account {
    /**
     * Returns the value of the '<em><b>Account id</b></em>' attribute.
     * The default value is <code>"0"</code>.
     * @return the value of the '<em>Account id</em>' attribute.
     * @see #setAccount_id(long)
     * @generated
     */
    long getAccount_id();

    /**
     * Sets the value of the '{@link com.ibm.commerce.contract.facade.server.entity.datatypes.Account#getAccount_id <em>Account id</em>}' attribute.
     * @param value the new value of the '<em>Account id</em>' attribute.
     * @see #getAccount_id()
     * @generated
     */
    void setAccount_id(long value);

    /**
     * Returns the value of the '<em><b>Name</b></em>' attribute.
     * @return the value of the '<em>Name</em>' attribute.
     * @see #setName(String)
     * @generated
     */
    String getName();

    /**
     * Sets the value of the '{@link com.ibm.commerce.contract.facade.server.entity.datatypes.Account#getName <em>Name</em>}' attribute.
     * @param value the new value of the '<em>Name</em>' attribute.
     * @see #getName()
     * @generated
     */
    void setName(String value);

    /**
     * Returns the value of the '<em><b>Member id</b></em>' attribute.
     * The default value is <code>"0"</code>.
     * @return the value of the '<em>Member id</em>' attribute.
     * @see #setMember_id(long)
     * @generated
     */
    long getMember_id();

    /**
     * Sets the value of the '{@link com.ibm.commerce.contract.facade.server.entity.datatypes.Account#getMember_id <em>Member id</em>}' attribute.
     * @param value the new value of the '<em>Member id</em>' attribute.
     * @see #getMember_id()
     * @generated
     */
    void setMember_id(long value);

    /**
     * Returns the value of the '<em><b>Store id</b></em>' attribute.
     * @return the value of the '<em>Store id</em>' attribute.
     * @see #setStore_id(Integer)
     * @generated
     */
    Integer getStore_id();

    /**
     * Sets the value of the '{@link com.ibm.commerce.contract.facade.server.entity.datatypes.Account#getStore_id <em>Store id</em>}' attribute.
     * @param value the new value of the '<em>Store id</em>' attribute.
     * @see #getStore_id()
     * @generated
     */
    void setStore_id(Integer value);

    /**
     * Returns the value of the '<em><b>State</b></em>' attribute.
     * The default value is <code>"0"</code>.
     * @return the value of the '<em>State</em>' attribute.
     * @see #setState(int)
     * @generated
     */
    int getState();

    /**
     * Sets the value of the '{@link com.ibm.commerce.contract.facade.server.entity.datatypes.Account#getState <em>State</em>}' attribute.
     * @param value the new value of the '<em>State</em>' attribute.
     * @see #getState()
     * @generated
     */
    void setState(int value);

    /**
     * Returns the value of the '<em><b>Currency</b></em>' attribute.
     * @return the value of the '<em>Currency</em>' attribute.
     * @see #setCurrency(String)
     * @generated
     */
    String getCurrency();

    /**
     * Sets the value of the '{@link com.ibm.commerce.contract.facade.server.entity.datatypes.Account#getCurrency <em>Currency</em>}' attribute.
     * @param value the new value of the '<em>Currency</em>' attribute.
     * @see #getCurrency()
     * @generated
     */
    void setCurrency(String value);

    /**
     * Returns the value of the '<em><b>Defaultcontract</b></em>' attribute.
     * The default value is <code>"0"</code>.
     * @return the value of the '<em>Defaultcontract</em>' attribute.
     * @see #setDefaultcontract(int)
     * @generated
     */
    int getDefaultcontract();

    /**
     * Sets the value of the '{@link com.ibm.commerce.contract.facade.server.entity.datatypes.Account#getDefaultcontract <em>Defaultcontract</em>}' attribute.
     * @param value the new value of the '<em>Defaultcontract</em>' attribute.
     * @see #getDefaultcontract()
     * @generated
     */
    void setDefaultcontract(int value);

    /**
     * Returns the value of the '<em><b>Markfordelete</b></em>' attribute.
     * The default value is <code>"0"</code>.
     * @return the value of the '<em>Markfordelete</em>' attribute.
     * @see #setMarkfordelete(int)
     * @generated
     */
    int getMarkfordelete();

    /**
     * Sets the value of the '{@link com.ibm.commerce.contract.facade.server.entity.datatypes.Account#getMarkfordelete <em>Markfordelete</em>}' attribute.
     * @param value the new value of the '<em>Markfordelete</em>' attribute.
     * @see #getMarkfordelete()
     * @generated
     */
    void setMarkfordelete(int value);

    /**
     * Returns the value of the '<em><b>Comments</b></em>' attribute.
     * @return the value of the '<em>Comments</em>' attribute.
     * @see #setComments(String)
     * @generated
     */
    String getComments();

    /**
     * Sets the value of the '{@link com.ibm.commerce.contract.facade.server.entity.datatypes.Account#getComments <em>Comments</em>}' attribute.
     * @param value the new value of the '<em>Comments</em>' attribute.
     * @see #getComments()
     * @generated
     */
    void setComments(String value);

    /**
     * Returns the value of the '<em><b>Timecreated</b></em>' attribute.
     * @return the value of the '<em>Timecreated</em>' attribute.
     * @see #setTimecreated(Date)
     * @generated
     */
    Date getTimecreated();

    /**
     * Sets the value of the '{@link com.ibm.commerce.contract.facade.server.entity.datatypes.Account#getTimecreated <em>Timecreated</em>}' attribute.
     * @param value the new value of the '<em>Timecreated</em>' attribute.
     * @see #getTimecreated()
     * @generated
     */
    void setTimecreated(Date value);

    /**
     * Returns the value of the '<em><b>Timeupdated</b></em>' attribute.
     * @return the value of the '<em>Timeupdated</em>' attribute.
     * @see #setTimeupdated(Date)
     * @generated
     */
    Date getTimeupdated();

    /**
     * Sets the value of the '{@link com.ibm.commerce.contract.facade.server.entity.datatypes.Account#getTimeupdated <em>Timeupdated</em>}' attribute.
     * @param value the new value of the '<em>Timeupdated</em>' attribute.
     * @see #getTimeupdated()
     * @generated
     */
    void setTimeupdated(Date value);

    /**
     * Returns the value of the '<em><b>Timeapproved</b></em>' attribute.
     * @return the value of the '<em>Timeapproved</em>' attribute.
     * @see #setTimeapproved(Date)
     * @generated
     */
    Date getTimeapproved();

    /**
     * Sets the value of the '{@link com.ibm.commerce.contract.facade.server.entity.datatypes.Account#getTimeapproved <em>Timeapproved</em>}' attribute.
     * @param value the new value of the '<em>Timeapproved</em>' attribute.
     * @see #getTimeapproved()
     * @generated
     */
    void setTimeapproved(Date value);

    /**
     * Returns the value of the '<em><b>Timeactivated</b></em>' attribute.
     * @return the value of the '<em>Timeactivated</em>' attribute.
     * @see #setTimeactivated(Date)
     * @generated
     */
    Date getTimeactivated();

    /**
     * Sets the value of the '{@link com.ibm.commerce.contract.facade.server.entity.datatypes.Account#getTimeactivated <em>Timeactivated</em>}' attribute.
     * @param value the new value of the '<em>Timeactivated</em>' attribute.
     * @see #getTimeactivated()
     * @generated
     */
    void setTimeactivated(Date value);

    /**
     * Returns the value of the '<em><b>Optcounter</b></em>' attribute.
     * @return the value of the '<em>Optcounter</em>' attribute.
     * @see #setOptcounter(Short)
     * @generated
     */
    Short getOptcounter();

    /**
     * Sets the value of the '{@link com.ibm.commerce.contract.facade.server.entity.datatypes.Account#getOptcounter <em>Optcounter</em>}' attribute.
     * @param value the new value of the '<em>Optcounter</em>' attribute.
     * @see #getOptcounter()
     * @generated
     */
    void setOptcounter(Short value);

    /**
     * Returns the value of the '<em><b>Prcplcypref</b></em>' attribute.
     * @return the value of the '<em>Prcplcypref</em>' attribute.
     * @see #setPrcplcypref(String)
     * @generated
     */
    String getPrcplcypref();

    /**
     * Sets the value of the '{@link com.ibm.commerce.contract.facade.server.entity.datatypes.Account#getPrcplcypref <em>Prcplcypref</em>}' attribute.
     * @param value the new value of the '<em>Prcplcypref</em>' attribute.
     * @see #getPrcplcypref()
     * @generated
     */
    void setPrcplcypref(String value);

    /**
     * Returns the value of the '<em><b>Useprcplcypref</b></em>' attribute.
     * @return the value of the '<em>Useprcplcypref</em>' attribute.
     * @see #setUseprcplcypref(Short)
     * @generated
     */
    Short getUseprcplcypref();

    /**
     * Sets the value of the '{@link com.ibm.commerce.contract.facade.server.entity.datatypes.Account#getUseprcplcypref <em>Useprcplcypref</em>}' attribute.
     * @param value the new value of the '<em>Useprcplcypref</em>' attribute.
     * @see #getUseprcplcypref()
     * @generated
     */
    void setUseprcplcypref(Short value);

} // Account
