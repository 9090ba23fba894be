/*
 * Concrete remote member group description class; apart from an empty constructor, its behaviour
 * is all inherited from EJSRemoteCMPMemberGroupDescription_f1ddd395.
 */
package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

public class EJSRemoteCMPMemberGroupDescription extends EJSRemoteCMPMemberGroupDescription_f1ddd395 implements MemberGroupDescription
{
public EJSRemoteCMPMemberGroupDescription() throws RemoteException
{
}
}
