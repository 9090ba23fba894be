/*
 * Entity implementation for a group and member pairing that leaves the create, load and store
 * logic to MemberGroupMemberBeanBase and adds the access-bean copy protocol. _copyFromEJB and
 * _copyToEJB exchange the five properties as a Hashtable keyed by the same names the access bean
 * caches. The link hooks are wired into activation, load and removal, but _getLinks always returns
 * an empty Vector, so none of these callbacks does any link work.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberGroupMemberBeanBase;
import com.ibm.commerce.user.objimpl.MemberGroupMemberInputData;
import com.ibm.ivj.ejb.associations.interfaces.Link;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.naming.NamingException;

public class MemberGroupMemberBean extends MemberGroupMemberBeanBase implements EntityBean {
	/**
	 * Implements implicit copyFromEJB method for AccessBean copying
	 */
	public Hashtable _copyFromEJB()  {
		AccessBeanHashtable h = new AccessBeanHashtable();
		h.put("exclude",getExclude());
      h.put("field1",getField1());
      h.put("mbrGrpId",getMbrGrpId());
      h.put("memberId",getMemberId());
      h.put("customerId",getCustomerId());
      // __Key carries the primary key from the entity context alongside the properties. _copyToEJB
      // never reads it back.
      h.put("__Key",getEntityContext().getPrimaryKey());
		return h;
	}

	/**
	 * Implements implicit copyToEJB method for AccessBean copying
	 */
	public void _copyToEJB(Hashtable h) {
		// All five values are read and cast before any setter runs, so a wrongly typed value
		// throws ClassCastException before anything changes. An absent key reads as null here but
		// is skipped below.
		String localExclude = (String)h.get(("exclude"));
		String localField1 = (String)h.get(("field1"));
		Long localMbrGrpId = (Long)h.get(("mbrGrpId"));
		Long localMemberId = (Long)h.get(("memberId"));
		String localCustomerId = (String)h.get(("customerId"));
      // containsKey decides what gets written, so a partial Hashtable updates only the properties
      // it names. For example, a table holding just field1 changes field1 and leaves the other
      // four untouched.
      if (h.containsKey("exclude"))
         setExclude(localExclude);
      if (h.containsKey("field1"))
         setField1(localField1);
      if (h.containsKey("mbrGrpId"))
         setMbrGrpId(localMbrGrpId);
      if (h.containsKey("memberId"))
         setMemberId(localMemberId);
      if (h.containsKey("customerId"))
         setCustomerId(localCustomerId);
	}

	/**
	 * Returns collection of Link(s) appropriate for this EJB
	 */
	protected Vector _getLinks() {
		// Returns a fresh empty Vector on every call, so the loop in _removeLinks runs zero times.
		return new Vector();
	}

	/**
	 * Initializes all of the Bean links
	 */
	protected void _initLinks() {
	}

	/**
	 * Removes all of the Bean links.
	 */
	protected void _removeLinks() throws RemoteException,RemoveException{
		// A FinderException from one link is ignored so the remaining links are still removed;
		// RemoteException and RemoveException propagate.
		for (Enumeration e = _getLinks().elements();e.hasMoreElements();){
			Link aLink = (Link) e.nextElement();
			try{
				aLink.remove();
			}catch (FinderException ex){ //ignore
			}
		}
	}

	public void ejbActivate() {
		_initLinks();
	}

	/**
	 * @return com.ibm.commerce.user.objects.MemberGroupMemberKey
	 * @param aMemberGroupMemberInputData com.ibm.commerce.user.objimpl.MemberGroupMemberInputData
	 */
	public com.ibm.commerce.user.objects.MemberGroupMemberKey ejbCreate(MemberGroupMemberInputData aMemberGroupMemberInputData) throws CreateException,NamingException,FinderException {
		// Each ejbCreate overload has an ejbPostCreate with the same parameters further down,
		// which the container calls after it. Both sides delegate to MemberGroupMemberBeanBase.
		return super.ejbCreate(aMemberGroupMemberInputData);
	}

	/**
	 * @return com.ibm.commerce.user.objects.MemberGroupMemberKey
	 * @param aMbrGrpId java.lang.Long
	 * @param aMemberId java.lang.Long
	 */
	public com.ibm.commerce.user.objects.MemberGroupMemberKey ejbCreate(java.lang.Long aMbrGrpId, java.lang.Long aMemberId) throws CreateException,NamingException,FinderException {
		return super.ejbCreate(aMbrGrpId, aMemberId);
	}

	/**
	 * @return com.ibm.commerce.user.objects.MemberGroupMemberKey
	 * @param aMbrGrpId java.lang.Long
	 * @param aMemberId java.lang.Long
	 * @param aExclude java.lang.String
	 */
	public com.ibm.commerce.user.objects.MemberGroupMemberKey ejbCreate(java.lang.Long aMbrGrpId, java.lang.Long aMemberId, java.lang.String aExclude) throws CreateException,NamingException,FinderException {
		return super.ejbCreate(aMbrGrpId, aMemberId, aExclude);
	}

	public void ejbLoad() {
		// Links are reset before the base class loads state. With _initLinks empty, only
		// super.ejbLoad has any effect.
		_initLinks();
		super.ejbLoad();
	}

	public void ejbPassivate() {
	}

	/**
	 * @param aMemberGroupMemberInputData com.ibm.commerce.user.objimpl.MemberGroupMemberInputData
	 */
	public void ejbPostCreate(MemberGroupMemberInputData aMemberGroupMemberInputData) {
		super.ejbPostCreate(aMemberGroupMemberInputData);
	}

	/**
	 * @param aMbrGrpId java.lang.Long
	 * @param aMemberId java.lang.Long
	 */
	public void ejbPostCreate(java.lang.Long aMbrGrpId, java.lang.Long aMemberId) {
		super.ejbPostCreate(aMbrGrpId, aMemberId);
	}

	/**
	 * @param aMbrGrpId java.lang.Long
	 * @param aMemberId java.lang.Long
	 * @param aExclude java.lang.String
	 */
	public void ejbPostCreate(java.lang.Long aMbrGrpId, java.lang.Long aMemberId, java.lang.String aExclude) {
		super.ejbPostCreate(aMbrGrpId, aMemberId,aExclude);
	}

	public void ejbRemove() throws RemoveException {
		try{
			_removeLinks();
		}catch (java.rmi.RemoteException remEx){
			// ejbRemove does not declare RemoteException, so it is wrapped in the unchecked
			// EJBException. RemoveException passes through unchanged.
			throw new EJBException(remEx);
		}	}

	public void ejbStore() {
		super.ejbStore();
	}
}
