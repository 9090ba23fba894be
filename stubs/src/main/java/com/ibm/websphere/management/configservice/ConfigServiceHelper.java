// Stand-in for the application server's ConfigServiceHelper: builds configuration object names and reads and sets values in attribute lists.
package com.ibm.websphere.management.configservice;

import java.util.Hashtable;
import java.util.Iterator;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

public class ConfigServiceHelper {

	private static final String DOMAIN = "Websphere";
	private static final String CONFIG_DATA_ID = "_Websphere_Config_Data_Id";
	private static final String CONFIG_DATA_TYPE = "_Websphere_Config_Data_Type";
	private static final String CONFIG_DATA_DISPLAY_NAME = "_Websphere_Config_Data_Display_Name";

	private ConfigServiceHelper() {
	}

	/** A pattern for the configuration objects of this type (and this id, when one is given). */
	public static ObjectName createObjectName(ConfigDataId id, String type) {
		return createObjectName(id, type, null);
	}

	/** A pattern for the configuration objects of this type, id and display name; null parts match any. */
	public static ObjectName createObjectName(ConfigDataId id, String type, String name) {
		Hashtable keys = new Hashtable();
		if (id != null) {
			keys.put(CONFIG_DATA_ID, keyValue(id.toString()));
		}
		if (type != null) {
			keys.put(CONFIG_DATA_TYPE, type);
		}
		if (name != null) {
			keys.put(CONFIG_DATA_DISPLAY_NAME, keyValue(name));
		}
		StringBuffer buffer = new StringBuffer(DOMAIN).append(':');
		for (Iterator it = keys.entrySet().iterator(); it.hasNext();) {
			java.util.Map.Entry entry = (java.util.Map.Entry) it.next();
			buffer.append(entry.getKey()).append('=').append(entry.getValue()).append(',');
		}
		buffer.append('*');
		return toObjectName(buffer.toString());
	}

	/** The name of the configuration object that an attribute list (as the service returns it) describes. */
	public static ObjectName createObjectName(AttributeList attributeList) {
		Hashtable keys = new Hashtable();
		String[] names = { CONFIG_DATA_ID, CONFIG_DATA_TYPE, CONFIG_DATA_DISPLAY_NAME };
		for (int i = 0; i < names.length; i++) {
			Attribute attribute = findAttribute(attributeList, names[i]);
			if (attribute != null && attribute.getValue() != null) {
				keys.put(names[i], keyValue(attribute.getValue().toString()));
			}
		}
		try {
			return new ObjectName(DOMAIN, keys);
		} catch (MalformedObjectNameException e) {
			throw new IllegalArgumentException(e.getMessage());
		}
	}

	public static String getDisplayName(ObjectName objectName) {
		return unquote(objectName.getKeyProperty(CONFIG_DATA_DISPLAY_NAME));
	}

	public static String getConfigDataType(ObjectName objectName) {
		return objectName.getKeyProperty(CONFIG_DATA_TYPE);
	}

	public static Object getAttributeValue(AttributeList attributeList, String name)
			throws AttributeNotFoundException {
		Attribute attribute = findAttribute(attributeList, name);
		if (attribute == null) {
			throw new AttributeNotFoundException(name);
		}
		return attribute.getValue();
	}

	private static Attribute findAttribute(AttributeList attributeList, String name) {
		for (Iterator it = attributeList.iterator(); it.hasNext();) {
			Attribute attribute = (Attribute) it.next();
			if (attribute.getName().equals(name)) {
				return attribute;
			}
		}
		return null;
	}

	/** Sets the value of the named attribute in the list, adding the attribute when the list has none. */
	public static void setAttributeValue(AttributeList attributeList, String name, Object value) {
		Attribute attribute = new Attribute(name, value);
		for (int i = 0; i < attributeList.size(); i++) {
			if (((Attribute) attributeList.get(i)).getName().equals(name)) {
				attributeList.set(i, attribute);
				return;
			}
		}
		attributeList.add(attribute);
	}

	private static ObjectName toObjectName(String name) {
		try {
			return new ObjectName(name);
		} catch (MalformedObjectNameException e) {
			throw new IllegalArgumentException(e.getMessage());
		}
	}

	/** A key value as it stands, quoted only when it holds a character that an object name reserves. */
	private static String keyValue(String value) {
		for (int i = 0; i < value.length(); i++) {
			if (",=:\"*?\n".indexOf(value.charAt(i)) >= 0) {
				return ObjectName.quote(value);
			}
		}
		return value;
	}

	private static String unquote(String value) {
		if (value != null && value.length() > 1 && value.charAt(0) == '"') {
			return ObjectName.unquote(value);
		}
		return value;
	}
}
