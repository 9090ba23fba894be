/*
 * Entity bean implementation that hands creation, loading and storing to
 * MemberGroupConditionBeanBase and adds the copy-helper hooks. _copyFromEJB packs the attributes
 * and the primary key into a hashtable, and _copyToEJB applies such a table back to the bean. The
 * link hooks work on an empty list, so activation and removal do no association work.
 */
package com.ibm.commerce.user.objects;

/**
 * The bean class for the MemberGroupCondition EJB.
 */
public class MemberGroupConditionBean extends com.ibm.commerce.user.objimpl.MemberGroupConditionBeanBase implements javax.ejb.EntityBean {
	
public java.util.Hashtable	_copyFromEJB() {

	//Cache and return the primitive and String attributes in a Hashtable.

	com.ibm.ivj.ejb.runtime.AccessBeanHashtable	h	=	new	com.ibm.ivj.ejb.runtime.AccessBeanHashtable();

	// These key names must match the ones the access bean passes to __getCache and __setCache.
	// __Key carries the entity's primary key.
	h.put("field2", this.getField2());
	h.put("field1", this.getField1());
	h.put("mbrGrpId", this.getMbrGrpId());
	h.put("conditions", this.getConditions());
	h.put("__Key",  getEntityContext().getPrimaryKey());

	return	h;

}
public void	_copyToEJB(java.util.Hashtable	h) {

	//Update the EJB with any new values from the Hashtable.

	String	localField2	=	(String)h.get("field2");
	// Every value is read and cast before any setter runs, so a value of the wrong type throws
	// ClassCastException with no attribute changed.
	String	localField1	=	(String)h.get("field1");
	Long	localMbrGrpId	=	(Long)h.get("mbrGrpId");
	String	localConditions	=	(String)h.get("conditions");

	// Only keys present in the table are applied, so a partial table updates just those
	// attributes.
	if	(h.containsKey("field2"))
		this.setField2(localField2);
	if	(h.containsKey("field1"))
		this.setField1(localField1);
	if	(h.containsKey("mbrGrpId"))
		this.setMbrGrpId(localMbrGrpId);
	if	(h.containsKey("conditions"))
		this.setConditions(localConditions);
}
protected java.util.Vector _getLinks() {
	return new java.util.Vector();
}
protected void _initLinks() {
	
	
	
}
protected void _removeLinks()
	throws	java.rmi.RemoteException,
	javax.ejb.RemoveException {
		
// _getLinks returns an empty Vector, so this loop does not run. If there were links, a
// FinderException from one would be skipped so the rest could still be removed.
java.util.Enumeration links = _getLinks().elements();		
while (links.hasMoreElements()) {
	try {
		com.ibm.ivj.ejb.associations.interfaces.Link currentLink = (com.ibm.ivj.ejb.associations.interfaces.Link)links.nextElement();
		currentLink.remove();
	} catch (javax.ejb.FinderException ex) {
		//Ignore the error
	}
	}

}
public void ejbActivate() {
	_initLinks();
	
	
}
public MemberGroupConditionKey ejbCreate(Long iMbrGrpId)	throws javax.ejb.CreateException,	javax.naming.NamingException,	javax.ejb.FinderException {return super.ejbCreate(iMbrGrpId);
	
}
public void ejbLoad() {

	_initLinks();
	super.ejbLoad();


}
public void	ejbPassivate() {}
public void ejbPostCreate(Long iMbrGrpId) {
	super.ejbPostCreate(iMbrGrpId);
	
}
public void	ejbRemove()	throws	javax.ejb.RemoveException {

	try	{
	
_removeLinks();
		
	}	catch	(java.rmi.RemoteException	ex)	{
		
		// ejbRemove declares only RemoveException, so a RemoteException is rethrown wrapped in the
		// unchecked EJBException.
		throw new javax.ejb.EJBException(ex);
		
	}

}
public	void	ejbStore()	{

	super.ejbStore();

}
}
