/*
 * Gives callers a serializable handle on the WebAdapterService local EJB. The local reference is
 * created lazily through the home from WebAdapterServiceLocalFactory's singleton, or it can be
 * injected with setEJBLocalRef. Both executeCommand overloads forward to that reference. The
 * ActivityToken overload first builds a command context from the token.
 */
package com.ibm.commerce.component.objects;

import com.ibm.commerce.base.objects.AbstractLocalAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.exception.ECException;

import java.io.Serializable;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalObject;
import javax.ejb.FinderException;

public class WebAdapterServiceAccessBean
        extends AbstractLocalAccessBean
        implements Serializable
{
  	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Stays null until instantiateEJB creates it or setEJBLocalRef supplies it. Once set, it is
	 * reused for every call.
	 */
	protected WebAdapterServiceLocal __ejbLocalRef;
	protected WebAdapterServiceLocalFactory __ejbLocalFactory;

	public WebAdapterServiceAccessBean() {
		super();
	}
	public WebAdapterServiceAccessBean(EJBLocalObject anEJBRef) {
		this();
		setEJBLocalRef(anEJBRef);
	}
	/**
	 * Caches the factory that singleton() returns on the first call. A later resetSingleton does
	 * not change the copy already cached here.
	 */
	protected WebAdapterServiceLocalFactory ejbLocalHome() {
		if (__ejbLocalFactory == null)
			__ejbLocalFactory = WebAdapterServiceLocalFactory.singleton();
		return __ejbLocalFactory;
	}
	/**
	 * Creates the reference only when none is held. A CreateException is printed and swallowed,
	 * which leaves the reference null.
	 */
	protected void instantiateEJB() throws FinderException {
		try {
		if (__ejbLocalRef == null)
			__ejbLocalRef = ejbLocalHome().create();
		} catch (CreateException ex) {
				ex.printStackTrace();
		}
	}
	protected WebAdapterServiceLocal ejbLocalRef() throws FinderException {
		if (__ejbLocalRef == null) instantiateEJB();
		return __ejbLocalRef;
	}
	public EJBLocalObject getEJBLocalRef() {
		// Returns null instead of throwing when a FinderException occurs.
		try {return ejbLocalRef();} catch (FinderException ex) { ex.printStackTrace(); return null;
		}
	}
	public void setEJBLocalRef(EJBLocalObject aLocalRef) {
		__ejbLocalRef = (WebAdapterServiceLocal)aLocalRef;
	}
	public void refreshCopyHelper() {}
	public void commitCopyHelper() {}

	public Map executeCommand(CommandContext cmdCtx,Map input,String interfaceName) 
		throws ECException {
		try {
			instantiateEJB();
			// If a FinderException is raised while getting the reference, it is printed and this
			// method returns null rather than a result map.
			return ejbLocalRef().executeCommand(cmdCtx,input,interfaceName);
		} catch (FinderException ex) {
			ex.printStackTrace();
			return null;
		}
  }

	/**
	 * Runs the command in the activity given, with a command context made for it.
	 */
	public Map executeCommand(ActivityToken token,Map input,String interfaceName)
		throws ECException {
		// The command runs under a command context that ContextHelper builds for the given
		// activity token, then it goes through the CommandContext overload.
		return executeCommand(ContextHelper.createCommandContext(token),input,interfaceName);
	}
}
