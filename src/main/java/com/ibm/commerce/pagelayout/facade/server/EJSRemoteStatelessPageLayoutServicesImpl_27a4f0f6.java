/*
 * Exposes eight SOAP operations of PageLayoutServicesImpl through the remote
 * PageLayoutServicesPortType_RI interface, and every method runs the same bracket around one bean
 * call. A method first borrows a support object from the inherited container. It packs its
 * argument for authorization only when the container asks, then calls preInvoke with the method's
 * fixed index to obtain the bean and invokes the same-named bean method. Afterwards it calls
 * postInvoke with that index and hands the support object back. Unchecked failures are recorded on
 * the support object before postInvoke and rethrown as RemoteException. Nothing is kept between
 * calls beyond the inherited container field.
 */
package com.ibm.commerce.pagelayout.facade.server;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.xml.soap.SOAPElement;

/**
 * EJS wrapper for bean EJB: PageLayoutServicesImpl
 */
public class EJSRemoteStatelessPageLayoutServicesImpl_27a4f0f6 extends EJSWrapper
                implements		PageLayoutServicesPortType_RI
{
	// Methods

/**
 * EJS Constructor. 
 */
public EJSRemoteStatelessPageLayoutServicesImpl_27a4f0f6() throws RemoteException
{
	// Only the superclass initialises this wrapper; the container field used by every method is
	// not declared here and comes from EJSWrapper.
	super();
}

	// implements methods for PageLayoutServicesPortType interface

/**
 * Delegates changeLayout to the bean inside the container's pre/post invoke.
 */
public SOAPElement changeLayout(SOAPElement aChangeLayout)
	throws java.rmi.RemoteException
{
	// Borrowed for this call and handed back in the innermost finally; it also carries any
	// exception recorded in the catch blocks into postInvoke.
	EJSDeployedSupport			_EJS_s		= container.getEJSDeployedSupport(this);
	// Stays null when the container needs no arguments, so preInvoke then receives null.
	Object[]					_jacc_parms = (Object[]) null;

	SOAPElement _EJS_result = null;

	try
	{
        // The argument is packed only when the container reports that its authorization check
        // needs the call arguments; for this one-parameter method that gives a one-element array
        // holding aChangeLayout.
        if (container.doesJaccNeedsEJBArguments(this))
        {
			_jacc_parms = new Object[1];
			_jacc_parms[0] = aChangeLayout;
        }

		// Index 0 identifies changeLayout to the container. The indices run 0 to 7 in the order
		// the methods appear here, and postInvoke must receive the same index as preInvoke. The
		// returned object is the bean instance that the call is delegated to.
		PageLayoutServicesImpl beanRef = (PageLayoutServicesImpl) container.preInvoke(this, 0, _EJS_s, _jacc_parms);
		_EJS_result = beanRef.changeLayout( aChangeLayout);		
	}
	catch (java.rmi.RemoteException ex){
		_EJS_s.setUncheckedException(ex);
	}
	catch (java.lang.Throwable ex){
		// Anything other than RemoteException is recorded so postInvoke can act on it. It is then
		// wrapped with the original as its cause, because the interface methods declare only
		// RemoteException.
		_EJS_s.setUncheckedException(ex);
		throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
	}
	finally
	{
		try {
			
			// Runs on success and failure alike, closing the bracket that preInvoke opened.
			container.postInvoke(this, 0, _EJS_s);
			
		}
		finally
		{
			// The nested finally hands the support object back to the container even when
			// postInvoke itself throws.
			container.putEJSDeployedSupport(_EJS_s);
		}
	}
	return _EJS_result;
}

/**
 * Delegates changePage to the bean inside the container's pre/post invoke.
 */
public SOAPElement changePage(SOAPElement aChangePage)
	throws java.rmi.RemoteException
{
	EJSDeployedSupport			_EJS_s		= container.getEJSDeployedSupport(this);
	Object[]					_jacc_parms = (Object[]) null;

	SOAPElement _EJS_result = null;

	try
	{
        if (container.doesJaccNeedsEJBArguments(this))
        {
			_jacc_parms = new Object[1];
			_jacc_parms[0] = aChangePage;
        }

		// Index 1 identifies changePage; the bracket is the same as in changeLayout, so a change
		// to it belongs in all eight methods.
		PageLayoutServicesImpl beanRef = (PageLayoutServicesImpl) container.preInvoke(this, 1, _EJS_s, _jacc_parms);
		_EJS_result = beanRef.changePage( aChangePage);		
	}
	catch (java.rmi.RemoteException ex){
		_EJS_s.setUncheckedException(ex);
	}
	catch (java.lang.Throwable ex){
		_EJS_s.setUncheckedException(ex);
		throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
	}
	finally
	{
		try {
			
			container.postInvoke(this, 1, _EJS_s);
			
		}
		finally
		{
			container.putEJSDeployedSupport(_EJS_s);
		}
	}
	return _EJS_result;
}

/**
 * Delegates getLayout to the bean inside the container's pre/post invoke.
 */
public SOAPElement getLayout(SOAPElement aGetLayout)
	throws java.rmi.RemoteException
{
	EJSDeployedSupport			_EJS_s		= container.getEJSDeployedSupport(this);
	Object[]					_jacc_parms = (Object[]) null;

	SOAPElement _EJS_result = null;

	try
	{
        if (container.doesJaccNeedsEJBArguments(this))
        {
			_jacc_parms = new Object[1];
			_jacc_parms[0] = aGetLayout;
        }

		// Index 2 identifies getLayout and is repeated in postInvoke below; the two calls must use
		// the same index.
		PageLayoutServicesImpl beanRef = (PageLayoutServicesImpl) container.preInvoke(this, 2, _EJS_s, _jacc_parms);
		_EJS_result = beanRef.getLayout( aGetLayout);		
	}
	catch (java.rmi.RemoteException ex){
		_EJS_s.setUncheckedException(ex);
	}
	catch (java.lang.Throwable ex){
		_EJS_s.setUncheckedException(ex);
		throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
	}
	finally
	{
		try {
			
			container.postInvoke(this, 2, _EJS_s);
			
		}
		finally
		{
			container.putEJSDeployedSupport(_EJS_s);
		}
	}
	return _EJS_result;
}

/**
 * Delegates getPage to the bean inside the container's pre/post invoke.
 */
public SOAPElement getPage(SOAPElement aGetPage)
	throws java.rmi.RemoteException
{
	EJSDeployedSupport			_EJS_s		= container.getEJSDeployedSupport(this);
	Object[]					_jacc_parms = (Object[]) null;

	SOAPElement _EJS_result = null;

	try
	{
        if (container.doesJaccNeedsEJBArguments(this))
        {
			_jacc_parms = new Object[1];
			_jacc_parms[0] = aGetPage;
        }

		// Index 3 identifies getPage; its argument was packed above under the same authorization
		// condition.
		PageLayoutServicesImpl beanRef = (PageLayoutServicesImpl) container.preInvoke(this, 3, _EJS_s, _jacc_parms);
		_EJS_result = beanRef.getPage( aGetPage);		
	}
	catch (java.rmi.RemoteException ex){
		_EJS_s.setUncheckedException(ex);
	}
	catch (java.lang.Throwable ex){
		_EJS_s.setUncheckedException(ex);
		throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
	}
	finally
	{
		try {
			
			container.postInvoke(this, 3, _EJS_s);
			
		}
		finally
		{
			container.putEJSDeployedSupport(_EJS_s);
		}
	}
	return _EJS_result;
}

/**
 * Delegates getPageDesign to the bean inside the container's pre/post invoke.
 */
public SOAPElement getPageDesign(SOAPElement aGetPageDesign)
	throws java.rmi.RemoteException
{
	EJSDeployedSupport			_EJS_s		= container.getEJSDeployedSupport(this);
	Object[]					_jacc_parms = (Object[]) null;

	SOAPElement _EJS_result = null;

	try
	{
        if (container.doesJaccNeedsEJBArguments(this))
        {
			_jacc_parms = new Object[1];
			_jacc_parms[0] = aGetPageDesign;
        }

		// Index 4 identifies getPageDesign, matched at postInvoke below; the bean's result is
		// returned unchanged after the container's post step.
		PageLayoutServicesImpl beanRef = (PageLayoutServicesImpl) container.preInvoke(this, 4, _EJS_s, _jacc_parms);
		_EJS_result = beanRef.getPageDesign( aGetPageDesign);		
	}
	catch (java.rmi.RemoteException ex){
		_EJS_s.setUncheckedException(ex);
	}
	catch (java.lang.Throwable ex){
		_EJS_s.setUncheckedException(ex);
		throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
	}
	finally
	{
		try {
			
			container.postInvoke(this, 4, _EJS_s);
			
		}
		finally
		{
			container.putEJSDeployedSupport(_EJS_s);
		}
	}
	return _EJS_result;
}

/**
 * Delegates getWidgetDefinition to the bean inside the container's pre/post invoke.
 */
public SOAPElement getWidgetDefinition(SOAPElement aGetWidgetDefinition)
	throws java.rmi.RemoteException
{
	EJSDeployedSupport			_EJS_s		= container.getEJSDeployedSupport(this);
	Object[]					_jacc_parms = (Object[]) null;

	SOAPElement _EJS_result = null;

	try
	{
        if (container.doesJaccNeedsEJBArguments(this))
        {
			_jacc_parms = new Object[1];
			_jacc_parms[0] = aGetWidgetDefinition;
        }

		// Index 5 identifies getWidgetDefinition; the bean reference is used only for this one
		// call and is never stored.
		PageLayoutServicesImpl beanRef = (PageLayoutServicesImpl) container.preInvoke(this, 5, _EJS_s, _jacc_parms);
		_EJS_result = beanRef.getWidgetDefinition( aGetWidgetDefinition);		
	}
	catch (java.rmi.RemoteException ex){
		_EJS_s.setUncheckedException(ex);
	}
	catch (java.lang.Throwable ex){
		_EJS_s.setUncheckedException(ex);
		throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
	}
	finally
	{
		try {
			
			container.postInvoke(this, 5, _EJS_s);
			
		}
		finally
		{
			container.putEJSDeployedSupport(_EJS_s);
		}
	}
	return _EJS_result;
}

/**
 * Delegates processLayout to the bean inside the container's pre/post invoke.
 */
public SOAPElement processLayout(SOAPElement aProcessLayout)
	throws java.rmi.RemoteException
{
	EJSDeployedSupport			_EJS_s		= container.getEJSDeployedSupport(this);
	Object[]					_jacc_parms = (Object[]) null;

	SOAPElement _EJS_result = null;

	try
	{
        if (container.doesJaccNeedsEJBArguments(this))
        {
			_jacc_parms = new Object[1];
			_jacc_parms[0] = aProcessLayout;
        }

		// Index 6 identifies processLayout and is passed again to postInvoke, so the container
		// pairs both steps.
		PageLayoutServicesImpl beanRef = (PageLayoutServicesImpl) container.preInvoke(this, 6, _EJS_s, _jacc_parms);
		_EJS_result = beanRef.processLayout( aProcessLayout);		
	}
	catch (java.rmi.RemoteException ex){
		_EJS_s.setUncheckedException(ex);
	}
	catch (java.lang.Throwable ex){
		_EJS_s.setUncheckedException(ex);
		throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
	}
	finally
	{
		try {
			
			container.postInvoke(this, 6, _EJS_s);
			
		}
		finally
		{
			container.putEJSDeployedSupport(_EJS_s);
		}
	}
	return _EJS_result;
}

/**
 * Delegates processPage to the bean inside the container's pre/post invoke.
 */
public SOAPElement processPage(SOAPElement aProcessPage)
	throws java.rmi.RemoteException
{
	EJSDeployedSupport			_EJS_s		= container.getEJSDeployedSupport(this);
	Object[]					_jacc_parms = (Object[]) null;

	SOAPElement _EJS_result = null;

	try
	{
        if (container.doesJaccNeedsEJBArguments(this))
        {
			_jacc_parms = new Object[1];
			_jacc_parms[0] = aProcessPage;
        }

		// Index 7, the highest used here, identifies processPage and is passed again to postInvoke
		// below.
		PageLayoutServicesImpl beanRef = (PageLayoutServicesImpl) container.preInvoke(this, 7, _EJS_s, _jacc_parms);
		_EJS_result = beanRef.processPage( aProcessPage);		
	}
	catch (java.rmi.RemoteException ex){
		_EJS_s.setUncheckedException(ex);
	}
	catch (java.lang.Throwable ex){
		_EJS_s.setUncheckedException(ex);
		throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
	}
	finally
	{
		try {
			
			container.postInvoke(this, 7, _EJS_s);
			
		}
		finally
		{
			container.putEJSDeployedSupport(_EJS_s);
		}
	}
	return _EJS_result;
}
}
