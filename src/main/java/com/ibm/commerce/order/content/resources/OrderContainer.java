/*
 * Keeps one order resource container in a static field that callers reach through singleton(). The
 * instance created when the class loads can be replaced through setResourceContainer, after which
 * singleton() returns the replacement.
 */
package com.ibm.commerce.order.content.resources;

import com.ibm.commerce.context.content.resources.AbstractResourceContainerImpl;
import com.ibm.commerce.context.content.resources.ResourceContainer;

/**
 * Resource container of the order component: its resource managers keep the managed resources of
 * the order tables, such as the offers (OFFER) of the price lists and their prices (OFFERPRICE),
 * in the workspaces of the content framework. Commit, rollback and publish are those of
 * {@link AbstractResourceContainerImpl}.
 */
public class OrderContainer extends AbstractResourceContainerImpl {

	/** The copyright. */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/** The single instance of the order resource container. */
	private static ResourceContainer singleton = new OrderContainer();

	/**
	 * @return the single instance of the order resource container
	 */
	public static ResourceContainer singleton() {
		return singleton;
	}

	/**
	 * Sets the single instance of the order resource container.
	 *
	 * @param resourceContainer the container
	 */
	@Override
	protected void setResourceContainer(final ResourceContainer resourceContainer) {
		// The field is static, so although this is an instance method, every later call to
		// singleton() returns the given container.
		singleton = resourceContainer;
	}
}
