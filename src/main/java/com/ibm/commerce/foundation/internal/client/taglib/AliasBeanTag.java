/*
 * Implements a JSP tag that looks up an alias in the shared alias configuration and makes the data
 * bean class configured for it. It stores the bean under the tag's id in the chosen scope and,
 * once the body has run, activates it through a data bean manager class loaded by reflection.
 * doStartTag decides whether a new bean is made, and the alreadyExists field carries that decision
 * to doEndTag, which activates only a bean made by the same start. Whether the store server is in
 * play picks both the alias instance used and the manager class. doCatch rethrows the innermost
 * cause of a failure in the body.
 */
package com.ibm.commerce.foundation.internal.client.taglib;

import com.ibm.commerce.beans.DataBean;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.component.server.WcsApp;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;
import javax.servlet.jsp.tagext.TryCatchFinally;

/**
 * Alias bean tag class :
 *
 * This class handles alias taglib if the aliasing point to DataBean. As a DataBean, its child bean method could be invoked inside.
 *
 *
 */
public class AliasBeanTag extends TagSupport implements TryCatchFinally{

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	public static final String CLASS_NAME = AliasBeanTag.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(AliasBeanTag.class);
	/**
	 * The manager classes are named as strings and loaded in invokeBeanManager: the first on the
	 * store server, the second otherwise.
	 */
	private static final String REMOTE_BEAN_MANAGER = "com.ibm.commerce.store.dataobject.beans.DataBeanManager"; //$NON-NLS-1$
	private static final String LOCAL_BEAN_MANAGER = "com.ibm.commerce.beans.DataBeanManager"; //$NON-NLS-1$

	private String id = null;
	private String aliasName;
	/**
	 * One of the PageContext scope constants. setScope changes it, and doStartTag both looks for
	 * and stores the bean in this scope.
	 */
	private int scope = PageContext.PAGE_SCOPE;	
	private DataBean db = null;
	/**
	 * Set by doStartTag and read by doEndTag. It is true when no new bean was made, and then
	 * nothing is activated.
	 */
	private boolean alreadyExists = false;
	/**
	 * Made on the first doStartTag of this instance and reused after that, unless setAliasConfig
	 * supplied one.
	 */
	private AliasConfigurationRegistry aliasConfig;
	/**
	 * Shared by every instance in the class loader. isStoreServer ORs it with
	 * WcsApp.isStoreServer, so it can turn store-server behavior on but never off.
	 */
	private static boolean isStoreServer = false;

	/**
	 * Instantiates a new alias bean tag.
	 */
	public AliasBeanTag()
	{
		super();
	}

	
	public void setName(String aliasName) {
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASS_NAME, "setName(String aliasName)", "aliasName: " + aliasName); //$NON-NLS-1$ //$NON-NLS-2$
		}
		this.aliasName = aliasName;
    
	}
	
	/* (non-Javadoc)
	 * @see javax.servlet.jsp.tagext.TagSupport#doStartTag()
	 */
	/**
	 *
	 * @return int
	 * @throws JspException
	 */
	public int doStartTag() throws JspException {
		try {
			// An object already stored in the scope under id wins: the tag then skips its body,
			// and doEndTag activates nothing.
			Object existingBean = pageContext.getAttribute(id, scope);

			if (aliasConfig == null) {
				aliasConfig = new AliasConfigurationRegistry(pageContext.getServletContext());
			}
			Map<String, String> iclassConfig	= getClassConfig();
			String classname = iclassConfig.get("className");
			
			// A bean is made only when nothing is stored and the config has a class name. The
			// class needs a public no-argument constructor and must be a DataBean. An empty class
			// name, which is what an absent className attribute gives, passes this check, then
			// fails in Class.forName and ends as a JspException.
			if (existingBean == null && classname != null) {
				db = (DataBean) Class.forName(classname).newInstance();
				pageContext.setAttribute(id, db, scope);
				// Reset on every start because a container may reuse this instance for later tags.
				alreadyExists = false;
				return EVAL_BODY_INCLUDE;
			}
			alreadyExists = true;
			return SKIP_BODY;

		} catch (Exception e) {
			throw new JspException(e);
		}
	}

	/* (non-Javadoc)
	 * @see javax.servlet.jsp.tagext.TagSupport#doEndTag()
	 */
	/**
	 *
	 * @return int
	 * @throws JspException
	 */
	public int doEndTag() throws JspException {
		try {
			// Activation runs after the body, so the body sees the bean in scope before it is
			// activated.
			if (!alreadyExists) {
				invokeBeanManager();
			}
			return EVAL_PAGE;
		} catch (Exception e) {
			throw new JspException(e);
		}
	}

	/* (non-Javadoc)
	 * @see javax.servlet.jsp.tagext.TryCatchFinally#doCatch(java.lang.Throwable)
	 */
	/**
	 * Unwraps the throwable to its root cause and rethrows it.
	 *
	 * @param throwable
	 * @throws Throwable
	 */
	public void doCatch(Throwable throwable) throws Throwable {
		// Example: a JspException caused by an InvocationTargetException caused by an
		// IllegalStateException rethrows the IllegalStateException. The second loop then follows
		// getRootCause for any ServletException or JspException left at the bottom of the getCause
		// chain.
		Throwable t = throwable;
		
		while (t.getCause() != null) {
			t = t.getCause();
		}
		
		while (t instanceof ServletException || t instanceof JspException) {
			if (t instanceof ServletException) {
				if (((ServletException) t).getRootCause() != null) {
					t = (((ServletException) t).getRootCause());
				} else {
					break;
				}
			} else {
				if (((JspException) t).getRootCause() != null) {
					t = (((JspException) t).getRootCause());
				} else {
					break;
				}				
			}
		}
		throw t;
	}

	/**
	 * Do finally.
	 */
	/* (non-Javadoc)
	 * @see javax.servlet.jsp.tagext.TryCatchFinally#doFinally()
	 */
	public void doFinally() {
	}

	/**
	 * Sets the ID locally for this object. It is represented as the id attribute in the
	 * "taglib" element in the tag library schema.
	 *
	 * @param newId
	 *            The new id parm
	 */
	public void setId(String newId) {
		id = newId;
	}

	
	/**
	 * Gets the class config.
	 */
	/**
	 *
	 * @return Map<String, String>
	 */
	private Map<String, String> getClassConfig() {
		
		// A null alias name returns null, and doStartTag then fails inside its try, so the error
		// surfaces as a JspException.
		if(aliasName != null) {
			Map<String, List<Map<String, String>>> config = this.aliasConfig.getAliasConfig();
			
			List<Map<String, String>> list= config.get(aliasName);
	
			Map<String, String> aliasConfig = null;
			Map<String, String> normalConfig = null;
			
			// Each alias lists its instances. An instance marked isAlias true is the store-server
			// choice, and any other is the plain choice. If several instances share a kind, the
			// last one in the list wins.
			for(Map<String, String> instance : list) {
				if(instance.containsKey("isAlias") && Boolean.parseBoolean(instance.get("isAlias"))) {
					aliasConfig = instance;
				}
				else {
					normalConfig = instance;
				}		
			}
			return isStoreServer() ? aliasConfig: normalConfig;
		}
		
		return null;
	}
	
	/**
	 * Invoke bean manager.
	 */
	/**
	 *
	 * @throws Exception
	 */
	private void invokeBeanManager() throws Exception {
		// activate must be a public static method taking a DataBean, a request and a response,
		// because it is invoked with a null receiver. The page's request and response must be HTTP
		// ones for the casts to hold.
		String strBeanMgClass = isStoreServer() ?REMOTE_BEAN_MANAGER : LOCAL_BEAN_MANAGER;
		Class manager = Class.forName(strBeanMgClass);
		Method activateMtd = manager.getMethod("activate", DataBean.class, HttpServletRequest.class, HttpServletResponse.class);
		activateMtd.invoke(null, db, (HttpServletRequest) pageContext.getRequest(), (HttpServletResponse) pageContext.getResponse());
	}
	
	/**
	 * Sets the SCOPE locally for this object. It is represented as the scope
	 * attribute in the "taglib" element in the tag library schema.
	 *
	 * @param newScope
	 *            The new scope parm
	 */
	public void setScope(String newScope) {
		// Unrecognised values, including null, leave the current scope unchanged.
		if ("page".equals(newScope))
			scope = PageContext.PAGE_SCOPE;
		else if ("request".equals(newScope))
			scope = PageContext.REQUEST_SCOPE;
		else if ("session".equals(newScope))
			scope = PageContext.SESSION_SCOPE;
		else if ("application".equals(newScope))
			scope = PageContext.APPLICATION_SCOPE;
	}

	/**
	 * Marks the tags of this class as running on the store server: they take the alias
	 * instance of an alias and activate its data bean through the store's data bean manager.
	 *
	 * @param storeServer true on the store server
	 */
	protected static void setIsStoreServer(boolean storeServer) {
		isStoreServer = storeServer;
	}

	/**
	 * @return true when the tag was marked as running on the store server, or the server is one
	 */
	private static boolean isStoreServer() {
		return isStoreServer || WcsApp.isStoreServer;
	}

	/**
	 * Sets the alias configuration that the tag resolves its alias from; without one the tag
	 * reads the configuration of its page's servlet context.
	 *
	 * @param aliasConfig the alias configuration
	 */
	protected void setAliasConfig(AliasConfigurationRegistry aliasConfig) {
		this.aliasConfig = aliasConfig;
	}

	/**
	 * @return the data bean that the tag made
	 */
	protected DataBean getDataBean() {
		return db;
	}
}
