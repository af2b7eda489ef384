// Stand-in for App Inventor's HorizontalArrangement: a row that holds components.
package com.google.appinventor.components.runtime;

public class HorizontalArrangement implements Component, ComponentContainer {
  private final Form form;
  private int backgroundColor;

  public HorizontalArrangement(ComponentContainer container) {
    form = container.$form();
  }

  public Form $form() {
    return form;
  }

  public void BackgroundColor(int argb) {
    backgroundColor = argb;
  }
}
