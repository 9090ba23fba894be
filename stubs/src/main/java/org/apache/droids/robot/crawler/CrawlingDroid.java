// Stand-in for TODO.
package org.apache.droids.robot.crawler;

public class CrawlingDroid {
}
