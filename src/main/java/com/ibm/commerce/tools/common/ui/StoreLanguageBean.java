/*
 * Init builds an in-memory list of the stores that the command context's user can reach. Each
 * store carries its display name, its type, its supported languages described in the user's
 * language, and its fulfillment centers. getAllStores and getStoresJS only read that list, so Init
 * must run first; before it, they see no stores. Store data comes from store access beans, while
 * language descriptions and centers come from parameterized queries through one JDBC helper.
 */
package com.ibm.commerce.tools.common.ui;

import java.io.IOException;
import java.io.Writer;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.common.objects.StoreEntityDescriptionAccessBean;
import com.ibm.commerce.tools.util.UIUtil;

/**
 * The stores that the logged-on user may work on in the tools, with their languages and
 * fulfillment centers, for the store and language selection pages.
 */
public class StoreLanguageBean {

	/** What {@link #Init(CommandContext)} returns when it succeeds. */
	public static final String SUCCEED = "SUCCEED";

	/** What {@link #Init(CommandContext)} returns when the user may work on no store. */
	public static final String NO_STORE = "NoStore";

	/** What {@link #Init(CommandContext)} returns when the stores cannot be read. */
	public static final String INIT_FAILED = "InitFailed";

	/**
	 * The first parameter is the language being described; the second is the language the
	 * description is written in.
	 */
	private static final String LANGUAGE_SQL = "SELECT DESCRIPTION FROM LANGUAGEDS WHERE LANGUAGE_ID_DESC = ? AND LANGUAGE_ID = ?";

	/**
	 * Lists the store owner's centers that are not marked for deletion, sorted by name; each row
	 * is the ID and the name.
	 */
	private static final String FFC_SQL = "SELECT FFMCENTER_ID, NAME FROM FFMCENTER WHERE MEMBER_ID = ? AND MARKFORDELETE = 0 ORDER BY NAME";

	/**
	 * The context's language ID as a string, or "" when the context has none.
	 */
	private String defaultLanguage = "";

	/** The stores, each a {@link StoreEntry}, in the order found. */
	private Vector stores = new Vector();

	/** One store, with its languages and fulfillment centers as {id, description} pairs. */
	private static class StoreEntry {
		String storeId;
		String name;
		String type;
		Vector languages = new Vector();
		Vector ffcs = new Vector();
	}

	public StoreLanguageBean() {
	}

	/**
	 * Reads the stores of the user of the command context.
	 *
	 * @return {@link #SUCCEED}, or the error code to pass to the logon page
	 */
	public String Init(CommandContext commandContext) {
		// Clearing first lets Init run again without duplicating stores.
		stores.clear();
		try {
			Integer languageId = commandContext.getLanguageId();
			defaultLanguage = languageId == null ? "" : languageId.toString();
			ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();
			for (Enumeration e = Collections.enumeration(new StoreAccessBean().findAllStoresByUserId(commandContext.getUserId())); e
					.hasMoreElements();) {
				StoreAccessBean store = (StoreAccessBean) e.nextElement();
				StoreEntry entry = new StoreEntry();
				entry.storeId = store.getStoreEntityId();
				entry.type = store.getStoreType();
				// The identifier is the fallback name; it is replaced below when the store has a
				// display name in the context's language.
				entry.name = store.getIdentifier();
				try {
					StoreEntityDescriptionAccessBean desc = store.getDescription(languageId);
					if (desc != null && desc.getDisplayName() != null) {
						entry.name = desc.getDisplayName();
					}
				} catch (Exception ex) {
					// no description in this language: the identifier is shown
				}
				Integer[] languages = store.getSupportedLanguageIds();
				// A null array means the store has no languages, so the loop is skipped.
				for (int i = 0; languages != null && i < languages.length; i++) {
					String langDesc = languages[i].toString();
					Vector rows = jdbc.executeParameterizedQuery(LANGUAGE_SQL, new Object[] { languages[i],
							languageId == null ? languages[i] : languageId });
					if (!rows.isEmpty()) {
						// Takes the first column of the first row. With no row, the description
						// stays the numeric ID; for example, language 3 with no description shows
						// "3".
						langDesc = String.valueOf(((Vector) rows.elementAt(0)).elementAt(0));
					}
					entry.languages.addElement(new String[] { languages[i].toString(), langDesc });
				}
				// The centers belong to the store's owning member, so they are looked up by that
				// member ID.
				Vector ffcs = jdbc.executeParameterizedQuery(FFC_SQL, new Object[] { store.getMemberIdInEJBType() });
				for (int i = 0; i < ffcs.size(); i++) {
					Vector row = (Vector) ffcs.elementAt(i);
					entry.ffcs.addElement(new String[] { String.valueOf(row.elementAt(0)), String.valueOf(row.elementAt(1)) });
				}
				stores.addElement(entry);
			}
		} catch (Exception e) {
			return INIT_FAILED;
		}
		// A read that succeeds but finds no store gives NO_STORE.
		return stores.isEmpty() ? NO_STORE : SUCCEED;
	}

	/**
	 * @return the language ID of the command context, the language first selected
	 */
	public String getDefaultLanguage() {
		return defaultLanguage;
	}

	/**
	 * @return store ID -> store name of every store found by Init
	 */
	public Hashtable getAllStores() {
		Hashtable all = new Hashtable();
		for (int i = 0; i < stores.size(); i++) {
			StoreEntry entry = (StoreEntry) stores.elementAt(i);
			// A null name falls back to the store ID; a repeated store ID overwrites the earlier
			// entry.
			all.put(entry.storeId, entry.name == null ? entry.storeId : entry.name);
		}
		return all;
	}

	/**
	 * Writes the JavaScript array of the stores: each entry has storeId, name, type, languages
	 * (langId, langDesc) and ffc (ffcId, ffcDesc).
	 *
	 * @param name the name of the array
	 * @param out where the script goes
	 */
	public void getStoresJS(String name, Writer out) throws IOException {
		// For name "stores" and one store with one language, this writes "var stores = new
		// Array();", then stores[0] = new Object(); with storeId, name and type, then
		// stores[0].languages[0] with langId and langDesc, then stores[0].ffc = new Array();.
		out.write("var " + name + " = new Array();\n");
		for (int i = 0; i < stores.size(); i++) {
			StoreEntry entry = (StoreEntry) stores.elementAt(i);
			String s = name + "[" + i + "]";
			out.write(s + " = new Object();\n");
			// Every value goes through UIUtil.toJavaScript before it is placed inside double
			// quotes. The array indices follow the order that Init stored.
			out.write(s + ".storeId = \"" + UIUtil.toJavaScript(entry.storeId) + "\";\n");
			out.write(s + ".name = \"" + UIUtil.toJavaScript(entry.name) + "\";\n");
			out.write(s + ".type = \"" + UIUtil.toJavaScript(entry.type) + "\";\n");
			out.write(s + ".languages = new Array();\n");
			for (int j = 0; j < entry.languages.size(); j++) {
				String[] lang = (String[]) entry.languages.elementAt(j);
				out.write(s + ".languages[" + j + "] = new Object();\n");
				out.write(s + ".languages[" + j + "].langId = \"" + UIUtil.toJavaScript(lang[0]) + "\";\n");
				out.write(s + ".languages[" + j + "].langDesc = \"" + UIUtil.toJavaScript(lang[1]) + "\";\n");
			}
			out.write(s + ".ffc = new Array();\n");
			for (int j = 0; j < entry.ffcs.size(); j++) {
				String[] ffc = (String[]) entry.ffcs.elementAt(j);
				out.write(s + ".ffc[" + j + "] = new Object();\n");
				out.write(s + ".ffc[" + j + "].ffcId = \"" + UIUtil.toJavaScript(ffc[0]) + "\";\n");
				out.write(s + ".ffc[" + j + "].ffcDesc = \"" + UIUtil.toJavaScript(ffc[1]) + "\";\n");
			}
		}
	}
}
