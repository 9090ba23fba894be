/*
 * Keeps the password manager file as a DOM document and answers the password managers' queries and
 * edits on it. The constructor parses the file once. Every query walks the User elements afresh,
 * and the edit methods change the document in place, so nothing reaches disk until print writes
 * it. Users are identified by id and role together. Roles pass through englishRole on the way in
 * and localizedRole on the way out, so callers may use either form. Login passwords are returned
 * encrypted as stored, while clear decrypts instance passwords before they are handed out.
 */
package com.ibm.commerce.config.server;

import com.ibm.commerce.config.components.CMUtil;
import com.ibm.commerce.config.components.ConfigManagerString;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The password manager file (PwdMgr.xml): one User element per user and role, e.g.
 * <pre>
 * &lt;PasswordManager&gt;
 *   &lt;User id="wcsadmin" role="Administrator"&gt;
 *     &lt;LoginPassword&gt;(encrypted)&lt;/LoginPassword&gt;
 *     &lt;Instance name="demo" password="(encrypted)"/&gt;
 *   &lt;/User&gt;
 * &lt;/PasswordManager&gt;
 * </pre>
 * The login password is element text (PasswordChecker.modifyDefaultAdminPassword edits it line by
 * line), so the file is kept as a DOM document rather than a CMTreeNode tree, which drops text.
 * Roles are stored in English; the property tables handed to the clients carry the localized role.
 */
public class PasswordXML implements Serializable
{
	public static final String TAG_USER = "User";
	public static final String TAG_LOGIN_PASSWORD = "LoginPassword";
	public static final String TAG_INSTANCE = "Instance";
	public static final String ATTR_ID = "id";
	public static final String ATTR_ROLE = "role";
	public static final String ATTR_NAME = "name";
	public static final String ATTR_PASSWORD = "password";

	/** Keys of the user property tables (the same names as the password manager clients use). */
	public static final String USER = "User";
	public static final String ID = "id";
	public static final String ROLE = "Role";
	public static final String OLD_ROLE = "Old Role";
	public static final String LOGIN_PASSWORD = "LoginPassword";
	public static final String INSTANCE_LIST = "InstanceList";

	public static final String ROLE_ADMIN = "Administrator";

	/** English role names and the keys of their localized names. */
	private static final String[][] ROLES = {
		{ ROLE_ADMIN, "role_Admin" },
		{ "Database Administrator", "role_DBAdmin" },
		{ "Database User", "role_DBuser" },
		{ "QuickPlace Administrator", "role_QPAdmin" },
		{ "LDAP Administrator", "role_LDAP" },
		{ "Collaboration Administrator", "role_COLAdmin" } };

	/**
	 * The parsed file and the only state of the object; every read and edit goes through it.
	 */
	private Document doc;

	/**
	 * Reads the password file.
	 * @param filename the password file
	 * @exception CMSysException the file cannot be read or parsed
	 */
	public PasswordXML(String filename) throws CMSysException
	{
		CMXMLReader reader = new CMXMLReader(filename);
		doc = reader.getDOMTree();
		// A parse that yields no document or no root element is treated as unreadable, so every
		// later method can rely on a root element.
		if (doc == null || doc.getDocumentElement() == null)
		{
			throw new CMSysException(filename);
		}
		writeLog(filename + " is successfully read.", 8);
	}

	/**
	 * @return user id followed by role (English) mapped to the encrypted login password
	 */
	public Hashtable getUserRolePwd()
	{
		Hashtable ht = new Hashtable();
		Vector users = getUsers();
		for (int i = 0; i < users.size(); i++)
		{
			Element user = (Element) users.elementAt(i);
			// The key joins id and role with no separator, e.g. wcsadmin with Administrator gives
			// wcsadminAdministrator; a later user with the same joined key replaces an earlier
			// one.
			ht.put(user.getAttribute(ATTR_ID) + user.getAttribute(ATTR_ROLE), getLoginPassword(user));
		}
		return ht;
	}

	/**
	 * @return the ids of the Administrator users mapped to their encrypted login passwords
	 */
	public Hashtable getAdminPwd()
	{
		Hashtable ht = new Hashtable();
		Vector users = getUsers();
		for (int i = 0; i < users.size(); i++)
		{
			Element user = (Element) users.elementAt(i);
			// Compared against the English name, which is the form roles are stored in.
			if (ROLE_ADMIN.equals(user.getAttribute(ATTR_ROLE)))
			{
				ht.put(user.getAttribute(ATTR_ID), getLoginPassword(user));
			}
		}
		return ht;
	}

	/**
	 * @return one Vector {user id, localized role} per user, in file order
	 */
	public Vector getAllUsersRole()
	{
		Vector v = new Vector();
		Vector users = getUsers();
		for (int i = 0; i < users.size(); i++)
		{
			Element user = (Element) users.elementAt(i);
			Vector row = new Vector();
			row.add(user.getAttribute(ATTR_ID));
			row.add(localizedRole(user.getAttribute(ATTR_ROLE)));
			v.add(row);
		}
		return v;
	}

	/**
	 * @return the ids of all users mapped to their localized roles
	 */
	public Hashtable listAllUsers()
	{
		Hashtable ht = new Hashtable();
		Vector users = getUsers();
		for (int i = 0; i < users.size(); i++)
		{
			Element user = (Element) users.elementAt(i);
			// An id held under several roles keeps only the role of its last User element in file
			// order.
			ht.put(user.getAttribute(ATTR_ID), localizedRole(user.getAttribute(ATTR_ROLE)));
		}
		return ht;
	}

	/**
	 * @param user the user id
	 * @param role the role, English or localized
	 * @return User, Role (localized), LoginPassword (encrypted) and InstanceList (String[] {name,
	 *         clear password}); null when there is no such user
	 */
	public Hashtable getUserProperties(String user, String role)
	{
		Element e = findUser(user, role);
		if (e == null)
		{
			return null;
		}
		Hashtable ht = new Hashtable();
		ht.put(USER, e.getAttribute(ATTR_ID));
		ht.put(ROLE, localizedRole(e.getAttribute(ATTR_ROLE)));
		ht.put(LOGIN_PASSWORD, getLoginPassword(e));
		Vector instances = new Vector();
		NodeList nl = e.getElementsByTagName(TAG_INSTANCE);
		for (int i = 0; i < nl.getLength(); i++)
		{
			Element inst = (Element) nl.item(i);
			// Instance passwords come out decrypted here, unlike the login password above, which
			// stays encrypted.
			instances.add(new String[] { inst.getAttribute(ATTR_NAME), clear(inst.getAttribute(ATTR_PASSWORD)) });
		}
		ht.put(INSTANCE_LIST, instances);
		return ht;
	}

	/**
	 * @param instName the instance name
	 * @param role the role, English or localized
	 * @return one String[] {user id, clear instance password} per user of that role that has the
	 *         instance
	 */
	public Vector getUserPassword(String instName, String role)
	{
		Vector v = new Vector();
		// The role is turned into English first because the file stores English roles. A user that
		// lists the instance twice gives two entries.
		String engRole = englishRole(role);
		Vector users = getUsers();
		for (int i = 0; i < users.size(); i++)
		{
			Element user = (Element) users.elementAt(i);
			if (!engRole.equals(user.getAttribute(ATTR_ROLE)))
			{
				continue;
			}
			NodeList nl = user.getElementsByTagName(TAG_INSTANCE);
			for (int j = 0; j < nl.getLength(); j++)
			{
				Element inst = (Element) nl.item(j);
				if (inst.getAttribute(ATTR_NAME).equals(instName))
				{
					v.add(new String[] { user.getAttribute(ATTR_ID), clear(inst.getAttribute(ATTR_PASSWORD)) });
				}
			}
		}
		return v;
	}

	public boolean userExists(String user, String role)
	{
		return findUser(user, role) != null;
	}

	/**
	 * Adds a user from its properties: id, Role (English), LoginPassword (encrypted) and
	 * InstanceList (String[] {name, encrypted password}).
	 * @return false when the user already exists with that role
	 */
	public boolean createUser(Hashtable props)
	{
		String id = (String) props.get(ID);
		String role = englishRole((String) props.get(ROLE));
		// With no role, findUser matches the id under any role, so an id that exists at all is
		// refused; a null id is refused too.
		if (id == null || findUser(id, role) != null)
		{
			return false;
		}
		Element user = doc.createElement(TAG_USER);
		user.setAttribute(ATTR_ID, id);
		user.setAttribute(ATTR_ROLE, role);
		Element pwd = doc.createElement(TAG_LOGIN_PASSWORD);
		// A missing password is written as empty text rather than skipped, so every new user gets
		// a LoginPassword element.
		pwd.appendChild(doc.createTextNode(valueOf(props.get(LOGIN_PASSWORD))));
		user.appendChild(pwd);
		addInstances(user, (Vector) props.get(INSTANCE_LIST));
		// New users go after the existing ones, so file order is creation order.
		doc.getDocumentElement().appendChild(user);
		writeLog("User " + id + " (" + role + ") is added.", 8);
		return true;
	}

	/**
	 * Replaces a user's role, login password and instance list; the user is found by its id and
	 * its old role (Old Role, or Role when no old role is given).
	 */
	public boolean modifyUser(Hashtable props)
	{
		String id = (String) props.get(ID);
		String oldRole = (String) props.get(OLD_ROLE);
		String role = (String) props.get(ROLE);
		// The old role finds the element, and the new role is then written over it. Without Old
		// Role, the lookup uses the new role, which finds only a user whose role is not changing.
		Element user = findUser(id, oldRole != null ? oldRole : role);
		if (user == null)
		{
			return false;
		}
		// Each part changes only when it is present in props, so a caller can send just the fields
		// that change.
		if (role != null)
		{
			user.setAttribute(ATTR_ROLE, englishRole(role));
		}
		if (props.get(LOGIN_PASSWORD) != null)
		{
			setLoginPassword(user, valueOf(props.get(LOGIN_PASSWORD)));
		}
		Vector instances = (Vector) props.get(INSTANCE_LIST);
		if (instances != null)
		{
			NodeList nl = user.getElementsByTagName(TAG_INSTANCE);
			// getElementsByTagName returns a live list that shrinks as nodes are removed, so it is
			// walked from the end; walking forward would skip every other Instance.
			for (int i = nl.getLength() - 1; i >= 0; i--)
			{
				user.removeChild(nl.item(i));
			}
			addInstances(user, instances);
		}
		writeLog("User " + id + " is modified.", 8);
		return true;
	}

	/**
	 * Sets the login password of a user.
	 * @param pwd the new password, encrypted (CMUtil.encrypt), as the password managers send it
	 */
	public boolean modifyLoginPassword(String user, String role, String pwd)
	{
		Element e = findUser(user, role);
		if (e == null)
		{
			return false;
		}
		setLoginPassword(e, pwd);
		return true;
	}

	public boolean removeUser(String user, String role)
	{
		Element e = findUser(user, role);
		if (e == null)
		{
			return false;
		}
		// Removing through the parent works wherever the User element sits in the document.
		e.getParentNode().removeChild(e);
		writeLog("User " + user + " is removed.", 8);
		return true;
	}

	/**
	 * Writes the password file.
	 */
	public void print(String filename)
	{
		// CMUtil.backupFile is called before the path is created and the file is overwritten. A
		// write error is logged with its stack trace and is not passed on to the caller.
		CMUtil.backupFile(filename);
		CMUtil.createPathToFile(filename);
		try
		{
			CMXMLWriter writer = new CMXMLWriter(doc);
			writer.print(filename);
		}
		catch (CMSysException e)
		{
			writeLog(e.getMessage(), 1);
			e.printStackTrace();
		}
	}

	private Vector getUsers()
	{
		Vector v = new Vector();
		// The search covers all descendants in document order. Copying the live list into a Vector
		// gives callers a fixed snapshot to index while the document changes.
		NodeList nl = doc.getDocumentElement().getElementsByTagName(TAG_USER);
		for (int i = 0; i < nl.getLength(); i++)
		{
			v.add(nl.item(i));
		}
		return v;
	}

	private Element findUser(String user, String role)
	{
		if (user == null)
		{
			return null;
		}
		// A null role matches any role, so the first User with that id wins; a localized role is
		// turned to English first.
		String engRole = role == null ? null : englishRole(role);
		Vector users = getUsers();
		for (int i = 0; i < users.size(); i++)
		{
			Element e = (Element) users.elementAt(i);
			if (user.equals(e.getAttribute(ATTR_ID)) && (engRole == null || engRole.equals(e.getAttribute(ATTR_ROLE))))
			{
				return e;
			}
		}
		return null;
	}

	private String getLoginPassword(Element user)
	{
		NodeList nl = user.getElementsByTagName(TAG_LOGIN_PASSWORD);
		if (nl.getLength() == 0)
		{
			// A user with no LoginPassword element gives an empty string rather than null, so the
			// Hashtables above never receive a null value, which Hashtable refuses.
			return "";
		}
		StringBuffer sb = new StringBuffer();
		NodeList text = nl.item(0).getChildNodes();
		for (int i = 0; i < text.getLength(); i++)
		{
			// All text children are joined and trimmed, so line breaks and indentation around the
			// stored value, such as line-by-line editing leaves, do not become part of the
			// password.
			if (text.item(i).getNodeType() == Node.TEXT_NODE)
			{
				sb.append(text.item(i).getNodeValue());
			}
		}
		return sb.toString().trim();
	}

	private void setLoginPassword(Element user, String encrypted)
	{
		NodeList nl = user.getElementsByTagName(TAG_LOGIN_PASSWORD);
		Element pwd;
		if (nl.getLength() == 0)
		{
			pwd = doc.createElement(TAG_LOGIN_PASSWORD);
			user.appendChild(pwd);
		}
		else
		{
			pwd = (Element) nl.item(0);
			// All old children are removed first; otherwise the new text would be appended to the
			// old and read back as one joined value.
			while (pwd.getFirstChild() != null)
			{
				pwd.removeChild(pwd.getFirstChild());
			}
		}
		pwd.appendChild(doc.createTextNode(encrypted));
	}

	private void addInstances(Element user, Vector instances)
	{
		if (instances == null)
		{
			return;
		}
		for (Enumeration en = instances.elements(); en.hasMoreElements();)
		{
			String[] namePwd = (String[]) en.nextElement();
			Element inst = doc.createElement(TAG_INSTANCE);
			inst.setAttribute(ATTR_NAME, namePwd[0]);
			// A null password is stored as an empty attribute, which clear later returns as empty
			// without decrypting.
			inst.setAttribute(ATTR_PASSWORD, namePwd[1] == null ? "" : namePwd[1]);
			user.appendChild(inst);
		}
	}

	/** An empty stored password stays empty; others are decrypted. */
	private static String clear(String encrypted)
	{
		// Empty is not decrypted, so users with no instance password read back an empty string.
		return (encrypted == null || encrypted.length() == 0) ? "" : CMUtil.decrypt(encrypted);
	}

	private static String valueOf(Object o)
	{
		return o == null ? "" : o.toString();
	}

	private static String localize(String key, String dflt)
	{
		try
		{
			String s = ConfigManagerString.get(key);
			// Falls back to dflt when the resource is missing or null, so an unlocalized role is
			// shown in English.
			return s != null ? s : dflt;
		}
		catch (MissingResourceException e)
		{
			return dflt;
		}
	}

	/** @return the localized name of an English role; other values as they are */
	public static String localizedRole(String role)
	{
		for (int i = 0; i < ROLES.length; i++)
		{
			if (ROLES[i][0].equals(role))
			{
				return localize(ROLES[i][1], role);
			}
		}
		// Roles not in ROLES are returned exactly as stored.
		return role;
	}

	/** @return the English name of a role given in English or localized */
	public static String englishRole(String role)
	{
		if (role == null)
		{
			return null;
		}
		for (int i = 0; i < ROLES.length; i++)
		{
			// Both the English name and its localized form are accepted; any other value passes
			// through unchanged and is then compared as it is.
			if (ROLES[i][0].equals(role) || role.equals(localize(ROLES[i][1], ROLES[i][0])))
			{
				return ROLES[i][0];
			}
		}
		return role;
	}

	private void writeLog(String msg, int nType)
	{
		Log.instance().write(msg, nType);
	}
}
