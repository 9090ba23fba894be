/*
 * Remote member group entity interface that also carries the Protectable contract.
 */
package com.ibm.commerce.user.objects;

public interface MemberGroup extends com.ibm.commerce.security.Protectable,
                                     com.ibm.commerce.user.objimpl.MemberGroupBase,
                                     javax.ejb.EJBObject
{
}
