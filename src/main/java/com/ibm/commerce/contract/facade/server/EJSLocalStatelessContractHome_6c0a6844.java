/*
 * Local home that routes create and remove calls through the EJB container around the home bean.
 * Both methods follow one pattern: take a deployed-support object from the container, call
 * preInvoke with a fixed method id to get the bean, and delegate the call. Any exception is
 * recorded on the support object, then postInvoke runs and the support object is returned in
 * nested finally blocks. Only the declared checked exceptions are rethrown directly; other
 * exceptions are recorded as unchecked local exceptions.
 */
package com.ibm.commerce.contract.facade.server;

//--------------------------------------------------------------
//    Local home wrapper for Enterprise Bean: StatelessContract
//--------------------------------------------------------------
public class EJSLocalStatelessContractHome_6c0a6844
                extends com.ibm.ejs.container.EJSLocalWrapper
                implements com.ibm.commerce.contract.facade.server.ContractLocalFacadeHome

{

    /**
     * Constructor
     */
    public EJSLocalStatelessContractHome_6c0a6844()
    { 
	super();
    }

    public com.ibm.commerce.contract.facade.server.ContractLocalFacade  create()
          throws javax.ejb.CreateException 
    {

        com.ibm.ejs.container.EJSDeployedSupport _dspSupp  = container.getEJSDeployedSupport(this);
        final int method_Id = 0;

        Object[] _jaccParms = null;
 	com.ibm.commerce.contract.facade.server.ContractLocalFacade _EJS_result = null;
	try
        {
            // Arguments are copied for the JACC authorization check only when the container asks
            // for them; create has no arguments, so the array is empty.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _jaccParms = new Object[0];
            }

            // preInvoke receives this wrapper, the method id and the support object, and returns
            // the home bean that the call is delegated to.
            EJSStatelessContractHomeBean_6c0a6844 beanRef = (EJSStatelessContractHomeBean_6c0a6844)container.preInvoke(this
                                                          , method_Id, _dspSupp, _jaccParms);

            _EJS_result = beanRef.create_Local();
        } 
        catch (javax.ejb.CreateException ex)
        {
            _dspSupp.setCheckedException(ex);
            throw ex;
        } 
        catch (java.rmi.RemoteException ex)
        {
            // RemoteException and other throwables are not rethrown here; they are only recorded
            // on the support object, which is then passed to postInvoke.
            _dspSupp.setUncheckedLocalException(ex);
        } catch (Throwable ex)
        {
            _dspSupp.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, method_Id, _dspSupp);
            } catch (java.rmi.RemoteException ex)
            {
                _dspSupp.setUncheckedLocalException(ex);
            } finally
            {
                // The inner finally returns the support object to the container even when
                // postInvoke throws.
                container.putEJSDeployedSupport(_dspSupp);
            }
        }
        return (com.ibm.commerce.contract.facade.server.ContractLocalFacade) 
               _EJS_result;
    }


    public void  remove(Object key)
     throws javax.ejb.RemoveException, javax.ejb.EJBException 
    {

        com.ibm.ejs.container.EJSDeployedSupport _dspSupp  = container.getEJSDeployedSupport(this);
        // Id 1 identifies remove to preInvoke and postInvoke, as id 0 identifies create.
        final int method_Id = 1;
        Object[] _jaccParms = null;
 
	try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _jaccParms = new Object[1];
                _jaccParms[0] = key;
            }

            EJSStatelessContractHomeBean_6c0a6844 beanRef = (EJSStatelessContractHomeBean_6c0a6844)container.preInvoke(this
                                                          , method_Id, _dspSupp, _jaccParms);

            beanRef.remove(key);
        } 
        catch (javax.ejb.RemoveException ex)
        {
            _dspSupp.setCheckedException(ex);
            throw ex;
        } 
        catch (javax.ejb.EJBException ex)
        {
            _dspSupp.setUncheckedLocalException(ex);
        } 
        catch (java.rmi.RemoteException ex)
        {
            _dspSupp.setUncheckedLocalException(ex);
        } catch (Throwable ex)
        {
            _dspSupp.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, method_Id, _dspSupp);
            } catch (java.rmi.RemoteException ex)
            {
                _dspSupp.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(_dspSupp);
            }
        }

   }
}
