/*
 * Runs one call to HttpClient.getThisURLContents with a fixed URL, an empty string and an empty
 * Hashtable. It then prints the client's stored cookies, followed by the text the call returned.
 * Any exception is printed together with its stack trace.
 */
package com.ibm.commerce.portal.tests;

import com.ibm.commerce.portal.httpclient.HttpClient;

import java.util.Hashtable;

public class TestHttpClient {
  private static final String COPYRIGHT = "(c) Copyright Sample Vendor 2002";

	public static void main(String[] args) {

			try {
				String servletUrl = "http://test.host.example/servlet?paramA=test&paramB=test 2&paramC=C"; 
				HttpClient client = new HttpClient();
				String xml = client.getThisURLContents(servletUrl, "", new Hashtable()); 

				System.out.println("Current Cookies");
				System.out.println("=================================================");
				System.out.println(client.getStoredCookies().toString());
				System.out.println();
				System.out.println("Response 1");
				System.out.println("=================================================");
				System.out.println(xml);

			} catch (Exception e) {
				System.out.println(e.getMessage());
				e.printStackTrace();
			}
	}
}
