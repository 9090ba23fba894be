package com.ibm.commerce.contentmanagement.objects;

import com.ibm.commerce.contentmanagement.objsrc.WorkspaceQueryHelperBase;

/**
 * This class represents the query helper class for the Workspace entity bean.
 *
 * @see Workspace
 */
public class WorkspaceQueryHelper extends WorkspaceQueryHelperBase {

    /**
     * All query behaviour is inherited from WorkspaceQueryHelperBase; this class adds only the
     * constant.
     */
    public static final String COPYRIGHT =
         "(c) Copyright International Business Machines Corporation 1996,2008";

}
