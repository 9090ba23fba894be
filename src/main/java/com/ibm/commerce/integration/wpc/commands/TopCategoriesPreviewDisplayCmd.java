/*
 * Declares the preview top-categories command type, adding nothing to TopCategoriesDisplayCmd.
 */
package com.ibm.commerce.integration.wpc.commands;

import com.ibm.commerce.catalog.commands.TopCategoriesDisplayCmd;

public interface TopCategoriesPreviewDisplayCmd extends
                TopCategoriesDisplayCmd
{

}
