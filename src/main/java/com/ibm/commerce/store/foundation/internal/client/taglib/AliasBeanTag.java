package com.ibm.commerce.store.foundation.internal.client.taglib;

import com.ibm.commerce.beans.DataBean;
import com.ibm.commerce.component.server.ServerConfiguration;
import com.ibm.commerce.foundation.internal.client.taglib.AliasConfigurationRegistry;
import com.ibm.commerce.store.dataobject.beans.StoreErrorDataBean;

import javax.servlet.jsp.JspException;

/**
 * Store server variant of the alias bean tag. It configures the alias
 * registry from the servlet context and, when the resulting data bean is a
 * StoreErrorDataBean, gives it the servlet context's class loader.
 */
public class AliasBeanTag extends com.ibm.commerce.foundation.internal.client.taglib.AliasBeanTag {
	 
	private static final long serialVersionUID = 1L;
	/**
     * Copyright statement.
     */
    public static final String COPYRIGHT = "(c) Copyright Example Corp 1996,2008";

    /**
     * Defining class name for the use in Logger.
     */
    private static final String CLASS_NAME = AliasBeanTag.class.getName();
    
    
    /**
     * The static block runs once, when the class is first initialized, so store-server mode is
     * already set before any instance of this tag handles a request.
     */
    static 
    {
        setIsStoreServer(true);
    }	
    
    
    /**
     * Called at the beginning of the tag.  
     * @return The result of the parent tag's doStartTag.
     *
     * @exception JspException
     */
    public int doStartTag() throws JspException {
        try {
        	// The registry is rebuilt on every start tag, before the parent runs, so the parent
        	// always resolves aliases from the current servlet context.
        	setAliasConfig( new AliasConfigurationRegistry (ServerConfiguration.getServletContext(), ServerConfiguration.getServletContext() ) ); 
        	
        	int res = super.doStartTag();
        	// The class loader is only set when the parent includes the body, because the data
        	// bean is used only then.
        	if( res == EVAL_BODY_INCLUDE ) {
        		DataBean db = this.getDataBean(); 
        		if (db instanceof StoreErrorDataBean) {
        			((StoreErrorDataBean)db).setClassLoader(ServerConfiguration.getServletContext().getClassLoader());
        		}
        	}
        	return res;
		}
		catch (Exception e)
		{
	        // Any failure, including one from the parent, is rethrown wrapped in a JspException so
	        // the JSP container handles it.
	        throw new JspException(e);
		}
    }

}
