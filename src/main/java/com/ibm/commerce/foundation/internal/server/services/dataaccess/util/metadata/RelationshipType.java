/*
 * Links a child key to a parent key, with an exclusive flag whose unset and isSet methods track
 * explicit assignment.
 */
package com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata;

public interface RelationshipType {

	KeyType getChildKey();

	void setChildKey(KeyType childKey);

	KeyType getParentKey();

	void setParentKey(KeyType parentKey);

	boolean isExclusive();

	void setExclusive(boolean exclusive);

	void unsetExclusive();

	boolean isSetExclusive();

}
