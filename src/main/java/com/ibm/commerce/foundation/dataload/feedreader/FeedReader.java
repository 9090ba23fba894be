package com.ibm.commerce.foundation.dataload.feedreader;

/**
 * A custom parser of a feed: the class that a feed end point of the data load configuration names
 * to read its feed instead of the built-in reader. The end point creates it with its no-argument
 * constructor.
 */
public interface FeedReader {
}
