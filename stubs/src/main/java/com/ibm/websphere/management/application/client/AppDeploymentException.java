// Stand-in for com.ibm.websphere.management.application.client.AppDeploymentException: TODO.
package com.ibm.websphere.management.application.client;

public class AppDeploymentException extends Exception {
}
