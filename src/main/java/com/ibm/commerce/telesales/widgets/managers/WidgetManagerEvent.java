package com.ibm.commerce.telesales.widgets.managers;

import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;

/**
 * Defines an event representing an interesting change in the widget manager.
 */
public class WidgetManagerEvent {

  private static final String COPYRIGHT =
    "(c) Copyright International Business Machines Corporation 2000,2006";

  /**
   * Identifier of the event that occurred.
   */
  private String eventId_;

  /**
   * Widget manager that generated the event.
   */
  private IWidgetManager widgetManager_;

  /**
   * Widget whose state caused an event to occur.
   * This value optionally defines the property that changed and
   * cause the widget manager to fire an event.
   */
  private ConfiguredControl configuredWidget_;

  /**
   * Data value of the event.
   * This value optionally defines the data that was used to add,
   * remove, or set one or more properties of the widget manager.
   */
  private Object data_;

  /**
   * Create a widget manager event of the given type
   * generated from the given widget manager.
   * @param eventId  String
   * @param widgetManager  IWidgetManager
   */
  public WidgetManagerEvent(String eventId, IWidgetManager widgetManager) {
    // The configured widget and data start out null and are set only through their setters, so
    // listeners must allow for both being absent.
    eventId_ = eventId;
    widgetManager_ = widgetManager;
  }
  
  /**
   * Return the identifier of the event that occurred.
   * @return String
   */
  public String getEventId() {
    return eventId_;
  }

  /**
   * Set the identifier of the event that occurred.
   * @param eventId
   */
  public void setEventId(String eventId) {
    eventId_ = eventId;
  }

  /**
   * Return the widget manager that generated the event.
   * @return IWidgetManager
   */
  public IWidgetManager getWidgetManager() {
    return widgetManager_;
  }

  /**
   * Set the widget manager that generated the event.
   * @param widgetManager
   */
  public void setWidgetManager(IWidgetManager widgetManager) {
    // All fields can be changed after construction, so a listener that changes the event affects
    // what later listeners receive.
    widgetManager_ = widgetManager;
  }

  /**
   * Return the widget whose state caused an event to occur.
   * @return ConfiguredControl
   */
  public ConfiguredControl getConfiguredWidget() {
    return configuredWidget_;
  }

  /**
   * Set the widget whose state caused an event to occur.
   * @param configuredWidget
   */
  public void setConfiguredWidget(ConfiguredControl configuredWidget) {
    configuredWidget_ = configuredWidget;
  }

  /**
   * Return the data value of the event.
   * @return Object
   */
  public Object getData() {
    return data_;
  }

  /**
   * Set the data value of the event.
   * @param data
   */
  public void setData(Object data) {
    data_ = data;
  }
}
