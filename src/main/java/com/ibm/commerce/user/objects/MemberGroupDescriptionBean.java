/*
 * Entity bean implementation that hands creation to MemberGroupDescriptionBeanBase and supplies
 * the copy-helper hooks. _copyFromEJB packs the four attributes and the primary key into a
 * hashtable, and _copyToEJB writes back only the keys present in the table. The link hooks work on
 * an empty list, so activation, loading and removal do no association work.
 */
package com.ibm.commerce.user.objects;

public class MemberGroupDescriptionBean extends com.ibm.commerce.user.objimpl.MemberGroupDescriptionBeanBase implements javax.ejb.EntityBean {
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor 2000,2001,2003";
public MemberGroupDescriptionKey ejbCreate(Integer languageId, Long mbrgrpId, String displayName)	throws javax.ejb.CreateException {
	
	// Returns the key built by the base class, which the container uses as the new entity's
	// primary key.
	return super.ejbCreate(languageId,	mbrgrpId, displayName);
}
public void ejbPostCreate(Integer languageId, Long mbrgrpId, String displayName)
throws javax.ejb.CreateException
 {
	super.ejbPostCreate(languageId,	mbrgrpId, displayName);
}
public void	ejbActivate() {

	_initLinks();

}
public void	ejbLoad() {

	_initLinks();


}
public void	ejbPassivate() {
}
public void	ejbRemove()	throws	javax.ejb.RemoveException {

	try	{

		_removeLinks();

	} catch	(java.rmi.RemoteException	ex)	{

			// ejbRemove declares only RemoveException, so a RemoteException is rethrown as one
			// that carries just its message.
			throw	new	javax.ejb.RemoveException(ex.getMessage());

			}
}
public	void	ejbStore() {

}
protected void _initLinks() {
	

	
}
protected	java.util.Vector	_getLinks() {

return new	java.util.Vector();

}
protected	void	_removeLinks()	throws	java.rmi.RemoteException,	javax.ejb.RemoveException {

		java.util.List links =	_getLinks();

		// The list from _getLinks is empty here, so the loop body does not run.
		for	(	int	i	=	0;	i	<	links.size();	i++	)	{			
			try	{		
				((com.ibm.ivj.ejb.associations.interfaces.Link)links.get(i)).remove();		
				}	catch	(javax.ejb.FinderException	ex)	{	/*	Ignore	the	error	*/	}	
		}
}
public java.util.Hashtable _copyFromEJB() {

	com.ibm.ivj.ejb.runtime.AccessBeanHashtable	h	=	new	com.ibm.ivj.ejb.runtime.AccessBeanHashtable();

	h.put("displayName",	this.getDisplayName());
	h.put("description",	this.getDescription());
	h.put("languageId",	this.getLanguageId());
	h.put("mbrgrpId",	this.getMbrgrpId());
	// __Key carries the primary key from the entity context alongside the attribute values.
	h.put("__Key",	getEntityContext().getPrimaryKey());

	return		h;

}
public void _copyToEJB(java.util.Hashtable h) {
	String	localDisplayName	=	(String)h.get("displayName");
	String	localDescription	=	(String)h.get("description");
	// Every value is cast before any setter runs, so a value of the wrong type stops the copy with
	// no attribute changed.
	Integer	localLanguageId	=	(Integer)h.get("languageId");
	Long	localMbrgrpId	=	(Long)h.get("mbrgrpId");

	// Keys absent from the table leave their attributes unchanged.
	if	(h.containsKey("displayName"))
		this.setDisplayName(localDisplayName);
	if	(h.containsKey("description"))
		this.setDescription(localDescription);
	if	(h.containsKey("languageId"))
		this.setLanguageId(localLanguageId);
	if	(h.containsKey("mbrgrpId"))
		this.setMbrgrpId(localMbrgrpId);

}
}
