/*
 * Declares the String-typed attribute accessors that MemberGroupConditionAccessBean implements.
 * The getters declare the remote, create, finder and naming exceptions of a lookup, and the
 * setters declare none.
 */
package com.ibm.commerce.user.objects;

public interface MemberGroupConditionAccessBeanData	{
public String getField2()
	throws	java.rmi.RemoteException,	javax.ejb.CreateException,
	javax.ejb.FinderException,	javax.naming.NamingException;
public void setField2(String newField2);
public String getField1()
	throws	java.rmi.RemoteException,	javax.ejb.CreateException,
	javax.ejb.FinderException,	javax.naming.NamingException;
public void setField1(String newField1);
/**
 * mbrGrpId appears here only as a String; the Long form is offered on the access bean itself.
 */
public String getMbrGrpId()
	throws	java.rmi.RemoteException,	javax.ejb.CreateException,
	javax.ejb.FinderException,	javax.naming.NamingException;

public void setMbrGrpId(String newValue);
public String getConditions()
	throws	java.rmi.RemoteException,	javax.ejb.CreateException,
	javax.ejb.FinderException,	javax.naming.NamingException;
public void setConditions(String newConditions);
}
