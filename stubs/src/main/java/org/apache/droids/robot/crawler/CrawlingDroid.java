// Stand-in for the Droids crawler framework's crawling robot: queues its initial locations as links and has its task master run the queue.
package org.apache.droids.robot.crawler;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.droids.LinkTask;
import org.apache.droids.api.Droid;
import org.apache.droids.api.Link;
import org.apache.droids.api.TaskMaster;
import org.apache.droids.api.TaskQueue;
import org.apache.droids.exception.InvalidTaskException;
import org.apache.droids.helper.Loggable;
import org.apache.droids.helper.factories.ParserFactory;
import org.apache.droids.helper.factories.ProtocolFactory;
import org.apache.droids.helper.factories.URLFiltersFactory;

public abstract class CrawlingDroid extends Loggable implements Droid<Link> {

	protected final TaskQueue<Link> queue;
	protected final TaskMaster<Link> taskMaster;

	private Collection<String> initialLocations;
	private ParserFactory parserFactory;
	private ProtocolFactory protocolFactory;
	private URLFiltersFactory filtersFactory;

	public CrawlingDroid(TaskQueue<Link> queue, TaskMaster<Link> taskMaster) {
		this.queue = queue;
		this.taskMaster = taskMaster;
	}

	public void setInitialLocations(Collection<String> initialLocations) {
		this.initialLocations = initialLocations;
	}

	public void init() throws InvalidTaskException {
		if (initialLocations == null || initialLocations.isEmpty()) {
			throw new InvalidTaskException("No initial locations to crawl");
		}
		List<Link> tasks = new ArrayList<Link>();
		for (String location : initialLocations) {
			try {
				tasks.add(new LinkTask(null, new URI(location), 0));
			} catch (URISyntaxException e) {
				throw new InvalidTaskException("Invalid initial location " + location + ": " + e.getMessage());
			}
		}
		queue.merge(tasks);
	}

	public void start() {
		taskMaster.processAllTasks(queue, this);
	}

	public void finished() {
		log.info("Crawling finished");
	}

	public TaskQueue<Link> getQueue() {
		return queue;
	}

	public TaskMaster<Link> getTaskMaster() {
		return taskMaster;
	}

	public ParserFactory getParserFactory() {
		return parserFactory;
	}

	public void setParserFactory(ParserFactory parserFactory) {
		this.parserFactory = parserFactory;
	}

	public ProtocolFactory getProtocolFactory() {
		return protocolFactory;
	}

	public void setProtocolFactory(ProtocolFactory protocolFactory) {
		this.protocolFactory = protocolFactory;
	}

	public URLFiltersFactory getFiltersFactory() {
		return filtersFactory;
	}

	public void setFiltersFactory(URLFiltersFactory filtersFactory) {
		this.filtersFactory = filtersFactory;
	}
}
