/*
 * Implements the MemberGroup entity on top of MemberGroupBeanBase, adding the copy-helper exchange
 * used by the access bean. _copyFromEJB packs every persistent attribute and the primary key into
 * a table, and _copyToEJB writes back only the writable attributes present in a table. Creation,
 * loading and storing delegate to the base class, with links reset before each load.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberGroupInputData;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

import java.util.Vector;

public class MemberGroupBean extends com.ibm.commerce.user.objimpl.MemberGroupBeanBase {
/**
 * Return value of the CopyHelper.
 */
public java.util.Hashtable _copyFromEJB() {
	AccessBeanHashtable h = new AccessBeanHashtable();
	h.put("description", getDescription());
	h.put("lastUpdatedBy", getLastUpdatedBy());
	h.put("lastUpdate", getLastUpdate());
	h.put("state", getState());
	h.put("OID", getOID());
	h.put("ownerId", getOwnerId());
	h.put("DN", getDN());
	h.put("mbrGrpName", getMbrGrpName());
	h.put("field3", getField3());
	h.put("field2", getField2());
	h.put("field1", getField1());
	h.put("mbrGrpId", getMbrGrpId());
	h.put("memberId", getMemberId());
	h.put("type", getType());
	h.put("displayName", getDisplayName());
	// The "__Key" entry is what the access bean's instantiateEJBByPrimaryKey later reads to
	// re-find this entity.
	h.put("__Key", getEntityContext().getPrimaryKey());
	return h;
}
/**
 * Copies the CopyHelper values present in the table into this bean.
 */
public void _copyToEJB(java.util.Hashtable h) {
	// Values are cast to the entity's types, so the access bean must have cached Timestamp,
	// Integer and Long objects rather than strings.
	String lDescription = (String) h.get("description");
	String lLastUpdatedBy = (String) h.get("lastUpdatedBy");
	java.sql.Timestamp lLastUpdate = (java.sql.Timestamp) h.get("lastUpdate");
	java.lang.Integer lState = (java.lang.Integer) h.get("state");
	String lOID = (String) h.get("OID");
	java.lang.Long lOwnerId = (java.lang.Long) h.get("ownerId");
	String lDN = (String) h.get("DN");
	String lMbrGrpName = (String) h.get("mbrGrpName");
	String lField3 = (String) h.get("field3");
	String lField2 = (String) h.get("field2");
	String lField1 = (String) h.get("field1");

	// containsKey, not a null check, decides each update, so an entry present with a null value
	// clears that attribute while an absent entry leaves it alone.
	if (h.containsKey("description"))
		setDescription(lDescription);
	if (h.containsKey("lastUpdatedBy"))
		setLastUpdatedBy(lLastUpdatedBy);
	if (h.containsKey("lastUpdate"))
		setLastUpdate(lLastUpdate);
	if (h.containsKey("state"))
		setState(lState);
	if (h.containsKey("OID"))
		setOID(lOID);
	if (h.containsKey("ownerId"))
		setOwnerId(lOwnerId);
	if (h.containsKey("DN"))
		setDN(lDN);
	if (h.containsKey("mbrGrpName"))
		setMbrGrpName(lMbrGrpName);
	if (h.containsKey("field3"))
		setField3(lField3);
	if (h.containsKey("field2"))
		setField2(lField2);
	if (h.containsKey("field1"))
		setField1(lField1);
}
/**
 * @return java.util.Vector
 */
protected Vector _getLinks() {
	return super._getLinks();
}
protected void _initLinks() {
	super._initLinks();
}
/**
 * eCreate WebSphere method
 *
 */
public MemberKey ejbCreate(MemberGroupInputData aMemberGroupInputData)
	throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException {
	return super.ejbCreate(aMemberGroupInputData);
}
/**
 * eCreate WebSphere method
 *
 */
public MemberKey ejbCreate(Long aOwnerId, String aMbrGrpName)
	throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException {
	return super.ejbCreate(aOwnerId, aMbrGrpName);
}
public void ejbLoad() {
	// Links are reset before the base load so that no state linked to a previously loaded entity
	// remains.
	_initLinks();
	
	super.ejbLoad();
}
/**
 * @param aMemberGroupInputData com.ibm.commerce.user.objimpl.MemberGroupInputData
 */
public void ejbPostCreate(MemberGroupInputData aMemberGroupInputData) {
}
/**
 * No work is done after creation for either create signature.
 */
public void ejbPostCreate(Long aOwnerId, String aName) {
}
public void ejbStore()
{
	super.ejbStore();
}
}
