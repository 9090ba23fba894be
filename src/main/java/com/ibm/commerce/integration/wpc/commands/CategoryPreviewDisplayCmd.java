package com.ibm.commerce.integration.wpc.commands;

import com.ibm.commerce.catalog.commands.CategoryDisplayCmd;

/**
 * This command acts as a preview controller command for category. It's interface is the same as 
 * that of the com.ibm.commerce.catalog.commands.CategoryDisplayCmd.  
 * A category display view for preview is selected in place of the live category display view.
 * @see com.ibm.commerce.catalog.commands.CategoryDisplayCmd
 */
public interface CategoryPreviewDisplayCmd extends CategoryDisplayCmd{}
