/*
 * Forwards each of thirteen local facade operations on folders, online stores, page layouts, store
 * pages, configuration and external rules to an InfrastructureFacadeBeanImpl instance that the
 * container returns from preInvoke. Every method runs the same sequence: borrow an
 * EJSDeployedSupport from the container, optionally pack the single request into an argument
 * array, call preInvoke with the method's index, call the bean, call postInvoke with that same
 * index, and hand the support object back. Failures from preInvoke, the bean or postInvoke are
 * recorded on the support object through setUncheckedLocalException rather than rethrown here. The
 * only state the methods share is the inherited container field.
 */
package com.ibm.commerce.infrastructure.facade.server;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

/**
 * Local stateless wrapper that routes each facade call through the EJB container's
 * pre-invoke and post-invoke handling; the numeric argument is the method index.
 */
public class EJSLocalStatelessInfrastructure_7d30c319 extends EJSLocalWrapper implements InfrastructureLocalFacade 
{
/**
 * Index 0 names this operation to both preInvoke and postInvoke, and the two literals inside one
 * method must match; each method in the class uses its own index from 0 through 12, so a copied
 * body with only one number changed would report its start and end under different indices.
 */
public com.ibm.commerce.infrastructure.facade.datatypes.AcknowledgeFolderType processFolder(com.ibm.commerce.infrastructure.facade.datatypes.ProcessFolderType aProcessFolder){
  // The support object borrowed here goes back to the container in the innermost finally block, so
  // every exit path returns it, including one where postInvoke fails.
  EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  com.ibm.commerce.infrastructure.facade.datatypes.AcknowledgeFolderType _result = null;
   try
   {
    // args stays null unless the container reports that its JACC authorization check needs the EJB
    // arguments; only then is the one request wrapped, so preInvoke receives either null or a
    // one-element array.
    Object[] args = null;
    if (container.doesJaccNeedsEJBArguments(this)){
    	args = new Object[1];
        	args[0] = aProcessFolder;
    }
    // preInvoke runs before the bean call and supplies the instance to call; if it returned some
    // other type, the cast would throw ClassCastException, which the Throwable handler below
    // records like any other failure.
    InfrastructureFacadeBeanImpl beanRef= (InfrastructureFacadeBeanImpl) container.preInvoke(this, 0, s, args);
    _result =
        beanRef.processFolder(aProcessFolder);
   }
   catch (RemoteException ex)
   {
    // A RemoteException is recorded on the support object instead of being rethrown, because this
    // local method declares no checked exceptions.
    s.setUncheckedLocalException(ex);
   }
   catch (Throwable ex)
   {
    // Runtime exceptions and errors from preInvoke or the bean land here; if recording returns
    // normally, _result is still null when the method reaches its return.
    s.setUncheckedLocalException(ex);
   }
   finally
   {
    // Placing postInvoke in finally means the container sees the end of the call whether preInvoke
    // or the bean succeeded or threw, and it receives s, which carries any exception recorded
    // above.
    try
    {
     container.postInvoke(this, 0, s);
    }
    catch (RemoteException ex)
    {
     // A RemoteException from postInvoke itself is recorded on the same support object after the
     // earlier steps have finished.
     s.setUncheckedLocalException(ex);
    }
    finally
    {
     // This sits in its own finally so the support object is given back even when postInvoke
     // throws something other than RemoteException; nothing in the method touches s after this
     // point.
     container.putEJSDeployedSupport(s);
    }
   }
   // Example: if the bean returns an acknowledgement, that object comes back unchanged; if the
   // bean threw and recording returned normally, the caller gets null.
   return _result;
}
/**
 * Same sequence as processFolder, with index 1 passed to both preInvoke and postInvoke.
 */
public com.ibm.commerce.infrastructure.facade.datatypes.AcknowledgeOnlineStoreType processOnlineStore(com.ibm.commerce.infrastructure.facade.datatypes.ProcessOnlineStoreType aProcessOnlineStore){
  EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  com.ibm.commerce.infrastructure.facade.datatypes.AcknowledgeOnlineStoreType _result = null;
   try
   {
    Object[] args = null;
    if (container.doesJaccNeedsEJBArguments(this)){
    	args = new Object[1];
        	args[0] = aProcessOnlineStore;
    }
    // Index 1 here must stay equal to the index given to postInvoke in the finally block below.
    InfrastructureFacadeBeanImpl beanRef= (InfrastructureFacadeBeanImpl) container.preInvoke(this, 1, s, args);
    _result =
        beanRef.processOnlineStore(aProcessOnlineStore);
   }
   catch (RemoteException ex)
   {
    s.setUncheckedLocalException(ex);
   }
   catch (Throwable ex)
   {
    s.setUncheckedLocalException(ex);
   }
   finally
   {
    try
    {
     container.postInvoke(this, 1, s);
    }
    catch (RemoteException ex)
    {
     s.setUncheckedLocalException(ex);
    }
    finally
    {
     container.putEJSDeployedSupport(s);
    }
   }
   return _result;
}
/**
 * Index 2; a null aChangeFolder is still packed into the one-element array when arguments are
 * requested, since the request is never tested before packing.
 */
public com.ibm.commerce.infrastructure.facade.datatypes.RespondFolderType changeFolder(com.ibm.commerce.infrastructure.facade.datatypes.ChangeFolderType aChangeFolder){
  EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  com.ibm.commerce.infrastructure.facade.datatypes.RespondFolderType _result = null;
   try
   {
    Object[] args = null;
    if (container.doesJaccNeedsEJBArguments(this)){
    	args = new Object[1];
        	args[0] = aChangeFolder;
    }
    // The bean instance comes only from preInvoke; the wrapper holds no bean reference between
    // calls, so each call obtains its own.
    InfrastructureFacadeBeanImpl beanRef= (InfrastructureFacadeBeanImpl) container.preInvoke(this, 2, s, args);
    _result =
        beanRef.changeFolder(aChangeFolder);
   }
   catch (RemoteException ex)
   {
    s.setUncheckedLocalException(ex);
   }
   catch (Throwable ex)
   {
    s.setUncheckedLocalException(ex);
   }
   finally
   {
    try
    {
     container.postInvoke(this, 2, s);
    }
    catch (RemoteException ex)
    {
     s.setUncheckedLocalException(ex);
    }
    finally
    {
     container.putEJSDeployedSupport(s);
    }
   }
   return _result;
}
/**
 * Index 3; the RespondOnlineStoreType result is whatever the bean returns, passed through without
 * inspection.
 */
public com.ibm.commerce.infrastructure.facade.datatypes.RespondOnlineStoreType changeOnlineStore(com.ibm.commerce.infrastructure.facade.datatypes.ChangeOnlineStoreType aChangeOnlineStore){
  EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  com.ibm.commerce.infrastructure.facade.datatypes.RespondOnlineStoreType _result = null;
   try
   {
    Object[] args = null;
    if (container.doesJaccNeedsEJBArguments(this)){
    	args = new Object[1];
        	args[0] = aChangeOnlineStore;
    }
    InfrastructureFacadeBeanImpl beanRef= (InfrastructureFacadeBeanImpl) container.preInvoke(this, 3, s, args);
    _result =
        beanRef.changeOnlineStore(aChangeOnlineStore);
   }
   catch (RemoteException ex)
   {
    s.setUncheckedLocalException(ex);
   }
   catch (Throwable ex)
   {
    s.setUncheckedLocalException(ex);
   }
   finally
   {
    try
    {
     container.postInvoke(this, 3, s);
    }
    catch (RemoteException ex)
    {
     s.setUncheckedLocalException(ex);
    }
    finally
    {
     // Giving s back after postInvoke keeps the borrow, pre-invoke, post-invoke, return order used
     // in every method of the class.
     container.putEJSDeployedSupport(s);
    }
   }
   return _result;
}
/**
 * Index 4; page layout changes follow the same recording rules, so a failing bean call yields null
 * here when recording returns normally.
 */
public com.ibm.commerce.infrastructure.facade.datatypes.RespondPageLayoutType changePageLayout(com.ibm.commerce.infrastructure.facade.datatypes.ChangePageLayoutType aChangePageLayout){
  EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  com.ibm.commerce.infrastructure.facade.datatypes.RespondPageLayoutType _result = null;
   try
   {
    Object[] args = null;
    if (container.doesJaccNeedsEJBArguments(this)){
    	args = new Object[1];
        	args[0] = aChangePageLayout;
    }
    InfrastructureFacadeBeanImpl beanRef= (InfrastructureFacadeBeanImpl) container.preInvoke(this, 4, s, args);
    _result =
        beanRef.changePageLayout(aChangePageLayout);
   }
   catch (RemoteException ex)
   {
    s.setUncheckedLocalException(ex);
   }
   catch (Throwable ex)
   {
    s.setUncheckedLocalException(ex);
   }
   finally
   {
    try
    {
     container.postInvoke(this, 4, s);
    }
    catch (RemoteException ex)
    {
     s.setUncheckedLocalException(ex);
    }
    finally
    {
     container.putEJSDeployedSupport(s);
    }
   }
   return _result;
}
/**
 * Index 5; the request reaches the bean as the same reference placed in args, so the authorization
 * check and the bean see one object.
 */
public com.ibm.commerce.infrastructure.facade.datatypes.RespondStorePageType changeStorePage(com.ibm.commerce.infrastructure.facade.datatypes.ChangeStorePageType aChangeStorePage){
  EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  com.ibm.commerce.infrastructure.facade.datatypes.RespondStorePageType _result = null;
   try
   {
    Object[] args = null;
    if (container.doesJaccNeedsEJBArguments(this)){
    	args = new Object[1];
        	args[0] = aChangeStorePage;
    }
    InfrastructureFacadeBeanImpl beanRef= (InfrastructureFacadeBeanImpl) container.preInvoke(this, 5, s, args);
    _result =
        beanRef.changeStorePage(aChangeStorePage);
   }
   catch (RemoteException ex)
   {
    s.setUncheckedLocalException(ex);
   }
   catch (Throwable ex)
   {
    s.setUncheckedLocalException(ex);
   }
   finally
   {
    try
    {
     // postInvoke receives 5 to match the preInvoke call above, not the index of the neighbouring
     // methods.
     container.postInvoke(this, 5, s);
    }
    catch (RemoteException ex)
    {
     s.setUncheckedLocalException(ex);
    }
    finally
    {
     container.putEJSDeployedSupport(s);
    }
   }
   return _result;
}
/**
 * Index 6; a read of configuration still goes through the full pre-invoke and post-invoke
 * sequence, exactly as the change operations do.
 */
public com.ibm.commerce.infrastructure.facade.datatypes.ShowConfigurationType getConfiguration(com.ibm.commerce.infrastructure.facade.datatypes.GetConfigurationType aGetConfiguration){
  EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  com.ibm.commerce.infrastructure.facade.datatypes.ShowConfigurationType _result = null;
   try
   {
    Object[] args = null;
    if (container.doesJaccNeedsEJBArguments(this)){
    	args = new Object[1];
        	args[0] = aGetConfiguration;
    }
    InfrastructureFacadeBeanImpl beanRef= (InfrastructureFacadeBeanImpl) container.preInvoke(this, 6, s, args);
    _result =
        beanRef.getConfiguration(aGetConfiguration);
   }
   catch (RemoteException ex)
   {
    s.setUncheckedLocalException(ex);
   }
   catch (Throwable ex)
   {
    s.setUncheckedLocalException(ex);
   }
   finally
   {
    try
    {
     container.postInvoke(this, 6, s);
    }
    catch (RemoteException ex)
    {
     s.setUncheckedLocalException(ex);
    }
    finally
    {
     container.putEJSDeployedSupport(s);
    }
   }
   return _result;
}
/**
 * Index 7; external rule lookups pass a single GetExternalRuleType, so args never holds more than
 * one element.
 */
public com.ibm.commerce.infrastructure.facade.datatypes.ShowExternalRuleType getExternalRule(com.ibm.commerce.infrastructure.facade.datatypes.GetExternalRuleType aGetExternalRule){
  EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  com.ibm.commerce.infrastructure.facade.datatypes.ShowExternalRuleType _result = null;
   try
   {
    Object[] args = null;
    if (container.doesJaccNeedsEJBArguments(this)){
    	args = new Object[1];
        	args[0] = aGetExternalRule;
    }
    InfrastructureFacadeBeanImpl beanRef= (InfrastructureFacadeBeanImpl) container.preInvoke(this, 7, s, args);
    _result =
        beanRef.getExternalRule(aGetExternalRule);
   }
   catch (RemoteException ex)
   {
    s.setUncheckedLocalException(ex);
   }
   catch (Throwable ex)
   {
    s.setUncheckedLocalException(ex);
   }
   finally
   {
    try
    {
     container.postInvoke(this, 7, s);
    }
    catch (RemoteException ex)
    {
     s.setUncheckedLocalException(ex);
    }
    finally
    {
     container.putEJSDeployedSupport(s);
    }
   }
   return _result;
}
/**
 * Index 8; the folder read mirrors processFolder at index 0 but with its own index and result
 * type.
 */
public com.ibm.commerce.infrastructure.facade.datatypes.ShowFolderType getFolder(com.ibm.commerce.infrastructure.facade.datatypes.GetFolderType aGetFolder){
  EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  com.ibm.commerce.infrastructure.facade.datatypes.ShowFolderType _result = null;
   try
   {
    Object[] args = null;
    if (container.doesJaccNeedsEJBArguments(this)){
    	args = new Object[1];
        	args[0] = aGetFolder;
    }
    InfrastructureFacadeBeanImpl beanRef= (InfrastructureFacadeBeanImpl) container.preInvoke(this, 8, s, args);
    _result =
        beanRef.getFolder(aGetFolder);
   }
   catch (RemoteException ex)
   {
    s.setUncheckedLocalException(ex);
   }
   catch (Throwable ex)
   {
    s.setUncheckedLocalException(ex);
   }
   finally
   {
    try
    {
     container.postInvoke(this, 8, s);
    }
    catch (RemoteException ex)
    {
     s.setUncheckedLocalException(ex);
    }
    finally
    {
     container.putEJSDeployedSupport(s);
    }
   }
   return _result;
}
/**
 * Index 9; the online store read uses the same null-on-recorded-failure result as every other
 * method.
 */
public com.ibm.commerce.infrastructure.facade.datatypes.ShowOnlineStoreType getOnlineStore(com.ibm.commerce.infrastructure.facade.datatypes.GetOnlineStoreType aGetOnlineStore){
  EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  com.ibm.commerce.infrastructure.facade.datatypes.ShowOnlineStoreType _result = null;
   try
   {
    Object[] args = null;
    if (container.doesJaccNeedsEJBArguments(this)){
    	args = new Object[1];
        	args[0] = aGetOnlineStore;
    }
    InfrastructureFacadeBeanImpl beanRef= (InfrastructureFacadeBeanImpl) container.preInvoke(this, 9, s, args);
    _result =
        beanRef.getOnlineStore(aGetOnlineStore);
   }
   catch (RemoteException ex)
   {
    s.setUncheckedLocalException(ex);
   }
   catch (Throwable ex)
   {
    s.setUncheckedLocalException(ex);
   }
   finally
   {
    try
    {
     container.postInvoke(this, 9, s);
    }
    catch (RemoteException ex)
    {
     s.setUncheckedLocalException(ex);
    }
    finally
    {
     container.putEJSDeployedSupport(s);
    }
   }
   return _result;
}
/**
 * Index 10; nothing in this wrapper checks the index range, so the set 0 through 12 is fixed only
 * by these literals.
 */
public com.ibm.commerce.infrastructure.facade.datatypes.ShowPageLayoutType getPageLayout(com.ibm.commerce.infrastructure.facade.datatypes.GetPageLayoutType aGetPageLayout){
  EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  com.ibm.commerce.infrastructure.facade.datatypes.ShowPageLayoutType _result = null;
   try
   {
    Object[] args = null;
    if (container.doesJaccNeedsEJBArguments(this)){
    	args = new Object[1];
        	args[0] = aGetPageLayout;
    }
    InfrastructureFacadeBeanImpl beanRef= (InfrastructureFacadeBeanImpl) container.preInvoke(this, 10, s, args);
    _result =
        beanRef.getPageLayout(aGetPageLayout);
   }
   catch (RemoteException ex)
   {
    s.setUncheckedLocalException(ex);
   }
   catch (Throwable ex)
   {
    s.setUncheckedLocalException(ex);
   }
   finally
   {
    try
    {
     container.postInvoke(this, 10, s);
    }
    catch (RemoteException ex)
    {
     s.setUncheckedLocalException(ex);
    }
    finally
    {
     container.putEJSDeployedSupport(s);
    }
   }
   return _result;
}
/**
 * Index 11; store page data is read with the same single-argument packing and recording rules.
 */
public com.ibm.commerce.infrastructure.facade.datatypes.ShowStorePageDataType getStorePageData(com.ibm.commerce.infrastructure.facade.datatypes.GetStorePageDataType aGetStorePageData){
  EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  com.ibm.commerce.infrastructure.facade.datatypes.ShowStorePageDataType _result = null;
   try
   {
    Object[] args = null;
    if (container.doesJaccNeedsEJBArguments(this)){
    	args = new Object[1];
        	args[0] = aGetStorePageData;
    }
    InfrastructureFacadeBeanImpl beanRef= (InfrastructureFacadeBeanImpl) container.preInvoke(this, 11, s, args);
    _result =
        beanRef.getStorePageData(aGetStorePageData);
   }
   catch (RemoteException ex)
   {
    s.setUncheckedLocalException(ex);
   }
   catch (Throwable ex)
   {
    s.setUncheckedLocalException(ex);
   }
   finally
   {
    try
    {
     container.postInvoke(this, 11, s);
    }
    catch (RemoteException ex)
    {
     s.setUncheckedLocalException(ex);
    }
    finally
    {
     container.putEJSDeployedSupport(s);
    }
   }
   return _result;
}
/**
 * Index 12 is the highest in the class; another operation here would need a number that no
 * existing method passes to preInvoke or postInvoke.
 */
public com.ibm.commerce.infrastructure.facade.datatypes.ShowStorePageType getStorePage(com.ibm.commerce.infrastructure.facade.datatypes.GetStorePageType aGetStorePage){
  EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  com.ibm.commerce.infrastructure.facade.datatypes.ShowStorePageType _result = null;
   try
   {
    Object[] args = null;
    if (container.doesJaccNeedsEJBArguments(this)){
    	args = new Object[1];
        	args[0] = aGetStorePage;
    }
    // preInvoke gets 12 and s before the bean runs, and postInvoke below gets the same pair after
    // it finishes.
    InfrastructureFacadeBeanImpl beanRef= (InfrastructureFacadeBeanImpl) container.preInvoke(this, 12, s, args);
    _result =
        beanRef.getStorePage(aGetStorePage);
   }
   catch (RemoteException ex)
   {
    s.setUncheckedLocalException(ex);
   }
   catch (Throwable ex)
   {
    s.setUncheckedLocalException(ex);
   }
   finally
   {
    try
    {
     container.postInvoke(this, 12, s);
    }
    catch (RemoteException ex)
    {
     s.setUncheckedLocalException(ex);
    }
    finally
    {
     container.putEJSDeployedSupport(s);
    }
   }
   // Example: a successful getStorePage returns the bean's ShowStorePageType; a failure recorded
   // above leaves null here.
   return _result;
}
}
