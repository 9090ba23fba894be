package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSDeployedSupport;

/**
 * Overrides deployed support handling only. All home methods come from the superclass unchanged.
 */
public class EJSRemoteCMPMemberGroupTypeHome
   extends EJSRemoteCMPMemberGroupTypeHome_1dc6acef
   implements MemberGroupTypeHome
{
    // A fresh deployed support per call; nothing is pooled or handed back.
    public EJSDeployedSupport getDeployedSupport(){
        return new EJSDeployedSupport();
    }
    /**
     * Does nothing, so objects created by getDeployedSupport are never handed back.
     */
    public void putDeployedSupport(EJSDeployedSupport s){}



    public EJSRemoteCMPMemberGroupTypeHome() throws java.rmi.RemoteException {
    }
}
