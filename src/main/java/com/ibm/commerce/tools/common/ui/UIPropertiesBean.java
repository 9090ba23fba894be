/*
 * Holds a tools page's definition. setRequestProperties looks up the named XML file and keeps its
 * root element, and setCommandContext supplies the locale used for texts. Texts come from two
 * lazily loaded bundles, the page's own and the framework's, and each falls back to the key when a
 * text is missing. Subclasses change only getNavigationView, which sets the URL of the button
 * frame in both the frameset and the reload script.
 */
package com.ibm.commerce.tools.common.ui;

import java.io.IOException;
import java.io.Writer;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;

/**
 * The properties of a page of the tools framework (a dialog, a notebook or a wizard), read from
 * its XML file (the XMLFile request parameter, a dotted name such as contract.contractNotebook):
 * the panels, the resource bundle of its texts, the finish URL and the other settings of its root
 * element. It writes the frameset of the page (the CONTENTS panel frame and the NAVIGATION button
 * frame), the script that reloads the frames around a panel, and the form that the NAVIGATION
 * frame submits to the finish URL.
 */
public class UIPropertiesBean {

	/** The request parameter of the XML file. */
	public static final String XML_FILE = "XMLFile";

	/** The resource bundle of the texts of the framework: buttons and messages. */
	public static final String UI_RESOURCE_BUNDLE = "common.uiNLS";

	/** The frame of the panels. */
	public static final String CONTENTS_FRAME = "CONTENTS";

	/** The frame of the buttons. */
	public static final String NAVIGATION_FRAME = "NAVIGATION";

	/**
	 * Protected so that subclasses such as ToolsLogonBean can read the context and parameters
	 * directly.
	 */
	protected CommandContext commandContext;
	protected TypedProperty requestProperties;

	/**
	 * The dotted name from the XMLFile parameter; it is also appended to the navigation URL.
	 */
	private String xmlFile;
	/**
	 * Null until a document is found, and then every XML getter returns null.
	 */
	private Hashtable model;
	/**
	 * Cache of the page's bundle; null means it is loaded on the next lookup.
	 */
	private Hashtable resources;
	/**
	 * Cache of the framework bundle. It depends only on the locale, so only setCommandContext
	 * clears it.
	 */
	private Hashtable uiResources;
	private String startingPage;

	public UIPropertiesBean() {
	}

	/**
	 * @return the view of the NAVIGATION frame of this kind of page
	 */
	protected String getNavigationView() {
		// The dialog default; NotebookBean and WizardBean return their own views.
		return "DialogNavigationView";
	}

	public void setCommandContext(CommandContext commandContext) {
		this.commandContext = commandContext;
		// The locale may have changed, so both bundles must be reloaded.
		resources = null;
		uiResources = null;
	}

	public CommandContext getCommandContext() {
		return commandContext;
	}

	/**
	 * Reads the XML file that the XMLFile parameter names.
	 */
	public void setRequestProperties(TypedProperty requestProperties) {
		this.requestProperties = requestProperties;
		// Null properties or a missing parameter leave the model null.
		xmlFile = requestProperties == null ? null : requestProperties.getString(XML_FILE, null);
		model = null;
		// The page bundle is named by the XML file, so it is reset here; the framework bundle is
		// kept.
		resources = null;
		if (xmlFile != null) {
			Object doc = ResourceDirectory.lookup(xmlFile);
			if (doc instanceof Hashtable) {
				for (Enumeration e = ((Hashtable) doc).elements(); e.hasMoreElements();) {
					Object root = e.nextElement();
					if (root instanceof Hashtable) {
						// The last Hashtable value enumerated becomes the root, as in
						// SearchDialogBean.
						model = (Hashtable) root;
					}
				}
			}
		}
	}

	public TypedProperty getRequestProperties() {
		return requestProperties;
	}

	/**
	 * @return the locale of the command context, or the default locale
	 */
	public Locale getLocale() {
		Locale locale = commandContext == null ? null : commandContext.getLocale();
		// A missing context or a context without a locale falls back to the JVM default.
		return locale == null ? Locale.getDefault() : locale;
	}

	/**
	 * @return an element or attribute of the root of the XML file: a String, a Hashtable or a
	 *         Vector; null when missing
	 */
	public Object getXMLObject(String name) {
		return model == null ? null : model.get(name);
	}

	/**
	 * @return an attribute of the root of the XML file, or null
	 */
	public String getXMLValue(String name) {
		Object o = getXMLObject(name);
		// Nested elements (Hashtable or Vector) read as null here.
		return o instanceof String ? (String) o : null;
	}

	/**
	 * @return the text of the key in the resource bundle that the XML file names, or the key
	 */
	public String getResourceString(String key) {
		if (key == null) {
			return "";
		}
		if (resources == null) {
			String bundle = getXMLValue("resourceBundle");
			Object o = bundle == null ? null : ResourceDirectory.lookup(bundle, getLocale());
			// An empty table is cached when the bundle is missing, so it is looked up only once
			// until the cache is cleared, and every key falls back to itself.
			resources = o instanceof Hashtable ? (Hashtable) o : new Hashtable();
		}
		Object text = resources.get(key);
		return text == null ? key : text.toString();
	}

	/**
	 * @return the text of the key in the framework's resource bundle, or the key
	 */
	public String getUIResourceString(String key) {
		if (uiResources == null) {
			Object o = ResourceDirectory.lookup(UI_RESOURCE_BUNDLE, getLocale());
			uiResources = o instanceof Hashtable ? (Hashtable) o : new Hashtable();
		}
		Object text = uiResources.get(key);
		return text == null ? key : text.toString();
	}

	/**
	 * A text that the XML file may name in the attribute, else the framework's text of the key.
	 */
	private String text(String attribute, String uiKey) {
		String key = getXMLValue(attribute);
		// For example, a title attribute "myTitle" is looked up in the page bundle; an unset or
		// empty attribute uses the framework's "title" text.
		return key != null && key.length() > 0 ? getResourceString(key) : getUIResourceString(uiKey);
	}

	/**
	 * @return the title of the page: the text of its title attribute
	 */
	public String getTitle() {
		return text("title", "title");
	}

	public String getCancelConfirmation() {
		return text("cancelConfirmation", "cancelConfirmation");
	}

	public String getFinishConfirmation() {
		return text("finishConfirmation", "finishConfirmation");
	}

	public String getValidationIncorrectData() {
		return getUIResourceString("validationIncorrectData");
	}

	public String getValidationMissingRequiredField() {
		return getUIResourceString("validationMissingRequiredField");
	}

	/**
	 * @return whether the buttons wait until a panel says it is loaded: the waitForPageToLoad
	 *         attribute, true when not set
	 */
	public String getWaitForPageToLoad() {
		String v = getXMLValue("waitForPageToLoad");
		// Only an unset or empty attribute becomes "true"; any other value is passed on as
		// written.
		return v == null || v.length() == 0 ? "true" : v;
	}

	/**
	 * @return the script tags of the jsFile elements of the XML file
	 */
	public String getJSIncludeTags() {
		StringBuffer sb = new StringBuffer();
		Object files = getXMLObject("jsFile");
		// A single jsFile element arrives as one object, not a Vector, so it is wrapped into a
		// one-item list.
		Vector v = files instanceof Vector ? (Vector) files : new Vector();
		if (files != null && !(files instanceof Vector)) {
			v.addElement(files);
		}
		for (int i = 0; i < v.size(); i++) {
			Object f = v.elementAt(i);
			// Element entries give their src attribute, and any other object gives its string
			// form; entries without a src are skipped.
			String src = f instanceof Hashtable ? (String) ((Hashtable) f).get("src") : String.valueOf(f);
			if (src != null && src.length() > 0) {
				sb.append("<SCRIPT SRC=\"").append(UIUtil.toHTML(src)).append("\"></SCRIPT>\n");
			}
		}
		return sb.toString();
	}

	public void setStartingPage(String startingPage) {
		this.startingPage = startingPage;
	}

	public String getStartingPage() {
		return startingPage;
	}

	/**
	 * @return the script that puts the request parameters into the model of the page, so the
	 *         panels start with them
	 */
	public String getDataPopulationCode(HttpServletRequest request) {
		StringBuffer sb = new StringBuffer();
		// Every request parameter becomes one model entry. getParameter gives only the first value
		// of a parameter that has several.
		for (Enumeration e = request.getParameterNames(); e.hasMoreElements();) {
			String name = (String) e.nextElement();
			sb.append("  model[\"").append(UIUtil.toJavaScript(name)).append("\"] = \"")
					.append(UIUtil.toJavaScript(request.getParameter(name))).append("\";\n");
		}
		return sb.toString();
	}

	/**
	 * @return the URL of the NAVIGATION frame, with the XML file
	 */
	protected String getNavigationURL() {
		// Calls the subclass's view; for example, WizardBean with XMLFile "a.b" gives
		// "WizardNavigationView?XMLFile=a.b", and no XML file gives the bare view name.
		return getNavigationView() + (xmlFile == null ? "" : "?" + XML_FILE + "=" + xmlFile);
	}

	/**
	 * Writes the body of the script function that reloads the frames around the panel: the
	 * NAVIGATION frame.
	 */
	public void getJSFramesetDisplayCommands(Writer out) throws IOException {
		// The defined test skips the reload when the frame is absent, and location.replace swaps
		// the page without adding a browser history entry.
		out.write("    if (defined(self." + NAVIGATION_FRAME + ")) self." + NAVIGATION_FRAME
				+ ".location.replace(generateFullURL(\"" + UIUtil.toJavaScript(getNavigationURL()) + "\"));\n");
	}

	/**
	 * Writes the frameset of the page: the panel above, the buttons below.
	 */
	public void getFrameset(Writer out) throws IOException {
		// The panel frame takes the remaining height above a fixed 45-pixel button band. ONLOAD
		// calls gotoPanel(currPanel) once both frames exist.
		out.write("<FRAMESET ROWS=\"*,45\" FRAMEBORDER=\"0\" BORDER=\"0\" ONLOAD=\"gotoPanel(currPanel)\">\n");
		// CONTENTS starts blank; the first panel is loaded by the ONLOAD call, not here.
		out.write("  <FRAME NAME=\"" + CONTENTS_FRAME + "\" TITLE=\"" + UIUtil.toHTML(getTitle())
				+ "\" SRC=\"/wcs/tools/common/blank.html\" SCROLLING=\"auto\" FRAMEBORDER=\"0\">\n");
		out.write("  <FRAME NAME=\"" + NAVIGATION_FRAME + "\" SRC=\"" + UIUtil.toHTML(getNavigationURL())
				+ "\" SCROLLING=\"no\" NORESIZE FRAMEBORDER=\"0\">\n");
		out.write("</FRAMESET>\n");
	}

	/**
	 * Writes the form that the NAVIGATION frame submits to the finish URL: the model of the page
	 * goes in XML (or XMLString, for the extended model).
	 */
	public void getFinishForm(Writer out) throws IOException {
		String finishURL = getXMLValue("finishURL");
		// Targets the NAVIGATION frame, so the response replaces the buttons rather than the whole
		// page. A missing finishURL gives an empty ACTION.
		out.write("<FORM NAME=\"submitForm\" METHOD=\"POST\" TARGET=\"" + NAVIGATION_FRAME + "\" ACTION=\""
				+ UIUtil.toHTML(finishURL == null ? "" : finishURL) + "\">\n");
		// Both hidden fields are written empty here.
		out.write("  <INPUT TYPE=\"hidden\" NAME=\"XML\" VALUE=\"\">\n");
		out.write("  <INPUT TYPE=\"hidden\" NAME=\"XMLString\" VALUE=\"\">\n");
		out.write("</FORM>\n");
	}
}
