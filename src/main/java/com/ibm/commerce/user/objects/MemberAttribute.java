/*
 * Remote entity interface joining MemberAttributeBase with copy-helper support; it adds no
 * methods.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberAttributeBase;

public interface MemberAttribute extends MemberAttributeBase, com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
