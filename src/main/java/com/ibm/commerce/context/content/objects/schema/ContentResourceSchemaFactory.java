/*
 * Keeps one process-wide ContentResourceSchema in a static field, starting with a
 * ContentResourceDB2SchemaImpl, and lets callers read it or replace it.
 */
package com.ibm.commerce.context.content.objects.schema;

import com.ibm.commerce.context.content.objects.schema.ibmudb.ContentResourceDB2SchemaImpl;

public class ContentResourceSchemaFactory{
    
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Co. 1996,2008";

    /**
     * Built once when the class loads, and shared by every caller until setContentResourceSchema
     * swaps it.
     */
    private static ContentResourceSchema sContentResourceSchema = new ContentResourceDB2SchemaImpl();

    /**
     * @return sContentResourceSchema - content resource schema.
     */
    public static ContentResourceSchema getContentResourceSchema()
    {
        return sContentResourceSchema;
    }

    /**
     * @param aContentResourceSchema the content resource schema to use.
     */
    public static void setContentResourceSchema(ContentResourceSchema aContentResourceSchema)
    {
        // A null argument is stored as is, and getContentResourceSchema then returns null.
        sContentResourceSchema = aContentResourceSchema;
    }

}
