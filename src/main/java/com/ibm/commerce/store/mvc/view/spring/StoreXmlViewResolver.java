/*
 * Resolves logical view names to Spring views for the storefront, first through the ViewRegistry
 * and then through bean definitions read from an XML resource into a child web application
 * context. The public loadView picks the source by the name's form, with a leading "$" forcing the
 * bean lookup. The private loadView then fetches the bean, records the store directory on the
 * current request as "jspStoreDir", and turns "redirect:/" URLs into RedirectView objects. Names
 * ending in ".jsp" with no usable bean become StoreJstlView instances, and other misses return
 * null.
 */
package com.ibm.commerce.store.mvc.view.spring;

import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.component.helper.BusinessContextHelper;
import com.ibm.commerce.component.mvc.config.ViewAttributesEntry;
import com.ibm.commerce.component.mvc.registry.ViewRegistry;
import com.ibm.commerce.component.registry.JSPPageToViewRegistry;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.store.mvc.view.StoreViewHelper;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.BeanNotOfRequiredTypeException;
import org.springframework.beans.factory.NoSuchBeanDefinitionException;
import org.springframework.beans.factory.xml.ResourceEntityResolver;
import org.springframework.beans.factory.xml.XmlBeanDefinitionReader;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.core.io.Resource;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.support.GenericWebApplicationContext;
import org.springframework.web.servlet.View;
import org.springframework.web.servlet.view.RedirectView;
import org.springframework.web.servlet.view.XmlViewResolver;

public class StoreXmlViewResolver extends XmlViewResolver {
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008";
	final static Logger LOGGER = LoggingHelper
			.getLogger(StoreXmlViewResolver.class);
	private static final String CLASSNAME = StoreXmlViewResolver.class
			.getName();

	private Resource location;
	/**
	 * The child context built by initFactory; kept only when caching was on at build time, then
	 * reused by later calls.
	 */
	private ConfigurableApplicationContext cachedFactory;

	private static final String ATTR_BEAN_FACTORY = "beanFactory";

	public StoreXmlViewResolver() {

	}

	public void setLocation(Resource location) {
		this.location = location;
	}

	@Override
	protected View loadView(String viewName, Locale locale)
			throws BeansException {
		
		// Names that neither begin with "$" nor end with ".jsp" try the ViewRegistry first; if
		// find throws, or a null entry fails at getViewObject, the error is logged and the name
		// falls through to the bean lookup, while an entry whose view object is null is returned
		// as null.
		if (!viewName.startsWith("$") && !viewName.endsWith(".jsp")
				) {
			// the logical view name is converted to real path in the
			// ViewRegistry
			try {
				ViewAttributesEntry vaEntry = ViewRegistry.singleton().find(
						viewName, null, null);
				return ((View) vaEntry.getViewObject());
			} catch (Exception e) {
				LOGGER.logp(Level.SEVERE, CLASSNAME, "loadView",
						"error: "
								+ ExceptionHandler.convertStackTraceToString(e));
			}
		}
		
		// a leading "$" forces lookup in the views bean definitions
		if (viewName.startsWith("$")) {
			// For example "$LogonForm" is looked up as the bean "LogonForm", skipping the
			// registry.
			viewName = viewName.substring(1);
		}


		BeanFactory factory = initFactory();
		return loadView(viewName, locale, factory);

	}

	private View loadView(String viewName, Locale locale, BeanFactory factory) {
		final String METHODNAME = "loadView(String viewName, Locale locale)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object[] objs = { viewName, locale, factory };
			LOGGER.entering(CLASSNAME, METHODNAME, objs);
		}
		try {
			// Turns off the superclass view cache, so every resolution reaches this method and
			// sets jspStoreDir for its own request; on the first call initFactory ran before this,
			// so the factory is kept only if caching was still on then.
			setCache(false);
			View resultView = factory.getBean(viewName, View.class);
			if (resultView != null
					&& resultView instanceof StoreInternalResourceView) {
				// ----- side effect -----
				StoreInternalResourceView sirv = (StoreInternalResourceView) resultView;
				RequestContextHolder.getRequestAttributes();
				BusinessContextHelper.getResponse();
				final HttpServletRequest request = BusinessContextHelper.getRequest();
				final String urlRelative = sirv.getUrl();
				JSPPageToViewRegistry.getInstance().findByJSPPage(urlRelative, viewName);

				// add the jsp store dir to request
				addJspStoreDir( request );

				// A URL containing "redirect:/" is cut after its first slash, so "redirect:/Logon"
				// gives "Logon" for the RedirectView; jspStoreDir is already set on the request
				// for either outcome.
				if(urlRelative.contains("redirect:/"))
				{
					String urlString=urlRelative.substring(urlRelative.indexOf("/")+1, urlRelative.length());
					
					RedirectView view=new RedirectView(urlString);
					
					if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
						LOGGER.exiting(CLASSNAME, METHODNAME, view);
					}
					return view;
				}		
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME, sirv);
				}
				return sirv;
			} else {
				// Views of other types are returned as the factory supplies them, without setting
				// jspStoreDir on the request.
				View res = factory.getBean(viewName, View.class);
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME, res);
				}
				return res;
			}

		} catch (NoSuchBeanDefinitionException ex) {

			// With no bean of this name, a ".jsp" name is rendered directly as a StoreJstlView,
			// whose getUrl prefixes the store directory when the name has no leading slash:
			// "Cart.jsp" becomes "/MyStore/Cart.jsp".
			if (viewName.endsWith(".jsp")) {
				try {
					StoreJstlView view = new StoreJstlView(viewName);
					view.setServletContext(getServletContext());
					// add the jsp store dir to request
					addJspStoreDir( BusinessContextHelper.getRequest() );
					
					if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
						LOGGER.exiting(CLASSNAME, METHODNAME, "JSTL view1 "
								+ view.getUrl());
					}
					return view;
				} catch (Exception e1) {
					LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "error: "
							+ ExceptionHandler.convertStackTraceToString(e1));
				}
			} 
			else
			{
				// add the jsp store dir to request
				try{
				addJspStoreDir( BusinessContextHelper.getRequest() );
				}
				catch (Exception e1) {
					LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "error: "
							+ ExceptionHandler.convertStackTraceToString(e1));
				}
			}
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, "null");
			}
			// Returning null lets Spring try the next view resolver in its chain.
			return null;
		} catch (BeanNotOfRequiredTypeException ex) {
			// A bean that exists but is not a View is handled like a missing one for ".jsp" names;
			// other names return null without setting jspStoreDir.
			if (viewName.endsWith(".jsp")) {
				try {

					StoreJstlView view = new StoreJstlView(viewName);
					view.setServletContext(getServletContext());
					// add the jsp store dir to request
					addJspStoreDir( BusinessContextHelper.getRequest() );
					
					if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
						LOGGER.exiting(CLASSNAME, METHODNAME, "JSTL view2 "
								+ view.getUrl());
					}
					return view;
				} catch (Exception e1) {
					LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "error: "
							+ ExceptionHandler.convertStackTraceToString(e1));
				}
			}
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, "null");
			}
			return null;
		} catch (Exception e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "viewName: "
					+ viewName);
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "error: "
					+ ExceptionHandler.convertStackTraceToString(e));
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, "null");
			}
			return null;
		}

	}

	/**
	 * Sets "jspStoreDir" even when the lookup returns null; exceptions from the lookup, or a null
	 * request, propagate to the caller, which logs them.
	 */
	private void addJspStoreDir(HttpServletRequest request) throws Exception{
		final String METHODNAME = "addJspStoreDir(HttpServletRequest request)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { request });
		}
		// add jsp store directory
		String storePrefix = StoreViewHelper.getStoreDir();
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
					METHODNAME, "set jspStoreDir to " + storePrefix);
		}
		request.setAttribute("jspStoreDir", storePrefix);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Initialize the bean factory from the configured location, or from the
	 * default location if none is set.
	 * 
	 * @return the factory
	 * @throws org.springframework.beans.BeansException
	 *             in case of loading errors
	 */
	protected synchronized BeanFactory initFactory() throws BeansException {
		if (this.cachedFactory != null) {
			return this.cachedFactory;
		}
		Resource actualLocation = this.location;
		if (actualLocation == null) {
			actualLocation = getApplicationContext().getResource(
					DEFAULT_LOCATION);
		}

		GenericWebApplicationContext factory = new GenericWebApplicationContext();
		// The parent link lets view beans refer to beans of the main application context.
		factory.setParent(getApplicationContext());
		factory.setServletContext(getServletContext());

		XmlBeanDefinitionReader reader = new XmlBeanDefinitionReader(factory);

		reader.setEnvironment(getApplicationContext()
				.getEnvironment());
		reader.setEntityResolver(new ResourceEntityResolver(
				getApplicationContext()));

		reader.loadBeanDefinitions(actualLocation);
		// refresh creates the singleton view beans now, so definition errors surface here as
		// BeansException.
		factory.refresh();
		// When caching is off at this point nothing is kept, and the next call builds and
		// refreshes a new context.
		if (isCache()) {
			this.cachedFactory = factory;
		}

		return factory;
	}
}
