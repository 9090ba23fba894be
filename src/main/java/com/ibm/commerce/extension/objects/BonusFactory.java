/*
 * Client-side factory that gets the bonus home through its superclass and forwards finder and
 * create calls to it. Each finder and create call acquires the home again and then delegates, so
 * setBonusHome and resetBonusHome act through state held in the superclass.
 */
package com.ibm.commerce.extension.objects;

public class BonusFactory extends com.ibm.etools.ejb.client.runtime.AbstractEJBFactory {

	/**
	 * Unlike acquireBonusHome, this reports lookup trouble as RemoteException. That lets the
	 * finder and create methods below declare only EJB and remote exceptions.
	 */
	protected com.ibm.commerce.extension.objects.BonusHome _acquireBonusHome() throws java.rmi.RemoteException {
		return (com.ibm.commerce.extension.objects.BonusHome) _acquireEJBHome();
	}
	public com.ibm.commerce.extension.objects.BonusHome acquireBonusHome() throws javax.naming.NamingException {
		return (com.ibm.commerce.extension.objects.BonusHome) acquireEJBHome();
	}
	/**
	 * JNDI name used by default to look up the bonus home.
	 */
	public String getDefaultJNDIName() {
		return "ejb/com/ibm/commerce/extension/objects/BonusHome";
	}
	protected Class getHomeInterface() {
		return com.ibm.commerce.extension.objects.BonusHome.class;
	}
	public void resetBonusHome() {
		resetEJBHome();
	}
	public void setBonusHome(com.ibm.commerce.extension.objects.BonusHome newHome) {
		setEJBHome(newHome);
	}
	public com.ibm.commerce.extension.objects.Bonus findByPrimaryKey(com.ibm.commerce.extension.objects.BonusKey primaryKey) throws javax.ejb.FinderException, java.rmi.RemoteException {
		return _acquireBonusHome().findByPrimaryKey(primaryKey);
	}
	public com.ibm.commerce.extension.objects.Bonus create(java.lang.Long memberId, java.lang.Integer bonusPoint, java.lang.Short optcounter) throws javax.ejb.CreateException, java.rmi.RemoteException {
		return _acquireBonusHome().create(memberId, bonusPoint, optcounter);
	}
	public com.ibm.commerce.extension.objects.Bonus findbyMemberId(java.lang.Long memberId) throws javax.ejb.FinderException, java.rmi.RemoteException {
		return _acquireBonusHome().findbyMemberId(memberId);
	}
	public com.ibm.commerce.extension.objects.Bonus create(java.lang.Long memberId) throws javax.ejb.CreateException, java.rmi.RemoteException {
		return _acquireBonusHome().create(memberId);
	}
}
