package com.ibm.commerce.component.util.service;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Member operations for components: guest creation, guest migration, integration logon and view
 * access checks.
 */
public interface ComponentMemberService {

    public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Create a guest user for the request.
     *
     * @param request
     *        The http servlet request
     * @param response
     *        The http servlet response
     * @return The logon response data after creating a guest
     */
    public Map createGuestIdentity(HttpServletRequest request, HttpServletResponse response) throws Exception;

    /**
     * Migrate guest data for the given request.
     *
     * @param request
     *        The http servlet request
     * @param response
     *        The http servlet response
     * @return The response for migrating a guest
     */
    public Map migrateGuest(HttpServletRequest request, HttpServletResponse response) throws Exception;

    /**
     * Do the integration logon for the specified user.
     *
     * @param storeId
     *        The store id
     * @param request
     *        The http servlet request
     * @param response
     *        The http servlet response
     * @param userId
     *        The user id to log on
     * @param loginProfile
     *        The login profile to use
     * @return The login integration data
     */
    public Map logonIntegrationUser(String storeId, HttpServletRequest request, HttpServletResponse response, String userId,
                               String loginProfile) throws Exception;

    /**
     * Determine if a user has access to the view
     *
     * @param userBean
     *        The user to check
     * @param view
     *        The view to check access for
     * @return The access check response data
     */
    public Map checkUserAccessView(HttpServletRequest request, HttpServletResponse response, String userBean, String view) throws Exception;


    }
