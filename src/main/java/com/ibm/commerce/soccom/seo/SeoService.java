package com.ibm.commerce.soccom.seo;

import com.ibm.websphere.asynchbeans.Work;
import com.ibm.websphere.asynchbeans.WorkException;
import com.ibm.websphere.asynchbeans.WorkManager;
import com.ibm.websphere.cache.Cache;
import com.ibm.websphere.cache.DistributedMap;
import com.ibm.websphere.cache.DynamicCacheAccessor;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * SEO content caching client.
 *
 */
public class SeoService {
	/**
	 * Copyright statement
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	/**
	 * Default encoding
	 */
	public static final String DEFAULT_ENCODING = "UTF-8";
	/**
	 * Returned when the requested content is not cached yet
	 */
	public static final String EMPTY_CONTENT = "";
	
	private static final String CLASS_NAME = SeoService.class.getCanonicalName();
	private static final Logger LOGGER = Logger.getLogger(CLASS_NAME, "com.ibm.commerce.soccom.seo.messages"); //$NON-NLS-1$
	
	/**
	 * Read again on each getInstance call until an instance is kept, so a later attempt can pick
	 * up the configuration.
	 */
	private static ResourceBundle configBundle = null;
	private static SeoService cacheClient = null;
	private static String seoRoot = "localhost:9980/soccom";
	private Context context = null;
	private DistributedMap map = null;
	private WorkManager wm = null;
	
	/**
	 * Created on first use. If the lookup fails, this returns null and the next call tries again.
	 */
	private Context getContext() {
		if(context == null) {
			try {
				context = new InitialContext();
			} catch (NamingException e) {
				LOGGER.log(Level.WARNING, "ERROR_GETTING_IC", e);
			}
		}
		return context;
	}
	
	/**
	 * Lazy singleton built under the class lock, so only one thread builds the instance and looks
	 * up the resources.
	 */
	public static synchronized SeoService getInstance() {
		if (cacheClient == null) {
			SeoService client = new SeoService();
			try {
				// The bundle is optional, and each key below falls back to its own default when it
				// is absent.
				configBundle = ResourceBundle.getBundle("com.ibm.commerce.soccom.seo.config");
			} catch (MissingResourceException e) {
				LOGGER.log(Level.WARNING, "MISSING_CONFIG");
			}
			String cacheName = "services/cache/distributedmap";
			String workManagerName = "wm/default";
			if(configBundle != null) {
				try {
					seoRoot = configBundle.getString("seo.service.root");
				} catch (MissingResourceException e) {
					LOGGER.log(Level.INFO, "USING_DEFAULT_SERVICE", seoRoot);
				}
				try {
					cacheName = configBundle.getString("cache.name");
				} catch (MissingResourceException e) {
					LOGGER.log(Level.INFO, "USING_DEFAULT_CACHE", cacheName);
				}
				try {
					workManagerName = configBundle.getString("work.manager.name");
				} catch (MissingResourceException e) {
					LOGGER.log(Level.INFO, "USING_DEFAULT_WORKMANAGER", workManagerName);
				}
			}
			try {
				// The instance is kept only when both lookups succeed; otherwise the next call
				// tries again.
				client.map = (DistributedMap) client.getContext().lookup(cacheName);
				client.wm = (WorkManager) client.getContext().lookup(workManagerName);
				cacheClient = client;
			} catch (NamingException e) {
				LOGGER.log(Level.SEVERE, "MISSING_MAP_OR_MANAGER", e);
				e.printStackTrace();
				// The instance returned here is not stored, so the next getInstance call repeats
				// the configuration read and both lookups.
				return client;
			}
		}
		return cacheClient;
	}
	
	/**
	 * The path is both the map key and the URL suffix; for example, id "42" gives key
	 * "blogMode/item/seoBlog/42".
	 */
	public static String getBlogContent(String id, String cacheDependencyId) {
		StringBuilder urlString = new StringBuilder();
		urlString.append("blogMode/item/seoBlog/");
		urlString.append(id);
		return get(urlString.toString(), cacheDependencyId);
	}
	
	public static String getUserBlogContent(String user, String cacheDependencyId) {
		StringBuilder urlString = new StringBuilder();
		urlString.append("blogMode/user/seoBlog/");
		urlString.append(user);
		return get(urlString.toString(), cacheDependencyId);
	}
	
	public static String getPhotoGalleryContent(String id, String cacheDependencyId) {
		StringBuilder urlString = new StringBuilder();
		urlString.append("photoGalleryMode/item/seoPhotoGallery/");
		urlString.append(id);
		return get(urlString.toString(), cacheDependencyId);
	}
	
	public static String getUserPhotoGalleryContent(String user, String cacheDependencyId) {
		StringBuilder urlString = new StringBuilder();
		urlString.append("photoGalleryMode/user/seoPhotoGallery/");
		urlString.append(user);
		return get(urlString.toString(), cacheDependencyId);
	}

	public static String getReviewContent(String id, String cacheDepencyId) {
		StringBuilder urlString = new StringBuilder();
		urlString.append("reviewsMode/item/seoReviews/");
		urlString.append(id);
		return get(urlString.toString(), cacheDepencyId);
	}
	
	public static String getUserReviewContent(String user, String cacheDependencyId) {
		StringBuilder urlString = new StringBuilder();
		urlString.append("reviewsMode/user/seoReviews/");
		urlString.append(user);
		return get(urlString.toString(), cacheDependencyId);
	}
	
	private static void updateCache(String uri, String cacheDependencyId) {
		StringBuilder urlString = new StringBuilder();
		urlString.append("http://");
		urlString.append(seoRoot);
		urlString.append("/api/");
		urlString.append(uri);
		Work updater = getInstance().new SeoUpdater(urlString.toString(), uri);
		Work cacheInvalidator = getInstance().new CacheInvalidator(cacheDependencyId);
		try {
			// If this start throws, the invalidator below is not started.
			getInstance().wm.startWork(updater);
			getInstance().wm.startWork(cacheInvalidator);
		} catch (WorkException e) {
			LOGGER.log(Level.WARNING, "ERROR_GETTING_WORKMANAGER", e);
		}
	}
	
	/**
	 * Every miss queues a new fetch, so repeated calls for the same uri before the first fetch
	 * stores it start several fetches. cacheClient is safe to read after getInstance because the
	 * containsKey call has already gone through it.
	 */
	public static String get(String uri, String cacheDependecyId) {
		if(getInstance().map.containsKey(uri)) {
			return (String) cacheClient.map.get(uri);
		} else {
			// Not cached yet: fetch in the background and return empty content for now
			updateCache(uri, cacheDependecyId);
			return EMPTY_CONTENT;
		}
	}
	
	/**
	 * Waits a while, then invalidates the dynamic cache entries for a dependency id.
	 */
	private class CacheInvalidator implements Work {
		private String cacheDependencyId = null;
		/**
		 * Delay in milliseconds before invalidating: 60000 ms is one minute.
		 */
		private static final long SLEEP_TIME = 60000;
		
		CacheInvalidator(String dependencyId) {
			this.cacheDependencyId = dependencyId;
		}
		@Override
		public void release() {
		}
		@Override
		public void run() {
			try {
				// An interrupt is only logged, and the invalidation then runs early.
				Thread.sleep(SLEEP_TIME);
			} catch (InterruptedException e) {
				LOGGER.log(Level.FINE, e.getLocalizedMessage());
			}
			Cache c = DynamicCacheAccessor.getCache();
			LOGGER.log(Level.FINE, new StringBuilder("Invalidating cache dependencyId: ").append(cacheDependencyId).toString());
			c.invalidateById(cacheDependencyId, true);
		}
		
	}
	
	/**
	 * Fetches SEO content over HTTP and stores it in the distributed map.
	 */
	private class SeoUpdater implements Work {
		
		/**
		 * The bounds are exclusive, so codes 100 to 299 are accepted. A 404, for example, stores
		 * nothing, and a later get for the key still misses and triggers another fetch.
		 */
		private static final int VALID_RESPONSE_MIN = 99;
		private static final int VALID_RESPONSE_MAX = 300;
		
		private String url = null;
		private String cacheKey = null;
		
		SeoUpdater(String urlString, String cacheKeyString) {
			this.url = urlString;
			this.cacheKey = cacheKeyString;
		}
		@Override
		public void release() {
		}

		@Override
		public void run() {
			try {
				int buffSize = 1024;
				URL u = new URL(url.toString());
				HttpURLConnection uc = (HttpURLConnection) u.openConnection();
				int respCode = uc.getResponseCode();
				if(respCode > VALID_RESPONSE_MIN && respCode < VALID_RESPONSE_MAX) {
					InputStream i = uc.getInputStream();
					BufferedReader r = new BufferedReader(new InputStreamReader(i, DEFAULT_ENCODING));
					StringBuffer sb = new StringBuffer(buffSize);
					char[] chars = new char[buffSize];
					int read = 0;
					while((read = r.read(chars)) > -1) {
						// String.valueOf copies the whole buffer, but only the first read
						// characters are appended, so stale characters from an earlier pass are
						// dropped.
						sb.append(String.valueOf(chars),0,read);
					}
					// The body is stored only after a full read. An IOException partway through
					// leaves the key absent.
					cacheClient.map.put(cacheKey, sb.toString());
					r.close();
					i.close();
				}
				// This is skipped when any exception is thrown above.
				uc.disconnect();
			} catch (MalformedURLException e) {
				LOGGER.log(Level.WARNING, "ERROR_FETCHING_SEO", url.toString());
			} catch (IOException e) {
				LOGGER.log(Level.WARNING, "ERROR_FETCHING_SEO", url.toString());
				e.printStackTrace();
			}
		}
		
	}

}
