/*
 * Serves image files from the web application's directory tree over HTTP GET, choosing each
 * response's content type from a configured extension map. init() parses the contentTypeMappings
 * parameter into iContentTypeMap and walks the images directory once to record the newest file
 * time in iLastModifiedTime; requests only read these two fields afterwards. doGet turns the
 * servlet path plus path info into a file on disk, answers 404 for missing files and for paths
 * outside the servlet path's directory, and otherwise streams the bytes with a far-future Expires
 * header. getLastModified gives the container the one cached time, so conditional requests for
 * every image compare against the same value.
 */
package com.ibm.commerce.foundation.client.lobtools.servlet;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.icu.util.StringTokenizer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ImageFileServlet
        extends HttpServlet {

    public static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd. 1996,2008"; //$NON-NLS-1$
    private static final String CLASSNAME = ImageFileServlet.class.getName();
    private static final transient Logger LOGGER = LoggingHelper.getLogger(ImageFileServlet.class);

    /* Buffer size in bytes */
    private static final int BUFFER_SIZE = 4096;

    /**
     * Init-parameter name whose value init() splits on ';' into extension-to-content-type entries.
     */
    private static final String CONTENT_TYPE_MAPPINGS = "contentTypeMappings";

    /**
     * Context-relative path, resolved with getRealPath, that updateLastModifiedTime scans; doGet
     * does not use it and bounds each request by the servlet path's own directory instead.
     */
    private static final String IMAGE_DIRECTORY = "images";

    /* Map in which keys are extensions, and values are content types */
    private Map<String, String> iContentTypeMap;

    private File iImageDirectory;

    /**
     * Newest modification time in milliseconds found under iImageDirectory, or -1 when the tree
     * holds no regular files; written only by updateLastModifiedTime.
     */
    private long iLastModifiedTime;


    /**
     * The container runs this once before any request is served, so doGet and getLastModified rely
     * on both the map and the cached time already being set.
     */
    @Override
    public void init()
            throws ServletException {
        final String METHODNAME = "init()"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        iContentTypeMap = new HashMap<String, String>();

        final String contentTypeMappings = getServletConfig().getInitParameter(CONTENT_TYPE_MAPPINGS);

        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                    "contentTypeMappings: " + contentTypeMappings); //$NON-NLS-1$
        }

        /* Mappings are given as <extension>:<content_type>; ... */
        final StringTokenizer st = new StringTokenizer(contentTypeMappings, ";"); //$NON-NLS-1$

        while (st.hasMoreTokens()) {
            String mapping = st.nextToken();
            int separatorIndex = mapping.indexOf(':');

            // Tokens with no colon are ignored; only the first colon splits, so any later colons
            // stay part of the content type.
            if (separatorIndex != -1) {
                final String extension = mapping.substring(0, separatorIndex);
                final String contentType = mapping.substring(separatorIndex + 1);

                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "mapping extension " + extension//$NON-NLS-1$
                            + " to " + contentType); //$NON-NLS-1$
                }

                // Keys are trimmed and lower-cased to match the lower-cased lookup in doGet, which
                // includes the dot, so an entry must be written like ' .PNG : image/png' to give
                // key '.png'; a later entry for the same extension overwrites an earlier one.
                iContentTypeMap.put(extension.trim().toLowerCase(), contentType.trim());
            }
        }

        // Must be assigned before updateLastModifiedTime runs, since that method scans nothing
        // while this field is null.
        iImageDirectory = new File(getServletContext().getRealPath(IMAGE_DIRECTORY));

        updateLastModifiedTime();

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }


    /**
     * Serve up the image file for the requested path info
     * 
     * @param req
     * @param resp
     * @throws ServletException
     * @throws IOException
     */
    @Override
    protected void doGet(HttpServletRequest req, HttpServletResponse resp)
            throws ServletException, IOException {
        final String METHODNAME = "doGet(HttpServletRequest req, HttpServletResponse resp)"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            final Object[] param = { req, resp };
            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }

        // Path info is the part of the URI after the servlet path: servlet path '/images' and a
        // URI ending '/images/icons/a.gif' give '/icons/a.gif'.
        final String pathInfo = req.getPathInfo();

        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                    "path info: " + pathInfo); //$NON-NLS-1$
        }

        // Servlet path plus path info rebuilds the context-relative path, e.g.
        // '/images/icons/a.gif', which getRealPath maps to a file on disk.
        final StringBuilder sb = new StringBuilder(req.getServletPath());
        sb.append(pathInfo);

        final File imageFile = new File(getServletContext().getRealPath(sb.toString()));
        // This directory is the boundary checked before serving; a request such as
        // '/images/../WEB-INF/web.xml' resolves outside it and is rejected.
        final File baseDirectory = new File(getServletContext().getRealPath(req.getServletPath()));

        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "image file: " + imageFile.getAbsolutePath()); //$NON-NLS-1$
        }

        String contentType = null;

        /* Find the content type based on the file extension */
        final int extensionIndex = imageFile.getName().lastIndexOf('.');

        if (extensionIndex != -1) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                        "extension: " + imageFile.getName().substring(extensionIndex)); //$NON-NLS-1$
            }

            // substring keeps the dot, so 'logo.PNG' looks up '.png'; a name without a dot or an
            // unconfigured extension leaves contentType null.
            contentType = iContentTypeMap.get(imageFile.getName().substring(extensionIndex).toLowerCase());
        }

        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "content type: " + contentType); //$NON-NLS-1$
        }

        /* Make sure the file exists and lies within the servlet's directory */

        if (imageFile.exists() && isWithinDirectory(imageFile, baseDirectory)) {
            FileInputStream fileInputStream = null;
            OutputStream outputStream = null;

            try {
                // Without a mapping no Content-Type is set here.
                if (contentType != null) {
                    resp.setContentType(contentType);
                }

                // Headers are set before the first byte is written because they must precede the
                // body.
                resp.setContentLength((int) imageFile.length());

                /* Let the browser cache the image for about a year. */
                resp.setDateHeader("Expires", System.currentTimeMillis() + 31556000000L); //$NON-NLS-1$

                fileInputStream = new FileInputStream(imageFile);
                outputStream = resp.getOutputStream();

                final byte[] buffer = new byte[BUFFER_SIZE];

                // Copies in 4096-byte chunks until read returns -1 at end of file; a zero-length
                // file writes no bytes.
                int readSize = fileInputStream.read(buffer);

                while (readSize != -1) {
                    outputStream.write(buffer, 0, readSize);
                    readSize = fileInputStream.read(buffer);
                }
            } finally {
                // Each stream is closed in its own try so a failure closing the input still lets
                // the output be closed; close errors are only logged, and only when trace is
                // enabled, and never replace an exception from the copy loop.
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (final Exception e) {
                        if (LoggingHelper.isTraceEnabled(LOGGER)) {
                            LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.toString(), e);
                        }
                    }
                }

                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (final Exception e) {
                        if (LoggingHelper.isTraceEnabled(LOGGER)) {
                            LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.toString(), e);
                        }
                    }
                }
            }
        } else {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                        "could not find image file for path info: " + pathInfo); //$NON-NLS-1$
            }

            // Missing files and paths outside the base directory get the same 404, so the response
            // does not show which check failed.
            resp.sendError(HttpServletResponse.SC_NOT_FOUND);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }


    /**
     * HttpServlet.service calls this for GET and HEAD before doGet; it returns the one tree-wide
     * time from init, so a file changed after startup is not seen as newer until the servlet is
     * initialised again, and -1 (no files found) makes the container skip conditional handling.
     */
    @Override
    protected long getLastModified(HttpServletRequest req) {
        final String METHODNAME = "getLastModified(HttpServletRequest req)"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            final Object[] param = { req };
            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }

        /*
         * Use the cached value. Last modified time is computed in init().
         */
        final long lastModified = iLastModifiedTime;

        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "last modified: " + lastModified); //$NON-NLS-1$
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, lastModified);
        }

        return lastModified;
    }


    /**
     * Canonical paths resolve '.', '..' and symbolic links before comparing. The added separator
     * stops sibling prefixes from matching: with base '/app/images' the prefix is '/app/images/',
     * so '/app/images2/a.gif' fails while '/app/images/a.gif' passes. The base directory itself
     * fails too, since its canonical path lacks the separator. An IOException from
     * canonicalisation propagates out of doGet.
     */
    private static boolean isWithinDirectory(File file, File directory) throws IOException {
        String basePath = directory.getCanonicalPath();
        if (!basePath.endsWith(File.separator)) {
            basePath = basePath + File.separator;
        }
        return file.getCanonicalPath().startsWith(basePath);
    }


    /**
     * Scans the image directory tree for the most recently modified file. This is expensive; only call it from init().
     */
    private void updateLastModifiedTime() {
        final String METHODNAME = "updateLastModifiedTime"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Breadth-first walk: each pass lists every directory of the current level, collects
        // subdirectories for the next pass and compares file times, stopping once a level has no
        // subdirectories.
        if (iImageDirectory != null) {
            /* Set to arbitrarily small value to pick up first image file. */
            long lastModified = -1;
            File mostRecentlyModifiedFile = null;
            Collection<File> imageDirectories = new HashSet<File>();
            imageDirectories.add(iImageDirectory);
            while (!imageDirectories.isEmpty()) {
                final Collection<File> newImageDirectories = new HashSet<File>();

                for (final File imageDirectory : imageDirectories) {
                    final File[] files = imageDirectory.listFiles();
                    // listFiles returns null for a directory that cannot be read, which is then
                    // treated as empty.
                    for (final File file : files != null ? files : new File[0]) {
                        if (file.isDirectory()) {
                            newImageDirectories.add(file);
                        } else {
                            // Strict comparison keeps the first file seen among equal times; any
                            // file with time 0 or later replaces the starting -1, so -1 remains
                            // only when no regular file exists.
                            if (file.lastModified() > lastModified) {
                                lastModified = file.lastModified();
                                mostRecentlyModifiedFile = file;
                            }
                        }
                    }
                }

                imageDirectories = newImageDirectories;
            }

            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.FINE,
                        CLASSNAME,
                        METHODNAME,
                        "File \"" + mostRecentlyModifiedFile + "\" is the most recently modified." //$NON-NLS-1$ //$NON-NLS-2$
                                + " Last modified: " + lastModified); //$NON-NLS-1$
            }

            iLastModifiedTime = lastModified;
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
