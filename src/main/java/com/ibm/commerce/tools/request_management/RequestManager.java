/*
 * A servlet that loads the global Configuration once from the "configfile" init parameter and then
 * runs each request through a TaskSet. Each request gets a fresh Session holding the request, the
 * response and a PrintWriter on the output stream. The TaskSet is given a database session and
 * checked for access; it is then processed and displayed, and the database work is committed only
 * after display succeeds, otherwise rolled back. Failures are stored in the model as "error",
 * reported in the CTReturnCode and CTMessage headers where possible, and rendered by the default
 * error task. Cleanup frees the database session, closes the writer and logs the elapsed time for
 * every request.
 */
package com.ibm.commerce.tools.request_management;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.Errors;
import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.Messages;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.DBSessionPool;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URLEncoder;
import java.util.Enumeration;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class RequestManager extends HttpServlet {
    static final String copyRight = "(C) Copyright IBM Corporation 1998";

    public RequestManager() {
    }

    /**
     * A missing configfile fails init immediately; load errors are logged as fatal and rethrown as
     * ServletException so the servlet does not start with a partial configuration.
     */
    public void init(ServletConfig config) throws ServletException {
        super.init(config);
        String configFileName = config.getInitParameter("configfile");
        if (configFileName == null) {
            throw new ServletException(Errors.get("CONFIG_NOT_DEFINED"));
        }
        try {
            Configuration.loadConfiguration(new File(configFileName));
        } catch (NCException t) {
            Log.fatalError(Errors.get("ERROR_LOAD_CONFIG", configFileName), t);
            // The stack trace is captured as text so that its first 120 characters can be appended
            // to the exception message.
            StringWriter trace = new StringWriter();
            t.printStackTrace(new PrintWriter(trace));
            throw new ServletException(
                Errors.get("ERROR_LOAD_CONFIG", configFileName)
                    + "\n"
                    + trace.toString().substring(0, 120));
        } catch (DBException t) {
            Log.fatalError(
                Errors.get("DBERROR_LOAD_CONFIG", t.getMessage()),
                t);
            StringWriter trace = new StringWriter();
            t.printStackTrace(new PrintWriter(trace));
            throw new ServletException(
                Errors.get("DBERROR_LOAD_CONFIG", t.getMessage())
                    + "\n"
                    + trace.toString().substring(0, 120));
        }
    }

    public void service(HttpServletRequest request, HttpServletResponse response)
        throws ServletException, IOException {
        TaskSet taskSet = null;
        // Taken before any work, so the logged execution time includes error handling and cleanup.
        long startTime = System.currentTimeMillis();
        Session session = new Session();
        if (Configuration.isShowURLs())
            showURLs(request);
        session.setRequest(request);
        session.setResponse(response);
        // All output goes through this writer; closing it in finally flushes it to the response.
        session.setPrintWriter(new PrintWriter(response.getOutputStream()));
        try {
            taskSet = new TaskSet(session);
            // The database session is assigned before access control so that the checks can use
            // it; whatever is assigned is freed in finally.
            taskSet.assignDBSession();
            // When access control fails, nothing is committed or rolled back here and no
            // CTReturnCode header is set.
            if (taskSet.enforceAccessControl()) {
                // Process the selected tasks
                if (taskSet.process()) {
                    // Execute the display method of the task
                    taskSet.display();
                    // Commit comes after display, so a display failure rolls the work back; a
                    // commit failure reaches the DBException handler, and "OK" is set only after a
                    // successful commit.
                    commitSession(session);
                    response.setHeader("CTReturnCode", "OK");
                }
                else {
                    // A false result from process rolls back without setting any return code
                    // header.
                    rollbackSession(session);
                }
            }
        } catch (NCException t) {
            // Rollback comes first, then the exception is placed in the model under "error" so the
            // error task can render it; the header carries the exception's ID and its URL-encoded
            // message.
            rollbackSession(session);
            session.getModel().put("error", t);
            response.setHeader("CTReturnCode", t.getID());
            response.setHeader("CTMessage", URLEncoder.encode(t.getMessage()));
            TaskDirectory.getDefaultErrorTask(session).systemError();
        } catch (DBException t) {
            rollbackSession(session);
            session.getModel().put("error", t);
            response.setHeader("CTReturnCode", t.getID());
            response.setHeader("CTMessage", URLEncoder.encode(t.getMessage()));
            TaskDirectory.getDefaultErrorTask(session).systemError();
        } catch (IOException t) {
            // Unlike the other handlers, this one sets no CTReturnCode or CTMessage header.
            rollbackSession(session);
            session.getModel().put("error", t);
            TaskDirectory.getDefaultErrorTask(session).systemError();
        } catch (Throwable t) {
            // Any other failure is logged as fatal and reported as "-1" with a localized busy
            // message rather than the exception's own text.
            rollbackSession(session);
            Log.fatalError("", t);
            session.getModel().put("error", t);
            response.setHeader("CTReturnCode", "-1");
            response.setHeader(
                "CTMessage",
                URLEncoder.encode(
                    Errors.get("BUSY_TRY_AGAIN", session.getLocale())));
            TaskDirectory.getDefaultErrorTask(session).systemError();
        } finally {
            // Runs on every path, including when assignDBSession never completed.
            DBSessionPool.freeDBSession(session.getDBSession());
            session.getPrintWriter().close();
            Log.info(
                Messages.get(
                    "EXECUTION_TIME",
                    new Long(System.currentTimeMillis() - startTime)));
        }
    }

    /**
     * A DBException during teardown is logged and not rethrown, so the container's destroy still
     * finishes.
     */
    public void destroy() {
        super.destroy();
        try {
            Log.info(Messages.get("DESTROYING_CONFIG"));
            Configuration.destroy();
        } catch (DBException t) {
            Log.fatalError("", t);
        }
    }

    /**
     * Errors during rollback are logged but never thrown; a commit error is thrown to service,
     * which reports it like any other DBException. The finally cleanup always runs.
     */
    private final void rollbackSession(Session session) {
        // With no database session there is nothing to undo.
        if (session.getDBSession() == null) {
            return;
        }
        try {
            session.getDBSession().rollback();
        } catch (Throwable t) {
            Log.fatalError("", t);
        }
    }

    /**
     * Unlike rollback, a commit error propagates to service.
     */
    private final void commitSession(Session session) throws DBException {
        if (session.getDBSession() == null) {
            return;
        }
        session.getDBSession().commit();
    }

    /**
     * Logs the path plus query string, then rebuilds the parameters as name=value pairs joined
     * with "&"; for a=1 and b with values 2 and 3 it logs "a=1&b=2&b=3", with values not encoded.
     */
    private final void showURLs(HttpServletRequest request) {
        String REQUEST_URL = request.getServletPath();
        if (request.getQueryString() != null) {
            REQUEST_URL += "?" + request.getQueryString();
        }
        Log.info(Messages.get("REQUEST_URL", REQUEST_URL));
        String REQUEST_PARAMETERS = "";
        String name;
        String values[];
        boolean first = true;
        Enumeration parameterNames = request.getParameterNames();
        while (parameterNames.hasMoreElements()) {
            // get the name of the form parameter
            name = (String) parameterNames.nextElement();
            values = request.getParameterValues(name);
            // no parameters?
            if (values.length == 0) {
                if (!first)
                    REQUEST_PARAMETERS += "&";
                REQUEST_PARAMETERS += name + "=";
            }
            // one value only?
            else if (values.length == 1) {
                if (!first)
                    REQUEST_PARAMETERS += "&";
                REQUEST_PARAMETERS += name + "=" + values[0];
            } else {
                // many values?
                for (int i = 0; i < values.length; i++) {
                    if (!first)
                        REQUEST_PARAMETERS += "&";
                    first = false;
                    REQUEST_PARAMETERS += name + "=" + values[i];
                }
            }
            first = false;
        }
        Log.info(Messages.get("REQUEST_PARAMETERS", REQUEST_PARAMETERS));
    }
}
