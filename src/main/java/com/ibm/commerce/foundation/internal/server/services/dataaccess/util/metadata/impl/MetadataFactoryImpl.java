/*
 * Builds the metadata model's objects. create(EClass) switches on the classifier ID and calls one
 * of six typed creators, each returning a new, unconfigured implementation instance. An ID outside
 * the handled range throws IllegalArgumentException. Two accessors return the package: one through
 * this factory instance, one statically through the singleton.
 */
package com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata.impl;

import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata.ColumnType;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata.DocumentRoot;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata.KeyType;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata.MetadataFactory;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata.MetadataPackage;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata.MetadataType;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata.RelationshipType;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata.TableType;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

public class MetadataFactoryImpl extends EFactoryImpl implements MetadataFactory
    {
    // Classifier IDs: 0 column, 1 document root, 2 key, 3 metadata, 4 relationship, 5 table
    public EObject create(EClass eClass) {
        // The typed creators return interface types, so each result is cast to EObject to match
        // create's signature.
        switch (eClass.getClassifierID())
            {
            case 0:
                return (EObject)createColumnType();
            case 1:
                return (EObject)createDocumentRoot();
            case 2:
                return (EObject)createKeyType();
            case 3:
                return (EObject)createMetadataType();
            case 4:
                return (EObject)createRelationshipType();
            case 5:
                return (EObject)createTableType();
        }
        // Covers any classifier ID other than 0–5, naming the class in the message.
        throw new IllegalArgumentException("The class '" + eClass.getName()
        + "' is not a valid classifier");
    }
    
    /**
     * Each creator returns a fresh instance with no fields set and does no caching or sharing.
     */
    public ColumnType createColumnType() {
        ColumnTypeImpl columnType = new ColumnTypeImpl();
        return columnType;
    }
    
    public DocumentRoot createDocumentRoot() {
        DocumentRootImpl documentRoot = new DocumentRootImpl();
        return documentRoot;
    }
    
    public KeyType createKeyType() {
        // KeyTypeImpl's constructor is protected, so creation from outside the package goes
        // through this method.
        KeyTypeImpl keyType = new KeyTypeImpl();
        return keyType;
    }
    
    public MetadataType createMetadataType() {
        MetadataTypeImpl metadataType = new MetadataTypeImpl();
        return metadataType;
    }
    
    public RelationshipType createRelationshipType() {
        RelationshipTypeImpl relationshipType = new RelationshipTypeImpl();
        return relationshipType;
    }
    
    public TableType createTableType() {
        TableTypeImpl tableType = new TableTypeImpl();
        return tableType;
    }
    
    
    public MetadataPackage getMetadataPackage() {
        // Returns the package this factory instance is bound to, cast to the model's package type.
        return (MetadataPackage)getEPackage();
    }
    
    /**
     * Static, so callers can reach the package singleton without a factory instance.
     */
    public static MetadataPackage getPackage() {
        return MetadataPackage.eINSTANCE;
    }
    
}
