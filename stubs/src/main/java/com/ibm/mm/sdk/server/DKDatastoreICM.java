// Stand-in for the content manager API's ICM library server datastore: the library is the folder that the datastore name names.
package com.ibm.mm.sdk.server;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.ibm.mm.sdk.common.DKDDO;
import com.ibm.mm.sdk.common.DKDatastoreDefICM;
import com.ibm.mm.sdk.common.DKException;
import com.ibm.mm.sdk.common.DKImageICM;
import com.ibm.mm.sdk.common.DKLobICM;
import com.ibm.mm.sdk.common.DKNVPair;
import com.ibm.mm.sdk.common.DKParts;
import com.ibm.mm.sdk.common.DKPidICM;
import com.ibm.mm.sdk.common.DKResults;
import com.ibm.mm.sdk.common.DKStreamICM;
import com.ibm.mm.sdk.common.DKTextICM;
import com.ibm.mm.sdk.common.DKVideoStreamICM;

/**
 * The library folder holds users.properties (user=password of each user who may log on) and a folder
 * per item type, with a folder per item: item.properties (its attributes, name=value) and its parts,
 * files named by part number (1.jpg, 2.jpg, ...; the MIME type from the extension). An item's id is
 * its folder's name, filled with leading zeros to the 26 characters of a library server's item ids.
 * Queries (XQuery path expressions, language 7): /TYPE[@ATTR="VALUE"] (a quote in VALUE doubled) and
 * /TYPE/ICMPARTS[contains-text(@TIEREF, "TEXT")=1] ..., whose text search runs on the item's
 * attributes: a term 'NAME-VALUE', 'VALUE' or a word of a value (% and _ as wildcards, with an
 * ESCAPE character), joined by &amp;, | and NOT, and IS ABOUT LANGUAGE 'WORDS' (any of the words).
 */
public class DKDatastoreICM {

	private static final Pattern ATTRIBUTE_QUERY = Pattern.compile("/(\\w+)\\[@(\\w+)=\"(.*)\"\\]");
	private static final Pattern TEXT_QUERY = Pattern.compile(
			"/(\\w+)/ICMPARTS\\[contains-text\\(@TIEREF, \"(.*?)\"\\)=1\\].*", Pattern.DOTALL);
	private static final Pattern PART_FILE = Pattern.compile("(\\d+)\\.\\w+");

	private File library;

	/**
	 * In this stub connect checks the password against users.properties in the folder named by
	 * datastoreName and ignores connectString, unlike the Content Manager API, which logs on to a
	 * library server.
	 */
	public void connect(String datastoreName, String userName, String authentication, String connectString)
			throws DKException, Exception {
		File folder = new File(datastoreName);
		File usersFile = new File(folder, "users.properties");
		if (!usersFile.isFile()) {
			throw new DKException("Cannot connect to datastore " + datastoreName + ": no library at " + folder.getAbsolutePath(), 0);
		}
		Properties users = load(usersFile);
		if (authentication == null || !authentication.equals(users.getProperty(userName))) {
			throw new DKException("Cannot connect to datastore " + datastoreName + " as " + userName
					+ ": the user ID or password is not valid", 0);
		}
		library = folder;
	}

	public boolean isConnected() {
		return library != null;
	}

	public void disconnect() throws DKException, Exception {
		library = null;
	}

	public void destroy() throws DKException, Exception {
		library = null;
	}

	/**
	 * Only two query forms in language 7 are understood in this stub, with MAX_RESULTS the only
	 * option read, and they run over item.properties files rather than on a library server.
	 */
	public Object evaluate(String command, short commandLanguage, DKNVPair[] options) throws DKException, Exception {
		if (library == null) {
			throw new DKException("Query cannot run: the datastore is not connected", 0);
		}
		Matcher attribute = ATTRIBUTE_QUERY.matcher(command.trim());
		Matcher text = TEXT_QUERY.matcher(command.trim());
		String itemType;
		TextCondition condition = null;
		if (commandLanguage == 7 && attribute.matches()) {
			itemType = attribute.group(1);
		} else if (commandLanguage == 7 && text.matches()) {
			itemType = text.group(1);
			// Text search in this stub matches the item's attribute values, not indexed part
			// content as the library server's text search does.
			condition = new TextCondition(text.group(2));
		} else {
			throw new DKException("Query not understood: " + command, 0);
		}
		int maxResults = 0;
		for (int i = 0; options != null && i < options.length; i++) {
			if ("MAX_RESULTS".equals(options[i].getName()) && options[i].getValue() != null) {
				maxResults = Integer.parseInt(options[i].getValue().toString().trim());
			}
		}
		File typeFolder = new File(library, itemType);
		if (!typeFolder.isDirectory()) {
			throw new DKException("Item type " + itemType + " is not defined in the library", 0);
		}
		File[] items = typeFolder.listFiles(File::isDirectory);
		Arrays.sort(items);
		DKResults results = new DKResults();
		for (File item : items) {
			if (maxResults > 0 && results.cardinality() >= maxResults) {
				break;
			}
			Properties attributes = load(new File(item, "item.properties"));
			boolean found = condition == null ? attribute.group(3).replace("\"\"", "\"").equals(attributes.getProperty(attribute.group(2)))
					: condition.matches(attributes);
			if (found) {
				results.addElement(itemDDO(itemType, item, attributes));
			}
		}
		return results;
	}

	public DKDDO createDDO(String objectType, int flags) throws DKException, Exception {
		if (library == null) {
			throw new DKException("Item of type " + objectType + " cannot be created: the datastore is not connected", 0);
		}
		DKPidICM pid = new DKPidICM();
		pid.setObjectType(objectType);
		return new DKDDO(this, pid);
	}

	/**
	 * Always throws in this stub, unlike the Content Manager API, which returns the datastore's
	 * definition.
	 */
	public DKDatastoreDefICM datastoreDef() throws DKException, Exception {
		throw new DKException("The datastore definition (link and component types) is not kept in the library folder", 0);
	}

	// The item with its attributes and its parts (data item DKParts).
	private DKDDO itemDDO(String itemType, File item, Properties attributes) throws DKException {
		StringBuilder itemId = new StringBuilder(item.getName());
		while (itemId.length() < 26) {
			itemId.insert(0, '0');
		}
		DKDDO ddo = new DKDDO(this, pid(itemType, itemId.toString()));
		for (String name : attributes.stringPropertyNames()) {
			ddo.setData(ddo.addData("ATTR", name), attributes.getProperty(name));
		}
		DKParts parts = new DKParts();
		File[] files = item.listFiles();
		Arrays.sort(files);
		for (File file : files) {
			Matcher partFile = PART_FILE.matcher(file.getName());
			if (!partFile.matches()) {
				continue;
			}
			String mimeType = URLConnection.guessContentTypeFromName(file.getName());
			if (mimeType == null) {
				mimeType = "application/octet-stream";
			}
			DKPidICM partPid = pid(itemType, itemId.toString());
			DKLobICM part = mimeType.startsWith("image/") ? new DKImageICM(this, partPid)
					: mimeType.startsWith("text/") ? new DKTextICM(this, partPid)
					: mimeType.startsWith("video/") ? new DKVideoStreamICM(this, partPid)
					: mimeType.startsWith("audio/") ? new DKStreamICM(this, partPid) : new DKLobICM(this, partPid);
			part.setPartNumber(Integer.parseInt(partFile.group(1)));
			part.setMimeType(mimeType);
			part.setContentFromClientFile(file.getPath());
			parts.addElement(part);
		}
		ddo.setData(ddo.addData("ATTR", "DKParts"), parts);
		return ddo;
	}

	private static DKPidICM pid(String itemType, String itemId) {
		DKPidICM pid = new DKPidICM();
		pid.setObjectType(itemType);
		pid.setItemId(itemId);
		pid.setComponentId(itemId.substring(itemId.length() - 18));
		pid.setVersionNumber(1);
		return pid;
	}

	private static Properties load(File file) throws DKException {
		Properties properties = new Properties();
		if (file.isFile()) {
			try (InputStream in = new FileInputStream(file)) {
				properties.load(in);
			} catch (IOException e) {
				throw new DKException("Cannot read " + file + ": " + e, 0);
			}
		}
		return properties;
	}

	// A text search condition, evaluated on an item's attributes.
	private static final class TextCondition {

		private static final Pattern ESCAPE = Pattern.compile("\\s+ESCAPE\\s+'(.)'\\s*$");
		private static final Pattern TOKEN = Pattern.compile("'[^']*'|[&|()]|[^\\s&|()']+");

		private final List<String> tokens = new ArrayList<String>();
		private char escape;
		private int next;
		private List<String> words;

		TextCondition(String text) {
			Matcher e = ESCAPE.matcher(text);
			if (e.find()) {
				escape = e.group(1).charAt(0);
				text = text.substring(0, e.start());
			}
			Matcher t = TOKEN.matcher(text);
			while (t.find()) {
				tokens.add(t.group());
			}
		}

		// The item's text: NAME-VALUE and VALUE of each attribute, and the words of its values.
		boolean matches(Properties attributes) {
			words = new ArrayList<String>();
			for (String name : attributes.stringPropertyNames()) {
				String value = attributes.getProperty(name).trim();
				words.add(name + "-" + value);
				words.add(value);
				words.addAll(Arrays.asList(value.split("\\s+")));
			}
			next = 0;
			return or();
		}

		private boolean or() {
			boolean value = and();
			while (at("|")) {
				next++;
				value = and() | value;
			}
			return value;
		}

		private boolean and() {
			boolean value = unary();
			while (at("&")) {
				next++;
				value = unary() & value;
			}
			return value;
		}

		private boolean unary() {
			if (next >= tokens.size() || at("&") || at("|") || at(")")) {
				return true; // an empty operand
			}
			String token = tokens.get(next++);
			if (token.equalsIgnoreCase("NOT")) {
				return !unary();
			}
			if (token.equals("(")) {
				boolean value = or();
				if (at(")")) {
					next++;
				}
				return value;
			}
			if (token.equalsIgnoreCase("IS") && at("ABOUT") && next + 2 < tokens.size()) {
				next += 2; // ABOUT and the language
				for (String word : unquote(tokens.get(next++)).split("\\s+")) {
					if (word.length() > 0 && term(word)) {
						return true;
					}
				}
				return false;
			}
			return term(unquote(token));
		}

		private boolean term(String term) {
			StringBuilder regex = new StringBuilder();
			for (int i = 0; i < term.length(); i++) {
				char c = term.charAt(i);
				if (escape != 0 && c == escape && i + 1 < term.length()) {
					regex.append(Pattern.quote(String.valueOf(term.charAt(++i))));
				} else if (c == '%') {
					regex.append(".*");
				} else if (c == '_') {
					regex.append('.');
				} else {
					regex.append(Pattern.quote(String.valueOf(c)));
				}
			}
			Pattern pattern = Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE);
			for (String word : words) {
				if (pattern.matcher(word).matches()) {
					return true;
				}
			}
			return false;
		}

		private boolean at(String token) {
			return next < tokens.size() && tokens.get(next).equalsIgnoreCase(token);
		}

		private static String unquote(String token) {
			return token.startsWith("'") && token.endsWith("'") && token.length() > 1
					? token.substring(1, token.length() - 1).trim() : token;
		}
	}
}
