/*
 * Implements a JSP tag that resolves an alias from the shared alias configuration and stores an
 * object for it in a chosen scope. doStartTag clears parameters left from an earlier use and
 * builds a registry, and nested parameter tags then call addParameter while the body runs.
 * doEndTag picks the alias instance and gets an object from a static field or a no-argument
 * constructor. It can then call a configured method with the collected parameters, storing the
 * result under var and the class name under stringVar. Failures in doEndTag are printed, and the
 * page still continues.
 */
package com.ibm.commerce.foundation.internal.client.taglib;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.component.server.WcsApp;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.taglibs.standard.tag.common.core.ParamParent;
import org.w3c.dom.Node;

/**
 * Alias Tag: 
 * 
 * The Alias taglib uses a mapping file which is used to register the alias name and its class configuration mapping.
 * It has 3 types for the variable, var, stringVar and body:
 * 1.) var receives the aliased object, or the result of the configured method on it.
 * 2.) stringVar is just used to store the class name.
 * 3.) body holds the parameters passed to the configured method.
 * 
 */

public class AliasTag extends TagSupport implements ParamParent, ParameterizedTag {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	public static final String CLASS_NAME = AliasTag.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(AliasTag.class);
	private static Node root = null;
	private Integer scope = PageContext.PAGE_SCOPE;

	private String var = null;
	private String strValue = null;
	private String aliasName = null;
	private AliasConfigurationRegistry aliasConfig;
	private Map parameterMap;

	private static final String STR_PAGE = "page"; //$NON-NLS-1$
	private static final String STR_REQUEST = "request"; //$NON-NLS-1$
	private static final String STR_SESSION = "session"; //$NON-NLS-1$
	private static final String STR_APPLICATION = "application"; //$NON-NLS-1$
	
	/**
	 * Parameter values by name, in the order they were added. Only the values under "parameter"
	 * are passed to the configured method.
	 */
	private Map<String, List<String>> params = new HashMap<String, List<String>>();
	
    /**
     * Repeated names append, so two parameter tags with the same name give a list of two values.
     */
    public void addParameter(String name, String value) {
        if(!params.containsKey(name)) {
            params.put(name, new ArrayList<String>());
        }
        params.get(name).add(value);
    }
	    
	/**
	  * Sets the alias var object name.
	  */
	/**
	  *
	  * @param var var name
	  */
	public void setVar(String var) {
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASS_NAME, "setVar(String var)", "var: " + var); //$NON-NLS-1$ //$NON-NLS-2$
		}
        this.var = var;
	}
	
	/**
	 * Sets the alias string obj name.
	 */
	/**
	 *
	 * @param strValue string variable name
	 */
	public void setStringVar(String strValue) {
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASS_NAME, "setStringVar(String strValue)", "strValue: " + strValue); //$NON-NLS-1$ //$NON-NLS-2$
		}
        this.strValue = strValue;
	}
	
	/**
	 * Sets the alias name.
	 */
	/**
	 *
	 * @param aliasName the alias name of the entity in the mapping file
	 */
	public void setName(String aliasName) {
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASS_NAME, "setAlias(String aliasName)", "aliasName: " + aliasName); //$NON-NLS-1$ //$NON-NLS-2$
		}
        this.aliasName = aliasName;
	}

	public void setScope(String newScope) {
		if (STR_PAGE.equals(newScope))
			scope = PageContext.PAGE_SCOPE;
		else if (STR_REQUEST.equals(newScope))
			scope = PageContext.REQUEST_SCOPE;
		else if (STR_SESSION.equals(newScope))
			scope = PageContext.SESSION_SCOPE;
		else if (STR_APPLICATION.equals(newScope))
			scope = PageContext.APPLICATION_SCOPE;
	}

	public int doStartTag() throws JspTagException {
		// Cleared here because the container may reuse this instance, and params would otherwise
		// keep values from the last use.
		params.clear();
		try {
			 // The registry reads files only on the first construction in the class loader. On
			 // failure the error is printed and aliasConfig keeps its earlier value, which is null
			 // on a first use.
			 aliasConfig = new AliasConfigurationRegistry(pageContext.getServletContext());
		} catch (Exception e) {
			e.printStackTrace();
		}	
		return EVAL_BODY_INCLUDE;
	}
	/**
	 * Resolves the alias and stores the resulting object and class name in the page context.
	 */
	/**
	 * 
	 * @return
	 * @throws JspTagException
	 */
	public int doEndTag() throws JspTagException {	
        Method m = null;
        Object resultValue = null;
		Object obj	= null; 
		
        try {
			Map<String, String> iclassConfig	= getClassConfig();
			
			String iclassName 		= iclassConfig.get("className"); 
			String iAttr			= iclassConfig.get("attribute");
			String iMethod 			= iclassConfig.get("method");
			
			// Null when no parameter was added, which makes the arity zero.
			List<String> parameters = params.get("parameter");
			int parameterNumbers = parameters == null? 0 : parameters.size();
				
	        if (var != null) {
	        	
                if (iclassName != null) {
                	Class target = Class.forName(iclassName);
            		
                	// Only a public static field gives an object, and a non-static field is
                	// ignored. A missing field throws NoSuchFieldException, which is caught below.
                	if(iAttr != null) {
                		Field f = target.getField(iAttr);
            			if(Modifier.isStatic(f.getModifiers())) {
                    		obj = f.get(null);
            			}
                	}
            		
            		// When the field gave an object, its runtime class is searched for the method,
            		// so a field declared as an interface still reaches the implementation's
            		// public methods.
            		if (obj != null) {
            			target = obj.getClass();
            		}
            		
            		else {
                		//handle objects where it goes to default instance
                		try {
                			// Without a field value, the class is made through its no-argument
                			// constructor. If that fails, obj stays null and only a static method
                			// can still be called on it.
                			obj = target.newInstance();
            			} catch (Exception e) {
        	                if (LoggingHelper.isTraceEnabled(LOGGER)) {
        	                	 LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASS_NAME, "doEndTag()", "target: " + target +  " <cinit> is not a public method"); //$NON-NLS-1$
        	                }
        				}
                	}
            		
                	if (iMethod != null) {
                		// Matches by name and parameter count only, taking the first hit in
                		// getMethods order. The values are passed as Strings, so the method's
                		// parameters must accept String. For example, method getItem with two
                		// parameter tags picks a public two-argument getItem.
                		Method[] methods = target.getMethods();
                        
                		for (Method method : methods) {
                			if(method.getName().equals(iMethod) && method.getParameterTypes().length == parameterNumbers) {
                				m = method;
                				break;
                			}
                		}
                	}
                }
          
                if(m != null) {
                	boolean isStaticMethod = Modifier.isStatic(m.getModifiers());
					// A null list means the match had zero parameters, so the call takes no
					// arguments.
					if(parameters == null) {
	                    if(isStaticMethod) {
		                	resultValue = m.invoke(null);
	                    }
	                    else {
	                		resultValue = m.invoke(obj);
	                	}
					}
					else {
	                    if(isStaticMethod) {
		                	resultValue = m.invoke(null, parameters.toArray());
	                    }
	                    else {
	                		resultValue = m.invoke(obj, parameters.toArray());
	                	}
					}
                	
                	// The method's result replaces the object under var. A null result removes var
                	// from the scope, as PageContext.setAttribute does with a null value.
                	pageContext.setAttribute(var, resultValue, scope);
                }
                else {
                	// Without a method the object itself is stored, and a null obj likewise
                	// removes var.
                	pageContext.setAttribute(var, obj, scope);
                }
		    }
			
	        // The class name is stored even when var is not set.
	        if (strValue != null && iclassName != null) {
	        	pageContext.setAttribute(strValue, iclassName, scope);
	        }
			
		}
		
        catch (ClassNotFoundException e1) {
            e1.printStackTrace();
        }
        catch (Exception e) {
            e.printStackTrace();
		}

        return EVAL_PAGE;
	}
	
	private Map<String, String> getClassConfig() {
		if(aliasName != null) {
			Map<String, List<Map<String, String>>> config = this.aliasConfig.getAliasConfig();	
			
			List<Map<String, String>> list= config.get(aliasName);
		
			Map<String, String> aliasConfig = null;
			Map<String, String> normalConfig = null;
			
			// Same selection as in AliasBeanTag: the last isAlias-true entry and the last other
			// entry are kept.
			for(Map<String, String> instance : list) {
				if(instance.containsKey("isAlias") && Boolean.parseBoolean(instance.get("isAlias"))) {
					aliasConfig = instance;
				}
				else {
					normalConfig = instance;
				}		
			}
			
			// Only WcsApp.isStoreServer decides here, so AliasBeanTag.setIsStoreServer has no
			// effect on this tag.
			return WcsApp.isStoreServer? aliasConfig: normalConfig;
		}
		
		return null;
	}

	/**
	 * Returns the live map, so changes made through it reach the values doEndTag passes to the
	 * method.
	 */
	public Map getParameterMap() {
		return params;
	}
}
