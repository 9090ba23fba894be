// Stand-in for the application server's ConfigServiceProxy: a configuration service that calls the ConfigService MBean of a server through an AdminClient.
package com.ibm.websphere.management.configservice;

import java.util.Iterator;
import java.util.Set;

import javax.management.AttributeList;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.QueryExp;
import javax.management.ReflectionException;

import com.ibm.websphere.management.AdminClient;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.exception.ConfigServiceException;
import com.ibm.websphere.management.exception.ConnectorException;

public class ConfigServiceProxy implements ConfigService {

	private static final String SESSION = Session.class.getName();
	private static final String OBJECT_NAME = ObjectName.class.getName();
	private static final String STRING = String.class.getName();
	private static final String ATTRIBUTE_LIST = AttributeList.class.getName();

	private final AdminClient adminClient;
	private final ObjectName configService;

	/** Finds the ConfigService MBean of the server that the client is connected to. */
	public ConfigServiceProxy(AdminClient adminClient) throws InstanceNotFoundException, ConnectorException {
		this.adminClient = adminClient;
		Set names;
		try {
			names = adminClient.queryNames(new ObjectName("WebSphere:type=ConfigService,*"), null);
		} catch (MalformedObjectNameException e) {
			throw new ConnectorException(e);
		}
		Iterator it = names.iterator();
		if (!it.hasNext()) {
			throw new InstanceNotFoundException("WebSphere:type=ConfigService,*");
		}
		configService = (ObjectName) it.next();
	}

	public ObjectName[] queryConfigObjects(Session session, ObjectName scope, ObjectName pattern, QueryExp query)
			throws ConfigServiceException, ConnectorException {
		return (ObjectName[]) call("queryConfigObjects", new Object[] { session, scope, pattern, query },
				new String[] { SESSION, OBJECT_NAME, OBJECT_NAME, QueryExp.class.getName() });
	}

	public ObjectName[] queryTemplates(Session session, String type) throws ConfigServiceException, ConnectorException {
		return (ObjectName[]) call("queryTemplates", new Object[] { session, type }, new String[] { SESSION, STRING });
	}

	public Object getAttribute(Session session, ObjectName parent, String attributeName)
			throws ConfigServiceException, ConnectorException {
		return call("getAttribute", new Object[] { session, parent, attributeName },
				new String[] { SESSION, OBJECT_NAME, STRING });
	}

	public AttributeList getAttributes(Session session, ObjectName parent, String[] attributeNames,
			boolean includeDefaults) throws ConfigServiceException, ConnectorException {
		return (AttributeList) call("getAttributes",
				new Object[] { session, parent, attributeNames, Boolean.valueOf(includeDefaults) },
				new String[] { SESSION, OBJECT_NAME, String[].class.getName(), "boolean" });
	}

	public void setAttributes(Session session, ObjectName parent, AttributeList attributeList)
			throws ConfigServiceException, ConnectorException {
		call("setAttributes", new Object[] { session, parent, attributeList },
				new String[] { SESSION, OBJECT_NAME, ATTRIBUTE_LIST });
	}

	public AttributeList getRelationships(Session session, ObjectName parent, String[] relationshipNames)
			throws ConfigServiceException, ConnectorException {
		return (AttributeList) call("getRelationships", new Object[] { session, parent, relationshipNames },
				new String[] { SESSION, OBJECT_NAME, String[].class.getName() });
	}

	public ObjectName createConfigData(Session session, ObjectName parent, String attributeName, String type,
			AttributeList attributeList) throws ConfigServiceException, ConnectorException {
		return (ObjectName) call("createConfigData",
				new Object[] { session, parent, attributeName, type, attributeList },
				new String[] { SESSION, OBJECT_NAME, STRING, STRING, ATTRIBUTE_LIST });
	}

	public ObjectName createConfigDataByTemplate(Session session, ObjectName parent, String attributeName,
			AttributeList attributeList, ObjectName template) throws ConfigServiceException, ConnectorException {
		return (ObjectName) call("createConfigDataByTemplate",
				new Object[] { session, parent, attributeName, attributeList, template },
				new String[] { SESSION, OBJECT_NAME, STRING, ATTRIBUTE_LIST, OBJECT_NAME });
	}

	public void deleteConfigData(Session session, ObjectName configData)
			throws ConfigServiceException, ConnectorException {
		call("deleteConfigData", new Object[] { session, configData }, new String[] { SESSION, OBJECT_NAME });
	}

	public void addElement(Session session, ObjectName parent, String attributeName, Object value, int index)
			throws ConfigServiceException, ConnectorException {
		call("addElement", new Object[] { session, parent, attributeName, value, Integer.valueOf(index) },
				new String[] { SESSION, OBJECT_NAME, STRING, Object.class.getName(), "int" });
	}

	public void removeElement(Session session, ObjectName parent, String attributeName, Object value)
			throws ConfigServiceException, ConnectorException {
		call("removeElement", new Object[] { session, parent, attributeName, value },
				new String[] { SESSION, OBJECT_NAME, STRING, Object.class.getName() });
	}

	public void save(Session session, boolean overwriteOnConflict) throws ConfigServiceException, ConnectorException {
		call("save", new Object[] { session, Boolean.valueOf(overwriteOnConflict) }, new String[] { SESSION, "boolean" });
	}

	public void discard(Session session) throws ConfigServiceException, ConnectorException {
		call("discard", new Object[] { session }, new String[] { SESSION });
	}

	private Object call(String operation, Object[] params, String[] signature)
			throws ConfigServiceException, ConnectorException {
		try {
			return adminClient.invoke(configService, operation, params, signature);
		} catch (MBeanException e) {
			Exception target = e.getTargetException();
			if (target instanceof ConfigServiceException) {
				throw (ConfigServiceException) target;
			}
			throw new ConfigServiceException(operation, target);
		} catch (InstanceNotFoundException e) {
			throw new ConnectorException(operation, e);
		} catch (ReflectionException e) {
			throw new ConnectorException(operation, e);
		}
	}
}
