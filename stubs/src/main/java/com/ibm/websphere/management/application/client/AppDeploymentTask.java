// Stand-in for the application server's AppDeploymentTask (skeleton: the members its callers use are still to be written).
package com.ibm.websphere.management.application.client;

public class AppDeploymentTask {
}
