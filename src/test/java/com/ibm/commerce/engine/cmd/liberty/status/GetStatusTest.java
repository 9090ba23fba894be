/*
 * Registers an App MBean in the platform MBean server under the name that get-status queries. It
 * exposes that server through an RMI JMX connector and writes the connector's address to a
 * temporary file named by the property liberty.jmx.address.file. A background thread switches the
 * state from STARTING to STARTED after half a second and sends an AttributeChangeNotification.
 * BaseCommand.main, running GetStatus for Stores, must then return within 60 seconds.
 */
package com.ibm.commerce.engine.cmd.liberty.status;

import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.nio.file.Files;
import java.time.Duration;

import javax.management.AttributeChangeNotification;
import javax.management.MBeanServer;
import javax.management.NotificationBroadcasterSupport;
import javax.management.ObjectName;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;

import org.junit.jupiter.api.Test;

import com.ibm.commerce.engine.cmd.BaseCommand;

/** get-status, run through the command tool against a local MBean server whose address file a setting names. */
public class GetStatusTest {

    /**
     * A standard MBean interface: JMX requires it to be public and named after the class plus
     * MBean, and it then exposes getState as the read-only attribute State.
     */
    public interface AppMBean {
        String getState();
    }

    public static class App extends NotificationBroadcasterSupport implements AppMBean {
        /**
         * Volatile because the background thread writes it while JMX threads read it.
         */
        volatile String state;

        App(String state) {
            this.state = state;
        }

        public String getState() {
            return state;
        }

        void start() {
            String old = state;
            state = "STARTED";
            // The notification carries the old and new values of State. Its sequence number is
            // fixed at 1, since it is sent only once.
            sendNotification(new AttributeChangeNotification(this, 1, System.currentTimeMillis(), "state", "State",
                    "java.lang.String", old, state));
        }
    }

    @Test
    public void waitsUntilTheApplicationHasStarted() throws Exception {
        MBeanServer server = ManagementFactory.getPlatformMBeanServer();
        App app = new App("STARTING");
        server.registerMBean(app, new ObjectName("WebSphere:service=com.ibm.websphere.application.ApplicationMBean,name=Stores"));
        // No port is given, so the connector picks one; getAddress then returns the full address
        // that is written to the file.
        JMXConnectorServer connector = JMXConnectorServerFactory.newJMXConnectorServer(new JMXServiceURL("service:jmx:rmi://127.0.0.1"), null, server);
        connector.start();
        File address = File.createTempFile("jmx", ".address");
        Files.write(address.toPath(), (connector.getAddress() + "\n").getBytes("UTF-8"));
        // Must be set before BaseCommand runs, since that is where get-status finds the connector.
        System.setProperty("liberty.jmx.address.file", address.getPath());
        try {
            new Thread(() -> {
                try {
                    // The delay lets GetStatus see STARTING first, so it must wait for the change
                    // rather than succeed at once.
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                }
                app.start();
            }).start();
            // returns (instead of exiting with 1) only once the application is STARTED
            assertTimeoutPreemptively(Duration.ofSeconds(60), () -> BaseCommand.main(new String[] {GetStatus.class.getName(), "Stores"}));
        } finally {
            connector.stop();
            address.delete();
        }
    }
}
