/*
 * Runs a crawler over HTTP. The action parameter picks start, status or stop, and each reply is a
 * small JSON-like string written with a text/html content type. A start turns request parameters
 * into a hyphen-prefixed argument array, builds a MasterDroid from that array or from the config
 * path alone, and runs it on one daemon thread. The thread reference is static while masterDroid
 * belongs to the instance. Each request first clears both once the thread has died, and every read
 * or write of them happens inside synchronized(this).
 */
package com.ibm.commerce.search.crawler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.logging.Logger;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Crawler servlet to handle crawler invoke from http get or post; the passwords of a start
 * are read from a post only, as a get carries them in its URL
 */
public class CrawlerServlet extends HttpServlet {
  
	private static final long serialVersionUID = 8821348010067561932L;
	// Crawler info
	  private static final String COPYRIGHT = "(c) Copyright Acme Co. 1996,2008";
	  
	  // GLOBAL define
	  private static final Logger LOGGER = Logger.getLogger(CrawlerServlet.class.getName());
	  
	  // Commerce properties name
	  private static final String CONFIG_PATH = "cfg";
	  /**
	   * Each of these names is both a request parameter and, with HYPHEN in front, a flag in the
	   * argument array, so "dbuser" becomes "-dbuser".
	   */
	  private static final String SEARCH_USER = "searchuser";
	  private static final String SEARCH_USER_PASS = "searchuserpwd";
	  private static final String DB_USER = "dbuser";
	  private static final String DB_USER_PASS = "dbuserpwd";
	  private static final String DB_HOST = "dbhost";
	  private static final String DB_NAME = "dbname";
	  private static final String DB_PORT = "dbport";
	  private static final String DB_TYPE = "dbtype";
	  private static final String DB_URL = "dburl";
	  private static final String HYPHEN = "-";
	  
	  // Action to perform, start/stop and status
	  private static final String ACTION ="action";
	  private static final String START_CRAWLER = "start";
	  private static final String STATUS_CRAWLER = "status";
	  private static final String STOP_CRAWLER = "stop";

	  /**
	   * Static, so it is shared across servlet instances; null means no crawl has started or the
	   * finished one was already cleared.
	   */
	  private static Thread droidThread = null;
	  /**
	   * The Runnable that droidThread runs; the stop action signals it through stopDroid.
	   */
	  private MasterDroid masterDroid = null;
	  
	  @Override
	  protected void doPost(HttpServletRequest req, HttpServletResponse resp)
	      throws ServletException, IOException {
	    // POST shares GET's handling; only the two passwords differ, since doGet reads them only
	    // when the method is POST.
	    doGet(req, resp);
	  }

	  @Override
	  protected void doGet(HttpServletRequest req, HttpServletResponse resp)
	      throws ServletException, IOException {

	    String METHOD_NAME = "doGet";
	    LOGGER.entering(CrawlerServlet.class.getName(), METHOD_NAME);
	    resp.setContentType("text/html");
	    
	    String action = req.getParameter(ACTION);
	    
	    // Clean up the thread
	    synchronized (this) {
	      // Clearing a dead thread here lets a new start succeed after a crawl ends on its own;
	      // without it, start would keep reporting the thread as still running.
	      if (droidThread == null) {
	        masterDroid = null;
	      } else if (!droidThread.isAlive()) {
	        LOGGER.info("Crawler thread is finished, so GC it");
	        droidThread = null;
	        masterDroid = null;
	      }
	    }

	    if (action != null && action.equalsIgnoreCase(START_CRAWLER)) {
	      LOGGER.info("Starting crawler");

	      synchronized (this) {	
	        // Only one crawl runs at a time; a non-null thread here was alive at the cleanup
	        // above.
	        if (droidThread != null) {
	          resp.getWriter().write("{'status':'failed','info':'Crawler thread still running'}");
	        } else {
	          String configPath = req.getParameter(CONFIG_PATH);
	          // Config is the only required parameter; a null or empty value rejects the start.
	          if (configPath == null || configPath.length() <= 0) {
	        	resp.getWriter().write("{'status':'failed','info':'Missing Parameter: Config'}");
	          } else {
	            String searchUser = req.getParameter(SEARCH_USER);
	            boolean posted = "POST".equalsIgnoreCase(req.getMethod());
	            // On a GET both passwords stay null, so their flags are never added and the
	            // full-argument constructor below cannot be chosen.
	            String searchUserPass = posted ? req.getParameter(SEARCH_USER_PASS) : null;
	            String dbUser = req.getParameter(DB_USER);
	            String dbUserPass = posted ? req.getParameter(DB_USER_PASS) : null;
	            String dbHost = req.getParameter(DB_HOST);
	            String dbName = req.getParameter(DB_NAME);
	            String dbPort = req.getParameter(DB_PORT);
	            String dbType = req.getParameter(DB_TYPE);
	            String dbURL = req.getParameter(DB_URL);

	            // Arguments go in as flag/value pairs, starting with config, and each optional
	            // pair is added only when its value is non-empty; cfg=a.xml plus dbuser=u gives
	            // ["-cfg","a.xml","-dbuser","u"].
	            ArrayList argsArrList = new ArrayList();
	            argsArrList.add(HYPHEN+CONFIG_PATH);
	            argsArrList.add(configPath);

	            if (searchUser != null && searchUser.length() > 0) {
	              argsArrList.add(HYPHEN+SEARCH_USER);
	              argsArrList.add(searchUser);
	            }
	            if (searchUserPass != null && searchUserPass.length() > 0) {
	              argsArrList.add(HYPHEN+SEARCH_USER_PASS);
	              argsArrList.add(searchUserPass);
	            }
	            if (dbUser != null && dbUser.length() > 0) {
	              argsArrList.add(HYPHEN+DB_USER);
	              argsArrList.add(dbUser);
	            }
	            if (dbUserPass != null && dbUserPass.length() > 0) {
	              argsArrList.add(HYPHEN+DB_USER_PASS);
	              argsArrList.add(dbUserPass);
	            }
	            if (dbHost != null && dbHost.length() > 0) {
	              argsArrList.add(HYPHEN+DB_HOST);
	              argsArrList.add(dbHost);
	            }
	            if (dbName != null && dbName.length() > 0) {
	              argsArrList.add(HYPHEN+DB_NAME);
	              argsArrList.add(dbName);
	            }
	            if (dbPort != null && dbPort.length() > 0) {
	              argsArrList.add(HYPHEN+DB_PORT);
	              argsArrList.add(dbPort);
	            }
	            if (dbType != null && dbType.length() > 0) {
	              argsArrList.add(HYPHEN+DB_TYPE);
	              argsArrList.add(dbType);
	            }
	            if (dbURL != null && dbURL.length() > 0) {
	              argsArrList.add(HYPHEN+DB_URL);
	              argsArrList.add(dbURL);
	            }
	            String[] args = new String[argsArrList.size()];
	            argsArrList.toArray(args);
	            
	            // Success is written before the MasterDroid is built or the thread started, so it
	            // only means the start was accepted.
	            resp.getWriter().write("{'status':'successful','info':'Start Crawling'}");

	            // The argument array is used only when dbuser, dbuserpwd and dbtype are set and
	            // either dburl or all of dbhost, dbname and dbport are set; otherwise only the
	            // config path is passed and the other parameters are dropped. For example, a POST
	            // with dbuser, dbuserpwd, dbtype and dburl picks args, while the same parameters
	            // sent by GET pick configPath.
	            if (dbUser != null && dbUser.length() > 0 && dbUserPass != null
	                && dbUserPass.length() > 0 && dbType != null && dbType.length() > 0
	                && (((dbHost != null && dbHost.length() > 0) && (dbName != null && dbName.length() > 0) && (dbPort != null && dbPort.length() > 0)) || (dbURL != null && dbURL.length() > 0))) {
	              
	              masterDroid = new MasterDroid(args);
	              
	            } else {

	              masterDroid = new MasterDroid(configPath);
	              
	            }

	            
	            droidThread = new Thread(masterDroid, "Crawler");
	            // Daemon, so this thread does not keep the JVM running at shutdown.
	            droidThread.setDaemon(true);
	            droidThread.start();
	          }
	        }
	      }
	    } else if (action != null && action.equalsIgnoreCase(STATUS_CRAWLER)) {
	      LOGGER.info("Check crawler status");
	      synchronized (this) {
	        // A thread that died after the cleanup above still reads as not running here.
	        if (droidThread == null || !droidThread.isAlive()) {
	          resp.getWriter().write("{'info':'Crawler thread is not running'}");
	        } else {
	          resp.getWriter().write("{'info':'Crawler thread is still running'}");
	        }
	      }
	    } else if (action != null && action.equalsIgnoreCase(STOP_CRAWLER)) {
	      LOGGER.info("Stoping crawler");
	      synchronized (this) {
	        if (droidThread == null || !droidThread.isAlive() || masterDroid == null) {
	          resp.getWriter().write("{'status':'failed','info':'Crawler already stopped'}");
	        } else {
	          // Stop only signals the droid and writes no reply; the thread is cleared by a later
	          // request's cleanup once it has exited.
	          masterDroid.stopDroid();
	        }
	      }
	    } else {
	    	// Also reached when action holds an unknown value, not only when it is missing.
	    	resp.getWriter().write("{'status':'failed','info':'Missing parameter: "+ACTION+"'}");
	    }
	    LOGGER.exiting(CrawlerServlet.class.getName(), METHOD_NAME);
	  }
	  
}
