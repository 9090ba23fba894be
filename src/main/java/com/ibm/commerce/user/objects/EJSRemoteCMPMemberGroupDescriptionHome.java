/*
 * Concrete remote member group description home whose create, finder, metadata and remove calls
 * all come from EJSRemoteCMPMemberGroupDescriptionHome_f1ddd395.
 */
package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

public class EJSRemoteCMPMemberGroupDescriptionHome extends EJSRemoteCMPMemberGroupDescriptionHome_f1ddd395 implements MemberGroupDescriptionHome
{
public EJSRemoteCMPMemberGroupDescriptionHome() throws RemoteException
{
}
}
