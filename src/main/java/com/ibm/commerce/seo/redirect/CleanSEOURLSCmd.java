package com.ibm.commerce.seo.redirect;

import com.ibm.commerce.command.ControllerCommand;

/**
 * Controller command that removes the SEO URL keywords and redirect rules that became obsolete
 * longer ago than the number of days the SEO runtime configuration keeps them.
 */
public interface CleanSEOURLSCmd extends ControllerCommand {

	/**
	 * Fully qualified class name.
	 */
	public static final String NAME = "com.ibm.commerce.seo.redirect.CleanSEOURLSCmd";

	/**
	 * Default implementation class name.
	 */
	public static final String defaultCommandClassName = NAME + "Impl";
}
