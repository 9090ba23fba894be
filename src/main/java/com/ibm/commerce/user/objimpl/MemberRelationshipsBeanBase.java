package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.commerce.user.objects.MemberRelationshipsKey;

import javax.ejb.CreateException;

/**
 * This is MemberRelationshipsBean base class, which extends ECEntityBean.
 */

public class MemberRelationshipsBeanBase
	extends ECEntityBean
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2001,2003";
	
      public Long DescendantId;
      public Long AncestorId;
      /**
       * Sequence is the only field that is not part of the create arguments that identify the row,
       * and the only one that can be changed afterwards.
       */
      public Integer Sequence;
	

/**
 * set the descendant and ancestor fields.  This is an implementation of ejbCreate method.
 * @param argDescendantId java.lang.Long
 * @param argAncestorId java.lang.Long
 * @return com.ibm.commerce.user.objects.MemberRelationshipsKey
 * @exception javax.ejb.CreateException The exception description.
 */
public MemberRelationshipsKey ejbCreate(Long argDescendantId,Long argAncestorId)
	throws CreateException
{
	// initializeFields is not called here, so Sequence stays null in this form of create.
	this.AncestorId = argAncestorId;
	this.DescendantId = argDescendantId;
	return null;
}


/**
 * set the descendant, ancestor and sequence fields.  This is an implementation of ejbCreate method.
 * @param argDescendantId java.lang.Long
 * @param argAncestorId java.lang.Long
 * @param argSequence java.lang.Integer
 * @return com.ibm.commerce.user.objects.MemberRelationshipsKey
 * @exception javax.ejb.CreateException The exception description.
 */
public MemberRelationshipsKey ejbCreate(Long argDescendantId, Long argAncestorId, Integer argSequence)
	throws CreateException
{
	// Fields are assigned directly rather than through setters; only Sequence has a public setter,
	// so ancestor and descendant are fixed after create.
	this.AncestorId = argAncestorId;
	this.DescendantId = argDescendantId;
	this.Sequence = argSequence;
	return null;
}



/**
 * this is an implementation of ejbPostCreate method.
 * @param argDescendantId java.lang.Long
 * @param argAncestorId java.lang.Long
 */
public void ejbPostCreate(Long argDescendantId, Long argAncestorId)
{
}



/**
 * this is an implementation of ejbPostCreate method.
 * @param argDescendantId java.lang.Long
 * @param argAncestorId java.lang.Long
 * @param argSequence java.lang.Integer
 */
public void ejbPostCreate(Long argDescendantId, Long argAncestorId,Integer argSequence)
{
}


/**
 * @return java.lang.Long
 */
public java.lang.Long getAncestorId() {
	return AncestorId;
}
/**
 * @return java.lang.Long
 */
public java.lang.Long getDescendantId() {
	return DescendantId;
}


public Integer getSequence()
{
	return this.Sequence;
}


public void setSequence(Integer newValue)
{
	this.Sequence = newValue;
}
}
