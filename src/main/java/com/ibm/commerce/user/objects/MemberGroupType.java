/*
 * Remote interface for a member group type, joining MemberGroupTypeBase with CopyHelper and
 * EJBObject.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberGroupTypeBase;
import com.ibm.ivj.ejb.runtime.CopyHelper;

import javax.ejb.EJBObject;

public interface MemberGroupType extends MemberGroupTypeBase, CopyHelper, EJBObject{
}
