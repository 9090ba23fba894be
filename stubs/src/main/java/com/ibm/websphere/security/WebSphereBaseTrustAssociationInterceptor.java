// Stand-in for com.ibm.websphere.security.WebSphereBaseTrustAssociationInterceptor: TODO.
package com.ibm.websphere.security;

public class WebSphereBaseTrustAssociationInterceptor {
}
