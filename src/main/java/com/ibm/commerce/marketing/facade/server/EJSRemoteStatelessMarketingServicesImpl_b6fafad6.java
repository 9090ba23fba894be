/*
 * Exposes the marketing service operations remotely by forwarding each SOAPElement request to a
 * MarketingServicesImpl instance obtained through the container field inherited from EJSWrapper.
 * Each of the 22 methods follows one fixed sequence: borrow an EJSDeployedSupport, optionally pack
 * the argument, call preInvoke with a per-method constant to get the bean, delegate, call
 * postInvoke with the same constant, then hand the support object back. The constants run from 0
 * to 21 in the order the methods are declared, which is alphabetical by method name. No fields are
 * added here, so the inherited container is the only shared state. Each call keeps its support
 * object, argument array and result in locals.
 */
package com.ibm.commerce.marketing.facade.server;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import javax.xml.soap.SOAPElement;

/**
 * Adds no fields; all 22 public methods read the inherited container and wrap a
 * MarketingServicesImpl call in the same borrow, preInvoke, delegate, postInvoke, return sequence.
 */
public class EJSRemoteStatelessMarketingServicesImpl_b6fafad6 extends EJSWrapper implements MarketingServicesPortType_RI
{
    /**
     * Does nothing beyond calling the EJSWrapper constructor; nothing in this class sets the
     * container field.
     */
    public EJSRemoteStatelessMarketingServicesImpl_b6fafad6() throws java.rmi.RemoteException
    {
        super();
    }

/**
 * Index 0, forwarding to changeActivity. The request element is passed through unchanged and the
 * bean's reply element is returned. The notes in this method apply equally to every later method,
 * which repeats the same steps with a different constant and target.
 */
public SOAPElement changeActivity(SOAPElement aChangeActivity) throws java.rmi.RemoteException
    {
      // Borrowed per call and handed back in the innermost finally, so it is returned even when
      // preInvoke, the bean or postInvoke throws.
      EJSDeployedSupport s = (EJSDeployedSupport)
          container.getEJSDeployedSupport(this);
      // Stays null unless the container asks for the call's arguments, which it may not.
      Object [] jaccParms = (Object[]) null;
      // Starts as null so that the return below has a value on the path where a RemoteException is
      // caught and not rethrown.
      SOAPElement result = null;
      try {
	 // When asked, the array holds the single request element, so a null request yields a
	 // one-element array containing null rather than a null array.
	 if (container.doesJaccNeedsEJBArguments(this))
		jaccParms = new Object[] { aChangeActivity };
	 // preInvoke must run before the bean is touched. It returns the instance to call, cast here
	 // to MarketingServicesImpl, and takes the same constant that postInvoke gets below, so the
	 // two constants must always change together.
	 MarketingServicesImpl beanRef = (MarketingServicesImpl)
                       container.preInvoke(this, 0, s, jaccParms);
	 result = beanRef.changeActivity(aChangeActivity);
	}
	catch (java.rmi.RemoteException ex)
	{
	  // A RemoteException from preInvoke or the bean is recorded on s but not rethrown by this
	  // block, so result stays null. Whether the caller then sees an error depends on what
	  // postInvoke does with the recorded exception.
	  s.setUncheckedException(ex);
	}
	catch (Throwable ex2)
	{
	  // Any other throwable, including runtime exceptions and errors, is recorded on s first so
	  // that postInvoke sees it. It is then wrapped with the original as its cause, and the
	  // finally block still runs before the wrapper leaves the method.
	  s.setUncheckedException(ex2);
          throw new java.rmi.RemoteException("bean method raised unchecked exception", ex2);
	}
	finally
	{
	  // The nested try keeps putEJSDeployedSupport running even if postInvoke throws. In that case
	  // Java lets the postInvoke exception replace any exception already leaving the catch block.
	  try
	  {
	    container.postInvoke(this, 0, s);
	  }
	  finally
	  {
            // Sits in the inner finally, so the support object goes back to the container once per
            // call however postInvoke ends.
            container.putEJSDeployedSupport(s);
	  }
	}
	// Reached only when nothing propagated. It holds the bean's reply, or null after a caught
	// RemoteException.
	return result;
    }
/**
 * Index 1, forwarding to changeCampaign. The argument array and bean reference are rebuilt on
 * every call and are not kept between calls.
 */
public SOAPElement changeCampaign(SOAPElement aChangeCampaign) throws java.rmi.RemoteException
    {
      EJSDeployedSupport s = (EJSDeployedSupport)
          container.getEJSDeployedSupport(this);
      Object [] jaccParms = (Object[]) null;
      SOAPElement result = null;
      try {
	 if (container.doesJaccNeedsEJBArguments(this))
		jaccParms = new Object[] { aChangeCampaign };
	 // Constant 1 here and in postInvoke below form a pair. If a copy of this method for a new
	 // operation kept both constants, it would share changeCampaign's constant.
	 MarketingServicesImpl beanRef = (MarketingServicesImpl)
                       container.preInvoke(this, 1, s, jaccParms);
	 result = beanRef.changeCampaign(aChangeCampaign);
	}
	catch (java.rmi.RemoteException ex)
	{
	  s.setUncheckedException(ex);
	}
	catch (Throwable ex2)
	{
	  s.setUncheckedException(ex2);
          throw new java.rmi.RemoteException("bean method raised unchecked exception", ex2);
	}
	finally
	{
	  try
	  {
	    container.postInvoke(this, 1, s);
	  }
	  finally
	  {
            container.putEJSDeployedSupport(s);
	  }
	}
	return result;
    }
/**
 * Index 2, forwarding to changeCampaignElementTemplate. A null reply from the bean is returned as
 * is and looks the same to the caller as the caught RemoteException path.
 */
public SOAPElement changeCampaignElementTemplate(SOAPElement aChangeCampaignElementTemplate) throws java.rmi.RemoteException
    {
      EJSDeployedSupport s = (EJSDeployedSupport)
          container.getEJSDeployedSupport(this);
      Object [] jaccParms = (Object[]) null;
      SOAPElement result = null;
      try {
	 if (container.doesJaccNeedsEJBArguments(this))
		jaccParms = new Object[] { aChangeCampaignElementTemplate };
	 MarketingServicesImpl beanRef = (MarketingServicesImpl)
                       container.preInvoke(this, 2, s, jaccParms);
	 result = beanRef.changeCampaignElementTemplate(aChangeCampaignElementTemplate);
	}
	catch (java.rmi.RemoteException ex)
	{
	  s.setUncheckedException(ex);
	}
	catch (Throwable ex2)
	{
	  s.setUncheckedException(ex2);
          throw new java.rmi.RemoteException("bean method raised unchecked exception", ex2);
	}
	finally
	{
	  try
	  {
	    container.postInvoke(this, 2, s);
	  }
	  finally
	  {
            container.putEJSDeployedSupport(s);
	  }
	}
	return result;
    }
/**
 * Index 3, forwarding to changeMarketingContent. The wrapper does not inspect or validate the
 * request element; it only passes it on.
 */
public SOAPElement changeMarketingContent(SOAPElement aChangeMarketingContent) throws java.rmi.RemoteException
    {
      EJSDeployedSupport s = (EJSDeployedSupport)
          container.getEJSDeployedSupport(this);
      Object [] jaccParms = (Object[]) null;
      SOAPElement result = null;
      try {
	 if (container.doesJaccNeedsEJBArguments(this))
		jaccParms = new Object[] { aChangeMarketingContent };
	 MarketingServicesImpl beanRef = (MarketingServicesImpl)
                       container.preInvoke(this, 3, s, jaccParms);
	 result = beanRef.changeMarketingContent(aChangeMarketingContent);
	}
	catch (java.rmi.RemoteException ex)
	{
	  s.setUncheckedException(ex);
	}
	catch (Throwable ex2)
	{
	  s.setUncheckedException(ex2);
          throw new java.rmi.RemoteException("bean method raised unchecked exception", ex2);
	}
	finally
	{
	  try
	  {
	    container.postInvoke(this, 3, s);
	  }
	  finally
	  {
            container.putEJSDeployedSupport(s);
	  }
	}
	return result;
    }
/**
 * Index 4, forwarding to changeMarketingEmailTemplate. A checked RemoteException is recorded on s,
 * and every other throwable is recorded and wrapped, as in changeActivity.
 */
public SOAPElement changeMarketingEmailTemplate(SOAPElement aChangeMarketingEmailTemplate) throws java.rmi.RemoteException
    {
      EJSDeployedSupport s = (EJSDeployedSupport)
          container.getEJSDeployedSupport(this);
      Object [] jaccParms = (Object[]) null;
      SOAPElement result = null;
      try {
	 if (container.doesJaccNeedsEJBArguments(this))
		jaccParms = new Object[] { aChangeMarketingEmailTemplate };
	 MarketingServicesImpl beanRef = (MarketingServicesImpl)
                       container.preInvoke(this, 4, s, jaccParms);
	 result = beanRef.changeMarketingEmailTemplate(aChangeMarketingEmailTemplate);
	}
	catch (java.rmi.RemoteException ex)
	{
	  s.setUncheckedException(ex);
	}
	catch (Throwable ex2)
	{
	  s.setUncheckedException(ex2);
          throw new java.rmi.RemoteException("bean method raised unchecked exception", ex2);
	}
	finally
	{
	  try
	  {
	    container.postInvoke(this, 4, s);
	  }
	  finally
	  {
            container.putEJSDeployedSupport(s);
	  }
	}
	return result;
    }
/**
 * Index 5, the last of the six change operations, forwarding to changeMarketingSpot.
 */
public SOAPElement changeMarketingSpot(SOAPElement aChangeMarketingSpot) throws java.rmi.RemoteException
    {
      EJSDeployedSupport s = (EJSDeployedSupport)
          container.getEJSDeployedSupport(this);
      Object [] jaccParms = (Object[]) null;
      SOAPElement result = null;
      try {
	 if (container.doesJaccNeedsEJBArguments(this))
		jaccParms = new Object[] { aChangeMarketingSpot };
	 MarketingServicesImpl beanRef = (MarketingServicesImpl)
                       container.preInvoke(this, 5, s, jaccParms);
	 result = beanRef.changeMarketingSpot(aChangeMarketingSpot);
	}
	catch (java.rmi.RemoteException ex)
	{
	  s.setUncheckedException(ex);
	}
	catch (Throwable ex2)
	{
	  s.setUncheckedException(ex2);
          throw new java.rmi.RemoteException("bean method raised unchecked exception", ex2);
	}
	finally
	{
	  try
	  {
	    container.postInvoke(this, 5, s);
	  }
	  finally
	  {
            container.putEJSDeployedSupport(s);
	  }
	}
	return result;
    }
/**
 * Index 6, forwarding to getActivity. The read operations go through the same preInvoke and
 * postInvoke sequence as the change operations, with no separate path.
 */
public SOAPElement getActivity(SOAPElement aGetActivity) throws java.rmi.RemoteException
    {
      EJSDeployedSupport s = (EJSDeployedSupport)
          container.getEJSDeployedSupport(this);
      Object [] jaccParms = (Object[]) null;
      SOAPElement result = null;
      try {
	 if (container.doesJaccNeedsEJBArguments(this))
		jaccParms = new Object[] { aGetActivity };
	 MarketingServicesImpl beanRef = (MarketingServicesImpl)
                       container.preInvoke(this, 6, s, jaccParms);
	 result = beanRef.getActivity(aGetActivity);
	}
	catch (java.rmi.RemoteException ex)
	{
	  s.setUncheckedException(ex);
	}
	catch (Throwable ex2)
	{
	  s.setUncheckedException(ex2);
          throw new java.rmi.RemoteException("bean method raised unchecked exception", ex2);
	}
	finally
	{
	  try
	  {
	    container.postInvoke(this, 6, s);
	  }
	  finally
	  {
            container.putEJSDeployedSupport(s);
	  }
	}
	return result;
    }
/**
 * Index 7, forwarding to getCampaign.
 */
public SOAPElement getCampaign(SOAPElement aGetCampaign) throws java.rmi.RemoteException
    {
      EJSDeployedSupport s = (EJSDeployedSupport)
          container.getEJSDeployedSupport(this);
      Object [] jaccParms = (Object[]) null;
      SOAPElement result = null;
      try {
	 if (container.doesJaccNeedsEJBArguments(this))
		jaccParms = new Object[] { aGetCampaign };
	 MarketingServicesImpl beanRef = (MarketingServicesImpl)
                       container.preInvoke(this, 7, s, jaccParms);
	 result = beanRef.getCampaign(aGetCampaign);
	}
	catch (java.rmi.RemoteException ex)
	{
	  s.setUncheckedException(ex);
	}
	catch (Throwable ex2)
	{
	  // The message text is identical in every method, so only the attached cause shows which bean
	  // method failed.
	  s.setUncheckedException(ex2);
          throw new java.rmi.RemoteException("bean method raised unchecked exception", ex2);
	}
	finally
	{
	  try
	  {
	    // For example, a successful getCampaign call runs getEJSDeployedSupport, preInvoke(this,
	    // 7, s, ...), getCampaign on the bean, postInvoke(this, 7, s) and
	    // putEJSDeployedSupport(s), in that order, then returns the reply.
	    container.postInvoke(this, 7, s);
	  }
	  finally
	  {
            container.putEJSDeployedSupport(s);
	  }
	}
	return result;
    }
/**
 * Index 8, forwarding to getCampaignElementTemplate.
 */
public SOAPElement getCampaignElementTemplate(SOAPElement aGetCampaignElementTemplate) throws java.rmi.RemoteException
    {
      EJSDeployedSupport s = (EJSDeployedSupport)
          container.getEJSDeployedSupport(this);
      Object [] jaccParms = (Object[]) null;
      SOAPElement result = null;
      try {
	 if (container.doesJaccNeedsEJBArguments(this))
		jaccParms = new Object[] { aGetCampaignElementTemplate };
	 MarketingServicesImpl beanRef = (MarketingServicesImpl)
                       container.preInvoke(this, 8, s, jaccParms);
	 result = beanRef.getCampaignElementTemplate(aGetCampaignElementTemplate);
	}
	catch (java.rmi.RemoteException ex)
	{
	  s.setUncheckedException(ex);
	}
	catch (Throwable ex2)
	{
	  s.setUncheckedException(ex2);
          throw new java.rmi.RemoteException("bean method raised unchecked exception", ex2);
	}
	finally
	{
	  try
	  {
	    container.postInvoke(this, 8, s);
	  }
	  finally
	  {
            container.putEJSDeployedSupport(s);
	  }
	}
	return result;
    }
/**
 * Index 9, forwarding to getContentSpotData.
 */
public SOAPElement getContentSpotData(SOAPElement aGetContentSpotData) throws java.rmi.RemoteException
    {
      EJSDeployedSupport s = (EJSDeployedSupport)
          container.getEJSDeployedSupport(this);
      Object [] jaccParms = (Object[]) null;
      SOAPElement result = null;
      try {
	 // The container is asked on each call, not once per wrapper, whether the arguments are
	 // needed.
	 if (container.doesJaccNeedsEJBArguments(this))
		jaccParms = new Object[] { aGetContentSpotData };
	 MarketingServicesImpl beanRef = (MarketingServicesImpl)
                       container.preInvoke(this, 9, s, jaccParms);
	 result = beanRef.getContentSpotData(aGetContentSpotData);
	}
	catch (java.rmi.RemoteException ex)
	{
	  s.setUncheckedException(ex);
	}
	catch (Throwable ex2)
	{
	  s.setUncheckedException(ex2);
          throw new java.rmi.RemoteException("bean method raised unchecked exception", ex2);
	}
	finally
	{
	  try
	  {
	    container.postInvoke(this, 9, s);
	  }
	  finally
	  {
            container.putEJSDeployedSupport(s);
	  }
	}
	return result;
    }
/**
 * Index 10, forwarding to getMarketingContent.
 */
public SOAPElement getMarketingContent(SOAPElement aGetMarketingContent) throws java.rmi.RemoteException
    {
      EJSDeployedSupport s = (EJSDeployedSupport)
          container.getEJSDeployedSupport(this);
      Object [] jaccParms = (Object[]) null;
      SOAPElement result = null;
      try {
	 if (container.doesJaccNeedsEJBArguments(this))
		jaccParms = new Object[] { aGetMarketingContent };
	 MarketingServicesImpl beanRef = (MarketingServicesImpl)
                       container.preInvoke(this, 10, s, jaccParms);
	 result = beanRef.getMarketingContent(aGetMarketingContent);
	}
	catch (java.rmi.RemoteException ex)
	{
	  s.setUncheckedException(ex);
	}
	catch (Throwable ex2)
	{
	  s.setUncheckedException(ex2);
          throw new java.rmi.RemoteException("bean method raised unchecked exception", ex2);
	}
	finally
	{
	  try
	  {
	    container.postInvoke(this, 10, s);
	  }
	  finally
	  {
            container.putEJSDeployedSupport(s);
	  }
	}
	return result;
    }
/**
 * Index 11, forwarding to getMarketingEmailTemplate.
 */
public SOAPElement getMarketingEmailTemplate(SOAPElement aGetMarketingEmailTemplate) throws java.rmi.RemoteException
    {
      EJSDeployedSupport s = (EJSDeployedSupport)
          container.getEJSDeployedSupport(this);
      Object [] jaccParms = (Object[]) null;
      SOAPElement result = null;
      try {
	 if (container.doesJaccNeedsEJBArguments(this))
		jaccParms = new Object[] { aGetMarketingEmailTemplate };
	 MarketingServicesImpl beanRef = (MarketingServicesImpl)
                       container.preInvoke(this, 11, s, jaccParms);
	 result = beanRef.getMarketingEmailTemplate(aGetMarketingEmailTemplate);
	}
	catch (java.rmi.RemoteException ex)
	{
	  s.setUncheckedException(ex);
	}
	catch (Throwable ex2)
	{
	  s.setUncheckedException(ex2);
          throw new java.rmi.RemoteException("bean method raised unchecked exception", ex2);
	}
	finally
	{
	  try
	  {
	    container.postInvoke(this, 11, s);
	  }
	  finally
	  {
            container.putEJSDeployedSupport(s);
	  }
	}
	return result;
    }
/**
 * Index 12, forwarding to getMarketingSpot.
 */
public SOAPElement getMarketingSpot(SOAPElement aGetMarketingSpot) throws java.rmi.RemoteException
    {
      EJSDeployedSupport s = (EJSDeployedSupport)
          container.getEJSDeployedSupport(this);
      Object [] jaccParms = (Object[]) null;
      SOAPElement result = null;
      try {
	 if (container.doesJaccNeedsEJBArguments(this))
		jaccParms = new Object[] { aGetMarketingSpot };
	 MarketingServicesImpl beanRef = (MarketingServicesImpl)
                       container.preInvoke(this, 12, s, jaccParms);
	 result = beanRef.getMarketingSpot(aGetMarketingSpot);
	}
	catch (java.rmi.RemoteException ex)
	{
	  s.setUncheckedException(ex);
	}
	catch (Throwable ex2)
	{
	  s.setUncheckedException(ex2);
          throw new java.rmi.RemoteException("bean method raised unchecked exception", ex2);
	}
	finally
	{
	  try
	  {
	    container.postInvoke(this, 12, s);
	  }
	  finally
	  {
            container.putEJSDeployedSupport(s);
	  }
	}
	return result;
    }
/**
 * Index 13, forwarding to getMarketingSpotData.
 */
public SOAPElement getMarketingSpotData(SOAPElement aGetMarketingSpotData) throws java.rmi.RemoteException
    {
      EJSDeployedSupport s = (EJSDeployedSupport)
          container.getEJSDeployedSupport(this);
      Object [] jaccParms = (Object[]) null;
      SOAPElement result = null;
      try {
	 if (container.doesJaccNeedsEJBArguments(this))
		jaccParms = new Object[] { aGetMarketingSpotData };
	 MarketingServicesImpl beanRef = (MarketingServicesImpl)
                       container.preInvoke(this, 13, s, jaccParms);
	 result = beanRef.getMarketingSpotData(aGetMarketingSpotData);
	}
	catch (java.rmi.RemoteException ex)
	{
	  s.setUncheckedException(ex);
	}
	catch (Throwable ex2)
	{
	  s.setUncheckedException(ex2);
          throw new java.rmi.RemoteException("bean method raised unchecked exception", ex2);
	}
	finally
	{
	  try
	  {
	    container.postInvoke(this, 13, s);
	  }
	  finally
	  {
            container.putEJSDeployedSupport(s);
	  }
	}
	return result;
    }
/**
 * Index 14, the last of the nine get operations, forwarding to getMarketingTriggerFilter.
 */
public SOAPElement getMarketingTriggerFilter(SOAPElement aGetMarketingTriggerFilter) throws java.rmi.RemoteException
    {
      EJSDeployedSupport s = (EJSDeployedSupport)
          container.getEJSDeployedSupport(this);
      Object [] jaccParms = (Object[]) null;
      SOAPElement result = null;
      try {
	 if (container.doesJaccNeedsEJBArguments(this))
		jaccParms = new Object[] { aGetMarketingTriggerFilter };
	 MarketingServicesImpl beanRef = (MarketingServicesImpl)
                       container.preInvoke(this, 14, s, jaccParms);
	 result = beanRef.getMarketingTriggerFilter(aGetMarketingTriggerFilter);
	}
	catch (java.rmi.RemoteException ex)
	{
	  s.setUncheckedException(ex);
	}
	catch (Throwable ex2)
	{
	  s.setUncheckedException(ex2);
          throw new java.rmi.RemoteException("bean method raised unchecked exception", ex2);
	}
	finally
	{
	  try
	  {
	    container.postInvoke(this, 14, s);
	  }
	  finally
	  {
            container.putEJSDeployedSupport(s);
	  }
	}
	return result;
    }
/**
 * Index 15, the first of the process operations, forwarding to processActivity.
 */
public SOAPElement processActivity(SOAPElement aProcessActivity) throws java.rmi.RemoteException
    {
      EJSDeployedSupport s = (EJSDeployedSupport)
          container.getEJSDeployedSupport(this);
      Object [] jaccParms = (Object[]) null;
      SOAPElement result = null;
      try {
	 if (container.doesJaccNeedsEJBArguments(this))
		jaccParms = new Object[] { aProcessActivity };
	 MarketingServicesImpl beanRef = (MarketingServicesImpl)
                       container.preInvoke(this, 15, s, jaccParms);
	 result = beanRef.processActivity(aProcessActivity);
	}
	catch (java.rmi.RemoteException ex)
	{
	  s.setUncheckedException(ex);
	}
	catch (Throwable ex2)
	{
	  s.setUncheckedException(ex2);
          throw new java.rmi.RemoteException("bean method raised unchecked exception", ex2);
	}
	finally
	{
	  try
	  {
	    // Runs on success and on failure alike: after result has been set, or after the exception
	    // was recorded on s.
	    container.postInvoke(this, 15, s);
	  }
	  finally
	  {
            container.putEJSDeployedSupport(s);
	  }
	}
	return result;
    }
/**
 * Index 16, forwarding to processCampaign.
 */
public SOAPElement processCampaign(SOAPElement aProcessCampaign) throws java.rmi.RemoteException
    {
      EJSDeployedSupport s = (EJSDeployedSupport)
          container.getEJSDeployedSupport(this);
      Object [] jaccParms = (Object[]) null;
      SOAPElement result = null;
      try {
	 if (container.doesJaccNeedsEJBArguments(this))
		jaccParms = new Object[] { aProcessCampaign };
	 MarketingServicesImpl beanRef = (MarketingServicesImpl)
                       container.preInvoke(this, 16, s, jaccParms);
	 result = beanRef.processCampaign(aProcessCampaign);
	}
	catch (java.rmi.RemoteException ex)
	{
	  s.setUncheckedException(ex);
	}
	catch (Throwable ex2)
	{
	  s.setUncheckedException(ex2);
          throw new java.rmi.RemoteException("bean method raised unchecked exception", ex2);
	}
	finally
	{
	  try
	  {
	    container.postInvoke(this, 16, s);
	  }
	  finally
	  {
            container.putEJSDeployedSupport(s);
	  }
	}
	return result;
    }
/**
 * Index 17, forwarding to processCampaignElementTemplate.
 */
public SOAPElement processCampaignElementTemplate(SOAPElement aProcessCampaignElementTemplate) throws java.rmi.RemoteException
    {
      EJSDeployedSupport s = (EJSDeployedSupport)
          container.getEJSDeployedSupport(this);
      Object [] jaccParms = (Object[]) null;
      SOAPElement result = null;
      try {
	 if (container.doesJaccNeedsEJBArguments(this))
		jaccParms = new Object[] { aProcessCampaignElementTemplate };
	 MarketingServicesImpl beanRef = (MarketingServicesImpl)
                       container.preInvoke(this, 17, s, jaccParms);
	 result = beanRef.processCampaignElementTemplate(aProcessCampaignElementTemplate);
	}
	catch (java.rmi.RemoteException ex)
	{
	  s.setUncheckedException(ex);
	}
	catch (Throwable ex2)
	{
	  s.setUncheckedException(ex2);
          throw new java.rmi.RemoteException("bean method raised unchecked exception", ex2);
	}
	finally
	{
	  try
	  {
	    container.postInvoke(this, 17, s);
	  }
	  finally
	  {
            container.putEJSDeployedSupport(s);
	  }
	}
	return result;
    }
/**
 * Index 18, forwarding to processMarketingContent.
 */
public SOAPElement processMarketingContent(SOAPElement aProcessMarketingContent) throws java.rmi.RemoteException
    {
      EJSDeployedSupport s = (EJSDeployedSupport)
          container.getEJSDeployedSupport(this);
      Object [] jaccParms = (Object[]) null;
      SOAPElement result = null;
      try {
	 if (container.doesJaccNeedsEJBArguments(this))
		jaccParms = new Object[] { aProcessMarketingContent };
	 MarketingServicesImpl beanRef = (MarketingServicesImpl)
                       container.preInvoke(this, 18, s, jaccParms);
	 result = beanRef.processMarketingContent(aProcessMarketingContent);
	}
	catch (java.rmi.RemoteException ex)
	{
	  s.setUncheckedException(ex);
	}
	catch (Throwable ex2)
	{
	  s.setUncheckedException(ex2);
          throw new java.rmi.RemoteException("bean method raised unchecked exception", ex2);
	}
	finally
	{
	  try
	  {
	    container.postInvoke(this, 18, s);
	  }
	  finally
	  {
            container.putEJSDeployedSupport(s);
	  }
	}
	return result;
    }
/**
 * Index 19, forwarding to processMarketingEmailTemplate.
 */
public SOAPElement processMarketingEmailTemplate(SOAPElement aProcessMarketingEmailTemplate) throws java.rmi.RemoteException
    {
      EJSDeployedSupport s = (EJSDeployedSupport)
          container.getEJSDeployedSupport(this);
      Object [] jaccParms = (Object[]) null;
      SOAPElement result = null;
      try {
	 if (container.doesJaccNeedsEJBArguments(this))
		jaccParms = new Object[] { aProcessMarketingEmailTemplate };
	 MarketingServicesImpl beanRef = (MarketingServicesImpl)
                       container.preInvoke(this, 19, s, jaccParms);
	 result = beanRef.processMarketingEmailTemplate(aProcessMarketingEmailTemplate);
	}
	catch (java.rmi.RemoteException ex)
	{
	  s.setUncheckedException(ex);
	}
	catch (Throwable ex2)
	{
	  s.setUncheckedException(ex2);
          throw new java.rmi.RemoteException("bean method raised unchecked exception", ex2);
	}
	finally
	{
	  try
	  {
	    container.postInvoke(this, 19, s);
	  }
	  finally
	  {
            container.putEJSDeployedSupport(s);
	  }
	}
	return result;
    }
/**
 * Index 20, forwarding to processMarketingSpot.
 */
public SOAPElement processMarketingSpot(SOAPElement aProcessMarketingSpot) throws java.rmi.RemoteException
    {
      EJSDeployedSupport s = (EJSDeployedSupport)
          container.getEJSDeployedSupport(this);
      Object [] jaccParms = (Object[]) null;
      SOAPElement result = null;
      try {
	 if (container.doesJaccNeedsEJBArguments(this))
		jaccParms = new Object[] { aProcessMarketingSpot };
	 MarketingServicesImpl beanRef = (MarketingServicesImpl)
                       container.preInvoke(this, 20, s, jaccParms);
	 result = beanRef.processMarketingSpot(aProcessMarketingSpot);
	}
	catch (java.rmi.RemoteException ex)
	{
	  s.setUncheckedException(ex);
	}
	catch (Throwable ex2)
	{
	  s.setUncheckedException(ex2);
          throw new java.rmi.RemoteException("bean method raised unchecked exception", ex2);
	}
	finally
	{
	  try
	  {
	    container.postInvoke(this, 20, s);
	  }
	  finally
	  {
            container.putEJSDeployedSupport(s);
	  }
	}
	return result;
    }
/**
 * Index 21, the highest constant used, forwarding to processMarketingTrigger.
 */
public SOAPElement processMarketingTrigger(SOAPElement aProcessMarketingTrigger) throws java.rmi.RemoteException
    {
      EJSDeployedSupport s = (EJSDeployedSupport)
          container.getEJSDeployedSupport(this);
      Object [] jaccParms = (Object[]) null;
      SOAPElement result = null;
      try {
	 if (container.doesJaccNeedsEJBArguments(this))
		jaccParms = new Object[] { aProcessMarketingTrigger };
	 MarketingServicesImpl beanRef = (MarketingServicesImpl)
                       container.preInvoke(this, 21, s, jaccParms);
	 result = beanRef.processMarketingTrigger(aProcessMarketingTrigger);
	}
	catch (java.rmi.RemoteException ex)
	{
	  s.setUncheckedException(ex);
	}
	catch (Throwable ex2)
	{
	  s.setUncheckedException(ex2);
          throw new java.rmi.RemoteException("bean method raised unchecked exception", ex2);
	}
	finally
	{
	  try
	  {
	    container.postInvoke(this, 21, s);
	  }
	  finally
	  {
            container.putEJSDeployedSupport(s);
	  }
	}
	return result;
    }
}
