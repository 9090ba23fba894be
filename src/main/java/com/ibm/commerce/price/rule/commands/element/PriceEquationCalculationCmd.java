package com.ibm.commerce.price.rule.commands.element;

import com.ibm.commerce.price.rule.runtime.objects.PriceEquationResultObject;
import com.ibm.websphere.command.CacheableCommand;

import java.math.BigDecimal;
import java.util.Map;

/**
 * Interface of the command that evaluates a price equation expression for a catalog entry,
 * currency, store, unit of measure and quantity, where the expression may refer to an input
 * price.
 */
public interface PriceEquationCalculationCmd extends CacheableCommand {

	/**
	 * The default command class name.
	 */
	public static final String defaultCommandClassName = "com.ibm.commerce.price.rule.commands.element.PriceEquationCalculationCmdImpl";

	/**
	 * @return the result of the equation, null until the command has run
	 */
	public PriceEquationResultObject getPriceEquationResultObject();

	/** Sets the catalog entry the equation is evaluated for. */
	public void setCatEntryId(String catEntryId);

	/** Sets the currency of the result. */
	public void setCurrency(String currency);

	/** Sets the expression to evaluate. */
	public void setEquationExpression(String expression);

	/** Sets the price that replaces the InputPrice operand of the expression. */
	public void setInputPrice(BigDecimal inputPrice);

	/** Sets the quantity the equation is evaluated for. */
	public void setQuantity(Double quantity);

	/** Sets the store the equation is evaluated in. */
	public void setStoreId(Integer storeId);

	/** Sets the unit of measure of the quantity. */
	public void setUom(String uom);

	/** Sets whether only the kind of result is wanted, as when an equation is validated. */
	public void setFlag(boolean flag);

	/** Sets the user defined and environment parameters the expression may refer to. */
	public void setRuntimeParameters(Map runtimeParameters);
}
