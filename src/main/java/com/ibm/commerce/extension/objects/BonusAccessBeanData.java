/*
 * Contract for reading a bonus record's member id, bonus points and counter. Only the points and
 * the counter can be set; the member id is read-only here.
 */
package com.ibm.commerce.extension.objects;

public interface BonusAccessBeanData 
{
    public Long getMemberId()
	throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
    public Short getOptcounter()
	throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
    public void setOptcounter(Short newOptcounter);
    public Integer getBonusPoint()
	throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
    public void setBonusPoint(Integer newBonusPoint);
}
