/*
 * Fetches an image over HTTP for a product and keeps a disk cache of downloaded images, with
 * per-image metadata (expiry, ETag, last-modified, last-used and last-update-check times) held in
 * one database shared by all instances. The caller runs init with the request parameters, then
 * getRequest to decide whether a remote fetch is needed, then handleResponse with either null or
 * the opened connection. The refresh type picks the policy: read straight from the server every
 * time, download only when the file is absent, or revalidate the cached copy once the polling
 * interval in days has passed, using conditional HTTP headers and cache-control expiry. Before a
 * new file is added, the store's size is checked against a megabyte limit and the least recently
 * used image is evicted.
 */
package com.ibm.commerce.telesales.core.impl.request;

import com.ibm.commerce.telesales.core.ITelesalesRequestHandler;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.core.TelesalesServiceRequest;
import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.core.impl.datasource.IRemoteImageDatabase;
import com.ibm.commerce.telesales.core.impl.datasource.RemoteImageDatabaseImpl;
import com.ibm.commerce.telesales.model.Product;
import com.ibm.commerce.telesales.model.RemoteImage;
import com.ibm.commerce.telesales.model.ServiceContext;
import com.ibm.math.BigDecimal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URLConnection;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.swt.SWTException;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

public class GetRemoteImageRequest implements ITelesalesRequestHandler {

	private static final String COPYRIGHT = "(c) Copyright Acme Software Ltd. 2000,2006"; //$NON-NLS-1$

	private static final String CLASS_NAME = "com.ibm.commerce.telesales.core.impl.request.GetRemoteImageRequest"; //$NON-NLS-1$

	/**
	 * Refresh-type codes compared with the refreshType request parameter; any other value makes
	 * getRequest return null, and handleResponse then yields a null image when it is given a
	 * connection.
	 */
	private static final int AUTOMATICALLY_REFRESH_OPTION_VALUE = 0;

	private static final int ALWAYS_REFRESH_OPTION_VALUE = 1;

	private static final int NEVER_REFRESH_OPTION_VALUE = 2;
	
	/**
	 * Keys under which init reads its inputs from the service request.
	 */
	private static final String PARAM_IMAGE_PATH = "imagePath"; //$NON-NLS-1$
	
	private static final String PARAM_REFRESH_TYPE = "refreshType"; //$NON-NLS-1$
	
	private static final String PARAM_POLLING_INTERVAL = "pollingInterval"; //$NON-NLS-1$
	
	private static final String PARAM_LOCAL_STORE_PATH = "localStorePath"; //$NON-NLS-1$
	
	private static final String PARAM_LOCAL_STORE_DISK_SPACE = "localStoreDiskSpace"; //$NON-NLS-1$
	
	private static final String PARAM_IMAGE_PROPERTY = "image_property"; //$NON-NLS-1$
	
	private static final String PARAM_PRODUCT = "product"; //$NON-NLS-1$
	
	private String imagePath_ = null;

	private IPath localStorePath_ = null;

	private int refreshType_ = 0;

	/**
	 * Cache size limit in megabytes; isLocalStoreFull multiplies it by 1024 * 1024 before
	 * comparing it with the store's byte size.
	 */
	private long localStoreDiskSpace_ = 0;

	/**
	 * Number of days added to the last update check by getNextPollingTime; init sets it to 0 when
	 * the parameter is absent.
	 */
	private int pollingInterval_ = 0;
	
	/**
	 * Static, so every instance shares it; getLocalDatabase replaces it whenever a different store
	 * location is asked for.
	 */
	private static IRemoteImageDatabase database_ = null;
	
	/**
	 * Passed through unchanged, together with image_property_, into the RemoteImage that
	 * handleResponse returns.
	 */
	private Product product_ = null; 
	
	private String image_property_ = null;
	
	/**
	 * Must run before the other methods, which read only the fields set here. refreshType and
	 * localStoreDiskSpace must be present as Integer and Long, because intValue and longValue are
	 * called on them without a null check; pollingInterval is optional.
	 */
	public void init(TelesalesServiceRequest serviceRequest) {
		final String METHODNAME = "init(TelesalesServiceRequest serviceRequest)"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME,
					new Object[] { serviceRequest });
		}
		
		imagePath_ = (String) serviceRequest.getParameter(PARAM_IMAGE_PATH);
		refreshType_ = ((Integer) serviceRequest.getParameter(PARAM_REFRESH_TYPE)).intValue();
		localStorePath_ = new Path((String) serviceRequest.getParameter(PARAM_LOCAL_STORE_PATH));
		localStoreDiskSpace_ = ((Long) serviceRequest.getParameter(PARAM_LOCAL_STORE_DISK_SPACE)).longValue();
		pollingInterval_ = (serviceRequest.getParameter(PARAM_POLLING_INTERVAL) != null ? ((Integer) serviceRequest.getParameter(PARAM_POLLING_INTERVAL)).intValue() : 0);
		product_ = (Product) serviceRequest.getParameter(PARAM_PRODUCT);
		image_property_ = (String) serviceRequest.getParameter(PARAM_IMAGE_PROPERTY);
		
		// Opening the database here points the shared instance at this request's store before
		// getRequest consults its metadata.
		IRemoteImageDatabase database = getLocalDatabase(getLocalStorePath());
		setLocalDatabase(database);
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
		}
	}

	/**
	 * Returns the image path to fetch, or null when the cached file is enough. In automatic mode
	 * with a 2-day interval and a last check 1 day ago, the next polling time is still ahead, so a
	 * cached file yields null. With interval 0, the next polling time equals the last check, which
	 * is already past, so the path is returned.
	 */
	public Object getRequest() {
		final String METHODNAME = "getRequest()"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
		}
		IPath imagePath = null;
		if (getRefreshType() == AUTOMATICALLY_REFRESH_OPTION_VALUE) {
			imagePath = new Path(getImagePath());
			// a cached image that is not yet due for polling needs no remote request
			if (hasLocalImage(getLocalStorePath().append(new Path(getImagePath())))
					&& !(new Date(getNextPollingTime())).before(new Date(System.currentTimeMillis()))) {
				imagePath = null;
			}
		} else if (getRefreshType() == NEVER_REFRESH_OPTION_VALUE) {
			// In never-refresh mode the server is asked only when no file exists under the store
			// path.
			if (!hasLocalImage(getLocalStorePath().append(new Path(getImagePath())))) {
				imagePath = new Path(getImagePath());
			}
		} else if (getRefreshType() == ALWAYS_REFRESH_OPTION_VALUE) {
			imagePath = new Path(getImagePath());
		}
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME,
					new Object[] { imagePath });
		}
		return imagePath;
	}
	
	public ServiceContext getServiceContext() {
		return null;
	}
	
	/**
	 * A null response means no connection was opened, so the cached file is read and only its
	 * last-used time is updated. Otherwise the response is cast to both URLConnection and
	 * HttpURLConnection, so it must be an HTTP connection. The returned status is OK even when the
	 * image is null.
	 */
	public TelesalesRequestStatus handleResponse(Object response) {
		final String METHODNAME = "handleResponse(Object response)"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME,
					new Object[] { response });
		}
		TelesalesRequestStatus status = null;

		Image image = null;
		if (response == null) {
			image = getLocalImage(getLocalStorePath().append(new Path(getImagePath())));
			try {
				getLocalDatabase(
						getLocalStorePath()).updateImageLastUsedMetaData(
						getImagePath(), System.currentTimeMillis());
			} catch (IOException e) {
				CoreImplPlugin.log(e);
			}
		} else {
			if (getRefreshType() == AUTOMATICALLY_REFRESH_OPTION_VALUE) {
				image = handleAutomaticallyRefresh((URLConnection)response);
			} else if (getRefreshType() == NEVER_REFRESH_OPTION_VALUE) {
				image = handleNeverRefresh((URLConnection)response);
			} else if (getRefreshType() == ALWAYS_REFRESH_OPTION_VALUE) {
				image = handleAlwaysRefresh((URLConnection)response);
			}
			((HttpURLConnection)response).disconnect();
		}
		RemoteImage remoteImage = new RemoteImage(product_, image_property_, image);
		status = new TelesalesRequestStatus(IStatus.OK, CoreImplPlugin.getUniqueIdentifier(), 0, "", null, remoteImage); //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME,
					new Object[] { status });
		}
		return status;
	}
	
	/**
	 * The cache is checked again before downloading, so a file that appeared after getRequest is
	 * reused. On a miss, one least recently used image is evicted if the store is full, then the
	 * image is downloaded and read back from disk, so the returned Image comes from the cached
	 * file rather than from the stream.
	 */
	protected Image handleNeverRefresh(URLConnection connection) {
		final String METHODNAME = "handleNeverRefresh(URLConnection connection)"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME,
					new Object[] { connection });
		}
		Image image = null;
		if (CoreImplPlugin.DEBUG_LOGGING) {
			String logText = CoreImplPlugin.getFormattedMessage("GetRemoteImageRequest.LogDebug.neverRefresh", getImagePath()); //$NON-NLS-1$
			CoreImplPlugin.log(new Status(IStatus.INFO, CoreImplPlugin.getUniqueIdentifier(), 0, logText, null));
		}

		image = getLocalImage(getLocalStorePath().append(new Path(getImagePath())));
		if (image == null) {
			if (isLocalStoreFull(getLocalStorePath(), getLocalStoreDiskSpace())) {
				try {
					// Integer division happens before the float conversion, so 5,767,168 bytes is
					// logged as "5.0".
					float size = getDirectorySize(getLocalStorePath().toFile()) / (1024 * 1024);
					String logText = CoreImplPlugin.getFormattedMessage(
							"GetRemoteImageRequest.LogWarning.capacity",// $NON-NLS-1$
							String.valueOf(size));
					CoreImplPlugin.log(new Status(IStatus.WARNING, CoreImplPlugin
							.getUniqueIdentifier(), 0, logText, null));
				} catch (IOException e1) {
					CoreImplPlugin.log(e1);
				}
				// Only one image is removed, so the store may still be over its limit after this
				// call.
				removeOldestLastUsedLocalImage(getLocalStorePath());
			}
			storeImage(connection, getLocalStorePath(),
					new Path(getImagePath()));
			image = getLocalImage(getLocalStorePath().append(new Path(getImagePath())));
		}
		// The last-used time feeds the eviction order in removeOldestLastUsedLocalImage, and it is
		// written even when the download produced no image.
		try {
			getLocalDatabase(
					getLocalStorePath()).updateImageLastUsedMetaData(
					getImagePath(), System.currentTimeMillis());
		} catch (IOException e) {
			CoreImplPlugin.log(e);
		}
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
		}
		return image;
	}

	/**
	 * Decodes straight from the response stream without writing to the store or touching metadata,
	 * so always-refresh mode neither fills nor reads the cache.
	 */
	protected Image handleAlwaysRefresh(URLConnection connection) {
		final String METHODNAME = "handleAlwaysRefresh(URLConnection connection)"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { connection });
		}
		Image image = null;
		if (CoreImplPlugin.DEBUG_LOGGING) {
			String logText = CoreImplPlugin.getFormattedMessage("GetRemoteImageRequest.LogDebug.alwaysRefresh", getImagePath()); //$NON-NLS-1$
			CoreImplPlugin.log(new Status(IStatus.INFO, CoreImplPlugin.getUniqueIdentifier(), 0, logText, null));
		}

		image = getRemoteImage(connection);
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
		}
		return image;
	}

	/**
	 * For a cached image the request is made conditional: max-age=0 asks caches to revalidate, and
	 * the stored ETag is sent as If-None-Match. Without an ETag, the file's modification time,
	 * which storeImage set from the server's Last-Modified, is sent as If-Modified-Since. These
	 * headers must be set before hasExpired runs, because reading the response Date sends the
	 * request, and request properties cannot change after that.
	 */
	protected Image handleAutomaticallyRefresh(URLConnection connection) {
		final String METHODNAME = "handleAutomaticallyRefresh(URLConnection connection)"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin
					.logEntry(CLASS_NAME, METHODNAME,
							new Object[] { connection });
		}
		Image image = null;
		if (CoreImplPlugin.DEBUG_LOGGING) {
			String logText = CoreImplPlugin.getFormattedMessage("GetRemoteImageRequest.LogDebug.automaticallyRefresh", getImagePath()); //$NON-NLS-1$
			CoreImplPlugin.log(new Status(IStatus.INFO, CoreImplPlugin
					.getUniqueIdentifier(), 0, logText, null));
		}
		if (hasLocalImage(getLocalStorePath().append(new Path(getImagePath())))) {
			connection.setRequestProperty("Cache-Control", "max-age=0"); //$NON-NLS-1$ //$NON-NLS-2$
			String etag = null;
			try {
				etag = getLocalDatabase(getLocalStorePath()).getImageETagMetaData(getImagePath());
			} catch (IOException e) {
				CoreImplPlugin.log(e);
			}
			if (etag != null) {
				connection.setRequestProperty("If-None-Match", etag); //$NON-NLS-1$
			} else {
				connection.setIfModifiedSince(getLocalStorePath().append(
						new Path(getImagePath())).toFile()
						.lastModified());
			}
			// When the stored expiry is earlier than the server's Date, storeImage runs. A 304
			// reply makes download return false, so the file stays as it is, yet the expiry is
			// still recomputed from the new response headers. When the expiry has not passed, the
			// cached file is used unchanged.
			if (hasExpired(connection)) {
				storeImage(connection, getLocalStorePath(),
						new Path(getImagePath()));
				try {
					getLocalDatabase(
							getLocalStorePath()).updateImageExpiresMetaData(
							getImagePath(), calculateExpires(connection));
				} catch (IOException e) {
					CoreImplPlugin.log(e);
				}
			}
		} else {
			// No cached copy exists, so space is made if needed and the image is downloaded
			// unconditionally.
			if (isLocalStoreFull(getLocalStorePath(), getLocalStoreDiskSpace())) {
				try {
					float size = getDirectorySize(getLocalStorePath().toFile()) / (1024 * 1024);
					String logText = CoreImplPlugin.getFormattedMessage(
							"GetRemoteImageRequest.LogWarning.capacity",// $NON-NLS-1$
							String.valueOf(size));
					CoreImplPlugin.log(new Status(IStatus.WARNING, CoreImplPlugin
							.getUniqueIdentifier(), 0, logText, null));
				} catch (IOException e1) {
					CoreImplPlugin.log(e1);
				}
				removeOldestLastUsedLocalImage(getLocalStorePath());
			}
			storeImage(connection, getLocalStorePath(),
					new Path(getImagePath()));
		}
		// Both branches read the image back from disk, and the last-used time is recorded only
		// when decoding succeeded.
		image = getLocalImage(getLocalStorePath().append(new Path(getImagePath())));
		if (image != null) {
			try {
				getLocalDatabase(
						getLocalStorePath()).updateImageLastUsedMetaData(
						getImagePath(), System.currentTimeMillis());
			} catch (IOException e) {
				CoreImplPlugin.log(e);
			}
		}

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
		}
		return image;
	}

	/**
	 * The relative path here is both the file location under the store and the metadata key in the
	 * database.
	 */
	protected String getImagePath() {
		final String METHODNAME = "getImagePath()"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
		}

		if (CoreImplPlugin.DEBUG_TRACING) {
					CoreImplPlugin.logExit(CLASS_NAME, METHODNAME,
							new Object[] { imagePath_ });
		}
		return imagePath_;
	}

	protected IPath getLocalStorePath() {
		final String METHODNAME = "getLocalStorePath()"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
		}
		if (CoreImplPlugin.DEBUG_TRACING) {
					CoreImplPlugin.logExit(CLASS_NAME, METHODNAME,
							new Object[] { localStorePath_ });
		}
		return localStorePath_;
	}

	protected int getRefreshType() {
		final String METHODNAME = "getRefreshType()"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
		}
		if (CoreImplPlugin.DEBUG_TRACING) {
					CoreImplPlugin.logExit(CLASS_NAME, METHODNAME,
							new Object[] { new Integer(refreshType_) });
		}
		return refreshType_;
	}
	
	protected int getPollingInterval() {
		final String METHODNAME = "getPollingInterval()"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
		}
		if (CoreImplPlugin.DEBUG_TRACING) {
					CoreImplPlugin.logExit(CLASS_NAME, METHODNAME,
							new Object[] { new Integer(pollingInterval_) });
		}
		return pollingInterval_;
	}

	/**
	 * Adds the polling interval in days to the last update check stored for the image.
	 * GregorianCalendar is lenient by default, so day 30 of a 31-day month plus 5 becomes day 4 of
	 * the next month. If the lookup throws, the result is 0, which is always in the past and so
	 * forces a remote request.
	 */
	protected long getNextPollingTime() {
		final String METHODNAME = "getNextPollingTime()"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
		}
		
		long nextPollingTime = 0L;
		try {
			long lastUpdateCheck = getLocalDatabase(getLocalStorePath()).getImageLastUpdateCheckMetaData(getImagePath());
			Calendar calendar = new GregorianCalendar();
			calendar.setTimeInMillis(lastUpdateCheck);
			calendar.set(Calendar.DATE, calendar.get(Calendar.DATE)+getPollingInterval());
			nextPollingTime = calendar.getTimeInMillis();
		} catch (IOException e) {
			CoreImplPlugin.log(e);
		}
		
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { new Long(nextPollingTime) });
		}
		return nextPollingTime;
	}

	protected long getLocalStoreDiskSpace() {
		final String METHODNAME = "getLocalStoreDiskSpace()"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
		}
		if (CoreImplPlugin.DEBUG_TRACING) {
					CoreImplPlugin.logExit(CLASS_NAME, METHODNAME,
							new Object[] { new Long(localStoreDiskSpace_) });
		}
		return localStoreDiskSpace_;
	}

	/**
	 * Returns null when the file is missing or cannot be opened or decoded; those failures are
	 * logged, not thrown. The returned SWT Image holds native resources that the receiver must
	 * dispose.
	 */
	protected Image getLocalImage(IPath localPath) {
		final String METHODNAME = "getLocalImage(IPath localPath)"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin
					.logEntry(CLASS_NAME, METHODNAME, new Object[] { localPath });
		}
		Image image = null;
		if (CoreImplPlugin.DEBUG_LOGGING) {
			String logText = CoreImplPlugin.getFormattedMessage("GetRemoteImageRequest.LogDebug.getLocalImage", localPath.toOSString()); //$NON-NLS-1$
			CoreImplPlugin.log(new Status(IStatus.INFO, CoreImplPlugin
					.getUniqueIdentifier(), 0, logText, null));
		}

		if (localPath.toFile().exists()) {
			if (CoreImplPlugin.DEBUG_LOGGING) {
				String logText = CoreImplPlugin.getFormattedMessage("GetRemoteImageRequest.LogDebug.getLocalImageExists", localPath.toString()); //$NON-NLS-1$
				CoreImplPlugin.log(new Status(IStatus.INFO, CoreImplPlugin
						.getUniqueIdentifier(), 0, logText, null));
			}

			try {
				InputStream stream = localPath.toFile().toURL().openStream();
				// The inner finally closes the file stream whether or not decoding throws.
				try {
					image = new Image(Display.getCurrent(), stream);
				} finally {
					stream.close();
				}
			} catch (MalformedURLException e) {
				CoreImplPlugin.log(e);
			} catch (IOException e) {
				CoreImplPlugin.log(e);
			} catch (SWTException e) {
				CoreImplPlugin.log(e);
			}
		}
		
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
		}
		return image;
	}

	/**
	 * Synchronized on the class because the database is static. A new database is opened whenever
	 * the requested store's OS path differs from the current one, so alternating between two
	 * stores reopens it each time. The cast requires the shared instance to be a
	 * RemoteImageDatabaseImpl.
	 */
	protected static synchronized IRemoteImageDatabase getLocalDatabase(IPath localStorePath) {
		final String METHODNAME = "getLocalDatabase(IPath localStorePath)"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME,
					new Object[] { localStorePath });
		}

		if (database_ == null	|| !((RemoteImageDatabaseImpl) database_).getLocation().equals(localStorePath.toOSString())) {
			database_ = new RemoteImageDatabaseImpl(localStorePath.toOSString(), false);	
		}

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
		}
		
		return database_;
	}
	
	protected void setLocalDatabase(IRemoteImageDatabase database) {
		database_ = database;
	}

	/**
	 * Connects, which is ignored if the connection is already open, and decodes straight from the
	 * response body. A null connection, or any I/O or decode failure, gives null after logging.
	 */
	protected Image getRemoteImage(URLConnection connection) {
		final String METHODNAME = "getRemoteImage(URLConnection connection)";	 //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME,
					new Object[] { connection });
		}

		Image image = null;
		if (CoreImplPlugin.DEBUG_LOGGING) {
			String logText = CoreImplPlugin.getFormattedMessage("GetRemoteImageRequest.LogDebug.getRemoteImage", connection.toString()); //$NON-NLS-1$
			CoreImplPlugin.log(new Status(IStatus.INFO, CoreImplPlugin.getUniqueIdentifier(), 0, logText, null));
		}
		if (connection != null) {
			try {
				connection.connect();
				image = new Image(Display.getCurrent(), connection.getInputStream());
			} catch (MalformedURLException e) {
				CoreImplPlugin.log(e);
			} catch (IOException e) {
				CoreImplPlugin.log(e);
			} catch (SWTException e) {
				CoreImplPlugin.log(e);
			}
		}

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
		}
		return image;
	}
	
	/**
	 * Writes the body to store/imagePath, then stamps the file with the server's Last-Modified so
	 * that later If-Modified-Since requests carry the server's own time. Metadata is written only
	 * when download reports a 200 reply, and the last-used, last-updated and last-update-check
	 * times all receive the current time.
	 */
	protected void storeImage(URLConnection connection,
			IPath localStorePath, IPath imagePath) {
		final String METHODNAME = "storeImage(URLConnection connection, IPath localStorePath, IPath imagePath)"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { connection, localStorePath, imagePath });
		}
		
		IPath fullImagePath = localStorePath.append(imagePath);	
		if (CoreImplPlugin.DEBUG_LOGGING) {
			String logText = CoreImplPlugin.getFormattedMessage("GetRemoteImageRequest.LogDebug.storeImage", fullImagePath.toOSString()); //$NON-NLS-1$
			CoreImplPlugin.log(new Status(IStatus.INFO, CoreImplPlugin
					.getUniqueIdentifier(), 0, logText, null));
		}
		try {

			if (download(connection, fullImagePath)) {
				fullImagePath.toFile().setLastModified(connection.getLastModified());
				storeImageMetaData(imagePath.toString(), calculateExpires(connection),
						connection.getLastModified(), connection.getHeaderField("ETag"),  //$NON-NLS-1$
						System.currentTimeMillis(), System
								.currentTimeMillis(), System
								.currentTimeMillis());
			}
		} catch (FileNotFoundException e) {
			CoreImplPlugin.log(e);
		} catch (IOException e) {
			CoreImplPlugin.log(e);
		}
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
		}
	}
	
	/**
	 * Updates the entry when one exists for the path and adds one otherwise, so calling it again
	 * for the same path never creates a duplicate through this method.
	 */
	protected void storeImageMetaData(String imagePath, long expires,
			long lastModified, String etag, long lastUsed, long lastUpdated,
			long lastUpdateCheck) {
		final String METHODNAME = "storeImageMetaData(String imagePath, long expires, long lastModified, String etag, long lastUsed, long lastUpdated, long lastUpdateCheck)"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin
					.logEntry(CLASS_NAME, METHODNAME,
							new Object[] { imagePath, new Long(lastModified), etag,
									new Long(lastUsed), new Long(lastUpdated),
									new Long(lastUpdateCheck) });
		}
		try {
			IRemoteImageDatabase database = getLocalDatabase(getLocalStorePath());
			if (database.hasImageMetaData(imagePath)) {
				database.updateImageMetaData(imagePath,
						expires, lastModified, etag, lastUsed, lastUpdated, lastUpdateCheck);							
			} else {
				database.addImageMetaData(imagePath,
						expires, lastModified, etag, lastUsed, lastUpdated, lastUpdateCheck);
			}
		} catch (IOException e) {
			CoreImplPlugin.log(e);
		}
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
		}
	}

	/**
	 * The candidate comes from the database, and the file is deleted under the given store path.
	 * Its metadata is removed only after the file is actually deleted, so a file that cannot be
	 * deleted keeps its entry.
	 */
	protected void removeOldestLastUsedLocalImage(IPath localStorePath) {
		final String METHODNAME = "removeOldestLastUsedLocalImage(IPath localStorePath)"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME,	new Object[] { localStorePath });
		}
		try {
			String imagePath = getLocalDatabase(getLocalStorePath())
					.getOldestLastUsedImage();
			if (imagePath != null) {
				if (localStorePath.append(new Path(imagePath)).toFile().delete()) {
					String logText = CoreImplPlugin.getFormattedMessage("GetRemoteImageRequest.LogInfo.removeLocalImage", imagePath); //$NON-NLS-1$
					CoreImplPlugin.log(new Status(IStatus.INFO, CoreImplPlugin	
							.getUniqueIdentifier(), 0, logText, null));
					getLocalDatabase(getLocalStorePath())
							.removeImageMetaData(imagePath);
				}
			}
		} catch (IOException e) {
			CoreImplPlugin.log(e);
		}
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
		}
	}
	
	/**
	 * Compares the stored expiry with the response Date header, and reading that header sends the
	 * request. An expiry of 0, which calculateExpires gives for must-revalidate, is earlier than
	 * any real server date, so such images are refetched at every poll. A response without a Date
	 * header gives 0, and then nothing counts as expired; a failed lookup also counts as not
	 * expired.
	 */
	protected boolean hasExpired(URLConnection connection) {
		final String METHODNAME = "removeOldestLastUsedLocalImage(URLConnection connection)"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin
					.logEntry(CLASS_NAME, METHODNAME,
							new Object[] { connection });
		}
		boolean expired = false;
		try {
			long imageExpires = getLocalDatabase(getLocalStorePath()).getImageExpiresMetaData(getImagePath());
			if ((new Date(imageExpires)).before(new Date(connection.getDate()))) {
				expired = true;
			}
		} catch (IOException e) {
			CoreImplPlugin.log(e);
		}
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME,
					new Object[] { new Boolean(expired) });
		}
		return expired;
	}

	/**
	 * A null path counts as no local image.
	 */
	protected boolean hasLocalImage(IPath localPath) {
		final String METHODNAME = "hasLocalImage(IPath localPath)"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin
					.logEntry(CLASS_NAME, METHODNAME, new Object[] { localPath });
		}
		boolean exists = false;
		if (localPath != null) {
			exists = localPath.toFile().exists();
		}
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME,
					new Object[] { new Boolean(exists) });
		}
		return exists;
	}
	
	/**
	 * With a limit of 50 the threshold is 52,428,800 bytes, and reaching it exactly counts as
	 * full. If sizing throws an IOException, the size stays 0 and the store is treated as not
	 * full.
	 */
	protected boolean isLocalStoreFull(IPath localStorePath, long limit) {
		final String METHODNAME = "isLocalStoreFull(IPath localStorePath, long limit)"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME,	new Object[] { localStorePath,
							new Long(limit) });
		}
		long dirSize = 0;
		try {
			dirSize = getDirectorySize(localStorePath.toFile());
		} catch (IOException e) {
			CoreImplPlugin.log(e);
		}
		
		// limit is given in megabytes
		boolean isFull = (dirSize >= limit * 1024 * 1024) ;
		
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME,
					new Object[] { new Boolean(isFull) });
		}
		return isFull;
	}
	
	/**
	 * Splits the Cache-control header on commas and keeps five directives. must-revalidate,
	 * no-store and no-cache map to true; max-age and s-maxage map to the text after their '='. For
	 * "max-age=3600, must-revalidate" the map holds max-age to "3600" and must-revalidate to true.
	 * no-store and no-cache are keyed by the whole token, so no-cache="x" is stored under that
	 * full text. Other directives are dropped, and an empty or absent header gives an empty map.
	 */
	protected Map getCacheControls(URLConnection connection) {
		final String METHODNAME = "getCacheControls(URLConnection connection)"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin	.logEntry(CLASS_NAME, METHODNAME, new Object[] { connection });
		}
		
		HashMap map = new HashMap();
		String params = connection.getHeaderField("Cache-control"); //$NON-NLS-1$
		if (params!= null && params.length() > 0) {
			StringTokenizer token = new StringTokenizer(params,","); //$NON-NLS-1$
			for (;token.hasMoreElements();) {
				String key = null;
				String value = null;
				String cc = token.nextToken().trim();
				if (cc.equals("must-revalidate")) { //$NON-NLS-1$
					map.put(cc, new Boolean(true));
					continue;
				}
				if (cc.startsWith("max-age")) { //$NON-NLS-1$
					key = "max-age"; //$NON-NLS-1$
					value = cc.substring(key.length() + 1);
					map.put(key, value);
					continue;
				}
				if (cc.startsWith("s-maxage")) { //$NON-NLS-1$
					key = "s-maxage"; //$NON-NLS-1$
					value = cc.substring(key.length() + 1);
					map.put(key, value);
					continue;
				}
				if (cc.startsWith("no-store")) { //$NON-NLS-1$
					map.put(cc, new Boolean(true));
					continue;
				}
				if (cc.startsWith("no-cache")) { //$NON-NLS-1$
					map.put(cc, new Boolean(true));
					continue;
				}
			}
		}

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[]{map});
		}
		
		return map;
	}
	
	/**
	 * Precedence: must-revalidate gives 0; otherwise s-maxage, then max-age, is added as seconds
	 * to the response Date; then the Expires header is used; then a heuristic. With Date T and
	 * max-age=3600 the result is T + 3,600,000 ms.
	 */
	private long calculateExpires(URLConnection connection) {
		final String METHODNAME = "calculateExpires(URLConnection connection)"; //$NON-NLS-1$
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { connection });
		}
		
		long expires = 0;
		Map cacheControls = getCacheControls(connection);
		if (cacheControls.get("must-revalidate") != null && ((Boolean)cacheControls.get("must-revalidate")).booleanValue()) { //$NON-NLS-1$ //$NON-NLS-2$
			expires = 0;
		} else if (cacheControls.get("s-maxage") != null) { //$NON-NLS-1$
			GregorianCalendar calendar = new GregorianCalendar();
			calendar.setTimeInMillis(connection.getDate());
			calendar.add(Calendar.SECOND, Integer.parseInt((String)cacheControls.get("s-maxage"))); //$NON-NLS-1$
			expires = calendar.getTimeInMillis();
		} else if (cacheControls.get("max-age") != null) { //$NON-NLS-1$
			GregorianCalendar calendar = new GregorianCalendar();
			calendar.setTimeInMillis(connection.getDate());
			calendar.add(Calendar.SECOND, Integer.parseInt((String)cacheControls.get("max-age"))); //$NON-NLS-1$
			expires = calendar.getTimeInMillis();
		} else if (connection.getExpiration() != 0) {
			expires = connection.getExpiration();
		} else {
			// no explicit expiry: allow a tenth of the time since the last modification
			long diff = connection.getDate() - connection.getLastModified();
			// The BigDecimal product is exact and longValue truncates it: a page modified
			// 864,000,000 ms (10 days) before Date gets 86,400,000 ms (one day) of freshness.
			expires = connection.getDate() + new BigDecimal(diff).multiply(new BigDecimal("0.1")).longValue(); //$NON-NLS-1$
		}

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { new Long(expires) });
		}
		
		return expires;
	}
	/**
	 * Size in bytes of the copy buffer used by download.
	 */
	private final int constByte = 1024; 
	
	/**
	 * Sends the request and writes the body to the file only on status 200. Any other status,
	 * including 304 from a conditional request, returns false and leaves an existing file as it
	 * was. If copying throws, the finally chain closes both streams and deletes the partial file,
	 * and the exception then reaches storeImage, which logs it.
	 */
	private boolean download(URLConnection connection, IPath localImagePath) throws IOException {
		final String METHODNAME = "download(URLConnection connection, IPath localImagePath)";
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME,
					new Object[] { connection, localImagePath });
		}
		boolean downloaded = false;
		if (CoreImplPlugin.DEBUG_LOGGING) {
			String logText = CoreImplPlugin.getFormattedMessage("GetRemoteImageRequest.LogDebug.downloadImage", //$NON-NLS-1$
							new String[]{ localImagePath.lastSegment(), String.valueOf(connection.getContentLength())});
			CoreImplPlugin.log(new Status(IStatus.INFO, CoreImplPlugin
					.getUniqueIdentifier(), 0, logText, null));
		}
		connection.connect();
		// The cast requires the connection to be HTTP, as handleResponse also assumes.
		int responseCode = ((HttpURLConnection)connection).getResponseCode();
		if (CoreImplPlugin.DEBUG_LOGGING) {
			String logText = CoreImplPlugin.getFormattedMessage("GetRemoteImageRequest.LogDebug.responseCode",
					new String[]{localImagePath.lastSegment(), String.valueOf(responseCode)});
			CoreImplPlugin.log(new Status(IStatus.INFO, CoreImplPlugin
					.getUniqueIdentifier(), 0, logText, null));
		}
		if (responseCode == 200) {
			// Parent directories are created first so that nested image paths can be written into
			// a new store.
			localImagePath.toFile().getParentFile().mkdirs();
			localImagePath.toFile().createNewFile();
			
			byte[] buffer = new byte[constByte]; 
			
			DataInputStream in = null;
			DataOutputStream out = null;
			boolean complete = false;
			try {
				in = new DataInputStream(connection.getInputStream());
				out = new DataOutputStream(new FileOutputStream(localImagePath.toFile()));
				int read;
				while ((read = in.read(buffer)) != -1) {
					out.write(buffer, 0, read);
				}
				complete = true;
			} finally  {
				// The nested finally blocks ensure that an exception while closing the input still
				// closes the output and still deletes an incomplete file.
				try {
					if (in != null) {
						in.close();
					}
				} finally {
					try {
						if (out != null) {
							out.close();
						}
					} finally {
						if (!complete) {
							localImagePath.toFile().delete();
						}
					}
				}
			}
			
			downloaded = true;
		}
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {new Boolean(downloaded)});
		}
		return downloaded;		
	}

	/**
	 * Rejects a null or non-directory argument with IllegalArgumentException. The size is computed
	 * only when os.name starts with "Windows"; on any other system the method throws
	 * IllegalStateException.
	 */
	private static long getDirectorySize(File directory) throws IllegalArgumentException, IllegalStateException, IOException {
		if (directory == null) {
			throw new IllegalArgumentException("GetRemoteImageRequest.getDirectorySize:  directory cannot be null"); //$NON-NLS-1$
		} else if (!directory.isDirectory()) {
			throw new IllegalArgumentException("GetRemoteImageRequest.getDirectorySize:  directory cannot be a file"); //$NON-NLS-1$
		} else if (System.getProperty("os.name").startsWith("Windows")) { //$NON-NLS-1$ //$NON-NLS-2$
			return getDirectorySizeInWindows(directory);
		} else {
			throw new IllegalStateException(new StringBuffer().append("GetRemoteImageRequest.getDirectorySize:  currently does not support the operating system ").append(System.getProperty("os.name")).toString()); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}
	
	/**
	 * Sums file lengths recursively through subdirectories; directory entries themselves add
	 * nothing to the total.
	 */
	private static long getDirectorySizeInWindows(File directory) throws IllegalStateException, IOException {
		long size = 0;
		File[] files = directory.listFiles();
		for (int i = 0; i < files.length; i++) {
			File aFile = files[i];
			size += aFile.isDirectory() ? 
							getDirectorySizeInWindows(aFile) :
							aFile.length();
		}
		return size;
	}
}
