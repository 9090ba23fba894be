/*
 * Serves as the resource container for data service layer resources. It keeps the container last
 * passed to setResourceContainer in a static field, so that other code can reach it through
 * singleton().
 */
package com.ibm.commerce.context.content.resources;

/**
 * Resource container of the resources that the data service layer (DSL) persists, managed by
 * {@link DSLResourceManager}s. Commit, rollback, publish and post publish processing of the
 * container are those of {@link AbstractResourceContainerImpl}; a component extends this class
 * to add its own processing.
 */
public class DSLResourceContainer extends AbstractResourceContainerImpl {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * The container that was initialized last.
	 */
	private static ResourceContainer singleton = null;

	public DSLResourceContainer() {
		super();
	}

	/**
	 * @return the container that was initialized last, null before one is initialized
	 */
	public static ResourceContainer singleton() {
		return singleton;
	}

	/**
	 * Keeps the initialized container.
	 *
	 * @param resourceContainer
	 *            the container
	 */
	@Override
	protected void setResourceContainer(ResourceContainer resourceContainer) {
		// Each call replaces the static reference, so singleton() returns only the latest
		// container.
		singleton = resourceContainer;
	}
}
