/*
 * Turns JMX attribute-change notifications into a wait signal. The semaphore starts with no free
 * permit and gains one each time the state attribute changes to STARTED, which lets a caller
 * blocked in tryAcquire proceed.
 */
package com.ibm.commerce.engine.cmd.liberty.status;

import java.util.concurrent.Semaphore;

import javax.management.AttributeChangeNotification;
import javax.management.Notification;
import javax.management.NotificationListener;

public class Listener implements NotificationListener {

    public Semaphore lock = new Semaphore(1);
    
    public Listener() {
        try {
            // Takes the only initial permit, so a waiter blocks until handleNotification releases
            // one.
            lock.acquire();
        }
        catch (InterruptedException e) {/* do nothing */}
    }
    
    @Override
    public void handleNotification(Notification notification, Object handback) {
        if (notification instanceof AttributeChangeNotification) {
            AttributeChangeNotification acn = (AttributeChangeNotification) notification;
            String name = acn.getAttributeName();
            if ("state".equalsIgnoreCase(name)) {
                String value = (String) acn.getNewValue();
                if ("STARTED".equals(value)) {
                    lock.release();
                }
            }
        }
    }

}
