/*
 * Local home wrapper whose create and remove methods delegate to the stateless home bean through
 * the same container protocol. Each call borrows a deployed-support object, passes the JACC
 * argument array to preInvoke together with a method index, calls the bean, records any exception
 * on the support object, then runs postInvoke and returns the support object to the container.
 */
package com.ibm.commerce.subscription.facade.server;

//------------------------------------------------------------------------------
//  Container code generation for a Local EJB Home stub class.
//------------------------------------------------------------------------------

/**
 * Local Home wrapper class for EJBHome interface com/ibm/commerce/subscription/facade/server/SubscriptionLocalFacadeHome. <p>
 */
public class EJSLocalStatelessSubscriptionHome_42ff380a extends com.ibm.ejs.container.EJSLocalWrapper implements com.ibm.commerce.subscription.facade.server.SubscriptionLocalFacadeHome
{


    public EJSLocalStatelessSubscriptionHome_42ff380a()
    {
    }


     /**
     * Method create
     */
    public com.ibm.commerce.subscription.facade.server.SubscriptionLocalFacade create()
      throws javax.ejb.CreateException
    {
       // This support object carries the call's state from preInvoke to postInvoke and is handed
       // back in the innermost finally, so it is returned on every path.
       com.ibm.ejs.container.EJSDeployedSupport _EJS_s = (com.ibm.ejs.container.EJSDeployedSupport)
         container.getEJSDeployedSupport(this);

        Object[] _jacc_parms = null;
       com.ibm.commerce.subscription.facade.server.SubscriptionLocalFacade _EJS_result = null;
       try
       {
           // Arguments are only packed when the container says JACC needs them; create takes none,
           // so the array is empty, otherwise it stays null.
           if (container.doesJaccNeedsEJBArguments(this)) {
               _jacc_parms = new Object[0];
           }

           // Index 0 identifies create, and postInvoke below must receive the same index.
           EJSStatelessSubscriptionHomeBean_42ff380a _EJS_beanRef =
              (EJSStatelessSubscriptionHomeBean_42ff380a) (Object) container.preInvoke(this, 0, _EJS_s, _jacc_parms);
           _EJS_result = _EJS_beanRef.create_Local();
       }
       catch(javax.ejb.CreateException ex)
       {
           // A declared CreateException is recorded as checked and rethrown unchanged.
           _EJS_s.setCheckedException(ex);
           throw ex;
       }
       catch(java.rmi.RemoteException ex)
       {
           // RemoteException and any other Throwable are only recorded here; unless postInvoke
           // then throws, the method returns _EJS_result, which is still null if create_Local did
           // not complete.
           _EJS_s.setUncheckedLocalException(ex);
       }
       catch(Throwable ex)
       {
           _EJS_s.setUncheckedLocalException(ex);
       }
       finally
       {
           try
           {
                container.postInvoke(this, 0, _EJS_s);
           }
           catch(java.rmi.RemoteException ex)
           {
               // A RemoteException from postInvoke is likewise only recorded, and the nested
               // finally still hands back the support object.
               _EJS_s.setUncheckedLocalException(ex);               
           }
           finally
           {
               container.putEJSDeployedSupport(_EJS_s);
           }
       }
       return _EJS_result;
    }
    /**
     * Method remove
     */
    public void remove(Object primaryKey)
      throws javax.ejb.RemoveException, javax.ejb.EJBException
    {
       com.ibm.ejs.container.EJSDeployedSupport _EJS_s = (com.ibm.ejs.container.EJSDeployedSupport)
         container.getEJSDeployedSupport(this);

        Object[] _jacc_parms = null;
       try
       {
           if (container.doesJaccNeedsEJBArguments(this)) {
               // The single argument, the primary key, is passed for the authorization check.
               _jacc_parms = new Object[1];
               _jacc_parms[0] = primaryKey;
           }

           // Index 1 identifies remove for both preInvoke and postInvoke.
           EJSStatelessSubscriptionHomeBean_42ff380a _EJS_beanRef =
              (EJSStatelessSubscriptionHomeBean_42ff380a) (Object) container.preInvoke(this, 1, _EJS_s, _jacc_parms);
           _EJS_beanRef.remove(primaryKey);
       }
       catch(javax.ejb.RemoveException ex)
       {
           // Only RemoveException is rethrown; EJBException, RemoteException and other Throwables
           // below are recorded as unchecked local exceptions.
           _EJS_s.setCheckedException(ex);
           throw ex;
       }
       catch(javax.ejb.EJBException ex)
       {
           _EJS_s.setUncheckedLocalException(ex);
       }
       catch(java.rmi.RemoteException ex)
       {
           _EJS_s.setUncheckedLocalException(ex);
       }
       catch(Throwable ex)
       {
           _EJS_s.setUncheckedLocalException(ex);
       }
       finally
       {
           try
           {
                container.postInvoke(this, 1, _EJS_s);
           }
           catch(java.rmi.RemoteException ex)
           {
               _EJS_s.setUncheckedLocalException(ex);               
           }
           finally
           {
               container.putEJSDeployedSupport(_EJS_s);
           }
       }
    }

}
