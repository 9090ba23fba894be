package com.ibm.commerce.integration.wpc.commands;

import com.ibm.commerce.catalog.commands.ProductDisplayCmd;

/**
 * This command acts as a preview controller command for product. It's interface is the same as 
 * that of the com.ibm.commerce.catalog.commands.ProductDisplayCmd.  
 * A product display view for preview is selected in place of the live product display view.
 * @see com.ibm.commerce.catalog.commands.ProductDisplayCmd
 */
public interface ProductPreviewDisplayCmd extends ProductDisplayCmd{}
