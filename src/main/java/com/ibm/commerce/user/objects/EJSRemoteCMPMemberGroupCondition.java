/*
 * Concrete remote member group condition class; apart from an empty constructor, all its behaviour
 * comes from EJSRemoteCMPMemberGroupCondition_3942e4d3.
 */
package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

public class EJSRemoteCMPMemberGroupCondition extends EJSRemoteCMPMemberGroupCondition_3942e4d3 implements MemberGroupCondition
{
public EJSRemoteCMPMemberGroupCondition() throws RemoteException
{
}
}
