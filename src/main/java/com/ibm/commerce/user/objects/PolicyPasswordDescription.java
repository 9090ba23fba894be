/*
 * Remote entity interface joining the description base methods with copy-helper support.
 */
package com.ibm.commerce.user.objects;

public interface PolicyPasswordDescription extends com.ibm.commerce.user.objimpl.PolicyPasswordDescriptionBase, com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
