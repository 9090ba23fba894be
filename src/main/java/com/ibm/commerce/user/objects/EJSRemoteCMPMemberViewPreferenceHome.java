/*
 * Remote home for member view preferences; all behaviour is inherited, and the constructor only
 * calls super.
 */
package com.ibm.commerce.user.objects;

public class EJSRemoteCMPMemberViewPreferenceHome extends EJSRemoteCMPMemberViewPreferenceHome_3e76efb0 implements MemberViewPreferenceHome
{

  public EJSRemoteCMPMemberViewPreferenceHome() throws java.rmi.RemoteException { super(); }

}
