/*
 * Finds a named context in the tools' contexts file and turns its action elements into ActionEntry
 * objects, keeping only those whose roles match the user's. setContext must come before populate,
 * which findContext needs to pick the definition. populate also reads the title key, the
 * auto-launch flag and the resource bundle, and getContextNLS later loads that bundle in the
 * command context's locale. Attribute values are read through attribute, which trims them and
 * keeps null for a missing one.
 */
package com.ibm.commerce.bi.databeans;

import java.util.Hashtable;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.Util;

/**
 * A business intelligence context of the tools (context: its name) and the actions that apply in
 * it to the user of the command context. The contexts are the context elements of the tools' XML
 * file bi/BIContexts.xml, each with its attributes name, displayKey (the key of its title),
 * autoLaunch ("true": a context with one action opens it at once) and resourceBundle (its texts,
 * default bi.biNLS), and its action elements with nameKey, descriptionKey, breadCrumbTrailTextKey,
 * url and roles (the IDs of the roles, separated by commas, whose users the action applies to; an
 * action without them applies to all).
 */
public class ContextDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	/** The tools' XML file of the contexts. */
	private static final String CONTEXTS_FILE = "bi.BIContexts";

	private static final String DEFAULT_BUNDLE = "bi.biNLS";

	private String context;
	private boolean contextExist = false;
	private String displayKey;
	private boolean autoLaunch = false;
	private String resourceBundle = DEFAULT_BUNDLE;
	/**
	 * Starts empty rather than null, so a page can loop over the results before populate or when
	 * the context is not found.
	 */
	private ActionEntry[] results = new ActionEntry[0];

	public ContextDataBean() {
	}

	public void setContext(String context) {
		this.context = context;
	}

	public String getContext() {
		return context;
	}

	public void populate() throws Exception {
		// Reset first so that a second populate for an unknown context does not show the previous
		// context's actions.
		contextExist = false;
		results = new ActionEntry[0];
		Hashtable definition = findContext();
		if (definition == null) {
			return;
		}
		contextExist = true;
		displayKey = attribute(definition, "displayKey");
		autoLaunch = "true".equalsIgnoreCase(attribute(definition, "autoLaunch"));
		// The bundle changes only when the context names one; otherwise it stays at the value the
		// field already holds.
		if (attribute(definition, "resourceBundle") != null) {
			resourceBundle = attribute(definition, "resourceBundle");
		}
		// Without a command context or a user the role list is empty, so only actions with no
		// roles apply.
		Integer[] userRoles = getCommandContext() == null || getCommandContext().getUser() == null ? new Integer[0]
				: getCommandContext().getUser().getRoles();
		// A context with no action element gets an empty list; otherwise Util.convertToVector
		// turns the entry into a Vector that is walked in order.
		Vector actions = definition.get("action") == null ? new Vector() : Util.convertToVector(definition.get("action"));
		Vector applicable = new Vector();
		for (int i = 0; i < actions.size(); i++) {
			// Entries that are not element tables carry no attributes and are passed over.
			if (!(actions.elementAt(i) instanceof Hashtable)) {
				continue;
			}
			Hashtable action = (Hashtable) actions.elementAt(i);
			// Actions keep their file order; those whose roles do not match are left out, not
			// marked.
			if (applies(attribute(action, "roles"), userRoles)) {
				applicable.addElement(new ActionEntry(attribute(action, "nameKey"), attribute(action, "descriptionKey"),
						attribute(action, "breadCrumbTrailTextKey"), attribute(action, "url")));
			}
		}
		// The array is sized to the matching actions, so it is empty when none apply.
		results = (ActionEntry[]) applicable.toArray(new ActionEntry[applicable.size()]);
	}

	private Hashtable findContext() {
		Object file = ResourceDirectory.lookup(CONTEXTS_FILE);
		// No contexts file, or no context name set, means the context cannot be found and populate
		// reports it as not existing.
		if (!(file instanceof Hashtable) || context == null) {
			return null;
		}
		// The file's table is taken to hold the root element as a value; the first value the
		// enumeration yields is used as that root.
		Object root = ((Hashtable) file).isEmpty() ? null : ((Hashtable) file).elements().nextElement();
		if (!(root instanceof Hashtable)) {
			return null;
		}
		Object definitions = ((Hashtable) root).get("context");
		Vector contexts = definitions == null ? new Vector() : Util.convertToVector(definitions);
		for (int i = 0; i < contexts.size(); i++) {
			Object definition = contexts.elementAt(i);
			// Names are compared exactly after trimming, so "Orders" does not match "orders"; the
			// first context with the name wins.
			if (definition instanceof Hashtable && context.equals(attribute((Hashtable) definition, "name"))) {
				return (Hashtable) definition;
			}
		}
		return null;
	}

	private static boolean applies(String roles, Integer[] userRoles) {
		// A missing or blank roles attribute applies the action to everyone.
		if (roles == null || roles.trim().length() == 0) {
			return true;
		}
		// Role IDs may be separated by commas, spaces or both: "-1, 4" yields "-1" and "4".
		for (StringTokenizer st = new StringTokenizer(roles, ", "); st.hasMoreTokens();) {
			String role = st.nextToken();
			for (int i = 0; userRoles != null && i < userRoles.length; i++) {
				// Matching compares text, so "4" matches role 4 but "04" does not; with "-1, 4"
				// and user roles [4] the action applies.
				if (role.equals(String.valueOf(userRoles[i]))) {
					return true;
				}
			}
		}
		return false;
	}

	private static String attribute(Hashtable element, String name) {
		Object value = element.get(name);
		// Values are trimmed, so " true " in the file still turns on auto-launch.
		return value == null ? null : value.toString().trim();
	}

	/**
	 * @return whether the tools define the context
	 */
	public boolean isContextExist() {
		return contextExist;
	}

	/**
	 * @return the actions of the context that apply to the user
	 */
	public ActionEntry[] getResults() {
		return results;
	}

	/**
	 * @return the key of the context's title in its texts, null for none
	 */
	public String getDisplayKey() {
		return displayKey;
	}

	/**
	 * @return whether a context with one action opens it at once
	 */
	public boolean isAutoLaunch() {
		return autoLaunch;
	}

	public Locale getLocale() {
		// Without a command context, the texts are loaded in the JVM's default locale.
		return getCommandContext() == null ? Locale.getDefault() : getCommandContext().getLocale();
	}

	/**
	 * @return the context's texts in the user's language, null where they are not there
	 */
	public Hashtable getContextNLS() {
		// The lookup result is cast to Hashtable; it is null when the bundle is not found.
		return (Hashtable) ResourceDirectory.lookup(resourceBundle, getLocale());
	}
}
