/*
 * Remote member attribute value entity interface that adds copy-helper support to the base
 * business methods.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberAttributeValueBase;

public interface MemberAttributeValue extends MemberAttributeValueBase,
 com.ibm.ivj.ejb.runtime.CopyHelper,
 javax.ejb.EJBObject
{

}
