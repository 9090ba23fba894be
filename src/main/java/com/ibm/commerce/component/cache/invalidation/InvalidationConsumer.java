/*
 * Starts a consumer thread in the background. Each call creates its own one-thread executor and
 * submits the given runnable to it.
 */
package com.ibm.commerce.component.cache.invalidation;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class InvalidationConsumer {
	private static final String COPYRIGHT =
			"(c) Copyright Example Software Ltd. 1996,2008";
	
	public static void InvalidationStart(ConsumerThread consumerThread){
		ExecutorService executor = Executors.newFixedThreadPool(1);
		executor.submit(consumerThread);
	}

}
