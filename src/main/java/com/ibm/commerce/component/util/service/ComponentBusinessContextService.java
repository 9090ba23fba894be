package com.ibm.commerce.component.util.service;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Business context operations used by components, including preview tickets.
 */
public interface ComponentBusinessContextService {

	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	/**
	 * get the component context map.
	 * 
	 * @return The component context map.
	 */
	public Map getContextMap(HttpServletRequest request, HttpServletResponse response) throws Exception;
	
	/**
	 * get preview component context map.
	 * 
	 * @return The preview context map.
	 */
	public Map getPreviewContextMap(String ticket, HttpServletRequest request, HttpServletResponse response) throws Exception;
	
	/**
	 * Create a ticket for the preview service.
	 * 
	 * @return The associated preview ticket.
	 */
	public String createPreviewToken(HttpServletRequest request, HttpServletResponse response, String ipAddress, String ua, String userName,
			String password, String personalizationId, String langId, String storeIds, String catalogIds) throws Exception;;
	
	
	/**
	 * Checks a preview password for the given ticket; treeId is passed through to the
	 * implementation.
	 */
	public boolean validPreviewPassword(String ticketId, HttpServletRequest request, HttpServletResponse response, String password, String treeId) throws Exception;
	

}
