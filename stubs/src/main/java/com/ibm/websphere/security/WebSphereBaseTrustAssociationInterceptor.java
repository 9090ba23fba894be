// Stand-in for the application server's WebSphereBaseTrustAssociationInterceptor (skeleton: the members its callers use are still to be written).
package com.ibm.websphere.security;

public class WebSphereBaseTrustAssociationInterceptor {
}
