/*
 * Exposes a GET endpoint that starts, checks or stops one background crawl, chosen by the action
 * parameter, which is matched case-insensitively. A single static crawler thread and its
 * MasterDroid runnable are shared by all requests and read or changed only inside blocks
 * synchronized on the servlet instance. Each request first drops these references if the thread
 * has finished, so that a later start can succeed. Start hands every request parameter to the
 * crawler before the thread runs, and each reply is a small JSON object.
 */
package com.ibm.commerce.search.crawler;

import java.io.IOException;
import java.util.Map;
import java.util.logging.Logger;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * CrawlerServlet servlet class is the servlet entry point for Crawler
 *
 */
public class CrawlerServlet extends HttpServlet {
    private static final long serialVersionUID = 8821348010067561932L;

    private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

    private static final Logger LOGGER = Logger.getLogger(CrawlerServlet.class.getName());

    private static final String HYPHEN = "-";

    private static final String ACTION = "action";
    private static final String START_CRAWLER = "start";
    private static final String STATUS_CRAWLER = "status";
    private static final String STOP_CRAWLER = "stop";

    /**
     * Non-null means a crawl was started and has not yet been found dead; this reference alone
     * decides whether start is refused.
     */
    private static Thread droidThread = null;

    private static MasterDroid masterDroid = null;

    protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
        final String METHOD_NAME = "doGet";
        LOGGER.entering(CrawlerServlet.class.getName(), "doGet");

        Map<String, String[]> parameterMap = req.getParameterMap();

        resp.setContentType("application/json");

        String action = req.getParameter(ACTION);

        // Without this reset, every start after the first crawl ended would answer that the
        // crawler is still running.
        synchronized (this) {
            if (droidThread == null) {
                masterDroid = null;
            }
            else if (!droidThread.isAlive()) {
                LOGGER.info("Crawler is finished, so GC it");
                droidThread = null;
                masterDroid = null;
            }
        }

        if (action != null && action.equalsIgnoreCase(START_CRAWLER)) {
            LOGGER.info("Starting crawler");

            synchronized (this) {
                if (droidThread != null) {
                    resp.getWriter().write("{\"info\":\"Can't start crawler, it's still running\"}");
                }
                else {
                    // The parameter map must be set before start(), because run() reads it once at
                    // its beginning to build configuration variables.
                    masterDroid = new MasterDroid();
                    masterDroid.setParameterMap(parameterMap);
                    droidThread = new Thread(masterDroid, "Crawler");
                    // As a daemon, the crawl thread does not keep the JVM alive at shutdown.
                    droidThread.setDaemon(true);
                    droidThread.start();
                    resp.getWriter().write("{\"info\":\"Crawler started as a background job.\"}");
                }
            }
        }
        else if (action != null && action.equalsIgnoreCase(STATUS_CRAWLER)) {
            LOGGER.info("Check crawler status");

            synchronized (this) {
                if (droidThread != null && droidThread.isAlive()) {
                    resp.getWriter().write("{\"info\":\"Crawler is still running\"}");
                }
                else {
                    resp.getWriter().write("{\"info\":\"Crawler is not running\"}");
                }
            }
        }
        else if (action != null && action.equalsIgnoreCase(STOP_CRAWLER)) {
            LOGGER.info("Stopping crawler");

            synchronized (this) {
                if (droidThread != null && droidThread.isAlive() && masterDroid != null) {
                    // This only asks the crawler to stop and writes no response body. The thread
                    // can stay alive until the current engine returns, so a status call made right
                    // after may still report running.
                    masterDroid.stopDroid();
                }
                else {
                    resp.getWriter().write("{\"status\":\"failed\",\"info\":\"Crawler already stopped\"}");
                }
            }
        }
        else {
            // Also reached for an unrecognised value such as action=pause, not only when the
            // parameter is absent.
            resp.getWriter().write("{\"status\":\"failed\",\"info\":\"Missing parameter: action\"}");
        }

        LOGGER.exiting(CrawlerServlet.class.getName(), "doGet");
    }
}
