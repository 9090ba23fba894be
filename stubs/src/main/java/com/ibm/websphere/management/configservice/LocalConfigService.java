// Stand-in for the application server's local configuration service: the configuration objects of the repository directory (was.repository.root) that a program outside the server changes, one directory per object (cells/CELL/nodes/NODE/servers/SERVER, templates/.../servers/NAME), its attributes in the directory's attributes.properties.
package com.ibm.websphere.management.configservice;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.ObjectName;
import javax.management.QueryExp;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.exception.ConfigServiceException;

/**
 * Every Session argument is ignored, so all callers share one workspace, while WebSphere's
 * configuration service keeps a separate workspace for each session and keeps its repository in
 * XML documents rather than attributes.properties files.
 */
class LocalConfigService implements ConfigService {

	private static final String ATTRIBUTES = "attributes.properties";

	/** The folder names of the object types (a Server lives in its parent's servers folder). */
	private static final String[][] FOLDERS = { { "cells", "Cell" }, { "nodes", "Node" }, { "servers", "Server" },
			{ "applications", "Deployment" }, { "virtualhosts", "VirtualHost" }, { "jdbcproviders", "JDBCProvider" },
			{ "datasources", "DataSource" } };

	/** A configuration object: its type, name, directory, parent and attributes. */
	private static class ConfigObject {
		String type;
		File dir;
		ConfigObject parent;
		boolean template;
		AttributeList attributes = new AttributeList();
		ObjectName name;
	}

	private final File root;
	private List objects = new ArrayList();
	private final List removed = new ArrayList();
	private int nextId;

	LocalConfigService(File root) {
		this.root = root;
		load();
	}

	private void load() {
		objects = new ArrayList();
		removed.clear();
		scan(new File(root, "cells"), null, false);
		scan(new File(root, "templates"), null, true);
	}

	/** Reads the objects of the folders under dir: a folder of a known type holds one object per directory. */
	private void scan(File dir, ConfigObject parent, boolean template) {
		File[] children = dir.listFiles(File::isDirectory);
		String type = typeOf(dir.getName());
		for (int i = 0; children != null && i < children.length; i++) {
			ConfigObject object = parent;
			if (type != null) {
				object = add(type, children[i].getName(), parent, template);
				object.dir = children[i];
				Properties stored = new Properties();
				File attributes = new File(children[i], ATTRIBUTES);
				if (attributes.isFile()) {
					try (FileInputStream in = new FileInputStream(attributes)) {
						stored.load(in);
					} catch (IOException e) {
						// an unreadable attribute file leaves the object with its name only
					}
				}
				for (Iterator it = stored.stringPropertyNames().iterator(); it.hasNext();) {
					String key = (String) it.next();
					ConfigServiceHelper.setAttributeValue(object.attributes, key, stored.getProperty(key));
				}
			}
			scan(children[i], object, template);
		}
	}

	private static String typeOf(String folder) {
		for (int i = 0; i < FOLDERS.length; i++) {
			if (FOLDERS[i][0].equals(folder)) {
				return FOLDERS[i][1];
			}
		}
		return null;
	}

	private static String folderOf(String type) {
		for (int i = 0; i < FOLDERS.length; i++) {
			if (FOLDERS[i][1].equals(type)) {
				return FOLDERS[i][0];
			}
		}
		return type.toLowerCase() + "s";
	}

	private ConfigObject add(String type, String displayName, ConfigObject parent, boolean template) {
		ConfigObject object = new ConfigObject();
		object.type = type;
		object.parent = parent;
		object.template = template;
		ConfigServiceHelper.setAttributeValue(object.attributes, "name", displayName);
		object.name = ConfigServiceHelper.createObjectName(new ConfigDataId(String.valueOf(++nextId)), type, displayName);
		objects.add(object);
		return object;
	}

	private ConfigObject find(ObjectName name) throws ConfigServiceException {
		for (Iterator it = objects.iterator(); it.hasNext();) {
			ConfigObject object = (ConfigObject) it.next();
			if (object.name.equals(name)) {
				return object;
			}
		}
		throw new ConfigServiceException("No configuration object " + name);
	}

	private static boolean under(ConfigObject object, ConfigObject scope) {
		for (ConfigObject o = object; o != null; o = o.parent) {
			if (o == scope) {
				return true;
			}
		}
		return false;
	}

	public ObjectName[] queryConfigObjects(Session session, ObjectName scope, ObjectName pattern, QueryExp query)
			throws ConfigServiceException {
		ConfigObject inside = (scope == null) ? null : find(scope);
		String type = ConfigServiceHelper.getConfigDataType(pattern);
		String displayName = ConfigServiceHelper.getDisplayName(pattern);
		List found = new ArrayList();
		for (Iterator it = objects.iterator(); it.hasNext();) {
			ConfigObject object = (ConfigObject) it.next();
			if (!object.template && (type == null || type.equals(object.type)) && (inside == null || under(object, inside))
					&& (displayName == null || displayName.equals(ConfigServiceHelper.getDisplayName(object.name)))) {
				found.add(object.name);
			}
		}
		return (ObjectName[]) found.toArray(new ObjectName[found.size()]);
	}

	public ObjectName[] queryTemplates(Session session, String type) {
		List found = new ArrayList();
		for (Iterator it = objects.iterator(); it.hasNext();) {
			ConfigObject object = (ConfigObject) it.next();
			if (object.template && object.type.equals(type)) {
				found.add(object.name);
			}
		}
		return (ObjectName[]) found.toArray(new ObjectName[found.size()]);
	}

	public Object getAttribute(Session session, ObjectName parent, String attributeName) throws ConfigServiceException {
		for (Iterator it = find(parent).attributes.iterator(); it.hasNext();) {
			Attribute attribute = (Attribute) it.next();
			if (attribute.getName().equals(attributeName)) {
				return attribute.getValue();
			}
		}
		return null;
	}

	/**
	 * includeDefaults is ignored, so a named attribute that was never set comes back with a null
	 * value, while WebSphere can fill in the attribute's default.
	 */
	public AttributeList getAttributes(Session session, ObjectName parent, String[] attributeNames, boolean includeDefaults)
			throws ConfigServiceException {
		AttributeList all = find(parent).attributes;
		if (attributeNames == null) {
			return new AttributeList(all);
		}
		AttributeList some = new AttributeList();
		for (int i = 0; i < attributeNames.length; i++) {
			ConfigServiceHelper.setAttributeValue(some, attributeNames[i], getAttribute(session, parent, attributeNames[i]));
		}
		return some;
	}

	public void setAttributes(Session session, ObjectName parent, AttributeList attributeList) throws ConfigServiceException {
		ConfigObject object = find(parent);
		for (Iterator it = attributeList.iterator(); it.hasNext();) {
			Attribute attribute = (Attribute) it.next();
			ConfigServiceHelper.setAttributeValue(object.attributes, attribute.getName(), attribute.getValue());
		}
	}

	public AttributeList getRelationships(Session session, ObjectName parent, String[] relationshipNames)
			throws ConfigServiceException {
		return getAttributes(session, parent, relationshipNames, false);
	}

	public ObjectName createConfigData(Session session, ObjectName parent, String attributeName, String type,
			AttributeList attributeList) throws ConfigServiceException {
		ConfigObject container = find(parent);
		String displayName = null;
		for (Iterator it = attributeList.iterator(); it.hasNext();) {
			Attribute attribute = (Attribute) it.next();
			if (attribute.getName().equals("name") && attribute.getValue() != null) {
				displayName = attribute.getValue().toString();
			}
		}
		ConfigObject object = add(type, displayName == null ? type + nextId : displayName, container, false);
		setAttributes(session, object.name, attributeList);
		return object.name;
	}

	public ObjectName createConfigDataByTemplate(Session session, ObjectName parent, String attributeName,
			AttributeList attributeList, ObjectName template) throws ConfigServiceException {
		AttributeList attributes = new AttributeList();
		if (template != null) {
			attributes.addAll(find(template).attributes);
		}
		attributes.addAll(attributeList);
		AttributeList merged = new AttributeList();
		for (Iterator it = attributes.iterator(); it.hasNext();) {
			Attribute attribute = (Attribute) it.next();
			ConfigServiceHelper.setAttributeValue(merged, attribute.getName(), attribute.getValue());
		}
		String type = (template == null) ? attributeName : ConfigServiceHelper.getConfigDataType(template);
		return createConfigData(session, parent, attributeName, type, merged);
	}

	public void deleteConfigData(Session session, ObjectName configData) throws ConfigServiceException {
		ConfigObject object = find(configData);
		for (Iterator it = new ArrayList(objects).iterator(); it.hasNext();) {
			ConfigObject other = (ConfigObject) it.next();
			if (under(other, object)) {
				objects.remove(other);
				if (other.dir != null) {
					removed.add(other.dir);
				}
			}
		}
	}

	public void addElement(Session session, ObjectName parent, String attributeName, Object value, int index)
			throws ConfigServiceException {
		Object list = getAttribute(session, parent, attributeName);
		Vector values = (list instanceof List) ? new Vector((List) list) : new Vector();
		values.add(index < 0 || index > values.size() ? values.size() : index, value);
		ConfigServiceHelper.setAttributeValue(find(parent).attributes, attributeName, values);
	}

	public void removeElement(Session session, ObjectName parent, String attributeName, Object value)
			throws ConfigServiceException {
		Object list = getAttribute(session, parent, attributeName);
		if (list instanceof List) {
			Vector values = new Vector((List) list);
			values.remove(value);
			ConfigServiceHelper.setAttributeValue(find(parent).attributes, attributeName, values);
		}
	}

	/** Writes the workspace to the repository: a directory and attribute file per object, removed objects' directories deleted. */
	public void save(Session session, boolean overwriteOnConflict) throws ConfigServiceException {
		// overwriteOnConflict is ignored and no conflict is ever detected, while WebSphere's save
		// fails on a conflict with changes saved by another session unless the flag is true.
		for (Iterator it = removed.iterator(); it.hasNext();) {
			delete((File) it.next());
		}
		removed.clear();
		for (Iterator it = objects.iterator(); it.hasNext();) {
			ConfigObject object = (ConfigObject) it.next();
			if (object.dir == null) {
				File base = (object.parent == null) ? root : object.parent.dir;
				object.dir = new File(new File(base, folderOf(object.type)), ConfigServiceHelper.getDisplayName(object.name));
			}
			Properties stored = new Properties();
			for (Iterator values = object.attributes.iterator(); values.hasNext();) {
				Attribute attribute = (Attribute) values.next();
				// Only String values are written, so a list built with addElement is gone after a
				// save and a reload, while WebSphere stores every attribute value.
				if (attribute.getValue() instanceof String) {
					stored.setProperty(attribute.getName(), (String) attribute.getValue());
				}
			}
			object.dir.mkdirs();
			try (FileOutputStream out = new FileOutputStream(new File(object.dir, ATTRIBUTES))) {
				stored.store(out, object.type);
			} catch (IOException e) {
				throw new ConfigServiceException("Cannot save " + object.dir + ": " + e.getMessage());
			}
		}
	}

	/** Drops the workspace's changes: the repository as saved. */
	public void discard(Session session) {
		// Reloading drops every unsaved change, not only those of this session as in WebSphere.
		load();
	}

	private static void delete(File file) {
		File[] children = file.listFiles();
		for (int i = 0; children != null && i < children.length; i++) {
			delete(children[i]);
		}
		file.delete();
	}
}
