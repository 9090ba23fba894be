/*
 * Declares the merchant attributes that MerchantAccessBean exposes. The getters may throw remote,
 * create, finder or naming exceptions, because reading a value can require locating and binding
 * the entity first. merchantId has a getter but no setter, in line with its role as the generated
 * key.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

/**
 * This is used to provide a declaration of the data that is in the access bean.
 */
public interface MerchantAccessBeanData {

    java.lang.Integer getField1() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException,
            javax.naming.NamingException;

    /**
     * Setters declare no exceptions, since MerchantAccessBean only stores the value in its local
     * cache under the attribute name.
     */
    public void setField1(java.lang.Integer newValue);

    public java.lang.Long getMemberId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException,
            javax.naming.NamingException;

    public void setMemberId(java.lang.Long newValue);

    public java.lang.String getField2() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException,
            javax.naming.NamingException;

    public void setField2(java.lang.String newValue);

    public java.lang.Short getState() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException,
            javax.naming.NamingException;

    public void setState(java.lang.Short newValue);

    public java.lang.String getName() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException,
            javax.naming.NamingException;

    public void setName(java.lang.String newValue);

    public java.lang.Long getMerchantId() throws java.rmi.RemoteException, javax.ejb.CreateException,
            javax.ejb.FinderException, javax.naming.NamingException;

    public java.lang.String getField3() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException,
            javax.naming.NamingException;

    public void setField3(java.lang.String newValue);
}
