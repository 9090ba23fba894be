/*
 * Loads a search dialog's definition when the request is set, then answers every getter from the
 * root element of that definition. String attributes that are missing or are not strings read as
 * empty. Repeated elements come back as a Vector, and a single element is wrapped into a one-item
 * list. Texts go through the dialog's resource bundle, which is loaded lazily. Field values with a
 * beanMethod come from reflection on a user bean that is created once per request. Until
 * setRequest runs, every getter reads the empty model and returns empty values.
 */
package com.ibm.commerce.tools.common.ui;

import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;

/**
 * A search dialog of the tools, from its XML file (the XMLFile parameter): its title and
 * description, its fields (field elements with name, type, resourceKey, value or beanMethod), the
 * script messages and files of the page, where the results show, and the bread crumb trail. The
 * values of a field with a beanMethod come from that method of the dialog's user bean (the class
 * of the userBean attribute), which is given the request when it has a setRequest method.
 */
public class SearchDialogBean {

	private HttpServletRequest request;
	/**
	 * Starts empty, so getters return "" or empty lists before setRequest is called.
	 */
	private Hashtable model = new Hashtable();
	/**
	 * Cached bundle of the dialog's texts; null means not yet loaded. setRequest clears it so a
	 * new dialog loads its own bundle.
	 */
	private Hashtable resources;
	/**
	 * Created on the first getUserBean call that finds a beanMethod, then reused until setRequest
	 * clears it.
	 */
	private Object userBean;
	/**
	 * Replaced only when the command context has a locale. setRequest does not reset it, so a
	 * later request without one keeps the locale already held.
	 */
	private Locale locale = Locale.getDefault();

	public SearchDialogBean() {
	}

	/**
	 * Reads the XML file that the XMLFile parameter of the request names.
	 */
	public void setRequest(HttpServletRequest request) {
		this.request = request;
		// Resetting the model, bundle and user bean drops everything from the previous request, so
		// one instance can serve another dialog.
		model = new Hashtable();
		resources = null;
		userBean = null;
		Object cc = request.getAttribute("CommandContext");
		if (cc instanceof CommandContext && ((CommandContext) cc).getLocale() != null) {
			locale = ((CommandContext) cc).getLocale();
		}
		String xml = request.getParameter("XMLFile");
		// The document must be a Hashtable whose values are root elements; a missing parameter or
		// any other object leaves the model empty.
		Object doc = xml == null ? null : ResourceDirectory.lookup(xml);
		if (doc instanceof Hashtable) {
			// Each Hashtable value overwrites the model, so if the document holds several, the
			// last one enumerated wins, and Hashtable enumeration order is not defined.
			for (Enumeration e = ((Hashtable) doc).elements(); e.hasMoreElements();) {
				Object root = e.nextElement();
				if (root instanceof Hashtable) {
					model = (Hashtable) root;
				}
			}
		}
	}

	public Locale getLocale() {
		return locale;
	}

	private String get(String name) {
		Object v = model.get(name);
		// Nested elements and missing names both read as "", so callers never get null.
		return v instanceof String ? (String) v : "";
	}

	private Vector list(String name) {
		Object v = model.get(name);
		// A Vector means the element was repeated; it is returned as the model holds it, not
		// copied.
		if (v instanceof Vector) {
			return (Vector) v;
		}
		Vector list = new Vector();
		// A single element is wrapped into a new one-item list; a missing name or a plain string
		// gives an empty list.
		if (v instanceof Hashtable) {
			list.addElement(v);
		}
		return list;
	}

	/**
	 * @return the text of the key in the dialog's resource bundle, or the key
	 */
	public String getResourceString(String key) {
		// A null key gives "" without loading the bundle.
		if (key == null) {
			return "";
		}
		if (resources == null) {
			String bundle = get("resourceBundle");
			// An empty resourceBundle attribute skips the lookup. A missing or non-Hashtable
			// bundle becomes an empty table, so it is not looked up again and every key falls back
			// to itself.
			Object o = bundle.length() == 0 ? null : ResourceDirectory.lookup(bundle, locale);
			resources = o instanceof Hashtable ? (Hashtable) o : new Hashtable();
		}
		Object text = resources.get(key);
		// A key with no text is shown as the key itself; for example, a title key absent from the
		// bundle is displayed as the key string.
		return text == null ? key : text.toString();
	}

	public String getTitle() {
		return getResourceString(get("title"));
	}

	public String getDescription() {
		return getResourceString(get("description"));
	}

	public String getResultUrl() {
		return get("resultURL");
	}

	public String getResultTargetFrame() {
		return get("resultTargetFrame");
	}

	public String getResultNavigationPanelXMLFile() {
		return get("resultNavigationPanelXMLFile");
	}

	/**
	 * @return whether the results set the bread crumb trail
	 */
	public boolean hasSetBCT() {
		// Boolean.valueOf is true only for "true" in any case, so a missing attribute (read as "")
		// gives false.
		return Boolean.valueOf(get("setBCT")).booleanValue();
	}

	/**
	 * @return whether the results start a new bread crumb trail
	 */
	public boolean isNewTrail() {
		return Boolean.valueOf(get("newTrail")).booleanValue();
	}

	/**
	 * @return the text of the results in the bread crumb trail
	 */
	public String getBCTName() {
		return getResourceString(get("BCTName"));
	}

	public String getCriteriaHelpKey() {
		return get("criteriaHelpKey");
	}

	public String getResultHelpKey() {
		return get("resultHelpKey");
	}

	/**
	 * @return the script messages: Hashtables with name and resourceKey
	 */
	public Vector getJSMessages() {
		return list("jsMessage");
	}

	/**
	 * @return the script files: Hashtables with src
	 */
	public Vector getJSFiles() {
		return list("jsFile");
	}

	/**
	 * @return the fields: Hashtables with name, type and their other attributes
	 */
	public Vector getFields() {
		return list("field");
	}

	/**
	 * @return the value of the field's beanMethod on the user bean: a String, or a Hashtable of
	 *         the values and labels of a list; null when the field has none
	 */
	public Object getUserBean(String fieldName) throws Exception {
		String method = null;
		Vector fields = getFields();
		// The loop stops at the first matching field that has a beanMethod. A matching field
		// without one leaves method null, so later fields with the same name are still tried.
		for (int i = 0; i < fields.size() && method == null; i++) {
			Hashtable field = (Hashtable) fields.elementAt(i);
			// A null fieldName never matches, so the method returns null.
			if (fieldName != null && fieldName.equals(field.get("name"))) {
				method = (String) field.get("beanMethod");
			}
		}
		if (method == null || method.length() == 0) {
			return null;
		}
		if (userBean == null) {
			// The class named by the userBean attribute is built with its no-argument constructor.
			// Any failure to find or build it propagates to the caller.
			userBean = Class.forName(get("userBean")).newInstance();
			try {
				// The request is handed over only once, when the bean is created. A bean without a
				// public setRequest(HttpServletRequest) is used as it is.
				Method setRequest = userBean.getClass().getMethod("setRequest", new Class[] { HttpServletRequest.class });
				setRequest.invoke(userBean, new Object[] { request });
			} catch (NoSuchMethodException e) {
				// the user bean does not take the request
			}
		}
		// The beanMethod must be a public method with no arguments; its return value is passed
		// back unchanged.
		return userBean.getClass().getMethod(method, new Class[0]).invoke(userBean, new Object[0]);
	}
}
