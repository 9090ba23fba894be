/*
 * Crawling droid whose workers are IBMCrawlingWorker instances carrying the handler factory set on
 * it; the queue and task master go unchanged to CrawlingDroid.
 */
package com.ibm.commerce.search.crawler;

import com.ibm.commerce.search.crawler.worker.IBMCrawlingWorker;

import org.apache.droids.api.Link;
import org.apache.droids.api.TaskMaster;
import org.apache.droids.api.TaskQueue;
import org.apache.droids.api.Worker;
import org.apache.droids.helper.factories.HandlerFactory;
import org.apache.droids.robot.crawler.CrawlingDroid;

public class SaveCrawlingDroid extends CrawlingDroid {

    public static final String COPYRIGHT =
        "(c) Copyright International Business Machines Corporation 1996,2008";
    
    private HandlerFactory hf = null;
    
    public SaveCrawlingDroid(TaskQueue<Link> queue, TaskMaster<Link> taskMaster) {
        super(queue, taskMaster);
    }

    public void setHandlerFactory(HandlerFactory hf) { this.hf = hf;  }   
    public HandlerFactory getHandlerFactory () { return hf; }
    
    /**
     * Each call builds a fresh worker with the current hf, so setHandlerFactory must come before
     * workers are requested, or they get null.
     */
    public Worker<Link> getNewWorker() {

        IBMCrawlingWorker worker = new IBMCrawlingWorker(this);
        worker.setHandlerFactory(hf);
        return worker;   
    }

}
