/*
 * Hands crawled content to the handler registered under the content's MIME type, and reports
 * through the return value whether any handler took it.
 */
package com.ibm.commerce.search.crawler.handler;

import java.io.IOException;
import java.net.URI;

import org.apache.droids.api.ContentEntity;
import org.apache.droids.api.Handler;
import org.apache.droids.exception.DroidsException;
import org.apache.droids.helper.factories.HandlerFactory;

/**
 * Passes content to the handler registered for its MIME type.
 */
public class IBMHandlerFactory extends HandlerFactory {
	/** copyright statement */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	@Override
	public boolean handle(URI link, ContentEntity entity) throws DroidsException, IOException {
		final Handler handler = getMap().get(entity.getMimeType());
		if (handler != null) {
			handler.handle(link, entity);
			return true;
		}
		// Content whose MIME type has no registered handler is not processed, and false tells the
		// caller so.
		return false;
	}
}
