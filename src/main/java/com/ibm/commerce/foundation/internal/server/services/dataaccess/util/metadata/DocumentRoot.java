/*
 * Top-level document holder: a mixed content sequence, namespace prefix and schema-location maps,
 * and the single metadata element.
 */
package com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata;

import commonj.sdo.Sequence;

import java.util.Map;

public interface DocumentRoot {

	Sequence getMixed();

	Map getXMLNSPrefixMap();

	Map getXSISchemaLocation();

	MetadataType getObjectRelationalMetadata();

	void setObjectRelationalMetadata(MetadataType objectRelationalMetadata);

}
