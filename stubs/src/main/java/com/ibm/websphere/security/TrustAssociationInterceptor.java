// Stand-in for the web security trust association interceptor contract: a front-end proxy vouches for the request's user.
package com.ibm.websphere.security;

import javax.servlet.http.HttpServletRequest;

public interface TrustAssociationInterceptor {

    boolean isTargetInterceptor(HttpServletRequest req) throws WebTrustAssociationException;

    void validateEstablishedTrust(HttpServletRequest req) throws WebTrustAssociationFailedException;

    String getAuthenticatedUsername(HttpServletRequest req) throws WebTrustAssociationUserException;

    int init(String propsFile);

    void cleanup();
}
