/*
 * Creates an object of each model type; eINSTANCE is the one shared factory, and
 * getMetadataPackage returns the package that describes the types it builds.
 */
package com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata;

import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata.impl.MetadataFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface MetadataFactory extends EFactory {

	MetadataFactory eINSTANCE = new MetadataFactoryImpl();

	ColumnType createColumnType();

	DocumentRoot createDocumentRoot();

	KeyType createKeyType();

	MetadataType createMetadataType();

	RelationshipType createRelationshipType();

	TableType createTableType();

	MetadataPackage getMetadataPackage();

}
