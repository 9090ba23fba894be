/*
 * Runs one multi-threaded crawl for the active configuration. engineStart wires parsers chosen by
 * MIME type, an HTTP protocol, URL filters, file-saving handlers, a delay timer and a
 * depth-checked task queue into a SaveCrawlingDroid. It then seeds the crawler with the configured
 * start locations and blocks until the task master terminates. Every setting is read from
 * MasterDroid.getConfig(), so the crawl uses whatever configuration MasterDroid currently holds.
 * engineStop asks the task master to terminate and does nothing before engineStart has created it.
 */
package com.ibm.commerce.search.crawler;

import com.ibm.commerce.search.crawler.delta.Version;
import com.ibm.commerce.search.crawler.filter.IBMAlreadyVisitedFilter;
import com.ibm.commerce.search.crawler.filter.IBMRegexUrlFilter;
import com.ibm.commerce.search.crawler.handler.IBMHandlerFactory;
import com.ibm.commerce.search.crawler.handler.SaveFileExceptionHandler;
import com.ibm.commerce.search.crawler.handler.SaveGenericFileHandler;
import com.ibm.commerce.search.crawler.handler.SaveHtmlFileHandler;
import com.ibm.commerce.search.crawler.handler.SavePDFFileHandler;
import com.ibm.commerce.search.crawler.manifest.FileManifestWritter;
import com.ibm.commerce.search.crawler.parser.IBMGenericParser;
import com.ibm.commerce.search.crawler.parser.IBMHtmlParser;
import com.ibm.commerce.search.crawler.parser.IBMPDFParser;
import com.ibm.commerce.search.crawler.task.MultiThreadTaskMaster;
import com.ibm.commerce.search.crawler.validator.IBMTaskValidator;
import com.ibm.commerce.search.crawler.worker.IBMTaskQueue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import org.apache.droids.api.Link;
import org.apache.droids.delay.SimpleDelayTimer;
import org.apache.droids.exception.InvalidTaskException;
import org.apache.droids.helper.Loggable;
import org.apache.droids.helper.factories.ParserFactory;
import org.apache.droids.helper.factories.ProtocolFactory;
import org.apache.droids.helper.factories.URLFiltersFactory;
import org.apache.droids.protocol.http.HttpProtocol;

public class MultiThreadDroid extends Loggable implements ThreadDroid {
	private String destDir = null;
	private Version version = null;
	/**
	 * Created in engineStart and read by engineStop, possibly from another thread.
	 */
	private MultiThreadTaskMaster<Link> taskMaster = null;

	private static final String COPYRIGHT = "(c) Copyright Acme Co. 1996,2008";
	
	public MultiThreadDroid(String destDir, Version version) {
		this.destDir = destDir;
		this.version = version;
	}
	
	@Override
	public void engineStart() throws InvalidTaskException,
			InterruptedException {

		ParserFactory parserFactory = new ParserFactory();
		IBMHtmlParser htmlParser = new IBMHtmlParser();

		// Only the href attributes of a and link elements are configured for extraction by the
		// HTML parser.
		htmlParser.setElements(new HashMap<String, String>());

		// parse a and link tag
		htmlParser.getElements().put("a", "href");
		htmlParser.getElements().put("link", "href");
		
		parserFactory.setMap(new HashMap<>());
		
		// Register all supported mime type
		parserFactory.getMap().put("text/html", htmlParser);
		parserFactory.getMap().put("application/pdf", new IBMPDFParser());
		parserFactory.getMap().put("text/plain", new IBMGenericParser());
		
		ProtocolFactory protocolFactory = new ProtocolFactory();
		HttpProtocol httpProtocol = new HttpProtocol();
		
		httpProtocol.setForceAllow(true);
		
		protocolFactory.setMap(new HashMap<>());
		
		// Register all supported protocol
		protocolFactory.getMap().put("http", httpProtocol);
		
		URLFiltersFactory filtersFactory = new URLFiltersFactory();
		IBMRegexUrlFilter defaultURLFilter = new IBMRegexUrlFilter();
		try{
		// If the filter file can't be read, only a warning is logged and the crawl goes on with
		// this filter as it stands.
		defaultURLFilter.setTextFile(MasterDroid.getConfig().getFiltersLocation());
		}catch (IOException e) {
			log.warn("Can not create filters factory");
			e.printStackTrace();
		}
		filtersFactory.setMap(new HashMap<>());
		filtersFactory.getMap().put("default", defaultURLFilter);
		// The start locations become the already-visited filter's initial entries. The array is
		// sized to the list so that toArray fills it in place.
		String[] initialVisitedLink = new String[MasterDroid.getConfig().getInitialLocations().size()];
		filtersFactory.getMap().put("alreadyVisitedFilter", new IBMAlreadyVisitedFilter(MasterDroid.getConfig().getInitialLocations().toArray(initialVisitedLink)));

		// A single manifest writer for destDir and version is shared by all three file handlers,
		// the task master and the exception handler, so they all write to the same manifest.
		FileManifestWritter fileManifestWritter = new FileManifestWritter(destDir,version);
		IBMHandlerFactory handlerFactory = new IBMHandlerFactory();
		handlerFactory.setMap(new HashMap<>());
		
		// Register the supported mime type
		handlerFactory.getMap().put("text/html",
				new SaveHtmlFileHandler(fileManifestWritter));
		handlerFactory.getMap().put("application/pdf",
				new SavePDFFileHandler(fileManifestWritter));
		handlerFactory.getMap().put("text/plain",
				new SaveGenericFileHandler(fileManifestWritter));
		
		SimpleDelayTimer simpleDelayTimer=new SimpleDelayTimer();
		simpleDelayTimer.setDelayMillis(MasterDroid.getConfig().getDelay());	
		IBMTaskQueue<Link> simpleQueue = new IBMTaskQueue<Link>();
		// The validator takes the configured depth as its limit, and the task master takes the
		// configured thread count and the delay between requests.
		simpleQueue.setTaskValidator(new IBMTaskValidator<Link>(MasterDroid.getConfig().getDepth()));
		taskMaster=new MultiThreadTaskMaster<Link>(fileManifestWritter);
		taskMaster.setMaxThreads(MasterDroid.getConfig().getMaxthread());
		taskMaster.setDelayTimer(simpleDelayTimer);
		taskMaster.setExceptionHandler(new SaveFileExceptionHandler<Link>(fileManifestWritter));
		SaveCrawlingDroid crawler = new SaveCrawlingDroid(simpleQueue,taskMaster);
		crawler.setFiltersFactory(filtersFactory);
		crawler.setParserFactory(parserFactory);
		crawler.setProtocolFactory(protocolFactory);
		crawler.setHandlerFactory(handlerFactory);

		// Copies the start locations into a new list, so the crawler gets its own collection
		// rather than the configuration's.
		Collection<String> initialLocations = new ArrayList<String>();
		Iterator<String> it = MasterDroid.getConfig().getInitialLocations().iterator();
		while (it.hasNext()) {
			initialLocations.add(it.next());
		}

		crawler.setInitialLocations(initialLocations);

		// init and start are called only after every factory and the start locations have been set
		// on the crawler.
		crawler.init();
		crawler.start();
		// blocked till task finishes
		while (!crawler.getTaskMaster().awaitTermination(10000,
				TimeUnit.MILLISECONDS)) {
			// Logged once for each 10000 ms poll that ends before the task master has terminated.
			// engineStart therefore returns only after termination.
			log.info("Waiting task to finish");
		}
		// proceed to shutdown
		log.info("proceed to shutdown");
		
	}
	
	@Override
	public void engineStop() {
		if (taskMaster != null) {
			log.info("stopping multiple thead droid");
			taskMaster.terminate();
		}
	}

}
