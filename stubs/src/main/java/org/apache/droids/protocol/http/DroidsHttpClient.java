// Stand-in for the Droids crawler framework's HTTP client: a pooled client whose connection settings are set once for all clients made after.
package org.apache.droids.protocol.http;

import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.PoolingClientConnectionManager;
import org.apache.http.impl.conn.SchemeRegistryFactory;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

public class DroidsHttpClient extends DefaultHttpClient {

	// Unset (null) settings keep the HTTP client's own defaults; a length of 0 or less means no limit.
	private static volatile int maxContentLength;
	private static volatile Integer socketTimeOut;
	private static volatile Integer connectionTimeOut;
	private static volatile Integer maxHeaderCount;
	private static volatile Integer maxLineLength;
	private static volatile Boolean staleConnectionCheck;
	private static volatile Boolean tcpNoDelay;
	private static volatile Boolean useExpectContinue;

	private final int contentLimit;

	public DroidsHttpClient() {
		super(new PoolingClientConnectionManager(SchemeRegistryFactory.createDefault()));
		this.contentLimit = maxContentLength;
		HttpParams params = getParams();
		if (socketTimeOut != null) {
			HttpConnectionParams.setSoTimeout(params, socketTimeOut.intValue());
		}
		if (connectionTimeOut != null) {
			HttpConnectionParams.setConnectionTimeout(params, connectionTimeOut.intValue());
		}
		if (maxHeaderCount != null) {
			params.setIntParameter(CoreConnectionPNames.MAX_HEADER_COUNT, maxHeaderCount.intValue());
		}
		if (maxLineLength != null) {
			params.setIntParameter(CoreConnectionPNames.MAX_LINE_LENGTH, maxLineLength.intValue());
		}
		if (staleConnectionCheck != null) {
			HttpConnectionParams.setStaleCheckingEnabled(params, staleConnectionCheck.booleanValue());
		}
		if (tcpNoDelay != null) {
			HttpConnectionParams.setTcpNoDelay(params, tcpNoDelay.booleanValue());
		}
		if (useExpectContinue != null) {
			HttpProtocolParams.setUseExpectContinue(params, useExpectContinue.booleanValue());
		}
	}

	int getContentLimit() {
		return contentLimit;
	}

	public static void setMaxContentLength(int length) {
		maxContentLength = length;
	}

	public static void setSocketTimeOut(int millis) {
		socketTimeOut = Integer.valueOf(millis);
	}

	public static void setConnectionTimeOut(int millis) {
		connectionTimeOut = Integer.valueOf(millis);
	}

	public static void setMaxHeaderCount(int count) {
		maxHeaderCount = Integer.valueOf(count);
	}

	public static void setMaxLineLength(int length) {
		maxLineLength = Integer.valueOf(length);
	}

	public static void setStaleConnectionCheck(boolean check) {
		staleConnectionCheck = Boolean.valueOf(check);
	}

	public static void setTcpNoDelay(boolean noDelay) {
		tcpNoDelay = Boolean.valueOf(noDelay);
	}

	public static void setUseExpectContinue(boolean expectContinue) {
		useExpectContinue = Boolean.valueOf(expectContinue);
	}
}
