/*
 * Collects the shared string keys and numeric codes under which preview data, such as the token,
 * start time, host, REST URI and included member group ids, is stored and looked up.
 */
package com.ibm.commerce.context.preview;

/**
 * Defined constants that are used for the storage of preview content.
 */
public interface PreviewConstants {
    
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

    
    public static final String PREVIEW_TOKEN = "previewToken";
    public static final String PREVIEW_START_TIME = "previewStartTime";
    public static final String PREVIEW_STATIC = "previewStatic";
    public static final String PREVIEW_INVENTORY = "previewInventory";
    public static final String PREVIEW_REST_URI = "previewRestURI";
    public static final String PREVIEW_PATH = "previewPath";
    public static final String PREVIEW_HOST = "previewHost";
    
    public static final String PREVIEW_MEMBER_GROUP_IDS_INCLUDED = "previewIncludedMemberGroupIds";
    
    /**
     * Three distinct Integer codes, 0, 1 and -1, for inventory evaluation; each new Integer is its
     * own object, so compare these with equals rather than ==.
     */
    public static Integer INVENTORY_EVAL_REAL = new Integer(0);
    public static Integer INVENTORY_EVAL_TRUE = new Integer(1);
    public static Integer INVENTORY_EVAL_FALSE = new Integer(-1);

    public static final String PREVIEW_CTXT_DATA = "previewCtxtData";
    
    public final static int PREVIEW_PROP_POSITION = 3;
    
    public final static String REST_ATTRIBUTE_IN_PREVIEW = "env_inPreview";
}
