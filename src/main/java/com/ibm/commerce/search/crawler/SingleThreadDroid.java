/*
 * Builds a complete crawl from MasterDroid's config and runs it to completion on a single-threaded
 * task master. engineStart wires parsers, protocols, URL filters, handlers, a depth-validated
 * queue and the task master into a SaveCrawlingDroid, seeds it with the configured start URLs,
 * starts it, and blocks until the task master terminates. One FileManifestWritter is shared by the
 * handlers, the task master and its exception handler. engineStop terminates the task master
 * stored by engineStart and does nothing before it exists.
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
import com.ibm.commerce.search.crawler.task.SingleThreadTaskMaster;
import com.ibm.commerce.search.crawler.validator.IBMTaskValidator;
import com.ibm.commerce.search.crawler.worker.IBMTaskQueue;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import org.apache.droids.api.Link;
import org.apache.droids.delay.SimpleDelayTimer;
import org.apache.droids.exception.InvalidTaskException;
import org.apache.droids.helper.Loggable;
import org.apache.droids.helper.factories.ParserFactory;
import org.apache.droids.helper.factories.ProtocolFactory;
import org.apache.droids.helper.factories.URLFiltersFactory;
import org.apache.droids.protocol.http.DroidsHttpClient;
import org.apache.droids.protocol.http.HttpProtocol;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.ssl.SSLContexts;
import org.apache.http.conn.ssl.SSLSocketFactory;

/**
 * SingleThreadDroid handles instantiating and starting the crawlerDroid.
 *
 * Requires the following objects in memory in order to crawl:
 * 1. TaskQueue with TaskValidators
 * 2. TaskMaster with a delay timer
 * 3. CrawlerDroid 
 * 4. Parsers, Handlers, Protocols, and Filters Factories
 */

public class SingleThreadDroid extends Loggable implements ThreadDroid {

    /**
     * Assigned inside engineStart before the crawl starts; engineStop reads it to terminate the
     * crawl.
     */
    private SingleThreadTaskMaster<Link> taskMaster = null;
    private String destDir = null;
    private Version version = null;
    
    public static final String COPYRIGHT =
        "(c) Copyright International Business Machines Corporation 1996,2008";
    
    /**
     * Only stores the arguments; they reach the FileManifestWritter created on each engineStart
     * call.
     */
    public SingleThreadDroid(String destDir,Version version) {
        this.destDir = destDir;
        this.version = version;
    }
    
    @Override
    public void engineStart() throws InvalidTaskException,InterruptedException,KeyManagementException,NoSuchAlgorithmException,KeyStoreException {
       
        /**
         * initialize ParserFactory
         */
        ParserFactory parserFactory = new ParserFactory();
        // The HTML parser reads the href attribute of a and link elements.
        IBMHtmlParser htmlParser = new IBMHtmlParser();
        htmlParser.setElements (new HashMap<>());
        htmlParser.getElements().put("a", "href"); //$NON-NLS-1$ //$NON-NLS-2$
        htmlParser.getElements().put("link", "href");   //$NON-NLS-1$ //$NON-NLS-2$
        // These three content-type keys are repeated in the handler map below, giving each parsed
        // type a matching handler.
        parserFactory.setMap(new HashMap<>());
        parserFactory.getMap().put("text/html", htmlParser);     //$NON-NLS-1$
        parserFactory.getMap().put("application/pdf", new IBMPDFParser());   //$NON-NLS-1$
        parserFactory.getMap().put("text/plain", new IBMGenericParser());   //$NON-NLS-1$

        final DroidsHttpClient httpclient = new DroidsHttpClient();
        
        //try to support ssl
        SSLSocketFactory sf;
        // Trust material is loaded with a null key store and the protocol name comes from config;
        // an unknown protocol name surfaces as NoSuchAlgorithmException and ends engineStart
        // before anything is crawled.
        try {
            final SSLContext sslContext = SSLContexts
                    .custom()
                    .loadTrustMaterial((KeyStore) null)
                    .useProtocol(MasterDroid.getConfig().getSslProtocol())
                    .build();
            sf = new SSLSocketFactory(sslContext, SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
            // Registers https on port 443 on the same client the HttpProtocol below wraps, so
            // https URLs use sf.
            httpclient.getConnectionManager().getSchemeRegistry().register(new Scheme("https", sf, 443));
        } catch (KeyManagementException kmException) {
            throw new KeyManagementException(kmException.getMessage());
        } catch (NoSuchAlgorithmException algorithmException) {
            throw new NoSuchAlgorithmException(algorithmException.getMessage());
        } catch (KeyStoreException e) {
            throw new KeyStoreException(e.getMessage());
        }

        // One protocol instance serves both http and https keys below, so both schemes share this
        // client.
        final HttpProtocol httpProtocol  = new HttpProtocol(httpclient);
        httpProtocol.setForceAllow(true);
        
        /**
         * initialize  protocolFactory
         */
        ProtocolFactory protocolFactory = new ProtocolFactory();
        protocolFactory.setMap(new HashMap<>());
        protocolFactory.getMap().put("http", httpProtocol); //$NON-NLS-1$
        protocolFactory.getMap().put("https", httpProtocol);//$NON-NLS-1$

        /**
         * initialize filtersFactory
         */
        URLFiltersFactory filtersFactory = new URLFiltersFactory();
        
        final IBMRegexUrlFilter defaultURLFilter = new IBMRegexUrlFilter();
        try {
            // Filter rules are read from the file at the configured filters location; a read
            // failure is logged as fatal and rethrown as InvalidTaskException, aborting before the
            // crawl starts.
            defaultURLFilter.setTextFile(MasterDroid.getConfig().getFiltersLocation());
        } catch (IOException e) {
            log.fatal("Can not create filters factory", e);
            throw new InvalidTaskException(e.getMessage());
        }
        
        filtersFactory.setMap(new HashMap<>());
        filtersFactory.getMap().put("default", defaultURLFilter); //$NON-NLS-1$
   
        //we need initial locations do not be visited
        String [] initialVisitedLink =new String [MasterDroid.getConfig().getInitialLocations().size()];
        // The array is sized to the start URL count so toArray fills it in place; with three start
        // URLs the already-visited filter is seeded with all three.
        filtersFactory.getMap().put("alreadyVisitedFilter", new IBMAlreadyVisitedFilter(MasterDroid.getConfig().getInitialLocations().toArray(initialVisitedLink))); //$NON-NLS-1$

        /**
         * initialize fileManifestWritter 
         */
        FileManifestWritter fileManifestWritter =  new FileManifestWritter (destDir, version);
        
        /**
         * initialize handlerFactory
         */
        IBMHandlerFactory handlerFactory = new IBMHandlerFactory();
        // Each handler gets the same writer, which the task master and exception handler below
        // also receive.
        handlerFactory.setMap(new HashMap<>());
        //for each parser, there are a handler
        handlerFactory.getMap().put("text/html", new SaveHtmlFileHandler(fileManifestWritter)); //$NON-NLS-1$
        handlerFactory.getMap().put("application/pdf", new SavePDFFileHandler (fileManifestWritter));     //$NON-NLS-1$
        handlerFactory.getMap().put("text/plain", new SaveGenericFileHandler(fileManifestWritter));     //$NON-NLS-1$

        SimpleDelayTimer simpleDelayTimer = new SimpleDelayTimer();
        // The configured delay is applied to the timer as milliseconds.
        simpleDelayTimer.setDelayMillis(MasterDroid.getConfig().getDelay());
       
        /**
         * initialize taskQueue
         */
        IBMTaskQueue<Link> simpleQueue = new IBMTaskQueue<Link>();
        // The validator is built with the configured crawl depth and attached to the queue the
        // crawler will use.
        simpleQueue.setTaskValidator(new IBMTaskValidator<Link>(MasterDroid.getConfig().getDepth()));
                
        /**
         * we are using single taskMaster
         */
        
        taskMaster = new SingleThreadTaskMaster<Link>(fileManifestWritter);
        // No thread cap is set here, unlike the multi-threaded setup; the delay timer and an
        // exception handler sharing the writer are attached.
        taskMaster.setDelayTimer(simpleDelayTimer);
        taskMaster.setExceptionHandler(new SaveFileExceptionHandler<Link>(fileManifestWritter));
      
        SaveCrawlingDroid crawler = new SaveCrawlingDroid(simpleQueue, taskMaster);
        
        crawler.setFiltersFactory(filtersFactory);
        crawler.setParserFactory(parserFactory);
        crawler.setProtocolFactory(protocolFactory);
        crawler.setHandlerFactory(handlerFactory);
       
        // Copies the configured start URLs into a new list in the config collection's iteration
        // order.
        Collection<String> initialLocations = new ArrayList<String>();
                    
        Iterator<String> it = MasterDroid.getConfig().getInitialLocations().iterator();
        while (it.hasNext()) {
             
            //add the locations
            initialLocations.add(it.next());
        }
    
        crawler.setInitialLocations(initialLocations);
        // init runs only after every factory and the start URLs are set, and before start.
        crawler.init();
      
        crawler.start();
              
        // poll until the task master has terminated
        while (!crawler.getTaskMaster().awaitTermination(10000,
                TimeUnit.MILLISECONDS)) {
            log.info("Waiting task to finish"); 
        }     
      
        log.info("proceed to shutdown"); 
    }

    @Override
    public void engineStop() {
        // Null until engineStart has created the task master, in which case the stop request does
        // nothing.
        if (taskMaster != null) {
            taskMaster.terminate();
        }
    }
}
