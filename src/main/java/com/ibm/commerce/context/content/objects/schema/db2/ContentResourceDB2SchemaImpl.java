/*
 * Provides the database-specific content resource schema. Construction tries to load two JDBC
 * driver classes, and getDatabasePrefixKey supplies the prefix that marks this database's resource
 * keys.
 */
package com.ibm.commerce.context.content.objects.schema.db2;

import com.ibm.commerce.context.content.objects.schema.AbstractContentResourceSchemaImpl;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;

/**
 *A DB2 specific implementation of ContentResourceSchema
 */
public class ContentResourceDB2SchemaImpl extends AbstractContentResourceSchemaImpl {
    public final static String COPYRIGHT = "(c) Copyright Acme Software Inc. 2000,2001,2003";
    public ContentResourceDB2SchemaImpl() {
      final String METHODNAME = "ContentResourceDB2SchemaImpl()";
      if (WcContentTraceLogger.isLoggableEntryExit()) {
          WcContentTraceLogger.entry(this,METHODNAME);
      }
        // need to preload the drivers.
        try {
          // Both lookups share one try, so if the first class is missing the second is never
          // attempted.
          Class.forName("COM.ibm.db2.jdbc.app.DB2Driver");
          Class.forName("COM.ibm.db2.jdbc.net.DB2Driver");
        } catch (ClassNotFoundException e) {
           // A missing driver is only traced, not rethrown, so construction still succeeds.
           if (WcContentTraceLogger.isLoggableTrace()) {
               WcContentTraceLogger.trace(this,METHODNAME,e.getLocalizedMessage());
           }
        }
      if (WcContentTraceLogger.isLoggableEntryExit()) {
          WcContentTraceLogger.exit(this,METHODNAME);
      }
    }
    /**
     * @return the prefix of the DB2 keys of the database specific resources
     */
    public String getDatabasePrefixKey() {
        // Every call returns the same constant.
        return "DB2_";
    }
}
