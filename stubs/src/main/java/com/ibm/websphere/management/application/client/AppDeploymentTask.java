// Stand-in for com.ibm.websphere.management.application.client.AppDeploymentTask: TODO.
package com.ibm.websphere.management.application.client;

public class AppDeploymentTask {
}
