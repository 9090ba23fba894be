package com.ibm.commerce.store.foundation.internal.client.taglib;

import com.ibm.commerce.beans.DataBean;
import com.ibm.commerce.component.server.ServerConfiguration;
import com.ibm.commerce.foundation.internal.client.taglib.AliasConfigurationRegistry;
import com.ibm.commerce.store.dataobject.beans.StoreErrorDataBean;

import javax.servlet.jsp.JspException;

/**
 * Store server variant of the alias bean tag.
 */
public class AliasBeanTag extends
		com.ibm.commerce.foundation.internal.client.taglib.AliasBeanTag {

	private static final long serialVersionUID = 1L;

	/** Copyright notice. */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/** Fully-qualified class name. */
	private static final String CLASS_NAME = AliasBeanTag.class.getName();
	
	static{
		// Runs once when the class loads, so the store server flag is set before any tag instance
		// processes a page.
		setIsStoreServer(true);
	}

	/**
	 * Process the start tag.
	 * 
	 * @return the result of the superclass start tag processing
	 * @exception JspException
	 *                if a JSP exception has occurred
	 */
	@Override
	public int doStartTag() throws JspException {
		// Set on every start tag, before the superclass runs, so the lookup always uses the shared
		// registry.
		setAliasConfig(AliasConfigurationRegistry.getInstance());
		final int result = super.doStartTag();
		// Only when the body will be evaluated does the bean need the servlet context class
		// loader.
		if (result == EVAL_BODY_INCLUDE) {
			final DataBean db = getDataBean();
			if (db instanceof StoreErrorDataBean) {
				((StoreErrorDataBean) db).setClassLoader(ServerConfiguration
						.getServletContext().getClassLoader());
			}
		}
		return result;
	}

}
