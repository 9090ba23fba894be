/*
 * Declares the product display command's name, default implementation class and the setters that
 * name the product.
 */
package com.ibm.commerce.catalog.commands;

import com.ibm.commerce.command.ControllerCommand;

/**
 * Controller command that displays a product, named by its catalog entry ID or by its part
 * number and owner.
 */
public interface ProductDisplayCmd extends ControllerCommand {

	public static final String NAME = "com.ibm.commerce.catalog.commands.ProductDisplayCmd";

	/**
	 * Names an implementation in a different package from this interface.
	 */
	public static final String defaultCommandClassName = "com.ibm.commerce.integration.wpc.ProductDisplayCmdImpl";

	/** The catalog entry ID of the product. */
	public void setProductId(Long productId);

	/** The part number of the product. */
	public void setPartNumber(String partNumber);

	/** The member that owns the part number. */
	public void setMemberId(Long memberId);
}
