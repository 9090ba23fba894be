// Stand-in for the base of trust association interceptors: keeps the interceptor's version.
package com.ibm.websphere.security;

public abstract class WebSphereBaseTrustAssociationInterceptor {

    private String version;

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersion() {
        return version;
    }
}
