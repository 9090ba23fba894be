// Stand-in for the application server's ConfigService: reads and changes configuration objects in a session's workspace.
package com.ibm.websphere.management.configservice;

import javax.management.AttributeList;
import javax.management.ObjectName;
import javax.management.QueryExp;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.exception.ConfigServiceException;
import com.ibm.websphere.management.exception.ConnectorException;

public interface ConfigService {

	ObjectName[] queryConfigObjects(Session session, ObjectName scope, ObjectName pattern, QueryExp query)
			throws ConfigServiceException, ConnectorException;

	ObjectName[] queryTemplates(Session session, String type) throws ConfigServiceException, ConnectorException;

	Object getAttribute(Session session, ObjectName parent, String attributeName)
			throws ConfigServiceException, ConnectorException;

	AttributeList getAttributes(Session session, ObjectName parent, String[] attributeNames, boolean includeDefaults)
			throws ConfigServiceException, ConnectorException;

	void setAttributes(Session session, ObjectName parent, AttributeList attributeList)
			throws ConfigServiceException, ConnectorException;

	AttributeList getRelationships(Session session, ObjectName parent, String[] relationshipNames)
			throws ConfigServiceException, ConnectorException;

	ObjectName createConfigData(Session session, ObjectName parent, String attributeName, String type,
			AttributeList attributeList) throws ConfigServiceException, ConnectorException;

	ObjectName createConfigDataByTemplate(Session session, ObjectName parent, String attributeName,
			AttributeList attributeList, ObjectName template) throws ConfigServiceException, ConnectorException;

	void deleteConfigData(Session session, ObjectName configData) throws ConfigServiceException, ConnectorException;

	void addElement(Session session, ObjectName parent, String attributeName, Object value, int index)
			throws ConfigServiceException, ConnectorException;

	void removeElement(Session session, ObjectName parent, String attributeName, Object value)
			throws ConfigServiceException, ConnectorException;

	void save(Session session, boolean overwriteOnConflict) throws ConfigServiceException, ConnectorException;

	void discard(Session session) throws ConfigServiceException, ConnectorException;
}
