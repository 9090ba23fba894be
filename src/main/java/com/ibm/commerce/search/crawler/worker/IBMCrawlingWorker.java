/*
 * Fetches one link, parses it and passes the result on. The protocol, parser, filters and queue
 * all come from the droid given to the constructor. A parser is looked up by MIME type, and when
 * none is found a generic parser is registered under that type. If the handler map also has no
 * entry, a generic save handler is added too. These entries go into the droid's shared factory
 * maps, so later workers reuse them. Filtered outlinks are merged into the droid's queue before
 * the content is handed to the handler factory set through setHandlerFactory, which must be set
 * before execute reaches handle.
 */
package com.ibm.commerce.search.crawler.worker;

import com.ibm.commerce.search.crawler.MasterDroid;
import com.ibm.commerce.search.crawler.SaveCrawlingDroid;
import com.ibm.commerce.search.crawler.handler.SaveGenericFileHandler;
import com.ibm.commerce.search.crawler.handler.SaveHtmlFileHandler;
import com.ibm.commerce.search.crawler.handler.SavePDFFileHandler;
import com.ibm.commerce.search.crawler.manifest.FileManifestWritter;
import com.ibm.commerce.search.crawler.parser.IBMGenericParser;
import com.ibm.commerce.search.crawler.task.IBMLinkTask;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.droids.api.ContentEntity;
import org.apache.droids.api.Link;
import org.apache.droids.api.ManagedContentEntity;
import org.apache.droids.api.Parse;
import org.apache.droids.api.Parser;
import org.apache.droids.api.Protocol;
import org.apache.droids.api.Worker;
import org.apache.droids.exception.DroidsException;
import org.apache.droids.helper.Loggable;
import org.apache.droids.helper.factories.HandlerFactory;
import org.apache.droids.helper.factories.URLFiltersFactory;

/**
 * 
 * This Worker loads a link, parses its content, queues the filtered outlinks
 * and passes the content to the handlers.
 *
 */
public class IBMCrawlingWorker extends Loggable implements Worker<Link> {

	public static final String COPYRIGHT = 
		"(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Source of the protocol, parser, filters and handler factories and of the crawl queue; fixed
	 * for the worker's lifetime.
	 */
	private final SaveCrawlingDroid droid;
	/**
	 * Used by handle, and is a separate field from droid.getHandlerFactory(); it stays null until
	 * setHandlerFactory is called.
	 */
	private HandlerFactory handlerFactory;
	/**
	 * 
	 * Simple crawling worker. This worker
	 * will check out a URL, download the data parse the content and add new
	 * URLs to the stack and calls the handler (if any).
	 * 
	 * @param crawlingDroid
	 *            The droid to use. Note that it must be a crawling droid
	 */
	public IBMCrawlingWorker(SaveCrawlingDroid crawlingDroid) {
		this.droid = crawlingDroid;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void execute(Link task) throws DroidsException, IOException {
		final String workerName = this.getClass().getCanonicalName();

		if (log.isDebugEnabled()) {
			log.debug("Starting " + workerName);
		}

		URI id = task.getURI();

		Protocol protocol = droid.getProtocolFactory().getProtocol(id);

		if (protocol == null) {
			if (log.isWarnEnabled()) {
				log.warn("Unsupported protocol scheme '" + id.getScheme() + "'");
			}
			// An unsupported scheme fails the task with an unchecked exception instead of skipping
			// it quietly.
			throw new RuntimeException("Unsupported protocol scheme '"
					+ id.getScheme() + "'");
		} else {

			// Only continue if allowed.
			if (protocol.isAllowed(id)) {

				if (log.isInfoEnabled()) {
					log.info("Loading " + id);
				}

				// The loaded entity holds resources, so the finally block calls finish on every
				// path, including when parsing or handling throws.
				ManagedContentEntity contentEntity = protocol.load(id);
					try {
						final String contentType = contentEntity.getMimeType();

						if (log.isDebugEnabled()) {
							log.debug("Content type " + contentType);
						}

						// Parse http response.
						if (contentType == null) {
							log.info("Missing content type... can't parse...");
						} else {
							Parser parser = droid.getParserFactory().getParser(
									contentType);
							if (parser == null) {
								if (log.isDebugEnabled()) {
									log.debug("Could not find parser for "
											+ contentType
											+ ". Trying to use the IBMGenericParser");
								}
								// Registering in the factory map means later content of the same
								// type finds this parser directly; the lookup is then repeated so
								// the parser comes from the factory.
								droid.getParserFactory().getMap().put(contentType,
										new IBMGenericParser());
								parser = droid.getParserFactory().getParser(
										contentType);
								FileManifestWritter fileManifestWritter = null;
								if(droid.getHandlerFactory()!=null){
									Map map = droid.getHandlerFactory().getMap();
									// Reached only when the parser was missing, so a type that has
									// a parser but no handler gets no handler added here.
									if(map!=null && !map.containsKey(contentType)){
										if (log.isDebugEnabled()) {
											log.debug("Could not find handler for "
													+ contentType
													+ ". Trying to use the SaveGenericFileHandler");
										}
										// reuse the manifest writer of the first registered handler
										Object obj = map.isEmpty() ? null : new ArrayList<Object>(droid.getHandlerFactory()
												.getMap().values()).get(0);
										// Which handler comes first depends on the map's iteration
										// order. Only the three Save handler types expose a
										// manifest writer, and any other type leaves
										// fileManifestWritter null.
										if(obj!=null){
											if(obj instanceof SavePDFFileHandler){
												fileManifestWritter = ((SavePDFFileHandler)obj).getFileManifestWritter();
											}else if(obj instanceof SaveHtmlFileHandler){
												fileManifestWritter = ((SaveHtmlFileHandler)obj).getFileManifestWritter();
											}else if(obj instanceof SaveGenericFileHandler){
												fileManifestWritter = ((SaveGenericFileHandler)obj).getFileManifestWritter();
											}else{
												if (log.isDebugEnabled()) {
													log.debug("The handler is not one of the supported handlers " + obj.getClass().getName());
												}												
											}
											// Without a writer no handler is registered for this
											// content type.
											if(fileManifestWritter!=null){
												droid.getHandlerFactory().getMap().put(contentType,
														new SaveGenericFileHandler(fileManifestWritter));
											}
										}else{
											if (log.isDebugEnabled()) {
												log.debug("No hendler was set by the handler factory");
											}
										}
									}
								}else{
									if (log.isDebugEnabled()) {
										log.debug("Hendler factory is null");
									}
								}
							}
							
							if (parser != null) {
								final Parse parse = parser.parse(contentEntity,	task);
								// Merge the parse links with the task links
								// setup the queue to process
								if (parse.getNewTasks() != null) {
									// Outlinks are queued before the skip check, so pages that are
									// not saved still widen the crawl.
									Collection<Link> collt = getFilteredOutlinks(parse);
									droid.getQueue().merge(collt);
								}
								contentEntity.setParse(parse);
								// Matched against the full URI string; the parse is still attached
								// and its links are still queued.
								if (!MasterDroid.getConfig().isSkipDownload(task.getURI().toString())) {
								handle(contentEntity,task);
								}else{
									if(log.isDebugEnabled()){
										log.debug("Skip handle URL: "+task.getURI().toString());
									}
								}
							}
						}
					} finally {
						contentEntity.finish();
					}
			} else {
				// A disallowed URI ends the task normally, with no exception and no content
				// loaded.
				if (log.isInfoEnabled()) {
					log.info("Stopping processing since bots are not allowed for "
							+ id);
				}
			}
		}

	}

	/**
	 * Digest the ContentEntity via the handlers...
	 * 
	 * @param contentEntity
	 * @param task 
	 * @throws IOException
	 * @throws DroidsException
	 */
	protected void handle(ContentEntity contentEntity, Link task) throws DroidsException, IOException {
		// An IBMLinkTask passes its index URI to the handlers in place of the URI that was
		// fetched.
		if(task instanceof IBMLinkTask){
			getHandlerFactory().handle(((IBMLinkTask)task).getIndexURI(), contentEntity);
		}else{
			getHandlerFactory().handle(task.getURI(), contentEntity);			
		}
	}
	
	
	/**
	 * Filter the URIs based on the configuration
	 * @param parse
	 * @return Links that qualify the filters.
	 */
	protected Collection<Link> getFilteredOutlinks(Parse parse){
		URLFiltersFactory factory = droid.getFiltersFactory();
		// Keyed by link id with insertion order kept, so duplicates within one page are dropped
		// and the first-seen order remains; for example outlinks a, b, a give a, b. Links already
		// queued from other pages are not checked here.
		Map<String,Link> elems = new LinkedHashMap<String,Link>();
		for (Link uri : parse.getOutlinks()) {
			final String url = uri.getId();
			if(factory.accept(url) && !elems.containsKey(url)){
				log.debug("Add url to queue: " + url);
				elems.put(url,uri);
			}else{
				// Also logged for a repeated link that passed the filter earlier on the same page.
				log.debug("Url not qualify filter: " + url);
			}
		}
		return elems.values();
	}

	public HandlerFactory getHandlerFactory() {
		return handlerFactory;
	}

	public void setHandlerFactory(HandlerFactory handlerFactory) {
		this.handlerFactory = handlerFactory;
	}
}
