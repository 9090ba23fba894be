/*
 * Builds one shared client that posts order text to a remote optimizer or rank endpoint through a
 * pooled Apache HTTP client and a Hystrix-backed executor. getInstance runs the constructor. The
 * constructor loads properties from the file named by the system property
 * otmz.webclient.properties.file, or else from otmz.webclient.properties on the classpath. It then
 * builds the URIs, the connection pool and the timeouts, and registers the executor in the service
 * registry. init can later replace the properties and rebuild the pool. invokeOptimizerApi picks
 * the target URI, sets headers and body, and passes the request with the stored timeout and
 * circuit-breaker settings to the registered executor.
 */
package com.ibm.commerce.otmz.client;

import com.ibm.commerce.otmz.hystrix.OTMZRemoteInteractionExecutor;
import com.ibm.commerce.otmz.remoteInteraction.IOTMZRemoteInteractionExecutor;
import com.ibm.commerce.otmz.utils.OTMZClientServiceRegistry;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.HttpEntity;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.entity.EntityBuilder;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.protocol.HttpClientContext;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.message.BasicHeader;

public class OTMZWebClient {
	private static final String PROP_OPTIMIZER_TENANT_ID = "optimizer.tenant.id";
	private static final String PROP_RANK_SERVICE_ENDPOINT = "rank.service.endpoint";

	private static final String PROP_OTMZ_SERVICE_ENDPOINT = "optimizer.service.endpoint";

	public static String TENANT_ID = null; 
	public static String OPTIMIZER_WEB_CLIENT_PROPERTIES = null;
	public static final String PROP_OPTIMIZER_WEB_CLIENT_PROPERTIES_FILE = "otmz.webclient.properties.file";
	private static final String PROP_SERVICE_URI = "optimizer.service.uri";
	private static final String PROP_CONN_POOL_MAX_SIZE = "otmz.http.conn.pool.max.size";
	private static final String PROP_CONN_POOL_MAX_SIZE_PER_ROUTE = "otmz.http.conn.pool.max.size.perRoute";
	private static final String PROP_CONN_TIMEOUT_MS = "otmz.http.conn.timeout.ms";
	private static final String PROP_HYSTRIX_TRACKINGWINDOW_MS = "otmz.trackingWindow.ms";
	private static final String PROP_HYSTRIX_REQUEST_VOLUME_THRESHHOLD = "otmz.requestVolumeThreshold";

	private static final String PROP_HYSTRIX_SPLEEP_WINDOW = "otmz.sleepWindow.ms";
	private static final String PROP_HYSTRIX_FALL_BACK_RESPONSE = "otmz.fallBack.response";
	
	private static OTMZWebClient instance = null;
	private static Log log = LogFactory.getLog(OTMZWebClient.class);

	private URI otmzOptimizerUri = null;
	private URI otmzRankUri = null;
	private PoolingHttpClientConnectionManager connMgr = null;
	private CloseableHttpClient httpClient = null;
	/**
	 * These defaults are overwritten by initHttpConnPool, which reads every one of them from
	 * properties. They are passed to the executor on each call.
	 */
	private int httpConnTimeoutMS = 6000; //default timeout.
	private int trackingWindowMS = 10000;
	private int iRequestVolumeThreshhold=10;
	private int sleepWindowMS=5000;
	private String sFallbackResponse = "<Promise/>";

	/**
	 * Shared by all callers and replaced by both resolveProperties and init; buildURI reads this
	 * field rather than a parameter.
	 */
	public static Properties props;

	/**
	 * The first call builds a client and stores it as the shared instance, which later calls
	 * return; if construction fails, the error is logged and null is returned, and the next call
	 * tries again.
	 */
	public static OTMZWebClient getInstance(String tenant_id){
		// Locking on the class ensures that concurrent first calls build only one instance.
		synchronized(OTMZWebClient.class){
			if(instance == null){
				try{
					instance = new OTMZWebClient(tenant_id);
				}catch(Throwable t){
					log.error("Error initializing OTMZWebClient:", t);
				}
			}
		}
		return instance;
	}
	
	public CloseableHttpClient getHttpClient(){
		return httpClient;
	}

	public void init(Properties props) throws OTMZWebClientException{
		// The static field must be set before the pool is rebuilt, because buildURI reads the URIs
		// from it while the numeric settings come from the parameter.
		OTMZWebClient.props = props;
		initHttpConnPool(props);
	}
	
	public String invokeOptimizerApi(String anOrderInfo, MIME mimeType, String sService) throws OTMZWebClientException {
		try{
			HttpClientContext aHttpContext = HttpClientContext.create();
			// The optimizer URI is the default target; it is replaced only when sService equals
			// "rank" in any letter case. A null sService fails here and is wrapped below with code
			// -100.
			HttpPost aHttpPost = new HttpPost(otmzOptimizerUri);
			if(sService.equalsIgnoreCase("rank")){
				aHttpPost = null;
				// otmzRankUri exists only when both the optimizer and rank endpoint properties
				// were present.
				if(otmzRankUri == null){
					throw new OTMZWebClientException(new Exception("rank.service.endpoint is missing in the otmz.webclient.properties file"), -100);	
				}
				aHttpPost = new HttpPost(otmzRankUri);
			}
		    aHttpPost.addHeader(new BasicHeader("Content-Type", mimeType.toString()));
		    aHttpPost.addHeader(new BasicHeader("Accept", mimeType.toString()));
		    EntityBuilder anEntityBuilder = EntityBuilder.create();
			HttpEntity aPostEntity = anEntityBuilder.setText(anOrderInfo).build();
			aHttpPost.setEntity(aPostEntity);

			IOTMZRemoteInteractionExecutor executor = OTMZClientServiceRegistry.getInstance().getService(IOTMZRemoteInteractionExecutor.class);
			return executor.execute(httpClient, aHttpPost, aHttpContext, httpConnTimeoutMS, trackingWindowMS, iRequestVolumeThreshhold, sleepWindowMS, sFallbackResponse);
		} catch (OTMZWebClientException owce) {
			throw owce;
		} catch (Throwable t){
			throw new OTMZWebClientException(t, -100);
		}
	}

	private void buildURI() throws OTMZWebClientException, URISyntaxException {
		if(props.getProperty(PROP_OPTIMIZER_TENANT_ID) == null || props.getProperty(PROP_OPTIMIZER_TENANT_ID).isEmpty()){
			throw new OTMZWebClientException(new Exception(PROP_OPTIMIZER_TENANT_ID + " is missing in the otmz.webclient.properties file"), -100);
		}
	
		if(props.getProperty(PROP_OTMZ_SERVICE_ENDPOINT) != null){
			// Plain string concatenation with no separators added, so the property values must
			// carry their own slashes: "/api/" + "optimize/" + "t1" gives "/api/optimize/t1".
			otmzOptimizerUri = new URI(props.getProperty(PROP_SERVICE_URI) + props.getProperty(PROP_OTMZ_SERVICE_ENDPOINT) + props.getProperty(PROP_OPTIMIZER_TENANT_ID));
			if(props.getProperty(PROP_RANK_SERVICE_ENDPOINT) != null){
				otmzRankUri = new URI(props.getProperty(PROP_SERVICE_URI) + props.getProperty(PROP_RANK_SERVICE_ENDPOINT) + props.getProperty(PROP_OPTIMIZER_TENANT_ID));
			}
		}else{
			throw new OTMZWebClientException(new Exception(PROP_OTMZ_SERVICE_ENDPOINT + " is missing in the otmz.webclient.properties file"), -100);
		}
	}
	
	private OTMZWebClient(String tenantName) throws OTMZWebClientException{
		OPTIMIZER_WEB_CLIENT_PROPERTIES = "otmz.webclient.properties";
		// resolveProperties returns a non-null set even when nothing was loaded. An empty set
		// makes buildURI throw for the missing tenant id, which getInstance then logs, returning
		// null.
		props = resolveProperties();
		if( props != null ){
			initHttpConnPool(props);
		}
		//Register remote interaction
		registerRemoteService(props);
	}
	
	private void registerRemoteService(Properties props) {
		OTMZClientServiceRegistry.getInstance().registerService(IOTMZRemoteInteractionExecutor.class.getName(), 
				new OTMZRemoteInteractionExecutor(), null);
	}

	private Properties resolveProperties() throws OTMZWebClientException{
		// Assigns the static field directly and returns that same object.
		props = new Properties();
		String propFilePath;
		propFilePath = System.getProperty(PROP_OPTIMIZER_WEB_CLIENT_PROPERTIES_FILE);
		if (propFilePath != null) {
			BufferedReader br = null;
			try{
				// A path given by the system property takes precedence over the classpath, and any
				// failure to read it aborts construction.
				br = new BufferedReader(new FileReader(new File(propFilePath)));
				props.load(br);
				log.info(String.format("OTMZWebClient loaded property file \"%1$s\" successfully", propFilePath));
			}catch( Throwable t){
				throw new OTMZWebClientException(t);
			}finally{
				if(br != null){
					try {
						br.close();
					} catch (Throwable e) { }
				}
			}
		} else {
			try {
				// A missing classpath resource is only logged here; construction still goes on to
				// initHttpConnPool.
				props.load(this.getClass().getClassLoader().getResourceAsStream(OPTIMIZER_WEB_CLIENT_PROPERTIES));
			} catch (Throwable t) {
				log.info(String.format("OTMZWebClient unable to find \"%1$s\" in classpath. Expecting client to call init() explicitly.", OPTIMIZER_WEB_CLIENT_PROPERTIES));
			} 
		}
		return props;
	}

	private void initHttpConnPool(Properties props) throws OTMZWebClientException{
		try{
			// Locking on the instance keeps concurrent init calls from interleaving a close with a
			// rebuild.
			synchronized (this){
				// Closes the client from an earlier initialisation before a new one replaces it.
				if(httpClient != null){
					httpClient.close();
				}

				//initialize URI
				buildURI();
				
				connMgr = new PoolingHttpClientConnectionManager();
				// All five numeric properties are required. A missing or non-numeric value makes
				// parseInt throw, which is wrapped below without a status code.
				connMgr.setMaxTotal(Integer.parseInt(props.getProperty(PROP_CONN_POOL_MAX_SIZE)));
				connMgr.setDefaultMaxPerRoute(Integer.parseInt(props.getProperty(PROP_CONN_POOL_MAX_SIZE_PER_ROUTE)));

				httpConnTimeoutMS = Integer.parseInt(props.getProperty(PROP_CONN_TIMEOUT_MS));
				trackingWindowMS = Integer.parseInt(props.getProperty(PROP_HYSTRIX_TRACKINGWINDOW_MS));
				iRequestVolumeThreshhold = Integer.parseInt(props.getProperty(PROP_HYSTRIX_REQUEST_VOLUME_THRESHHOLD));
				sleepWindowMS = Integer.parseInt(props.getProperty(PROP_HYSTRIX_SPLEEP_WINDOW));
				sFallbackResponse = props.getProperty(PROP_HYSTRIX_FALL_BACK_RESPONSE);
				
				// The same value limits both connecting and leasing a pooled connection; it is
				// also passed on as the Hystrix execution timeout.
				RequestConfig config = RequestConfig.custom()
					      .setConnectTimeout(httpConnTimeoutMS)
					      .setConnectionRequestTimeout(httpConnTimeoutMS)
					      .build();

				httpClient = HttpClientBuilder.create().setDefaultRequestConfig(config).setConnectionManager(connMgr).build();
			}
		}catch(Throwable t){
			throw new OTMZWebClientException(t);
			
		}
	}
}
