package com.ibm.commerce.component.util.service;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Provides Marketing services
 */
public interface ComponentMarketingService {

	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	/**
	 * get marketing spot data for the specified storeId,
	 * marketing spot Name, and user.
	 * @param storeId the store code.
	 * @param name The marketing spot unique name.
	 * @param userId The user key fore which to acquire the matching marketing
	 * spot data.
	 * @return A List of maps of marketing spot data.
	 */
	public List getMarketingSpotData(String storeId, HttpServletRequest request, HttpServletResponse response, String name, String userId) throws Exception;

	
	/**
	 * get marketing spot data for the specified storeId,
	 * marketing spot Name.
	 * @param storeId the store code.
	 * @param name The marketing spot unique name.
	 * @return A List of maps of marketing spot data.
	 */
	public List getMarketingSpotData(String storeId, HttpServletRequest request, HttpServletResponse response, String name) throws Exception;
}
