package com.ibm.commerce.infrastructure.facade;

import com.ibm.commerce.infrastructure.facade.datatypes.ChangePageLayoutType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetPageLayoutType;
import com.ibm.commerce.infrastructure.facade.datatypes.RespondPageLayoutType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowPageLayoutType;

/**
 * This interface defines methods for accessing and managing stores page layouts associations.
 * 
 */

public interface PageLayoutFacade {

    /** The copyright. */
    final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Get details of a page layout.
     * 
     * @param getPageLayoutType
     *            - The get page layout request.
     * @return ShowPageLayoutType - The show page layout response.
     */
    ShowPageLayoutType getPageLayout(GetPageLayoutType getPageLayoutType);

    /**
     * This method is used to change a page layout.
     * 
     * @param changePageLayoutType
     *            - The change page layout request.
     * @return RespondPageLayoutType - The respond page layout response.
     */
    RespondPageLayoutType changePageLayout(ChangePageLayoutType changePageLayoutType);

}
