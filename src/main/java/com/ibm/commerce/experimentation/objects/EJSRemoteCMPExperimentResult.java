/*
 * Makes getDeployedSupport build a new support object on each call and putDeployedSupport do
 * nothing, so no support object is taken from or given back to the container.
 */
package com.ibm.commerce.experimentation.objects;

public class EJSRemoteCMPExperimentResult
    extends EJSRemoteCMPExperimentResult_1702de27
    implements ExperimentResult
{

    public EJSRemoteCMPExperimentResult() throws java.rmi.RemoteException
    {
    }

    public com.ibm.ejs.container.EJSDeployedSupport getDeployedSupport()
    {
        return new com.ibm.ejs.container.EJSDeployedSupport();
    }

    public void putDeployedSupport(com.ibm.ejs.container.EJSDeployedSupport s)
    {
    }
}
