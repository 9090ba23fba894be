/*
 * Top-level metadata: lists of tables and relationships plus identifying strings for component,
 * extension and feature pack, namespace prefix and URI, and package. The lists have no setters, so
 * callers change them in place.
 */
package com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata;

import java.util.List;

public interface MetadataType {

	List getTable();

	List getRelationship();

	String getComponentId();

	void setComponentId(String componentId);

	String getExtensionId();

	void setExtensionId(String extensionId);

	String getFeaturePackId();

	void setFeaturePackId(String featurePackId);

	String getNamespacePrefix();

	void setNamespacePrefix(String namespacePrefix);

	String getNamespaceURI();

	void setNamespaceURI(String namespaceURI);

	String getPackage();

	void setPackage(String package_);

}
