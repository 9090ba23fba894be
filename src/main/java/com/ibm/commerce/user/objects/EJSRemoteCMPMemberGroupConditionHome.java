/*
 * Concrete remote member group condition home; its create, find, metadata and remove calls are all
 * inherited from EJSRemoteCMPMemberGroupConditionHome_3942e4d3.
 */
package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

public class EJSRemoteCMPMemberGroupConditionHome extends EJSRemoteCMPMemberGroupConditionHome_3942e4d3 implements MemberGroupConditionHome
{
public EJSRemoteCMPMemberGroupConditionHome() throws RemoteException
{
}
}
