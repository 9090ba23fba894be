/*
 * Entity bean for a task group comment. It adds the container callbacks on top of
 * TaskGroupCommentBeanBase, which supplies the attribute accessors and the ejbLoad, ejbStore and
 * ejbCreate being extended. It keeps the entity context so it can report the primary key. It turns
 * attributes into a hashtable and back for access-bean copying, and it removes linked objects on
 * remove. The link hooks are empty in this class, so _removeLinks iterates over an empty list.
 */
package com.ibm.commerce.contentmanagement.objects;

import com.ibm.commerce.contentmanagement.objimpl.TaskGroupCommentBeanBase;
import com.ibm.commerce.context.content.objects.EntityCreationData;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class TaskGroupCommentBean extends TaskGroupCommentBeanBase  implements javax.ejb.EntityBean {

	public static final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";

	/**
	 * Set by the container through setEntityContext. _copyFromEJB reads the primary key from it,
	 * so that method needs a context to be set.
	 */
	private javax.ejb.EntityContext myEntityCtx;

	public javax.ejb.EntityContext getEntityContext() {
		return myEntityCtx;
	}

	public void setEntityContext(javax.ejb.EntityContext ctx) {
		myEntityCtx = ctx;
	}

	public void unsetEntityContext() {
		myEntityCtx = null;
	}

	public void ejbActivate() {
		_initLinks();
	}

	public void ejbLoad() {
		// Links are initialised before the inherited load runs, though _initLinks does nothing
		// here.
		_initLinks();
		super.ejbLoad();
	}

	public void ejbPassivate() {
	}

	public void ejbRemove() throws javax.ejb.RemoveException {
		try {
			_removeLinks();
		} catch (java.rmi.RemoteException aRemoteEx) {
			// This method declares only RemoveException, so the remote failure is rewrapped and
			// only its message is kept.
			throw new javax.ejb.RemoveException(aRemoteEx.getMessage());
		}
	}

	public void ejbStore() {
		super.ejbStore();
	}
	protected void _initLinks() {
	}
	/**
	 * 
	 * @return java.util.Vector
	 */
	protected java.util.Vector _getLinks() {
		return new java.util.Vector();
	} 
	/**
	 * Removes every link returned by _getLinks, ignoring links that cannot be found.
	 */
	protected void _removeLinks()
		throws java.rmi.RemoteException, javax.ejb.RemoveException {
		// With _getLinks returning a new empty Vector, the loop body never runs in this class.
		java.util.List links = _getLinks();
		for (int i = 0; i < links.size(); i++) {
			// A link that cannot be found is skipped, so the remaining links are still removed.
			try {
				((com.ibm.ivj.ejb.associations.interfaces.Link) links.get(i)).remove();
			} catch (javax.ejb.FinderException e) {
			}
		}
	}
	/**
	 * @return java.util.Hashtable
	 */
	public java.util.Hashtable _copyFromEJB() {
		
		// Keys must equal the names that the access bean passes to __getCache. __Key carries the
		// primary key taken from the entity context.
		com.ibm.ivj.ejb.runtime.AccessBeanHashtable h =
			new com.ibm.ivj.ejb.runtime.AccessBeanHashtable();

		h.put("memberId", getMemberId());
		h.put("taskGroupId", getTaskGroupId());
		h.put("postedDate", getPostedDate());
		h.put("comments", getComments());
		h.put("taskGroupCommentId",getTaskGroupCommentId());
		h.put("__Key", getEntityContext().getPrimaryKey());
		return h;
	}
	/**
	 * @param h java.util.Hashtable
	 */
	public void _copyToEJB(java.util.Hashtable h) {

		// Only keys present in the table are applied, so a partial table updates just those
		// attributes. taskGroupCommentId and __Key are read back by no step here.
		java.lang.Long localMemberId = (java.lang.Long) h.get("memberId");
		java.lang.Long localTaskGroupId = (java.lang.Long) h.get("taskGroupId");
		java.sql.Timestamp localPostedDate = (java.sql.Timestamp) h.get("postedDate");
		java.lang.String localComments = (java.lang.String) h.get("comments");
		if (h.containsKey("memberId")) {
			setMemberId(localMemberId);
		}
		
		if (h.containsKey("taskGroupId")) {
			setTaskGroupId(localTaskGroupId);
		}
		
		if (h.containsKey("postedDate")) {
			setPostedDate(localPostedDate);
		}
		
		if (h.containsKey("comments")) {
			setComments(localComments);
		}

	}
	
/* (non-Javadoc)
 * @see com.ibm.commerce.context.content.objects.EntityCreationData
 */
public TaskGroupCommentKey ejbCreate(EntityCreationData entityCreationData) throws CreateException, FinderException,
    NamingException, RemoteException {
    _initLinks();
    // Links are initialised before the inherited create, in the same order ejbLoad uses.
    super.ejbCreate(entityCreationData);
    return null;
}

/* (non-Javadoc)
 * @see com.ibm.commerce.context.content.objects.EntityCreationData
 */
public void ejbPostCreate(EntityCreationData entityCreationData) {
}
public TaskGroupCommentKey ejbCreate(java.lang.Long argTaskGroupId, java.lang.Long argMemberId, java.sql.Timestamp argPostedDate) throws javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException, java.rmi.RemoteException {
	_initLinks();
	// The three values pass through unchanged to the base-class create.
	super.ejbCreate(argTaskGroupId, argMemberId, argPostedDate);
	return null;
}
public void ejbPostCreate(java.lang.Long argTaskGroupId, java.lang.Long argMemberId, java.sql.Timestamp argPostedDate) {
}
}
