// Stand-in for App Inventor's Label: a text that Form.main prints.
package com.google.appinventor.components.runtime;

public class Label implements Component {
  private String text = "";

  public Label(ComponentContainer container) {
  }

  public String Text() {
    return text;
  }

  public void Text(String text) {
    this.text = text;
  }
}
